/*
 * Holds one immutable snapshot of the settings screen: playback, subtitle, layout, theme,
 * family-lock, subscription, receiver, support and data values, plus mirror fields that repeat
 * some of them under the names the mobile cards read. The main constructor passes the required
 * references to tp2.p with their names, stores each argument, then fills the mirrors from the same
 * arguments, so a mirror always agrees with its source field. copy builds a changed snapshot by
 * choosing each field from a source or from an argument by bitmask, and it keeps the source's
 * extras; copy$default only forwards to it. equals, hashCode and toString cover the primary fields
 * and extras, not the mirrors.
 */
package app.core;

import com.velranix.app.core.receiver.ReceiverStreamState;

import java.util.List;
import java.util.Set;

import app.core.tp2;

/**
 * The class is final and every field is public final except extras, so a change means building a
 * new instance, usually through copy; extras is the one slot written after construction, by the
 * two-argument constructor.
 */
public final class SettingsUiState {
    /**
     * copy takes this from source when mask1 bit 0 (value 1) is set; hashCode seeds its running
     * value from it, since Integer.hashCode of an int is the int itself, so a quality of 2 enters
     * as 2 * 31 = 62.
     */
    public final int defaultQuality;
    public final boolean subtitlesAlwaysOn;
    /**
     * First of the fields whose constructor argument goes to tp2.p; equals compares it and the
     * other settings-type fields by reference with !=, and hashCode calls its hashCode directly,
     * so it must be non-null whenever the state is hashed.
     */
    public final SubtitleTextColor subtitleTextColor;
    public final SubtitleTextSize subtitleTextSize;
    public final SubtitleBackground subtitleBackground;
    public final MovieOpenMode movieOpenMode;
    public final VideoDecoderMode videoDecoderMode;
    public final boolean tunnelingEnabled;
    public final CategoryOrder channelsPlayMode;
    /**
     * Also exposed as playerOrientation; copy picks it with mask1 bit 0x200, and a new value
     * reaches both names because the mirror is taken from the same constructor argument.
     */
    public final MobilePlayerOrientation mobilePlayerOrientation;
    public final boolean miniPlayerOnClose;
    /**
     * Mirrored as startScreen; copy picks it with mask1 bit 0x800, and tabOrder after it uses
     * 0x1000.
     */
    public final NavItemType defaultStartupTab;
    /**
     * Raw List compared in equals through tp2.g rather than by reference, and folded into hashCode
     * by hashCombineList in the same step as defaultStartupTab.
     */
    public final List tabOrder;
    public final Language language;
    public final AccentColor accentColor;
    public final ThemeMode themeMode;
    /**
     * equals compares it with Float.compare, so two NaN scales count as equal and 0.0f and -0.0f
     * count as different; selectedValue mirrors it for the mobile cards, and copy picks it with
     * mask1 bit 0x10000.
     */
    public final float fontScale;
    public final AppFontType fontType;
    public final boolean reduceMotion;
    public final LiveTvChannelLayout liveTvChannelLayout;
    public final MobileLiveTvCategoryView mobileLiveTvCategoryView;
    public final boolean passwordIsCustom;
    public final boolean familyMode;
    /**
     * Raw Set; unlike tabOrder, hashCode calls its hashCode directly and then folds
     * movieCategories with hashCombineList in the same step.
     */
    public final Set hiddenTabs;
    public final List movieCategories;
    public final Set hiddenMovieCategoryIds;
    /**
     * Not passed to tp2.p by the main constructor, though copy does pass its chosen value;
     * hashCode calls lockout.hashCode() directly, so it must be non-null whenever the state is
     * hashed.
     */
    public final LockState lockout;
    public final String privacyMessage;
    /**
     * One value behind three names: getPrivacyError returns it, and familyError and pinError are
     * assigned from the same argument, so all three always hold the same reference within one
     * state.
     */
    public final String privacyError;
    public final boolean subscriptionLoading;
    public final boolean isTrial;
    public final boolean isExpired;
    /**
     * Nullable; a null value adds 0 to the hash and is compared through tp2.g. remainingDays is
     * assigned from the same argument, so the two never differ, and copy picks this with mask2 bit
     * 0 (value 1).
     */
    public final Integer daysRemaining;
    /**
     * Nullable Long; copy picks it with mask2 bit 2, and a null value adds 0 to the hash.
     */
    public final Long remainingSeconds;
    /** The phone subscription card's name for daysRemaining (ComposeLambda4 kind 1). */
    public final Integer remainingDays;
    public final String payDate;
    public final String expDate;
    public final String userStatus;
    public final String passcode;
    public final String subscriptionError;
    public final boolean isSessionActive;
    public final boolean receiverEnabled;
    public final boolean receiverRunning;
    public final boolean receiverPreparing;
    /**
     * Nullable; hashed as 0 when null and compared through tp2.g.
     */
    public final String receiverUrl;
    public final boolean receiverEligible;
    /**
     * The constructors take it as given, but copy has no argument for it: a copy without mask2 bit
     * 0x2000 (8192) sets it true. So a state built with false keeps false through copy only when
     * that bit is set.
     */
    public final boolean receiverEligibilityKnown;
    public final String receiverMessage;
    /**
     * Mirrored as streamStartedAt; equals compares it as a primitive long with !=, and hashCode
     * folds it with hashCombineLong.
     */
    public final long receiverStartedAt;
    public final ReceiverStreamState receiverStreamState;
    /**
     * Mirrored as activeChannelName; both names hold the same reference after construction.
     */
    public final String receiverStreamChannel;
    public final int receiverStreamProgress;
    public final String supportWhatsappNumber;
    public final String supportWhatsappTemplate;
    public final boolean supportLoading;
    /**
     * Like lockout, not passed to tp2.p by the main constructor although copy passes its chosen
     * value; hashCode calls dataPlan.hashCode() and dataUsage.hashCode() directly, so both must be
     * non-null whenever the state is hashed.
     */
    public final DataPlan dataPlan;
    public final DataUsageTracker.Usage dataUsage;

    // The same settings under the names the mobile settings cards (SettingsContent) read them; written from that caller.
    // The font scale is the cards' selected value; the receiver starts by itself while its switch is on (its
    // coordinator follows the stored switch), so autoStart reads receiverEnabled.
    public final MobilePlayerOrientation playerOrientation;
    /**
     * Each mirror field is assigned only in the main constructor, from the matching primary
     * argument, and has no parameter of its own, so it cannot drift from its primary field. For
     * that reason equals, hashCode and toString skip the mirrors; a mirror that needs a new value
     * changes through its primary field, usually by copy.
     */
    public final NavItemType startScreen;
    public final boolean familyModeEnabled;
    public final boolean hasFamilyPassword;
    /**
     * Holds the same reference as privacyError and pinError; a new error text means building a
     * state with a new privacyError, which updates all three at once.
     */
    public final String familyError;
    /** The PIN dialog's error (ComposeContentLambda case 3): the privacy error. */
    public final String pinError;
    /**
     * Holds fontScale exactly as passed, so the cards' selected value and the stored scale never
     * differ within one state.
     */
    public final float selectedValue;
    public final boolean receiverAvailable;
    public final boolean receiverActive;
    public final boolean receiverAutoStart;
    /**
     * Mirrors receiverPreparing, while receiverActive mirrors receiverRunning; the two come from
     * separate arguments and are not parts of one value.
     */
    public final boolean receiverLoading;
    public final String activeChannelName;
    public final long streamStartedAt;

    // The settings ReceiverStateCollector copies into the state that the constructor has no place for (written from its
    // named copies, MainFrameSettingsJoins.kt); set only by the constructor below, and kept by every copy.
    public SettingsExtras extras = SettingsExtras.NONE;

    /**
     * Passes the required reference arguments to tp2.p before any field is written, then stores
     * each argument in declaration order and derives the mirror fields last. lockout, dataPlan and
     * dataUsage are not among the arguments passed to tp2.p here. extras keeps its initializer
     * value NONE; only the two-argument constructor replaces it.
     */
    public SettingsUiState(int defaultQuality, boolean subtitlesAlwaysOn, SubtitleTextColor subtitleTextColor, SubtitleTextSize subtitleTextSize, SubtitleBackground subtitleBackground, MovieOpenMode movieOpenMode,
            VideoDecoderMode videoDecoderMode, boolean tunnelingEnabled, CategoryOrder channelsPlayMode, MobilePlayerOrientation mobilePlayerOrientation, boolean miniPlayerOnClose,
            NavItemType defaultStartupTab, List tabOrder, Language language, AccentColor accentColor, ThemeMode themeMode, float fontScale, AppFontType fontType,
            boolean reduceMotion, LiveTvChannelLayout liveTvChannelLayout, MobileLiveTvCategoryView mobileLiveTvCategoryView, boolean passwordIsCustom, boolean familyMode, Set hiddenTabs,
            List movieCategories, Set hiddenMovieCategoryIds, LockState lockout, String privacyMessage, String privacyError, boolean subscriptionLoading, boolean isTrial,
            boolean isExpired, Integer daysRemaining, Long remainingSeconds, String payDate, String expDate, String userStatus, String passcode, String subscriptionError, boolean isSessionActive,
            boolean receiverEnabled, boolean receiverRunning, boolean receiverPreparing, String receiverUrl, boolean receiverEligible, boolean receiverEligibilityKnown, String receiverMessage, long receiverStartedAt,
            ReceiverStreamState receiverStreamState, String receiverStreamChannel, int receiverStreamProgress, String supportWhatsappNumber, String supportWhatsappTemplate, boolean supportLoading, DataPlan dataPlan,
            DataUsageTracker.Usage dataUsage) {
        tp2.p(subtitleTextColor, "subtitleTextColor");
        tp2.p(subtitleTextSize, "subtitleTextSize");
        tp2.p(subtitleBackground, "subtitleBackground");
        tp2.p(movieOpenMode, "movieOpenMode");
        tp2.p(videoDecoderMode, "videoDecoderMode");
        tp2.p(channelsPlayMode, "channelsPlayMode");
        tp2.p(mobilePlayerOrientation, "mobilePlayerOrientation");
        tp2.p(defaultStartupTab, "defaultStartupTab");
        tp2.p(tabOrder, "tabOrder");
        tp2.p(language, "language");
        tp2.p(accentColor, "accentColor");
        tp2.p(themeMode, "themeMode");
        tp2.p(fontType, "fontType");
        tp2.p(liveTvChannelLayout, "liveTvChannelLayout");
        tp2.p(mobileLiveTvCategoryView, "mobileLiveTvCategoryView");
        tp2.p(hiddenTabs, "hiddenTabs");
        tp2.p(movieCategories, "movieCategories");
        tp2.p(hiddenMovieCategoryIds, "hiddenMovieCategoryIds");
        tp2.p(receiverStreamState, "receiverStreamState");
        this.defaultQuality = defaultQuality;
        this.subtitlesAlwaysOn = subtitlesAlwaysOn;
        this.subtitleTextColor = subtitleTextColor;
        this.subtitleTextSize = subtitleTextSize;
        this.subtitleBackground = subtitleBackground;
        this.movieOpenMode = movieOpenMode;
        this.videoDecoderMode = videoDecoderMode;
        this.tunnelingEnabled = tunnelingEnabled;
        this.channelsPlayMode = channelsPlayMode;
        this.mobilePlayerOrientation = mobilePlayerOrientation;
        this.miniPlayerOnClose = miniPlayerOnClose;
        this.defaultStartupTab = defaultStartupTab;
        this.tabOrder = tabOrder;
        this.language = language;
        this.accentColor = accentColor;
        this.themeMode = themeMode;
        this.fontScale = fontScale;
        this.fontType = fontType;
        this.reduceMotion = reduceMotion;
        this.liveTvChannelLayout = liveTvChannelLayout;
        this.mobileLiveTvCategoryView = mobileLiveTvCategoryView;
        this.passwordIsCustom = passwordIsCustom;
        this.familyMode = familyMode;
        this.hiddenTabs = hiddenTabs;
        this.movieCategories = movieCategories;
        this.hiddenMovieCategoryIds = hiddenMovieCategoryIds;
        this.lockout = lockout;
        this.privacyMessage = privacyMessage;
        this.privacyError = privacyError;
        this.subscriptionLoading = subscriptionLoading;
        this.isTrial = isTrial;
        this.isExpired = isExpired;
        this.daysRemaining = daysRemaining;
        // remainingDays takes the daysRemaining argument, not a parameter of its own, so both
        // fields share one Integer reference.
        this.remainingDays = daysRemaining;
        this.remainingSeconds = remainingSeconds;
        this.payDate = payDate;
        this.expDate = expDate;
        this.userStatus = userStatus;
        this.passcode = passcode;
        this.subscriptionError = subscriptionError;
        this.isSessionActive = isSessionActive;
        this.receiverEnabled = receiverEnabled;
        this.receiverRunning = receiverRunning;
        this.receiverPreparing = receiverPreparing;
        this.receiverUrl = receiverUrl;
        this.receiverEligible = receiverEligible;
        this.receiverEligibilityKnown = receiverEligibilityKnown;
        this.receiverMessage = receiverMessage;
        this.receiverStartedAt = receiverStartedAt;
        this.receiverStreamState = receiverStreamState;
        this.receiverStreamChannel = receiverStreamChannel;
        this.receiverStreamProgress = receiverStreamProgress;
        this.supportWhatsappNumber = supportWhatsappNumber;
        this.supportWhatsappTemplate = supportWhatsappTemplate;
        this.supportLoading = supportLoading;
        this.dataPlan = dataPlan;
        this.dataUsage = dataUsage;
        // The mirrors read the parameters, not other fields, so their order among themselves
        // doesn't matter; a new mirror has to be assigned here because no constructor argument
        // exists for it.
        this.playerOrientation = mobilePlayerOrientation;
        this.startScreen = defaultStartupTab;
        this.familyModeEnabled = familyMode;
        this.hasFamilyPassword = passwordIsCustom;
        this.familyError = privacyError;
        this.pinError = privacyError;
        this.selectedValue = fontScale;
        this.receiverAvailable = receiverEligible;
        this.receiverActive = receiverRunning;
        this.receiverAutoStart = receiverEnabled;
        this.receiverLoading = receiverPreparing;
        this.activeChannelName = receiverStreamChannel;
        this.streamStartedAt = receiverStartedAt;
    }

    /** The state base with the receiver collectors' settings (SettingsUiState.copy's named form, MainFrameSettingsJoins.kt). */
    public SettingsUiState(SettingsUiState base, SettingsExtras extras) {
        // Rebuilds through the main constructor from base's primary fields, so tp2.p runs again
        // and the mirrors are derived afresh; base's own extras are not passed on and are replaced
        // by the argument. copy uses this form when its source carries extras other than NONE.
        this(base.defaultQuality, base.subtitlesAlwaysOn, base.subtitleTextColor, base.subtitleTextSize, base.subtitleBackground, base.movieOpenMode, base.videoDecoderMode, base.tunnelingEnabled, base.channelsPlayMode, base.mobilePlayerOrientation, base.miniPlayerOnClose, base.defaultStartupTab, base.tabOrder, base.language, base.accentColor, base.themeMode, base.fontScale, base.fontType, base.reduceMotion, base.liveTvChannelLayout, base.mobileLiveTvCategoryView, base.passwordIsCustom, base.familyMode, base.hiddenTabs, base.movieCategories, base.hiddenMovieCategoryIds, base.lockout, base.privacyMessage, base.privacyError, base.subscriptionLoading, base.isTrial, base.isExpired, base.daysRemaining, base.remainingSeconds, base.payDate, base.expDate, base.userStatus, base.passcode, base.subscriptionError, base.isSessionActive, base.receiverEnabled, base.receiverRunning, base.receiverPreparing, base.receiverUrl, base.receiverEligible, base.receiverEligibilityKnown, base.receiverMessage, base.receiverStartedAt, base.receiverStreamState, base.receiverStreamChannel, base.receiverStreamProgress, base.supportWhatsappNumber, base.supportWhatsappTemplate, base.supportLoading, base.dataPlan, base.dataUsage);
        // Assigned after this(...) returns, since Java requires the this call first; by then the
        // main constructor's field initializer has set NONE, which this line overwrites.
        this.extras = extras;
    }

    // Each bit set in mask1/mask2 takes that field from source instead of the argument.
    // receiverEligibilityKnown has no argument: it becomes true unless its bit is set.
    public static SettingsUiState copy(SettingsUiState source, int defaultQuality, boolean subtitlesAlwaysOn, SubtitleTextColor subtitleTextColor, SubtitleTextSize subtitleTextSize, SubtitleBackground subtitleBackground, MovieOpenMode movieOpenMode, VideoDecoderMode videoDecoderMode, boolean tunnelingEnabled, CategoryOrder channelsPlayMode, MobilePlayerOrientation mobilePlayerOrientation, boolean miniPlayerOnClose, NavItemType defaultStartupTab, List tabOrder, Language language,
            AccentColor accentColor, ThemeMode themeMode, float fontScale, AppFontType fontType, boolean reduceMotion, LiveTvChannelLayout liveTvChannelLayout, MobileLiveTvCategoryView mobileLiveTvCategoryView, boolean passwordIsCustom, boolean familyMode, Set hiddenTabs, List movieCategories, Set hiddenMovieCategoryIds, LockState lockout, String privacyMessage, String privacyError, boolean subscriptionLoading, boolean isTrial, boolean isExpired, Integer daysRemaining, Long remainingSeconds, String payDate, String expDate, String userStatus, String passcode, String subscriptionError, boolean isSessionActive, boolean receiverEnabled, boolean receiverRunning, boolean receiverPreparing, String receiverUrl, boolean receiverEligible, String receiverMessage, long receiverStartedAt, ReceiverStreamState receiverStreamState, String receiverStreamChannel, int receiverStreamProgress, String supportWhatsappNumber, String supportWhatsappTemplate, boolean supportLoading, DataPlan dataPlan, DataUsageTracker.Usage dataUsage, int mask1, int mask2) {
        // mask1 covers the 32 fields from defaultQuality to isExpired, one bit each in declaration
        // order starting at bit 0; mask2 covers the next 24, from daysRemaining to dataUsage.
        // Example: mask1 = 0x10 and mask2 = 0 take subtitleBackground from source and every other
        // field from the arguments, with receiverEligibilityKnown set to true.
        int newDefaultQuality = (mask1 & 1) != 0 ? source.defaultQuality : defaultQuality;
        boolean newSubtitlesAlwaysOn = (mask1 & 2) != 0 ? source.subtitlesAlwaysOn : subtitlesAlwaysOn;
        SubtitleTextColor newSubtitleTextColor;
        if ((mask1 & 4) != 0) {
            newSubtitleTextColor = source.subtitleTextColor;
        } else {
            newSubtitleTextColor = subtitleTextColor;
        }
        SubtitleTextSize newSubtitleTextSize;
        if ((mask1 & 8) != 0) {
            newSubtitleTextSize = source.subtitleTextSize;
        } else {
            newSubtitleTextSize = subtitleTextSize;
        }
        SubtitleBackground newSubtitleBackground;
        if ((mask1 & 0x10) != 0) {
            newSubtitleBackground = source.subtitleBackground;
        } else {
            newSubtitleBackground = subtitleBackground;
        }
        MovieOpenMode newMovieOpenMode;
        if ((mask1 & 0x20) != 0) {
            newMovieOpenMode = source.movieOpenMode;
        } else {
            newMovieOpenMode = movieOpenMode;
        }
        VideoDecoderMode newVideoDecoderMode;
        if ((mask1 & 0x40) != 0) {
            newVideoDecoderMode = source.videoDecoderMode;
        } else {
            newVideoDecoderMode = videoDecoderMode;
        }
        // Bit 0x80 is tunnelingEnabled; the bits rise by one per field in declaration order, so
        // inserting a field between two others moves the bits of all later fields and every
        // caller's masks with them.
        boolean newTunnelingEnabled = (mask1 & 0x80) != 0 ? source.tunnelingEnabled : tunnelingEnabled;
        CategoryOrder newChannelsPlayMode;
        if ((mask1 & 0x100) != 0) {
            newChannelsPlayMode = source.channelsPlayMode;
        } else {
            newChannelsPlayMode = channelsPlayMode;
        }
        MobilePlayerOrientation newMobilePlayerOrientation;
        if ((mask1 & 0x200) != 0) {
            newMobilePlayerOrientation = source.mobilePlayerOrientation;
        } else {
            newMobilePlayerOrientation = mobilePlayerOrientation;
        }
        boolean newMiniPlayerOnClose = (mask1 & 0x400) != 0 ? source.miniPlayerOnClose : miniPlayerOnClose;
        NavItemType newDefaultStartupTab;
        if ((mask1 & 0x800) != 0) {
            newDefaultStartupTab = source.defaultStartupTab;
        } else {
            newDefaultStartupTab = defaultStartupTab;
        }
        List newTabOrder;
        if ((mask1 & 0x1000) != 0) {
            newTabOrder = source.tabOrder;
        } else {
            newTabOrder = tabOrder;
        }
        Language newLanguage;
        if ((mask1 & 0x2000) != 0) {
            newLanguage = source.language;
        } else {
            newLanguage = language;
        }
        AccentColor newAccentColor;
        if ((mask1 & 0x4000) != 0) {
            newAccentColor = source.accentColor;
        } else {
            newAccentColor = accentColor;
        }
        ThemeMode newThemeMode;
        if ((mask1 & 0x8000) != 0) {
            newThemeMode = source.themeMode;
        } else {
            newThemeMode = themeMode;
        }
        float newFontScale;
        if ((mask1 & 0x10000) != 0) {
            newFontScale = source.fontScale;
        } else {
            newFontScale = fontScale;
        }
        AppFontType newFontType;
        if ((mask1 & 0x20000) != 0) {
            newFontType = source.fontType;
        } else {
            newFontType = fontType;
        }
        boolean newReduceMotion = (mask1 & 0x40000) != 0 ? source.reduceMotion : reduceMotion;
        LiveTvChannelLayout newLiveTvChannelLayout;
        if ((mask1 & 0x80000) != 0) {
            newLiveTvChannelLayout = source.liveTvChannelLayout;
        } else {
            newLiveTvChannelLayout = liveTvChannelLayout;
        }
        MobileLiveTvCategoryView newMobileLiveTvCategoryView;
        if ((mask1 & 0x100000) != 0) {
            newMobileLiveTvCategoryView = source.mobileLiveTvCategoryView;
        } else {
            newMobileLiveTvCategoryView = mobileLiveTvCategoryView;
        }
        boolean newPasswordIsCustom = (mask1 & 0x200000) != 0 ? source.passwordIsCustom : passwordIsCustom;
        boolean newFamilyMode = (mask1 & 0x400000) != 0 ? source.familyMode : familyMode;
        // From hiddenTabs (0x800000) onward the choice is written with the conditional operator;
        // it picks the same way as the if blocks above.
        Set newHiddenTabs = (mask1 & 0x800000) != 0 ? source.hiddenTabs : hiddenTabs;
        List newMovieCategories = (mask1 & 0x1000000) != 0 ? source.movieCategories : movieCategories;
        Set newHiddenMovieCategoryIds = (mask1 & 0x2000000) != 0 ? source.hiddenMovieCategoryIds : hiddenMovieCategoryIds;
        LockState newLockout = (mask1 & 0x4000000) != 0 ? source.lockout : lockout;
        String newPrivacyMessage = (mask1 & 0x8000000) != 0 ? source.privacyMessage : privacyMessage;
        String newPrivacyError = (mask1 & 0x10000000) != 0 ? source.privacyError : privacyError;
        boolean newSubscriptionLoading = (mask1 & 0x20000000) != 0 ? source.subscriptionLoading : subscriptionLoading;
        boolean newIsTrial = (mask1 & 0x40000000) != 0 ? source.isTrial : isTrial;
        // 0x80000000 is the sign bit of an int, so any negative mask1 keeps source.isExpired; the
        // & test still works because the result is nonzero.
        boolean newIsExpired = (mask1 & 0x80000000) != 0 ? source.isExpired : isExpired;
        // mask2 restarts at value 1 with daysRemaining and follows declaration order through
        // dataUsage at 0x800000 (8388608); receiverEligibilityKnown keeps its slot at 0x2000 even
        // though copy has no argument for it.
        Integer newDaysRemaining = (mask2 & 1) != 0 ? source.daysRemaining : daysRemaining;
        Long newRemainingSeconds = (mask2 & 2) != 0 ? source.remainingSeconds : remainingSeconds;
        String newPayDate = (mask2 & 4) != 0 ? source.payDate : payDate;
        String newExpDate = (mask2 & 8) != 0 ? source.expDate : expDate;
        String newUserStatus = (mask2 & 0x10) != 0 ? source.userStatus : userStatus;
        String newPasscode = (mask2 & 0x20) != 0 ? source.passcode : passcode;
        String newSubscriptionError = (mask2 & 0x40) != 0 ? source.subscriptionError : subscriptionError;
        boolean newIsSessionActive = (mask2 & 0x80) != 0 ? source.isSessionActive : isSessionActive;
        boolean newReceiverEnabled = (mask2 & 0x100) != 0 ? source.receiverEnabled : receiverEnabled;
        boolean newReceiverRunning = (mask2 & 0x200) != 0 ? source.receiverRunning : receiverRunning;
        boolean newReceiverPreparing = (mask2 & 0x400) != 0 ? source.receiverPreparing : receiverPreparing;
        String newReceiverUrl = (mask2 & 0x800) != 0 ? source.receiverUrl : receiverUrl;
        boolean newReceiverEligible = (mask2 & 0x1000) != 0 ? source.receiverEligible : receiverEligible;
        // Example: mask2 = 0 gives true even when source held false; mask2 = 8192 (0x2000) keeps
        // source's value, whether true or false.
        boolean newReceiverEligibilityKnown = (mask2 & 8192) != 0 ? source.receiverEligibilityKnown : true;
        String newReceiverMessage = (mask2 & 0x4000) != 0 ? source.receiverMessage : receiverMessage;
        // From here the masks are written in decimal: 32768 is 0x8000, 65536 is 0x10000, and so on
        // up to 8388608 for 0x800000.
        long newReceiverStartedAt = (mask2 & 32768) != 0 ? source.receiverStartedAt : receiverStartedAt;
        ReceiverStreamState newReceiverStreamState;
        if ((mask2 & 65536) != 0) {
            newReceiverStreamState = source.receiverStreamState;
        } else {
            newReceiverStreamState = receiverStreamState;
        }
        String newReceiverStreamChannel = (mask2 & 131072) != 0 ? source.receiverStreamChannel : receiverStreamChannel;
        int newReceiverStreamProgress = (mask2 & 262144) != 0 ? source.receiverStreamProgress : receiverStreamProgress;
        String newSupportWhatsappNumber = (mask2 & 524288) != 0 ? source.supportWhatsappNumber : supportWhatsappNumber;
        String newSupportWhatsappTemplate = (mask2 & 1048576) != 0 ? source.supportWhatsappTemplate : supportWhatsappTemplate;
        boolean newSupportLoading = (mask2 & 2097152) != 0 ? source.supportLoading : supportLoading;
        DataPlan newDataPlan;
        if ((mask2 & 4194304) != 0) {
            newDataPlan = source.dataPlan;
        } else {
            newDataPlan = dataPlan;
        }
        DataUsageTracker.Usage newDataUsage;
        if ((mask2 & 8388608) != 0) {
            newDataUsage = source.dataUsage;
        } else {
            newDataUsage = dataUsage;
        }
        // The chosen values, not the raw arguments, go to tp2.p here, so an argument whose bit is
        // set is ignored entirely; the main constructor then passes the same references to tp2.p
        // again.
        tp2.p(newSubtitleTextColor, "subtitleTextColor");
        tp2.p(newSubtitleTextSize, "subtitleTextSize");
        tp2.p(newSubtitleBackground, "subtitleBackground");
        tp2.p(newMovieOpenMode, "movieOpenMode");
        tp2.p(newVideoDecoderMode, "videoDecoderMode");
        tp2.p(newChannelsPlayMode, "channelsPlayMode");
        tp2.p(newMobilePlayerOrientation, "mobilePlayerOrientation");
        tp2.p(newDefaultStartupTab, "defaultStartupTab");
        tp2.p(newTabOrder, "tabOrder");
        tp2.p(newLanguage, "language");
        tp2.p(newAccentColor, "accentColor");
        tp2.p(newThemeMode, "themeMode");
        tp2.p(newFontType, "fontType");
        tp2.p(newLiveTvChannelLayout, "liveTvChannelLayout");
        tp2.p(newMobileLiveTvCategoryView, "mobileLiveTvCategoryView");
        tp2.p(newHiddenTabs, "hiddenTabs");
        tp2.p(newMovieCategories, "movieCategories");
        tp2.p(newHiddenMovieCategoryIds, "hiddenMovieCategoryIds");
        // lockout, dataPlan and dataUsage appear in this list, though the main constructor does
        // not pass them to tp2.p.
        tp2.p(newLockout, "lockout");
        tp2.p(newReceiverStreamState, "receiverStreamState");
        tp2.p(newDataPlan, "dataPlan");
        tp2.p(newDataUsage, "dataUsage");
        // The receiver collectors' settings (extras) carry over every copy.
        if (source.extras != SettingsExtras.NONE) {
            // Builds the plain state first and then wraps it with source.extras through the
            // two-argument constructor, so the main constructor runs twice; the test against NONE
            // compares references.
            return new SettingsUiState(new SettingsUiState(newDefaultQuality, newSubtitlesAlwaysOn, newSubtitleTextColor, newSubtitleTextSize, newSubtitleBackground, newMovieOpenMode, newVideoDecoderMode, newTunnelingEnabled, newChannelsPlayMode, newMobilePlayerOrientation, newMiniPlayerOnClose, newDefaultStartupTab, newTabOrder, newLanguage, newAccentColor, newThemeMode, newFontScale, newFontType, newReduceMotion, newLiveTvChannelLayout, newMobileLiveTvCategoryView, newPasswordIsCustom, newFamilyMode, newHiddenTabs, newMovieCategories, newHiddenMovieCategoryIds, newLockout, newPrivacyMessage, newPrivacyError, newSubscriptionLoading, newIsTrial, newIsExpired, newDaysRemaining, newRemainingSeconds, newPayDate, newExpDate, newUserStatus, newPasscode, newSubscriptionError, newIsSessionActive, newReceiverEnabled, newReceiverRunning, newReceiverPreparing, newReceiverUrl, newReceiverEligible, newReceiverEligibilityKnown, newReceiverMessage, newReceiverStartedAt, newReceiverStreamState, newReceiverStreamChannel, newReceiverStreamProgress, newSupportWhatsappNumber, newSupportWhatsappTemplate, newSupportLoading, newDataPlan, newDataUsage), source.extras);
        }
        // When source holds NONE, the main constructor's initializer already gives NONE, so no
        // wrapping is needed; either way the result's extras is the same reference as source's.
        return new SettingsUiState(newDefaultQuality, newSubtitlesAlwaysOn, newSubtitleTextColor, newSubtitleTextSize, newSubtitleBackground, newMovieOpenMode, newVideoDecoderMode, newTunnelingEnabled, newChannelsPlayMode, newMobilePlayerOrientation, newMiniPlayerOnClose, newDefaultStartupTab, newTabOrder, newLanguage, newAccentColor, newThemeMode, newFontScale, newFontType, newReduceMotion, newLiveTvChannelLayout, newMobileLiveTvCategoryView, newPasswordIsCustom, newFamilyMode, newHiddenTabs, newMovieCategories,
                newHiddenMovieCategoryIds, newLockout, newPrivacyMessage, newPrivacyError, newSubscriptionLoading, newIsTrial, newIsExpired, newDaysRemaining, newRemainingSeconds, newPayDate, newExpDate, newUserStatus, newPasscode, newSubscriptionError, newIsSessionActive, newReceiverEnabled, newReceiverRunning, newReceiverPreparing, newReceiverUrl, newReceiverEligible, newReceiverEligibilityKnown, newReceiverMessage, newReceiverStartedAt, newReceiverStreamState, newReceiverStreamChannel, newReceiverStreamProgress, newSupportWhatsappNumber, newSupportWhatsappTemplate, newSupportLoading, newDataPlan, newDataUsage);
    }

    /**
     * Returns the same reference that familyError and pinError hold, since all three are assigned
     * from one constructor argument.
     */
    public final String getPrivacyError() {
        return privacyError;
    }

    /**
     * Compares the primary fields in declaration order, stops at the first difference, and
     * compares extras last. The mirror fields and remainingDays are left out because each is set
     * from a compared field. Settings-type fields such as subtitleTextColor and
     * receiverStreamState are compared by reference with !=; lists, sets, strings, boxed numbers,
     * lockout, dataPlan, dataUsage and extras go through tp2.g.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsUiState)) {
            return false;
        } else {
            SettingsUiState other = (SettingsUiState) obj;
            if (defaultQuality != other.defaultQuality) {
                return false;
            } else if (subtitlesAlwaysOn != other.subtitlesAlwaysOn) {
                return false;
            } else if (subtitleTextColor != other.subtitleTextColor) {
                return false;
            } else if (subtitleTextSize != other.subtitleTextSize) {
                return false;
            } else if (subtitleBackground != other.subtitleBackground) {
                return false;
            } else if (movieOpenMode != other.movieOpenMode) {
                return false;
            } else if (videoDecoderMode != other.videoDecoderMode) {
                return false;
            } else if (tunnelingEnabled != other.tunnelingEnabled) {
                return false;
            } else if (channelsPlayMode != other.channelsPlayMode) {
                return false;
            } else if (mobilePlayerOrientation != other.mobilePlayerOrientation) {
                return false;
            } else if (miniPlayerOnClose != other.miniPlayerOnClose) {
                return false;
            } else if (defaultStartupTab != other.defaultStartupTab) {
                return false;
            } else if (!tp2.g(tabOrder, other.tabOrder)) {
                return false;
            } else if (language != other.language) {
                return false;
            } else if (accentColor != other.accentColor) {
                return false;
            } else if (themeMode != other.themeMode) {
                return false;
            } else if (Float.compare(fontScale, other.fontScale) != 0) {
                return false;
            } else if (fontType != other.fontType) {
                return false;
            } else if (reduceMotion != other.reduceMotion) {
                return false;
            } else if (liveTvChannelLayout != other.liveTvChannelLayout) {
                return false;
            } else if (mobileLiveTvCategoryView != other.mobileLiveTvCategoryView) {
                return false;
            } else if (passwordIsCustom != other.passwordIsCustom) {
                return false;
            } else if (familyMode != other.familyMode) {
                return false;
            } else if (!tp2.g(hiddenTabs, other.hiddenTabs)) {
                return false;
            } else if (!tp2.g(movieCategories, other.movieCategories)) {
                return false;
            } else if (!tp2.g(hiddenMovieCategoryIds, other.hiddenMovieCategoryIds)) {
                return false;
            } else if (!tp2.g(lockout, other.lockout)) {
                return false;
            } else if (!tp2.g(privacyMessage, other.privacyMessage)) {
                return false;
            } else if (!tp2.g(privacyError, other.privacyError)) {
                return false;
            } else if (subscriptionLoading != other.subscriptionLoading) {
                return false;
            } else if (isTrial != other.isTrial) {
                return false;
            } else if (isExpired != other.isExpired) {
                return false;
            } else if (!tp2.g(daysRemaining, other.daysRemaining)) {
                return false;
            } else if (!tp2.g(remainingSeconds, other.remainingSeconds)) {
                return false;
            } else if (!tp2.g(payDate, other.payDate)) {
                return false;
            } else if (!tp2.g(expDate, other.expDate)) {
                return false;
            } else if (!tp2.g(userStatus, other.userStatus)) {
                return false;
            } else if (!tp2.g(passcode, other.passcode)) {
                return false;
            } else if (!tp2.g(subscriptionError, other.subscriptionError)) {
                return false;
            } else if (isSessionActive != other.isSessionActive) {
                return false;
            } else if (receiverEnabled != other.receiverEnabled) {
                return false;
            } else if (receiverRunning != other.receiverRunning) {
                return false;
            } else if (receiverPreparing != other.receiverPreparing) {
                return false;
            } else if (!tp2.g(receiverUrl, other.receiverUrl)) {
                return false;
            } else if (receiverEligible != other.receiverEligible) {
                return false;
            } else if (receiverEligibilityKnown != other.receiverEligibilityKnown) {
                return false;
            } else if (!tp2.g(receiverMessage, other.receiverMessage)) {
                return false;
            } else if (receiverStartedAt != other.receiverStartedAt) {
                return false;
            } else if (receiverStreamState != other.receiverStreamState) {
                return false;
            } else if (!tp2.g(receiverStreamChannel, other.receiverStreamChannel)) {
                return false;
            } else if (receiverStreamProgress != other.receiverStreamProgress) {
                return false;
            } else if (!tp2.g(supportWhatsappNumber, other.supportWhatsappNumber)) {
                return false;
            } else if (!tp2.g(supportWhatsappTemplate, other.supportWhatsappTemplate)) {
                return false;
            } else if (supportLoading != other.supportLoading) {
                return false;
            } else if (!tp2.g(dataPlan, other.dataPlan)) {
                return false;
            } else if (!tp2.g(dataUsage, other.dataUsage)) {
                return false;
            } else if (!tp2.g(extras, other.extras)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields that equals compares into one int with the multiplier 31, using the
     * UtilityHelpers and HashHelper combine helpers for booleans, lists, floats, ints and longs.
     * Nullable strings and boxed numbers contribute 0 when null. The settings-type fields,
     * hiddenTabs, hiddenMovieCategoryIds, lockout, receiverStreamState, dataPlan, dataUsage and
     * extras have hashCode called on them directly.
     */
    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and then adds the next field's hash, so the
        // result depends on field order; here the start is defaultQuality * 31, with
        // subtitlesAlwaysOn folded in through the boolean helper.
        int hash = UtilityHelpers.hashCombineBoolean(Integer.hashCode(defaultQuality) * 31, 31, subtitlesAlwaysOn);
        hash = (subtitleTextColor.hashCode() + hash) * 31;
        hash = (subtitleTextSize.hashCode() + hash) * 31;
        hash = (subtitleBackground.hashCode() + hash) * 31;
        hash = (movieOpenMode.hashCode() + hash) * 31;
        hash = UtilityHelpers.hashCombineBoolean((videoDecoderMode.hashCode() + hash) * 31, 31, tunnelingEnabled);
        hash = (channelsPlayMode.hashCode() + hash) * 31;
        hash = UtilityHelpers.hashCombineBoolean((mobilePlayerOrientation.hashCode() + hash) * 31, 31, miniPlayerOnClose);
        hash = UtilityHelpers.hashCombineList((defaultStartupTab.hashCode() + hash) * 31, 31, tabOrder);
        hash = (language.hashCode() + hash) * 31;
        hash = (accentColor.hashCode() + hash) * 31;
        hash = (themeMode.hashCode() + hash) * 31;
        hash = HashHelper.hashCombineFloat(fontScale, hash, 31);
        hash = UtilityHelpers.hashCombineBoolean((fontType.hashCode() + hash) * 31, 31, reduceMotion);
        hash = (liveTvChannelLayout.hashCode() + hash) * 31;
        hash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean((mobileLiveTvCategoryView.hashCode() + hash) * 31, 31, passwordIsCustom), 31, familyMode);
        hash = UtilityHelpers.hashCombineList((hiddenTabs.hashCode() + hash) * 31, 31, movieCategories);
        hash = (hiddenMovieCategoryIds.hashCode() + hash) * 31;
        hash = (lockout.hashCode() + hash) * 31;
        // templateHash holds supportWhatsappTemplate's hash and stays 0 when that field is null;
        // it is added only in the last line, after extras, which changes the order but keeps
        // hashCode consistent with equals, since any fixed order does.
        int templateHash = 0;
        int fieldHash;
        // Each nullable reference contributes 0 when null; fieldHash is reused for each one in
        // turn and is consumed by the next combine line before it is overwritten.
        if (privacyMessage == null) {
            fieldHash = 0;
        } else {
            fieldHash = privacyMessage.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (privacyError == null) {
            fieldHash = 0;
        } else {
            fieldHash = privacyError.hashCode();
        }

        hash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean((hash + fieldHash) * 31, 31, subscriptionLoading), 31, isTrial), 31, isExpired);
        if (daysRemaining == null) {
            fieldHash = 0;
        } else {
            fieldHash = daysRemaining.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (remainingSeconds == null) {
            fieldHash = 0;
        } else {
            fieldHash = remainingSeconds.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (payDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = payDate.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (expDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = expDate.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (userStatus == null) {
            fieldHash = 0;
        } else {
            fieldHash = userStatus.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (passcode == null) {
            fieldHash = 0;
        } else {
            fieldHash = passcode.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (subscriptionError == null) {
            fieldHash = 0;
        } else {
            fieldHash = subscriptionError.hashCode();
        }

        hash = UtilityHelpers.hashCombineBoolean((hash + fieldHash) * 31, 31, isSessionActive);
        hash = UtilityHelpers.hashCombineBoolean(hash, 31, receiverEnabled);
        hash = UtilityHelpers.hashCombineBoolean(hash, 31, receiverRunning);
        hash = UtilityHelpers.hashCombineBoolean(hash, 31, receiverPreparing);
        if (receiverUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = receiverUrl.hashCode();
        }

        hash = UtilityHelpers.hashCombineBoolean((hash + fieldHash) * 31, 31, receiverEligible);
        hash = UtilityHelpers.hashCombineBoolean(hash, 31, receiverEligibilityKnown);
        if (receiverMessage == null) {
            fieldHash = 0;
        } else {
            fieldHash = receiverMessage.hashCode();
        }

        // receiverStartedAt is folded with hashCombineLong, receiverStreamProgress below with
        // HashHelper.hashCombineInt, and fontScale above was folded with
        // HashHelper.hashCombineFloat, so each primitive type has its own helper.
        hash = UtilityHelpers.hashCombineLong((hash + fieldHash) * 31, 31, receiverStartedAt);
        hash = (receiverStreamState.hashCode() + hash) * 31;
        if (receiverStreamChannel == null) {
            fieldHash = 0;
        } else {
            fieldHash = receiverStreamChannel.hashCode();
        }

        hash = HashHelper.hashCombineInt(receiverStreamProgress, (hash + fieldHash) * 31, 31);
        if (supportWhatsappNumber == null) {
            fieldHash = 0;
        } else {
            fieldHash = supportWhatsappNumber.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if (supportWhatsappTemplate != null) {
            templateHash = supportWhatsappTemplate.hashCode();
        }

        // Including extras keeps the rule that states equal under equals, which also compares
        // extras, get equal hashes; extras.hashCode() is called directly, so extras must be
        // non-null.
        hash = hash * 31 + extras.hashCode();
        // Last steps: templateHash is added, then supportLoading is folded, then dataPlan's hash
        // is added and multiplied by 31, and dataUsage's hash is added unmultiplied.
        return (dataPlan.hashCode() + UtilityHelpers.hashCombineBoolean((hash + templateHash) * 31, 31, supportLoading)) * 31 + dataUsage.hashCode();
    }

    /**
     * Prints the primary fields in declaration order and extras last; the mirror fields and
     * remainingDays are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SettingsUiState(defaultQuality=");
        builder.append(defaultQuality);
        builder.append(", subtitlesAlwaysOn=");
        builder.append(subtitlesAlwaysOn);
        builder.append(", subtitleTextColor=");
        builder.append(subtitleTextColor);
        builder.append(", subtitleTextSize=");
        builder.append(subtitleTextSize);
        builder.append(", subtitleBackground=");
        builder.append(subtitleBackground);
        builder.append(", movieOpenMode=");
        builder.append(movieOpenMode);
        builder.append(", videoDecoderMode=");
        builder.append(videoDecoderMode);
        builder.append(", tunnelingEnabled=");
        builder.append(tunnelingEnabled);
        builder.append(", channelsPlayMode=");
        builder.append(channelsPlayMode);
        builder.append(", mobilePlayerOrientation=");
        builder.append(mobilePlayerOrientation);
        builder.append(", miniPlayerOnClose=");
        builder.append(miniPlayerOnClose);
        builder.append(", defaultStartupTab=");
        builder.append(defaultStartupTab);
        builder.append(", tabOrder=");
        builder.append(tabOrder);
        builder.append(", language=");
        builder.append(language);
        builder.append(", accentColor=");
        builder.append(accentColor);
        builder.append(", themeMode=");
        builder.append(themeMode);
        builder.append(", fontScale=");
        builder.append(fontScale);
        builder.append(", fontType=");
        builder.append(fontType);
        builder.append(", reduceMotion=");
        builder.append(reduceMotion);
        builder.append(", liveTvChannelLayout=");
        builder.append(liveTvChannelLayout);
        builder.append(", mobileLiveTvCategoryView=");
        builder.append(mobileLiveTvCategoryView);
        builder.append(", passwordIsCustom=");
        builder.append(passwordIsCustom);
        builder.append(", familyMode=");
        builder.append(familyMode);
        builder.append(", hiddenTabs=");
        builder.append(hiddenTabs);
        builder.append(", movieCategories=");
        builder.append(movieCategories);
        builder.append(", hiddenMovieCategoryIds=");
        builder.append(hiddenMovieCategoryIds);
        builder.append(", lockout=");
        builder.append(lockout);
        builder.append(", privacyMessage=");
        builder.append(privacyMessage);
        builder.append(", privacyError=");
        builder.append(privacyError);
        builder.append(", subscriptionLoading=");
        builder.append(subscriptionLoading);
        builder.append(", isTrial=");
        // The helper gets isTrial, the isExpired label and value, and the daysRemaining label; the
        // next append relies on that last label, since it writes daysRemaining with no label of
        // its own.
        BuilderAppendHelper.appendBooleanPair(builder, isTrial, ", isExpired=", isExpired, ", daysRemaining=");
        builder.append(daysRemaining);
        builder.append(", remainingSeconds=");
        builder.append(remainingSeconds);
        builder.append(", payDate=");
        // Same pattern for strings: this helper handles payDate, expDate and the userStatus label,
        // and the next one handles userStatus, passcode and the subscriptionError label, leaving
        // the following append to write subscriptionError's value.
        UtilityHelpers.appendStringPair(builder, payDate, ", expDate=", expDate, ", userStatus=");
        UtilityHelpers.appendStringPair(builder, userStatus, ", passcode=", passcode, ", subscriptionError=");
        builder.append(subscriptionError);
        builder.append(", isSessionActive=");
        builder.append(isSessionActive);
        builder.append(", receiverEnabled=");
        // Same helper for receiverEnabled and receiverRunning, ending on the receiverPreparing
        // label; the call at receiverEligible likewise ends on the receiverMessage label.
        BuilderAppendHelper.appendBooleanPair(builder, receiverEnabled, ", receiverRunning=", receiverRunning, ", receiverPreparing=");
        builder.append(receiverPreparing);
        builder.append(", receiverUrl=");
        builder.append(receiverUrl);
        builder.append(", receiverEligible=");
        BuilderAppendHelper.appendBooleanPair(builder, receiverEligible, ", receiverEligibilityKnown=", receiverEligibilityKnown, ", receiverMessage=");
        builder.append(receiverMessage);
        builder.append(", receiverStartedAt=");
        builder.append(receiverStartedAt);
        builder.append(", receiverStreamState=");
        builder.append(receiverStreamState);
        builder.append(", receiverStreamChannel=");
        builder.append(receiverStreamChannel);
        builder.append(", receiverStreamProgress=");
        builder.append(receiverStreamProgress);
        builder.append(", supportWhatsappNumber=");
        builder.append(supportWhatsappNumber);
        builder.append(", supportWhatsappTemplate=");
        builder.append(supportWhatsappTemplate);
        builder.append(", supportLoading=");
        builder.append(supportLoading);
        builder.append(", dataPlan=");
        builder.append(dataPlan);
        builder.append(", dataUsage=");
        builder.append(dataUsage);
        builder.append(", extras=");
        builder.append(extras);
        builder.append(')');
        return builder.toString();
    }

    /** The same positional copy under the name the settings setters call it by (BoundFunctionAdapter). */
    public static SettingsUiState copy$default(SettingsUiState source, int defaultQuality, boolean subtitlesAlwaysOn, SubtitleTextColor subtitleTextColor, SubtitleTextSize subtitleTextSize, SubtitleBackground subtitleBackground, MovieOpenMode movieOpenMode, VideoDecoderMode videoDecoderMode, boolean tunnelingEnabled, CategoryOrder channelsPlayMode, MobilePlayerOrientation mobilePlayerOrientation, boolean miniPlayerOnClose, NavItemType defaultStartupTab, List tabOrder, Language language, AccentColor accentColor, ThemeMode themeMode, float fontScale, AppFontType fontType, boolean reduceMotion, LiveTvChannelLayout liveTvChannelLayout, MobileLiveTvCategoryView mobileLiveTvCategoryView, boolean passwordIsCustom, boolean familyMode, Set hiddenTabs, List movieCategories, Set hiddenMovieCategoryIds, LockState lockout, String privacyMessage, String privacyError, boolean subscriptionLoading, boolean isTrial, boolean isExpired, Integer daysRemaining, Long remainingSeconds, String payDate, String expDate, String userStatus, String passcode, String subscriptionError, boolean isSessionActive, boolean receiverEnabled, boolean receiverRunning, boolean receiverPreparing, String receiverUrl, boolean receiverEligible, String receiverMessage, long receiverStartedAt, ReceiverStreamState receiverStreamState, String receiverStreamChannel, int receiverStreamProgress, String supportWhatsappNumber, String supportWhatsappTemplate, boolean supportLoading, DataPlan dataPlan, DataUsageTracker.Usage dataUsage, int mask1, int mask2) {
        // Forwards every argument and both masks to copy unchanged, so the mask rules, the forced
        // receiverEligibilityKnown and the carry-over of extras apply here exactly as in copy.
        return copy(source, defaultQuality, subtitlesAlwaysOn, subtitleTextColor, subtitleTextSize, subtitleBackground, movieOpenMode, videoDecoderMode, tunnelingEnabled, channelsPlayMode, mobilePlayerOrientation, miniPlayerOnClose, defaultStartupTab, tabOrder, language, accentColor, themeMode, fontScale, fontType, reduceMotion, liveTvChannelLayout, mobileLiveTvCategoryView, passwordIsCustom, familyMode, hiddenTabs, movieCategories, hiddenMovieCategoryIds, lockout, privacyMessage, privacyError, subscriptionLoading, isTrial, isExpired, daysRemaining, remainingSeconds, payDate, expDate, userStatus, passcode, subscriptionError, isSessionActive, receiverEnabled, receiverRunning, receiverPreparing, receiverUrl, receiverEligible, receiverMessage, receiverStartedAt, receiverStreamState, receiverStreamChannel, receiverStreamProgress, supportWhatsappNumber, supportWhatsappTemplate, supportLoading, dataPlan, dataUsage, mask1, mask2);
    }
}
