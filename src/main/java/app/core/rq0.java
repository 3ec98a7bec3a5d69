/*
 * Exposes the Compose UI layout node factory and its property setters as static function objects
 * for code that emits layout nodes directly. The fields are filled once when the class loads, so
 * every caller gets the same objects. The three getters return fields by position, not by matching
 * letter.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shrunk name for ComposeUiNode.Companion's node factory and setters (layout node emit): hands on to it. */
public final class rq0 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final l3 g = new l3();

    private rq0() {
    }

    public static Function0<ComposeUiNode> b() {
        return b;
    }

    /**
     * Returns field e, the measure-policy setter, not field d.
     */
    public static Function2<ComposeUiNode, MeasurePolicy, Unit> d() {
        return e;
    }

    /**
     * Returns field d, the composition-locals setter.
     */
    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> f() {
        return d;
    }
}
