/*
 * Compose UI for radio stations. RadioItemCard draws a focusable, clickable surface whose accent
 * colour comes from the station name, and whose remembered focus flag is shared by its focus
 * handler, focus effect and content. renderLabel fills a box with a two-stop gradient of the
 * name's colour and writes the name's upper-cased first word. colorForName maps a name to one of
 * twelve fixed colours by its hash. Both composables follow Compose's restartable protocol: change
 * bits decide skipping, remembered values sit in replace groups, and a restart object given to
 * updateScope reruns the call with the same arguments.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.data.dto.RadioDto;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.az6;
import androidx.compose.runtime.Composer;
import app.core.cm7;
import app.core.co6;
import app.core.d06;
import app.core.d60;
import app.core.do5;
import app.core.e67;
import app.core.ep6;
import app.core.hb4;
import app.core.il6;
import app.core.iv6;
import androidx.compose.ui.Modifier;
import app.core.ke;
import app.core.kj0;
import app.core.lj0;
import app.core.m22;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qm8;
import app.core.rq0;
import androidx.compose.runtime.ScopeUpdateScope;
import app.core.sj0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import app.core.v50;
import app.core.v80;
import app.core.vq0;
import app.core.vq6;
import androidx.compose.ui.graphics.Brush;
import app.core.yx;
import app.core.zn2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import androidx.tv.material3.Border;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Radio station card and its generated name label.
 */
public abstract class RadioItemUi {

    public static final long GradientRadio1Start;
    public static final long GradientRadio2Start;
    public static final long DimDivider;
    public static final long DisabledHint;
    /** A radio row's icon and name while not focused (CardContent kind 2). */
    public static final long IDLE_ICON_COLOR = ThemeColors.TEXT_SECONDARY;
    public static final long IDLE_TEXT_COLOR = ThemeColors.TEXT_PRIMARY;
    static {
        v80.g(4294914120L);
        v80.g(4294922342L);
        GradientRadio1Start = v80.g(4279045391L);
        GradientRadio2Start = v80.g(4279374618L);
        v80.g(4279900963L);
        DimDivider = v80.g(4294967295L);
        DisabledHint = v80.g(4289770432L);
        v80.g(4282090230L);
        v80.g(4279548070L);
        v80.g(4287323382L);
        v80.g(4294286859L);
        // Each two-colour gradient starts with the colour at the same position in colorForName's
        // palette, entries 0 to 7 in order, so editing one list without the other makes them
        // disagree.
        List gradientFeatured1 = lj0.H0(new Color[] { sj0.box(v80.g(4292412457L)), sj0.box(v80.g(4285137935L)) });
        List gradientFeatured2 = lj0.H0(new Color[] { sj0.box(v80.g(4280640491L)), sj0.box(v80.g(4280171146L)) });
        List gradientFeatured3 = lj0.H0(new Color[] { sj0.box(v80.g(4279548070L)), sj0.box(v80.g(4279203438L)) });
        List gradientFeatured4 = lj0.H0(new Color[] { sj0.box(v80.g(4287323382L)), sj0.box(v80.g(4284162486L)) });
        List gradientFeatured5 = lj0.H0(new Color[] { sj0.box(v80.g(4294286859L)), sj0.box(v80.g(4290007817L)) });
        List gradientFeatured6 = lj0.H0(new Color[] { sj0.box(v80.g(4279286145L)), sj0.box(v80.g(4278607686L)) });
        List gradientFeatured7 = lj0.H0(new Color[] { sj0.box(v80.g(4293675161L)), sj0.box(v80.g(4288485197L)) });
        List gradientFeatured8 = lj0.H0(new Color[] { sj0.box(v80.g(4284704497L)), sj0.box(v80.g(4281807011L)) });
        lj0.H0(new List[] { gradientFeatured1, gradientFeatured2, gradientFeatured3, gradientFeatured4, gradientFeatured5, gradientFeatured6, gradientFeatured7, gradientFeatured8 });
    }

    /**
     * Composable for one station card. $changed carries the caller's change bits, and $default
     * marks parameters to default: 4 for isFavorite, 0x10 for onLongClick, 0x20 for
     * onLongClickLabel and 0x40 for modifier. It is run again through RadioItemCardRestart when
     * Compose restarts its scope.
     */
    public static final void RadioItemCard(
            RadioDto radio,
            boolean isFavorite,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onLongClickLabel,
            Modifier modifier,
            float width,
            float height,
            FocusRequester externalFocusRequester,
            Function0 onTvCardKeyUp,
            Function1 onKeyFocusChanged,
            Composer composer,
            int $changed,
            int $default) {
        FocusRequester requesterParam = externalFocusRequester;
        tp2.p(onClick, "onClick");
        composer.startRestartGroup(568840780);
        // composer.changed(radio) adds 4 when radio differs from the previous composition and 2
        // when it is equal. The other parameters below use the same scheme in higher bit pairs,
        // e.g. onClick adds 2048 or 1024.
        int dirtyRadio = $changed | (composer.changed(radio) ? 4 : 2);
        int dirtyStatic = dirtyRadio | 0x30;
        int favoriteDefault = $default & 4;
        int dirtyFavorite;
        if (favoriteDefault != 0) {
            // A defaulted isFavorite gets 0x1b0 without asking the composer, which sets the same
            // 0x30 bits as dirtyStatic plus 0x180.
            dirtyFavorite = dirtyRadio | 0x1b0;
        } else {
            dirtyFavorite = dirtyStatic | (composer.changed(isFavorite) ? 256 : 128);
        }
        int dirtyOnClick = dirtyFavorite | (composer.changedInstance(onClick) ? 2048 : 1024);
        int longClickDefault = $default & 0x10;
        int dirtyLongClick;
        Function0 longClick;
        if (longClickDefault != 0) {
            dirtyLongClick = dirtyOnClick | 0x6000;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            dirtyLongClick = dirtyOnClick | (composer.changedInstance(onLongClick) ? 16384 : 8192);
        }
        int labelDefault = $default & 0x20;
        int dirtyLabel;
        Function0 longClickLabel;
        if (labelDefault != 0) {
            dirtyLabel = dirtyLongClick | 0x30000;
            longClickLabel = onLongClickLabel;
        } else {
            longClickLabel = onLongClickLabel;
            dirtyLabel = dirtyLongClick | (composer.changedInstance(onLongClickLabel) ? 131072 : 65536);
        }
        int modifierDefault = $default & 0x40;
        int dirtyModifier;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyLabel | 0x180000;
            cardModifier = modifier;
        } else {
            cardModifier = modifier;
            dirtyModifier = dirtyLabel | (composer.changed(modifier) ? 1048576 : 524288);
        }
        int dirty = dirtyModifier | (composer.changed(externalFocusRequester) ? 536870912 : 268435456);
        // dirty1 holds the trailing callbacks' bits: 6 is fixed, onTvCardKeyUp adds 32 or 16, and
        // onKeyFocusChanged adds 256 or 128.
        int dirty1 = 6 | (composer.changedInstance(onTvCardKeyUp) ? 32 : 16) | (composer.changedInstance(onKeyFocusChanged) ? 256 : 128);
        // Skip recomposition when no argument changed.
        if ((dirty & 0x10092493) == 269034642 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            // Reached only when each checked slot holds its unchanged value and the composer
            // allows skipping. For dirty1, masking with 0x93 gives 146 (128 + 16 + 2) only when
            // the two callbacks added 128 and 16.
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: isFavorite becomes false, both
            // long-click callbacks become null, and the modifier becomes hb4.b.
            if (favoriteDefault != 0) {
                isFavorite = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            if (labelDefault != 0) {
                longClickLabel = null;
            }
            // companion serves both as the default modifier and as the base the optional key
            // handler is added to.
            Modifier companion = hb4.b;
            if (modifierDefault != 0) {
                cardModifier = companion;
            }
            // Whatever was passed, width becomes 240 and height 180 here, and these are the values
            // the restart object captures below.
            width = 240;
            height = 180;
            String name = radio.getName();
            // Every startReplaceGroup here is paired with an endReplaceGroup in the same branch,
            // which keeps the composer's groups in step between passes.
            composer.startReplaceGroup(5004770);
            boolean nameChanged = composer.changed(name);
            Object cachedColor = composer.rememberedValue();
            Object empty = vq0.a;
            // The accent colour is recomputed only when composer.changed(name) reports a new name
            // or the remembered slot still holds vq0.a. Otherwise the boxed colour from the last
            // pass is unboxed.
            if (nameChanged || cachedColor == empty) {
                long color = colorForName(radio.getName());
                Color boxedColor = sj0.box(color);
                composer.updateRememberedValue(boxedColor);
                cachedColor = boxedColor;
            }
            long accentColor = sj0.a(cachedColor);
            Object cachedRequester = ComposerHelpers.rememberedValue(1849434622, composer, false);
            // The internal requester is remembered even when an external one is given; the
            // external requester then replaces it for this card.
            FocusRequester focusRequester = (FocusRequester) (cachedRequester == empty ? ComposerHelpers.rememberFocusRequester(composer) : cachedRequester);
            composer.endReplaceGroup();
            if (externalFocusRequester != null) {
                focusRequester = requesterParam;
            }
            composer.startReplaceGroup(1849434622);
            Object cachedState = composer.rememberedValue();
            // The focus flag starts false and is created once. The focus-state handler, the
            // FocusColorEffect and RadioCardContent all get this same instance.
            if (cachedState == empty) {
                cachedState = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(cachedState);
            }
            MutableState focusedState = (MutableState) cachedState;
            composer.endReplaceGroup();
            RoundedCornerShape shape = d06.b(10);
            // The state must hold a non-null Boolean, since unwrapCheckedState unboxes it.
            Boolean focused = unwrapCheckedState(focusedState);
            composer.startReplaceGroup(-1746271574);
            int one = 1;
            // The non-short-circuit | always runs composer.changed(accentColor), so the same
            // change checks happen on every pass. The effect is rebuilt when onKeyFocusChanged
            // reports a change (its 0x380 bits equal 256) or when the colour changed.
            boolean effectChanged = (dirty1 & 0x380) == 256 | composer.changed(accentColor);
            Object cachedEffect = composer.rememberedValue();
            long effectColor;
            if (!effectChanged && cachedEffect != empty) {
                effectColor = accentColor;
            } else {
                // effectColor equals accentColor on both branches and is the colour handed to
                // RadioCardContent.
                cachedEffect = new FocusColorEffect(onKeyFocusChanged, effectColor = accentColor, focusedState, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 focusEffect = (Function2) cachedEffect;
            composer.endReplaceGroup();
            pf3.j(focused, composer, focusEffect);
            // A long press runs onLongClickLabel when it is non-null and otherwise onLongClick;
            // both may be null.
            Function0 longPress = longClickLabel == null ? longClick : longClickLabel;
            Modifier sizedModifier = th7.E(il6.g(cardModifier, 1.0F), 0.82F);
            composer.startReplaceGroup(1195179525);
            // The key handler exists only when onTvCardKeyUp is non-null. Its ActionLambda is
            // rebuilt only when that callback's bits report a change, that is when dirty1 & 0x70
            // equals 32.
            if (onTvCardKeyUp != null) {
                composer.startReplaceGroup(1195182736);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int keyUpChanged = (dirty1 & 0x70) != 32 ? 0 : one;
                Object cachedKeyHandler = composer.rememberedValue();
                if (keyUpChanged != 0 || cachedKeyHandler == empty) {
                    cachedKeyHandler = new ActionLambda(8, onTvCardKeyUp);
                    composer.updateRememberedValue(cachedKeyHandler);
                }
                Function1 keyHandler = (Function1) cachedKeyHandler;
                composer.endReplaceGroup();
                companion = v50.K(companion, keyHandler);
            }
            composer.endReplaceGroup();
            // Modifiers chain in this order: the sized caller modifier, the optional key handler,
            // the focus requester, then the focus-state handler through do5.K. Compose applies
            // chained modifiers in order, so reordering them changes behaviour.
            Modifier focusModifier = cm7.o(sizedModifier.then(companion), focusRequester);
            composer.startReplaceGroup(5004770);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                // Built once and never rebuilt, since it only captures focusedState, which is
                // itself created once.
                cachedFocusHandler = new StateLambda(6, focusedState);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Function1 focusHandler = (Function1) cachedFocusHandler;
            composer.endReplaceGroup();
            Modifier finalModifier = do5.K(focusModifier, focusHandler);
            // The same shape serves all five surface states, so focusing or pressing the card does
            // not change its corners.
            ClickableSurfaceShape cardShape = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceScale cardScale = pb2.f(29, 1.02F);
            boolean favorite;
            // dirty >> 9 & 0xe moves onClick's bits into the first slot for this call, e.g. 2048
            // (changed) becomes 4 and 1024 becomes 2.
            az6.a(onClick, finalModifier, longPress, false, 0.0F, cardShape, pb2.b(v80.g(4279900702L), v80.g(4279900702L), 0L, 0L, composer, 390, 250), cardScale,
                    pb2.a(null, new Border(zn2.a(3, sj0.d), shape), composer, 29), null,
                    qm8.W(527267213, new RadioCardContent(effectColor, radio, favorite = isFavorite, focusedState), composer), composer, dirty >> 9 & 0xe, 48, 1560);
            isFavorite = favorite;
        }
        // When the composer hands back a scope, RadioItemCardRestart stores the arguments with the
        // original $changed and $default, so the same parameters are defaulted again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioItemCardRestart(radio, isFavorite, onClick, longClick, longClickLabel, cardModifier, width, height, externalFocusRequester, onTvCardKeyUp, onKeyFocusChanged, $changed, $default));
        }
    }

    /**
     * Unboxes the state value; a null value throws NullPointerException.
     */
    public static final boolean unwrapCheckedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Composable label that draws a station name into modifier at fontSize, using the same colour
     * that colorForName gives the card for that name.
     */
    public static final void renderLabel(String name, Modifier modifier, int fontSize, Composer composer, int $changed) {
        String fallbackWord = name;
        tp2.p(name, "name");
        composer.startRestartGroup(814592815);
        // Only name is checked with the composer, so skipping also needs the caller's $changed to
        // carry 16 and 128 for modifier and fontSize. With name unchanged (2), the masked value is
        // then 146.
        if ((($changed | (composer.changed(name) ? 4 : 2)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = colorForName(name);
            String trimmed = iv6.m0(name).toString();
            // Splits on runs of whitespace by hand: 'Radio  One FM' yields Radio, One and FM,
            // while a name with no whitespace goes to ke.r0 as a single word.
            Pattern pattern = Pattern.compile("\\s+");
            tp2.o(pattern, "compile(...)");
            tp2.p(trimmed, "input");
            iv6.a0(0);
            Matcher matcher = pattern.matcher(trimmed);
            List words;
            if (!matcher.find()) {
                words = ke.r0(trimmed.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(trimmed.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                words = parts;
            }
            String firstWord = (String) kj0.h1(words);
            if (firstWord == null) {
                // If kj0.h1 yields null, the whole original name is used as the word.
                firstWord = fallbackWord;
            }
            // Longer words are cut to seven characters.
            String label = (firstWord.length() > 8 ? iv6.l0(7, firstWord) : firstWord).toUpperCase(Locale.ROOT);
            // Words of up to eight characters are kept whole, so JAZZLAND stays as it is while
            // Classical (nine letters) is shortened. Locale.ROOT keeps upper-casing the same
            // whatever the device language.
            tp2.o(label, "toUpperCase(...)");
            Color[] gradientColors = new Color[2];
            gradientColors[0] = sj0.box(color);
            // The second stop takes the components read by sj0.i, sj0.h and sj0.f from the base
            // colour, each scaled by 0.7.
            long darkerColor = sj0.c(color, 0.0F, sj0.i(color) * 0.7F, sj0.h(color) * 0.7F, sj0.f(color) * 0.7F, 1);
            gradientColors[1] = sj0.box(darkerColor);
            List gradient = lj0.H0(gradientColors);
            // Each offset packs two floats into one long, x in the high 32 bits and y in the low
            // 32, giving (0, 0) here and (infinity, infinity) below.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endOffset = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            Modifier background = pw7.n(modifier, x13.a(gradient, null, startOffset, endOffset), null, 6);
            MeasurePolicy measurePolicy = d60.d(pb2.y, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = pf3.i0(composer, background);
            sq0.e.getClass();
            Function0 nodeFactory = rq0.b;
            // The node is created on first insertion and reused afterwards, and startReusableNode
            // is closed by endNode after the text. In between, the measure policy, locals, key
            // hash and modifier are handed to ep6 with their rq0 entries.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(measurePolicy, composer, rq0.e);
            ep6.n(locals, composer, rq0.d);
            ep6.i(composer, hashCode, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(materialized, composer, rq0.c);
            long textSize = vq6.k(fontSize);
            FontWeight weight = m22.B;
            e67.b(label, null, sj0.d, textSize, weight, null, 0L, null, null, 0L, 1, false, 1, 0, null, null, composer, 196992, 3120, 120786);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioLabelRestart(name, modifier, fontSize, $changed));
        }
    }

    /**
     * The same name always maps to the same colour. The remainder is taken before Math.abs, so it
     * lies in -11..11 and even Integer.MIN_VALUE gives a valid index. The palette list is rebuilt
     * on each call.
     */
    public static final long colorForName(String name) {
        tp2.p(name, "name");
        List palette = lj0.H0(
                new Color[] {
                        sj0.box(v80.g(4292412457L)),
                        sj0.box(v80.g(4280640491L)),
                        sj0.box(v80.g(4279548070L)),
                        sj0.box(v80.g(4287323382L)),
                        sj0.box(v80.g(4294286859L)),
                        sj0.box(v80.g(4279286145L)),
                        sj0.box(v80.g(4293675161L)),
                        sj0.box(v80.g(4284704497L)),
                        sj0.box(v80.g(4279150057L)),
                        sj0.box(v80.g(4286893078L)),
                        sj0.box(v80.g(4293870660L)),
                        sj0.box(v80.g(4278630100L)),
                });
        // E.g. a hash of -25 gives -25 % 12 = -1, so index 1 is used.
        return sj0.a(palette.get(Math.abs(name.hashCode() % palette.size())));
    }

    /** Restart lambda of RadioItemCard: reruns the card with its arguments, the changed bits and defaults. */
    public static final class RadioItemCardRestart implements Function2<Composer, Integer, Unit> {
        private final RadioDto radio;
        private final boolean isFavorite;
        private final Function0 onClick;
        private final Function0 onLongClick;
        private final Function0 onLongClickLabel;
        private final Modifier modifier;
        private final float width;
        private final float height;
        private final FocusRequester focusRequester;
        private final Function0 onTvCardKeyUp;
        private final Function1 onKeyFocusChanged;
        private final int changed;
        private final int defaults;

        public RadioItemCardRestart(RadioDto radio, boolean isFavorite, Function0 onClick, Function0 onLongClick, Function0 onLongClickLabel,
                Modifier modifier, float width, float height, FocusRequester focusRequester, Function0 onTvCardKeyUp,
                Function1 onKeyFocusChanged, int changed, int defaults) {
            this.radio = radio;
            this.isFavorite = isFavorite;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.onLongClickLabel = onLongClickLabel;
            this.modifier = modifier;
            this.width = width;
            this.height = height;
            this.focusRequester = focusRequester;
            this.onTvCardKeyUp = onTvCardKeyUp;
            this.onKeyFocusChanged = onKeyFocusChanged;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // ORs 1 into the saved change bits before passing them through
            // Intrinsics.updateChangedFlags, and passes the defaults mask unchanged, so the rerun
            // defaults the same parameters.
            RadioItemUi.RadioItemCard(radio, isFavorite, onClick, onLongClick, onLongClickLabel, modifier, width, height, focusRequester,
                    onTvCardKeyUp, onKeyFocusChanged, composer, Intrinsics.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** Restart lambda of renderLabel: reruns the station's name label with its arguments. */
    public static final class RadioLabelRestart implements Function2<Composer, Integer, Unit> {
        private final String name;
        private final Modifier modifier;
        private final int fontSize;
        private final int changed;

        public RadioLabelRestart(String name, Modifier modifier, int fontSize, int changed) {
            this.name = name;
            this.modifier = modifier;
            this.fontSize = fontSize;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Reruns the label with the saved arguments and the saved change bits with 1 ORed in.
            RadioItemUi.renderLabel(name, modifier, fontSize, composer, Intrinsics.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** The radio screen's background colour (its loading and content boxes). */
    public static final long primaryColor = AppColors.background;

    /** The radio screen's message text colour. */
    public static final long textColor = AppColors.textPrimary;

    /** The play/pause icon's tint while its button is not active (PlayPauseContent): the secondary text colour. */
    public static final long inactiveColor = AppColors.textSecondary;
}
