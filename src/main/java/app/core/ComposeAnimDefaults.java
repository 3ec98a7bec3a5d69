// Shrunk holder of the layout-node emit pieces (ComposeUiNode's constructor and setters) that SplashScreenKt reads, as UiNodeOps has them.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ComposeAnimDefaults {
    private ComposeAnimDefaults() {
    }

    public static final Function0 nodeFactory = UiNodeOps.constructor;
    public static final Object measurePolicySetter = UiNodeOps.setMeasurePolicy;
    public static final Object localsSetter = UiNodeOps.setCompositionLocalMap;
    public static final Object keyHashSetter = UiNodeOps.setCompositeKeyHash;
    public static final Object keyHashApplier = UiNodeOps.applyOnDeferredReuse;
    public static final Object modifierSetter = UiNodeOps.setModifier;
}
