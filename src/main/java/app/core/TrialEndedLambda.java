/*
 * Composable body with three variants chosen by the constructor used. The three-argument
 * constructor fixes variant 2, which draws a bottom-anchored panel over a dimmed full-screen box.
 * That panel holds an icon tile, title and message texts, a primary button running subject and a
 * text button running callback, all accented with color. Variants 0 and 1 come from the enum
 * constructor and only wrap a ScreenContentLambda carrying the option, color and Function1
 * callback. Each variant skips its body when the low two bits of the changed argument equal 2 and
 * the composer is skipping.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;

public final class TrialEndedLambda implements Function2 {
    /**
     * Values 0 and 1 come only from the enum constructor; the three-argument constructor always
     * uses 2.
     */
    public final int variant;
    /**
     * Serves as the accent: it is handed to ScreenContentLambda in variants 0 and 1 and tints the
     * icon, its tile and the primary button in variant 2.
     */
    public final long color;
    /**
     * Holds an enum option in variants 0 and 1 and the primary button's action in variant 2;
     * invoke casts it to the type each branch expects.
     */
    public final Object subject;
    /**
     * Holds a Function1 in variants 0 and 1 and the text button's action in variant 2.
     */
    public final kotlin.Function callback;

    public TrialEndedLambda(long j, Function0 function0, Function0 function02) {
        this.variant = 2;
        this.color = j;
        this.subject = function0;
        this.callback = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.callback;
        Object obj4 = this.subject;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the group when the low two bits of the changed argument are 2 and the
                // composer allows skipping; otherwise the content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MobileLiveTvCategoryView optionKind = (MobileLiveTvCategoryView) obj4;
                    Function1 function1 = (Function1) obj3;
                    long j = this.color;
                    // ScreenContentLambda kind 2 carries the MobileLiveTvCategoryView option, the
                    // colour and the callback.
                    Logger3.wrapContent(ComposableLambdas.remember(-587629844, new ScreenContentLambda(optionKind, j, function1, 2), composer), composer, 6);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemeMode appThemeVariant = (ThemeMode) obj4;
                    Function1 function12 = (Function1) obj3;
                    long j2 = this.color;
                    // Variant 1 differs from variant 0 only in casting the option to ThemeMode, in
                    // its key and in using ScreenContentLambda kind 3.
                    Logger3.wrapContent(ComposableLambdas.remember(-700473423, new ScreenContentLambda(appThemeVariant, j2, function12, 3), composer2), composer2, 6);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The outer box fills the screen with the colour scheme's backdrop copied with
                    // 0.72 and aligns its child to bottom center.
                    Modifier2 fullSize = Size2.fillMaxSize(modifier, 1.0f);
                    CompositionLocal colorsLocal = ColorsKt.localColorScheme;
                    long j3 = ColorUtils.copy(((ColorScheme) composer3.consume(colorsLocal)).backdrop, 0.72f, 0.0f, 0.0f, 0.0f, 14);
                    Shape2 shape = ComposeFlowUtils.rectangleShape;
                    Modifier2 modifierBackground = MovieUiUtils.withBackgroundColor(fullSize, j3, shape);
                    BoxAlignment bottomCenter = AudioSinkModule.bottomCenter;
                    Function0 function01 = (Function0) obj4;
                    Function0 function02 = (Function0) obj3;
                    // Each layout node follows the same order. It reads the key hash, locals and
                    // materialized modifier, then starts a reusable node, creating it when
                    // inserting and reusing the existing one otherwise. Finally it applies the
                    // measure policy, locals, key hash, node action and modifier.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(bottomCenter, false);
                    int i2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ComposeKey.materialize(composer3, modifierBackground);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory nodeFactory = ComposeNodeHolders.constructor;
                    // This outer node is closed by the last of the three endNode calls; the column
                    // and icon tile nested inside it close first.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeNodeHolders.setMeasurePolicy;
                    PlaybackUtils.updateAndEmit(boxPolicy, composer3, setMeasurePolicy);
                    NodeUpdater setCompositionLocals = ComposeNodeHolders.setCompositionLocals;
                    PlaybackUtils.updateAndEmit(localMap, composer3, setCompositionLocals);
                    Integer keyHash = i2;
                    NodeUpdater setCompositeKeyHash = ComposeNodeHolders.setCompositeKeyHash;
                    PlaybackUtils.setKeyHash(composer3, keyHash, setCompositeKeyHash);
                    NodeAction nodeAction = ComposeNodeHolders.nodeAction;
                    PlaybackUtils.runAction(composer3, nodeAction);
                    NodeUpdater setModifier = ComposeNodeHolders.setModifier;
                    PlaybackUtils.updateAndEmit(materialized, composer3, setModifier);
                    Modifier2 fullWidth = Size2.fillMaxWidth(modifier, 1.0f);
                    // 28 serves as the panel corner radius, the second padding value and the icon
                    // size; 24 is both the first padding value and the spacer height above the
                    // button.
                    float f = 28;
                    // The panel fills the width, has radius 28 on its first two corners and 0 on
                    // the other two, and uses the colour scheme's panel colour.
                    Modifier2 panelModifier = ComposeKey.decorate(MovieUiUtils.withBackgroundColor(DownloadUi.clip(fullWidth, CornerShapes.roundedEach(f, f, 0.0f, 0.0f, 12)), ((ColorScheme) composer3.consume(colorsLocal)).panel, shape));
                    float f2 = 24;
                    Modifier2 paddedModifier = BottomBar.padding(panelModifier, f2, f);
                    HorizontalAlignment horizontal = AudioSinkModule.centerHorizontally;
                    // Column content starts at the top and is centred horizontally.
                    StackMeasurePolicy stackPolicy = RowLayoutKt.measurePolicy(Arrangements.top, horizontal, composer3, 48);
                    int i3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier2 materialized2 = ComposeKey.materialize(composer3, paddedModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    PlaybackUtils.updateAndEmit(stackPolicy, composer3, setMeasurePolicy);
                    PlaybackUtils.updateAndEmit(localMap2, composer3, setCompositionLocals);
                    StringFormatter.updateKeyHash(i3, composer3, setCompositeKeyHash, composer3, nodeAction);
                    PlaybackUtils.updateAndEmit(materialized2, composer3, setModifier);
                    // The icon tile is a 56 square with corners of 16, filled with color copied
                    // with 0.16.
                    Modifier2 iconBox = DownloadUi.clip(Size2.size(modifier, 56), CornerShapes.roundedAll(16));
                    long j4 = this.color;
                    Modifier2 iconBackground = MovieUiUtils.withBackgroundColor(iconBox, ColorUtils.copy(j4, 0.16f, 0.0f, 0.0f, 0.0f, 14), shape);
                    MeasurePolicy iconPolicy = BoxLayout.measurePolicy(AudioSinkModule.center, false);
                    int i4 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier2 materialized3 = ComposeKey.materialize(composer3, iconBackground);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    PlaybackUtils.updateAndEmit(iconPolicy, composer3, setMeasurePolicy);
                    PlaybackUtils.updateAndEmit(localMap3, composer3, setCompositionLocals);
                    StringFormatter.updateKeyHash(i4, composer3, setCompositeKeyHash, composer3, nodeAction);
                    PlaybackUtils.updateAndEmit(materialized3, composer3, setModifier);
                    // The schedule icon vector is built on first use and stored in
                    // CheckUtils.scheduleIcon, so later compositions reuse it instead of
                    // rebuilding the path.
                    ImageVector imageVector = CheckUtils.scheduleIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor solidColor = new SolidColor(ColorUtils.BLACK);
                        PathBuilder pathBuilder = BuilderAppendHelper.startAt(11.99f, 2.0f);
                        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.5f, 7.0f);
                        pathBuilder.horizontalLineTo(11.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.lineToRelative(5.25f, 3.15f);
                        pathBuilder.lineToRelative(0.75f, -1.23f);
                        pathBuilder.lineToRelative(-4.5f, -2.67f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                        imageVector = builder.build();
                        CheckUtils.scheduleIcon = imageVector;
                    }
                    // Draws the icon in color; the endNode that follows closes the icon tile.
                    IconComposable.show(imageVector, null, Size2.size(modifier, f), j4, composer3, 432, 0);
                    composer3.endNode();
                    float f3 = 18;
                    // The title comes from R.string.mobile_trial_ended_title with 18 passed to
                    // spaceAndString, at 22 sp bold in the primary text colour. The message
                    // follows with 10 at 15 sp in the secondary text colour.
                    TextComposable.text(StringFormatter.spaceAndString(modifier, f3, composer3, R.string.mobile_trial_ended_title, composer3), null, ((ColorScheme) composer3.consume(colorsLocal)).primaryText, TextUnits.sp(22), AnimatedValue.bold, null, 0L, null, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130514);
                    TextComposable.text(StringFormatter.spaceAndString(modifier, 10, composer3, R.string.mobile_trial_ended_message, composer3), null, ((ColorScheme) composer3.consume(colorsLocal)).secondaryText, TextUnits.sp(15), null, null, 0L, null, new ScrollSaver(3), TextUnits.sp(22), 0, false, 0, 0, null, null, composer3, 3072, 6, 129522);
                    SpacerComposable.spacer(composer3, Size2.height(modifier, f2));
                    // The button colours derive from color; the primary button fills the width at
                    // height 50 with corner 18 and runs subject on click.
                    ButtonColors buttonColors = ButtonColorDefaults.colors(j4, 0L, composer3, 14);
                    CornerShape buttonShape = CornerShapes.roundedAll(f3);
                    CheckUtils.button(function01, Size2.height(Size2.fillMaxWidth(modifier, 1.0f), 50), false, buttonShape, buttonColors, null, null, null, ButtonLabels.primary, composer3, 805306416, 484);
                    SpacerComposable.spacer(composer3, Size2.height(modifier, 4));
                    // The text button runs callback on click; the two endNode calls after it close
                    // the column and then the outer box.
                    CheckUtils.textButton(function02, null, false, null, null, null, ButtonLabels.secondary, composer3, 805306368, 510);
                    composer3.endNode();
                    composer3.endNode();
                }
                return unit;
        }
    }

    /**
     * Enum constructor: variant is stored as given and picks the branch in invoke, where 0 expects
     * a MobileLiveTvCategoryView option and 1 a ThemeMode.
     */
    public TrialEndedLambda(Enum option, long j, Function1 function1, int i) {
        this.variant = i;
        this.subject = option;
        this.color = j;
        this.callback = function1;
    }
}
