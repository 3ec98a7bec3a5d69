// Holder of ComposeUiNode.Companion's node factory and setters under InAppMessageContent's names: hands on to rq0.
package app.core;

public final class ComposeUiNodeOps {
    private ComposeUiNodeOps() {
    }

    public static final NodeConstructor Constructor = new NodeConstructor(rq0.b);
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(rq0.e);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(rq0.d);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(rq0.f);
    public static final NodeSetter SetModifier = new NodeSetter(rq0.c);

    /** The node check after the key hash (Compose 1.8.2 has none: rq0.g). */
    public static final NodeAction InitNode = new NodeAction(rq0.g);
}
