/*
 * Draws a receiver console in Jetpack Compose and the animated pieces it is built from: a backdrop
 * scan, a header card, a link progress bar, a fan, a power button, a pulse dot, a radar, a status
 * line, signal bars and a metrics strip. drawReceiverConsole turns enabled, starting, running and
 * a ReceiverStreamState into one ReceiverState. It then picks a status color and a
 * ReceiverPalette, and composes BroadcastStatusContent under a paletteLocal provider. The draw
 * functions read that palette with composer.consume. Each draw function follows the same order:
 * open a restart group, fold each argument's change state into a flag word, skip when nothing
 * changed, otherwise emit layout nodes, then close the group and hand the restart scope an object
 * holding the arguments. Two vector icons are built on first use and cached in the static fields
 * mk8.k and lx4.n, so later calls reuse them.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotLongStateKt;
import com.velranix.app.R;
import com.velranix.app.core.receiver.ReceiverStreamState;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.core.c45;
import app.core.d06;
import app.core.d60;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.core.e01;
import app.core.e67;
import app.core.e77;
import androidx.compose.animation.core.InfiniteTransition;
import app.core.ep6;
import app.core.fj2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.gk;
import app.core.gk0;
import app.core.h06;
import app.core.hb4;
import app.core.hk0;
import app.core.hp6;
import app.core.il6;
import app.core.j06;
import app.core.jk0;
import androidx.compose.animation.core.Easing;
import app.core.k12;
import app.core.k41;
import androidx.compose.ui.Modifier;
import app.core.l3;
import app.core.lj0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import app.core.lx4;
import app.core.m22;
import app.core.mk8;
import app.core.mm2;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.animation.core.TweenSpec;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qs2;
import app.core.qz7;
import app.core.rm7;
import androidx.compose.ui.graphics.SolidColor;
import app.core.rq0;
import androidx.compose.runtime.ScopeUpdateScope;
import app.core.sj0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import app.core.uc8;
import app.core.uh2;
import app.core.v50;
import app.core.v80;
import app.core.va0;
import androidx.compose.ui.graphics.Shape;
import app.core.vl1;
import app.core.vq0;
import app.core.vq6;
import androidx.compose.runtime.MutableLongState;
import app.core.wl1;
import app.core.wt;
import androidx.compose.ui.graphics.Brush;
import app.core.xj0;
import app.core.yx;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and made only of static members, so it is never instantiated; it holds the composables,
 * the status colors and the shared palette state.
 */
public abstract class ReceiverConsoleKt {

    public static final RoundedCornerShape radius = d06.b(28);

    /**
     * signalColor, warningColor and errorColor are the fixed colors that drawReceiverConsole's
     * ordinal switch assigns; the other states take the palette's secondary color or the theme
     * color from e77.b.
     */
    public static final long signalColor = v80.g(4281259379L);

    public static final long warningColor = v80.g(4294946848L);

    public static final long errorColor = v80.g(4294924895L);

    /**
     * Dark palette built once in the static block; drawReceiverConsole returns this same instance
     * whenever its theme test judges the scheme dark, so that path allocates no palette.
     */
    public static final ReceiverPalette receiverPalette;

    /**
     * Static composition local that carries the ReceiverPalette. drawReceiverConsole provides a
     * value for it and the draw functions read it with composer.consume. Being static, a newly
     * provided palette invalidates the whole subtree under the provider rather than tracking
     * individual readers.
     */
    public static final ProvidableCompositionLocal paletteLocal;

    static {
        long base;
        // The last five colors all derive from one base, sj0.d, with factors from 0.035F to 0.06F.
        // base is assigned inside the first of those argument expressions; Java evaluates
        // arguments left to right, so it is set before the next four read it.
        receiverPalette = new ReceiverPalette(v80.g(4279507238L), v80.g(4278651152L), v80.g(4280495163L),
                v80.g(4292666348L), v80.g(4285430413L), v80.g(4278980891L),
                sj0.c(base = sj0.d, 0.035F, 0.0F, 0.0F, 0.0F, 14),
                sj0.c(base, 0.05F, 0.0F, 0.0F, 0.0F, 14),
                sj0.c(base, 0.04F, 0.0F, 0.0F, 0.0F, 14),
                sj0.c(base, 0.06F, 0.0F, 0.0F, 0.0F, 14),
                sj0.c(base, 0.03F, 0.0F, 0.0F, 0.0F, 14));
        DefaultProvider provider = new DefaultProvider(4);
        // provider is the factory staticCompositionLocalOf calls for a value when paletteLocal is
        // read with no provider above it.
        paletteLocal = CompositionLocalKt.staticCompositionLocalOf(provider);
    }

    /**
     * Draws the animated backdrop. A scan value cycling from 0F to 1F on its own transition is
     * captured, together with the palette backdrop color, enabled and color, in a BackdropLambda
     * that v80.c receives as the draw callback for modifier. The change slots do not follow the
     * Java parameter order: slot 0 (bits 1-3) tracks enabled, slot 1 (bits 4-6) tracks color and
     * slot 2 (bits 7-9) tracks modifier.
     */
    public static final void drawBackdrop(int flags, long color, Composer composer, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(-1931114158);
        int changedFlags = (composer.changed(enabled) ? 4 : 2) | flags | (composer.changed(color) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three slots. It equals 146 only when bit
        // 0 is clear and every slot reads unchanged (2, 16 and 128). Example: enabled and modifier
        // unchanged but color changed give 2|32|128 = 162; masked, that is 130, not 146, so the
        // body runs.
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // scan is a State driven by the backdrop transition from 0F to 1F, restarting at the
            // end, with 5200 as the spec's first argument. The State object itself, not its value,
            // goes into the draw lambda, so this function reads no animated value during
            // composition.
            State scan = th7.y(th7.k0("backdrop", composer, 0), 0.0F, 1.0F,
                    qj8.H(qj8.U(5200, 0, wl1.d, 2), RepeatMode.Restart, 4), "scan", composer, 29112, 0);
            long backdropColor = ((ReceiverPalette) composer.consume(paletteLocal)).backdrop;
            composer.startReplaceGroup(-1224400529);
            // The draw lambda's keys are the backdrop color, the enabled slot (bits 1-3 equal 4
            // means changed), the scan State and the color slot (bits 4-6 equal 32). The
            // non-short-circuit | makes every composer.changed call run on every pass, so each one
            // reads its own remembered slot in the same order every time.
            boolean changedAny = composer.changed(backdropColor) | (changedFlags & 0xe) == 4 | composer.changed(scan)
                    | (changedFlags & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt when a key changed or when the slot still holds vq0.a;
            // otherwise the stored instance is reused, so the callback object stays the same
            // across recompositions that changed nothing it captures.
            if (changedAny || rememberedValue == vq0.a) {
                BackdropLambda lambda = new BackdropLambda(backdropColor, enabled, color, scan);
                composer.updateRememberedValue(lambda);
                rememberedValue = lambda;
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // changedFlags >> 6 & 0xe moves the modifier slot (bits 7-9) down to bits 1-3, the
            // first slot of v80.c, whose first argument is modifier.
            v80.c(modifier, onDraw, composer, changedFlags >> 6 & 0xe);
        }
        // endRestartGroup returns null when nothing in this group needs a restart hook. Otherwise
        // the scope receives a ToggleContent holding the original flags and the three arguments,
        // so the runtime can recompose this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContent(flags, color, modifier, enabled));
        }
    }

    /**
     * Lays out the header row: a weighted column with the title and node caption, then a rounded
     * chip holding a status dot and the state label. The dot's strength depends on state and
     * pulse; state is compared by its ordinal for change tracking.
     */
    public static final void drawConsoleCard(ReceiverState state, long color, float pulse, Composer composer, int flags) {
        composer.startRestartGroup(-1272826274);
        int changedFlags = flags
                | (composer.changed(state.ordinal()) ? 4 : 2)
                | (composer.changed(color) ? 32 : 16)
                | (composer.changed(pulse) ? 256 : 128);
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiverPalette palette = (ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal);
            Alignment.Vertical bias = pb2.E;
            Arrangement.Horizontal top = wt.a;
            MeasurePolicy rowPolicy = h06.a(top, bias, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = hb4.b;
            Modifier container = pf3.i0(composer, companion);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            // Node emission pattern used throughout this file: while inserting, the node is
            // created with factory, otherwise the existing node is reused. The ep6 calls then
            // apply the measure policy, composition locals, compound key hash, rq0.g and modifier.
            // In this method three startReusableNode calls (row, column, chip) are matched by
            // three endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(rowPolicy, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(localMap, composer, setLocals);
            Integer hashKey = hash;
            Function2 setHashKey = rq0.f;
            ep6.i(composer, hashKey, setHashKey);
            l3 setRuntime = rq0.g;
            ep6.k(composer, setRuntime);
            Function2 setModifier = rq0.c;
            ep6.n(container, composer, setModifier);
            // The weight is the literal 1.0F, so this branch does not run; it would fire only if
            // the weight were changed to zero or below.
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0F with fill true lets the title column take the width the status chip
            // leaves over.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier container2 = pf3.i0(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setPolicy);
            ep6.n(localMap2, composer, setLocals);
            xj0.u(hash2, composer, setHashKey, composer, setRuntime);
            ep6.n(container2, composer, setModifier);
            long titleColor = palette.primaryText;
            long spacing = vq6.k(13);
            FontWeight title = m22.A;
            e67.b("ORIZON RECEIVER", null, titleColor, spacing, title, null, vq6.j(2.2), null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782598, 0, 130898);
            hp6.a(composer, il6.i(companion, 3));
            long nodeColor = palette.secondary;
            long nodeSpacing = vq6.k(9);
            long nodeSize = vq6.j(1.4);
            GenericFontFamily mono = k12.c;
            e67.b("NODE \u00b7 MOBILE RELAY", null, nodeColor, nodeSpacing, null, mono, nodeSize, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12585990, 0, 130866);
            // The title column closes before the chip starts, so the chip becomes the row's second
            // child.
            composer.endNode();
            Modifier outer = qz7.m(companion, d06.a(50));
            // The chip background and border use color at two strengths, 0.14F and 0.35F through
            // sj0.c; d06.a(50) serves as the shape for clip and border alike.
            long haloColor = sj0.c(color, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            Shape empty = k41.i;
            Modifier padded = uc8.P(k41.m(pw7.o(outer, haloColor, empty), 1,
                    sj0.c(color, 0.35F, 0.0F, 0.0F, 0.0F, 14), d06.a(50)), 12, 6);
            MeasurePolicy rowPolicy2 = h06.a(top, bias, composer, 48);
            int hash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier container3 = pf3.i0(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy2, composer, setPolicy);
            ep6.n(localMap3, composer, setLocals);
            xj0.u(hash3, composer, setHashKey, composer, setRuntime);
            ep6.n(container3, composer, setModifier);
            float spacer = 7;
            // Status dot: OFFLINE uses a fixed 0.5F; any other state uses 0.65F * pulse + 0.35F,
            // so pulse 0F gives 0.35F and pulse 1F gives 1.0F, and the dot follows the caller's
            // pulse.
            d60.a(pw7.o(qz7.m(il6.n(companion, spacer), d06.a(50)),
                    sj0.c(color, state == ReceiverState.OFFLINE ? 0.5F : 0.65F * pulse + 0.35F, 0.0F, 0.0F, 0.0F, 14),
                    empty), composer, 0);
            hp6.a(composer, il6.r(companion, spacer));
            // changedFlags << 3 & 0x380 shifts this method's color slot (bits 4-6) up to bits 7-9,
            // the third slot of e67.b, where color is passed.
            e67.b(state.label, null, color, vq6.k(10), title, mono, vq6.j(1.2), null, null, 0L, 0, false, 0, 0, null,
                    null, composer, changedFlags << 3 & 0x380 | 0xc30c00, 0, 130834);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConsoleBlock(state, color, pulse, flags));
        }
    }

    /**
     * Draws a thin progress bar. progress is passed through e01.v with bounds 0F and 1F, animated
     * by gk.b with 420 as the spec's first argument, and used for a gradient fill over a rounded
     * track of height 5. Only progress and color are compared, so skipping needs the caller's
     * flags to carry 128 in the modifier slot.
     */
    public static final void drawLinkProgress(float progress, int flags, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-529101980);
        if (((flags | (composer.changed(progress) ? 4 : 2) | (composer.changed(color) ? 32 : 16)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The animated target is read during composition below, so every animation frame
            // recomposes this function.
            State target = gk.b(e01.v(progress, 0.0F, 1.0F), qj8.U(420, 0, null, 6), "linkProgress", composer, 3120,
                    20);
            long track = ((ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal)).track;
            Modifier inset = il6.g(modifier, 1.0F);
            float barHeight = 5;
            // Track: il6.g(modifier, 1.0F), height barHeight, rounded by d06.a(50), filled with
            // the palette track color.
            Modifier container = pw7.o(qz7.m(il6.i(inset, barHeight), d06.a(50)), track, k41.i);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier node = pf3.i0(composer, container);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, rq0.e);
            ep6.n(localMap, composer, rq0.d);
            ep6.i(composer, hash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(node, composer, rq0.c);
            float fraction = ((Number) target.getValue()).floatValue();
            // The animated fraction goes to il6.g, the call the track makes with 1.0F, so the
            // fill's width follows the fraction relative to the track.
            Modifier fill = qz7.m(il6.i(il6.g(hb4.b, fraction), barHeight), d06.a(50));
            // The gradient runs from the 0.5F variant of color to color itself.
            Color[] colors = new Color[2];
            long fadedColor = sj0.c(color, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            colors[0] = sj0.box(fadedColor);
            colors[1] = sj0.box(color);
            d60.a(pw7.n(fill, yx.n(14, lj0.H0(colors)), null, 6), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This ConsoleBlock takes progress, color and modifier; drawConsoleCard builds its
            // ConsoleBlock from state, color and pulse instead.
            scope.updateScope(new ConsoleBlock(progress, color, modifier, flags));
        }
    }

    /**
     * Draws a fan icon turning on its own transition. spin runs from 0F to 360F and restarts, with
     * 620 as the spec's first argument when fast and 1800 otherwise. The angle reaches the 24-unit
     * box through v50.P, while FanRotation, the draw callback, captures only color and the palette
     * fan color.
     */
    public static final void drawFan(boolean enabled, boolean fast, long color, Composer composer, int flags) {
        composer.startRestartGroup(744455684);
        int changedFlags = flags
                | (composer.changed(enabled) ? 4 : 2)
                | (composer.changed(fast) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State spin = th7.y(th7.k0("fan", composer, 0), 0.0F, 360.0F,
                    qj8.H(qj8.U(fast ? 620 : 1800, 0, wl1.d, 2), RepeatMode.Restart, 4), "fanSpin", composer, 29112, 0);
            long fanColor = ((ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal)).fan;
            // When disabled the angle passed is 0F. spin is still created on each composition, but
            // only when enabled is its value read, and that read recomposes this function every
            // frame.
            Modifier modifier = v50.P(il6.n(hb4.b, 24), enabled ? ((Number) spin.getValue()).floatValue() : 0.0F);
            composer.startReplaceGroup(-1633490746);
            // The keys are the color slot (bits 7-9 equal 256) and fanColor. The spin value is not
            // a key because it is applied through the modifier, not the lambda.
            boolean changedSpin = (changedFlags & 0x380) == 256 | composer.changed(fanColor);
            Object rememberedValue = composer.rememberedValue();
            if (changedSpin || rememberedValue == vq0.a) {
                rememberedValue = new FanRotation(color, fanColor);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            v80.c(modifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ReceiverUpdate takes 0 as its last argument here and 1 in drawRadar, which passes
            // the same three kinds of argument.
            scope.updateScope(new ReceiverUpdate(enabled, fast, color, flags, 0));
        }
    }

    /**
     * Draws the full-width pill power button. Its gradient, border and glow depend on enabled and
     * pulse, and the cached power icon sits in a glow circle. The label comes from
     * R.string.receiver_settings_stop when enabled and from receiver_settings_enable otherwise. A
     * click runs a remembered PowerButtonUpdate built from onToggle and enabled.
     */
    public static final void drawPowerButton(boolean enabled, long color, float pulse, Function1 onToggle, Composer composer,
            int flags) {
        composer.startRestartGroup(159263906);
        // onToggle is compared with changedInstance, so a new lambda object counts as changed even
        // if it behaves the same.
        int changedFlags = flags
                | (composer.changed(enabled) ? 4 : 2)
                | (composer.changed(color) ? 32 : 16)
                | (composer.changed(pulse) ? 256 : 128)
                | (composer.changedInstance(onToggle) ? 2048 : 1024);
        // Four slots: 0x493 adds bit 10 to 0x93 and expects 1170 (2|16|128|1024), so skipping
        // needs enabled, color, pulse and onToggle all unchanged and bit 0 clear.
        if ((changedFlags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiverPalette palette = (ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal);
            Brush gradient;
            // When enabled the gradient uses color at 0.28F and 0.14F; when disabled it takes the
            // palette's buttonStart and buttonEnd, so the idle button follows the theme.
            if (enabled) {
                Color[] colors = new Color[2];
                long startColor = sj0.c(color, 0.28F, 0.0F, 0.0F, 0.0F, 14);
                colors[0] = sj0.box(startColor);
                long endColor = sj0.c(color, 0.14F, 0.0F, 0.0F, 0.0F, 14);
                colors[1] = sj0.box(endColor);
                gradient = yx.n(14, lj0.H0(colors));
            } else {
                Color[] colors = new Color[2];
                long startColor = palette.buttonStart;
                colors[0] = sj0.box(startColor);
                long endColor = palette.buttonEnd;
                colors[1] = sj0.box(endColor);
                gradient = yx.n(14, lj0.H0(colors));
            }
            float ringAlpha;
            // Ring strength: enabled gives 0.45F * pulse + 0.35F, from 0.35F at pulse 0F to 0.8F
            // at pulse 1F; disabled is a flat 0.16F.
            if (enabled) {
                ringAlpha = 0.45F * pulse + 0.35F;
            } else {
                ringAlpha = 0.16F;
            }
            Modifier companion = hb4.b;
            Modifier fillStyled = pw7.n(qz7.m(il6.i(il6.g(companion, 1.0F), 56), d06.a(50)), gradient, null, 6);
            float borderWidth;
            if (enabled) {
                borderWidth = (float) 1.5;
            } else {
                borderWidth = 1;
            }
            Modifier sized = k41.m(fillStyled, borderWidth, sj0.c(color, ringAlpha, 0.0F, 0.0F, 0.0F, 14), d06.a(50));
            composer.startReplaceGroup(-1633490746);
            // The click callback is keyed on enabled (bits 1-3 equal 4) and onToggle (bits 10-12
            // equal 2048). Color and pulse are left out because PowerButtonUpdate does not receive
            // them.
            int changeBits = ((changedFlags & 0xe) == 4 ? 1 : 0) | ((changedFlags & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (changeBits != 0 || rememberedValue == vq0.a) {
                rememberedValue = new PowerButtonUpdate(onToggle, enabled, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // qj8.s gets the styled modifier and onClick; the row built on the result holds the
            // icon circle and the label.
            Modifier clickable = qj8.s(sized, false, null, onClick, 15);
            MeasurePolicy rowPolicy = h06.a(wt.e, pb2.E, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier container = pf3.i0(composer, clickable);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(rowPolicy, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(localMap, composer, setLocals);
            Integer hashKey = hash;
            Function2 setHashKey = rq0.f;
            ep6.i(composer, hashKey, setHashKey);
            l3 setRuntime = rq0.g;
            ep6.k(composer, setRuntime);
            Function2 setModifier = rq0.c;
            ep6.n(container, composer, setModifier);
            // Glow circle behind the icon: color at 0.25F + 0.25F * pulse when enabled (0.25F to
            // 0.5F), and at 0.12F when off.
            Modifier glowBg = pw7.o(qz7.m(il6.n(companion, 30), d06.a(50)),
                    sj0.c(color, enabled ? pulse * 0.25F + 0.25F : 0.12F, 0.0F, 0.0F, 0.0F, 14), k41.i);
            MeasurePolicy boxPolicy = d60.d(pb2.y, false);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier node2 = pf3.i0(composer, glowBg);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setPolicy);
            ep6.n(localMap2, composer, setLocals);
            xj0.u(hash2, composer, setHashKey, composer, setRuntime);
            ep6.n(node2, composer, setModifier);
            // The icon is built from path commands only while mk8.k is null, then stored there.
            // Later calls, and any other code reading mk8.k, get the same ImageVector.
            ImageVector icon = mk8.k;
            if (icon == null) {
                fj2 builder = new fj2("Filled.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = rm7.a;
                SolidColor solid = ro6.a(sj0.b);
                va0 path = new va0(1);
                path.k(13.0F, 3.0F);
                path.h(-2.0F);
                path.o(10.0F);
                path.h(2.0F);
                path.i(13.0F, 3.0F);
                path.d();
                path.k(17.83F, 5.17F);
                path.j(-1.42F, 1.42F);
                path.e(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                path.f(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                path.m(-7.0F, -3.13F, -7.0F, -7.0F);
                path.f(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                path.i(6.17F, 5.17F);
                path.e(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                path.f(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                path.m(9.0F, -4.03F, 9.0F, -9.0F);
                path.f(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                path.d();
                fj2.a(builder, path.b, 0, solid);
                icon = builder.b();
                mk8.k = icon;
            }
            // The icon and label take color when enabled and the palette's secondary color when
            // off.
            long labelColor = enabled ? color : palette.secondary;
            uh2.a(icon, null, il6.n(companion, 17), labelColor, composer, 432, 0);
            composer.endNode();
            hp6.a(composer, il6.r(companion, 12));
            // Each branch calls ob3.m with its own integer and resource id, so only one of the two
            // strings is looked up per composition.
            e67.b(enabled ? ob3.m(composer, 2135958645, R.string.receiver_settings_stop, composer, false)
                    : ob3.m(composer, 2136043027, R.string.receiver_settings_enable, composer, false), null,
                    enabled ? palette.primaryText : palette.secondary, vq6.k(14), m22.A, null, vq6.j(0.8), null, null,
                    0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PowerButtonScope(enabled, color, pulse, onToggle, flags));
        }
    }

    /**
     * Draws a 24-unit glowing dot. pulse swings between 0.5F and 1F and reverses each cycle, with
     * 1100 as the spec's first argument. GlowPainter draws from enabled, color and the pulse
     * State.
     */
    public static final void drawPulseDot(boolean enabled, long color, Composer composer, int flags) {
        composer.startRestartGroup(-1366496246);
        int changedFlags = flags
                | (composer.changed(enabled) ? 4 : 2)
                | (composer.changed(color) ? 32 : 16);
        // Two slots: mask 0x13 with target 18 (2|16) skips only when enabled and color are both
        // unchanged and bit 0 is clear.
        if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State pulse = th7.y(th7.k0("pulseDot", composer, 0), 0.5F, 1.0F,
                    qj8.H(qj8.U(1100, 0, vl1.a, 2), RepeatMode.Reverse, 4), "pulseScale", composer, 29112, 0);
            Modifier modifier = il6.n(hb4.b, 24);
            composer.startReplaceGroup(-1746271574);
            // GlowPainter is rebuilt when enabled (bits 1-3 equal 4), color (bits 4-6 equal 32) or
            // the pulse State object changes. The animated value is not a key because the State is
            // passed, not its value.
            boolean changedPulse = (changedFlags & 0xe) == 4 | (changedFlags & 0x70) == 32 | composer.changed(pulse);
            Object rememberedValue = composer.rememberedValue();
            if (changedPulse || rememberedValue == vq0.a) {
                rememberedValue = new GlowPainter(enabled, color, pulse);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            v80.c(modifier, onDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ToggleLambda takes 1 as its second argument here and 0 in drawBars, which passes the
            // same flags, color and enabled.
            scope.updateScope(new ToggleLambda(flags, 1, color, enabled));
        }
    }

    /**
     * Entry composable for the console. It derives the ReceiverState and status color, resolves a
     * palette from the current theme and starts the breathe and glow animations. It then composes
     * BroadcastStatusContent with them under a paletteLocal provider. streamState is consulted
     * only when enabled is true, starting is false and running is true. running and streamState
     * are not passed on to the content.
     */
    public static final void drawReceiverConsole(boolean enabled, boolean starting, boolean running,
            ReceiverStreamState streamState, String title, int progress, long startedAt, Function1 onToggle,
            Modifier modifier, Composer composer, int changedFlags) {
        tp2.p(streamState, "streamState");
        tp2.p(onToggle, "onToggle");
        composer.startRestartGroup(-214237111);
        int bits;
        // When the caller leaves bits 1-2 at zero, the change state of enabled is unknown and
        // composer.changed decides; otherwise the caller's answer is kept. The same test repeats
        // for each later slot. Each composer.changed call reads one remembered slot, so the calls
        // must stay in this order.
        if ((changedFlags & 6) == 0) {
            bits = (composer.changed(enabled) ? 4 : 2) | changedFlags;
        } else {
            bits = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            bits |= composer.changed(starting) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            bits |= composer.changed(running) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            bits |= composer.changed(streamState.ordinal()) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            bits |= composer.changed(title) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            bits |= composer.changed(progress) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            bits |= composer.changed(startedAt) ? 1048576 : 524288;
        }
        // The skip test spans nine slots. Slots 0 to 7 cover enabled through onToggle. The mask
        // 0x2492493 checks bit 0 and the low bit of every slot, and 38347922 (0x2492492) requires
        // each slot to read unchanged. Slot 8 is preset by OR'ing in 0x6000000.
        Modifier result;
        // The modifier slot is always treated as its default value.
        if (((((0xc00000 & changedFlags) == 0 ? bits | (composer.changedInstance(onToggle) ? 8388608 : 4194304) : bits)
                | 0x6000000) & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, result is the caller's modifier, and the restart object stores that
            // value.
            result = modifier;
        } else {
            // statusColor starts as e77.b(composer); only the switch case that breaks without
            // assigning keeps this value.
            long statusColor = e77.b(composer);
            composer.startReplaceGroup(1313132576);
            Object colors = composer.consume(jk0.a);
            boolean isDark;
            // The scheme counts as dark when v80.W of gk0.n(colors) is below 0.5F. For example,
            // 0.2F selects the built-in receiverPalette and 0.8F builds a palette from colors.
            if (v80.W(gk0.n(colors)) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            composer.startReplaceGroup(-1633490746);
            // Keyed on the colors object and isDark, so the light palette is rebuilt only when the
            // scheme or its darkness changes.
            boolean changedScheme = composer.changed(colors) | composer.changed(isDark);
            Object rememberedValue = composer.rememberedValue();
            if (changedScheme || rememberedValue == vq0.a) {
                if (isDark) {
                    rememberedValue = ReceiverConsoleKt.receiverPalette;
                } else {
                    long surface;
                    long surface2;
                    // Light palette: the sixth and seventh values are both gk0.H(colors), as are
                    // the ninth and tenth. The eighth is gk0.A(colors) passed through sj0.c at
                    // 0.22F.
                    rememberedValue = new ReceiverPalette(gk0.G(colors), gk0.p(colors), gk0.B(colors), gk0.q(colors), gk0.s(colors),
                            surface = gk0.H(colors), surface,
                            sj0.c(gk0.A(colors), 0.22F, 0.0F, 0.0F, 0.0F, 14),
                            surface2 = gk0.H(colors), surface2, gk0.F(colors));
                }
                composer.updateRememberedValue(rememberedValue);
            }
            ReceiverPalette palette = (ReceiverPalette) rememberedValue;
            composer.endReplaceGroup();
            // Two endReplaceGroup calls close the inner remember group and then the outer group
            // opened before consuming jk0.a, the reverse of their opening order.
            composer.endReplaceGroup();
            // State precedence: when disabled the state is OFFLINE whatever else holds. When
            // enabled and starting, or enabled and not running, it is STARTING. Example: enabled,
            // not starting, running and PREPARING give LINKING; the same flags with a stream state
            // other than READY, PREPARING or FAILED give STANDBY.
            ReceiverState receiverState;
            if (!enabled) {
                receiverState = ReceiverState.OFFLINE;
            } else if (!starting && running) {
                if (streamState == ReceiverStreamState.READY) {
                    receiverState = ReceiverState.ON_AIR;
                } else if (streamState == ReceiverStreamState.PREPARING) {
                    receiverState = ReceiverState.LINKING;
                } else if (streamState == ReceiverStreamState.FAILED) {
                    receiverState = ReceiverState.FAULT;
                } else {
                    receiverState = ReceiverState.STANDBY;
                }
            } else {
                receiverState = ReceiverState.STARTING;
            }
            long secondary = palette.secondary;
            // The switch uses the ordinal, so it depends on the declaration order of
            // ReceiverState's constants; reordering them changes which color each state gets. Case
            // 2 breaks without assigning, keeping the theme color from e77.b.
            switch (receiverState.ordinal()) {
                case 0:
                    statusColor = secondary;
                    break;
                case 1:
                    statusColor = warningColor;
                    break;
                case 2:
                    // keeps the theme color
                    break;
                case 3:
                    statusColor = warningColor;
                    break;
                case 4:
                    statusColor = signalColor;
                    break;
                case 5:
                    statusColor = errorColor;
                    break;
                // An ordinal above 5 reaches this branch and throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // breathe runs from 0F to 1F and back (Reverse) on the console's own transition, with
            // 2200 as the spec's first argument; the content receives it as a State.
            State breathe = th7.y(th7.k0("receiverConsole", composer, 0), 0.0F, 1.0F,
                    qj8.H(qj8.U(2200, 0, vl1.a, 2), RepeatMode.Reverse, 4), "breathe", composer, 29112, 0);
            float target = enabled ? 1.0F : 0.0F;
            // glow's target is 1F when enabled and 0F when not, with 600 as the spec's first
            // argument; the content receives it as a State.
            State glow = gk.b(target, qj8.U(600, 0, null, 6), "glow", composer, 3120, 20);
            // The palette chosen above is provided through paletteLocal for everything
            // BroadcastStatusContent composes, so consume calls beneath it get this palette rather
            // than the DefaultProvider value.
            lx4.a(ReceiverConsoleKt.paletteLocal.provides(palette), qm8.W(789762953,
                    new BroadcastStatusContent(palette, statusColor, glow, breathe, enabled, receiverState, title,
                            startedAt, onToggle, progress), composer), composer, 56);
            // After composing, result is hb4.b rather than the caller's modifier, and this is the
            // value the restart object stores below.
            result = hb4.b;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the caller's original changedFlags, not the bits
            // computed above.
            scope.updateScope(new ReceiverConsoleUpdate(enabled, starting, running, streamState, title, progress, startedAt,
                    onToggle, result, changedFlags));
        }
    }

    /**
     * Draws the radar. Three expanding rings and a sweep share one transition, and RadarRingLambda
     * paints them on a full-size canvas inside a 182-unit box. On top sit a dish whose size
     * follows dishScale and a 52-unit circle holding the antenna icon.
     */
    public static final void drawRadar(boolean enabled, boolean fast, long color, Composer composer, int flags) {
        composer.startRestartGroup(-888259965);
        int changedFlags = flags
                | (composer.changed(enabled) ? 4 : 2)
                | (composer.changed(fast) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = th7.k0("radar", composer, 0);
            Easing easing = wl1.d;
            TweenSpec ringSpec = qj8.U(2600, 0, easing, 2);
            RepeatMode restart = RepeatMode.Restart;
            // ring1, ring2 and ring3 use identical specs with 2600 as the first argument. ring2
            // and ring3 pass -870 and -1740 to ConsoleSpecs.offsetRepeatable, steps of 870, which
            // is just over a third of 2600.
            State ring1 = th7.y(transition, 0.0F, 1.0F, qj8.H(ringSpec, restart, 4), "ring1", composer, 29112, 0);
            TweenSpec ringSpec2 = qj8.U(2600, 0, easing, 2);
            State ring2 = th7.y(transition, 0.0F, 1.0F, ConsoleSpecs.offsetRepeatable(ringSpec2, restart, -870), "ring2", composer, 29112, 0);
            TweenSpec ringSpec3 = qj8.U(2600, 0, easing, 2);
            State ring3 = th7.y(transition, 0.0F, 1.0F, ConsoleSpecs.offsetRepeatable(ringSpec3, restart, -1740), "ring3", composer, 29112,
                    0);
            // sweep turns from 0F to 360F, with 2400 as the spec's first argument when fast and
            // 6000 otherwise.
            State sweep = th7.y(transition, 0.0F, 360.0F, qj8.H(qj8.U(fast ? 2400 : 6000, 0, easing, 2), restart, 4),
                    "sweep", composer, 29112, 0);
            // dishScale animates toward 1F when enabled and 0.92F when not. The dish size is that
            // value times 72: 72 units when enabled, about 66.2 when disabled.
            float dishTarget = enabled ? 1.0F : 0.92F;
            State dishScale = gk.b(dishTarget, qj8.U(500, 0, null, 6), "dishScale", composer, 3120, 20);
            ReceiverPalette palette = (ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal);
            Modifier companion = hb4.b;
            Modifier radarSize = il6.n(companion, 182);
            Alignment centerAlign = pb2.y;
            MeasurePolicy boxPolicy = d60.d(centerAlign, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier radarNode = pf3.i0(composer, radarSize);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(boxPolicy, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(localMap, composer, setLocals);
            Integer hashKey = hash;
            Function2 setHashKey = rq0.f;
            ep6.i(composer, hashKey, setHashKey);
            l3 setRuntime = rq0.g;
            ep6.k(composer, setRuntime);
            Function2 setModifier = rq0.c;
            ep6.n(radarNode, composer, setModifier);
            Modifier canvasFill = il6.e(companion, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // The ring painter is keyed on color (bits 7-9), enabled (bits 1-3), the palette and
            // the four animation State objects. fast is not a key because it only shapes sweep's
            // spec. dishScale is not a key because it is read for the dish size, not by the
            // painter.
            boolean changedDish = (changedFlags & 0x380) == 256
                    | ((changedFlags & 0xe) == 4 | composer.changed(palette) | composer.changed(sweep))
                    | composer.changed(ring1) | composer.changed(ring2) | composer.changed(ring3);
            Object rememberedValue = composer.rememberedValue();
            if (changedDish || rememberedValue == vq0.a) {
                RadarRingLambda ringLambda = new RadarRingLambda(palette, enabled, color, sweep, ring1, ring2, ring3);
                composer.updateRememberedValue(ringLambda);
                rememberedValue = ringLambda;
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            v80.c(canvasFill, onDraw, composer, 6);
            Modifier dishStyled = qz7.m(il6.n(companion, ((Number) dishScale.getValue()).floatValue() * 72), d06.a(50));
            // The dish's two colors run from color at 0.34F (enabled) or 0.1F (disabled) to sj0.g.
            float glowAlpha = enabled ? 0.34F : 0.1F;
            Color[] dishColors = new Color[2];
            long glowColor = sj0.c(color, glowAlpha, 0.0F, 0.0F, 0.0F, 14);
            dishColors[0] = sj0.box(glowColor);
            long transparent = sj0.g;
            dishColors[1] = sj0.box(transparent);
            Modifier dishBrushed = pw7.n(dishStyled, yx.u(lj0.H0(dishColors), 0L, 0.0F, 14), null, 6);
            MeasurePolicy dishBoxPolicy = d60.d(centerAlign, false);
            int dishHash = composer.getCompoundKeyHash();
            CompositionLocalMap dishLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dishNode = pf3.i0(composer, dishBrushed);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(dishBoxPolicy, composer, setPolicy);
            ep6.n(dishLocalMap, composer, setLocals);
            xj0.u(dishHash, composer, setHashKey, composer, setRuntime);
            ep6.n(dishNode, composer, setModifier);
            // Center circle: filled with the palette surface, with a 1-unit border of color at
            // 0.6F when enabled and 0.2F when not.
            Modifier sweepStyled = k41.m(pw7.o(qz7.m(il6.n(companion, 52), d06.a(50)), palette.surface, k41.i), 1,
                    sj0.c(color, enabled ? 0.6F : 0.2F, 0.0F, 0.0F, 0.0F, 14), d06.a(50));
            MeasurePolicy ringBoxPolicy = d60.d(centerAlign, false);
            int ringHash = composer.getCompoundKeyHash();
            CompositionLocalMap ringLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier ringNode = pf3.i0(composer, sweepStyled);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(ringBoxPolicy, composer, setPolicy);
            ep6.n(ringLocalMap, composer, setLocals);
            xj0.u(ringHash, composer, setHashKey, composer, setRuntime);
            ep6.n(ringNode, composer, setModifier);
            // The antenna icon is built once from path commands and cached in lx4.n, the same
            // scheme mk8.k follows for the power icon.
            ImageVector antennaIcon = lx4.n;
            if (antennaIcon == null) {
                fj2 builder = new fj2("Filled.SettingsInputAntenna", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = rm7.a;
                SolidColor solid = ro6.a(sj0.b);
                va0 path = hk0.s(12.0F, 5.0F);
                path.f(-3.87F, 0.0F, -7.0F, 3.13F, -7.0F, 7.0F);
                path.h(2.0F);
                path.f(0.0F, -2.76F, 2.24F, -5.0F, 5.0F, -5.0F);
                path.m(5.0F, 2.24F, 5.0F, 5.0F);
                path.h(2.0F);
                path.f(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                path.d();
                path.k(13.0F, 14.29F);
                path.f(0.88F, -0.39F, 1.5F, -1.26F, 1.5F, -2.29F);
                path.f(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
                path.l(9.5F, 10.62F, 9.5F, 12.0F);
                path.f(0.0F, 1.02F, 0.62F, 1.9F, 1.5F, 2.29F);
                path.o(3.3F);
                path.i(7.59F, 21.0F);
                path.i(9.0F, 22.41F);
                path.j(3.0F, -3.0F);
                path.j(3.0F, 3.0F);
                path.i(16.41F, 21.0F);
                hk0.x(path, 13.0F, 17.59F, -3.3F);
                path.k(12.0F, 1.0F);
                path.e(5.93F, 1.0F, 1.0F, 5.93F, 1.0F, 12.0F);
                path.h(2.0F);
                path.f(0.0F, -4.97F, 4.03F, -9.0F, 9.0F, -9.0F);
                path.m(9.0F, 4.03F, 9.0F, 9.0F);
                path.h(2.0F);
                path.f(0.0F, -6.07F, -4.93F, -11.0F, -11.0F, -11.0F);
                path.d();
                fj2.a(builder, path.b, 0, solid);
                antennaIcon = builder.b();
                lx4.n = antennaIcon;
            }
            // The icon tint follows enabled: color when on, the palette's secondary color when
            // off.
            long iconColor = enabled ? color : palette.secondary;
            uh2.a(antennaIcon, null, il6.n(companion, 26), iconColor, composer, 432, 0);
            hk0.y(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiverUpdate(enabled, fast, color, flags, 1));
        }
    }

    /**
     * Draws the status panel. A column with top padding 14 holds a bordered panel row whose
     * weighted column shows a prefix line and the title, plus a percentage while linking. Below
     * the panel, qs2.d receives whether state is LINKING and a StatusLineLambda built from
     * progress and color.
     */
    public static final void drawStatusLine(String title, ReceiverState state, long color, int progress,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1711498207);
        int bits = changedFlags
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(state.ordinal()) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128)
                | (composer.changed(progress) ? 2048 : 1024);
        // Four slots: title, state ordinal, color and progress must all read unchanged (1170) with
        // bit 0 clear to skip.
        if ((bits & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiverPalette palette = (ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal);

            Modifier companion = hb4.b;
            float statusTopSpacing = 14;
            Modifier statusRoot = uc8.S(companion, 0.0F, statusTopSpacing, 0.0F, 0.0F, 13);

            Arrangement.Vertical rowArrangement = wt.c;
            Alignment.Horizontal rowVAlign = pb2.G;
            MeasurePolicy rowMeasure = qk0.a(rowArrangement, rowVAlign, composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNode = pf3.i0(composer, statusRoot);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(rowMeasure, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(rowLocalMap, composer, setLocals);
            Integer hashKey = rowHash;
            Function2 setHashKey = rq0.f;
            ep6.i(composer, hashKey, setHashKey);
            l3 setRuntime = rq0.g;
            ep6.k(composer, setRuntime);
            Function2 setModifier = rq0.c;
            ep6.n(rowNode, composer, setModifier);

            Modifier dotFill = il6.g(companion, 1.0F);
            float panelRadius = 16;
            // Panel: full width, rounded 16, filled with the palette panel color and bordered with
            // color at 0.22F, then padded by statusTopSpacing (14) and 12.
            Modifier dotPadded = uc8.P(k41.m(pw7.o(qz7.m(dotFill, d06.b(panelRadius)), palette.panel, k41.i), 1,
                    sj0.c(color, 0.22F, 0.0F, 0.0F, 0.0F, 14), d06.b(panelRadius)), statusTopSpacing, 12);

            Alignment.Vertical bias = pb2.E;
            MeasurePolicy dotRowPolicy = h06.a(wt.a, bias, composer, 48);
            int dotRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap dotRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dotRowNode = pf3.i0(composer, dotPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(dotRowPolicy, composer, setPolicy);
            ep6.n(dotRowLocalMap, composer, setLocals);
            xj0.u(dotRowHash, composer, setHashKey, composer, setRuntime);
            ep6.n(dotRowNode, composer, setModifier);

            // The weight is the constant 1.0F, so this check does not fire.
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy innerRowMeasure = qk0.a(rowArrangement, rowVAlign, composer, 0);
            int innerRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerRowNode = pf3.i0(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(innerRowMeasure, composer, setPolicy);
            ep6.n(innerRowLocalMap, composer, setLocals);
            xj0.u(innerRowHash, composer, setHashKey, composer, setRuntime);
            ep6.n(innerRowNode, composer, setModifier);

            String statusPrefix;
            // Only ON_AIR reads NOW RELAYING; every other state, including OFFLINE and FAULT,
            // shows TUNING.
            if (state == ReceiverState.ON_AIR) {
                statusPrefix = "NOW RELAYING";
            } else {
                statusPrefix = "TUNING";
            }
            long prefixSpacing = vq6.k(9);
            long prefixSize = vq6.j(1.6);
            FontWeight prefixTitle = m22.A;
            // prefixFlags keeps this method's color slot (bits 7-9) in place, because color is
            // also the third argument of e67.b; the percentage text reuses it.
            int prefixFlags = bits & 0x380;
            GenericFontFamily mono = k12.c;
            e67.b(statusPrefix, null, color, prefixSpacing, prefixTitle, mono, prefixSize, null, null, 0L, 0, false,
                    0, 0, null, null, composer, prefixFlags | 0xc30c00, 0, 130834);

            hp6.a(composer, il6.i(companion, 4));

            e67.b(title, null, palette.primaryText, vq6.k(15), m22.z, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, bits & 0xe | 0x30c00, 3120, 120786);

            composer.endNode();

            // The replace group wraps the optional percentage, so whether it appears does not
            // shift the slots of the calls after it. The percentage shows only for LINKING, from
            // xj0.h(progress, "%").
            composer.startReplaceGroup(-2011197982);
            ReceiverState pctCheckState = ReceiverState.LINKING;
            if (state == pctCheckState) {
                e67.b(xj0.h(progress, "%"), null, color, vq6.k(13), prefixTitle, mono, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, prefixFlags | 0x30c00, 0, 130962);
            }
            composer.endReplaceGroup();

            composer.endNode();

            // The same LINKING test goes to qs2.d with StatusLineLambda(progress, 0, color) as
            // content. It sits outside the panel row but inside the outer column.
            qs2.d(state == pctCheckState, null, null, null, null,
                    qm8.W(1387023635, new StatusLineLambda(progress, 0, color), composer), composer, 1572870, 30);

            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLineUpdate(title, state, color, progress, changedFlags));
        }
    }

    /**
     * Draws five vertical bars, each 3 units wide, in a row spaced 3 apart and aligned by pb2.F.
     * When enabled, each bar's height follows its own animated value; when disabled, the bars form
     * a fixed V shape.
     */
    public static final void drawBars(boolean enabled, long color, Composer composer, int flags) {
        composer.startRestartGroup(-1210461710);
        if (((flags | (composer.changed(enabled) ? 4 : 2) | (composer.changed(color) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = th7.k0("bars", composer, 0);
            // These five integers are not heights: each becomes the first argument of its bar's
            // TweenSpec below.
            List barHeights = lj0.H0(new Integer[]{520, 700, 430, 610, 780});
            Alignment.Vertical bias = pb2.F;
            float arrangementSpacing = 3;
            MeasurePolicy rowPolicy = h06.a(wt.g(arrangementSpacing), bias, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = hb4.b;
            Modifier node = pf3.i0(composer, companion);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy, composer, rq0.e);
            ep6.n(localMap, composer, rq0.d);
            ep6.i(composer, hash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(node, composer, rq0.c);
            composer.startReplaceGroup(-1212696931);
            int index = 0;
            for (Object durationObj : barHeights) {
                int next = index + 1;
                if (index < 0) {
                    lj0.M0();
                    throw null;
                }
                TweenSpec spec = qj8.U(((Number) durationObj).intValue(), 0, vl1.a, 2);
                RepeatMode reverse = RepeatMode.Reverse;
                // Each bar animates from 0.25F to 1F and reverses, passing index * -90 to
                // ConsoleSpecs.offsetRepeatable: 0, -90, -180, -270 and -360 for bars 0 to 4.
                State bar = th7.y(transition, 0.25F, 1.0F, ConsoleSpecs.offsetRepeatable(spec, reverse, index * -90), c45.m(index, "bar"),
                        composer, 4536, 0);
                float barHeight;
                if (enabled) {
                    // Enabled height is value * 18 + 6, so 0.25F gives 10.5 and 1F gives 24.
                    // Reading bar.getValue() here recomposes the row on every animation frame.
                    barHeight = ((Number) bar.getValue()).floatValue() * 18 + 6;
                } else {
                    // Disabled: index is shifted by 2 and its absolute value scaled, giving
                    // heights 10, 7, 4, 7 and 10 for bars 0 to 4. Changing index here does not
                    // upset the loop, because index is reset from next right after.
                    index -= 2;
                    barHeight = Math.abs(index) * 3 + 4;
                }
                // Bars use color at 0.9F when enabled and 0.35F when off.
                d60.a(pw7.o(qz7.m(il6.i(il6.r(companion, arrangementSpacing), barHeight), d06.a(50)),
                        sj0.c(color, enabled ? 0.9F : 0.35F, 0.0F, 0.0F, 0.0F, 14), k41.i), composer, 0);
                index = next;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda(flags, 0, color, enabled));
        }
    }

    /**
     * Draws three metric tiles, cooling, throughput and uptime, in a row spaced 10 apart. A
     * remembered clock and an UptimeTicker keyed on whether the receiver is active and on
     * startedAt supply the current time. Uptime in whole seconds then drives both the uptime text
     * and a throughput figure computed from sines of it.
     */
    public static final void drawMetrics(ReceiverState state, long color, long startedAt, Composer composer, int flags) {
        composer.startRestartGroup(-258280991);
        int changedFlags = flags
                | (composer.changed(state.ordinal()) ? 4 : 2)
                | (composer.changed(color) ? 32 : 16)
                | (composer.changed(startedAt) ? 256 : 128);
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean onAir;
            if (state == ReceiverState.ON_AIR) {
                onAir = true;
            } else {
                onAir = false;
            }
            boolean active;
            // active holds for every state except OFFLINE and STARTING; onAir holds only for
            // ON_AIR, so onAir implies active.
            if (state != ReceiverState.OFFLINE && state != ReceiverState.STARTING) {
                active = true;
            } else {
                active = false;
            }
            // Shifting right by three moves startedAt's slot from bits 7-9 to bits 4-6, where the
            // combined test below reads it.
            int uptimeMask = changedFlags >> 3;
            Object rememberedValue = xj0.d(-755044220, 1849434622, composer);
            Object empty = vq0.a;
            // The clock is seeded once with System.currentTimeMillis() and reused in later
            // compositions. This method writes nothing to it afterwards; it is handed to
            // UptimeTicker.
            if (rememberedValue == empty) {
                long currentMillis = System.currentTimeMillis();
                rememberedValue = SnapshotLongStateKt.mutableLongStateOf(currentMillis);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableLongState clock = (MutableLongState) rememberedValue;
            composer.endReplaceGroup();

            Boolean activeBoxed = active;
            Long startedAtBoxed = startedAt;
            composer.startReplaceGroup(-1746271574);
            boolean activeChanged = composer.changed(active);
            // The test for startedAt, on the slot bits masked by 0x70. At 0x10 (unchanged), 0x10 ^
            // 0x30 = 32 is not above 32 and 0x10 & 0x30 is not 32, so it is false without a query.
            // At 0x20 (changed), the second test gives 32, so it is true. At 0, 0x30 = 48 exceeds
            // 32, so composer.changed(startedAt) decides.
            boolean combined = ((uptimeMask & 0x70 ^ 0x30) > 32 && composer.changed(startedAt)
                    || (uptimeMask & 0x30) == 32) | activeChanged;
            Object tickerBlock = composer.rememberedValue();
            if (combined || tickerBlock == empty) {
                tickerBlock = new UptimeTicker(active, startedAt, clock, null, 0);
                composer.updateRememberedValue(tickerBlock);
            }
            Function2 tickerFn = (Function2) tickerBlock;
            composer.endReplaceGroup();
            // pf3.i receives the boxed active and startedAt with the ticker; a new ticker object
            // is made only when one of those changed.
            pf3.i(activeBoxed, startedAtBoxed, tickerFn, composer);

            int uptime;
            // Uptime is 0 when inactive or when startedAt is 0 or negative. Otherwise it is the
            // whole seconds since startedAt, with a clock earlier than startedAt giving 0.
            // Example: clock 1,125,000 and startedAt 1,000,000 give 125.
            if (active) {
                long zeroLong = 0L;
                if (startedAt > 0L) {
                    long elapsed = (clock.getLongValue() - startedAt) / 1000L;
                    uptime = (int) (elapsed >= 0L ? elapsed : zeroLong);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    uptime = 0;
                }
            } else {
                composer.endReplaceGroup();
                uptime = 0;
            }

            float tick = uptime;
            // Throughput comes only from uptime, not from any measurement in this code. base
            // ranges from 3.5 to 7.3, wobble adds up to 1.1 either way and the last term up to
            // 0.6, so the sum stays within 1.8 to 9.0 before e01.v with 1.8F and 9.4F. At uptime 0
            // it is about 5.4 + 1.06 + 0.23 = 6.69.
            float base = (float) Math.sin(0.37F * tick) * 1.9F + 5.4F;
            float wobble = (float) Math.sin(0.91F * tick + 1.3F) * 1.1F + base;
            float mbps = e01.v((float) Math.sin(tick * 2.13F + 0.4F) * 0.6F + wobble, 1.8F, 9.4F);

            long secondary = ((ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal)).secondary;

            MeasurePolicy rowPolicy = h06.a(wt.g(10), pb2.D, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier node3 = pf3.i0(composer, hb4.b);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy, composer, rq0.e);
            ep6.n(localMap, composer, rq0.d);
            ep6.i(composer, hash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(node3, composer, rq0.c);

            String coolingValue;
            // Cooling text is HIGH when on air, AUTO when active otherwise, and OFF for OFFLINE
            // and STARTING.
            if (onAir) {
                coolingValue = "HIGH";
            } else if (active) {
                coolingValue = "AUTO";
            } else {
                coolingValue = "OFF";
            }

            Modifier coolingWeight = j06.a(1.0F);
            // The cooling icon is cast to ComposableLambdaImpl to reach the first metricRow
            // overload directly; the other two tiles go through the ComposableLambda overload.
            ComposableLambdaImpl coolingContent = (ComposableLambdaImpl) qm8.W(-2005695067, new CoolingLambda(color, secondary, active, onAir), composer);
            // metricTextFlags moves color's slot (bits 4-6) to metricRow's color slot (bits 7-9)
            // and sets 0x6006. That fills the label and icon slots, so metricRow takes them as
            // given without calling composer.changed; the value and modifier slots stay 0 and are
            // compared there.
            int metricTextFlags = changedFlags << 3 & 0x380 | 0x6006;
            metricRow("COOLING", coolingValue, color, coolingWeight, coolingContent, composer, metricTextFlags);

            String throughputValue;
            if (onAir) {
                String throughputFmt = "%.1f Mb/s";
                Object[] throughputArgs = new Object[]{Float.valueOf(mbps)};
                // Throughput shows a figure only for ON_AIR and IDLE otherwise. Locale.US fixes
                // the decimal point, so 6.69F formats as 6.7 Mb/s even on devices whose locale
                // uses a comma.
                throughputValue = String.format(Locale.US, throughputFmt, Arrays.copyOf(throughputArgs, 1));
            } else {
                throughputValue = "IDLE";
            }

            metricRow("THROUGHPUT", throughputValue, color, j06.a(1.0F),
                    qm8.W(1680646542, new ColorSwitchContent(onAir, color, secondary, 0), composer), composer,
                    metricTextFlags);

            // Example: uptime 3725 gives 1 hour, 2 minutes and 5 seconds, shown as 1:02:05; uptime
            // 125 has no hours and shows 02:05. Hours are neither padded nor capped, so 36000
            // shows 10:00:00.
            int uptimeHours = uptime / 3600;
            int uptimeMinutes = uptime % 3600 / 60;
            int uptimeSeconds = uptime % 60;
            String uptimeValue;
            if (uptimeHours > 0) {
                String hmsFmt = "%d:%02d:%02d";
                Object[] hmsArgs = new Object[]{
                        Integer.valueOf(uptimeHours),
                        Integer.valueOf(uptimeMinutes),
                        Integer.valueOf(uptimeSeconds)
                };
                uptimeValue = String.format(Locale.US, hmsFmt, Arrays.copyOf(hmsArgs, 3));
            } else {
                String ms = "%02d:%02d";
                Object[] msArgs = new Object[]{
                        Integer.valueOf(uptimeMinutes),
                        Integer.valueOf(uptimeSeconds)
                };
                uptimeValue = String.format(Locale.US, ms, Arrays.copyOf(msArgs, 2));
            }

            // The uptime tile's ColorSwitchContent switches on active with 1 as its last argument;
            // the throughput tile's switches on onAir with 0.
            metricRow("UPTIME", uptimeValue, color, j06.a(1.0F),
                    qm8.W(1265319725, new ColorSwitchContent(active, color, secondary, 1), composer), composer,
                    metricTextFlags);

            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MetricsUpdate(state, color, startedAt, flags, 1));
        }
    }

    /**
     * Draws one metric tile: a box rounded 16 on the given modifier, filled with the palette track
     * color and bordered with the palette border color, padded by 10 and 12. It holds a centered
     * column of a 26-high icon box, the value text and the label.
     */
    public static final void metricRow(String label, String value, long color, Modifier modifier, ComposableLambdaImpl icon,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1418479823);
        int bits;
        // Each slot is compared only when the caller left it at zero; drawMetrics presets the
        // label and icon slots with 0x6006.
        if ((changedFlags & 6) == 0) {
            bits = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            bits = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            bits |= composer.changed(value) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            bits |= composer.changed(color) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            bits |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            bits |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        // Five slots: 0x2493 with 9362 (0x2492) requires label, value, color, modifier and icon
        // all unchanged and bit 0 clear.
        if ((bits & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiverPalette palette = (ReceiverPalette) composer.consume(ReceiverConsoleKt.paletteLocal);
            float metricRadius = 16;
            Modifier rowPadded = uc8.P(k41.m(pw7.o(qz7.m(modifier, d06.b(metricRadius)), palette.track, k41.i), 1,
                    palette.border, d06.b(metricRadius)), 10, 12);

            Alignment.Horizontal centerBias = pb2.H;
            MeasurePolicy rowMeasure = qk0.a(wt.c, centerBias, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNode = pf3.i0(composer, rowPadded);
            sq0.e.getClass();
            Function0 factory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(rowMeasure, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(rowLocalMap, composer, setLocals);
            Integer hashKey = rowHash;
            Function2 setHashKey = rq0.f;
            ep6.i(composer, hashKey, setHashKey);
            l3 setRuntime = rq0.g;
            ep6.k(composer, setRuntime);
            Function2 setModifier = rq0.c;
            ep6.n(rowNode, composer, setModifier);

            Modifier companion = hb4.b;
            Modifier iconBox = il6.i(companion, 26);
            MeasurePolicy boxPolicy = d60.d(pb2.y, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxNode = pf3.i0(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setPolicy);
            ep6.n(boxLocalMap, composer, setLocals);
            xj0.u(boxHash, composer, setHashKey, composer, setRuntime);
            ep6.n(boxNode, composer, setModifier);

            // bits >> 12 & 0xe brings the icon slot (bits 13-15) down to bits 1-3, handing the
            // icon its own change state as its first slot.
            icon.invoke(composer, Integer.valueOf(bits >> 12 & 0xe));

            composer.endNode();

            hp6.a(composer, il6.i(companion, 8));

            long valueColor = palette.primaryText;
            long valueSpacing = vq6.k(11);
            FontWeight valueWeight = m22.A;
            GenericFontFamily mono = k12.c;
            // bits >> 3 & 0xe moves the value slot (bits 4-6) into bits 1-3, because value is the
            // first argument of e67.b.
            e67.b(value, null, valueColor, valueSpacing, valueWeight, mono, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, bits >> 3 & 0xe | 0x30c00, 3120, 120722);

            hp6.a(composer, il6.i(companion, 2));

            // The label sits below the value in color at 0.75F, and bits & 0xe passes the label
            // slot as e67.b's first slot.
            e67.b(label, null, sj0.c(color, 0.75F, 0.0F, 0.0F, 0.0F, 14), vq6.k(8), null, mono, vq6.j(1.1), null,
                    null, 0L, 0, false, 1, 0, null, null, composer, bits & 0xe | 0xc00c00, 3072, 122674);

            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the caller's changedFlags and all five arguments.
            scope.updateScope(new MetricRowUpdate(label, value, color, modifier, icon, changedFlags));
        }
    }

    /** metricRow with its icon as rememberComposableLambda (qm8.W) returns it: the same lambda object. */
    public static final void metricRow(String label, String value, long color, Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda icon, Composer composer, int changedFlags) {
        // drawMetrics reaches this overload with qm8.W's result for the throughput and uptime
        // tiles.
        metricRow(label, value, color, modifier, (ComposableLambdaImpl) icon, composer, changedFlags);
    }
}
