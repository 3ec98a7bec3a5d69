// The settings pages as SettingsTabContent calls them (one per section): they hand on to the pages written in
// SettingsPages.kt (the first commit has no body for them; see there).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each method maps one settings section to its page in SettingsPagesKt, keeping the arguments in
 * order and dropping the caller's change mask.
 */
public final class ToolbarRenderer {
    private ToolbarRenderer() {
    }

    /** Ordinal 0: the page before a row is opened. */
    public static void overviewPage(int changed, Composer composer) {
        // The caller's changed value is dropped and 0 is passed, so the page never learns which
        // inputs the caller knows are unchanged.
        SettingsPagesKt.SettingsOverviewPage(composer, 0);
    }

    /**
     * Like each single-choice page here, it takes the current value, a FocusRequester, a change
     * callback and onBack, all handed on as given.
     */
    public static void channelsPlayModePage(CategoryOrder mode, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.ChannelsPlayModePage(mode, focus, onChange, onBack, composer, 0);
    }

    public static void accentColorPage(AccentColor accent, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.AccentColorPage(accent, focus, onChange, onBack, composer, 0);
    }

    public static void defaultQualityPage(int quality, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.DefaultQualityPage(quality, focus, onChange, onBack, composer, 0);
    }

    public static void movieOpenModePage(MovieOpenMode mode, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.MovieOpenModePage(mode, focus, onChange, onBack, composer, 0);
    }

    /**
     * This is the one page with two values: the decoder mode with onMode and the tunneling flag
     * with onTunneling, each with its own callback.
     */
    public static void videoDecoderPage(VideoDecoderMode mode, boolean tunneling, FocusRequester focus, Function1 onMode, Function1 onTunneling,
            Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.VideoDecoderPage(mode, tunneling, focus, onMode, onTunneling, onBack, composer, 0);
    }

    public static void startupTabPage(NavItemType tab, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.StartupTabPage(tab, focus, onChange, onBack, composer, 0);
    }

    /**
     * The tab list is a raw List, and onUp and onDown go on in that order, so swapping them would
     * swap the page's two callbacks.
     */
    public static void tabOrderPage(List tabs, FocusRequester focus, Function1 onUp, Function1 onDown, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.TabOrderPage(tabs, focus, onUp, onDown, onBack, composer, 0);
    }

    public static void channelLayoutPage(LiveTvChannelLayout layout, FocusRequester focus, Function1 onChange, Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.ChannelLayoutPage(layout, focus, onChange, onBack, composer, 0);
    }

    /** Section 10 (Privacy), once its extra page is open. */
    public static void paymentPage(SettingsUiState state, FocusRequester focus, SettingsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        // Hands the whole SettingsUiState and the SettingsViewModel to PrivacyPage, rather than a
        // single value and callback.
        SettingsPagesKt.PrivacyPage(state, focus, viewModel, onBack, composer, 0);
    }

    /** Section 11 (FamilyMode), once its extra page is open. */
    public static void extendPaymentPage(SettingsUiState state, FocusRequester focus, SettingsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        // Has the same shape as paymentPage, but hands on to FamilyModePage.
        SettingsPagesKt.FamilyModePage(state, focus, viewModel, onBack, composer, 0);
    }

    /** Section 12 (Subscription): onPay starts the payment (DismissActionLambda kind 1), onRefresh reloads the status. */
    public static void subscriptionPage(SettingsUiState state, FocusRequester focus, Function0 onPay, Function0 onRefresh, Function0 onBack,
            Composer composer, int changed) {
        // onPay and onRefresh go on in that order, before onBack.
        SettingsPagesKt.SubscriptionPage(state, focus, onPay, onRefresh, onBack, composer, 0);
    }

    /** Section 13 (ExtendPayment): the payment session's page (the payment controller's state). */
    public static void aboutPage(PaymentUiState payment, FocusRequester focus, Function0 onBack, Composer composer, int changed) {
        // Takes the payment controller's PaymentUiState instead of the settings state and hands it
        // to PaymentPage.
        SettingsPagesKt.PaymentPage(payment, focus, onBack, composer, 0);
    }

    public static void clearDataPage(FocusRequester focus, Function0 onClear, Function0 onBack, Composer composer, int changed) {
        // Has no current value: only the focus target, onClear and onBack reach ClearDataPage.
        SettingsPagesKt.ClearDataPage(focus, onClear, onBack, composer, 0);
    }

    /** Section 15 (About). */
    public static void licensePage(FocusRequester focus, Function0 onBack, Composer composer, int changed) {
        // Needs only the focus target and onBack, which it hands to AboutPage.
        SettingsPagesKt.AboutPage(focus, onBack, composer, 0);
    }
}
