// Shrunk holder of ComposeUiNode.Companion's layout-node constructor and setters as the StreamFree screen's emit sequences read them (handed on to NodeOps).
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeHolders {
    private ComposeNodeHolders() {
    }

    public static final Function0<ComposeUiNode> constructor = NodeOps.constructor;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = NodeOps.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = NodeOps.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setHash = NodeOps.setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeOps.setModifier;
    /** The reuse hook run after the key hash (Compose 1.8.2 has no such check: ShapeSpec.DEFAULT checks nothing). */
    public static final ShapeSpec applyHash = ShapeSpec.DEFAULT;
}
