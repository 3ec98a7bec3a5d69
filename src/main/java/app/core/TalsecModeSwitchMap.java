/*
 * Maps each TalsecMode ordinal to a case number for switching on the enum: FOREGROUND to 1 and
 * BACKGROUND to 2. Any other ordinals stay 0.
 */
package app.core;

import com.zallador.talsec_security.security.api.TalsecMode;

public abstract class TalsecModeSwitchMap {
    public static final int[] $SwitchMap$com$zallador$talsec_security$security$api$TalsecMode;

    static {
        int[] ordinals = new int[TalsecMode.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is ignored
        // so that entry stays 0.
        try {
            ordinals[TalsecMode.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TalsecMode.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zallador$talsec_security$security$api$TalsecMode = ordinals;
    }
}
