// The phone layout's bottom tabs (MobileNavHost's onBottomTabSelected): the "my stuff" route picks one from the current route.
package app.core;

public enum MobileBottomTab {
    HOME,
    MOVIES,
    RADIO,
    STREAMFREE,
    LIBRARY
}
