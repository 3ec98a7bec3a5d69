// The mobile settings screen's groups (the top bar shows the receiver switch in RECEIVER).
package app.core;

public enum MobileSettingsGroup {
    ACCOUNT,
    SECURITY,
    RECEIVER
}
