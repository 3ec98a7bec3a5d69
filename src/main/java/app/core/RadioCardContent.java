/*
 * Draws one radio station card inside a Surface: a full-size box with a background built from the
 * tint and a fixed color, the station logo or, when the logo is null or blank, its name, an
 * optional favorite icon in the top-end corner, and a bottom strip showing the name. The strip's
 * background and text colors depend on selectedState, so reading it here makes the card recompose
 * when selection changes. Layout nodes are emitted by hand through the Composer, so each
 * startReusableNode needs a matching endNode, and replace groups bracket each conditional branch.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.data.dto.RadioDto;

import java.util.List;

public final class RadioCardContent implements TriFunction {
    public final boolean isFavorite;
    public final MutableState selectedState;
    public final RadioDto radio;
    public final long tint;

    public RadioCardContent(long j, RadioDto radioDto, boolean z, MutableState mutableState) {
        this.tint = j;
        this.radio = radioDto;
        this.isFavorite = z;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope surfaceScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkParameter(surfaceScope, "$this$Surface");
        // When the masked change flags equal 16 and the composer is skipping, the earlier output
        // is kept and nothing below runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier e = Size2.fillMaxSize(modifier, 1.0f);
            MeasurePolicy d = BoxLayout.policyFor(AudioSinkModule.TopStart, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materialize(composer, e);
            ComposeNodeCompanion.instance.getClass();
            CompositionLocalDefaults compositionLocalDefaults = ThemeDefaults.defaultScheme;
            // A new node is created on first insertion and reused on recomposition, and the calls
            // after it apply the measure policy, composition locals, key hash and modifier in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocalDefaults);
            } else {
                composer.useNode();
            }
            ThemeStyle themeStyle = ThemeDefaults.accentStyle;
            ep6.n(d, composer, themeStyle);
            ThemeStyle themeStyle2 = ThemeDefaults.darkStyle;
            ep6.n(l, composer, themeStyle2);
            Integer hashKey = hashCode;
            ThemeStyle neutralStyle = ThemeDefaults.neutralStyle;
            ep6.i(composer, hashKey, neutralStyle);
            ShapeSpec shapeSpec = ThemeDefaults.defaultShape;
            ep6.k(composer, shapeSpec);
            ThemeStyle themeStyle3 = ThemeDefaults.lightStyle;
            ep6.n(materialized, composer, themeStyle3);
            Modifier gradientModifier = Size2.fillMaxSize(modifier, 1.0f);
            Color[] colorUtilsArr = new Color[2];
            // The first background color is the tint passed through ColorUtils.copy with 0.55; the
            // second is a fixed color.
            colorUtilsArr[0] = sj0.box(ColorUtils.copy(this.tint, 0.55f, 0.0f, 0.0f, 0.0f, 14));
            colorUtilsArr[1] = sj0.box(UiHelpers2.shiftToHigh(4279374618L));
            List list = ArrayUtils.listOf(colorUtilsArr);
            BoxLayout.emptyBox(BackgroundModifier.background(gradientModifier, x13.a(list, null, 0L, 9187343241974906880L), null, 6), composer, 0);
            RadioDto radioDto = this.radio;
            String logo = radioDto.getLogo();
            // A null or blank logo falls back to the station name as text; otherwise the logo is
            // rendered through RemoteImage.
            if (logo == null || TextChecks.isBlank(logo)) {
                // Distinct replace-group keys keep the two branches as separate groups, so
                // switching between logo and name replaces the content instead of reusing the
                // other branch's slots.
                composer.startReplaceGroup(-1329293559);
                RadioItemUi.renderLabel(radioDto.getName(), BottomBar.paddingEdges(Size2.fillMaxSize(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 32, 7), 18, composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1329729884);
                RemoteImage.render(logo, null, null, BottomBar.paddingEdges(BottomBar.paddingSymmetric(Size2.fillMaxSize(modifier, 1.0f), 18, 16), 0.0f, 0.0f, 0.0f, 32, 7), ScaleMode.fit, false, 0L, null, null, null, composer, 224640, 962);
                composer.endReplaceGroup();
            }
            // The group is opened whether or not the item is a favorite, so the group structure
            // stays the same across recompositions and only its contents change.
            composer.startReplaceGroup(-1705439096);
            AlignmentProvider boxScope = AlignmentProvider.INSTANCE;
            if (this.isFavorite) {
                ImageVector icon = IconSet.favoriteIcon();
                long iconColor = e77.b(composer);
                // The icon is aligned to the top-end corner of the outer box, padded by 8 and
                // sized 16.
                IconView.draw(icon, null, Size2.size(BottomBar.paddingAll(boxScope.align(modifier, AudioSinkModule.TopEnd), 8), 16), iconColor, composer, 48, 0);
            }
            composer.endReplaceGroup();
            // The label strip spans the full width and is pinned to the bottom center of the outer
            // box.
            Modifier a = boxScope.align(Size2.fillMaxWidth(modifier, 1.0f), AudioSinkModule.BottomCenter);
            MutableState mutableState = this.selectedState;
            // Reading selectedState during composition subscribes to it; a selected card gets a
            // white strip, and any other gets black passed through ColorUtils.copy with 0.75.
            Modifier labelModifier = BottomBar.paddingSymmetric(BackgroundModifier.backgroundColor(a, ((Boolean) mutableState.getValue()).booleanValue() ? ColorUtils.white : ColorUtils.copy(ColorUtils.black, 0.75f, 0.0f, 0.0f, 0.0f, 14), ComposeFlowUtils.emptyBuffer), 10, 8);
            MeasurePolicy d2 = BoxLayout.policyFor(AudioSinkModule.CenterAlign, false);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            Modifier i0 = ComposeKey.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocalDefaults);
            } else {
                composer.useNode();
            }
            ep6.n(d2, composer, themeStyle);
            ep6.n(l2, composer, themeStyle2);
            StringFormatter.setHashAndEffect(hashCode1, composer, neutralStyle, composer, shapeSpec);
            ep6.n(i0, composer, themeStyle3);
            Alignment.Vertical verticalAlign = AudioSinkModule.LinearCenter;
            // The row centers the name both horizontally and vertically inside the strip.
            MeasurePolicy measureResult = RowLayoutKt.rowPolicy(Spacing.center, verticalAlign, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap l3 = composer.getCurrentCompositionLocalMap();
            Modifier i02 = ComposeKey.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocalDefaults);
            } else {
                composer.useNode();
            }
            ep6.n(measureResult, composer, themeStyle);
            ep6.n(l3, composer, themeStyle2);
            StringFormatter.setHashAndEffect(hashCode2, composer, neutralStyle, composer, shapeSpec);
            ep6.n(i02, composer, themeStyle3);
            String name = radioDto.getName();
            long fontSize = TextUnits.sp(13);
            FontWeight animatedValue = AnimatedValue.bold;
            // The text color is the opposite of the strip color: black on white when selected,
            // white on the dark strip otherwise.
            long colorFromState = ((Boolean) mutableState.getValue()).booleanValue() ? ColorUtils.black : ColorUtils.white;
            TextLabel.render(name, Size2.fillMaxWidth(modifier, 1.0f), colorFromState, fontSize, animatedValue, null, 0L, ComposeHandOns.textAlign(3), 0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120272);
            composer.startReplaceGroup(-321002768);
            composer.endReplaceGroup();
            // These three endNode calls close, innermost first, the row, the label box and the
            // outer box opened by the three startReusableNode calls; dropping one leaves the node
            // tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
