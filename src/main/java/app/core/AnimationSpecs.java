package app.core;

public abstract class AnimationSpecs {
    public static final AnimatedValue fastSpec = AnimatedValue.FAST;
    public static final AnimatedValue slowSpec = AnimatedValue.SLOW;
}
