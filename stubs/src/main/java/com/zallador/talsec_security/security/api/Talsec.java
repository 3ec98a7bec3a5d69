// Stand-in for the runtime-protection SDK's Talsec entry point (the SDK is not served by Maven): start
// records the configuration and mode and runs no check, so no threat is reported on its own.
package com.zallador.talsec_security.security.api;

import android.content.Context;

public final class Talsec {
    private static volatile TalsecConfig config;
    private static volatile TalsecMode mode;

    private Talsec() {}

    public static void start(Context context, TalsecConfig talsecConfig, TalsecMode talsecMode) {
        config = talsecConfig;
        mode = talsecMode;
    }
}
