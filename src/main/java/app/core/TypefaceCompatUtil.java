// The search screen's name for mutableIntStateOf(0): a new ParcelableIntState (the app's MutableIntState).
package app.core;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    public static ParcelableIntState newIntState() {
        return new ParcelableIntState(0);
    }
}
