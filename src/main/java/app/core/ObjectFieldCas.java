package app.core;

import sun.misc.Unsafe;

public abstract class ObjectFieldCas {
    /**
     * Returns false only once the field no longer holds expect, and true once update is stored.
     */
    public static boolean compareAndSetField(Unsafe unsafe, CasNode node, long offset,
                                             CasState expect, CasState update) {
        // Retry while the field still holds the expected value, so only a real change counts as failure
        do {
            if (unsafe.compareAndSwapObject(node, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(node, offset) == expect);
        return false;
    }
}
