// The root kind of MainScreenContent left out of the build, moved unchanged from MainScreenContent.java: it reads
// MainActivity's viewModel as a Lazy (uj0.getValue()) of a theme view model ThemeSettingsState with locale, theme,
// contrast, textScale, fontFamily and highContrast flows, where the first commit's MainActivity has a private
// `MainViewModel by viewModels()` (no state; Java can't read it without changing that line and its setContent call), and
// wraps ContentLambda5 (the themed content that picks kind 0 or 1 by e01.J) in LanguageProvider.ProvideLanguage: neither
// exists anywhere, and no first-commit file shows the theme view model's stores. MainScreen (MainActivity's setContent)
// picks kind 0 or 1 by e01.J itself.
package app.core;

final class MainScreenContentOutOfBuild {
    // --- case of invoke(Object, Object) ---
            default: {
                final Composer composer3 = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                final MainActivity activity3 = this.activity;
                // viewModel is read before the skip check but only used in the else branch.
                final uj0 viewModel = activity3.viewModel;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Each of the six settings comes from a fresh viewModel.getValue() call and is
                    // passed through co6.j with the composer.
                    final State locale = co6.j(((ThemeSettingsState)viewModel.getValue()).locale, composer3);
                    final MutableState theme = co6.j(((ThemeSettingsState)viewModel.getValue()).theme, composer3);
                    final MutableState contrast = co6.j(((ThemeSettingsState)viewModel.getValue()).contrast, composer3);
                    final MutableState textScale = co6.j(((ThemeSettingsState)viewModel.getValue()).textScale, composer3);
                    final MutableState fontFamily = co6.j(((ThemeSettingsState)viewModel.getValue()).fontFamily, composer3);
                    final MutableState highContrast = co6.j(((ThemeSettingsState)viewModel.getValue()).highContrast, composer3);
                    // There is no change check here. e01.J(activity3) runs only while the slot
                    // holds vq0.a, so later passes reuse the first result.
                    composer3.startReplaceGroup(1849434622);
                    Object value = composer3.rememberedValue();
                    if (value == vq0.a) {
                        value = e01.J(activity3);
                        composer3.updateRememberedValue(value);
                    }
                    // Unboxing throws NullPointerException if the cached value is null.
                    final boolean booleanValue = (Boolean)value;
                    composer3.endReplaceGroup();
                    LanguageProvider.ProvideLanguage((Language)locale.getValue(), qm8.W(-1942051644, new ContentLambda5(booleanValue, theme, activity3, contrast, textScale, fontFamily, highContrast), composer3), composer3, 48);
                }
                return Unit.INSTANCE;
            }
}
