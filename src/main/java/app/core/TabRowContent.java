/*
 * Supplies the two lambdas behind a scrollable tab row, chosen by kind. Kind 1 is the composable
 * body: it remembers a coroutine scope and a ColorGlideScope, builds the row's modifier, and
 * remembers a kind 0 instance that it passes to TabRowHost. Kind 0 runs with a MeasureScope and
 * constraints: it subcomposes the tabs, measures them all against shared constraints and records
 * each tab's content width. It then returns a layout whose placement is done by TabRowLayout.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;

public final class TabRowContent extends LambdaBase implements Function2 {
    // 0: measures and places the tabs; 1: composes the scrollable tab row
    public final int kind;
    public final float edgePadding;
    public final ComposableLambdaImpl tabContent;
    public final ComposableLambdaImpl divider;
    /**
     * Typed as Object because it holds a ColorGlideScope for kind 0 and a ComposeColor for kind 1;
     * each branch casts it back.
     */
    public final Object state;
    public final int selectedIndex;
    public final TriFunction indicator;

    /**
     * Builds the kind 0 layout lambda; super(2) records the two-argument arity.
     */
    public TabRowContent(float edgePadding, ComposableLambdaImpl tabContent, ComposableLambdaImpl divider, ColorGlideScope state, int selectedIndex, TriFunction indicator) {
        super(2);
        this.kind = 0;
        this.edgePadding = edgePadding;
        this.tabContent = tabContent;
        this.divider = divider;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.indicator = indicator;
    }

    /**
     * Builds the kind 1 composable body; its argument order differs from the other constructor's.
     */
    public TabRowContent(ComposeColor state, float edgePadding, ComposableLambdaImpl tabContent, ComposableLambdaImpl divider, TriFunction indicator, int selectedIndex) {
        super(2);
        this.kind = 1;
        this.state = state;
        this.edgePadding = edgePadding;
        this.tabContent = tabContent;
        this.divider = divider;
        this.indicator = indicator;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj;
                long constraints = ((Millis) obj2).value;
                // startPx comes from the fixed horizontal padding and goes only to constrain;
                // endPx comes from edgePadding and pads both ends of the total width.
                int startPx = measureScope.toPx(TabRowDimens.HorizontalPadding);
                int endPx = measureScope.toPx(this.edgePadding);
                List tabPlaceables = measureScope.subcompose(TabRowSlot.Tabs, this.tabContent);
                // Tracks the largest max intrinsic height among the tabs at unbounded width; this
                // value becomes the height used for the constraints and for the layout.
                int necessaryWidth = 0;
                int index = 0;
                int size = tabPlaceables.size();
                while (index < size) {
                    Object obj1 = tabPlaceables.get(index);
                    IntrinsicMeasurer it = (IntrinsicMeasurer) obj1;
                    int availableWidth = Integer.MAX_VALUE;
                    int maxIntrinsicHeight = it.maxIntrinsicHeight(availableWidth);
                    necessaryWidth = Math.max(necessaryWidth, maxIntrinsicHeight);
                    index++;
                }
                // Every tab is measured with the same constraints, derived from the incoming ones,
                // startPx and that height.
                long usedConstraints = Millis.constrain(constraints, startPx, 0, necessaryWidth, necessaryWidth, 2);
                ArrayList tabs = new ArrayList();
                ArrayList tabWidths = new ArrayList();
                int size2 = tabPlaceables.size();
                int index2 = 0;
                while (index2 < size2) {
                    Object obj12 = tabPlaceables.get(index2);
                    IntrinsicMeasurer measurable = (IntrinsicMeasurer) obj12;
                    Placeable placeable = measurable.measure(usedConstraints);
                    int placeableHeight = placeable.height;
                    int maxIntrinsicWidthFromHeight = measurable.maxIntrinsicWidthFromHeight(placeableHeight);
                    // A tab's content width is the smaller of its intrinsic width at the measured
                    // height and its placed width. It is converted to dp and reduced by TabSpacing
                    // on each side, so content of 80dp records 80dp minus twice TabSpacing; tabs
                    // and tabWidths stay index-aligned.
                    int tabContentWidth = Math.min(maxIntrinsicWidthFromHeight, placeable.width);
                    float toDp = measureScope.toDp(tabContentWidth);
                    float f = TabRowDefaults.TabSpacing;
                    tabs.add(placeable);
                    tabWidths.add(new Dp(toDp - (f * 2)));
                    index2++;
                }
                int size3 = tabs.size();
                // Row width is edge padding on both sides plus every tab's width; with endPx 16
                // and tabs of 100 and 120 px it is 252.
                int totalWidth = endPx * 2;
                for (int i = 0; i < size3; i++) {
                    Object obj13 = tabs.get(i);
                    totalWidth += ((Placeable) obj13).width;
                }
                ColorGlideScope colorScope = (ColorGlideScope) this.state;
                // Placement, including divider and indicator, is left to TabRowLayout, which
                // receives the placeables, their dp widths and the original constraints.
                return measureScope.layout(totalWidth, necessaryWidth, LogAttributes.EMPTY, new TabRowLayout(endPx, tabs, measureScope, this.divider, colorScope, this.selectedIndex, tabWidths, constraints, totalWidth, necessaryWidth, this.indicator));
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposeColor color = (ComposeColor) this.state;
                // When the caller reports unchanged inputs and the composer allows skipping, the
                // earlier output is reused.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembered slots are read in the same order on every composition; the
                    // coroutine holder is created only on the first pass, while the slot still
                    // holds Empty.
                    Object it2 = composer.rememberedValue();
                    Object empty = ComposerConstants.Empty;
                    if (it2 == empty) {
                        it2 = new CoroutineHolder(ComposeKey.rememberCoroutineScope(composer));
                        composer.updateRememberedValue(it2);
                    }
                    CoroutineScope coroutineScope = ((CoroutineHolder) it2).scope;
                    // The non-short-circuit | runs every composer.changed call each time, keeping
                    // the slot sequence stable; the ColorGlideScope is rebuilt when either the
                    // color or the coroutine scope changes.
                    boolean scopeChanged = composer.changed(color) | composer.changed(coroutineScope);
                    Object it3 = composer.rememberedValue();
                    if (scopeChanged || it3 == empty) {
                        ColorGlideScope scope = new ColorGlideScope(color, coroutineScope);
                        composer.updateRememberedValue(scope);
                        it3 = scope;
                    }
                    ColorGlideScope scope2 = (ColorGlideScope) it3;
                    UiModifier modifier = ClipModifiers.clip(
                            ModifierHelper.wrap(
                                    EpisodeComposables.swipeableModifier(
                                            SizeModifiers.padded(SizeModifiers.sized(Alignment.Center, 1.0F), AudioSinkModule.CenterStart),
                                            color, false),
                                    false, new MixedLambdaAction(1)));
                    // The kind 0 lambda is recreated only when one of the values it captures
                    // changes, so TabRowHost otherwise gets the same instance across
                    // recompositions.
                    boolean paddingChanged = composer.changed(this.edgePadding);
                    ComposableLambdaImpl tabContent = this.tabContent;
                    boolean contentChanged = paddingChanged | composer.changed(tabContent);
                    ComposableLambdaImpl divider = this.divider;
                    boolean dividerChanged = contentChanged | composer.changed(divider);
                    boolean indicatorChanged = dividerChanged | composer.changed(this.indicator);
                    boolean scopeInstanceChanged = indicatorChanged | composer.changedInstance(scope2);
                    boolean anyChanged = scopeInstanceChanged | composer.changed(this.selectedIndex);
                    Object it4 = composer.rememberedValue();
                    if (anyChanged || it4 == empty) {
                        it4 = new TabRowContent(this.edgePadding, tabContent, divider, scope2, this.selectedIndex, this.indicator);
                        composer.updateRememberedValue(it4);
                    }
                    TabRowHosts.TabRowHost(modifier, (Function2) it4, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
