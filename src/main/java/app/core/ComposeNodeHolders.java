// Holder of ComposeUiNode.Companion's node factory, setters and the after-key-hash step, under the names the downloads screen (SizeModifier) reads: hands on to rq0.
package app.core;

public final class ComposeNodeHolders {
    private ComposeNodeHolders() {
    }

    public static final NodeFactory constructor = new NodeFactory(rq0.b);
    public static final ScopeCoordinate setMeasurePolicy = new ScopeCoordinate(rq0.e);
    public static final ScopeCoordinate setDensity = new ScopeCoordinate(rq0.d);
    public static final ScopeCoordinate setCompositeKeyHash = new ScopeCoordinate(rq0.f);
    public static final ScopeCoordinate setModifier = new ScopeCoordinate(rq0.c);
    /** The node step after the key hash (rq0.g, as ComposeUiNodeOps.InitNode). */
    public static final NodeApplier applyLayoutDirection = new NodeApplier(rq0.g);
}
