/*
 * Marks this node's focus properties active only when the node is attached and its view has
 * something focusable. When a descendant of that view holds focus, the node passes FocusInterop's
 * focus target for that child to onOutput.
 */
package app.core;

import android.view.View;

public final class FocusedChildNode extends LayoutNode implements FocusPropertiesModifier {
    @Override
    public final void applyFocusProperties(PlayerListener focusProperties) {
        View view = ComposeKey.requireView(this);
        boolean canFocus = true;
        if (!node.isAttached || !ComposeKey.requireView(this).hasFocusable()) {
            canFocus = false;
        }
        focusProperties.setActive(canFocus);
        View focusedChild = view.findFocus();
        if (focusedChild != null) {
            focusProperties.onOutput(FocusInterop.focusTarget(focusedChild, view));
        }
    }
}
