/*
 * Keeps the current ComponentRegistry in an AtomicReference and replaces it as a whole on each
 * change. getInputPrimitive reads whichever registry is current without locking. addKeyManager is
 * synchronized: it builds a new registry seeded from the current one, registers the entry and
 * publishes the result with a single set.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();

    public final AtomicReference registry;

    public PrimitiveRegistry() {
        UndoNode undoNode = new UndoNode(14);
        ComponentRegistry componentRegistry = new ComponentRegistry(undoNode);
        AtomicReference atomicReference = new AtomicReference();
        this.registry = atomicReference;
        atomicReference.set(componentRegistry);
    }

    public final Class getInputPrimitive(Class cls) throws GeneralSecurityException {
        ComponentRegistry componentRegistry = (ComponentRegistry) this.registry.get();
        HashMap hashMap = componentRegistry.factories;
        // A class with no factory raises GeneralSecurityException naming the class rather than
        // returning null.
        if (hashMap.containsKey(cls)) {
            return ((PrimitiveEntry) hashMap.get(cls)).primitiveClass();
        }
        StringBuilder sb = new StringBuilder("No input primitive class for ");
        sb.append(cls);
        sb.append(" available");
        throw new GeneralSecurityException(sb.toString());
    }

    public final synchronized void addKeyManager(ProviderEntry providerEntry) {
        // Reading, building and setting all happen under the lock; without it, two callers could
        // start from the same registry and one addition would be lost.
        UndoNode undoNode = new UndoNode((ComponentRegistry) this.registry.get());
        undoNode.register(providerEntry);
        ComponentRegistry componentRegistry = new ComponentRegistry(undoNode);
        AtomicReference atomicReference = this.registry;
        atomicReference.set(componentRegistry);
    }
}
