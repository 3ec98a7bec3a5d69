// Stand-in for the runtime-protection SDK's TalsecMode (the SDK is not served by Maven).
package com.zallador.talsec_security.security.api;

public enum TalsecMode { FOREGROUND, BACKGROUND }
