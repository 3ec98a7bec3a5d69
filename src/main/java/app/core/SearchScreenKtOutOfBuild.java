// Members of SearchScreenKt left out of the build: nothing on the app's start path calls them (the live search content SearchScreenContent draws SearchComposablesKt.keyboard and SearchScreenKt's searchKeyButton, backButtonRow and searchContentArea) and they can't compile: they are written on type names that exist nowhere (UiModifier, Callback, ValueCallback, ValueState, TaskScope, LocalValues, Surface*Set, ...), the FocusRequester copy FocusRequesterTarget, and lambda classes the first commit lacks.
// Moved unchanged from SearchScreenKt.java: keyboardKey, keyboardPanel (actionBar, letterGrid, launchRequestFocus, getFocusRequester and tryRequestFocus went back).

    /**
     * One letter key of the on-screen keyboard with explicit neighbours in four directions. Bit
     * 0x20 of defaults makes onFocusUp null, 0x40 makes leftFocus null and 0x80 makes rightFocus
     * null.
     */
    public static final void keyboardKey(String text, FocusRequesterTarget focusRequester, UiModifier modifier,
            Callback onClick, Callback onFocusMove, Callback onFocusUp, FocusRequesterTarget leftFocus,
            FocusRequesterTarget rightFocus, FocusRequesterTarget upFocus, FocusRequesterTarget downFocus,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(308612280);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onFocusMove) ? 16384 : 8192;
        }
        int focusUpDefault = defaults & 0x20;
        Callback focusUp;
        if (focusUpDefault != 0) {
            $dirty |= 0x30000;
            focusUp = onFocusUp;
        } else if ((0x30000 & changed) == 0) {
            focusUp = onFocusUp;
            $dirty |= composer.changedInstance(onFocusUp) ? 131072 : 65536;
        } else {
            focusUp = onFocusUp;
        }
        int leftDefault = defaults & 0x40;
        FocusRequesterTarget left;
        if (leftDefault != 0) {
            $dirty |= 0x180000;
            left = leftFocus;
        } else {
            left = leftFocus;
            if ((changed & 0x180000) == 0) {
                $dirty |= composer.changed(leftFocus) ? 1048576 : 524288;
            }
        }
        int rightDefault = defaults & 0x80;
        if (rightDefault != 0) {
            $dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changed(rightFocus) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changed(upFocus) ? 67108864 : 33554432;
        }
        // downFocus is the tenth slot (bits 28 to 30). It must be folded in before the skip check,
        // which covers all ten.
        int $dirtyFinal = (changed & 0x30000000) == 0 ? $dirty | (composer.changed(downFocus) ? 536870912 : 268435456)
                : $dirty;
        FocusRequesterTarget right;
        // On the skip path, rightFocus is passed through unresolved so the restart below receives
        // the caller's value.
        if (($dirtyFinal & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            right = rightFocus;
        } else {
            if (focusUpDefault != 0) {
                focusUp = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            } else {
                right = rightFocus;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            ValueState isFocused$delegate = (ValueState) focusedValue;
            composer.endReplaceGroup();
            float radius = 8;
            CornerShape shape = CornerShapes.rounded(radius);
            SurfaceShapeSet shapeSet = new SurfaceShapeSet(shape, shape, shape, shape, shape);
            long containerColor = AppColors.surface;
            long focusedColor = backgroundColor;
            SurfaceColorSet colorSet = SurfaceStyles.colors(containerColor, focusedColor, 0L, 0L, composer, 390, 250);
            SurfaceScaleSet scaleSet = SurfaceStyles.scale(29, 1.0F);
            SurfaceBorderSet borderSet = SurfaceStyles.border(null,
                    new BorderSpec(Strokes.border(2, focusedColor), CornerShapes.rounded(radius), 2), composer, 29);
            UiModifier focusModifier = FocusRequesterModifiers.attach(modifier, focusRequester);
            composer.startReplaceGroup(-1224400529);
            int focusMoveBits = $dirtyFinal & 0xe000;
            int focusUpBits = $dirtyFinal & 0x70000;
            // The navigation handler captures left, right, up, down, onFocusMove and focusUp. A
            // changed bit in any of those slots rebuilds it.
            int navInvalid = (($dirtyFinal & 0x380000) == 1048576 ? 1 : 0)
                    | (($dirtyFinal & 0x1c00000) == 8388608 ? 1 : 0)
                    | (($dirtyFinal & 0xe000000) == 67108864 ? 1 : 0)
                    | (($dirtyFinal & 0x70000000) == 536870912 ? 1 : 0) | (focusMoveBits == 16384 ? 1 : 0)
                    | (focusUpBits == 131072 ? 1 : 0);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                KeyboardKeyNavHandler navHandler = new KeyboardKeyNavHandler(left, right, upFocus, downFocus,
                        onFocusMove, focusUp);
                composer.updateRememberedValue(navHandler);
                navValue = navHandler;
            }
            UiModifier navModifier = KeyModifiers.onPreviewKey(-1633490746, composer, (ValueCallback) navValue,
                    focusModifier, false);
            // The edge handler captures only onFocusMove and focusUp. It reads onFocusMove, not a
            // resolved copy, because that parameter has no default.
            int edgeInvalid = (focusUpBits == 131072 ? 1 : 0) | (focusMoveBits == 16384 ? 1 : 0);
            Object edgeValue = composer.rememberedValue();
            if (edgeInvalid != 0 || edgeValue == newHolder) {
                edgeValue = new KeyNavHandler(onFocusMove, focusUp, 1);
                composer.updateRememberedValue(edgeValue);
            }
            UiModifier edgeModifier = KeyModifiers.onKey(5004770, composer, (ValueCallback) edgeValue, navModifier,
                    false);
            Object focusChangeValue = composer.rememberedValue();
            ValueState isFocused;
            if (focusChangeValue == newHolder) {
                focusChangeValue = new FocusStateSetter(9, isFocused = isFocused$delegate);
                composer.updateRememberedValue(focusChangeValue);
            } else {
                isFocused = isFocused$delegate;
            }
            ValueCallback onFocusChange = (ValueCallback) focusChangeValue;
            composer.endReplaceGroup();
            // $dirtyFinal >> 9 & 0xe moves onClick's slot (bits 10 to 12) into the first parameter
            // slot of Surfaces.clickable.
            Surfaces.clickable(onClick, FocusChangeModifiers.onFocusChanged(edgeModifier, onFocusChange), null, false,
                    0.0F, shapeSet, colorSet, scaleSet, borderSet, null,
                    ComposeLambdas.rememberLambda(428626617, new LabelContent(text, isFocused, 0), composer), composer,
                    $dirtyFinal >> 9 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeyboardKeyRestart(text, focusRequester, modifier, onClick, onFocusMove,
                    focusUp, left, right, upFocus, downFocus, changed, defaults, 0));
        }
    }

    /**
     * On-screen keyboard: a query display row, the keyRows grid, a full-width space key, then
     * clear and delete buttons. Every key is wired to its neighbours by focus requesters.
     * onKeyClick receives the key text for letter keys.
     */
    public static final void keyboardPanel(String query, FocusRequesterTarget firstKeyFocusRequester,
            ValueCallback onKeyClick, Callback onSpaceFocusMove, Callback onActionFocusLeft,
            ValueCallback onActionFocusRight, Composer composer, int changed) {
        VerticalAlign rowAlignment = SurfaceStyles.verticalTop;
        composer.startRestartGroup(1544899377);
        // Only five slots are compared here. onActionFocusRight's slot comes solely from the
        // caller's changed, yet the skip check below covers six slots (0x12493 and 74898, which is
        // 0x12492).
        int $dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(firstKeyFocusRequester) ? 32 : 16)
                | (composer.changedInstance(onKeyClick) ? 256 : 128)
                | (composer.changedInstance(onSpaceFocusMove) ? 2048 : 1024)
                | (composer.changedInstance(onActionFocusLeft) ? 16384 : 8192);
        if ((0x12493 & $dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object requestersValue = composer.rememberedValue();
            List rows = keyRows;
            Object newHolder = RememberSentinel.empty;
            // Requesters are allocated once, one per key, in the shape keyRows has at first
            // composition. sizeOrDefault is only a capacity hint. The [0][0] entry is never handed
            // out, because getFocusRequester returns firstKeyFocusRequester for that key.
            if (requestersValue == newHolder) {
                Iterable rowIterable = (Iterable) rows;
                ArrayList requesterRows = new ArrayList<>(IterableSizes.sizeOrDefault(rowIterable, 10));
                for (List row : (Iterable<List>) rowIterable) {
                    int size = row.size();
                    ArrayList rowRequesters = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        rowRequesters.add(new FocusRequesterTarget());
                    }
                    requesterRows.add(rowRequesters);
                }
                composer.updateRememberedValue(requesterRows);
                requestersValue = requesterRows;
            }
            List keyRequesters = (List) requestersValue;
            // Space, clear and delete requesters tie the last key row to the action row below it.
            Object spaceValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequesterTarget spaceFocusRequester = (FocusRequesterTarget) (spaceValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : spaceValue);
            Object clearValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequesterTarget clearFocusRequester = (FocusRequesterTarget) (clearValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : clearValue);
            Object deleteValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequesterTarget deleteFocusRequester = (FocusRequesterTarget) (deleteValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : deleteValue);
            composer.endReplaceGroup();
            EmptyModifier base = EmptyModifier.instance;
            UiModifier panelModifier = DrawModifiers.clip(Sizes.wrapHeight(Sizes.fillMaxWidth(base, 1.0F), 3),
                    CornerShapes.rounded(14));
            long panelColor = GraphicsKit.color(4279505942L);
            ShapeSpec rectangle = BasicShapes.rectangle;
            UiModifier backgroundModifier = Backgrounds.draw(panelModifier, panelColor, rectangle);
            float padding = 12;
            UiModifier containerModifier = DrawModifiers.focusGroup(
                    LayoutKit.paddingSymmetric(backgroundModifier, padding, padding));
            composer.startReplaceGroup(5004770);
            Object panelFocusValue = composer.rememberedValue();
            if (panelFocusValue == newHolder) {
                panelFocusValue = new FocusCallback(2, onActionFocusRight);
                composer.updateRememberedValue(panelFocusValue);
            }
            ValueCallback onPanelFocus = (ValueCallback) panelFocusValue;
            composer.endReplaceGroup();
            UiModifier columnModifier = FocusChangeModifiers.onFocusChanged(containerModifier, onPanelFocus);
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.spacedBy(6), SurfaceStyles.horizontalStart,
                    composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            UiModifier columnContent = EffectUtils.materializeModifier(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            // Opens the column node. A node is created while inserting and reused otherwise. This
            // node is closed by the final endGroup(true) at the end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction onAttach = NodeOps.onAttach;
            NodeUpdater.apply(composer, onAttach);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(columnContent, composer, setModifier);
            UiModifier displayWidth = Sizes.fillMaxWidth(base, 1.0F);
            float displayHeight = 40;
            UiModifier displaySized = Sizes.height(displayWidth, displayHeight);
            float spacing = 8;
            UiModifier displayModifier = LayoutKit.paddingHorizontal(Backgrounds.draw(
                    DrawModifiers.clip(displaySized, CornerShapes.rounded(spacing)), AppColors.surface, rectangle), 10,
                    0.0F, 2);
            VerticalAlign centerAlignment = SurfaceStyles.verticalCenter;
            RowPolicy displayPolicy = RowPolicies.measure(Arrangements.spacedBy(spacing), centerAlignment, composer, 54);
            int displayKeyHash = composer.getCompoundKeyHash();
            LocalValues displayLocals = composer.getCurrentCompositionLocalMap();
            UiModifier displayContent = EffectUtils.materializeModifier(composer, displayModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(displayPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(displayLocals, composer, setLocals);
            ComposeHelpers.applyCompositeKey(displayKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(displayContent, composer, setModifier);
            ImageVector searchIcon = ComposeLambdas.searchIcon();
            long hintColor = AppColors.textSecondary;
            IconView.icon(searchIcon, null, Sizes.size(base, 16), hintColor, composer, 3504, 0);
            composer.startReplaceGroup(2107472355);
            // An empty query shows the hint text in the secondary colour, and a non-empty query is
            // shown as typed in the primary colour.
            String displayText = query.length() == 0 ? StringRes.get(R.string.search_click_letter, composer) : query;
            composer.endReplaceGroup();
            long textSize = TextUnits.sp(13);
            long textColor = query.length() != 0 ? AppColors.textPrimary : hintColor;
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Checks.invalid("invalid weight; must be greater than zero");
            }
            TextLabel.text(displayText, new WeightModifier(1.0F, true), textColor, textSize, null, null, 0L, null, 0L,
                    2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            // Closes the display row node opened above.
            composer.endNode();
            composer.startReplaceGroup(-137305061);
            int rowIndex = 0;
            for (Object rowValue : rows) {
                int nextRowIndex = rowIndex + 1;
                // The index only goes negative after int overflow, which cannot happen with six
                // rows. The throw null is unreachable after throwIndexOverflow.
                if (rowIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                List row = (List) rowValue;
                Spacing rowSpacing = Arrangements.spacedBy(5);
                UiModifier rowModifier = Sizes.fillMaxWidth(base, 1.0F);
                RowPolicy rowPolicy = RowPolicies.measure(rowSpacing, rowAlignment, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowContent = EffectUtils.materializeModifier(composer, rowModifier);
                NodeFactory rowFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, NodeOps.setMeasurePolicy);
                NodeUpdater.set(rowLocals, composer, NodeOps.setLocals);
                NodeUpdater.setKeyHash(composer, rowKeyHash, NodeOps.setKeyHash);
                NodeUpdater.apply(composer, NodeOps.onAttach);
                NodeUpdater.set(rowContent, composer, NodeOps.setModifier);
                composer.startReplaceGroup(-372015776);
                int keyIndex = 0;
                for (Object keyValue : row) {
                    int nextKeyIndex = keyIndex + 1;
                    if (keyIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String key = (String) keyValue;
                    int isLast;
                    // Only the last key of each row gets no right neighbour. That key hands off to
                    // onSpaceFocusMove instead.
                    if (keyIndex == ListUtils.lastIndex(row)) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                    FocusRequesterTarget keyRequester = getFocusRequester(firstKeyFocusRequester, keyRequesters,
                            rowIndex, keyIndex);
                    if (!(weight > 0.0)) {
                        Checks.invalid("invalid weight; must be greater than zero");
                    }
                    UiModifier keyModifier = AspectRatios.apply(new WeightModifier(1.0F, true), 1.0F);
                    composer.startReplaceGroup(-1633490746);
                    // 0x380 is onKeyClick's slot. A new click callback or a different key text
                    // rebuilds the key's click action.
                    boolean clickInvalid = ($dirty & 0x380) == 256 | composer.changed(key);
                    Object clickValue = composer.rememberedValue();
                    if (clickInvalid || clickValue == newHolder) {
                        clickValue = new KeyClick(key, 0, onKeyClick);
                        composer.updateRememberedValue(clickValue);
                    }
                    Callback keyClick = (Callback) clickValue;
                    composer.endReplaceGroup();
                    Callback rightEdge = isLast != 0 ? onSpaceFocusMove : null;
                    // Keys in the top row pass onActionFocusLeft as their up handler. Other rows
                    // move up through upFocus.
                    Callback topEdge = rowIndex == 0 ? onActionFocusLeft : null;
                    FocusRequesterTarget leftFocus;
                    // The first key in a row has no left neighbour and gets null.
                    if (keyIndex > 0) {
                        leftFocus = getFocusRequester(firstKeyFocusRequester, keyRequesters, rowIndex, keyIndex - 1);
                    } else {
                        leftFocus = null;
                    }
                    FocusRequesterTarget rightFocus = isLast != 0 ? null
                            : getFocusRequester(firstKeyFocusRequester, keyRequesters, rowIndex, nextKeyIndex);
                    FocusRequesterTarget upFocus;
                    // The column is clamped to the row above. For example, key 5 under a row of
                    // four keys goes to index 3.
                    if (rowIndex > 0) {
                        int previousRow = rowIndex - 1;
                        upFocus = getFocusRequester(firstKeyFocusRequester, keyRequesters, previousRow,
                                Math.min(keyIndex, ListUtils.lastIndex((List) rows.get(previousRow))));
                    } else {
                        upFocus = null;
                    }
                    // Down goes to the same column of the next row, clamped the same way. From the
                    // last row it goes to the space key.
                    keyboardKey(key, keyRequester, keyModifier, keyClick, rightEdge, topEdge, leftFocus, rightFocus,
                            upFocus,
                            rowIndex < ListUtils.lastIndex(rows)
                                    ? getFocusRequester(firstKeyFocusRequester, keyRequesters, nextRowIndex,
                                    Math.min(keyIndex, ListUtils.lastIndex((List) rows.get(nextRowIndex))))
                                    : spaceFocusRequester,
                            composer, 0, 0);
                    keyIndex = nextKeyIndex;
                }
                composer.endReplaceGroup();
                // Closes this row's node. The inner group for the keys was closed just before.
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            composer.endReplaceGroup();
            UiModifier spaceModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 36);
            composer.startReplaceGroup(5004770);
            // All three action keys capture onKeyClick, so they share its changed test: 0x380
            // equal to 256.
            int keyClickBits = $dirty & 0x380;
            int spaceInvalid = keyClickBits == 256 ? 1 : 0;
            Object spaceClickValue = composer.rememberedValue();
            if (spaceInvalid != 0 || spaceClickValue == newHolder) {
                // The KeyboardAction codes 0, 1 and 2 pick the space, clear and delete behaviour
                // respectively.
                spaceClickValue = new KeyboardAction(0, onKeyClick);
                composer.updateRememberedValue(spaceClickValue);
            }
            Callback spaceClick = (Callback) spaceClickValue;
            composer.endReplaceGroup();
            // Space key: up goes to the first key of the last row, down goes to the clear button.
            // defaults 224 is 0x20 + 0x40 + 0x80, so onFocusUp, left and right are all null.
            // $dirty << 3 & 0xe000 moves onSpaceFocusMove's slot (bits 10 to 12) into
            // keyboardKey's onFocusMove slot (bits 13 to 15).
            keyboardKey("\u2423", spaceFocusRequester, spaceModifier, spaceClick, onSpaceFocusMove, null, null, null,
                    getFocusRequester(firstKeyFocusRequester, keyRequesters, ListUtils.lastIndex(rows), 0),
                    clearFocusRequester, composer, $dirty << 3 & 0xe000 | 0x300001b6, 224);
            Spacing actionSpacing = Arrangements.spacedBy(spacing);
            UiModifier actionRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            RowPolicy actionPolicy = RowPolicies.measure(actionSpacing, rowAlignment, composer, 6);
            int actionKeyHash = composer.getCompoundKeyHash();
            LocalValues actionLocals = composer.getCurrentCompositionLocalMap();
            UiModifier actionContent = EffectUtils.materializeModifier(composer, actionRowModifier);
            NodeFactory actionFactory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(actionPolicy, composer, NodeOps.setMeasurePolicy);
            NodeUpdater.set(actionLocals, composer, NodeOps.setLocals);
            NodeUpdater.setKeyHash(composer, actionKeyHash, NodeOps.setKeyHash);
            NodeUpdater.apply(composer, NodeOps.onAttach);
            NodeUpdater.set(actionContent, composer, NodeOps.setModifier);
            String clearLabel = StringRes.get(R.string.search_keyboard_clear, composer);
            ImageVector clearIcon = GraphicsKit.clearIcon();
            UiModifier clearModifier = Sizes.height(Weights.of(1.0F), displayHeight);
            composer.startReplaceGroup(5004770);
            int clearInvalid = keyClickBits == 256 ? 1 : 0;
            Object clearClickValue = composer.rememberedValue();
            if (clearInvalid != 0 || clearClickValue == newHolder) {
                clearClickValue = new KeyboardAction(1, onKeyClick);
                composer.updateRememberedValue(clearClickValue);
            }
            Callback clearClick = (Callback) clearClickValue;
            composer.endReplaceGroup();
            // Clear button: right goes to delete and up goes to space. defaults 96 is 0x20 + 0x40,
            // so its onFocusMove and left neighbour are null.
            searchKeyButton(clearLabel, clearIcon, clearFocusRequester, clearModifier, clearClick, null, null,
                    deleteFocusRequester, spaceFocusRequester, composer, 113246592, 96);
            String deleteLabel = StringRes.get(R.string.search_keyboard_delete, composer);
            ImageVector deleteIcon = ComposeShortcuts.backspaceIcon();
            UiModifier deleteModifier = Sizes.height(Weights.of(1.0F), displayHeight);
            composer.startReplaceGroup(5004770);
            int deleteInvalid = keyClickBits == 256 ? 1 : 0;
            Object deleteClickValue = composer.rememberedValue();
            if (deleteInvalid != 0 || deleteClickValue == newHolder) {
                deleteClickValue = new KeyboardAction(2, onKeyClick);
                composer.updateRememberedValue(deleteClickValue);
            }
            Callback deleteClick = (Callback) deleteClickValue;
            composer.endReplaceGroup();
            // Delete button: left goes to clear, up goes to space, and onSpaceFocusMove handles
            // moving out. defaults 128 is 0x80, so right is null. $dirty << 6 & 0x70000 moves
            // onSpaceFocusMove's slot into searchKeyButton's onFocusMove slot.
            searchKeyButton(deleteLabel, deleteIcon, deleteFocusRequester, deleteModifier, deleteClick,
                    onSpaceFocusMove, clearFocusRequester, null, spaceFocusRequester, composer,
                    $dirty << 6 & 0x70000 | 0x6180180, 128);
            // The first endGroup closes the action row node and the second closes the outer
            // column.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestart(query, firstKeyFocusRequester, onKeyClick, onSpaceFocusMove,
                    onActionFocusLeft, onActionFocusRight, changed));
        }
    }

