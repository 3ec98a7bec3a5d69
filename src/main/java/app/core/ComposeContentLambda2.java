/*
 * Supplies thirty reusable Compose content lambdas, each taking a receiver scope, a Composer and
 * an int of change flags and returning Unit. There is one shared instance per public constant, and
 * each carries an int selector that invoke switches on. Every branch casts the receiver to the
 * scope type it expects and null-checks it. It then either skips its group, when the flags and the
 * composer allow it, or emits fixed content: an icon with a label in a Surface, a label in a
 * button, or a search status, message or spacer in a list item. The only field is the final
 * selector, so an instance can be shared by any number of call sites.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Implements Function3 without type arguments, so all three parameters arrive as Object and each
 * case casts them itself. A wrong receiver type, or a flags value that is not a Number, throws
 * ClassCastException.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Each constant below is created once in the static block with its own selector. What it
     * renders is decided by the matching case in invoke, not by its name.
     */
    public static final ComposeContentLambda2 CANCEL_OUTLINED_BUTTON;
    public static final ComposeContentLambda2 CANCEL_TEXT_BUTTON;
    public static final ComposeContentLambda2 CANCEL_WAIT_TEXT_BUTTON;
    public static final ComposeContentLambda2 CLOSE_SURFACE;
    public static final ComposeContentLambda2 CONTINUE_BACKGROUND_TEXT_BUTTON;
    public static final ComposeContentLambda2 EMPTY_SURFACE;
    public static final ComposeContentLambda2 ENABLE_FRAME_DROP_BUTTON;
    public static final ComposeContentLambda2 EXPAND_BROWSE_SURFACE;
    public static final ComposeContentLambda2 FULL_SCREEN_SURFACE;
    public static final ComposeContentLambda2 IGNORE_FRAME_DROP_TEXT_BUTTON;
    public static final ComposeContentLambda2 INSTALL_BUTTON;
    public static final ComposeContentLambda2 LATER_TEXT_BUTTON;
    public static final ComposeContentLambda2 MINIMIZE_OUTLINED_BUTTON;
    public static final ComposeContentLambda2 NO_RESULTS_ITEM;
    public static final ComposeContentLambda2 OPEN_SETTINGS_BUTTON;
    public static final ComposeContentLambda2 PAY_CANCEL_BUTTON;
    public static final ComposeContentLambda2 PAY_NOW_BUTTON;
    public static final ComposeContentLambda2 REMIND_LATER_TEXT_BUTTON;
    public static final ComposeContentLambda2 RETRY_BUTTON;
    public static final ComposeContentLambda2 SEARCHING_ITEM;
    public static final ComposeContentLambda2 SEARCHING_ITEM_2;
    public static final ComposeContentLambda2 SEARCHING_ITEM_3;
    public static final ComposeContentLambda2 SPACER_ITEM;
    public static final ComposeContentLambda2 SPACER_ITEM_2;
    public static final ComposeContentLambda2 SPACER_ITEM_3;
    public static final ComposeContentLambda2 SPACER_ITEM_4;
    public static final ComposeContentLambda2 STOP_BUTTON;
    public static final ComposeContentLambda2 SUBMIT_POLL_BUTTON;
    public static final ComposeContentLambda2 UPDATE_LATER_TEXT_BUTTON;
    public static final ComposeContentLambda2 UPDATE_NOW_BUTTON;
    /**
     * Set at construction and read only by invoke. Values 0 to 28 pick their own case; every other
     * value, 29 included, runs the default branch that emits the tall vertical spacer.
     */
    public final int selector;

    static {
        // The order of these assignments fixes the selector numbers, and invoke matches on the
        // number alone. For example, CLOSE_SURFACE gets 0 and renders the close icon, but given 3
        // it would render nothing, because case 3 emits no content.
        CLOSE_SURFACE = new ComposeContentLambda2(0);
        EXPAND_BROWSE_SURFACE = new ComposeContentLambda2(1);
        FULL_SCREEN_SURFACE = new ComposeContentLambda2(2);
        EMPTY_SURFACE = new ComposeContentLambda2(3);
        RETRY_BUTTON = new ComposeContentLambda2(4);
        CANCEL_TEXT_BUTTON = new ComposeContentLambda2(5);
        REMIND_LATER_TEXT_BUTTON = new ComposeContentLambda2(6);
        OPEN_SETTINGS_BUTTON = new ComposeContentLambda2(7);
        UPDATE_NOW_BUTTON = new ComposeContentLambda2(8);
        INSTALL_BUTTON = new ComposeContentLambda2(9);
        UPDATE_LATER_TEXT_BUTTON = new ComposeContentLambda2(10);
        CONTINUE_BACKGROUND_TEXT_BUTTON = new ComposeContentLambda2(11);
        LATER_TEXT_BUTTON = new ComposeContentLambda2(12);
        STOP_BUTTON = new ComposeContentLambda2(13);
        MINIMIZE_OUTLINED_BUTTON = new ComposeContentLambda2(14);
        CANCEL_OUTLINED_BUTTON = new ComposeContentLambda2(15);
        ENABLE_FRAME_DROP_BUTTON = new ComposeContentLambda2(16);
        IGNORE_FRAME_DROP_TEXT_BUTTON = new ComposeContentLambda2(17);
        SUBMIT_POLL_BUTTON = new ComposeContentLambda2(18);
        CANCEL_WAIT_TEXT_BUTTON = new ComposeContentLambda2(19);
        PAY_NOW_BUTTON = new ComposeContentLambda2(20);
        PAY_CANCEL_BUTTON = new ComposeContentLambda2(21);
        SEARCHING_ITEM = new ComposeContentLambda2(22);
        SEARCHING_ITEM_2 = new ComposeContentLambda2(23);
        SPACER_ITEM = new ComposeContentLambda2(24);
        SPACER_ITEM_2 = new ComposeContentLambda2(25);
        SPACER_ITEM_3 = new ComposeContentLambda2(26);
        NO_RESULTS_ITEM = new ComposeContentLambda2(27);
        SEARCHING_ITEM_3 = new ComposeContentLambda2(28);
        SPACER_ITEM_4 = new ComposeContentLambda2(29);
    }

    /**
     * Public, so callers can build more instances with any selector. An out-of-range value such as
     * 30 or -1 is not rejected and falls to the default branch.
     */
    public ComposeContentLambda2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch casts obj to its receiver scope, obj2 to the Composer and obj3 to a Number
        // read as int flags, null-checks the receiver, and then skips or emits. Each branch
        // returns Unit.INSTANCE because Function3 must return an Object even though the content
        // only emits UI.
        switch (this.selector) {
            // Cases 0 to 2 differ only in icon and label. Each emits
            // ProgressBarComposable.ProgressBar with a modifier built from BaseModifier.INSTANCE
            // by Size2.padded with 36 and then BottomBar.paddingDp with 8, tinted with
            // ColorConstants.defaultTint.
            case 0:
                SurfaceScope Surface = (SurfaceScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Surface, "$this$Surface");
                // Skipping needs two conditions: bits 0 and 4 of the flags (mask 17) must read
                // exactly 16, and the composer must report getSkipping(). With flags 16, 16 & 17 =
                // 16, so the group is skipped when allowed. With flags 17 or 0 the result is 17 or
                // 0, so the content is emitted again. skipToGroupEnd keeps what the group emitted
                // last time.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label is a string literal rather than a StringResources lookup, so it is
                    // the same in every locale; cases 1 and 2 do the same.
                    ProgressBarComposable.ProgressBar(BottomBar.closeIcon(), "Close", BottomBar.paddingDp(Size2.padded(BaseModifier.INSTANCE, 36), 8), ColorConstants.defaultTint, composer2, 432, 0);
                }
                return Unit.INSTANCE;
            case 1:
                SurfaceScope Surface2 = (SurfaceScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Surface2, "$this$Surface");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same layout as case 0, with the icon from PaddingModifiers.expandIcon().
                    ProgressBarComposable.ProgressBar(PaddingModifiers.expandIcon(), "Expand browse", BottomBar.paddingDp(Size2.padded(BaseModifier.INSTANCE, 36), 8), ColorConstants.defaultTint, composer3, 432, 0);
                }
                return Unit.INSTANCE;
            case 2:
                SurfaceScope Surface3 = (SurfaceScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Surface3, "$this$Surface");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Icon from AppIcons.fullScreenIcon(); otherwise identical to cases 0 and 1.
                    ProgressBarComposable.ProgressBar(AppIcons.fullScreenIcon(), "Full screen", BottomBar.paddingDp(Size2.padded(BaseModifier.INSTANCE, 36), 8), ColorConstants.defaultTint, composer4, 432, 0);
                }
                return Unit.INSTANCE;
            case 3:
                SurfaceScope Surface4 = (SurfaceScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Surface4, "$this$Surface");
                // Emits nothing in either branch; the only work is skipping when allowed. The
                // instance therefore fills a Surface content slot with no content while still
                // checking its receiver.
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 4 to 21 are button contents. They read their label through
            // StringResources.getString with the composer, except cases 13 and 14, which use
            // literals.
            case 4:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Uses PlainTextComposable.Text, not the TextComposable.Text of the other
                    // button cases, and leaves every styling argument at zero or null.
                    PlainTextComposable.Text(StringResources.getString(com.velranix.app.R.string.common_retry, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Text-button labels in cases 5, 6, 10, 11 and 12 share one form:
                    // ColorConstants.defaultContent colour and TextUnits.packInt(14), except case
                    // 11, which uses 13.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.common_cancel, composer7), null, ColorConstants.defaultContent, TextUnits.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Same call as case 5 with the update_remind_later string.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_remind_later, composer8), null, ColorConstants.defaultContent, TextUnits.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Cases 7, 8 and 9 colour the label with primary, read from
                    // ColorSchemeLocals.LocalColorScheme during composition, so the label follows
                    // whichever AppColorScheme is provided above it. They also pass
                    // TextUnits.packInt(15) and AnimatedValue.FILLED.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_open_settings, composer9), null, ((AppColorScheme) composer9.consume(ColorSchemeLocals.LocalColorScheme)).primary, TextUnits.packInt(15), AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Identical to case 7 apart from the update_now string. The call is
                    // duplicated, so a style change here does not reach cases 7 or 9.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_now, composer10), null, ((AppColorScheme) composer10.consume(ColorSchemeLocals.LocalColorScheme)).primary, TextUnits.packInt(15), AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope Button4 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_install, composer11), null, ((AppColorScheme) composer11.consume(ColorSchemeLocals.LocalColorScheme)).primary, TextUnits.packInt(15), AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 10:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Cases 10 and 12 emit the same update_later text with the same styling, but
                    // as separate constants they change independently.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_later, composer12), null, ColorConstants.defaultContent, TextUnits.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Passes 13 where the other plain text-button labels pass 14.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_continue_background, composer13), null, ColorConstants.defaultContent, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.update_later, composer14), null, ColorConstants.defaultContent, TextUnits.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope Button5 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // The only button label with its own modifier, built by BottomBar.sizeDp from
                    // BaseModifier.INSTANCE with 24 and 4. The literal Stop label does not go
                    // through string resources.
                    TextComposable.Text("Stop", BottomBar.sizeDp(BaseModifier.INSTANCE, 24, 4), 0L, 0L, AnimatedValue.TEXT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 196662, 0, 131036);
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Literal Minimize label with AnimatedValue.OUTLINED and no colour or size of
                    // its own.
                    TextComposable.Text("Minimize", null, 0L, 0L, AnimatedValue.OUTLINED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Same common_cancel string as case 5, but every style argument stays at its
                    // default, so it does not take the defaultContent colour or the size 14 used
                    // there.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.common_cancel, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope Button6 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // The colour comes from the constant ThemeColors.frameDropColor rather than
                    // the composition-local scheme, so it does not follow the provided
                    // AppColorScheme.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.frame_drop_prompt_enable, composer18), null, ThemeColors.frameDropColor, TextUnits.packInt(15), AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    String string = StringResources.getString(com.velranix.app.R.string.frame_drop_prompt_ignore, composer19);
                    // The highlight colour read is wrapped in a replaceable group. The start and
                    // end calls must stay paired around the consume call, because the composer
                    // expects each started group to be ended.
                    composer19.startReplaceableGroup(-1369083979);
                    // Reads highlight from TypographyLocals.LocalTypographyColors, a different
                    // local from the AppColorScheme used by the other cases.
                    long j = ((TypographyColors) composer19.consume(TypographyLocals.LocalTypographyColors)).highlight;
                    composer19.endReplaceGroup();
                    TextComposable.Text(string, null, j, TextUnits.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope Button7 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Colours the label with onPrimary from the current scheme, and passes 0L
                    // where the other filled buttons pass a packed size.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.notifications_poll_submit, composer20), null, ((AppColorScheme) composer20.consume(ColorSchemeLocals.LocalColorScheme)).onPrimary, 0L, AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            case 19:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Cases 19 and 21 pass only the string, leaving every style argument at zero
                    // or null.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.mobile_pay_cancel_wait, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                ButtonScope Button8 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button8, "$this$Button");
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Adds AnimatedValue.FILLED but sets no colour or size.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.mobile_pay_now, composer22), null, 0L, 0L, AnimatedValue.FILLED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 21:
                ButtonScope TextButton8 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.mobile_pay_cancel, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Cases 22, 23 and 28 emit the same live_tv_searching text, full width via
            // BottomBar.fillWidth, in the onSurface colour at size 13. Case 28 differs only in
            // expecting a LazyItemScope2 receiver.
            case 22:
                ItemScope item = (ItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer24), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer24.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 23:
                ItemScope item2 = (ItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer25), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer25.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 24:
                // This case and case 28 cast the receiver to LazyItemScope2, not ItemScope. They
                // must only be used where the receiver is of that type, or the cast throws
                // ClassCastException.
                LazyItemScope2 item3 = (LazyItemScope2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // The spacer's modifier sets a height of 24 through Size2.withHeight. Cases 25
                    // and 26 emit the same spacer with an ItemScope receiver.
                    SpacerComposable.Spacer(composer26, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 25:
                ItemScope item4 = (ItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    SpacerComposable.Spacer(composer27, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 26:
                ItemScope item5 = (ItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    SpacerComposable.Spacer(composer28, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 27:
                ItemScope item6 = (ItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // Shows the live_tv_no_search_results string through
                    // MessageTextComposable.Message, with both optional arguments null.
                    MessageTextComposable.Message(StringResources.getString(com.velranix.app.R.string.live_tv_no_search_results, composer29), null, null, composer29, 0, 6);
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope2 item7 = (LazyItemScope2) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer30), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer30.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            // Reached by selector 29, which is SPACER_ITEM_4, and by any selector outside 0 to 28.
            default:
                ItemScope item8 = (ItemScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue31 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((intValue31 & 17) == 16 && composer31.getSkipping()) {
                    composer31.skipToGroupEnd();
                } else {
                    // The modifier is built from BaseModifier.INSTANCE by Size2.fraction with 1.0
                    // and then Size2.withHeight with 280.
                    MessageTextComposable.VerticalSpacer(0.0f, 0, 48, composer31, Size2.withHeight(Size2.fraction(BaseModifier.INSTANCE, 1.0f), 280));
                }
                return Unit.INSTANCE;
        }
    }
}
