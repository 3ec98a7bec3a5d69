
// The search screen's name for mutableIntStateOf(0): a new ParcelableIntState (the app's MutableIntState).
package app.core;

public final class IntStates {
    private IntStates() {
    }

    public static ParcelableIntState createEmpty() {
        return new ParcelableIntState(0);
    }
}
// Shrunk holder of mutableIntStateOf(0) as the staff page calls it: the app's ParcelableIntState.
package app.core;

public final class IntStates {
    private IntStates() {
    }

    public static ParcelableIntState newIntState() { return new ParcelableIntState(0); }
}
