package app.core;

/**
 * The settings screen's sections, in the order SettingsScreen lists them (ordinal 0 is the
 * security overview that opens after a PIN change). SettingsTabContent switches on the ordinal.
 */
public enum SettingsSection {
    SECURITY,
    ChannelsMode,
    AccentColor,
    QualityPreference,
    Subtitles,
    MovieOpen,
    PlaybackPerformance,
    StartupTab,
    TabOrder,
    LiveTvChannelLayout,
    Privacy,
    FamilyMode,
    Subscription,
    ExtendPayment,
    ClearData,
    About;

    // Names CacheClearJob uses for the sections 1..15, in the same order.
    public static final SettingsSection SelfHosted = ChannelsMode;
    public static final SettingsSection OnlineUrl = AccentColor;
    public static final SettingsSection Provider = QualityPreference;
    public static final SettingsSection SharedString = Subtitles;
    public static final SettingsSection Normal = MovieOpen;
    public static final SettingsSection GZ = PlaybackPerformance;
    public static final SettingsSection Auto = StartupTab;
    public static final SettingsSection MPV = TabOrder;
    public static final SettingsSection VLC = LiveTvChannelLayout;
    public static final SettingsSection ENIGMA = Privacy;
    public static final SettingsSection M3U_TVG = FamilyMode;
    public static final SettingsSection Private19 = Subscription;
    public static final SettingsSection XMLTV = ExtendPayment;
    public static final SettingsSection SHA0 = ClearData;
    public static final SettingsSection Private23 = About;
}
