package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shrunk name for ComposeUiNode.ApplyOnDeactivatedNodeAssertion (rq0.g), a node check that newer Compose
 * runs in the emit update block; Compose 1.8.2 has none, so it checks nothing.
 */
public final class l3 implements Function1<ComposeUiNode, Unit> {
    @Override
    public Unit invoke(ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}
