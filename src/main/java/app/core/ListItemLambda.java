/*
 * Renders small fixed Compose bodies for lazy-list items and button contents, one body per
 * instance, chosen by an integer stored at construction. The single invoke method takes a receiver
 * scope, the Composer and a changed-flags number, casts them, and switches on the stored index.
 * Most cases emit one Text or one Spacer, cases 1 and 4 emit a layout node holding a loading
 * indicator, and several header cases add a Spacer after their text. Every branch first decides
 * whether to draw or to call skipToGroupEnd, and every branch returns Unit.INSTANCE; the public
 * static constants are shared, named instances for indexes 0 through 29.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;

/**
 * Composable bodies for list items and button labels, picked by {@link #index}.
 */
public final class ListItemLambda implements TriFunction {

    /**
     * Each constant is one shared instance, so handing the same object to several lists reuses one
     * body. The constant's name is only a label: what is drawn comes from the matching case in
     * invoke, and index 0 draws a Spacer 24 high.
     */
    public static final ListItemLambda ItemSpacer24 = new ListItemLambda(0);
    public static final ListItemLambda PlaybackSettingsItem = new ListItemLambda(1);
    public static final ListItemLambda RetryButton = new ListItemLambda(2);
    public static final ListItemLambda CommonRetryButton = new ListItemLambda(3);
    /**
     * Index 4 emits the same loading-indicator node as index 1, with identical padding, policy and
     * indicator arguments.
     */
    public static final ListItemLambda PlaybackItemWithHash = new ListItemLambda(4);
    public static final ListItemLambda MoreForYouHeader = new ListItemLambda(5);
    /**
     * Index 6 draws only a Spacer 24 high, the same body as index 0.
     */
    public static final ListItemLambda SubtitlesHeader = new ListItemLambda(6);
    public static final ListItemLambda MobilePaymentRetryButton = new ListItemLambda(7);
    public static final ListItemLambda NotificationsOpenButton = new ListItemLambda(8);
    public static final ListItemLambda NotificationsCopyPasscodeButton = new ListItemLambda(9);
    public static final ListItemLambda NotificationsDeleteAllButton = new ListItemLambda(10);
    public static final ListItemLambda NotificationsCancelButton = new ListItemLambda(11);
    public static final ListItemLambda NotificationsCancelTextButton = new ListItemLambda(12);
    public static final ListItemLambda NotificationsDeleteButton = new ListItemLambda(13);
    public static final ListItemLambda NotificationsCancelTextButton2 = new ListItemLambda(14);
    public static final ListItemLambda NotificationsSelectAllButton = new ListItemLambda(15);
    public static final ListItemLambda NotificationsDeleteSelectedButton = new ListItemLambda(16);
    public static final ListItemLambda MobilePaymentRetryOutlinedButton = new ListItemLambda(17);
    public static final ListItemLambda MobileOpenPaymentButton = new ListItemLambda(18);
    public static final ListItemLambda MobilePaymentRetryOutlinedButton2 = new ListItemLambda(19);
    /**
     * Index 20 draws the "Subtitles" header text followed by a Spacer 8 high.
     */
    public static final ListItemLambda AudioTracksHeader = new ListItemLambda(20);
    public static final ListItemLambda NoAudioTracksText = new ListItemLambda(21);
    /**
     * Index 22 is the only spacer item with height 12; the other spacer-only items use 24.
     */
    public static final ListItemLambda SpacerSmall = new ListItemLambda(22);
    public static final ListItemLambda AudioHeader = new ListItemLambda(23);
    public static final ListItemLambda SpacerLarge = new ListItemLambda(24);
    public static final ListItemLambda QualityHeader = new ListItemLambda(25);
    public static final ListItemLambda SourcesHeader = new ListItemLambda(26);
    public static final ListItemLambda SpacerLarge2 = new ListItemLambda(27);
    public static final ListItemLambda SpacerLarge3 = new ListItemLambda(28);
    /**
     * Index 29 has no case of its own and is served by the default branch, which draws a Spacer 24
     * high.
     */
    public static final ListItemLambda SpacerDefault = new ListItemLambda(29);
    /**
     * Selects the branch of invoke and is final, so an instance renders the same body on every
     * call. Values 0 to 28 have their own case; any other value, including 29, negatives and
     * anything above 29, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking. An index with no case is not rejected here or in invoke;
     * it silently renders the default 24-high Spacer, so a new body needs its own case in invoke
     * before a constant for it is useful.
     */
    public ListItemLambda(int i) {
        this.index = i;
    }

    /**
     * Argument order is fixed: obj is the receiver scope (LazyItemScope for list items,
     * ButtonScope for button contents), obj2 is the Composer and obj3 is a Number holding the
     * changed flags. An object of the wrong scope type or a non-Number third argument fails at the
     * cast with ClassCastException before anything is drawn. All output goes through the Composer;
     * the return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Spacer-only cases are 0, 6, 22, 24, 27, 28 and default; cases 1 and 4 emit a loading
        // node; cases 20, 23, 25 and 26 draw a header text plus a Spacer 8 high; every remaining
        // case draws exactly one Text.
        switch (this.index) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // intValue narrows the Number to an int; that int is the flags word tested on the
                // next lines.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped only when both hold: the flags masked with 17 equal exactly
                // 16, and the composer reports it may skip. Example: flags 16 gives 16 & 17 = 16,
                // so with getSkipping() true the branch jumps to skipToGroupEnd; flags 17 gives 17
                // and flags 0 gives 0, so the body runs whatever getSkipping() returns. The same
                // test opens every case below.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Only a height of 24 is set on the bare Modifier.Companion; no width modifier
                    // is applied.
                    SpacerComposable.Spacer(composer, Size2.height(Modifier.Companion, 24));
                } else {
                    // Jumps over this group's content so the output of the previous composition is
                    // kept instead of being emitted again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The full-width modifier (fraction 1.0f) is built first and padding 16 is
                    // chained onto it, so the modifier order is width, then padding.
                    Modifier paddedModifier = PaddingModifier.padding(Size2.fillMaxWidth(Modifier.Companion, 1.0f), 16);
                    // Column measure policy built from AudioSinkModule.CenterAlign and false; it
                    // is written into the node by the first updateAndEmit call below.
                    MeasurePolicy measurePolicy = ColumnKt.columnPolicy(AudioSinkModule.CenterAlign, false);
                    // The compound key hash, the current locals and the materialized modifier are
                    // captured before the node is opened and written into it afterwards, in the
                    // fixed order of the calls below.
                    int i = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    // materialize resolves the padded modifier against this composer; the result,
                    // not paddedModifier itself, is what the last updateAndEmit writes to the
                    // node.
                    Modifier contentModifierMaterialize = ComposeKey.materialize(composer2, paddedModifier);
                    UiNodeDefaults.instance.getClass();
                    // compositionLocalDefaults is only passed to createNode, so it matters solely
                    // when the node is first inserted.
                    CompositionLocalDefaults compositionLocalDefaults = ThemeDefaults.defaultScheme;
                    // Emit a layout node that holds the loading indicator
                    composer2.startReusableNode();
                    // getInserting is true the first time this slot is composed, so a fresh node
                    // is created; on recomposition useNode reuses the existing node, keeping its
                    // identity and the properties written earlier.
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefaults);
                    } else {
                        composer2.useNode();
                    }
                    // Node properties are written after the node is created or reused and before
                    // its child is composed: measure policy first, then the locals map, each
                    // paired with its own ThemeDefaults entry.
                    PlaybackUtils.updateAndEmit(measurePolicy, composer2, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(compositionLocalMapCurrentCompositionLocalMap, composer2, ThemeDefaults.darkStyle);
                    // The key hash goes through emitIfInserting rather than updateAndEmit, and
                    // then runEffect runs with ThemeDefaults.defaultShape before the modifier is
                    // written.
                    PlaybackUtils.emitIfInserting(composer2, i, ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer2, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(contentModifierMaterialize, composer2, ThemeDefaults.lightStyle);
                    // Composed between the node setup and endNode, so the indicator becomes the
                    // node's only child; 40, 48, 1 and null are passed unchanged.
                    CoroutineStateMachine.loadingIndicator(40, 48, 1, composer2, null);
                    // Closes the node opened by startReusableNode; both the inserting and the
                    // reusing path reach this call, keeping start and end balanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // The label is the literal "Retry" rather than a string resource, so it stays
                    // the same whatever the resource configuration; this call passes 6 as its
                    // first flags argument where the resource-based labels pass 0.
                    TextComposable.Text("Retry", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // R.string.common_retry is resolved through the composer on each composition,
                    // so the label follows the current resources.
                    TextComposable.Text(StringResources.stringResource(R.string.common_retry, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // Same body as case 1: padding 16 on full width, centered column policy,
                    // identical node setup and loading indicator. The two copies are separate, so
                    // a change to one does not reach the other.
                    Modifier paddedModifier2 = PaddingModifier.padding(Size2.fillMaxWidth(Modifier.Companion, 1.0f), 16);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnPolicy(AudioSinkModule.CenterAlign, false);
                    int i2 = composer5.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier contentModifierMaterialize2 = ComposeKey.materialize(composer5, paddedModifier2);
                    UiNodeDefaults.instance.getClass();
                    CompositionLocalDefaults compositionLocalDefaults2 = ThemeDefaults.defaultScheme;
                    // Emit a layout node that holds the loading indicator
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(compositionLocalDefaults2);
                    } else {
                        composer5.useNode();
                    }
                    PlaybackUtils.updateAndEmit(measurePolicy2, composer5, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(compositionLocalMapCurrentCompositionLocalMap2, composer5, ThemeDefaults.darkStyle);
                    PlaybackUtils.emitIfInserting(composer5, i2, ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer5, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(contentModifierMaterialize2, composer5, ThemeDefaults.lightStyle);
                    CoroutineStateMachine.loadingIndicator(40, 48, 1, composer5, null);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // Header "More for you" with 16 and 12 passed to paddingHorizontalVertical,
                    // the onSurface color of the scheme read from LocalColorScheme,
                    // InboxUtils.packInt(17) and AnimatedValue.Medium. Consuming the local here
                    // makes this item recompose when the color scheme changes.
                    TextComposable.Text("More for you", PaddingModifier.paddingHorizontalVertical(Modifier.Companion, 16, 12), ((ColorScheme) composer6.consume(ColorsKt.LocalColorScheme)).onSurface, InboxUtils.packInt(17), AnimatedValue.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199734, 0, 131024);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope item5 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    // Same Spacer 24 high as case 0, drawn under its own instance.
                    SpacerComposable.Spacer(composer7, Size2.height(Modifier.Companion, 24));
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    // Outlined-button label from R.string.mobile_payment_retry with default
                    // styling; cases 17 and 19 draw the same label with the same arguments.
                    TextComposable.Text(StringResources.stringResource(R.string.mobile_payment_retry, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    // Unlike most labels here, this one also passes InboxUtils.packInt(16),
                    // AnimatedValue.Medium and the font family from
                    // AppFontFamilies.currentFontFamily, which reads through the composer on each
                    // composition.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_open, composer9), null, 0L, InboxUtils.packInt(16), AnimatedValue.Medium, AppFontFamilies.currentFontFamily(composer9), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199680, 0, 130966);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    // Passes AnimatedValue.Normal and the current font family but no size value,
                    // so the size position stays 0L, unlike case 8.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_copy_passcode, composer10), null, 0L, 0L, AnimatedValue.Normal, AppFontFamilies.currentFontFamily(composer10), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 196608, 0, 130974);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    // Label colored with the scheme's error color read from LocalColorScheme;
                    // cases 13 and 16 use the same color, while the other text-button labels leave
                    // the color at 0L.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_delete_all, composer11), null, ((ColorScheme) composer11.consume(ColorsKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131066);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    // Cancel label from R.string.notifications_cancel with default styling; cases
                    // 12 and 14 draw the same label with identical arguments.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_cancel, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue13 & 17) != 16 || !composer13.getSkipping()) {
                    // Identical to case 11: the same cancel resource and the same default
                    // arguments.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_cancel, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.getSkipping()) {
                    // Delete label in the scheme's error color, built the same way as case 10.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_delete, composer14), null, ((ColorScheme) composer14.consume(ColorsKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.getSkipping()) {
                    // Third copy of the cancel label, matching cases 11 and 12 argument for
                    // argument.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_cancel, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer16.getSkipping()) {
                    // Select-all label with default color and styling, built like the cancel
                    // labels.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_select_all, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer17.getSkipping()) {
                    // Delete-selected label in the error color, like cases 10 and 13.
                    TextComposable.Text(StringResources.stringResource(R.string.notifications_delete_selected, composer17), null, ((ColorScheme) composer17.consume(ColorsKt.LocalColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131066);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope OutlinedButton3 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue18 & 17) != 16 || !composer18.getSkipping()) {
                    // Same retry label as case 7, from R.string.mobile_payment_retry.
                    TextComposable.Text(StringResources.stringResource(R.string.mobile_payment_retry, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope Button4 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if ((intValue19 & 17) != 16 || !composer19.getSkipping()) {
                    // Open-payment label from R.string.mobile_open_payment with default styling.
                    TextComposable.Text(StringResources.stringResource(R.string.mobile_open_payment, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ButtonScope OutlinedButton4 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue20 & 17) != 16 || !composer20.getSkipping()) {
                    // Same retry label as cases 7 and 17.
                    TextComposable.Text(StringResources.stringResource(R.string.mobile_payment_retry, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                LazyItemScope item6 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue21 & 17) != 16 || !composer21.getSkipping()) {
                    // The typography color is read inside a replace group with a fixed key, and
                    // the group is closed right after the read, before any Text is emitted. Cases
                    // 21, 23, 25 and 26 use the same key, each within its own invoke call.
                    composer21.startReplaceGroup(-1749472407);
                    // Consuming LocalTypographyColors ties this item to that local, so a change of
                    // typography colors recomposes it.
                    long color = ((TypographyColors) composer21.consume(TypographyKt.LocalTypographyColors)).color;
                    composer21.endReplaceGroup();
                    // Header "Subtitles" in the typography color with InboxUtils.packInt(18) and
                    // AnimatedValue.SemiBold; the Spacer 8 high that follows belongs to the same
                    // item, so the gap scrolls together with the header.
                    TextComposable.Text("Subtitles", null, color, InboxUtils.packInt(18), AnimatedValue.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 199686, 0, 131026);
                    SpacerComposable.Spacer(composer21, Size2.height(Modifier.Companion, 8));
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyItemScope item7 = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((intValue22 & 17) != 16 || !composer22.getSkipping()) {
                    composer22.startReplaceGroup(-1749472407);
                    long color2 = ((TypographyColors) composer22.consume(TypographyKt.LocalTypographyColors)).color;
                    composer22.endReplaceGroup();
                    // Message drawn with 0.0f, 12 and 1 passed to paddingInsets and with the
                    // typography color passed through ColorUtils.copy with 0.65f; no Spacer
                    // follows, unlike the header cases.
                    TextComposable.Text("No audio tracks available", PaddingModifier.paddingInsets(Modifier.Companion, 0.0f, 12, 1), ColorUtils.copy(color2, 0.65f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 54, 0, 131064);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope item8 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((intValue23 & 17) != 16 || !composer23.getSkipping()) {
                    // Height 12, half of the 24 used by the other spacer-only items.
                    SpacerComposable.Spacer(composer23, Size2.height(Modifier.Companion, 12));
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                LazyItemScope item9 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ((intValue24 & 17) != 16 || !composer24.getSkipping()) {
                    composer24.startReplaceGroup(-1749472407);
                    long color3 = ((TypographyColors) composer24.consume(TypographyKt.LocalTypographyColors)).color;
                    composer24.endReplaceGroup();
                    // "Audio" header built exactly like the "Subtitles" header in case 20: same
                    // color read, size, weight and Spacer 8 high.
                    TextComposable.Text("Audio", null, color3, InboxUtils.packInt(18), AnimatedValue.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 199686, 0, 131026);
                    SpacerComposable.Spacer(composer24, Size2.height(Modifier.Companion, 8));
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope item10 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item10, "$this$item");
                if ((intValue25 & 17) != 16 || !composer25.getSkipping()) {
                    // Spacer 24 high, same body as cases 0, 6, 27, 28 and default.
                    SpacerComposable.Spacer(composer25, Size2.height(Modifier.Companion, 24));
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope item11 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item11, "$this$item");
                if ((intValue26 & 17) != 16 || !composer26.getSkipping()) {
                    composer26.startReplaceGroup(-1749472407);
                    long color4 = ((TypographyColors) composer26.consume(TypographyKt.LocalTypographyColors)).color;
                    composer26.endReplaceGroup();
                    // "Quality" header with the same color read, size, weight and trailing Spacer
                    // 8 high as cases 20 and 23.
                    TextComposable.Text("Quality", null, color4, InboxUtils.packInt(18), AnimatedValue.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 199686, 0, 131026);
                    SpacerComposable.Spacer(composer26, Size2.height(Modifier.Companion, 8));
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope item12 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item12, "$this$item");
                if ((intValue27 & 17) != 16 || !composer27.getSkipping()) {
                    composer27.startReplaceGroup(-1749472407);
                    long color5 = ((TypographyColors) composer27.consume(TypographyKt.LocalTypographyColors)).color;
                    composer27.endReplaceGroup();
                    // "Sources" header, the fourth header built this way, followed by a Spacer 8
                    // high.
                    TextComposable.Text("Sources", null, color5, InboxUtils.packInt(18), AnimatedValue.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 199686, 0, 131026);
                    SpacerComposable.Spacer(composer27, Size2.height(Modifier.Companion, 8));
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemScope item13 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item13, "$this$item");
                if ((intValue28 & 17) != 16 || !composer28.getSkipping()) {
                    // Spacer 24 high, the same as case 24.
                    SpacerComposable.Spacer(composer28, Size2.height(Modifier.Companion, 24));
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope item14 = (LazyItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item14, "$this$item");
                if ((intValue29 & 17) != 16 || !composer29.getSkipping()) {
                    // Spacer 24 high, the same as cases 24 and 27.
                    SpacerComposable.Spacer(composer29, Size2.height(Modifier.Companion, 24));
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any index no case above matches, so an unknown
                // index never throws at the switch but draws a Spacer 24 high; the casts and flags
                // test still apply.
                LazyItemScope item15 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item15, "$this$item");
                if ((intValue30 & 17) != 16 || !composer30.getSkipping()) {
                    SpacerComposable.Spacer(composer30, Size2.height(Modifier.Companion, 24));
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
