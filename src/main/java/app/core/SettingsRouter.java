// Shrunk name for Hilt's dagger.hilt.EntryPoints (and settings helpers): hands on to it.
package app.core;

import dagger.hilt.EntryPoints;

public final class SettingsRouter {
    private SettingsRouter() {
    }

    /** A settings option row (the player settings' subtitle rows, SubtitleLambda kind 1): PlayerPanelsJoins.kt's settingsOptionRow. */
    public static void OptionRow(String title, String subtitle, boolean selected, androidx.compose.ui.focus.FocusRequester focusRequester,
                                 SimpleAction onClick, SimpleAction extraAction, Object icon, androidx.compose.runtime.Composer composer,
                                 int changed, int defaults) {
        PlayerPanelsJoinsKt.settingsOptionRow(title, subtitle, selected, focusRequester, onClick, extraAction, composer);
    }

    /** The payment sheet's check-circle icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector checkCircle;

    /** EntryPoints.get(component, entryPoint): the application graph seen through an entry point. */
    public static Object get(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** The stored tab order key (NavPreferences.NAV_ORDER_KEY), as the nav order flow reads it. */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> navOrderKey = NavPreferences.NAV_ORDER_KEY;

    /** A settings section's title (SettingsRowsUi's SettingsSectionHeader). */
    public static void sectionHeader(String title, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRowsUiKt.SettingsSectionHeader(title, composer, 0);
    }

    /** A settings row (SettingsRowsUi's SettingsItem): title, value, icon, selected, focus target, click, back and focus actions. */
    public static void settingsItem(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected,
            androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onFocus, androidx.compose.runtime.Composer composer,
            int changed) {
        SettingsRowsUiKt.SettingsItem(title, subtitle, icon, selected, focusRequester, onClick, onBack, onFocus, composer, 0);
    }

    /** A subtitle style choice (SubtitleOptionContent): label, note, selected, focus target, pick and back, in its modifier. */
    public static void settingOption(String text, String note, boolean selected, androidx.compose.ui.focus.FocusRequester focusRequester,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerOptionRowsJoinsKt.SettingOption(text, note, selected, focusRequester, onClick, onBack, modifier, composer, 0);
    }

    /** The debug event log (ActionModeIds.logEvent: DebugLog), as the movie cards' focus handler reports a card. */
    public static void logEvent(String tag, String message, java.util.Map fields) {
        ActionModeIds.logEvent(tag, message, fields);
    }

    /** The same debug log under the name the settings' focus-exit guard (StateUpdateLambda 28) calls. */
    public static void log(String tag, String message, java.util.Map fields) {
        ActionModeIds.log(tag, message, fields);
    }
    /**
     * The privacy and family rows' click (PrivacyModeTask). Their pages open only once the family PIN was given
     * (SettingsTabContent draws them while the extra page is open, else goes back to the overview): open, the section
     * opens like every row's (openSettingsSection); locked, it waits as the pending section ([privacyState]) and the
     * PIN step opens, as the mobile screen's group handler does (MobileSettingsGroupHandler): the error is cleared, a
     * custom PIN is asked for ([familyState], the PIN dialog: PrivacyConsentJob), the default one must be changed first
     * ([playbackState] = PinChange.ChangeCurrent: refreshConsent). The rows' other states: [navigation] the page side
     * active, [subscriptionState] the extra page open (the PIN given).
     */
    public static void navigate(SettingsViewModel viewModel, androidx.compose.runtime.MutableState privacyState,
            androidx.compose.runtime.MutableState selectedSection, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.ui.focus.FocusRequester t0, androidx.compose.ui.focus.FocusRequester t1,
            androidx.compose.ui.focus.FocusRequester t2, androidx.compose.ui.focus.FocusRequester t3,
            androidx.compose.ui.focus.FocusRequester t4, androidx.compose.ui.focus.FocusRequester t5,
            androidx.compose.ui.focus.FocusRequester t6, androidx.compose.ui.focus.FocusRequester t7,
            androidx.compose.ui.focus.FocusRequester t8, androidx.compose.ui.focus.FocusRequester t9,
            androidx.compose.ui.focus.FocusRequester t10, androidx.compose.ui.focus.FocusRequester t11,
            androidx.compose.ui.focus.FocusRequester t12, androidx.compose.ui.focus.FocusRequester t13,
            androidx.compose.ui.focus.FocusRequester t14, androidx.compose.ui.focus.FocusRequester t15,
            androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState navigation,
            androidx.compose.runtime.MutableState familyState, androidx.compose.runtime.MutableState subscriptionState,
            androidx.compose.runtime.MutableState playbackState, androidx.compose.runtime.MutableState decoderState,
            androidx.compose.runtime.MutableState aboutState, SettingsSection section) {
        if (!Boolean.TRUE.equals(subscriptionState.getValue())) {
            privacyState.setValue(section);
            viewModel.clearError();
            if (((SettingsUiState) uiState.getValue()).passwordIsCustom) {
                familyState.setValue(Boolean.TRUE);
            } else {
                playbackState.setValue(PinChange.ChangeCurrent);
            }
            return;
        }
        SettingsRowActionsKt.openSettingsSection(selectedSection, scope,
                java.util.Arrays.asList(t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15), navigation, section);
    }

    // The settings pages (SettingsPages.kt) under the names ComposeLambda2's restart cases 12-16 call.

    public static void AccentColorSetting(AccentColor accent, androidx.compose.ui.focus.FocusRequester focus,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPagesKt.AccentColorPage(accent, focus, onChange, onBack, composer, changed);
    }

    public static void MovieOpenModeSetting(MovieOpenMode mode, androidx.compose.ui.focus.FocusRequester focus,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPagesKt.MovieOpenModePage(mode, focus, onChange, onBack, composer, changed);
    }

    public static void LiveTvChannelLayoutSetting(LiveTvChannelLayout layout, androidx.compose.ui.focus.FocusRequester focus,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPagesKt.ChannelLayoutPage(layout, focus, onChange, onBack, composer, changed);
    }

    /** The channels mode page (its choices are CategoryOrder's). */
    public static void CategoryOrderSetting(CategoryOrder order, androidx.compose.ui.focus.FocusRequester focus,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPagesKt.ChannelsPlayModePage(order, focus, onChange, onBack, composer, changed);
    }

    /** The start tab page. */
    public static void NavItemTypeSetting(NavItemType tab, androidx.compose.ui.focus.FocusRequester focus,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPagesKt.StartupTabPage(tab, focus, onChange, onBack, composer, changed);
    }
}
