// Shrunk name for ComposeUiNode.Companion's node setters (ThemeDefaults' styles): each hands on to the real setter; a
// NodeSetter too, as the main frame's emit steps (InAppDialogScreen) hold them.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One layout-node setter as the emit sequences apply it (composer.apply(value, setter)): LIGHT sets the
 * modifier, DARK the resolved composition locals, ACCENT the measure policy, NEUTRAL the composite key hash.
 */
public final class ThemeStyle extends NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    public static final ThemeStyle LIGHT = new ThemeStyle(ComposeUiNode.Companion.getSetModifier());
    public static final ThemeStyle DARK = new ThemeStyle(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ThemeStyle ACCENT = new ThemeStyle(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ThemeStyle NEUTRAL = new ThemeStyle(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private final Function2 setter;

    private ThemeStyle(Function2 setter) {
        super(setter);
        this.setter = setter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(ComposeUiNode node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
