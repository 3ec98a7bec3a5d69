/*
 * Renders a mobile payment panel as a Compose lambda that takes a Composer and a changed-flags
 * Integer. Mode 0 emits one centered layout node showing one of three states: a success icon with
 * a message, a waiting message whose cancel action is also bound to the back key, or a
 * phone-number form with plan summary, network banner, input field, error line, pay button and
 * back button. Any other mode emits a padded box holding a rounded surface whose content is a new
 * mode-0 instance built from the same captured fields. Phone input and its error live in two
 * caller-owned MutableState objects that the form reads and hands to remembered handlers.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velranix.app.R;
import com.velranix.app.data.dto.TvPricingPlanDto;
import kotlin.Unit;

public final class PaymentResultContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the content itself, any other value draws the card
     * wrapper around a mode-0 copy.
     */
    public final int mode;
    public final boolean success;
    public final long tintColor;
    public final String message;
    /**
     * Only consulted when success is false; if both are true the success state is shown.
     */
    public final boolean waiting;
    /**
     * Used as the cancel callback of the waiting state, both for the back key and for the cancel
     * text button.
     */
    public final Function0 loadingIndicator;
    public final TvPricingPlanDto plan;
    public final String currencyCode;
    public final String phone;
    public final String code;
    public final Function1 onClick;
    /**
     * Click callback of the back text button under the phone form.
     */
    public final Function0 footerContent;
    public final Context context;
    /**
     * Read by casting to String; errorText must also hold a non-null String because its length is
     * read before the error line is drawn.
     */
    public final MutableState inputText;
    public final MutableState errorText;

    /**
     * mode comes last here although it is the first field; the card wrapper passes 0 in this
     * position to build the inner content.
     */
    public PaymentResultContent(boolean success, long tint, String message, boolean waiting, Function0 loadingIndicator, TvPricingPlanDto plan, String currencyCode, String phone, String code, Function1 onClick, Function0 footerContent, Context context, MutableState inputText, MutableState errorText, int mode) {
        this.mode = mode;
        this.success = success;
        this.tintColor = tint;
        this.message = message;
        this.waiting = waiting;
        this.loadingIndicator = loadingIndicator;
        this.plan = plan;
        this.currencyCode = currencyCode;
        this.phone = phone;
        this.code = code;
        this.onClick = onClick;
        this.footerContent = footerContent;
        this.context = context;
        this.inputText = inputText;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier center = Modifier.Companion;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // group is skipped and the earlier output kept; for example flags 6 give 6 & 3 =
                // 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width, then padding 24 and 28 passed in that order to the padding
                    // helper.
                    Modifier paddedModifier = Bleeding.padding(Size2.fillMaxWidth(center, 1.0f), 24, 28);
                    LinearCenter linearCenter = AudioSinkModule.LinearCenter;
                    SpacedArrangement spacedBy = Arrangement.spacedBy(16);
                    Context context = this.context;
                    // Children are spaced 16 apart with the centered alignment; 54 is the
                    // changed-flags value handed to the policy helper.
                    MeasurePolicy measure = RowLayoutKt.measurePolicy(spacedBy, linearCenter, composer, 54);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeKey.materialize(composer, paddedModifier);
                    MaterialTheme.instance.getClass();
                    CompositionLocalDefaults defaultScheme = ThemeDefaults.defaultScheme;
                    // Opens the layout node, creating it on first insertion and reusing it on
                    // recomposition; the endNode at the end of this branch must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultScheme);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash, an effect and the modifier are
                    // applied to the node in this fixed order, each helper paired with its own
                    // ThemeDefaults constant.
                    ThemeStyle accentStyle = ThemeDefaults.accentStyle;
                    PlaybackUtils.updateAndEmit(measure, composer, accentStyle);
                    ThemeStyle darkStyle = ThemeDefaults.darkStyle;
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap, composer, darkStyle);
                    Integer keyHash = Integer.valueOf(hashCode);
                    ThemeStyle neutralStyle = ThemeDefaults.neutralStyle;
                    PlaybackUtils.updateKeyHash(composer, keyHash, neutralStyle);
                    ShapeSpec defaultShape = ThemeDefaults.defaultShape;
                    PlaybackUtils.runEffect(composer, defaultShape);
                    ThemeStyle lightStyle = ThemeDefaults.lightStyle;
                    PlaybackUtils.updateAndEmit(materialized, composer, lightStyle);
                    boolean isSuccess = this.success;
                    long tint = this.tintColor;
                    String messageText = this.message;
                    // The three states are exclusive and each sits in its own replaceable group
                    // with a distinct key, so their remembered slots stay apart when the state
                    // switches.
                    if (isSuccess) {
                        composer.startReplaceableGroup(1142637159);
                        // Builds the check-circle icon once and caches it.
                        ImageVector imageVector = SettingsRouter.checkCircle;
                        // The static field is shared by every instance, so only the first success
                        // render runs the path building below and later ones reuse the vector.
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorUtils.black);
                            PathBuilder pathBuilder = PathBuilders.start(12.0f, 2.0f);
                            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.relativeCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.relativeCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.arcTo(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(10.0f, 17.0f);
                            pathBuilder.relativeLineTo(-5.0f, -5.0f);
                            pathBuilder.relativeLineTo(1.41f, -1.41f);
                            pathBuilder.lineTo(10.0f, 14.17f);
                            pathBuilder.relativeLineTo(7.59f, -7.59f);
                            pathBuilder.lineTo(19.0f, 8.0f);
                            pathBuilder.relativeLineTo(-9.0f, 9.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                            imageVector = imageVectorBuilder.build();
                            SettingsRouter.checkCircle = imageVector;
                        }
                        // Icon of size 56 tinted with tintColor.
                        IconComposable.icon(imageVector, null, Size2.size(center, 56), tint, composer, 432, 0);
                        String title = StringResources.stringResource(R.string.mobile_pay_success_title, composer);
                        FontWeight bold = AnimatedValue.bold;
                        // Title is bold, size 20 packed as a text unit, in the theme title color.
                        long titleSize = InboxUtils.packInt(20);
                        CompositionLocal colorScheme = ColorsKt.localColorScheme;
                        TextComposable.text(title, null, ((ColorScheme) composer.consume(colorScheme)).titleColor, titleSize, bold, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                        // Inner group wraps the fallback because stringResource is only called
                        // when message is null.
                        composer.startReplaceableGroup(-101663894);
                        // A caller-supplied message replaces the default success body; null falls
                        // back to the resource string.
                        String body = messageText == null ? StringResources.stringResource(R.string.mobile_pay_success_body, composer) : messageText;
                        composer.endReplaceGroup();
                        TextComposable.text(body, null, ((ColorScheme) composer.consume(colorScheme)).bodyColor, InboxUtils.packInt(14), null, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        composer.endReplaceGroup();
                    } else if (this.waiting) {
                        composer.startReplaceableGroup(1143826288);
                        Function0 cancelAction = this.loadingIndicator;
                        // The back key runs the same cancel callback as the text button further
                        // down.
                        ComposableLambdaKt.backHandler(cancelAction, composer, 6);
                        String waitingTitle = StringResources.stringResource(R.string.mobile_pay_waiting_title, composer);
                        FontWeight waitingBold = AnimatedValue.bold;
                        long waitingTitleSize = InboxUtils.packInt(18);
                        CompositionLocal compositionLocal = ColorsKt.localColorScheme;
                        TextComposable.text(waitingTitle, null, ((ColorScheme) composer.consume(compositionLocal)).titleColor, waitingTitleSize, waitingBold, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                        composer.startReplaceableGroup(-101629238);
                        String waitingBody = messageText == null ? StringResources.stringResource(R.string.mobile_pay_waiting_body, composer) : messageText;
                        composer.endReplaceGroup();
                        // Body text at size 13 with line height 18.
                        TextComposable.text(waitingBody, null, ((ColorScheme) composer.consume(compositionLocal)).bodyColor, InboxUtils.packInt(13), null, null, 0L, null, new ScrollSaver(3), InboxUtils.packInt(18), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                        // Hint uses the body color copied at 0.75 alpha, size 12.
                        TextComposable.text(StringResources.stringResource(R.string.mobile_pay_waiting_hint, composer), null, ColorUtils.copy(((ColorScheme) composer.consume(compositionLocal)).bodyColor, 0.75f, 0.0f, 0.0f, 0.0f, 14), InboxUtils.packInt(12), null, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        CheckUtils.TextButton(cancelAction, null, false, null, null, null, PaymentLambdas.cancelButtonContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1145640253);
                        // A circle of size 64 filled with tintColor, later holding a centered icon
                        // of size 32 in the theme accent color.
                        Modifier circleBackground = MovieUiUtils.withBackgroundColor(Size2.size(center, 64), tint, CornerShapes.circle);
                        MeasurePolicy boxPolicy = ColumnKt.boxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeKey.materialize(composer, circleBackground);
                        // Nested box node; the endNode right after the icon closes it, so the
                        // texts and controls that follow belong to the outer layout.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultScheme);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.updateAndEmit(boxPolicy, composer, accentStyle);
                        PlaybackUtils.updateAndEmit(boxLocalMap, composer, darkStyle);
                        UiHelpers.ItemLabel(boxKeyHash, composer, neutralStyle, composer, defaultShape);
                        PlaybackUtils.updateAndEmit(boxModifier, composer, lightStyle);
                        ImageVector defaultIcon = ActionModeIds.getDefaultIcon();
                        CompositionLocal colorScheme2 = ColorsKt.localColorScheme;
                        long iconTint = ((ColorScheme) composer.consume(colorScheme2)).accentColor;
                        float iconSize = 32;
                        IconComposable.icon(defaultIcon, null, Size2.size(center, iconSize), iconTint, composer, 432, 0);
                        composer.endNode();
                        TextComposable.text(StringResources.stringResource(R.string.mobile_pay_phone_title, composer), null, ((ColorScheme) composer.consume(colorScheme2)).titleColor, InboxUtils.packInt(20), AnimatedValue.bold, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                        TvPricingPlanDto tvPricingPlanDto = this.plan;
                        // plan must be non-null here; only its name is null-checked, with null
                        // becoming an empty string in the summary.
                        String name = tvPricingPlanDto.getName();
                        if (name == null) {
                            name = "";
                        }
                        // Summary format arguments in order: plan name, display price, currency
                        // code; body color, size 13, line height 18.
                        TextComposable.text(StringResources.formattedStringResource(R.string.mobile_pay_plan_summary, new Object[]{name, tvPricingPlanDto.displayPrice(), this.currencyCode}, composer), null, ((ColorScheme) composer.consume(colorScheme2)).bodyColor, InboxUtils.packInt(13), null, null, 0L, null, new ScrollSaver(3), InboxUtils.packInt(18), 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                        TextComposable.text(StringResources.stringResource(R.string.mobile_pay_networks_subtitle, composer), null, ((ColorScheme) composer.consume(colorScheme2)).bodyColor, InboxUtils.packInt(12), null, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        composer.startReplaceableGroup(1849434622);
                        // The remembered slot holds the decoded bitmap or null; the empty marker
                        // means nothing has been stored yet.
                        Object rememberedBitmap = composer.rememberedValue();
                        Object emptyMarker = EmptyState.marker;
                        // Decodes the networks banner from assets once; a failed decode is remembered as null.
                        if (rememberedBitmap == emptyMarker) {
                            Object decoded;
                            try {
                                // Any Throwable from opening or decoding is caught and wrapped as
                                // a failure result, which the next step turns into null.
                                decoded = BitmapFactory.decodeStream(context.getAssets().open(""));
                            } catch (Throwable th) {
                                decoded = ResultKt.createFailure(th);
                            }
                            // A null from decodeStream is remembered the same way as a failure, so
                            // later recompositions do not try again.
                            rememberedBitmap = (Bitmap) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                            composer.updateRememberedValue(rememberedBitmap);
                        }
                        Bitmap bitmap = (Bitmap) rememberedBitmap;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(-101520232);
                        // The banner only shows when a bitmap was decoded; it spans 0.85 of the
                        // width and is 32 tall, reusing iconSize.
                        if (bitmap != null) {
                            ImageComposable.image(new Brush2(bitmap), StringResources.stringResource(R.string.mobile_pay_networks_cd, composer), Size2.height(Size2.fillMaxWidth(center, 0.85f), iconSize), composer);
                        }
                        composer.endReplaceGroup();
                        MutableState inputState = this.inputText;
                        String inputValue = (String) inputState.getValue();
                        Modifier asFillInfinite = Size2.fillMaxWidth(center, 1.0f);
                        CompositionLocal colorScheme3 = ColorsKt.localColorScheme;
                        // Input text style: title color, size 18, semi-bold.
                        TextStyle2 textStyle2 = new TextStyle2(((ColorScheme) composer.consume(colorScheme3)).titleColor, InboxUtils.packInt(18), AnimatedValue.semiBold, null, 0L, null, 3, 0L, 16744440);
                        KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
                        CornerShape inputCornerShape = CornerShapes.rounded(14);
                        TextFieldDefaults textFieldDefaults = TextFieldDefaults.instance;
                        // tintColor fills three of the color arguments; the other color arguments
                        // are passed as 0.
                        TextFieldColors textFieldColors = TextFieldDefaults.colors(0L, 0L, 0L, 0L, 0L, tint, tint, 0L, tint, 0L, 0L, 0L, composer, 2139092735);
                        composer.startReplaceableGroup(-1633490746);
                        // Remembered with no keys, so the handler is made once and keeps the two
                        // state objects seen on first composition.
                        Object rememberedChangeHandler = composer.rememberedValue();
                        MutableState errorState = this.errorText;
                        if (rememberedChangeHandler == emptyMarker) {
                            rememberedChangeHandler = new InputChangeHandler(inputState, errorState, 0);
                            composer.updateRememberedValue(rememberedChangeHandler);
                        }
                        Function1 onValueChange = (Function1) rememberedChangeHandler;
                        composer.endReplaceGroup();
                        // The field shows inputText's current value and routes edits through the
                        // remembered handler, which also holds errorState.
                        SlotMath.textField(inputValue, onValueChange, asFillInfinite, false, textStyle2, null, PaymentLambdas.phoneFieldLabel, null, null, null, keyboardOptions, null, true, 0, 0, inputCornerShape, textFieldColors, composer, 12583344, 12779520, 0, 1933144);
                        composer.startReplaceableGroup(-101443831);
                        String errorValue = (String) errorState.getValue();
                        // The error line appears only for a non-empty message; an empty string
                        // hides it.
                        if (errorValue.length() > 0) {
                            TextComposable.text((String) errorState.getValue(), null, ((ColorScheme) composer.consume(colorScheme3)).errorColor, InboxUtils.packInt(12), null, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(-1224400529);
                        String phoneValue = this.phone;
                        // The non-short-circuit | makes every changed() call run on each pass, so
                        // the composer checks all three keys in the same slot order every time.
                        boolean phoneChanged = composer.changed(phoneValue);
                        String codeValue = this.code;
                        boolean codeChanged = phoneChanged | composer.changed(codeValue);
                        Function1 clickHandler = this.onClick;
                        boolean anyChanged = codeChanged | composer.changed(clickHandler);
                        Object rememberedAction = composer.rememberedValue();
                        // The submit action is rebuilt when phone, code or onClick changes, or on
                        // first composition; the two states are not keys.
                        if (anyChanged || rememberedAction == emptyMarker) {
                            rememberedAction = new DeferredAction(phoneValue, codeValue, clickHandler, inputState, errorState, 0);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 submitAction = (Function0) rememberedAction;
                        composer.endReplaceGroup();
                        // Full-width pay button, 50 tall, rounded 14, colored from tintColor.
                        CheckUtils.Button(submitAction, Size2.height(Size2.fillMaxWidth(center, 1.0f), 50), false, CornerShapes.rounded(14), ButtonColorsKt.buttonColors(tint, 0L, composer, 14), null, null, null, PaymentLambdas.payButtonContent, composer, 805306416, 484);
                        LambdaContent backContent = PaymentLambdas.backButtonContent;
                        CheckUtils.TextButton(this.footerContent, null, false, null, null, null, backContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode();
                }
                return unit;
            // Any mode other than 0 draws the card wrapper.
            default:
                Composer composer2 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Full-width box with horizontal padding 20 and no vertical padding.
                    Modifier horizontalPadding = Bleeding.paddingSymmetric(Size2.fillMaxWidth(center, 1.0f), 20, 0.0f, 2);
                    MeasurePolicy outerPolicy = ColumnKt.boxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                    int outerKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap outerLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposeKey.materialize(composer2, horizontalPadding);
                    MaterialTheme.instance.getClass();
                    CompositionLocalDefaults outerScheme = ThemeDefaults.defaultScheme;
                    // Same node start and setter sequence as mode 0, here for a centered box.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(outerScheme);
                    } else {
                        composer2.useNode();
                    }
                    PlaybackUtils.updateAndEmit(outerPolicy, composer2, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(outerLocalMap, composer2, ThemeDefaults.darkStyle);
                    PlaybackUtils.updateKeyHash(composer2, outerKeyHash, ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer2, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(outerModifier, composer2, ThemeDefaults.lightStyle);
                    CornerShape cardShape = CornerShapes.rounded(24);
                    // Card background is the theme surface color read during this composition.
                    long surfaceColor = ((ColorScheme) composer2.consume(ColorsKt.localColorScheme)).surfaceColor;
                    // Wraps the mode-0 content in a rounded surface card.
                    SurfaceComposable.surface(Size2.fillMaxWidth(center, 1.0f), cardShape, surfaceColor, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.rememberComposableLambda(-612832113,
                                    new PaymentResultContent(this.success, this.tintColor, this.message, this.waiting, this.loadingIndicator, this.plan, this.currencyCode, this.phone, this.code, this.onClick, this.footerContent, this.context, this.inputText, this.errorText, 0), composer2),
                            composer2, 12582918, 120);
                    // Closes the box node.
                    composer2.endNode();
                }
                return unit;
        }
    }
}
