/*
 * Captures every argument of a pager composable call so the call can be replayed when Compose
 * invokes it with a Composer and a changed-flags value. kind selects the target. The first
 * constructor sets 0, which calls VerticalPagerContent.content; the second sets 1, which calls
 * PagerContent.content. Both constructors store the same sixteen arguments, differing only in
 * parameter order, and invoke returns Unit after the call.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposeLambda3 implements Function2 {
    /**
     * Fixed by whichever constructor ran; any value other than 0 takes the default branch in
     * invoke.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final CacheUpdater state;
    public final PaddingValues contentPadding;
    public final SlotSize slotSize;
    public final boolean enabled;
    public final ItemArrangement arrangement;
    public final int offscreenCount;
    public final float spacing;
    public final FloatAnimationState primaryAnimation;
    public final ScrollConnection scrollConnection;
    public final Function1 key;
    public final FlingConfig flingConfig;
    public final FloatAnimationState secondaryAnimation;
    public final ComposableLambdaImpl content;
    /**
     * Flags captured from the enclosing call; invoke sets their lowest bit before passing them on.
     */
    public final int changed;
    /**
     * Passed through c0 in the kind 0 branch but forwarded unchanged in the other branch.
     */
    public final int defaults;

    public ComposeLambda3(Modifier2 modifier, CacheUpdater state, PaddingValues contentPadding, SlotSize slotSize, boolean enabled,
            ItemArrangement arrangement, int offscreenCount, float spacing, FloatAnimationState primaryAnimation,
            ScrollConnection scrollConnection, Function1 key, FlingConfig flingConfig, FloatAnimationState secondaryAnimation,
            ComposableLambdaImpl content, int changed, int defaults) {
        // The two constructors differ only in parameter order, and callers pick the branch by
        // which overload they match, so the two orders must stay distinct.
        this.kind = 0;
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.slotSize = slotSize;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.offscreenCount = offscreenCount;
        this.spacing = spacing;
        this.primaryAnimation = primaryAnimation;
        this.scrollConnection = scrollConnection;
        this.key = key;
        this.flingConfig = flingConfig;
        this.secondaryAnimation = secondaryAnimation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                LayoutOrientation orientation = LayoutOrientation.Vertical;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer cast plus getClass call just above makes a null or non-Integer
                // argument throw before anything is composed. Example: changed 6 becomes 7 here
                // before it goes through c0.
                int changedFlags = Intrinsics.c0(changed | 1);
                int defaultFlags = Intrinsics.c0(this.defaults);
                // The callee's parameter order differs from the field order. Several arguments
                // share a type (the two FloatAnimationState values, the int count and flags), so
                // swapping them would still compile but pass the wrong values.
                VerticalPagerContent.content(this.spacing, this.offscreenCount, changedFlags, defaultFlags, this.arrangement, this.flingConfig, this.content, composer, this.key, this.primaryAnimation, this.secondaryAnimation, this.modifier, this.scrollConnection, this.contentPadding, this.state, this.slotSize, this.enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = Intrinsics.c0(changed | 1);
                // Same argument order as the kind 0 call, with defaults left raw.
                PagerContent.content(this.spacing, this.offscreenCount, changedFlags, this.defaults, this.arrangement, this.flingConfig, this.content, composer, this.key, this.primaryAnimation, this.secondaryAnimation, this.modifier, this.scrollConnection, this.contentPadding, this.state, this.slotSize, this.enabled);
                return unit;
            }
        }
    }

    public ComposeLambda3(CacheUpdater state, Modifier2 modifier, PaddingValues contentPadding, FloatAnimationState primaryAnimation,
            int offscreenCount, float spacing, FlingConfig flingConfig, SlotSize slotSize, boolean enabled, Function1 key,
            ScrollConnection scrollConnection, FloatAnimationState secondaryAnimation, ItemArrangement arrangement,
            ComposableLambdaImpl content, int changed, int defaults) {
        // Marks this instance for the PagerContent branch.
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.primaryAnimation = primaryAnimation;
        this.offscreenCount = offscreenCount;
        this.spacing = spacing;
        this.flingConfig = flingConfig;
        this.slotSize = slotSize;
        this.enabled = enabled;
        this.key = key;
        this.scrollConnection = scrollConnection;
        this.secondaryAnimation = secondaryAnimation;
        this.arrangement = arrangement;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
