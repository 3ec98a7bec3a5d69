// Members of SearchScreenKt2 left out of the build: nothing on the app's start path calls RecentlyPlayedCard (its caller is SearchCategoryContent's RecentRowContent, which the first commit lacks) and it can't compile: it names classes that exist nowhere (MovieSubjectHolder, LiveSubjectHolder, RadioSubjectHolder, RecentEntry, BadgeInfo, PlayedKeyHandler, PlayedKeyFilter, PlayedCardContent, PlayedCardRestart).
// Moved unchanged from SearchScreenKt2.java: RecentlyPlayedCard.
    /**
     * Card for one recent entry. badge must be a MovieSubjectHolder, LiveSubjectHolder or
     * RadioSubjectHolder; anything else throws. Image, title and badge label come from the
     * matching subject.
     */
    public static final void RecentlyPlayedCard(RecentEntry badge, Callback onClick, Callback onPlay,
            FocusHandle focusRequester, boolean editMode, boolean hoverPlaying, Callback onRequestDelete,
            Callback onHoverPlayingModeChanged, Composer composer, int changed) {
        composer.startRestartGroup(240149571);
        // Every argument is compared on each call, whatever the caller supplied. The fresh results
        // are OR-ed onto the caller's bits rather than replacing them.
        int dirty = changed | (composer.changed(badge) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onPlay) ? 256 : 128) | (composer.changed(focusRequester) ? 2048 : 1024)
                | (composer.changed(editMode) ? 16384 : 8192) | (composer.changed(hoverPlaying) ? 131072 : 65536)
                | (composer.changedInstance(onRequestDelete) ? 1048576 : 524288)
                | (composer.changedInstance(onHoverPlayingModeChanged) ? 8388608 : 4194304);
        // 4793490 is 0x492492. Skipping needs bit 0 clear and the low bit of all eight slots set.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedSlot = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableValue focused = (MutableValue) focusedSlot;
            composer.endReplaceGroup();
            // A focused card grows to 1.04 over 140 ms.
            AnimatedState scale = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.04F : 1.0F,
                    AnimationSpecs.tween(140, 0, null, 6), "playedScale", composer, 3120, 20);
            float imageRadius = 12;
            // This shape keeps radius 12 for the card and its borders whatever the entry type.
            // Only the imageRadius passed to the content is changed below.
            CornerShape shape = CornerShapes.rounded(imageRadius);
            boolean isMovie = badge instanceof MovieSubjectHolder;
            BadgeInfo info;
            if (isMovie) {
                composer.startReplaceGroup(-1144473005);
                ContinueWatchingEntity movie;
                info = new BadgeInfo((movie = ((MovieSubjectHolder) badge).movie).getCoverUrl(), movie.getTitle(),
                        StringResources.get(R.string.search_played_badge_movie, composer));
                composer.endReplaceGroup();
            } else if (badge instanceof LiveSubjectHolder) {
                composer.startReplaceGroup(-1144467156);
                Channel channel;
                info = new BadgeInfo((channel = ((LiveSubjectHolder) badge).channel).logo, channel.name,
                        StringResources.get(R.string.search_played_badge_live, composer));
                composer.endReplaceGroup();
            } else {
                if (!(badge instanceof RadioSubjectHolder)) {
                    throw ComposeHelpers.unexpectedBranch(-1144474197, composer, false);
                }
                composer.startReplaceGroup(-1144461586);
                RadioDto radio;
                info = new BadgeInfo((radio = ((RadioSubjectHolder) badge).radio).getLogo(), radio.getName(),
                        StringResources.get(R.string.search_played_badge_radio, composer));
                composer.endReplaceGroup();
            }
            String imageUrl = (String) info.first;
            String title = (String) info.second;
            String badgeLabel = (String) info.third;
            long badgeColor;
            if (isMovie) {
                badgeColor = Colors.fromArgb(4280640491L);
            } else if (badge instanceof LiveSubjectHolder) {
                badgeColor = Palette.LIVE_ACCENT;
            } else {
                if (!(badge instanceof RadioSubjectHolder)) {
                    throw new NoWhenBranchMatchedException();
                }
                badgeColor = Colors.fromArgb(4279548070L);
            }
            SingletonValue imageScale = isMovie ? ImageScales.MOVIE : ImageScales.OTHER;
            // Image corners: 12 for channels, 16 for radio, none for movies
            if (!(badge instanceof LiveSubjectHolder)) {
                if (badge instanceof RadioSubjectHolder) {
                    imageRadius = 16;
                } else {
                    imageRadius = 0;
                }
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier outerModifier = Layouts.padSymmetric(Sizing.fillWidth(root, 1.0F), 6, 8);
            ColumnPolicy outerPolicy = Columns.policy(Arrangements.TOP, UiDefaults.ALIGN_START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier outerMaterialized = ComposeSupport.materialize(composer, outerModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKey(composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeSetters.APPLY;
            Updaters.apply(composer, applyNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(outerMaterialized, composer, setModifier);
            UiModifier boxWidth = Sizing.fillWidth(root, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object layerSlot = composer.rememberedValue();
            if (layerSlot == empty) {
                layerSlot = new LayerBlock(29);
                composer.updateRememberedValue(layerSlot);
            }
            ValueCallback layerBlock = (ValueCallback) layerSlot;
            composer.endReplaceGroup();
            UiModifier layered = LayerModifiers.layer(boxWidth, layerBlock);
            BoxPolicy boxPolicy = Boxes.policy(UiDefaults.ALIGN_CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = ComposeSupport.materialize(composer, layered);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, setPolicy);
            Updaters.set(boxLocals, composer, setLocals);
            ComposeShortcuts.setKeyAndApply(boxKeyHash, composer, setKeyHash, composer, applyNode);
            Updaters.set(boxMaterialized, composer, setModifier);
            CardShapes shapes = new CardShapes(shape, shape, shape, shape, shape);
            CardScale cardScale = UiDefaults.cardScale(29, 1.0F);
            long cardBackground = Palette.CARD_BACKGROUND;
            CardColors colors = UiDefaults.cardColors(cardBackground, cardBackground, 0L, 0L, composer, 390, 250);
            CardBorder border = UiDefaults.cardBorder(
                    new BorderSpec(Borders.stroke(1, SearchScreenKt2.UNFOCUSED_STROKE_COLOR), shape, 2),
                    new BorderSpec(Borders.stroke(3, SearchScreenKt2.ACCENT_COLOR), shape, 2), composer, 28);
            UiModifier aspectModifier = AspectModifiers.aspectRatio(Sizing.fillWidth(root, 1.0F), 1.6F);
            composer.startReplaceGroup(5004770);
            // Rebuilt only when the animated state object itself differs.
            boolean scaleChanged = composer.changed(scale);
            Object scaleSlot = composer.rememberedValue();
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new ScaleLayerBlock(scale, 15);
                composer.updateRememberedValue(scaleSlot);
            }
            ValueCallback scaleBlock = (ValueCallback) scaleSlot;
            composer.endReplaceGroup();
            UiModifier cardModifier = LayerModifiers.layer(aspectModifier, scaleBlock)
                    .then(focusRequester != null ? FocusModifiers.focusRequester(root, focusRequester) : root);
            composer.startReplaceGroup(-1633490746);
            int editBits = dirty & 0xe000;
            int hoverBits = dirty & 0x70000;
            // The preview filter captures editMode and hoverPlaying. It is rebuilt when either
            // slot reports changed: 16384 for editMode, 131072 for hoverPlaying.
            int filterChanged = (editBits == 16384 ? 1 : 0) | (hoverBits == 131072 ? 1 : 0);
            Object filterSlot = composer.rememberedValue();
            if (filterChanged != 0 || filterSlot == empty) {
                filterSlot = new PlayedKeyFilter(3, editMode, hoverPlaying);
                composer.updateRememberedValue(filterSlot);
            }
            UiModifier withPreviewKeys = ComposeHelpers.withPreviewKeyHandler(-1224400529, composer,
                    (ValueCallback) filterSlot, cardModifier, false);
            // The key handler also captures onRequestDelete (1048576) and
            // onHoverPlayingModeChanged (8388608). Any of the four changing rebuilds it.
            int handlerChanged = (editBits == 16384 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | (hoverBits == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged != 0 || handlerSlot == empty) {
                PlayedKeyHandler handler = new PlayedKeyHandler(2, onRequestDelete, onHoverPlayingModeChanged, editMode,
                        hoverPlaying);
                composer.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            UiModifier withKeys = ComposeHelpers.withKeyHandler(5004770, composer, (ValueCallback) handlerSlot,
                    withPreviewKeys, false);
            Object focusSlot = composer.rememberedValue();
            // focused is remembered, so the updater that writes into it is built only once.
            if (focusSlot == empty) {
                focusSlot = new FocusStateUpdater(14, focused);
                composer.updateRememberedValue(focusSlot);
            }
            ValueCallback onFocus = (ValueCallback) focusSlot;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves onClick's slot (bits 4-6) to card's first slot. dirty & 0x380
            // leaves onPlay in bits 7-9, card's third slot, matching its third argument.
            CardComponent.card(onClick, FocusEvents.onFocusChanged(withKeys, onFocus), onPlay, false, 0.0F, shapes, colors,
                    cardScale, border, null,
                    LambdaMemo.composable(889026368, new PlayedCardContent(imageUrl, imageRadius, title, imageScale, badge,
                            badgeColor, badgeLabel), composer),
                    composer, dirty >> 3 & 0xe | dirty & 0x380, 48, 1560);
            // Closes the box around the card. The title below sits under it in the outer column.
            composer.endNode();
            long titleSize = TextUnits.sp(13);
            TextWeight medium = TextWeight.MEDIUM;
            // The title uses the primary colour only while the card is focused.
            long titleColor = ((Boolean) focused.getValue()).booleanValue() ? Palette.TEXT_PRIMARY : Palette.TEXT_SECONDARY;
            float sidePadding;
            TextComponent.text(title, Layouts.padDefaults(root, sidePadding = 2, 10, sidePadding, 0.0F, 8), titleColor,
                    titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayedCardRestart(badge, onClick, onPlay, focusRequester, editMode, hoverPlaying,
                    onRequestDelete, onHoverPlayingModeChanged, changed));
        }
    }
