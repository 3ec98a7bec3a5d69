package app.core;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's companion as the live search layout reads it: the node factory and the steps a layout emit applies (NodeOps). */
public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final NodeFactory factory = NodeOps.constructor;
    public static final NodeSetter measurePolicySetter = new NodeStep((Function2) NodeOps.setMeasurePolicy);
    public static final NodeSetter localsSetter = new NodeStep((Function2) NodeOps.setLocals);
    public static final NodeSetter keyHashSetter = new NodeStep((Function2) NodeOps.setKeyHash);
    public static final NodeSetter modifierSetter = new NodeStep((Function2) NodeOps.setModifier);
    public static final NodeAction keyHashAction = new NodeAction(NodeOps.onAttach);
}
