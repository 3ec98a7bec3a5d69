// Shrunk name for the node check that newer Compose runs in a layout emit (ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ThemeDefaults.defaultShape: the emit sequences run it on each node; Compose 1.8.2 has no such check, so it checks nothing. */
public final class ShapeSpec implements Function1<ComposeUiNode, Unit> {
    public static final ShapeSpec DEFAULT = new ShapeSpec();

    private ShapeSpec() {
    }

    @Override
    public Unit invoke(ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}
