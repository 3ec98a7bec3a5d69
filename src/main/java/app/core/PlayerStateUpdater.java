/*
 * A single Function1 class serves three callbacks on one player, chosen by kind. Kind 0 appends a
 * restyled copy of the current layout result to a list. Kind 1 installs or updates a text
 * substitution together with its layout cache. Any other kind sets a flag on the existing
 * substitution. Kind 1 always, and the other kind only when a substitution exists, then pass the
 * player to k41.I, cm7.v and qm8.Q in that order.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PlayerStateUpdater implements Function1 {

    /**
     * Fixed at construction, so each instance serves exactly one of the three behaviours.
     */
    public final int kind;
    public final a37 player;

    public PlayerStateUpdater(a37 player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    /**
     * The argument's type depends on kind: a List for 0, an xl for 1, a Boolean otherwise; a
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                a37 player = this.player;
                // Kind 0 adds one entry and returns true only when the player has a layout result;
                // otherwise it returns false and leaves the list alone.
                TextLayoutResult layoutResult = player.S0().n;
                TextLayoutResult result;
                if (layoutResult != null) {
                    g67 input = layoutResult.a;
                    ek0 colorProducer;
                    // Rebuilds the layout input with the player's style passed through w67.e,
                    // taking the colour from player.P when set and sj0.h otherwise; the other
                    // input fields, layout field b and the size carry over unchanged.
                    g67 styledInput = new g67(input.a,
                            w67.e(player.I, (colorProducer = player.P) != null ? colorProducer.a() : sj0.h, 0L, null,
                                    null, 0L, null, 0, 0L, 16777214),
                            input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j);
                    long size = layoutResult.c;
                    result = new h67(styledInput, layoutResult.b, size);
                    list.add(result);
                } else {
                    result = null;
                }
                return result != null;
            }
            case 1: {
                xl text = (xl) object;
                a37 player = this.player;
                z27 substitution = player.T;
                sn1 defaults = sn1.a;
                if (substitution != null) {
                    // When tp2.g accepts the new text against the stored one, the cache is left
                    // untouched, but the calls after this branch still run.
                    if (!tp2.g(text, substitution.b)) {
                        substitution.b = text;
                        wj4 cache = substitution.d;
                        if (cache != null) {
                            androidx.compose.ui.text.TextStyle style = player.I;
                            j12 fontResolver = player.J;
                            int overflow = player.L;
                            boolean softWrap = player.M;
                            int maxLines = player.N;
                            int minLines = player.O;
                            cache.a = text;
                            // sameStyle must be computed before cache.k is overwritten; otherwise
                            // the style would always be compared with itself.
                            boolean sameStyle = style.c(cache.k);
                            cache.k = style;
                            // A style change shifts q left an extra time before the common reset
                            // below. For example, q=1 becomes 4 and then 4<<2|2 = 18, while an
                            // unchanged style gives 1<<2|2 = 6.
                            if (!sameStyle) {
                                cache.q <<= 2;
                                cache.l = null;
                                cache.n = null;
                                cache.p = -1;
                                cache.o_3 = -1;
                            }
                            cache.b = fontResolver;
                            cache.c = overflow;
                            cache.d = softWrap;
                            cache.e = maxLines;
                            cache.f = minLines;
                            cache.g = defaults;
                            cache.q = cache.q << 2 | 2L;
                            cache.l = null;
                            cache.n = null;
                            cache.p = -1;
                            cache.o_3 = -1;
                        }
                    }
                } else {
                    // With no substitution yet, a new one is built with its own cache from the
                    // player's current parameters and sn1.a. newCache.d receives player.S0().j
                    // before the substitution is stored on player.T.
                    z27 created = new z27(player.H, text);
                    wj4 newCache = new wj4(text, player.I, player.J, player.L, player.M, player.N, player.O, defaults);
                    newCache.d(player.S0().j);
                    created.d = newCache;
                    player.T = created;
                }
                // Runs after either branch, including when the text was unchanged.
                k41.I(player);
                cm7.v(player);
                qm8.Q(player);
                return Boolean.TRUE;
            }
            default: {
                // Without a substitution nothing changes, the calls are skipped and the result is
                // false.
                boolean enabled = (Boolean) object;
                a37 player = this.player;
                z27 substitution = player.T;
                boolean handled;
                if (substitution == null) {
                    handled = false;
                } else {
                    if (substitution != null) {
                        substitution.c = enabled;
                    }
                    k41.I(player);
                    cm7.v(player);
                    qm8.Q(player);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
