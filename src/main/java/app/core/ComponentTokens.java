/*
 * Declares fifteen numbered groups of card style constants, each made of a color token, an icon
 * size, a padding, a spacing and an animation spec. Sizes and spacings go through
 * InboxUtils.packDouble and paddings through InboxUtils.packInt, so all three are stored as packed
 * longs, while colors and shapes are object references. Apart from group 1 and the switch to
 * fastSpec, every color and shape copies a field from an earlier group, and cardSpacing4 alone is
 * built in a static block. Java runs these static initializers in textual order, so each copy
 * depends on its source sitting above it.
 */
package app.core;

/**
 * Shared style token constants, declared in groups of five values.
 */
public abstract class ComponentTokens {

    /**
     * Every later cardContainerColor field chains back to this one, so all fifteen groups share
     * the same FontFamilies.sansSerif reference.
     */
    public static final ColorToken cardContainerColor1 =
            FontFamilies.sansSerif;
    public static final long cardIconSize1 = InboxUtils.packDouble(24);
    public static final long cardPadding1 = InboxUtils.packInt(16);
    public static final long cardSpacing1 = InboxUtils.packDouble(0.5);
    /**
     * Shapes for groups 2 to 9 alias this field step by step, so all nine hold
     * AnimationSpecs.slowSpec.
     */
    public static final AnimatedValue cardShape1 =
            AnimationSpecs.slowSpec;

    public static final ColorToken cardContainerColor2 = cardContainerColor1;
    public static final long cardIconSize2 = InboxUtils.packDouble(20);
    public static final long cardPadding2 = InboxUtils.packInt(14);
    public static final long cardSpacing2 = InboxUtils.packDouble(0.2);
    public static final AnimatedValue cardShape2 = cardShape1;

    public static final ColorToken cardContainerColor3 = cardContainerColor2;
    public static final long cardIconSize3 = InboxUtils.packDouble(16);
    public static final long cardPadding3 = InboxUtils.packInt(12);
    public static final long cardSpacing3 = InboxUtils.packDouble(0.2);
    public static final AnimatedValue cardShape3 = cardShape2;

    public static final ColorToken cardContainerColor4 = cardContainerColor3;
    public static final long cardIconSize4 = InboxUtils.packDouble(64);
    public static final long cardPadding4 = InboxUtils.packInt(57);
    /**
     * Blank final: the static block below computes it after a validate step, and Java requires
     * that block to assign it exactly once.
     */
    public static final long cardSpacing4;

    static {
        // Negated spacing that keeps the unit bits of the packed source value.
        long spacing = InboxUtils.packDouble(0.2);
        // Runs during class initialization, so an exception thrown here would surface as an
        // ExceptionInInitializerError on first use of ComponentTokens.
        InboxUtils.validate(spacing);
        // The mask 0xff00000000L keeps only bits 32 to 39 of the packed source and zeroes the rest
        // before they are handed to packFloatBits with the negated float.
        cardSpacing4 = InboxUtils.packFloatBits(-PackedValues.toFloat(spacing), spacing & 0xff00000000L);
    }

    public static final AnimatedValue cardShape4 = cardShape3;

    public static final ColorToken cardContainerColor5 = cardContainerColor4;
    public static final long cardIconSize5 = InboxUtils.packDouble(52);
    public static final long cardPadding5 = InboxUtils.packInt(45);
    /**
     * Groups 5 to 9, and later group 13, pack a spacing of 0.0.
     */
    public static final long cardSpacing5 = InboxUtils.packDouble(0.0);
    public static final AnimatedValue cardShape5 = cardShape4;

    public static final ColorToken cardContainerColor6 = cardContainerColor5;
    public static final long cardIconSize6 = InboxUtils.packDouble(44);
    public static final long cardPadding6 = InboxUtils.packInt(36);
    public static final long cardSpacing6 = InboxUtils.packDouble(0.0);
    public static final AnimatedValue cardShape6 = cardShape5;

    public static final ColorToken cardContainerColor7 = cardContainerColor6;
    public static final long cardIconSize7 = InboxUtils.packDouble(40);
    public static final long cardPadding7 = InboxUtils.packInt(32);
    public static final long cardSpacing7 = InboxUtils.packDouble(0.0);
    public static final AnimatedValue cardShape7 = cardShape6;

    public static final ColorToken cardContainerColor8 = cardContainerColor7;
    public static final long cardIconSize8 = InboxUtils.packDouble(36);
    public static final long cardPadding8 = InboxUtils.packInt(28);
    public static final long cardSpacing8 = InboxUtils.packDouble(0.0);
    public static final AnimatedValue cardShape8 = cardShape7;

    public static final ColorToken cardContainerColor9 = cardContainerColor8;
    public static final long cardIconSize9 = InboxUtils.packDouble(32);
    public static final long cardPadding9 = InboxUtils.packInt(24);
    public static final long cardSpacing9 = InboxUtils.packDouble(0.0);
    public static final AnimatedValue cardShape9 = cardShape8;

    public static final ColorToken cardContainerColor10 = cardContainerColor9;
    public static final long cardIconSize10 = InboxUtils.packDouble(20);
    public static final long cardPadding10 = InboxUtils.packInt(14);
    public static final long cardSpacing10 = InboxUtils.packDouble(0.1);
    /**
     * Group 10 switches to fastSpec; groups 11 and 12 alias it directly and groups 14 and 15 reach
     * it through cardShape12.
     */
    public static final AnimatedValue cardShape10 = AnimationSpecs.fastSpec;

    public static final ColorToken cardContainerColor11 = cardContainerColor10;
    public static final long cardIconSize11 = InboxUtils.packDouble(16);
    public static final long cardPadding11 = InboxUtils.packInt(12);
    public static final long cardSpacing11 = InboxUtils.packDouble(0.5);
    public static final AnimatedValue cardShape11 = cardShape10;

    public static final ColorToken cardContainerColor12 = cardContainerColor11;
    public static final long cardIconSize12 = InboxUtils.packDouble(16);
    public static final long cardPadding12 = InboxUtils.packInt(11);
    public static final long cardSpacing12 = InboxUtils.packDouble(0.5);
    public static final AnimatedValue cardShape12 = cardShape11;

    public static final ColorToken cardContainerColor13 = cardContainerColor12;
    public static final long cardIconSize13 = InboxUtils.packDouble(28);
    public static final long cardPadding13 = InboxUtils.packInt(22);
    public static final long cardSpacing13 = InboxUtils.packDouble(0.0);
    /**
     * Aliases cardShape9, not cardShape12, so group 13 goes back to slowSpec in the middle of the
     * fastSpec run.
     */
    public static final AnimatedValue cardShape13 = cardShape9;

    public static final ColorToken cardContainerColor14 = cardContainerColor13;
    public static final long cardIconSize14 = InboxUtils.packDouble(24);
    public static final long cardPadding14 = InboxUtils.packInt(16);
    public static final long cardSpacing14 = InboxUtils.packDouble(0.2);
    public static final AnimatedValue cardShape14 = cardShape12;

    /**
     * Group 15 repeats group 10 in all five values: the same color, 20, 14, 0.1 and fastSpec.
     */
    public static final ColorToken cardContainerColor15 = cardContainerColor14;
    public static final long cardIconSize15 = InboxUtils.packDouble(20);
    public static final long cardPadding15 = InboxUtils.packInt(14);
    public static final long cardSpacing15 = InboxUtils.packDouble(0.1);
    public static final AnimatedValue cardShape15 = cardShape14;
}
