/*
 * Describes a pointer-input modifier by two keys and an event handler. create builds a
 * SuspendingPointerInputNode from these values, and update copies them into an existing node.
 * equals and hashCode combine both keys with the handler, so an unchanged element compares equal.
 * update cancels the node's running pointer input when either key changes or the handler's class
 * changes; otherwise it keeps the input running and only swaps in the new handler.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends LayoutModifier {
    public final Object key;
    public final Object keys;
    public final PointerInputEventHandler pointerInputHandler;

    @Override
    public final LayoutNode create() {
        return new SuspendingPointerInputNode(this.key, this.keys, this.pointerInputHandler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement pointerInputElement = (PointerInputElement) obj;
        // Keys compare with equals, and the handler by identity, so a new handler instance makes
        // two elements unequal.
        if (Intrinsics.areEqual(this.key, pointerInputElement.key) && Intrinsics.areEqual(this.keys, pointerInputElement.keys) && this.pointerInputHandler == pointerInputElement.pointerInputHandler) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(LayoutNode layoutNode) {
        SuspendingPointerInputNode suspendingPointerInputNode = (SuspendingPointerInputNode) layoutNode;
        // Despite its name, this flag is true when the key changed: old tag "a" and new key "b"
        // make areEqual return false, which the XOR turns into true.
        boolean areEqual = Intrinsics.areEqual(suspendingPointerInputNode.tag, this.key) ^ true;
        suspendingPointerInputNode.tag = this.key;
        Object obj = suspendingPointerInputNode.key;
        Object obj2 = this.keys;
        if (!Intrinsics.areEqual(obj, obj2)) {
            areEqual = true;
        }
        suspendingPointerInputNode.key = obj2;
        // A new handler instance of the same class does not cancel; only the reference is replaced
        // on the next line.
        if ((!Intrinsics.areEqual((Object) suspendingPointerInputNode.pointerHandler.getClass(), (Object) this.pointerInputHandler.getClass())) || areEqual) {
            suspendingPointerInputNode.cancelPointerInput();
        }
        suspendingPointerInputNode.pointerHandler = this.pointerInputHandler;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        // Equals key*31³ + keys*31² + handler, with nulls counting as 0, since 961 is 31²; for key
        // hash 1, keys hash 2 and handler hash 3 this gives (31 + 2) * 961 + 3 = 31716.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.keys;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return this.pointerInputHandler.hashCode() + ((hashCode + i) * 961);
    }

    public PointerInputElement(Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler, int i) {
        this.key = obj;
        // bit 2 of the mask means the second key was left at its default
        this.keys = (i & 2) != 0 ? null : obj2;
        this.pointerInputHandler = pointerInputEventHandler;
    }
}
