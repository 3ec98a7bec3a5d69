// Shrunk holder of ComposeUiNode.Companion's layout-node constructor and setters as the StreamFree screen's emit sequences read them (handed on to NodeOps).
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Holder of ComposeUiNode.Companion's node factory, setters and the after-key-hash step, under the names the downloads screen (SizeModifier) reads: hands on to rq0.
public final class ComposeNodeHolders {
    private ComposeNodeHolders() {
    }

    public static final NodeFactory constructor = new NodeFactory(rq0.b);
    public static final ScopeCoordinate setMeasurePolicy = new ScopeCoordinate(rq0.e);
    public static final ScopeCoordinate setDensity = new ScopeCoordinate(rq0.d);
    public static final ScopeCoordinate setCompositeKeyHash = new ScopeCoordinate(rq0.f);
    public static final ScopeCoordinate setModifier = new ScopeCoordinate(rq0.c);
    /** The update cards' names for the locals and key-hash setters and the reuse step. */
    public static final ScopeCoordinate setCompositionLocals = setDensity;
    public static final ScopeCoordinate setCompositionKey = setCompositeKeyHash;
    public static final NodeEffect setRunEffect = new NodeEffect(rq0.g);
    /** The node step after the key hash (rq0.g, as ComposeUiNodeOps.InitNode). */
    public static final NodeApplier applyLayoutDirection = new NodeApplier(rq0.g);
    // The StreamFree screen's forms (NodeOps).
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = NodeOps.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = NodeOps.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setHash = NodeOps.setCompositeKeyHash;
    /** The reuse hook run after the key hash (Compose 1.8.2 has no such check: ShapeSpec.DEFAULT checks nothing). */
    public static final ShapeSpec applyHash = ShapeSpec.DEFAULT;

    // The same ComposeUiNode.Companion members under the names ScreenContentLambda's emit sequences read them by.
    public static final NodeFactory defaultScheme = constructor;
    public static final ThemeStyle accentStyle = ThemeDefaults.accentStyle;
    public static final ThemeStyle darkStyle = ThemeDefaults.darkStyle;
    public static final ThemeStyle neutralStyle = ThemeDefaults.neutralStyle;
    public static final ThemeStyle lightStyle = ThemeDefaults.lightStyle;
    public static final ShapeSpec defaultShape = ThemeDefaults.defaultShape;

    /** The node step run after the key hash, as the trial-ended sheet names it. */
    public static final NodeAction nodeAction = new NodeAction(ThemeDefaults.defaultShape);
}
