// Shrunk holder of ComposeUiNode.Companion's layout-node setters under the names the inbox screen's emit sequences read (handed on to NodeOps).
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor(NodeOps.constructor);
    /** The node's init block (Updater.init) as the player settings' subtitle rows (SubtitleLambda kind 1) run it: nothing to set up. */
    public static final Function1<ComposeUiNode, Unit> INIT_BLOCK = node -> Unit.INSTANCE;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = NodeOps.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = NodeOps.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = NodeOps.setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = NodeOps.setModifier;
    public static final Function1<ComposeUiNode, Unit> KEY_HASH_APPLIER = NodeOps.applyReused;

    /** The measure-policy setter and the reuse step as the search landing holds them (NodeSetter/NodeAction). */
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(SET_POLICY);
    public static final NodeAction APPLY = new NodeAction(KEY_HASH_APPLIER);

    /** The same reuse step under the name ComposeSlotLambda reads. */
    public static final NodeAction APPLY_NODE_UPDATE = APPLY;

    /** The node factory, setters and per-pass step under the names StreamCardContent's emit sequences read. */
    public static final NodeFactory nodeFactory = new NodeFactory(NodeOps.constructor);
    public static final NodeSetter setMeasurePolicy = new AppliedNodeSetter(SET_POLICY);
    public static final NodeSetter setLocals = new AppliedNodeSetter(SET_LOCALS);
    public static final NodeSetter setKeyHash = new AppliedNodeSetter(SET_KEY_HASH);
    public static final NodeSetter setModifier = new AppliedNodeSetter(SET_MODIFIER);
    public static final NodeCallback attach = new NodeCallback(KEY_HASH_APPLIER);
}
