/*
 * Exposes AppUtils.DEFAULT under the interface constant DEFAULT.
 */
package app.core;

public interface ConstantsHolder
{
    public static final AppUtils DEFAULT = AppUtils.DEFAULT;
}
