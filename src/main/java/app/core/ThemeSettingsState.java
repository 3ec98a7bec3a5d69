/*
 * Turns six preference sources into StateFlows scoped to this view model. Each flow uses the same
 * sharing policy and a fixed fallback value. Some field names differ from the preference they
 * read.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Reactive state container exposing theme settings as StateFlow from preferences.
 */
public final class ThemeSettingsState extends BaseViewModel {

    public final StateFlow locale;

    public final StateFlow theme;

    public final StateFlow contrast;

    public final StateFlow textScale;

    public final StateFlow fontFamily;

    public final StateFlow highContrast;

    public ThemeSettingsState(LocalePreferences localePreferences, AppearanceSync appearancePreferences,
                              LocalePreferences localePrefs,
                              AppearanceSync appearancePrefs) {
        Intrinsics.checkNotNullParameter(localePreferences, "localePreferences");
        Intrinsics.checkNotNullParameter(appearancePreferences, "appearancePreferences");
        Intrinsics.checkNotNullParameter(localePrefs, "localePrefs");
        Intrinsics.checkNotNullParameter(appearancePrefs, "appearancePrefs");
        // Each launchProduce call pairs a preference source with the view-model scope,
        // SharingPolicy.create(2) and a fallback value, and the same pattern repeats for every
        // field.
        this.locale = ComposeFlowUtils.launchProduce(
                localePreferences.localePref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                LocalePreferences.defaultLocale
        );

        // theme is fed from the accent color preference, not the theme mode preference.
        this.theme = ComposeFlowUtils.launchProduce(
                appearancePreferences.accentColorPref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                AppearanceSync.defaultAccentColor
        );

        // contrast is fed from the theme mode preference.
        this.contrast = ComposeFlowUtils.launchProduce(
                appearancePreferences.themeModePref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                AppearanceSync.defaultThemeMode
        );

        // The fallback scale is the literal 1.15, not a constant taken from AppearanceSync.
        this.textScale = ComposeFlowUtils.launchProduce(
                appearancePreferences.fontSizeScalePref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                1.15F
        );

        this.fontFamily = ComposeFlowUtils.launchProduce(
                appearancePreferences.fontTypePref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                AppearanceSync.defaultPreset
        );

        // highContrast is fed from the font scale preference, with false as its fallback.
        this.highContrast = ComposeFlowUtils.launchProduce(
                appearancePreferences.fontScalePref,
                CoroutineStateMachine.viewModelScope(this),
                SharingPolicy.create(2),
                Boolean.FALSE
        );
    }
}
