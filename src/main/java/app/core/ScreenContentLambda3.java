/*
 * Holds eight Compose content bodies behind one Function3. caseId selects the body, and the two
 * captured values sit in firstArg and secondArg, cast to whatever type that case expects. invoke
 * receives the lambda's scope, the Composer and the changed-flags integer, and every case returns
 * Unit. All cases except case 6 first read the changed flags and call skipToGroupEnd when no input
 * changed and the composer allows skipping. Each layout follows the same node sequence: start the
 * node, create or reuse it, set measure policy, locals, key hash and modifier, emit children, then
 * close it.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Composable lambda bodies for several screens. {@code caseId} picks the body and
 * {@code firstArg}/{@code secondArg} carry the captured values.
 */
public final class ScreenContentLambda3 implements Function3 {
    /**
     * Selects the branch in invoke; values above 5 other than 6 fall to the default
     * image-with-badge body, and the second constructor always stores 6.
     */
    public final int caseId;
    /**
     * Captured value whose type depends on caseId: a state object in cases 0 and 6, a
     * MovieSection, RouteRegistry, notification DTO, query list or SettingsUiState in cases 1 to
     * 5, and an image URL string in the default case.
     */
    public final Object firstArg;
    /**
     * Second captured value, also cast per case: a state, a click callback, a PlaybackViewModel,
     * NotificationColors, a query callback, a PIN callback, or a description string in the default
     * case.
     */
    public final Object secondArg;

    /**
     * The argument order is first, caseId, second, which differs from the field order; a mix-up
     * only surfaces as a ClassCastException when invoke casts the fields.
     */
    public ScreenContentLambda3(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Dispatches on caseId and emits that case's UI into the given Composer. scope is read only by
     * cases 1 to 3, and changedArg must be a Number. A wrong runtime type for scope, firstArg or
     * secondArg fails at the cast inside the chosen case rather than here.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // Sentinel that rememberedValue returns when no value has been stored yet; comparing
        // against it tells a first composition apart from a recomposition.
        Object empty = ComposerDefaults.Empty;
        // Shared box-scope helper; its align calls position children inside the enclosing Box in
        // cases 0, 6 and the default case.
        BoxScopeAligner anotherAlignment = BoxScopeAligner.INSTANCE;
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // 0x11 keeps bits 0 and 4, so the body is skipped only when bit 4 is set and
                    // bit 0 is clear. For example, changed = 16 gives 16 and skips if the composer
                    // is skipping, while changed = 17 gives 17 and forces a recompose.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Full-width Box with its content centered, so the icon and the optional
                        // dot share one centered anchor.
                        Modifier modifier = ContainerLayouts.fillMaxWidth(modifierFactory, 1.0F);
                        CenterAlignment center = Alignments.Center;
                        // The first state decides the icon tint; the second decides whether the
                        // small dot is drawn.
                        ObservableState playerShown = (MutableObservableState) first;
                        ObservableState dotShown = (ObservableState) second;
                        // The false argument means the policy is built without propagating the
                        // minimum constraints to children, the usual Box default.
                        MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifier);
                        NodeFactory constructor = NodeUpdaters.Constructor;
                        // Node emission sequence: createNode runs only while inserting, so on a
                        // recomposition the existing node is reused and only changed properties
                        // are pushed by the Updater calls that follow.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(measurePolicy, composer, NodeUpdaters.SetMeasurePolicy);
                        Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
                        Updater.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SetCompositeKeyHash);
                        // The deferred-apply step sits between the key-hash and modifier setters,
                        // the same order every node in this class uses.
                        Updater.apply(composer, NodeUpdaters.ApplyDeferred);
                        Updater.set(materialized, composer, NodeUpdaters.SetModifier);
                        IconVector icon = DrawableFactory.getIcon();
                        // When the first state holds true the icon gets iconColor unchanged;
                        // otherwise it gets a ColorValue.copy of iconColor with 0.7 as the first
                        // copy argument.
                        long tint = ((Boolean) playerShown.getValue()).booleanValue() ? ColorTokens.iconColor
                                : ColorValue.copy(ColorTokens.iconColor, 0.7F, 0.0F, 0.0F, 0.0F, 14);
                        ProgressIndicators.ProgressBar(icon, "Show player", ContainerLayouts.size(modifierFactory, 20), tint, composer, 432, 0);
                        // The replace group wraps the conditional dot, so showing or hiding it
                        // does not shift the slots of anything composed after it.
                        composer.startReplaceGroup(-12220054);
                        if ((Boolean) dotShown.getValue()) {
                            // Dot: aligned BottomCenter in the box, padded through paddingEdges
                            // with 24, sized 6, clipped to a 50 percent rounded shape and filled
                            // with the accent color.
                            BoxLayout.Box(Backgrounds.background(ClipModifiers.clip(ContainerLayouts.size(PaddingModifiers.paddingEdges(
                                    anotherAlignment.align(modifierFactory, Alignments.BottomCenter), 0.0F, 0.0F, 0.0F, 24, 7), 6),
                                    PrimeShapes.roundedPercent(50)), ColorUtils.accentColor(composer), UiExtensions.RectangleShape),
                                    composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the Box node opened above, after the icon and the optional dot
                        // have been emitted into it.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function3 onMoreClick = (Function3) second;
                    MovieSection movieSection = (MovieSection) first;
                    // If bits 1 and 2 are clear the scope has not been classified yet, so
                    // composer.changed ORs in 4 when it changed or 2 when it is the same. Masking
                    // with 0x13 and comparing to 18 then needs "same" plus bit 4 with bit 0 clear.
                    // For example 16 with an unchanged scope becomes 18 and skips; with a changed
                    // scope it becomes 20, masks to 16 and recomposes.
                    if ((((changed & 6) == 0 ? changed | (!composer.changed(itemScope) ? 2 : 4) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = movieSection.title;
                        String path = movieSection.path;
                        // The "More" action is offered when the derived category key is non-blank,
                        // or when the raw path starts with "/home/category". A null path is
                        // treated as an empty string, so only the key can enable it then. For
                        // example, a key of null with path "/search" gives a null action and no
                        // "More" label.
                        String categoryKey = ComposeUiHelpers.categoryKey(path);
                        String action = categoryKey != null && !StringUtils.isBlank(categoryKey)
                                || StringUtils.startsWith(path == null ? "" : path, "/home/category", false)
                                ? "More" : null;
                        composer.startReplaceGroup(-1633490746);
                        // Both checks are ORed with the bitwise operator so both run and record
                        // their slots on every pass; a short-circuit would skip the second check
                        // and misalign the slot table.
                        boolean invalid = composer.changedInstance(movieSection) | composer.changed(onMoreClick);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Rebuilt only when the MovieSection instance or the callback changes,
                            // so ListItem gets the same click lambda across recompositions and can
                            // skip.
                            remembered = new OnActionClicked(movieSection, 25, onMoreClick);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The title comes straight from the section; the action text is "More" or
                        // null as decided above.
                        CommonComposables.ListItem(0, title, action, composer, onClick, null);
                    }
                    return unit;
                }
            case 2:
                {
                    int changedBit = 4;
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    RouteRegistry routeRegistry = (RouteRegistry) first;
                    // Classifies the padding scope against the previous composition, using the
                    // same 2/4 scheme as case 1, before the 0x13 skip test.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(padding) ? 2 : changedBit;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A single replace group holds both remembered lambdas, each keyed only on
                        // the RouteRegistry instance.
                        composer.startReplaceGroup(5004770);
                        boolean routeChanged = composer.changedInstance(routeRegistry);
                        Object remembered = composer.rememberedValue();
                        if (routeChanged || remembered == empty) {
                            // Navigation callback bound to this registry; rebuilt only when the
                            // registry instance changes, so PlaybackContainer sees a stable
                            // reference.
                            remembered = new RouteNavigation(routeRegistry, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onNavigate = (Function1) remembered;
                        // Second remembered slot, also keyed on routeRegistry, this time through
                        // ComposeShortcuts.restartGroupChanged with the same group key 5004770 and
                        // false passed along.
                        boolean routeChangedAgain = ComposeShortcuts.restartGroupChanged(composer, false, 5004770, routeRegistry);
                        Object rememberedLambda = composer.rememberedValue();
                        if (routeChangedAgain || rememberedLambda == empty) {
                            rememberedLambda = new RouteLambda(2, routeRegistry);
                            composer.updateRememberedValue(rememberedLambda);
                        }
                        Function3 content = (Function3) rememberedLambda;
                        composer.endReplaceGroup();
                        // Forwards padding together with the second captured value as a
                        // PlaybackViewModel. changed & 0xe keeps only the padding's three state
                        // bits for the callee's first parameter, and 0x1000 is ORed in as a fixed
                        // flag.
                        MathUtils.PlaybackContainer(padding, onNavigate, content, (PlaybackViewModel) second, composer,
                                changed & 0xe | 0x1000);
                    }
                    return unit;
                }
            case 3:
                {
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NotificationColors colors = (NotificationColors) second;
                    OrizonInboxNotificationDto notification = (OrizonInboxNotificationDto) first;
                    // Same padding classification and 0x13 == 18 skip test as case 2, written
                    // inline.
                    if ((((changed & 6) == 0 ? changed | (!composer.changed(padding) ? 2 : 4) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This replace group spans only the empty-state branch: the null branch
                        // ends it after its Box, and the non-null branch ends it immediately,
                        // before emitting anything.
                        composer.startReplaceGroup(2037883556);
                        // A null notification shows a centered empty-state message in a full-width
                        // Box inset by the scaffold padding, instead of the detail card.
                        if (notification == null) {
                            Modifier modifier = PaddingModifiers.padding(ContainerLayouts.fillMaxWidth(modifierFactory, 1.0F), padding);
                            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifier);
                            NodeFactory constructor = NodeUpdaters.Constructor;
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(measurePolicy, composer, NodeUpdaters.SetMeasurePolicy);
                            Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
                            Updater.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SetCompositeKeyHash);
                            Updater.apply(composer, NodeUpdaters.ApplyDeferred);
                            Updater.set(materialized, composer, NodeUpdaters.SetModifier);
                            String emptyText = ConstantsKt.stringResource(R.string.notifications_empty, composer);
                            FontFamily font = AppFontFamilies.currentFontFamily(composer);
                            // Uses the hint color from NotificationColors and the current app
                            // font; every other style argument is left at its default.
                            TextDefaultsKt.Text(emptyText, null, colors.hintColor, 0L, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 131002);
                            composer.endNode();
                            // Ends the group only after the Box node is closed, so the whole
                            // empty-state subtree lives inside the replace group.
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            // Outer column: full width, inset by the scaffold padding, wrapped by
                            // EpisodeComposables.swipeableModifier with a remembered sheet state
                            // and true.
                            Modifier scrollable = EpisodeComposables.swipeableModifier(
                                    PaddingModifiers.padding(ContainerLayouts.fillMaxWidth(modifierFactory, 1.0F), padding),
                                    EpisodeComposables.rememberSheetState(composer), true);
                            // 16 and 8 are reused below: 16 for the horizontal padding and the gap
                            // before the body, 8 for the vertical padding and the gap between
                            // title and time.
                            float f = 16;
                            float f2 = 8;
                            Modifier modifierPadded = PaddingModifiers.paddingSymmetric(scrollable, f, f2);
                            ArrangementSpec arrangementSpec = Arrangement.Top;
                            VerticalAlignment verticalAlignment = Alignments.LinearStart;
                            // Column policy with top arrangement and start alignment; cardPolicy
                            // below is built from the same two values.
                            ColumnMeasurePolicy columnPolicy = RowLayoutKt.rowPolicy(arrangementSpec, verticalAlignment, composer, 0);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifierPadded);
                            NodeFactory constructor = NodeUpdaters.Constructor;
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
                            Updater.set(columnPolicy, composer, setMeasurePolicy);
                            NodeSetter setLocals = NodeUpdaters.SetResolvedCompositionLocals;
                            Updater.set(locals, composer, setLocals);
                            Integer keyHashBoxed = keyHash;
                            NodeSetter setKeyHash = NodeUpdaters.SetCompositeKeyHash;
                            Updater.setCompositeKeyHash(composer, keyHashBoxed, setKeyHash);
                            NodeAction applyDeferred = NodeUpdaters.ApplyDeferred;
                            Updater.apply(composer, applyDeferred);
                            NodeSetter setModifier = NodeUpdaters.SetModifier;
                            Updater.set(materialized, composer, setModifier);
                            Modifier cardBase = ContainerLayouts.fillMaxHeight(modifierFactory, 1.0F);
                            CornerShape cardShape = ShapeTokens.medium;
                            // Card chain: clip to the medium shape, fill with cardColor, draw a
                            // 1-wide border in borderColor on the same shape, then pad by 20.
                            // Because the padding comes last, the background and border cover the
                            // full card and only the content is inset.
                            Modifier cardModifier = PaddingModifiers.paddingAll(UiExtensions.border(Backgrounds.background(
                                    ClipModifiers.clip(cardBase, cardShape), colors.cardColor, UiExtensions.RectangleShape), 1,
                                    colors.borderColor, cardShape), 20);
                            ColumnMeasurePolicy cardPolicy = RowLayoutKt.rowPolicy(arrangementSpec, verticalAlignment, composer, 0);
                            int cardKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cardMaterialized = ComposeModifierKt.materializeModifier(composer, cardModifier);
                            // Reuses the constructor and setter references captured for the outer
                            // column, so the card node is built exactly like its parent.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(cardPolicy, composer, setMeasurePolicy);
                            Updater.set(cardLocals, composer, setLocals);
                            NodeHelpers.setHashAndApply(cardKeyHash, composer, setKeyHash, composer, applyDeferred);
                            Updater.set(cardMaterialized, composer, setModifier);
                            // The image and its 18-high spacer appear only when
                            // CheckUtils.hasImage accepts the notification; the replace group
                            // keeps later slots stable when that changes.
                            composer.startReplaceGroup(-1478361199);
                            if (CheckUtils.hasImage(notification)) {
                                // The notification title doubles as the image's content
                                // description; 220 and ImageDefaults.contentScale are passed
                                // unchanged to CheckUtils.AsyncImage.
                                CheckUtils.AsyncImage(notification.getImageUrl(), notification.getTitle(), null, 220,
                                        ImageDefaults.contentScale, 14, composer, 224256);
                                CommonComposables.Spacer(composer, ContainerLayouts.height(modifierFactory, 18));
                            }
                            composer.endReplaceGroup();
                            String title = notification.getTitle();
                            FontFamily titleFont = AppFontFamilies.currentFontFamily(composer);
                            FontWeight semiBold = FontWeight.Companion.getSemiBold();
                            long titleSize = TypographyKt.fixedSp(22);
                            long titleLineHeight = TypographyKt.fixedSp(28);
                            // Title text: 22 sp size, 28 sp line height, semi-bold, textColor,
                            // current app font.
                            TextDefaultsKt.Text(title, null, colors.textColor, titleSize, semiBold, titleFont, 0L, null, null,
                                    titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129938);
                            CommonComposables.Spacer(composer, ContainerLayouts.height(modifierFactory, f2));
                            // formatRelativeTime may return null; the replace group around the
                            // fallback is needed because stringResource is a composable call that
                            // runs only on that path.
                            String relativeTime = UiExtensions.formatRelativeTime(notification.getCreatedAt(), composer);
                            composer.startReplaceGroup(-1478335703);
                            String timeText = relativeTime == null
                                    ? ConstantsKt.stringResource(R.string.notifications_just_now, composer) : relativeTime;
                            composer.endReplaceGroup();
                            FontFamily timeFont = AppFontFamilies.currentFontFamily(composer);
                            long timeSize = TypographyKt.fixedSp(13);
                            // Timestamp line at 13 sp in timeColor, shown for every non-null
                            // notification.
                            TextDefaultsKt.Text(timeText, null, colors.timeColor, timeSize, null, timeFont, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 130994);
                            composer.startReplaceGroup(-1478326566);
                            // A blank or whitespace-only body adds nothing, neither text nor the
                            // 16-high spacer before it.
                            if (!StringUtils.isBlank(notification.getBody())) {
                                CommonComposables.Spacer(composer, ContainerLayouts.height(modifierFactory, f));
                                String body = notification.getBody();
                                FontFamily bodyFont = AppFontFamilies.currentFontFamily(composer);
                                long bodySize = TypographyKt.fixedSp(16);
                                long bodyLineHeight = TypographyKt.fixedSp(24);
                                // Body text: 16 sp size, 24 sp line height, textColor, current app
                                // font.
                                TextDefaultsKt.Text(body, null, colors.textColor, bodySize, null, bodyFont, 0L, null, null,
                                        bodyLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129970);
                            }
                            // Reached only after every child of the card has been emitted; the
                            // body's replace group and the card and column nodes started in this
                            // branch have no other closing call in this branch.
                            RememberFn.endNode(composer, false, true, true);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same 0x11 skip test as case 0; the scope argument is not read in this case.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ContainerLayouts.fillMaxHeight(modifierFactory, 1.0F);
                        // firstArg must be an ArrayList of strings and secondArg a one-argument
                        // callback, otherwise the casts here fail.
                        ArrayList queries = (ArrayList) first;
                        Function1 onQueryClick = (Function1) second;
                        // Outer column at full height holding the header text and the chip row
                        // below it.
                        ColumnMeasurePolicy columnPolicy = RowLayoutKt.rowPolicy(Arrangement.Top, Alignments.LinearStart, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifier);
                        NodeFactory constructor = NodeUpdaters.Constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
                        Updater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeUpdaters.SetResolvedCompositionLocals;
                        Updater.set(locals, composer, setLocals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = NodeUpdaters.SetCompositeKeyHash;
                        Updater.setCompositeKeyHash(composer, keyHashBoxed, setKeyHash);
                        NodeAction applyDeferred = NodeUpdaters.ApplyDeferred;
                        Updater.apply(composer, applyDeferred);
                        NodeSetter setModifier = NodeUpdaters.SetModifier;
                        Updater.set(materialized, composer, setModifier);
                        long onSurfaceVariant = ((ColorScheme) composer.consume(ColorsKt.LocalColorScheme)).onSurfaceVariant;
                        FontWeight semiBold = FontWeight.Companion.getSemiBold();
                        long headerSize = TypographyKt.fixedSp(15);
                        float horizontal = 16;
                        float vertical = 4;
                        // Fixed header in the color scheme's onSurfaceVariant, 15 sp semi-bold,
                        // padded 16 horizontally and 4 vertically.
                        TextDefaultsKt.Text("Everyone's searching", PaddingModifiers.paddingSymmetric(modifierFactory, horizontal, vertical),
                                onSurfaceVariant, headerSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199734, 0, 131024);
                        // Chip row padded with the header's 16/4 values, so chips line up with the
                        // header text. It wraps a full-height base in
                        // EpisodeComposables.swipeableModifier with false.
                        Modifier rowModifier = PaddingModifiers.paddingSymmetric(EpisodeComposables.swipeableModifier(
                                ContainerLayouts.fillMaxHeight(modifierFactory, 1.0F), EpisodeComposables.rememberSheetState(composer),
                                false), horizontal, vertical);
                        // Chips are spaced 8 apart and centered vertically in the row.
                        RowPolicy rowPolicy = RowKt.rowPolicy(Arrangement.spacedBy(8), Alignments.LinearCenter, composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeModifierKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, setMeasurePolicy);
                        Updater.set(rowLocals, composer, setLocals);
                        ComposeShortcuts.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
                        Updater.set(rowMaterialized, composer, setModifier);
                        // Wraps the loop so a change in the number of chips stays contained in
                        // this group.
                        composer.startReplaceGroup(978762936);
                        // Only the first 12 queries become chips. take returns every element of a
                        // shorter list, so 5 queries give 5 chips and an empty list gives none.
                        for (String query : (List<String>) CollectionsKt.take(queries, 12)) {
                            composer.startReplaceGroup(-1633490746);
                            // Keyed on both the callback and the query text, so a reordered or
                            // edited list rebuilds only the entries whose text changed at that
                            // position.
                            boolean invalid = composer.changed(onQueryClick) | composer.changed(query);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // Click lambda carrying the query and the callback; on click it is
                                // expected to pass this query to onQueryClick.
                                remembered = new DeferredAction3(query, 2, onQueryClick);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The chip label is a remembered composable lambda under a fixed key,
                            // capturing the query text through HotSearchLabel.
                            ContentSlot label = DelayKt.rememberComposableLambda(-855226985, new HotSearchLabel(query, 0), composer);
                            float chipElevation = ChipDefaults.elevation;
                            CompositionLocal localColorScheme = ColorsKt.LocalColorScheme;
                            // Unselected chip whose colors come from the current scheme's primary
                            // and surface values, read through LocalColorScheme at each iteration.
                            ChipLayout.Chip(false, onClick, label, null, false, null,
                                    ChipDefaults.colors(((ColorScheme) composer.consume(localColorScheme)).primary,
                                            ((ColorScheme) composer.consume(localColorScheme)).surface, 0L, 0L, composer, 4092),
                                    null, null, composer, 390, 3832);
                        }
                        // Called after the loop so every chip is emitted inside the row and the
                        // row inside the column.
                        RememberFn.endNode(composer, false, true, true);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // 18 is both the horizontal padding of the column and the corner radius of
                        // the PIN button further down.
                        float spacing = 18;
                        Modifier modifier = PaddingModifiers.paddingSymmetric(modifierFactory, spacing, 14);
                        SettingsUiState settingsUiState = (SettingsUiState) first;
                        Function0 onChangePin = (Function0) second;
                        ColumnMeasurePolicy columnPolicy = RowLayoutKt.rowPolicy(Arrangement.Top, Alignments.LinearStart, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifier);
                        NodeFactory constructor = NodeUpdaters.Constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, NodeUpdaters.SetMeasurePolicy);
                        Updater.set(locals, composer, NodeUpdaters.SetResolvedCompositionLocals);
                        Updater.setCompositeKeyHash(composer, keyHash, NodeUpdaters.SetCompositeKeyHash);
                        Updater.apply(composer, NodeUpdaters.ApplyDeferred);
                        Updater.set(materialized, composer, NodeUpdaters.SetModifier);
                        // The status line depends only on passwordIsCustom: true shows "Custom PIN
                        // enabled", false shows "Default PIN".
                        String status = settingsUiState.passwordIsCustom ? "Custom PIN enabled" : "Default PIN";
                        CompositionLocal localColorScheme = ColorsKt.LocalColorScheme;
                        long statusColor = ((ColorScheme) composer.consume(localColorScheme)).surface;
                        FontWeight medium = FontWeight.Companion.getMedium();
                        TextDefaultsKt.Text(status, null, statusColor, TypographyKt.fixedSp(15), medium, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.startReplaceGroup(-595657575);
                        // The extra hint appears only for the default PIN, so the replace group
                        // keeps the spacer and button slots in place when the setting flips.
                        if (!settingsUiState.passwordIsCustom) {
                            // The hint string is fetched through ComposeShortcuts.spacedString
                            // with a spacing of 4 and drawn at 12 sp in onPrimary.
                            TextDefaultsKt.Text(ComposeShortcuts.spacedString(modifierFactory, 4, composer,
                                    R.string.settings_privacy_default_hint, composer), null,
                                    ((ColorScheme) composer.consume(localColorScheme)).onPrimary, TypographyKt.fixedSp(12), null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        // A fixed 12-high gap separates the text block from the button below it.
                        CommonComposables.Spacer(composer, ContainerLayouts.height(modifierFactory, 12));
                        CornerShape buttonShape = PrimeShapes.roundedCorners(spacing);
                        // The button calls onChangePin on click, spans the full height modifier
                        // fixed to 48 high, uses the 18-radius rounded shape, and takes
                        // CheckboxDefaults.colors.
                        CheckUtils.Checkbox(onChangePin, ContainerLayouts.height(ContainerLayouts.fillMaxHeight(modifierFactory, 1.0F), 48),
                                false, buttonShape, null, null, null, null, CheckboxDefaults.colors, composer, 805306416, 500);
                        composer.endNode();
                    }
                    return unit;
                }
            case 6:
                {
                    // This case has no skip check and recomposes on every invocation, regardless
                    // of the changed flags.
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Modifier modifier = ContainerLayouts.fillMaxWidth(modifierFactory, 1.0F);
                    // secondArg drives the badge's horizontal offset and firstArg scales the glow,
                    // matching how the second constructor stores them.
                    ObservableState offsetState = (ObservableState) second;
                    ObservableState glowState = (ObservableState) first;
                    // Full-width outer Box with top-start alignment; the badge inside positions
                    // itself with its own align modifier.
                    MeasurePolicy outerPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifier);
                    NodeFactory constructor = NodeUpdaters.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
                    Updater.set(outerPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeUpdaters.SetResolvedCompositionLocals;
                    Updater.set(locals, composer, setLocals);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SetCompositeKeyHash;
                    Updater.setCompositeKeyHash(composer, keyHashBoxed, setKeyHash);
                    NodeAction applyDeferred = NodeUpdaters.ApplyDeferred;
                    Updater.apply(composer, applyDeferred);
                    NodeSetter setModifier = NodeUpdaters.SetModifier;
                    Updater.set(materialized, composer, setModifier);
                    // The badge is aligned CenterEnd, shifted along x by the offset state's
                    // current value, then given 20 of padding through paddingEdges. Reading the
                    // state here makes this body recompose whenever the offset changes.
                    Modifier badgeArea = PaddingModifiers.paddingEdges(ComposeUiHelpers.offset(
                            anotherAlignment.align(modifierFactory, Alignments.CenterEnd),
                            ((Number) offsetState.getValue()).floatValue(), 0.0F, 2), 0.0F, 0.0F, 20, 0.0F, 11);
                    CenterAlignment center = Alignments.Center;
                    // Centered Box so the glow circle and the pill stack on the same center point.
                    MeasurePolicy badgePolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
                    int badgeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposeModifierKt.materializeModifier(composer, badgeArea);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(badgePolicy, composer, setMeasurePolicy);
                    Updater.set(badgeLocals, composer, setLocals);
                    ComposeShortcuts.setHashAndApply(badgeKeyHash, composer, setKeyHash, composer, applyDeferred);
                    Updater.set(badgeMaterialized, composer, setModifier);
                    Modifier glowSize = ContainerLayouts.size(modifierFactory, 80);
                    ColorValue[] glowColors = new ColorValue[2];
                    // The glow's first color is the accent color copied with the glow state's
                    // value times 0.25. A state of 1.0 gives 0.25 and a state of 0.4 gives 0.1;
                    // the second color is Unspecified.
                    long glowStart = ColorValue.copy(ColorUtils.accentColor(composer),
                            ((Number) glowState.getValue()).floatValue() * 0.25F, 0.0F, 0.0F, 0.0F, 14);
                    glowColors[0] = new ColorValue(glowStart);
                    long glowEnd = ColorValue.Unspecified;
                    glowColors[1] = new ColorValue(glowEnd);
                    Brush glowBrush = Gradients.linearGradient(ArrayUtils.toList(glowColors), 0L, 0.0F, 14);
                    CornerShape circle = PrimeShapes.CircleShape;
                    // 80-sized circle painted with that gradient, drawn before the pill so the
                    // pill sits on top of it.
                    BoxLayout.Box(Backgrounds.brushBackground(glowSize, glowBrush, circle, 4), composer, 0);
                    float cornerRadius = 16;
                    // The pill is clipped to 16-radius corners; the same radius is reused for its
                    // border shape and its horizontal padding.
                    Modifier clipped = ClipModifiers.clip(modifierFactory, PrimeShapes.roundedCorners(cornerRadius));
                    ColorValue[] fillColors = new ColorValue[2];
                    // The pill fill is a vertical gradient between two ARGB-built colors, copied
                    // with 0.96 and 0.98.
                    long fillTop = ColorValue.copy(ColorFactory.argb(4280032284L), 0.96F, 0.0F, 0.0F, 0.0F, 14);
                    fillColors[0] = new ColorValue(fillTop);
                    long fillBottom = ColorValue.copy(ColorFactory.argb(4278848010L), 0.98F, 0.0F, 0.0F, 0.0F, 14);
                    fillColors[1] = new ColorValue(fillBottom);
                    Modifier filled = Backgrounds.brushBackground(clipped,
                            Gradients.verticalGradient(ArrayUtils.toList(fillColors), 0.0F, 0.0F, 14), null, 6);
                    ColorValue[] borderColors = new ColorValue[2];
                    // The border gradient runs from the accent color copied with 0.5 at the top to
                    // 0.2 at the bottom.
                    long borderTop = ColorValue.copy(ColorUtils.accentColor(composer), 0.5F, 0.0F, 0.0F, 0.0F, 14);
                    borderColors[0] = new ColorValue(borderTop);
                    long borderBottom = ColorValue.copy(ColorUtils.accentColor(composer), 0.2F, 0.0F, 0.0F, 0.0F, 14);
                    borderColors[1] = new ColorValue(borderBottom);
                    // The 1.5-wide gradient border follows the same 16-radius shape as the clip,
                    // and padding of 16 horizontally and 12 vertically is applied inside it.
                    Modifier pill = PaddingModifiers.paddingSymmetric(UiExtensions.gradientBorder(filled, (float) 1.5,
                            Gradients.verticalGradient(ArrayUtils.toList(borderColors), 0.0F, 0.0F, 14),
                            PrimeShapes.roundedCorners(cornerRadius)), cornerRadius, 12);
                    VerticalAlignment horizontalCenter = Alignments.HorizontalCenter;
                    // Pill column: children centered horizontally with 8 between them, holding the
                    // label, the play button and the caption.
                    ColumnMeasurePolicy pillPolicy = RowLayoutKt.rowPolicy(Arrangement.spacedBy(8), horizontalCenter, composer, 54);
                    int pillKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap pillLocals = composer.getCurrentCompositionLocalMap();
                    Modifier pillMaterialized = ComposeModifierKt.materializeModifier(composer, pill);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(pillPolicy, composer, setMeasurePolicy);
                    Updater.set(pillLocals, composer, setLocals);
                    ComposeShortcuts.setHashAndApply(pillKeyHash, composer, setKeyHash, composer, applyDeferred);
                    Updater.set(pillMaterialized, composer, setModifier);
                    // "PAUSED" label in the accent color at 9 sp, extra bold, letter spacing 1.8
                    // em.
                    LabelText.Label("PAUSED", null, ColorUtils.accentColor(composer), TypographyKt.fixedSp(9), FontWeight.Companion.getExtraBold(), null,
                            TypographyKt.em(1.8), null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    // 32-sized circular button filled with the accent color; the 18-sized icon
                    // below is centered in it by a Center box policy.
                    Modifier playButton = Backgrounds.background(ClipModifiers.clip(ContainerLayouts.size(modifierFactory, 32), circle),
                            ColorUtils.accentColor(composer), UiExtensions.RectangleShape);
                    MeasurePolicy playPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false);
                    int playKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
                    Modifier playMaterialized = ComposeModifierKt.materializeModifier(composer, playButton);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(playPolicy, composer, setMeasurePolicy);
                    Updater.set(playLocals, composer, setLocals);
                    ComposeShortcuts.setHashAndApply(playKeyHash, composer, setKeyHash, composer, applyDeferred);
                    Updater.set(playMaterialized, composer, setModifier);
                    IconVector playIcon = PlaybackIcons.playArrow();
                    long playTint = ColorValue.defaultColor;
                    ProgressIndicators.ProgressBar(playIcon, "Play", ContainerLayouts.size(modifierFactory, 18), playTint, composer, 3504, 0);
                    // Closes only the play button node; the pill, badge and outer nodes stay open
                    // for the caption that follows.
                    composer.endNode();
                    // Small caption at 8 sp in captionColor, with 0.5 em letter spacing.
                    LabelText.Label("\u25b6  CENTER", null, ColorTokens.captionColor, TypographyKt.fixedSp(8), null, null,
                            TypographyKt.em(0.5), null, 0L, 0, false, 0, 0, null, null, composer, 12585990, 0, 130930);
                    // Called last, after the caption, so every child of this case has been emitted
                    // before it runs.
                    RememberFn.endNode(composer, true, true, true);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same 0x11 skip test as case 0.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Default body: the first value is the image URL and the second is its
                        // content description; both must be Strings or the casts fail.
                        String imageUrl = (String) first;
                        String description = (String) second;
                        CenterAlignment topStart = Alignments.TopStart;
                        MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The outer Box materializes the bare modifier factory, so it carries no
                        // size of its own and sizes to its content.
                        Modifier materialized = ComposeModifierKt.materializeModifier(composer, modifierFactory);
                        NodeFactory constructor = NodeUpdaters.Constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
                        Updater.set(measurePolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeUpdaters.SetResolvedCompositionLocals;
                        Updater.set(locals, composer, setLocals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = NodeUpdaters.SetCompositeKeyHash;
                        Updater.setCompositeKeyHash(composer, keyHashBoxed, setKeyHash);
                        NodeAction applyDeferred = NodeUpdaters.ApplyDeferred;
                        Updater.apply(composer, applyDeferred);
                        NodeSetter setModifier = NodeUpdaters.SetModifier;
                        Updater.set(materialized, composer, setModifier);
                        // Full-width remote image; the badge Box emitted after it is drawn on top
                        // within the same parent Box.
                        RemoteImages.Image(imageUrl, null, description, ContainerLayouts.fillMaxWidth(modifierFactory, 1.0F),
                                ImageDefaults.contentScale, false, 0L, null, null, null, composer, 27648, 994);
                        Modifier badgeAnchor = anotherAlignment.align(modifierFactory, topStart);
                        float badgePadding = 6;
                        // Badge chain: aligned TopStart, padded 6 away from the corner, clipped to
                        // 4-radius corners, filled with badgeColor, then padded 6 horizontally and
                        // 2 vertically around the label.
                        Modifier badgeModifier = PaddingModifiers.paddingSymmetric(Backgrounds.background(ClipModifiers.clip(
                                PaddingModifiers.paddingAll(badgeAnchor, badgePadding), PrimeShapes.roundedCorners(4)),
                                ColorTokens.badgeColor, UiExtensions.RectangleShape), badgePadding, 2);
                        MeasurePolicy badgePolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false);
                        int badgeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposeModifierKt.materializeModifier(composer, badgeModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(badgePolicy, composer, setMeasurePolicy);
                        Updater.set(badgeLocals, composer, setLocals);
                        ComposeShortcuts.setHashAndApply(badgeKeyHash, composer, setKeyHash, composer, applyDeferred);
                        Updater.set(badgeMaterialized, composer, setModifier);
                        String liveLabel = ConstantsKt.stringResource(R.string.badge_live, composer);
                        long labelSize = TypographyKt.fixedSp(10);
                        // Bold 10 sp label in the default color, text taken from the badge_live
                        // string resource.
                        LabelText.Label(liveLabel, null, ColorValue.defaultColor, labelSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // Two endNode calls close the badge node first and then the outer Box, in
                        // reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the case 6 body. second becomes the offset state and first the glow state; invoke
     * casts both to ObservableState when it runs.
     */
    public ScreenContentLambda3(DrawLambda second, DrawLambda first) {
        this.caseId = 6;
        this.secondArg = second;
        this.firstArg = first;
    }
}
