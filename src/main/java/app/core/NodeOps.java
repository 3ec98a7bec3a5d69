/*
 * Holds the layout node's factory and setters, taken once from ComposeUiNode.Companion, as static
 * fields that NodeUpdates and NodeSetters pass into NodeUpdater's set and apply calls. The fields
 * below setModifier are second names for objects declared above, so each alias and its target are
 * the same instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shrunk name for the members of androidx.compose.ui.node.ComposeUiNode.Companion that the
 * layout-node emit sequences read (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier). The apply/attach hooks are no-ops: this Compose version has
 * no deferred-reuse hook, so there is nothing to run there.
 */
public final class NodeOps {
    private NodeOps() {
    }

    /**
     * Wraps the library factory in NodeFactory, and NodeSetters wraps this field again, so
     * creating a node passes through two invoke hops before reaching the library constructor.
     */
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function1<ComposeUiNode, Unit> applyOnDeferredReuse = node -> Unit.INSTANCE;
    /**
     * These aliases read the fields above, so they must stay below them, because static fields are
     * set in textual order.
     */
    public static final Function0<ComposeUiNode> nodeConstructor = constructor;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = setCompositeKeyHash;
    public static final Function1<ComposeUiNode, Unit> applyReused = applyOnDeferredReuse;
    public static final Function1<ComposeUiNode, Unit> applyPending = applyOnDeferredReuse;
    public static final Function1<ComposeUiNode, Unit> onAttach = applyOnDeferredReuse;
}
