/*
 * Modifier node that registers itself with the AndroidComposeView rect manager under its
 * LayoutNode's id and releases that registration on detach. K0 stores the node in registry.b and
 * calls registerRect only when registry.c is non-null. L0 clears registry.b only while it still
 * points here and calls b() on the stored entry.
 */
package app.core;

import app.core.dr5;
import app.core.ik4;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import app.core.ke;
import app.core.l;
import app.core.lv2;
import app.core.p77;
import app.core.q00;
import app.core.q77;
import androidx.compose.ui.platform.AndroidComposeView;

public final class RectRegistrationNode extends jb4 {
    public final q00 registry;
    /**
     * Entry added by the latest registerRect call; L0 calls b() on it and then drops it.
     */
    public p77 pendingRegistration;

    public RectRegistrationNode(q00 registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final void K0() {
        this.registry.b = this;
        if (this.registry.c == null) {
            return;
        }
        registerRect();
    }

    @Override
    public final void L0() {
        // Clearing only when the registry still holds this node keeps a newer node that replaced
        // it registered.
        if (this.registry.b == this) {
            this.registry.b = null;
        }
        p77 removed = this.pendingRegistration;
        if (removed != null) {
            removed.b();
        }
        this.pendingRegistration = null;
    }

    public final void registerRect() {
        l onPositioned = new l(this, 2, this.registry);
        LayoutNode promise = ke.y0(this);
        int id = promise.b;
        dr5 rectHandler = ((AndroidComposeView) lv2.a(promise)).getRectManager();
        q77 store = rectHandler.b;
        store.getClass();
        ik4 applicator = store.a;
        p77 entry = new p77(store, id, this, onPositioned);
        
        // If the id has no chain yet, the new entry becomes its head, and the append step below is
        // skipped because leaf is the entry itself.
        Object current = applicator.b(id);
        if (current == null) {
            applicator.i(id, entry);
            current = entry;
        }
        
        // Append the new entry to the end of the chain for this id.
        p77 leaf = (p77) current;
        if (leaf != entry) {
            while (leaf.d != null) {
                leaf = leaf.d;
            }
            leaf.d = entry;
        }

        if (ke.y0(this.a).A) {
            rectHandler.a.N(id, true);
        }
        rectHandler.d = true;
        rectHandler.i();
        
        this.pendingRegistration = entry;
    }
}
