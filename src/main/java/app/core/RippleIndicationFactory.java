/*
 * Supplies ripple nodes for an interaction source during composition. b picks a color, passes it
 * and the theme's b value through co6.t, remembers one yh node per source, factory and host view
 * group, then starts an effect tied to that node. equals and hashCode cover enabled, rippleRadius
 * and colorState. As a result, composer.changed(this) treats a new factory with the same settings
 * as unchanged and keeps the remembered node.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.core.aj4;
import androidx.compose.runtime.Composer;
import app.core.co6;
import app.core.hx5;
import app.core.ix5;
import app.core.jh1;
import app.core.jx5;
import app.core.kl2;
import app.core.ll2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.core.pf3;
import app.core.sj0;
import app.core.uo2;
import app.core.vq0;
import app.core.xj0;
import app.core.yh;
import app.core.yx;
import kotlin.jvm.functions.Function2;

public final class RippleIndicationFactory implements kl2 {
    public final boolean enabled;
    public final float rippleRadius;
    /**
     * Read on every call to b, so a new color takes effect at the next composition without
     * building a new factory.
     */
    public final MutableState colorState;

    public RippleIndicationFactory(boolean enabled, float rippleRadius, MutableState colorState) {
        this.enabled = enabled;
        this.rippleRadius = rippleRadius;
        this.colorState = colorState;
    }

    // Resolves the ripple color, remembers the ripple instance for this source and view group,
    // and launches its effect.
    @Override
    public final ll2 b(uo2 source, Composer composer) {
        // This outer replace group is closed just before the return, and every path in between
        // keeps its inner groups balanced.
        composer.startReplaceGroup(988743187);
        hx5 theme = (hx5) composer.consume(ix5.a);
        State state = this.colorState;
        long color;
        // A packed color other than 16L from colorState is used as is; exactly 16L makes
        // theme.a(composer) supply the color instead.
        if (sj0.a(state.getValue()) != 16L) {
            // Each branch opens a replace group with its own key, even when the group is empty.
            // Switching branches then replaces the old group instead of misaligning remembered
            // slots.
            composer.startReplaceGroup(-303571590);
            composer.endReplaceGroup();
            color = sj0.a(state.getValue());
        } else {
            composer.startReplaceGroup(-303521246);
            color = theme.a(composer);
            composer.endReplaceGroup();
        }

        MutableState rippleColor = co6.t(sj0.box(color), composer);
        MutableState rippleAlpha = co6.t(theme.b(composer), composer);
        composer.startReplaceGroup(331259447);
        ViewGroup group = jx5.b((View) composer.consume(AndroidCompositionLocals_androidKt.f));
        // The non-short-circuit | makes every changed call run, since each one records its
        // argument in the slot table; with || a later call could be skipped and its record lost.
        boolean invalid = composer.changed(source) | composer.changed(this) | composer.changed(group);
        Object cached = composer.rememberedValue();
        Object empty = vq0.a;
        // A new yh is built when the source, this factory (by equals) or the host view group
        // changed, or when nothing is remembered yet; otherwise the remembered node is reused.
        if (invalid || cached == empty) {
            yh created = new yh(this.enabled, rippleRadius, rippleColor, rippleAlpha, group);
            composer.updateRememberedValue(created);
            cached = created;
        }
        yh node = (yh) cached;
        composer.endReplaceGroup();
        // The effect lambda is rebuilt when the source changes or a different node instance was
        // remembered, so it never refers to an old node.
        boolean effectInvalid = composer.changed(source) | composer.changedInstance(node);
        Object effect = composer.rememberedValue();
        if (effectInvalid || effect == empty) {
            effect = new aj4(source, node, null, 12);
            composer.updateRememberedValue(effect);
        }
        pf3.i(node, source, (Function2) effect, composer);
        composer.endReplaceGroup();
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RippleIndicationFactory) {
            RippleIndicationFactory that = (RippleIndicationFactory) other;
            if (this.enabled == that.enabled && jh1.b(rippleRadius, that.rippleRadius) && colorState.equals(that.colorState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order enabled, radius, colorState with multiplier 31,
        // covering the same fields that equals compares.
        int result = Boolean.hashCode(this.enabled) * 31;
        int withRadius = xj0.a(rippleRadius, result, 31);
        return colorState.hashCode() + withRadius;
    }
}
