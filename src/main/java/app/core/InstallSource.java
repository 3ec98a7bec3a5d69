/*
 * Two install sources; UNKNOWN is declared first and so has ordinal 0.
 */
package app.core;

public enum InstallSource {
    UNKNOWN,
    ANDROID_FIREBASE;

    InstallSource() {}
}
