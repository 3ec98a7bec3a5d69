/*
 * An abstract holder that passes null to its superclass and exposes a zero options constant.
 */
package app.core;

public abstract class BaseEmptyHolder extends HolderBase implements HolderType {
    public static final int NO_OPTIONS;

    static {
        NO_OPTIONS = 0;
    }

    protected BaseEmptyHolder() {
        super(null);
    }
}
