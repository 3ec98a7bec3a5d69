/*
 * Layout modifier element that carries a service adapter, a text field state source and a
 * selection manager over to a LegacyTextInputNode. create builds a new node from the three fields.
 * update rewires an existing node instead, and while that node is attached it moves the node's
 * registration from its old adapter to the new one. equals and hashCode both use all three fields.
 */
package app.core;

final class LegacyTextInputModifier extends LayoutModifier {
    public final ServiceAdapter serviceAdapter;
    public final DataSource legacyTextFieldState;
    public final TextFieldManager textFieldSelectionManager;

    public LegacyTextInputModifier(ServiceAdapter serviceAdapter, DataSource legacyTextFieldState, TextFieldManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final Node create() {
        return new LegacyTextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyTextInputModifier)) {
            return false;
        }
        LegacyTextInputModifier legacyTextInputModifier = (LegacyTextInputModifier) obj;
        // All three fields must match through Intrinsics.areEqual, which is the same set of fields
        // that hashCode combines.
        return Intrinsics.areEqual(this.serviceAdapter, legacyTextInputModifier.serviceAdapter) && Intrinsics.areEqual(this.legacyTextFieldState, legacyTextInputModifier.legacyTextFieldState) && Intrinsics.areEqual(this.textFieldSelectionManager, legacyTextInputModifier.textFieldSelectionManager);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: (serviceAdapter*31 + state)*31 +
        // manager.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final void update(Node other) {
        LegacyTextInputNode legacyTextInputNode = (LegacyTextInputNode) other;
        // An attached node first leaves its old adapter, which is disposed and then has the node
        // unregistered, before the adapter reference is swapped.
        if (legacyTextInputNode.attached) {
            legacyTextInputNode.serviceAdapter.dispose();
            legacyTextInputNode.serviceAdapter.unregister(legacyTextInputNode);
        }
        ServiceAdapter serviceAdapter = this.serviceAdapter;
        legacyTextInputNode.serviceAdapter = serviceAdapter;
        // Only an attached node is registered with the new adapter; a detached node just gets the
        // reference.
        if (legacyTextInputNode.attached) {
            // The new adapter must not already hold a node, so a non-null slot raises an assertion
            // failure before it is overwritten.
            if (serviceAdapter.node != null) {
                Assertions.fail("Expected textInputModifierNode to be null");
            }
            serviceAdapter.node = legacyTextInputNode;
        }
        legacyTextInputNode.legacyTextFieldState = this.legacyTextFieldState;
        legacyTextInputNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
