/*
 * Builds a table once at class load, indexed by enum ordinal, that gives each of seven events a
 * case number from 1 to 7. Any ordinal not listed keeps the value 0. Each assignment sits in its
 * own try, so an event constant missing at run time leaves only its slot at 0 and does not fail
 * the whole initializer.
 */
package app.core;

// Maps lifecycle event ordinals to switch case numbers.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$o$LifecycleEvent;

    static {
        // Sizing the table from values() makes every ordinal a valid index.
        int[] cases = new int[LifecycleEvent.values().length];
        try {
            cases[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$LifecycleEvent = cases;
    }
}
