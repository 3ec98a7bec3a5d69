/*
 * Easing that returns its input unchanged, so progress maps linearly.
 */
package app.core;

public final class IdentityEasing implements FloatTransform {

    @Override
    public final float transform(float f) {
        return f;
    }
}
