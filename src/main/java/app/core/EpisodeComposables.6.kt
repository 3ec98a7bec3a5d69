package app.core

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.MovieSubtitle
import java.util.Locale

// This file shows part of the EpisodeComposables object: its shared lookup tables, two parcel
// writers and the player settings menu. Members used here but declared in other parts of the
// object:
//   fun writeSizeHeader(id: Int, parcel: Parcel): Int
//   fun finishSizedField(start: Int, parcel: Parcel)
//   fun subtitleDisplayName(subtitle: MovieSubtitle): String
object EpisodeComposables {

    /**
     * Exposed as a plain static field. It stays null until something assigns it.
     */
    @JvmField
    var iconCache: VectorIcon? = null

    /**
     * Reading any of these tables before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tableEntries: Array<TableEntry>

    lateinit var lookupIndex: LookupIndex

    lateinit var stringTable: Array<String>

    lateinit var intTable: IntArray

    lateinit var labelTable: Array<String>

    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
        // A null bundle writes nothing, not even the size header, so the field is simply absent
        // from the parcel.
        if (bundle == null) {
            return
        }
        // The header reserves the size slot and returns its position, and finishSizedField
        // back-fills the length after the payload. The three calls must stay in this order.
        val start = writeSizeHeader(id, parcel)
        parcel.writeBundle(bundle)
        finishSizedField(start, parcel)
    }

    @JvmStatic
    fun readFlag(state: MutableValue<*>): Boolean {
        // Throws if the state holds null or a value that is not a Boolean.
        return state.value as Boolean
    }

    @JvmStatic
    fun writeStrongBinder(parcel: Parcel, id: Int, binder: IBinder?) {
        // Same rule as writeBundle: a null binder leaves no field behind.
        if (binder == null) {
            return
        }
        val start = writeSizeHeader(id, parcel)
        parcel.writeStrongBinder(binder)
        finishSizedField(start, parcel)
    }

    @JvmStatic
    fun PlayerSettingsMenu(
        player: ExoPlayer?,
        tracksInfo: PlayerTracks?,
        resolution: Int,
        resolutions: List<Int>,
        subtitles: List<MovieSubtitle>,
        subtitleUrl: String?,
        config: PlayerConfig,
        mode: ScreenMode?,
        onBack: Callback1,
        onSettings: Callback1,
        onAudio: Callback1,
        onQuality: Callback1,
        onClose: Callback0,
        focusTarget: FocusRequesterTarget,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1412092634)
        val flags = changed or (if (composer.changedInstance(player)) 4 else 2) or
            (if (composer.changedInstance(tracksInfo)) 32 else 16) or
            (if (composer.changedInt(resolution)) 256 else 128) or
            (if (composer.changedInstance(resolutions)) 2048 else 1024) or
            (if (composer.changedInstance(subtitles)) 16384 else 8192) or
            (if (composer.changed(subtitleUrl)) 131072 else 65536) or
            (if (composer.changed(config)) 1048576 else 524288) or
            (if (composer.changedInt(mode?.ordinal ?: -1)) 8388608 else 4194304) or
            (if (composer.changedInstance(onBack)) 67108864 else 33554432) or
            (if (composer.changedInstance(onSettings)) 536870912 else 268435456)
        // onClose, focusTarget and modifier are never compared, so their slots carry a fixed
        // value. Changing only them does not by itself defeat skipping.
        val flags1 = 0x6d80 or (if (composer.changedInstance(onAudio)) 4 else 2) or
            (if (composer.changedInstance(onQuality)) 32 else 16)
        // Skipping happens only when every compared parameter slot holds its "unchanged" value and
        // the composer allows skipping. A single changed argument, or a new onAudio or onQuality,
        // forces a full pass.
        if ((flags and 0x12492493) == 306783378 && (flags1 and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Without a player nothing is drawn. The restart group is closed early with a restart
            // lambda marked 0, and both branches return, so the endRestartGroup at the bottom is
            // not reached.
            if (player == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = PlayerSettingsMenuRestart(
                        player, tracksInfo, resolution, resolutions, subtitles, subtitleUrl, config, mode,
                        onBack, onSettings, onAudio, onQuality, onClose, focusTarget, modifier, changed, 0
                    )
                    return
                }
                return
            }

            // The page shown, starting from the requested one.
            composer.startReplaceGroup(5004770)
            // The mode slot spans three bits of flags. Equality with 8388608 means the caller
            // passed a different mode than last time, which discards the remembered page and
            // starts again from the new one.
            val modeFlags = 0x1c00000 and flags
            val modeChanged = modeFlags == 8388608
            var modeValue = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (modeChanged || modeValue === empty) {
                // Falls back to Main when no page is requested.
                modeValue = StateFactory.mutableValueOf(mode ?: ScreenMode.Main)
                composer.updateRememberedValue(modeValue)
            }
            val modeState = modeValue as MutableValue<*>
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            // The sync task is rebuilt whenever the mode argument changes or the state object is
            // replaced, so it never holds an old state reference.
            val modeSyncChanged = (modeFlags == 8388608) or composer.changed(modeState)
            var modeSyncValue = composer.rememberedValue()
            if (modeSyncChanged || modeSyncValue === empty) {
                modeSyncValue = SuspendTask(mode, modeState, null, 20)
                composer.updateRememberedValue(modeSyncValue)
            }
            val modeSync = modeSyncValue as Callback2
            composer.endReplaceGroup()
            // Keyed on mode, so this effect reruns only when the caller's requested page changes.
            // Page switches made inside the menu leave it alone.
            EffectSupport.launchedEffect(mode, composer, modeSync)

            val currentMode = modeState.value as ScreenMode
            composer.startReplaceGroup(5004770)
            var focusValue = composer.rememberedValue()
            if (focusValue === empty) {
                focusValue = FocusRequestTask(1, null, focusTarget)
                composer.updateRememberedValue(focusValue)
            }
            val focusEffect = focusValue as Callback2
            composer.endReplaceGroup()
            // Keyed on the page actually shown, so this effect reruns after every page switch,
            // including switches made inside the menu.
            EffectSupport.launchedEffect(currentMode, composer, focusEffect)

            // Whether a video track override points at one of the current video groups.
            val playerImpl = player as PlayerImpl
            val selectionParams = playerImpl.getTrackSelectionParams()
            composer.startReplaceGroup(-1633490746)
            // Recomputed when the selection parameters or the track info change by equality.
            // Changes to other parameters reuse the cached flag.
            val overrideChanged = composer.changed(selectionParams) or composer.changed(tracksInfo)
            var overrideValue = composer.rememberedValue()
            if (overrideChanged || overrideValue === empty) {
                val overrides = playerImpl.getTrackSelectionParams().overrides.values
                // True only when an override targets a group that is also one of the current video
                // groups (track type 2 in Media3). Overrides for audio, text or groups no longer
                // present do not count, and a null tracksInfo always gives false.
                overrideValue = overrides.any { override ->
                    tracksInfo?.getGroups()?.any { group ->
                        group.trackGroup == override.trackGroup && group.getType() == 2
                    } == true
                }
                composer.updateRememberedValue(overrideValue)
            }
            val hasVideoOverride = overrideValue as Boolean
            composer.endReplaceGroup()

            val noResolutions = resolutions.isEmpty()
            val hasApiResolutions = !noResolutions
            composer.startReplaceGroup(-1633490746)
            val qualityOptionsChanged = composer.changed(tracksInfo) or composer.changed(resolutions)
            var qualityOptionsValue = composer.rememberedValue()
            if (qualityOptionsChanged || qualityOptionsValue === empty) {
                if (!resolutions.isEmpty()) {
                    // API heights take precedence and replace track-derived entries entirely, with
                    // no "Auto" entry. For example, [1080, 480, 1080, 720] gives three options,
                    // "1080p HD", "480p" and "720p HD", in the order set by
                    // ResolutionOrder.comparator.
                    qualityOptionsValue = resolutions.distinct().sortedWith(ResolutionOrder.comparator).map { height ->
                        ApiQualityOption(height, "${height}p" + (if (height >= 720) " HD" else ""))
                    }
                } else {
                    // Without API heights the list always starts with Auto, then has one entry per
                    // supported video track.
                    val options = arrayListOf<QualityOption>(AutoQualityOption)
                    if (tracksInfo != null) {
                        val groups = tracksInfo.getGroups()
                        if (groups != null) {
                            for (group in groups.filter { it.getType() == 2 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSupported(index)) {
                                        val format = group.getTrackFormat(index)
                                        val height = format.height
                                        val label = "${height}p" + (if (height >= 720) " HD" else "")
                                        options.add(TrackQualityOption(label, group, index, height))
                                    }
                                }
                            }
                        }
                    }
                    // Deduplication is by label, so two tracks of the same height in different
                    // groups collapse to the first one found before sorting.
                    qualityOptionsValue = options.distinctBy { option ->
                        when (option) {
                            is ApiQualityOption -> "api_" + option.height
                            is AutoQualityOption -> "auto"
                            is TrackQualityOption -> option.label
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }.sortedWith(SortRule(26))
                }
                composer.updateRememberedValue(qualityOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val qualityOptions = qualityOptionsValue as List<QualityOption>
            composer.endReplaceGroup()

            val noSubtitles = subtitles.isEmpty()
            val hasSubtitles = !noSubtitles
            composer.startReplaceGroup(-1633490746)
            val subtitleOptionsChanged = composer.changed(tracksInfo) or composer.changed(subtitles)
            var subtitleOptionsValue = composer.rememberedValue()
            if (subtitleOptionsChanged || subtitleOptionsValue === empty) {
                // Off is always the first entry. External subtitles, when present, suppress
                // embedded text tracks (type 3) completely.
                val options = arrayListOf<SubtitleOption>(SubtitleOffOption)
                subtitleOptionsValue = options
                if (!noSubtitles) {
                    for (subtitle in subtitles) {
                        options.add(ExternalSubtitleOption(subtitle, subtitleDisplayName(subtitle)))
                    }
                } else if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 3 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSupported(index)) {
                                    val format = group.getTrackFormat(index)
                                    val language = format.language
                                    val locale = if (language != null) Locale(language) else null
                                    // The name falls back from the capitalised locale display
                                    // name, to the format label, to "Subtitle N", where N is the
                                    // list size so far. Off counts, so the first unnamed track is
                                    // "Subtitle 1".
                                    val displayName = locale?.getDisplayName(Locale.getDefault())?.let { name ->
                                        if (name.length > 0) name[0].uppercase(Locale.ROOT) + name.substring(1) else name
                                    } ?: format.label ?: "Subtitle ${options.size}"
                                    options.add(EmbeddedSubtitleOption(displayName, group, index))
                                }
                            }
                        }
                    }
                }
                composer.updateRememberedValue(subtitleOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val subtitleOptions = subtitleOptionsValue as List<SubtitleOption>
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val audioOptionsChanged = composer.changed(tracksInfo)
            var audioOptionsValue = composer.rememberedValue()
            if (audioOptionsChanged || audioOptionsValue === empty) {
                val options = ArrayList<AudioTrackOption>()
                audioOptionsValue = options
                if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 1 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSupported(index)) {
                                    val format = group.getTrackFormat(index)
                                    // The running list size is passed so unlabeled tracks get
                                    // distinct numbered labels. The header label further down
                                    // passes 0 instead.
                                    val label = PlayerUiSupport.audioTrackLabel(format, options.size)
                                    options.add(AudioTrackOption(label, group, index))
                                }
                            }
                        }
                    }
                }
                composer.updateRememberedValue(audioOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val audioOptions = audioOptionsValue as List<AudioTrackOption>
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1224400529)
            // The resolutions list is tracked only through hasApiResolutions. A new list with the
            // same emptiness keeps the cached label, while the resolution slot triggers a
            // recompute only when it reports a change.
            val qualityLabelChanged = composer.changedBoolean(hasVideoOverride) or composer.changed(tracksInfo) or
                ((flags and 0x380) == 256) or composer.changedBoolean(hasApiResolutions)
            var qualityLabelValue = composer.rememberedValue()
            if (qualityLabelChanged || qualityLabelValue === empty) {
                var label: String
                // A positive API resolution wins and gets the " HD" suffix from 720 up. Otherwise
                // the label is "Auto", unless no override is active and resolution is positive,
                // which yields the bare height: 1080 gives "1080p" without " HD". With an
                // override, the last selected video track's height is shown.
                if (!noResolutions && resolution > 0) {
                    label = "${resolution}p" + (if (resolution >= 720) " HD" else "")
                } else {
                    label = "Auto"
                    if (!hasVideoOverride) {
                        if (resolution > 0) {
                            label = "${resolution}p"
                        }
                    } else if (tracksInfo != null) {
                        val groups = tracksInfo.getGroups()
                        if (groups != null) {
                            for (group in groups.filter { it.getType() == 2 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSelected(index)) {
                                        val format = group.getTrackFormat(index)
                                        val height = format.height
                                        label = "${height}p" + (if (height >= 720) " HD" else "")
                                    }
                                }
                            }
                        }
                    }
                }
                qualityLabelValue = label
                composer.updateRememberedValue(qualityLabelValue)
            }
            val qualityLabel = qualityLabelValue as String
            composer.endReplaceGroup()

            // Type 3 is the text track type in Media3. When it is disabled, the subtitle label is
            // "Off" unless an external URL is set.
            val textDisabled = playerImpl.getTrackSelectionParams().disabledTrackTypes.contains(3)
            composer.startReplaceGroup(-1224400529)
            val subtitleLabelChanged = composer.changedBoolean(textDisabled) or composer.changed(tracksInfo) or
                composer.changed(subtitles) or ((flags and 0x70000) == 131072)
            var subtitleLabelValue = composer.rememberedValue()
            if (subtitleLabelChanged || subtitleLabelValue === empty) {
                val onLabel = "On"
                // A selected external URL takes precedence and shows the matching subtitle's name,
                // or "On" when the URL matches none of the list. Without a URL the label is "Off"
                // if text tracks are disabled or none is selected. Otherwise it is the name of the
                // last selected embedded track.
                if (subtitleUrl != null) {
                    val selected = subtitles.firstOrNull { it.playbackUrl == subtitleUrl }
                    subtitleLabelValue = if (selected != null) subtitleDisplayName(selected) else onLabel
                } else {
                    subtitleLabelValue = "Off"
                    if (!textDisabled) {
                        var label: String
                        val groups = tracksInfo?.getGroups()
                        if (groups != null) {
                            label = "Off"
                            for (group in groups.filter { it.getType() == 3 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSelected(index)) {
                                        val format = group.getTrackFormat(index)
                                        val language = format.language
                                        val locale = if (language != null) Locale(language) else null
                                        label = locale?.getDisplayName(Locale.getDefault())?.let { name ->
                                            if (name.length > 0) name[0].uppercase(Locale.ROOT) + name.substring(1) else name
                                        } ?: format.label ?: "On"
                                    }
                                }
                            }
                        } else {
                            label = "Off"
                        }
                        subtitleLabelValue = label
                    }
                }
                composer.updateRememberedValue(subtitleLabelValue)
            }
            val subtitleLabel = subtitleLabelValue as String
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val audioLabelChanged = composer.changed(tracksInfo)
            var audioLabelValue = composer.rememberedValue()
            if (audioLabelChanged || audioLabelValue === empty) {
                // Stays "Default" unless some audio track is selected. If several are selected,
                // the last one found wins.
                var label = "Default"
                if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 1 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSelected(index)) {
                                    val format = group.getTrackFormat(index)
                                    label = PlayerUiSupport.audioTrackLabel(format, 0)
                                }
                            }
                        }
                    }
                }
                audioLabelValue = label
                composer.updateRememberedValue(audioLabelValue)
            }
            val audioLabel = audioLabelValue as String
            composer.endReplaceGroup()

            // Outer box holding the menu.
            LayoutHooks.beforeLayout(composer)
            val boxAlignment = Alignments.boxDefault
            val outerPolicy = BoxLayout.boxPolicy(boxAlignment, false)
            val outerHash = CompositeKeys.currentHash(composer).hashCode()
            val outerLocals = composer.currentLocals()
            val outerModifier = EffectSupport.materialize(composer, modifier)
            val outerFactory = ComposeShortcuts.startLayoutNode(NodeFactories.layoutNode, composer)
            if (composer.isInserting()) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                NodeUpdates.applyPolicyAndLocals(composer, outerPolicy, composer, outerLocals, outerHash),
                composer, composer, outerModifier
            )

            // Menu column on a darkening vertical gradient.
            val base = BaseModifier.empty
            val filled = SizeModifiers.fillMaxSize(base)
            // The stops darken downward: transparent at the top, 45% black by 8% of the height,
            // 78% by 40% and 94% at the bottom.
            val scrimStops = arrayOf(
                Pairs.pairOf(0.0f, UiColor.box(Palette.transparent())),
                Pairs.pairOf(0.08f, UiColor.box(UiColor.copy(Palette.black(), 0.45f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(0.4f, UiColor.box(UiColor.copy(Palette.black(), 0.78f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(1.0f, UiColor.box(UiColor.copy(Palette.black(), 0.94f, 0.0f, 0.0f, 0.0f, 14)))
            )
            val scrimModifier = Decorations.backgroundBrush(filled, UiSupport.verticalGradient(scrimStops), null, 6)
            composer.startReplaceGroup(-1633490746)
            // onClose is not a key here, so a new onClose lambda is picked up only when modeState
            // is replaced.
            val keyHandlerChanged = composer.changed(modeState)
            var keyHandlerValue = composer.rememberedValue()
            if (keyHandlerChanged || keyHandlerValue === empty) {
                keyHandlerValue = KeyEventHandler(onClose, modeState, 2)
                composer.updateRememberedValue(keyHandlerValue)
            }
            val keyHandler = keyHandlerValue as Callback1
            composer.endReplaceGroup()
            val menuModifier = KeyModifiers.onKeyEvent(scrimModifier, keyHandler)
            val columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.columnHorizontal, composer, 0)
            val columnHash = CompositeKeys.currentHash(composer).hashCode()
            val columnLocals = composer.currentLocals()
            val columnModifier = EffectSupport.materialize(composer, menuModifier)
            val columnFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                ComposeShortcuts.applyColumnPolicy(composer, columnPolicy, composer, columnLocals, columnHash),
                composer, composer, columnModifier
            )

            // Header box with the title row.
            val headerPadding = Paddings.symmetric(SizeModifiers.fillMaxWidth(base), 24, 20)
            val headerPolicy = BoxLayout.boxPolicy(boxAlignment, false)
            val headerHash = CompositeKeys.currentHash(composer).hashCode()
            val headerLocals = composer.currentLocals()
            val headerModifier = EffectSupport.materialize(composer, headerPadding)
            val headerFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                NodeUpdates.applyPolicyAndLocals(composer, headerPolicy, composer, headerLocals, headerHash),
                composer, composer, headerModifier
            )
            val rowAlignment = Alignments.rowVertical
            val rowPolicy = RowLayout.policy(Arrangements.start, rowAlignment, composer, 48)
            val rowHash = CompositeKeys.currentHash(composer).hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = EffectSupport.materialize(composer, base)
            val rowFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            PlayerUiSupport.applyToNode(rowPolicy, composer, UiNodeOps.setPolicy())
            PlayerUiSupport.applyToNode(rowLocals, composer, UiNodeOps.setLocals())
            NodeUpdates.applyHashAndModifier(composer, rowHash, composer, composer, rowModifier)

            // Sub pages get a focusable back button whose tint turns white while it has focus. The
            // main page shows a static menu icon instead.
            if (modeState.value as ScreenMode != ScreenMode.Main) {
                // Focusable back button on sub pages.
                var focusedValue = ComposeShortcuts.startGroupsAndRemember(-222534657, 1849434622, composer)
                if (focusedValue === empty) {
                    focusedValue = StateFactory.mutableValueOf(false)
                    composer.updateRememberedValue(focusedValue)
                }
                val focusedState = focusedValue as MutableValue<*>
                composer.endReplaceGroup()
                val backIcon = RuntimeSupport.backIcon()
                val tint = if (focusedState.value as Boolean) Palette.white() else ThemeColors.unfocusedTint()
                val iconSize = SizeModifiers.size(base, 22)
                composer.startReplaceGroup(5004770)
                var focusSetterValue = composer.rememberedValue()
                if (focusSetterValue === empty) {
                    focusSetterValue = FocusStateSetter(20, focusedState)
                    composer.updateRememberedValue(focusSetterValue)
                }
                val focusSetter = focusSetterValue as Callback1
                composer.endReplaceGroup()
                val focusableIcon = FocusableModifiers.focusable(FocusModifiers.onFocusChanged(iconSize, focusSetter), null, 2)
                composer.startReplaceGroup(5004770)
                val backClickChanged = composer.changed(modeState)
                var backClickValue = composer.rememberedValue()
                if (backClickChanged || backClickValue === empty) {
                    backClickValue = BackClick(11, modeState)
                    composer.updateRememberedValue(backClickValue)
                }
                val backClick = backClickValue as Callback0
                composer.endReplaceGroup()
                IconView.show(
                    backIcon, "Back",
                    Paddings.all(ClickModifiers.clickable(focusableIcon, false, null, backClick, 15), 2),
                    tint, composer, 48, 0
                )
                SpacerView.show(composer, SizeModifiers.width(base, 10))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-221776335)
                val menuIcon = MenuIcons.menuIcon()
                val iconTint = UiColor.copy(Palette.white(), 0.85f, 0.0f, 0.0f, 0.0f, 14)
                IconView.show(menuIcon, null, SizeModifiers.size(base, 22), iconTint, composer, 3504, 0)
                SpacerView.show(composer, SizeModifiers.width(base, 10))
                composer.endReplaceGroup()
            }
            // The title follows the ScreenMode ordinal. A new ScreenMode entry needs a title here,
            // or this throws.
            val title = when ((modeState.value as ScreenMode).ordinal) {
                0 -> "Player Settings"
                1 -> "Video Quality"
                2 -> "Subtitles"
                3 -> "Audio Track"
                4 -> "Video Decoder"
                5 -> "AV Tunneling"
                else -> throw NoWhenBranchMatchedException()
            }
            val titleColor = ThemeColors.titleColor()
            val titleSize = TextUnits.sp(16)
            TextView.show(
                title, null, titleColor, titleSize, Decorations.titleWeight(), null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131026
            )
            // Closes the title row and then the header box, in reverse of their opening order.
            composer.endNode()
            composer.endNode()

            // Divider fading out at both ends.
            BoxLayout.emptyBox(
                Decorations.backgroundBrush(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1),
                    UiSupport.horizontalGradient(
                        14,
                        listOf(
                            UiColor.box(Palette.transparent()),
                            UiColor.box(UiColor.copy(Palette.white(), 0.18f, 0.0f, 0.0f, 0.0f, 14)),
                            UiColor.box(Palette.transparent())
                        )
                    ),
                    null, 6
                ),
                composer, 6
            )
            val shownMode = modeState.value as ScreenMode
            // The animated switch runs again whenever the shown page changes. The content lambda
            // receives every option list and label computed above.
            AnimatedSwitch.show(
                shownMode, LayoutWeight(1.0f, true), null, null, "settingsMenuAnim", null,
                ComposableLambdas.remember(
                    -601499613,
                    SettingsPageContent(
                        qualityOptions, qualityLabel, focusTarget, modeState, hasSubtitles, subtitleOptions,
                        subtitleLabel, audioOptions, audioLabel, config, resolution, hasVideoOverride, tracksInfo,
                        player, onBack, subtitleUrl, textDisabled, onSettings, onAudio, onQuality
                    ),
                    composer
                ),
                composer, 1597440, 44
            )
            // Closes the menu column and then the outer box. The node starts above must stay
            // balanced with these two calls and the two after the title.
            composer.endNode()
            composer.endNode()
        }
        // On a normal pass the restart lambda is registered with 1, unlike the early exit above,
        // which uses 0.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(
                PlayerSettingsMenuRestart(
                    player, tracksInfo, resolution, resolutions, subtitles, subtitleUrl, config, mode,
                    onBack, onSettings, onAudio, onQuality, onClose, focusTarget, modifier, changed, 1
                )
            )
        }
    }
}
