package app.core

import androidx.datastore.preferences.core.Preferences
import com.velranix.app.core.cache.FavouriteChannelEntity
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.service.DownloadWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming value to a typed value and forwards it to [downstream];
 * [mode] selects which mapping is applied.
 */
class PreferenceFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Every branch casts value to the type its mode expects, so a mode paired with the wrong
     * upstream type fails with ClassCastException before anything is emitted; the List and Map
     * casts are unchecked for their element types. Each branch emits exactly one value per
     * incoming value and then returns.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val prefs = value as Preferences
                val name = prefs.get(AppearanceSync.accentColorKey)
                // An unknown or renamed stored name makes valueOf throw, and runCatching turns
                // that into null, so the default accent colour is emitted rather than the flow
                // failing. The same pattern covers modes 1, 2 and 13.
                val accentColor = name?.let { runCatching { AccentColor.valueOf(it) }.getOrNull() } ?: AppearanceSync.defaultAccentColor
                downstream.emit(accentColor)
                return
            }
            1 -> {
                val prefs = value as Preferences
                val name = prefs.get(AppearanceSync.themeModeKey)
                val themeMode = name?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() } ?: AppearanceSync.defaultThemeMode
                downstream.emit(themeMode)
                return
            }
            2 -> {
                val prefs = value as Preferences
                val name = prefs.get(AppearanceSync.fontTypeKey)
                val preset = name?.let { runCatching { AppFontType.valueOf(it) }.getOrNull() } ?: AppearanceSync.defaultPreset
                downstream.emit(preset)
                return
            }
            3 -> {
                val prefs = value as Preferences
                val fontScale = prefs.get(AppearanceSync.fontScaleKey)
                // Without a stored scale, fall back to the named size preset.
                val scale = if (fontScale != null) MathUtils.clampFontScale(fontScale) else when (prefs.get(AppearanceSync.fontSizeScaleKey)) {
                    "EXTRA_LARGE" -> 1.3f
                    "LARGE" -> 1.24f
                    else -> 1.15f
                }
                downstream.emit(scale)
                return
            }
            4 -> {
                val prefs = value as Preferences
                val reduceMotion = prefs.get(AppearanceSync.reduceMotionKey) ?: false
                downstream.emit(reduceMotion)
                return
            }
            5 -> {
                val favourites = value as List<FavouriteChannelEntity>
                // The favourites keep their order, and each is copied into a ChannelDto field by
                // field. The arguments are positional, so they must follow the ChannelDto
                // constructor order. Slots with no counterpart in the entity get null or the fixed
                // values "0" and true.
                val channels = favourites.map { entity ->
                    ChannelDto(
                        entity.channelId, entity.title, entity.logo, null, entity.categoryName, null, null, null,
                        "0", true, entity.lindaBando
                    )
                }
                downstream.emit(channels)
                return
            }
            6 -> {
                val prefs = value as Preferences
                val nearLimitActionName = prefs.get(DataPlanPreferences.nearLimitActionKey)
                // The stored name is matched against the enum entry names through
                // StringUtils.equalsIgnoreCase. If no entry matches, OFF is used; the other
                // lookups by entries.firstOrNull in this method work the same way.
                val nearLimitAction = NearLimitAction.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, nearLimitActionName, true) } ?: NearLimitAction.OFF
                // Negative stored byte counts are raised to 0 here. Because of that, a negative
                // mobile limit also leaves planConfigured false further down when no explicit flag
                // is stored.
                val mobileLimitBytes = (prefs.get(DataPlanPreferences.mobileLimitBytesKey) ?: 0L).coerceAtLeast(0L)
                val wifiLimitEnabled = prefs.get(DataPlanPreferences.wifiLimitEnabledKey) ?: false
                val wifiLimitBytes = (prefs.get(DataPlanPreferences.wifiLimitBytesKey) ?: 0L).coerceAtLeast(0L)
                val roamingAllowed = prefs.get(DataPlanPreferences.roamingAllowedKey) ?: false
                val period = prefs.get(DataPlanPreferences.periodKey)
                val planPeriod = PlanPeriod.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, period, true) } ?: PlanPeriod.MONTHLY
                // A stored value of 0 becomes 1 and 400 becomes 365, and when nothing is stored
                // the value is 1.
                val customPeriodDays = MathUtils.clamp(prefs.get(DataPlanPreferences.customPeriodDaysKey) ?: 1, 1, 365)
                val periodStart = prefs.get(DataPlanPreferences.periodStartKey) ?: 0L
                val qualityOverrideHeight = (prefs.get(DataPlanPreferences.qualityOverrideHeightKey) ?: 0).coerceAtLeast(0)
                val planMaxHeight = (prefs.get(DataPlanPreferences.planMaxHeightKey) ?: 0).coerceAtLeast(0)
                val overCapActionName = prefs.get(DataPlanPreferences.overCapActionKey)
                val overCapAction = OverCapAction.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, overCapActionName, true) } ?: OverCapAction.ASK_ME
                // These five thresholds take their defaults of 90, 90, 90, 95 and 98 only when
                // unset. Stored values pass through with no range check or ordering check between
                // them.
                val warningThreshold = prefs.get(DataPlanPreferences.warningThresholdKey) ?: 90
                val preferLowThreshold = prefs.get(DataPlanPreferences.preferLowThresholdKey) ?: 90
                val capThreshold = prefs.get(DataPlanPreferences.capThresholdKey) ?: 90
                val lowestThreshold = prefs.get(DataPlanPreferences.lowestThresholdKey) ?: 95
                val hardStopThreshold = prefs.get(DataPlanPreferences.hardStopThresholdKey) ?: 98
                val warningCooldown = prefs.get(DataPlanPreferences.warningCooldownKey) ?: 480000L
                val usedWifiBytes = (prefs.get(DataPlanPreferences.usedWifiBytesKey) ?: 0L).coerceAtLeast(0L)
                val hardStopCooldown = (prefs.get(DataPlanPreferences.hardStopCooldownKey) ?: 0L).coerceAtLeast(0L)
                val bool = prefs.get(DataPlanPreferences.planConfiguredKey)
                // An explicit stored flag always wins. Without one, the plan counts as configured
                // only when the coerced mobile limit is positive: 0 gives false and 5 gives true.
                val planConfigured = bool ?: (mobileLimitBytes > 0)
                val promptIgnored = prefs.get(DataPlanPreferences.promptIgnoredKey) ?: false
                // Without a stored window, derive it from the plan period.
                val storedWindowHours = prefs.get(DataPlanPreferences.windowHoursKey) ?: when (planPeriod.ordinal) {
                    0 -> 24
                    1 -> 168
                    2 -> 720
                    // The custom case caps the days at 7 before multiplying by 24. For example, 10
                    // days becomes 7 and then 168 hours, and 1 day becomes 24 hours.
                    3 -> MathUtils.clamp(MathUtils.clamp(customPeriodDays, 1, 7) * 24, 1, 168)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Both stored and derived windows are clamped to 1..168. The 720-hour fallback for
                // ordinal 2 therefore ends up as 168, and a stored 0 becomes 1.
                val windowHours = MathUtils.clamp(storedWindowHours, 1, 168)
                val windowUnitName = prefs.get(DataPlanPreferences.windowUnitKey)
                val windowUnit = WindowUnit.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, windowUnitName, true) }
                    ?: WindowUnit.DAYS
                // The CSV text is passed on unparsed. When it is missing, an empty string is
                // passed.
                val str = prefs.get(DataPlanPreferences.hourlyUsageCsvKey) ?: ""
                // The DataPlan arguments are positional and must stay in the constructor's
                // parameter order. Several neighbouring parameters share a type (Long, Int), so a
                // swap would still compile.
                downstream.emit(DataPlan(
                    nearLimitAction, mobileLimitBytes, wifiLimitEnabled, wifiLimitBytes, roamingAllowed, planPeriod, customPeriodDays, periodStart, qualityOverrideHeight, planMaxHeight, overCapAction, warningThreshold, preferLowThreshold,
                    capThreshold, lowestThreshold, hardStopThreshold, warningCooldown, usedWifiBytes, hardStopCooldown, planConfigured, promptIgnored, windowHours, windowUnit, str
                ))
                return
            }
            7 -> {
                // A state is unwrapped here rather than read as preferences. An error state
                // rethrows its own cause, unset and pending states throw IllegalStateException,
                // and only a loaded state emits its inner value.
                val settingsState = value as DataStoreState
                if (settingsState is DataStoreError) throw settingsState.cause
                if (settingsState is UnsetState || settingsState is PendingState) throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                if (settingsState !is LoadedState) throw NoWhenBranchMatchedException()
                downstream.emit((settingsState as LoadedState).value)
                return
            }
            8 -> {
                val downloads = value as List<DownloadEntry>
                // Keyed by the first tag that is neither the generic "download" tag nor the worker class name.
                val byTag = downloads.associateBy { downloadEntry ->
                    downloadEntry.tags.firstOrNull { tag -> tag != "download" && tag != DownloadWorker::class.java.name } ?: ""
                }
                downstream.emit(byTag)
                return
            }
            9 -> {
                val downloads = value as Map<String, DownloadEntry>
                // Entries whose metadata has no downloadSpeed value map to 0. The map keeps the
                // same keys as its input.
                val speeds = downloads.mapValues { entry -> entry.value.metadata.getLong("downloadSpeed", 0L) }
                downstream.emit(speeds)
                return
            }
            10 -> {
                val downloads = value as Map<String, DownloadEntry>
                val phases = downloads.mapValues { entry -> entry.value.metadata.getString("phase") ?: "" }
                // Entries with a missing or blank phase are dropped, so the emitted map can hold
                // fewer keys than its input.
                val activePhases = phases.filterValues { phase -> !phase.isBlank() }
                downstream.emit(activePhases)
                return
            }
            11 -> {
                val name = (value as Preferences).get(LiveTvPreferences.layoutKey)
                // "GRID_PREVIEW" is read as SIDEBAR.
                val layout = if (name != null && name.isNotBlank()) {
                    // Only non-blank names reach this lookup. An unrecognised name yields null,
                    // and the default layout below is used in its place.
                    if (name == "GRID_PREVIEW") LiveTvChannelLayout.SIDEBAR else runCatching { LiveTvChannelLayout.valueOf(name) }.getOrNull()
                } else null
                downstream.emit(layout ?: LiveTvPreferences.defaultLayout)
                return
            }
            12 -> {
                val name2 = (value as Preferences).get(LiveTvPreferences.mobileLiveTvCategoryViewKey)
                // Blank, missing or unrecognised names all fall back to the default preview item.
                val item = if (name2 != null && name2.isNotBlank()) runCatching { MobileLiveTvCategoryView.valueOf(name2) }.getOrNull() else null
                downstream.emit(item ?: LiveTvPreferences.defaultPreviewItem)
                return
            }
            13 -> {
                val language = (value as Preferences).get(LocalePreferences.languageKey)
                val selected = language?.let { runCatching { Language.valueOf(it) }.getOrNull() } ?: LocalePreferences.defaultLanguage
                downstream.emit(selected)
                return
            }
            14 -> {
                val navOrder = (value as Preferences).get(SettingsRouter.navOrderKey)
                val navItems = if (navOrder != null && navOrder.isNotBlank()) {
                    // The string is split on commas and each piece is trimmed, so "A, B" yields
                    // "A" and "B". Pieces that parseNavItem rejects are skipped before
                    // resolveNavOrder sees the list.
                    val parsed = navOrder.split(",").mapNotNull { str -> NavPreferences.parseNavItem(str.trim()) }
                    NavPreferences.resolveNavOrder(parsed)
                } else {
                    NavItemRegistry.defaultItems
                }
                downstream.emit(navItems)
                return
            }
            15 -> {
                // IDs that are not numeric are dropped. The final toSet merges IDs that parse to
                // the same number, so "7" and "07" become a single 7.
                val set = (value as Preferences).get(InboxPreferences.favouriteIdsKey) ?: emptySet()
                val ids = set.mapNotNull { str2 -> str2.toLongOrNull() }
                downstream.emit(ids.toSet())
                return
            }
            16 -> {
                val quality = (value as Preferences).get(MediaUtils.defaultMovieQualityKey)
                // When no quality is stored, 1080 is emitted; a stored value is passed on
                // unchanged.
                downstream.emit(quality ?: 1080)
                return
            }
            17 -> {
                val count = (value as Preferences).get(MediaUtils.maxConcurrentDownloadsKey)
                // The count defaults to 5 and is kept within 1..10, so 0 becomes 1 and 12 becomes
                // 10.
                downstream.emit(MathUtils.clamp(count ?: 5, 1, 10))
                return
            }
            18 -> {
                // Unlike most modes, this one receives a MovieOpenMode rather than preferences. It
                // emits true only for DETAILS.
                downstream.emit((value as MovieOpenMode) == MovieOpenMode.DETAILS)
                return
            }
            19 -> {
                val prefs = value as Preferences
                val colorId = prefs.get(MediaUtils.subtitleTextColorKey)
                // The stored ints are used as positions in the entry lists. A missing value
                // becomes -1, and that, like any out-of-range value such as 99, falls back to the
                // default: WHITE here, then MEDIUM and TRANSPARENT below.
                val textColor = SubtitleTextColor.entries.getOrNull(colorId ?: -1) ?: SubtitleTextColor.WHITE
                val sizeId = prefs.get(MediaUtils.subtitleTextSizeKey)
                val textSize = SubtitleTextSize.entries.getOrNull(sizeId ?: -1) ?: SubtitleTextSize.MEDIUM
                val bgId = prefs.get(MediaUtils.subtitleBackgroundKey)
                val background = SubtitleBackground.entries.getOrNull(bgId ?: -1)
                downstream.emit(SubtitleStyle(textColor, textSize, background ?: SubtitleBackground.TRANSPARENT))
                return
            }
            20 -> {
                val alwaysOn = (value as Preferences).get(MediaUtils.subtitlesAlwaysOnKey)
                // A missing value counts as on.
                downstream.emit(alwaysOn ?: true)
                return
            }
            21 -> {
                val name = (value as Preferences).get(MediaUtils.movieOpenModeKey)
                val openMode = MovieOpenMode.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, name, true) } ?: MovieOpenMode.DETAILS
                downstream.emit(openMode)
                return
            }
            22 -> {
                val name2 = (value as Preferences).get(MediaUtils.videoDecoderModeKey)
                val decoderMode = VideoDecoderMode.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, name2, true) } ?: VideoDecoderMode.AUTO
                downstream.emit(decoderMode)
                return
            }
            23 -> {
                val tunneling = (value as Preferences).get(MediaUtils.tunnelingEnabledKey)
                // A missing value counts as off.
                downstream.emit(tunneling ?: false)
                return
            }
            24 -> {
                val prefs = value as Preferences
                val mobilePlayerOrientation = prefs.get(MediaUtils.mobilePlayerOrientationKey)
                val orientation = MobilePlayerOrientation.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, mobilePlayerOrientation, true) }
                    ?: MobilePlayerOrientation.BUTTON_DEFAULT
                downstream.emit(orientation)
                return
            }
            25 -> {
                val prefs = value as Preferences
                // A missing value counts as true.
                val miniPlayerOnClose = prefs.get(MediaUtils.miniPlayerOnCloseKey) ?: true
                downstream.emit(miniPlayerOnClose)
                return
            }
            26 -> {
                val name3 = (value as Preferences).get(MediaUtils.channelsPlayModeKey)
                // The stored name is matched against CategoryOrder entries, and DEFAULT is used
                // when nothing matches.
                val playMode = CategoryOrder.entries.firstOrNull { entry -> StringUtils.equalsIgnoreCase(entry.name, name3, true) } ?: CategoryOrder.DEFAULT
                downstream.emit(playMode)
                return
            }
            27 -> {
                val prefs = value as Preferences
                // A missing value counts as false.
                val promptIgnored = prefs.get(MediaUtils.frameDropPromptIgnoredKey) ?: false
                downstream.emit(promptIgnored)
                return
            }
            28 -> {
                val passwordCustom = (value as Preferences).get(FamilyModePreferences.passwordCustomKey)
                // A missing value counts as false.
                downstream.emit(passwordCustom ?: false)
                return
            }
            else -> {
                // Any mode outside 0..28, including a negative one, lands here. It reads the
                // family mode flag and treats a missing value as true.
                val familyMode = (value as Preferences).get(FamilyModePreferences.familyModeKey)
                downstream.emit(familyMode ?: true)
                return
            }
        }
    }
}

/** Names FlowCollectAdapter gives this collector (mode picks the mapping, e.g. 18: open mode is DETAILS). */
typealias ForwardingCollector = PreferenceFlowCollector
/**
 * Both aliases name the same class, so a given mode number applies the same mapping whichever
 * alias is used to create it.
 */
typealias MappingCollector = PreferenceFlowCollector
