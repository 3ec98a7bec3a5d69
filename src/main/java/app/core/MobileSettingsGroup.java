// The mobile settings screen's groups (the top bar shows the receiver switch in RECEIVER); the overview card's rows
// (SettingsContent kind 10: IndexedAction 10-12) open ACCOUNT, RECEIVER and APPEARANCE.
package app.core;

public enum MobileSettingsGroup {
    ACCOUNT,
    SECURITY,
    RECEIVER,
    APPEARANCE
}
