/*
 * Builds ordinal-indexed lookup arrays once, when the class is initialized. Only the
 * Lifecycle.Event table is published, in $SwitchMap$o$r03. A switch reads the slot at an event's
 * ordinal, so ON_PAUSE gives 1, ON_RESUME gives 2, and every other event gives the array default
 * 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables used by switch statements over enum values.
public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$o$r03;

    static {
        int[] lifecycleMap = new int[Lifecycle.Event.values().length];
        // Each slot is written in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only that slot at 0, and the other slots are still filled.
        try {
            lifecycleMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            lifecycleMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$o$r03 = lifecycleMap;
        int[] modeMap = new int[ScreenMode.values().length];
        try {
            // These slots are written by position, not by constant lookup, so ScreenMode needs at
            // least six constants.
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ScreenMode mode = ScreenMode.Main;
            modeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ScreenMode mode = ScreenMode.Main;
            modeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ScreenMode mode = ScreenMode.Main;
            modeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ScreenMode mode = ScreenMode.Main;
            modeMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ScreenMode mode = ScreenMode.Main;
            modeMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
