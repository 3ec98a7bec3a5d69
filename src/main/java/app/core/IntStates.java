// The app's ParcelableIntState (its MutableIntState) as mutableIntStateOf(0), under the names the search screen and the staff page call.
package app.core;

public final class IntStates {
    private IntStates() {
    }

    public static ParcelableIntState createEmpty() {
        return new ParcelableIntState(0);
    }

    public static ParcelableIntState newIntState() { return new ParcelableIntState(0); }
}
