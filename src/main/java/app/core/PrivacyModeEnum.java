package app.core;

/**
 * The settings screen's pages, in the order SettingsTabContent switches on them (ordinal 0 is the
 * overview). Some callers name the pages by other names; those are aliases below.
 */
public enum PrivacyModeEnum {
    Overview,
    ChannelsPlayMode,
    AccentColor,
    DefaultQuality,
    Reserved,
    MovieOpenMode,
    VideoDecoder,
    StartupTab,
    TabOrder,
    ChannelLayout,
    Payment,
    ExtendPayment,
    Subscription,
    About,
    ClearData,
    License;

    // Names CacheClearJob uses for the pages 1..15, in the same order.
    public static final PrivacyModeEnum SelfHosted = ChannelsPlayMode;
    public static final PrivacyModeEnum OnlineUrl = AccentColor;
    public static final PrivacyModeEnum Provider = DefaultQuality;
    public static final PrivacyModeEnum SharedString = Reserved;
    public static final PrivacyModeEnum Normal = MovieOpenMode;
    public static final PrivacyModeEnum GZ = VideoDecoder;
    public static final PrivacyModeEnum Auto = StartupTab;
    public static final PrivacyModeEnum MPV = TabOrder;
    public static final PrivacyModeEnum VLC = ChannelLayout;
    public static final PrivacyModeEnum ENIGMA = Payment;
    public static final PrivacyModeEnum M3U_TVG = ExtendPayment;
    public static final PrivacyModeEnum Private19 = Subscription;
    public static final PrivacyModeEnum XMLTV = About;
    public static final PrivacyModeEnum SHA0 = ClearData;
    public static final PrivacyModeEnum Private23 = License;
}
