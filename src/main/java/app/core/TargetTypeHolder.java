/*
 * Extends tr2 with a single method that reports a target Class.
 */
package app.core;

import app.core.tr2;

public interface TargetTypeHolder extends tr2 {
    Class targetType();
}
