/*
 * Compose content body that draws a full-width surface with fixed padding and 14-unit spacing. It
 * attaches a key-up handler built from the start and end providers, and passes Surface2.surface a
 * content lambda built from the items, both maps, the layout and the styling values. The handler
 * and the lambda are both cached in the composer's remembered slots and are rebuilt only when
 * their inputs change. Recomposing with the same inputs therefore reuses the same function
 * objects.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ComposableContent3 implements Function2 {
    public final Function0 endProvider;
    public final ChannelPager shape;
    public final List items;
    public final Map itemMap;
    public final Map labelMap;
    public final TriFunction layoutInfo;
    public final Density typography;
    public final float cornerRadius;
    public final String title;
    public final Function1 onSelect;
    public final MutableState leadingPadding, trailingPadding;
    public final ScrollSyncer palette;
    public final Function0 startProvider;

    public ComposableContent3(Function0 startProvider, Function0 endProvider, ChannelPager shape, List items, Map itemMap, Map labelMap, TriFunction layoutInfo, Density typography, float cornerRadius, String title, ScrollSyncer palette, Function1 onSelect, MutableState leadingPadding, MutableState trailingPadding) {
        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.shape = shape;
        this.items = items;
        this.itemMap = itemMap;
        this.labelMap = labelMap;
        this.layoutInfo = layoutInfo;
        this.typography = typography;
        this.cornerRadius = cornerRadius;
        this.title = title;
        this.palette = palette;
        this.onSelect = onSelect;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        Composer composerImpl = (Composer) a1;
        // When the low two bits of the flags equal 2 and the composer reports skipping, the whole
        // body is skipped and the previously emitted group stays in place.
        if ((((Number) a2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PaddingValues paddingValues = DownloadsPadding.of(56, 12, 56, 8);
            Arrangement.HorizontalOrVertical intValue = Spacing.spacedBy(14);
            Modifier first = Size2.fillMaxWidth(Modifier.Companion, 1f);
            // Each startReplaceGroup must be matched by an endReplaceGroup. Remembered values are
            // read by position within their group, so the two groups must keep their order.
            composerImpl.startReplaceGroup(-1633490746);
            boolean compositeKeyHash = composerImpl.changed(this.startProvider) | composerImpl.changed(this.endProvider);
            Object obj = composerImpl.rememberedValue();
            Object delegate = ComposerConstants.EMPTY;
            // EMPTY marks a slot that has never been written. On the first composition, or after
            // either provider changes, a new KeyEventHandler is stored.
            if (compositeKeyHash || obj == delegate) {
                obj = new KeyEventHandler(this.startProvider, this.endProvider, 4);
                composerImpl.updateRememberedValue(obj);
            }
            Function1 function1 = (Function1) obj;
            composerImpl.endReplaceGroup();
            Modifier first2 = MediaUtils.withOnKeyUp(first, function1);
            composerImpl.startReplaceGroup(-1224400529);
            // leadingPadding and trailingPadding are captured by the lambda but are not compared
            // here, so replacing only those state objects reuses the cached lambda.
            boolean z2 = composerImpl.changedInstance(this.items) | composerImpl.changedInstance(this.itemMap) | composerImpl.changedInstance(this.labelMap) | composerImpl.changed(this.layoutInfo) | composerImpl.changed(this.typography) | composerImpl.changed(this.cornerRadius) | composerImpl.changed(this.title) | composerImpl.changed(this.shape) | composerImpl.changedInstance(this.palette) | composerImpl.changed(this.onSelect);
            Object s = composerImpl.rememberedValue();
            if (z2 || s == delegate) {
                s = new ContentLambda7(
                        this.items, this.itemMap, this.labelMap, this.layoutInfo,
                        this.typography, this.cornerRadius, this.title, this.shape,
                        this.palette, this.onSelect, this.leadingPadding, this.trailingPadding);
                composerImpl.updateRememberedValue(s);
            }
            Function1 function12 = (Function1) s;
            composerImpl.endReplaceGroup();
            // first2 already carries the key-up handler from withOnKeyUp, so the handler covers
            // the whole full-width surface.
            Surface2.surface(first2, this.shape,
                    paddingValues, intValue, null, null, false, null, function12, composerImpl, 24576, 488);
        }
        return Unit.INSTANCE;
    }
}
