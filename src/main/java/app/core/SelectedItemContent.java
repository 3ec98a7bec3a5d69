/*
 * Composable Surface content that draws one selectable list row. The row holds a weighted column
 * with the main text and, when present, a smaller subtitle, followed by an icon that appears only
 * when the row is selected. It builds the row and column nodes by hand through the Composer. Each
 * node is opened, given its measure policy, locals, key and modifier, and then closed in reverse
 * order. The icon tint switches between the text colour and unselectedColor by reading
 * selectedState during composition.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import app.core.d67;
import app.core.do5;
import app.core.ep6;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h06;
import app.core.hb4;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.il6;
import app.core.iv6;
import androidx.compose.ui.Modifier;
import app.core.l3;
import app.core.m22;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableState;
import app.core.mm2;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import app.core.qk0;
import app.core.rq0;
import app.core.th2;
import app.core.uc8;
import app.core.vq6;
import app.core.wt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.core.zj0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectedItemContent implements Function3 {
    /**
     * Decides whether the trailing icon is emitted at all; selectedState only decides its colour.
     */
    public final boolean selected;
    public final MutableState selectedState;
    public final String subtitle;
    public final String text;
    /**
     * Icon tint used when selectedState holds false.
     */
    public final long unselectedColor;

    public SelectedItemContent(boolean z, long j, String str, String str2, MutableState selectedState) {
        this.selected = z;
        this.unselectedColor = j;
        this.text = str;
        this.subtitle = str2;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope surface = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surface, "$this$Surface");
        // Skips the whole body only when changed masked with 17 equals 16 and the composer allows
        // skipping. For example, changed 16 with skipping true goes to skipToGroupEnd, while
        // changed 17 always recomposes.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = hb4.b;
            Modifier rowModifier = uc8.P(il6.g(modifier, 1.0f), 24, 18);
            Alignment.Vertical rowAlignment = pb2.E;
            MeasurePolicy rowMeasurePolicy = h06.a(wt.g, rowAlignment, composer, 54);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = pf3.i0(composer, rowModifier);
            Function0 nodeFactory = rq0.b;
            // A new node is created only while inserting for the first time. On recomposition the
            // existing node is reused, and in both cases its setters run next.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(rowMeasurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(localMap, composer, setLocalMap);
            Integer compositeKey = iHashCode;
            Function2 setCompositeKey = rq0.f;
            ep6.i(composer, compositeKey, setCompositeKey);
            l3 applyUpdate = rq0.g;
            ep6.k(composer, applyUpdate);
            Function2 setModifier = rq0.c;
            ep6.n(materializedRow, composer, setModifier);
            if (!(1.0f > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the text column take all the row width the icon
            // leaves, which places the icon at the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnMeasurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = pf3.i0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnMeasurePolicy, composer, setMeasurePolicy);
            ep6.n(localMap2, composer, setLocalMap);
            ob3.v(iHashCode2, composer, setCompositeKey, composer, applyUpdate);
            ep6.n(materializedColumn, composer, setModifier);
            long textColor = zj0.e;
            long textSize = vq6.k(17);
            FontWeight fontWeight = m22.z;
            d67.b(this.text, null, textColor, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Replace groups wrap each conditional block so the slot table keeps the same shape
            // whether or not the subtitle or the icon is present.
            composer.startReplaceGroup(103837912);
            String str = this.subtitle;
            // The subtitle is drawn only when it is non-null and iv6.Q returns false for it.
            if (str != null && !iv6.Q(str)) {
                long subtitleColor = zj0.f;
                long subtitleSize = vq6.k(13);
                d67.b(str, uc8.S(modifier, 0.0f, 4, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            composer.endReplaceGroup();
            // Closes the column node. The second endNode below closes the row, so the two calls
            // must match the two startReusableNode calls.
            composer.endNode();
            composer.startReplaceGroup(-226685795);
            if (this.selected) {
                ImageVector icon = do5.C();
                String description = g52.n(R.string.common_selected, composer);
                // Reading selectedState here subscribes this composition to it, so a change
                // recolours the icon: true gives the title colour and false gives unselectedColor.
                long tint = ((Boolean) this.selectedState.getValue()).booleanValue() ? textColor : this.unselectedColor;
                th2.a(icon, description, il6.n(modifier, 22), tint, composer, 384, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
