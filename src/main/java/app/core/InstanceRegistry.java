/*
 * Every constructed instance adds itself to one static set. Nothing in this class removes entries.
 */
package app.core;

import java.util.HashSet;

public final class InstanceRegistry {

    /**
     * No equals override, so the set tells instances apart by identity and each new one is kept.
     */
    public static final HashSet<InstanceRegistry> INSTANCES = new HashSet<>();

    public InstanceRegistry() {
        INSTANCES.add(this);
    }
}
