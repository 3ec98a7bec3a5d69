// The search's three sections in their order, as MediaSectionSwitchMap's slots for ordinals 0-2 read them (only MOVIES is
// named there; the others follow the search categories of ContentType: live TV, radio).
package app.core;

public enum MediaSection {
    MOVIES,
    LIVE_TV,
    RADIO
}
