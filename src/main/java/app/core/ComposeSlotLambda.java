/*
 * Holds thirty constructed instances and one alias, each carrying only an integer variant, and
 * invoke switches on that integer to emit one fixed piece of UI into the Composer it is handed.
 * Callers pass the receiver scope, the Composer and a boxed change mask as three untyped
 * arguments, and each case casts them to the scope type it expects, so a mismatched scope throws
 * ClassCastException. Every case first decides whether to skip, then emits spacers, text, icons, a
 * loading indicator, or a layout node that wraps some of these, and returns Unit.INSTANCE. Apart
 * from the final variant field, no state is kept between calls.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/* Composable slot contents; the variant picks which content is emitted. */
public final class ComposeSlotLambda implements TriFunction {

    /**
     * Variants 0, 1, 3 and 17 all emit the same spacer, 24 high. They differ only in the scope
     * type their case casts to: 17 expects a LazyGridItemScope, and the others expect a
     * LazyItemScope.
     */
    public static final ComposeSlotLambda LIST_SPACER_ITEM = new ComposeSlotLambda(0);

    public static final ComposeSlotLambda LIST_SECOND_SPACER_ITEM = new ComposeSlotLambda(1);

    /**
     * Variants 2, 13, 15 and 23 all build a centered box around a loading indicator. 2 and 13 are
     * identical. 15 swaps the padding for a fixed height of 160 and passes 56 as the indicator's
     * first argument. 23 keeps the padding and passes 36 instead of 40.
     */
    public static final ComposeSlotLambda GRID_LOADING_ITEM = new ComposeSlotLambda(2);

    public static final ComposeSlotLambda LIST_THIRD_SPACER_ITEM = new ComposeSlotLambda(3);

    /**
     * The text here is a hard-coded "No results" literal rather than a resource lookup, shown at a
     * fixed height of 280.
     */
    public static final ComposeSlotLambda NO_RESULTS_ITEM = new ComposeSlotLambda(4);

    /**
     * Variants 5 and 7 build the same padded card column with the same description line. Only the
     * second line differs: it is the common loading string here and the not-eligible string for
     * RECEIVER_NOT_ELIGIBLE_CARD.
     */
    public static final ComposeSlotLambda RECEIVER_LOADING_CARD = new ComposeSlotLambda(5);

    /**
     * Shown in the default text color; nothing is read from the theme.
     */
    public static final ComposeSlotLambda CLEAR_DATA_CONFIRM_LABEL = new ComposeSlotLambda(6);

    public static final ComposeSlotLambda RECEIVER_NOT_ELIGIBLE_CARD = new ComposeSlotLambda(7);

    /**
     * Variants 8 and 11 emit the same cancel label in the theme's secondary text color; only the
     * field names differ.
     */
    public static final ComposeSlotLambda CLEAR_DATA_CANCEL_LABEL = new ComposeSlotLambda(8);

    /**
     * The label is the literal "Change PIN", not a string resource.
     */
    public static final ComposeSlotLambda CHANGE_PIN_LABEL = new ComposeSlotLambda(9);

    public static final ComposeSlotLambda PAYMENT_RETRY_LABEL = new ComposeSlotLambda(10);

    public static final ComposeSlotLambda PAYMENT_CANCEL_LABEL = new ComposeSlotLambda(11);

    public static final ComposeSlotLambda OPEN_PAYMENT_LABEL = new ComposeSlotLambda(12);

    public static final ComposeSlotLambda STAFF_LOADING_ITEM = new ComposeSlotLambda(13);

    public static final ComposeSlotLambda STAFF_EMPTY_ITEM = new ComposeSlotLambda(14);

    public static final ComposeSlotLambda TALL_LOADING_ITEM = new ComposeSlotLambda(15);

    /**
     * Emits a row of three elements: a 14-sized play icon, a 2-wide gap and small medium-weight
     * text.
     */
    public static final ComposeSlotLambda WATCH_NOW_LABEL = new ComposeSlotLambda(16);

    public static final ComposeSlotLambda GRID_SPACER_ITEM = new ComposeSlotLambda(17);

    /**
     * Variants 18 and 19 each emit one icon tinted with the theme's iconTint, with a content
     * description taken from a string resource.
     */
    public static final ComposeSlotLambda DOWNLOAD_BADGE_ICON = new ComposeSlotLambda(18);

    public static final ComposeSlotLambda NOTIFICATIONS_BADGE_ICON = new ComposeSlotLambda(19);

    public static final ComposeSlotLambda SUBSCRIBE_NOW_LABEL = new ComposeSlotLambda(20);

    public static final ComposeSlotLambda TRIAL_DISMISS_LABEL = new ComposeSlotLambda(21);

    /**
     * Unlike COMMON_RETRY_LABEL, this draws an icon plus the literal "Retry", both in the accent
     * color.
     */
    public static final ComposeSlotLambda RETRY_LABEL = new ComposeSlotLambda(22);

    /** The retry button's label as ThemeSpecs' shared slot holds it. */
    public static final ComposeSlotLambda RetryButton = RETRY_LABEL;

    public static final ComposeSlotLambda SMALL_LOADING_ITEM = new ComposeSlotLambda(23);

    /**
     * Emits nothing on either path of its case; invoking it only performs the skip check.
     */
    public static final ComposeSlotLambda EMPTY_SURFACE_CONTENT = new ComposeSlotLambda(24);

    /**
     * Shows the common retry string resource through SimpleText, with no icon and no color
     * override.
     */
    public static final ComposeSlotLambda COMMON_RETRY_LABEL = new ComposeSlotLambda(25);

    public static final ComposeSlotLambda MY_STUFF_HEADER = new ComposeSlotLambda(26);

    /**
     * Variants 27 and 28 show the same passcode-dismiss string. This one expects a BoxScope and
     * adds its own padding and primary TV text color. Variant 28 expects a RowScope and sets only
     * the font weight.
     */
    public static final ComposeSlotLambda PASSCODE_DISMISS_SURFACE = new ComposeSlotLambda(27);

    public static final ComposeSlotLambda PASSCODE_DISMISS_LABEL = new ComposeSlotLambda(28);

    /**
     * No case in invoke is numbered 29, so this instance is served by the default branch.
     */
    public static final ComposeSlotLambda PIN_CANCEL_SURFACE = new ComposeSlotLambda(29);

    /**
     * Chooses the branch taken in invoke. It is final, so an instance always renders the same
     * content.
     */
    public final int variant;

    /**
     * There is no range check. A value outside 0 to 28 reaches invoke's default branch, so new
     * ComposeSlotLambda(99) renders the same PIN cancel text as PIN_CANCEL_SURFACE while being a
     * separate object.
     */
    public ComposeSlotLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Unpacks the three untyped arguments and emits the content for this instance's variant at the
     * composer's current position. The third argument must be a Number, because intValue is read
     * from it; null or any other type fails before anything is emitted. The scope is only cast and
     * null-checked; no case reads anything from it.
     */
    @Override
    public final Object invoke(Object scope, Object $composer, Object $changed) {
        // For example, RETRY_LABEL holds 22, so its call lands in case 22 and draws the refresh
        // icon, an 8-wide spacer and the accent-colored "Retry".
        switch (this.variant) {
            case 0:
                LazyItemScope LazyColumn = (LazyItemScope) scope;
                Composer composer = (Composer) $composer;
                // The mask test below keeps only bits 0 and 4 (values 1 and 16). A mask of 16
                // yields 16, so skipping is allowed when the composer agrees. A mask of 17 yields
                // 17 and a mask of 0 yields 0, and both always fall through to emitting.
                int $changed2 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
                // Nothing changed and the composer can skip: leave the group untouched
                if (($changed2 & 17) == 16 && composer.getSkipping()) {
                    // Skipping only happens when getSkipping is also true. When it is false, as on
                    // a first insertion, the spacer is emitted even with a mask of 16.
                    composer.skipToGroupEnd();
                    // Returning right away matters: after skipToGroupEnd, the group's earlier
                    // content stays in place and must not be emitted a second time.
                    return Unit.INSTANCE;
                }
                // Only a height of 24 is set; the spacer's width is left to its parent.
                SpacerLayout.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 24));
                return Unit.INSTANCE;
            case 1:
                LazyItemScope LazyColumn2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) $composer;
                int $changed3 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$item");
                if (($changed3 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SpacerLayout.spacer(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 24));
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope LazyVerticalGrid = (LazyGridItemScope) scope;
                Composer composer3 = (Composer) $composer;
                int $changed4 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$item");
                if (($changed4 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Full width at fraction 1.0 is applied first and the padding of 16 is wrapped
                // around it, so the indicator sits inset within a row that spans the item.
                Modifier boxModifier = Paddings.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16);
                // CENTER places the single child, the indicator, in the middle of the padded box.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                // The key hash and the current locals are read before the node starts, so they
                // describe this call site; they are written onto the node further down.
                int keyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                // The modifier is resolved against this composer here so the result can be stored
                // on the node, which must happen during composition.
                Modifier materialized = ComposedModifiers.materialize(composer3, boxModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // On first composition the composer is inserting and builds a new node from the
                // constructor; on recomposition the node already at this slot is reused. The
                // setters that follow run on both paths.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                // The node is configured in a fixed order: measure policy, locals, key hash, node
                // update, then modifier. Keep additions within this start/end pair.
                Updaters.set(boxPolicy, composer3, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap, composer3, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer3, keyHash, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer3, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized, composer3, NodeSetters.SET_MODIFIER);
                // Emitted between startReusableNode and endNode, so the indicator becomes the
                // box's only child.
                LoadingIndicators.loadingIndicator(40, 48, 1, composer3, null);
                // Closes the node opened by startReusableNode. This case has no return between the
                // two calls, so they always pair up.
                composer3.endNode();
                return Unit.INSTANCE;
            case 3:
                LazyItemScope LazyColumn3 = (LazyItemScope) scope;
                Composer composer4 = (Composer) $composer;
                int $changed6 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyColumn3, "$this$item");
                if (($changed6 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SpacerLayout.spacer(composer4, SizeModifiers.height(ModifierCompanion.INSTANCE, 24));
                return Unit.INSTANCE;
            case 4:
                LazyItemScope LazyColumn4 = (LazyItemScope) scope;
                Composer composer5 = (Composer) $composer;
                int $changed7 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyColumn4, "$this$item");
                if (($changed7 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes the literal text, a height of 280 and null as the third argument.
                EmptyStateKt.EmptyState("No results", SizeModifiers.height(ModifierCompanion.INSTANCE, 280), null, composer5, 54, 4);
                return Unit.INSTANCE;
            case 5:
                ColumnScope OneUiGroupedCard = (ColumnScope) scope;
                Composer composer6 = (Composer) $composer;
                int $changed8 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(OneUiGroupedCard, "$this$OneUiGroupedCard");
                if (($changed8 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Insets the card content by 18 and 16 on opposite sides.
                Modifier cardModifier = Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 18, 16);
                // Children stack with 12 between them and align to the start edge.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12), Alignments.START, composer6, 6);
                int keyHash2 = composer6.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composer6.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifiers.materialize(composer6, cardModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(constructor2);
                } else {
                    composer6.useNode();
                }
                Updaters.set(columnPolicy, composer6, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap2, composer6, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer6, keyHash2, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer6, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized2, composer6, NodeSetters.SET_MODIFIER);
                // The description is looked up through the composer on every composition in which
                // this case runs.
                String description = StringResources.stringResource(com.velranix.app.R.string.receiver_settings_desc, composer6);
                // The colors local is held in a variable and consumed twice, giving primary color
                // to the description and secondary color to the status line below.
                CompositionLocal colorsLocal = ThemeLocals.COLORS;
                // The description is 14 sp with a line height of 20 sp; the status line below sets
                // no line height.
                MaterialText.text(description, null, ((ColorScheme) composer6.consume(colorsLocal)).textPrimary, TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer6, 3072, 6, 130034);
                // This second line is smaller (13 sp versus 14) and shows the common loading
                // string, which is the only difference from case 7.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.common_loading, composer6), null, ((ColorScheme) composer6.consume(colorsLocal)).textSecondary, TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                composer6.endNode();
                return Unit.INSTANCE;
            case 6:
                RowScope Button = (RowScope) scope;
                Composer composer7 = (Composer) $composer;
                int $changed10 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (($changed10 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // No color is read from the theme, unlike the cancel labels in cases 8 and 11.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.settings_clear_data_confirm, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                ColumnScope OneUiGroupedCard2 = (ColumnScope) scope;
                Composer composer8 = (Composer) $composer;
                int $changed11 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(OneUiGroupedCard2, "$this$OneUiGroupedCard");
                if (($changed11 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier cardModifier2 = Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 18, 16);
                ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12), Alignments.START, composer8, 6);
                int keyHash3 = composer8.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer8.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifiers.materialize(composer8, cardModifier2);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor3 = NodeSetters.CONSTRUCTOR;
                composer8.startReusableNode();
                if (composer8.getInserting()) {
                    composer8.createNode(constructor3);
                } else {
                    composer8.useNode();
                }
                Updaters.set(columnPolicy2, composer8, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap3, composer8, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer8, keyHash3, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer8, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized3, composer8, NodeSetters.SET_MODIFIER);
                String description2 = StringResources.stringResource(com.velranix.app.R.string.receiver_settings_desc, composer8);
                CompositionLocal colorsLocal2 = ThemeLocals.COLORS;
                MaterialText.text(description2, null, ((ColorScheme) composer8.consume(colorsLocal2)).textPrimary, TextUnits.sp(14), null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer8, 3072, 6, 130034);
                // The second line shows the not-eligible string in place of the loading string
                // used in case 5.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.receiver_not_eligible, composer8), null, ((ColorScheme) composer8.consume(colorsLocal2)).textSecondary, TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3072, 0, 131058);
                composer8.endNode();
                return Unit.INSTANCE;
            case 8:
                RowScope TextButton = (RowScope) scope;
                Composer composer9 = (Composer) $composer;
                int $changed13 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (($changed13 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the text color is set, taken from the secondary text color of the current
                // ColorScheme.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.common_cancel, composer9), null, ((ColorScheme) composer9.consume(ThemeLocals.COLORS)).textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131066);
                return Unit.INSTANCE;
            case 9:
                RowScope Button2 = (RowScope) scope;
                Composer composer10 = (Composer) $composer;
                int $changed14 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (($changed14 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Literal text with no styling arguments.
                MaterialText.text("Change PIN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                RowScope OutlinedButton = (RowScope) scope;
                Composer composer11 = (Composer) $composer;
                int $changed15 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (($changed15 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Resource-backed payment retry text with default styling.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.mobile_payment_retry, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                RowScope TextButton2 = (RowScope) scope;
                Composer composer12 = (Composer) $composer;
                int $changed16 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (($changed16 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.common_cancel, composer12), null, ((ColorScheme) composer12.consume(ThemeLocals.COLORS)).textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131066);
                return Unit.INSTANCE;
            case 12:
                RowScope OutlinedButton2 = (RowScope) scope;
                Composer composer13 = (Composer) $composer;
                int $changed17 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (($changed17 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Resource-backed open-payment text with default styling.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.mobile_open_payment, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                LazyGridItemScope LazyVerticalGrid2 = (LazyGridItemScope) scope;
                Composer composer14 = (Composer) $composer;
                int $changed18 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$item");
                if (($changed18 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier boxModifier2 = Paddings.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16);
                MeasurePolicy boxPolicy2 = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash4 = composer14.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap4 = composer14.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifiers.materialize(composer14, boxModifier2);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor4 = NodeSetters.CONSTRUCTOR;
                composer14.startReusableNode();
                if (composer14.getInserting()) {
                    composer14.createNode(constructor4);
                } else {
                    composer14.useNode();
                }
                Updaters.set(boxPolicy2, composer14, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap4, composer14, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer14, keyHash4, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer14, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized4, composer14, NodeSetters.SET_MODIFIER);
                // Same indicator arguments as case 2: 40, 48 and 1.
                LoadingIndicators.loadingIndicator(40, 48, 1, composer14, null);
                composer14.endNode();
                return Unit.INSTANCE;
            case 14:
                LazyGridItemScope LazyVerticalGrid3 = (LazyGridItemScope) scope;
                Composer composer15 = (Composer) $composer;
                int $changed20 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid3, "$this$item");
                if (($changed20 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Shown when the staff grid has nothing to list; the text comes from a resource.
                String noTitles = StringResources.stringResource(com.velranix.app.R.string.staff_no_titles, composer15);
                long secondaryColor = ((ColorScheme) composer15.consume(ThemeLocals.COLORS)).textSecondary;
                // Padded with the arguments 0 and 24 and drawn in the secondary color read just
                // above.
                MaterialText.text(noTitles, Paddings.paddingSymmetricDefaults(ModifierCompanion.INSTANCE, 0.0f, 24, 1), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 48, 0, 131064);
                return Unit.INSTANCE;
            case 15:
                LazyGridItemScope LazyVerticalGrid4 = (LazyGridItemScope) scope;
                Composer composer16 = (Composer) $composer;
                int $changed21 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid4, "$this$item");
                if (($changed21 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A fixed height of 160 over the full width replaces the padding of cases 2 and
                // 23, so the box keeps that height whatever the indicator's size.
                Modifier boxModifier3 = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 160);
                MeasurePolicy boxPolicy3 = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash5 = composer16.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap5 = composer16.getCurrentCompositionLocalMap();
                Modifier materialized5 = ComposedModifiers.materialize(composer16, boxModifier3);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor5 = NodeSetters.CONSTRUCTOR;
                composer16.startReusableNode();
                if (composer16.getInserting()) {
                    composer16.createNode(constructor5);
                } else {
                    composer16.useNode();
                }
                Updaters.set(boxPolicy3, composer16, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap5, composer16, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer16, keyHash5, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer16, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized5, composer16, NodeSetters.SET_MODIFIER);
                // Passes 56 as the first argument, where cases 2 and 13 pass 40.
                LoadingIndicators.loadingIndicator(56, 48, 1, composer16, null);
                composer16.endNode();
                return Unit.INSTANCE;
            case 16:
                RowScope Button3 = (RowScope) scope;
                Composer composer17 = (Composer) $composer;
                int $changed23 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (($changed23 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector playIcon = PlayIcons.getPlayArrowIcon();
                Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                // The icon has no content description (null) and is sized 14.
                IconComponent.icon(playIcon, null, SizeModifiers.size(modifierCompanion, 14), 0L, composer17, 432, 8);
                // A 2-wide gap separates the icon from the label that follows.
                SpacerLayout.spacer(composer17, SizeModifiers.width(modifierCompanion, 2));
                // Small 10 sp medium-weight text; the 1 given before the trailing nulls is the
                // only non-default integer option in this call.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.details_watch_now, composer17), null, 0L, TextUnits.sp(10), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer17, 199680, 3072, 122838);
                return Unit.INSTANCE;
            case 17:
                LazyGridItemScope LazyVerticalGrid5 = (LazyGridItemScope) scope;
                Composer composer18 = (Composer) $composer;
                int $changed24 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid5, "$this$item");
                if (($changed24 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same 24-high spacer as cases 0, 1 and 3, but for a grid item scope.
                SpacerLayout.spacer(composer18, SizeModifiers.height(ModifierCompanion.INSTANCE, 24));
                return Unit.INSTANCE;
            case 18:
                BoxScope BadgedBox = (BoxScope) scope;
                Composer composer19 = (Composer) $composer;
                int $changed25 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(BadgedBox, "$this$BadgedBox");
                if (($changed25 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The download icon's accessible label comes from a string resource, and it is
                // tinted with the theme's iconTint.
                IconComponent.icon(CheckUtils.getDownloadIcon(), StringResources.stringResource(com.velranix.app.R.string.download_cd, composer19), null, ((ColorScheme) composer19.consume(ThemeLocals.COLORS)).iconTint, composer19, 0, 4);
                return Unit.INSTANCE;
            case 19:
                BoxScope BadgedBox2 = (BoxScope) scope;
                Composer composer20 = (Composer) $composer;
                int $changed26 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(BadgedBox2, "$this$BadgedBox");
                if (($changed26 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same pattern as case 18, with the notifications icon and its own description
                // resource.
                IconComponent.icon(ComposeUiHelpers.getNotificationsIcon(), StringResources.stringResource(com.velranix.app.R.string.notifications_cd, composer20), null, ((ColorScheme) composer20.consume(ThemeLocals.COLORS)).iconTint, composer20, 0, 4);
                return Unit.INSTANCE;
            case 20:
                RowScope Button4 = (RowScope) scope;
                Composer composer21 = (Composer) $composer;
                int $changed27 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if (($changed27 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String subscribeText = StringResources.stringResource(com.velranix.app.R.string.settings_subscription_subscribe_now, composer21);
                androidx.compose.ui.text.font.FontWeight medium = FontWeights.MEDIUM;
                // Subscribe label at 16 sp, medium weight, default color.
                MaterialText.text(subscribeText, null, 0L, TextUnits.sp(16), medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 199680, 0, 131030);
                return Unit.INSTANCE;
            case 21:
                RowScope TextButton3 = (RowScope) scope;
                Composer composer22 = (Composer) $composer;
                int $changed28 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (($changed28 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Dismiss label at 14 sp in the secondary text color.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.trial_offer_dismiss, composer22), null, ((ColorScheme) composer22.consume(ThemeLocals.COLORS)).textSecondary, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 3072, 0, 131058);
                return Unit.INSTANCE;
            case 22:
                RowScope Button5 = (RowScope) scope;
                Composer composer23 = (Composer) $composer;
                int $changed29 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if (($changed29 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector refreshIcon = CipherUtils.getRefreshIcon();
                // One accent value colors both the icon and the text, so the two always match.
                long accentColor = Palette.ACCENT;
                // The icon has no content description; the text after it carries the label.
                IconComponent.icon(refreshIcon, null, null, accentColor, composer23, 3120, 4);
                // An 8-wide gap between the icon and the text.
                SpacerLayout.spacer(composer23, SizeModifiers.width(ModifierCompanion.INSTANCE, 8));
                // The label is the literal "Retry", not the common retry resource used by case 25.
                MaterialText.text("Retry", null, accentColor, TextUnits.sp(16), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 200070, 0, 131026);
                return Unit.INSTANCE;
            case 23:
                LazyGridItemScope LazyVerticalGrid6 = (LazyGridItemScope) scope;
                Composer composer24 = (Composer) $composer;
                int $changed30 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyVerticalGrid6, "$this$item");
                if (($changed30 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier boxModifier4 = Paddings.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16);
                MeasurePolicy boxPolicy4 = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash6 = composer24.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap6 = composer24.getCurrentCompositionLocalMap();
                Modifier materialized6 = ComposedModifiers.materialize(composer24, boxModifier4);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor6 = NodeSetters.CONSTRUCTOR;
                composer24.startReusableNode();
                if (composer24.getInserting()) {
                    composer24.createNode(constructor6);
                } else {
                    composer24.useNode();
                }
                Updaters.set(boxPolicy4, composer24, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap6, composer24, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer24, keyHash6, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer24, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized6, composer24, NodeSetters.SET_MODIFIER);
                // Passes 36 as the first indicator argument, smaller than the 40 of cases 2 and
                // 13.
                LoadingIndicators.loadingIndicator(36, 48, 1, composer24, null);
                composer24.endNode();
                return Unit.INSTANCE;
            case 24:
                BoxScope Surface = (BoxScope) scope;
                Composer composer25 = (Composer) $composer;
                int $changed32 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Surface, "$this$Surface");
                // The change mask is copied into $dirty and tested like the others, but this case
                // has no early return.
                int $dirty = $changed32;
                if (($dirty & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                }
                // Both paths end here having emitted nothing, so the surface this fills stays
                // empty.
                return Unit.INSTANCE;
            case 25:
                RowScope Button6 = (RowScope) scope;
                Composer composer26 = (Composer) $composer;
                int $changed33 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if (($changed33 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses SimpleText, whose call takes one fewer argument than MaterialText's, with
                // default color and size.
                SimpleText.text(StringResources.stringResource(com.velranix.app.R.string.common_retry, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                return Unit.INSTANCE;
            case 26:
                LazyItemScope LazyColumn5 = (LazyItemScope) scope;
                Composer composer27 = (Composer) $composer;
                int $changed34 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(LazyColumn5, "$this$item");
                if (($changed34 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier modifierCompanion2 = ModifierCompanion.INSTANCE;
                // Header padding receives 56, 0, 56 and 8 plus a trailing 2.
                Modifier headerModifier = Paddings.paddingDefaults(modifierCompanion2, 56, 0.0f, 56, 8, 2);
                // Children are stacked from the top without extra spacing and aligned to the start
                // edge.
                ColumnMeasurePolicy columnPolicy3 = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer27, 0);
                int keyHash7 = composer27.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap7 = composer27.getCurrentCompositionLocalMap();
                Modifier materialized7 = ComposedModifiers.materialize(composer27, headerModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor7 = NodeSetters.CONSTRUCTOR;
                composer27.startReusableNode();
                if (composer27.getInserting()) {
                    composer27.createNode(constructor7);
                } else {
                    composer27.useNode();
                }
                Updaters.set(columnPolicy3, composer27, NodeSetters.SET_MEASURE_POLICY);
                Updaters.set(currentCompositionLocalMap7, composer27, NodeSetters.SET_LOCALS);
                Updaters.setKeyHash(composer27, keyHash7, NodeSetters.SET_KEY_HASH);
                Updaters.apply(composer27, NodeSetters.APPLY_NODE_UPDATE);
                Updaters.set(materialized7, composer27, NodeSetters.SET_MODIFIER);
                // The title is 32 sp bold in the TV primary text color.
                SimpleText.text(StringResources.stringResource(com.velranix.app.R.string.mystuff_title, composer27), null, TvColors.TEXT_PRIMARY, TextUnits.sp(32), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 200064, 0, 131026);
                // The subtitle text is produced by SpacedText.spacedString from the subtitle
                // resource, then drawn at 14 sp in the TV secondary color.
                SimpleText.text(SpacedText.spacedString(modifierCompanion2, 6, composer27, com.velranix.app.R.string.mystuff_subtitle, composer27), null, TvColors.TEXT_SECONDARY, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 3456, 0, 131058);
                // Closes the column node after both texts, so the title and subtitle are its two
                // children, in that order.
                composer27.endNode();
                return Unit.INSTANCE;
            case 27:
                BoxScope TvSurface = (BoxScope) scope;
                Composer composer28 = (Composer) $composer;
                int $changed36 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(TvSurface, "$this$TvSurface");
                if (($changed36 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The text carries its own padding of 28 and 14 inside the surface and is drawn at
                // 16 sp medium in the TV primary color.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.payment_passcode_dialog_dismiss, composer28), Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 28, 14), TvColors.TEXT_PRIMARY, TextUnits.sp(16), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 200112, 0, 131024);
                return Unit.INSTANCE;
            case 28:
                RowScope Button7 = (RowScope) scope;
                Composer composer29 = (Composer) $composer;
                int $changed37 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if (($changed37 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The same string as case 27, but only the medium font weight is set; the padding
                // and color come from the surrounding button.
                MaterialText.text(StringResources.stringResource(com.velranix.app.R.string.payment_passcode_dialog_dismiss, composer29), null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 196608, 0, 131038);
                return Unit.INSTANCE;
            // Reached by variant 29 (PIN_CANCEL_SURFACE) and by any value not matched above,
            // negative or over 28.
            default:
                BoxScope Surface2 = (BoxScope) scope;
                Composer composer30 = (Composer) $composer;
                int $changed38 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(Surface2, "$this$Surface");
                if (($changed38 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String cancelText = StringResources.stringResource(com.velranix.app.R.string.settings_pin_cancel, composer30);
                long mutedColor = TvColors.TEXT_MUTED;
                long textSize = TextUnits.sp(14);
                // Muted 14 sp text, padded by 16 and 12 inside the surface.
                SimpleText.text(cancelText, Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 16, 12), mutedColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 3504, 0, 131056);
                return Unit.INSTANCE;
        }
    }
}
