/*
 * Renders the body of one settings card inside a ColumnScope, choosing the card by kind and
 * reading every shown value from a SettingsUiState. Most cards draw option rows from an enum or a
 * list and mark the row whose entry matches the state. Each row's click callback is remembered in
 * the composer, so it is rebuilt only when onAction or the entry changes. Callbacks come from
 * onAction, either passed as is to a switch or selector or wrapped in an action object built with
 * a fixed number. Several cards put a padded description text and an 18-unit spacer before their
 * rows.
 */
package app.core;

import com.velranix.app.R;
import com.velranix.app.core.receiver.ReceiverStreamState;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import app.core.e67;
import app.core.ep6;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.gk0;
import app.core.hb4;
import app.core.jk0;
import androidx.compose.ui.Modifier;
import app.core.lj0;
import app.core.mj7;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.pb2;
import app.core.pf3;
import app.core.qk0;
import app.core.rq0;
import app.core.sq0;
import app.core.tp2;
import app.core.uc8;
import app.core.v80;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the settings cards; {@code kind} selects which card is rendered.
 */
public final class SettingsContent implements Function3 {
    /**
     * Selects the switch case in invoke. Values 0 to 9 each draw a dedicated card, and every other
     * value, including the 10 set by the two-argument constructor, draws the account, receiver and
     * appearance section.
     */
    public final int kind;
    /**
     * Every callback is built from this function. It is also a key for each remembered callback,
     * so a new onAction instance forces those callbacks to be rebuilt.
     */
    public final Function1 onAction;
    /**
     * Source of every value shown; invoke only reads its fields.
     */
    public final SettingsUiState state;

    public SettingsContent(SettingsUiState state, Function1 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * Fixes kind at 10, which has no case of its own and so falls to the default branch.
     */
    public SettingsContent(Function1 onAction, SettingsUiState state) {
        this.kind = 10;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        Function1 onAction = this.onAction;
        SettingsUiState state = this.state;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                // Skips re-emitting when flags & 17 equals 16 and the composer reports skipping.
                // For example, flags 16 gives 16 and may skip, while flags 17 gives 17 and always
                // runs the body. Every case repeats this check before drawing.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // One row per AppFontType entry, in declaration order. Each row gets the font
                // family of its own entry, so the row previews that font.
                Iterator iterator = AppFontType.entries.iterator();
                // Index starts at 0 and is advanced through nextIndex only at the end of the
                // iteration, so the divider check sees the row's own position.
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Index goes negative only if the counter wraps past Integer.MAX_VALUE; in
                    // that case lj0.M0 runs, and throw null raises a NullPointerException.
                    if (index < 0) {
                        lj0.M0();
                        throw null;
                    }
                    AppFontType fontOption = (AppFontType) next;
                    String label = g52.n(fontOption.labelRes, composer);
                    boolean selected = state.fontType == fontOption;
                    // The divider is drawn while index is below the value lj0.G0 gives for the
                    // same entries list. If that value were 2, rows 0 and 1 would get a divider
                    // and row 2 would not.
                    boolean showDivider = index < lj0.G0(AppFontType.entries);
                    // The replace group brackets this row's remember lookup. Start and end must
                    // stay paired, or later groups in the composition fall out of line.
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // key is recorded even when the first already reports a change.
                    boolean keyChanged = composer.changed(onAction) | composer.changed(fontOption.ordinal());
                    Object remembered = composer.rememberedValue();
                    // A new callback is built when either key changed or when rememberedValue
                    // returned vq0.a. Otherwise the stored instance is reused, which keeps the
                    // click target stable across recompositions.
                    if (keyChanged || remembered == vq0.a) {
                        // Built with 7 and the font entry; this row's click runs it.
                        remembered = new LambdaAction(onAction, 7, fontOption);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Logger3.OptionRow(label, selected, showDivider, onClick, AppFontFamilies.fontFamilyFor(fontOption), composer, 0, 0);
                    index = nextIndex;
                }
                return mj7.a;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // The whole card is one ValueSelector fed state.selectedValue, with onAction
                // handed over unwrapped.
                Logger3.ValueSelector(state.selectedValue, onAction, composer, 0);
                return mj7.a;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // Two fixed rows replace the enum loop. Exactly one of them is selected, because
                // the on row uses reduceMotion and the off row uses its negation.
                String title = g52.n(R.string.settings_reduce_motion_on, composer);
                boolean reduceMotion = state.reduceMotion;
                // Both rows use group key 5004770, but they sit in separate, sequential groups,
                // and each remembers its own IndexedAction keyed only on onAction.
                composer.startReplaceGroup(5004770);
                boolean onKeyChanged = composer.changed(onAction);
                Object onRemembered = composer.rememberedValue();
                if (onKeyChanged || onRemembered == vq0.a) {
                    // Built with 5 here and with 6 for the off row, both over the same onAction.
                    onRemembered = new IndexedAction(5, onAction);
                    composer.updateRememberedValue(onRemembered);
                }
                Function0 onSelectOn = (Function0) onRemembered;
                composer.endReplaceGroup();
                // The on row gets true in the showDivider position and the off row gets false, so
                // the card ends without a divider after its last row.
                Logger3.OptionRow(title, reduceMotion, true, onSelectOn, null, composer, 384, 16);
                String offTitle = g52.n(R.string.settings_reduce_motion_off, composer);
                boolean reduceMotionOff = !state.reduceMotion;
                composer.startReplaceGroup(5004770);
                boolean offKeyChanged = composer.changed(onAction);
                Object offRemembered = composer.rememberedValue();
                if (offKeyChanged || offRemembered == vq0.a) {
                    offRemembered = new IndexedAction(6, onAction);
                    composer.updateRememberedValue(offRemembered);
                }
                Function0 onSelectOff = (Function0) offRemembered;
                composer.endReplaceGroup();
                Logger3.OptionRow(offTitle, reduceMotionOff, false, onSelectOff, null, composer, 384, 16);
                return mj7.a;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // Same row loop as the font card, this time over ThemeMode entries. The callback
                // is a LambdaAction built with 8, and null is passed where the font card passes a
                // font family.
                Iterator iterator = ThemeMode.entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        lj0.M0();
                        throw null;
                    }
                    ThemeMode themeMode = (ThemeMode) next;
                    String label = g52.n(themeMode.labelRes, composer);
                    boolean selected = state.themeMode == themeMode;
                    boolean showDivider = index < lj0.G0(ThemeMode.entries);
                    composer.startReplaceGroup(-1633490746);
                    boolean keyChanged = composer.changed(onAction) | composer.changed(themeMode.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == vq0.a) {
                        remembered = new LambdaAction(onAction, 8, themeMode);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Logger3.OptionRow(label, selected, showDivider, onClick, null, composer, 0, 16);
                    index = nextIndex;
                }
                return mj7.a;
            }
            case 4: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // Same loop over AccentColor entries. Here the callback is an AccentAction holding
                // onAction, the color and 0.
                Iterator iterator = AccentColor.entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        lj0.M0();
                        throw null;
                    }
                    AccentColor accentColor = (AccentColor) next;
                    String label = g52.n(accentColor.labelRes, composer);
                    boolean selected = state.accentColor == accentColor;
                    boolean showDivider = index < lj0.G0(AccentColor.entries);
                    composer.startReplaceGroup(-1633490746);
                    boolean keyChanged = composer.changed(onAction) | composer.changed(accentColor.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == vq0.a) {
                        remembered = new AccentAction(onAction, accentColor, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Logger3.OptionRow(label, selected, showDivider, onClick, null, composer, 0, 16);
                    index = nextIndex;
                }
                return mj7.a;
            }
            case 5: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // These values are passed to uc8.R in the order side, top, side, bottom. Side is
                // also reused as the 18-unit height of the spacer after the text.
                float side = 18;
                float top = 12;
                float bottom = 4;
                Modifier padding = uc8.R(hb4.b, side, top, side, bottom);
                MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = pf3.i0(composer, padding);
                sq0.e.getClass();
                Function0 factory = rq0.b;
                // Emits one layout node. On first composition getInserting is true and a node is
                // created from rq0.b; later compositions reuse the existing node through useNode.
                // The ep6 calls that follow pass the measure policy, local map, key hash and
                // modifier with their rq0 fields, and they must run before endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, keyHash, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(modifier, composer, rq0.c);
                e67.b(g52.n(R.string.settings_player_orientation_desc, composer), null, gk0.s(composer.consume(jk0.a)), vq6.k(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endNode();
                // The spacer is emitted after endNode, so it sits outside the description node,
                // between the text and the option rows.
                Logger3.VerticalSpace(side, composer, 6, 0);
                // Only the entries in ORIENTATIONS are listed, not every MobilePlayerOrientation.
                List options = PlayerPreferences.ORIENTATIONS;
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        lj0.M0();
                        throw null;
                    }
                    MobilePlayerOrientation option = (MobilePlayerOrientation) next;
                    int ordinal = option.ordinal();
                    String label;
                    // The label is chosen by ordinal: 0 gets the default-button string and 1 the
                    // landscape string. Any other ordinal throws from
                    // UtilityHelpers.unexpectedBranch, so an ORIENTATIONS entry with ordinal 2 or
                    // more would fail during composition.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw UtilityHelpers.unexpectedBranch(-918650292, composer, false);
                        }
                        // Each label is read inside its own group with a distinct key, which keeps
                        // the two branches apart in the composer.
                        label = GroupStrings.stringInGroup(composer, -918641541, R.string.settings_player_orientation_landscape, composer, false);
                    } else {
                        label = GroupStrings.stringInGroup(composer, -918646912, R.string.settings_player_orientation_button_default, composer, false);
                    }
                    // Selection compares the entry with state.playerOrientation. The divider and
                    // the remembered callback follow the same pattern as the other loops, with a
                    // LambdaAction built with 9.
                    boolean selected = state.playerOrientation == option;
                    boolean showDivider = index < lj0.G0(options);
                    composer.startReplaceGroup(-1633490746);
                    boolean keyChanged = composer.changed(onAction) | composer.changed(option.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == vq0.a) {
                        remembered = new LambdaAction(onAction, 9, option);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Logger3.OptionRow(label, selected, showDivider, onClick, null, composer, 0, 16);
                    index = nextIndex;
                }
                return mj7.a;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                float side = 18;
                float top = 12;
                float bottom = 4;
                Modifier padding = uc8.R(hb4.b, side, top, side, bottom);
                MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = pf3.i0(composer, padding);
                sq0.e.getClass();
                Function0 factory = rq0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, keyHash, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(modifier, composer, rq0.c);
                e67.b(g52.n(R.string.settings_mini_player_desc, composer), null, gk0.s(composer.consume(jk0.a)), vq6.k(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endNode();
                Logger3.VerticalSpace(side, composer, 6, 0);
                // onAction goes to SwitchRow as is, with no remembered wrapper, unlike the option
                // rows.
                Logger3.SwitchRow(g52.n(R.string.settings_mini_player_on_close, composer), state.miniPlayerOnClose, onAction, null, 0, false, composer, 196608, 24);
                return mj7.a;
            }
            case 7: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // A single switch bound to subtitlesAlwaysOn, with the same unwrapped onAction as
                // the mini-player switch.
                Logger3.SwitchRow(g52.n(R.string.settings_subtitles_always_on, composer), state.subtitlesAlwaysOn, onAction, null, 0, false, composer, 196608, 24);
                return mj7.a;
            }
            case 8: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // Only three screens are offered, in the order LIVE_TV, MOVIES, RADIO. The divider
                // check therefore measures against this three-item list, not against all
                // NavItemType values.
                List screens = lj0.H0(new NavItemType[]{NavItemType.LIVE_TV, NavItemType.MOVIES, NavItemType.RADIO});
                Iterator iterator = screens.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        lj0.M0();
                        throw null;
                    }
                    NavItemType screen = (NavItemType) next;
                    int ordinal = screen.ordinal();
                    String label;
                    // Labels follow NavItemType ordinal, not list position. Ordinals 0, 1 and 2
                    // get nav_home, nav_movies and nav_radio, and any other ordinal falls back to
                    // StringStuff.navLabel in its own group. Reordering the enum therefore changes
                    // which string a screen shows.
                    if (ordinal == 0) {
                        label = GroupStrings.stringInKeyedGroup(composer, 367592458, R.string.nav_home, composer, false);
                    } else if (ordinal == 1) {
                        label = GroupStrings.stringInKeyedGroup(composer, 367594860, R.string.nav_movies, composer, false);
                    } else if (ordinal != 2) {
                        composer.startReplaceGroup(367599545);
                        label = StringStuff.navLabel(screen, composer);
                        composer.endReplaceGroup();
                    } else {
                        label = GroupStrings.stringInKeyedGroup(composer, 367597291, R.string.nav_radio, composer, false);
                    }
                    // If state.startScreen is not one of the three listed screens, every row is
                    // left unselected.
                    boolean selected = state.startScreen == screen;
                    boolean showDivider = index < lj0.G0(screens);
                    composer.startReplaceGroup(-1633490746);
                    boolean keyChanged = composer.changed(onAction) | composer.changed(screen.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == vq0.a) {
                        // The callback is a ZeroArgInvoker over onAction and the screen, built
                        // with 0.
                        remembered = new ZeroArgInvoker(onAction, screen, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Logger3.OptionRow(label, selected, showDivider, onClick, null, composer, 0, 16);
                    index = nextIndex;
                }
                return mj7.a;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                // The group opens whether or not the warning is shown. This keeps the group
                // structure the same in both cases, so the optional block can appear and disappear
                // on recomposition.
                composer.startReplaceGroup(-925313338);
                // Without a family password, a warning text is drawn above the switch in the same
                // padded node layout as the other descriptions, followed by an 18-unit spacer.
                if (!state.hasFamilyPassword) {
                    float side = 18;
                    float top = 12;
                    float bottom = 4;
                    Modifier padding = uc8.R(hb4.b, side, top, side, bottom);
                    MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = pf3.i0(composer, padding);
                    sq0.e.getClass();
                    Function0 factory = rq0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(localMap, composer, rq0.d);
                    ep6.i(composer, keyHash, rq0.f);
                    ep6.k(composer, rq0.g);
                    ep6.n(modifier, composer, rq0.c);
                    e67.b(g52.n(R.string.settings_family_need_password, composer), null, v80.g(4294948685L), vq6.k(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.endNode();
                    Logger3.VerticalSpace(side, composer, 6, 0);
                }
                composer.endReplaceGroup();
                String familyError = state.familyError;
                composer.startReplaceGroup(-925296567);
                // A non-null familyError is shown as its own text inside a second conditional
                // group, and null shows nothing. Both messages can appear together, with the
                // password warning first.
                if (familyError != null) {
                    float side = 18;
                    float top = 12;
                    float bottom = 4;
                    Modifier padding = uc8.R(hb4.b, side, top, side, bottom);
                    MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = pf3.i0(composer, padding);
                    sq0.e.getClass();
                    Function0 factory = rq0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(measurePolicy, composer, rq0.e);
                    ep6.n(localMap, composer, rq0.d);
                    ep6.i(composer, keyHash, rq0.f);
                    ep6.k(composer, rq0.g);
                    ep6.n(modifier, composer, rq0.c);
                    e67.b(familyError, null, v80.g(4294929259L), vq6.k(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.endNode();
                    Logger3.VerticalSpace(side, composer, 6, 0);
                }
                composer.endReplaceGroup();
                String toggleLabel;
                // The switch label follows the current mode: the on string when enabled, the off
                // string otherwise. Each is fetched inside its own keyed group.
                if (state.familyModeEnabled) {
                    toggleLabel = GroupStrings.stringInKeyedGroup(composer, 1380954860, R.string.settings_family_on, composer, false);
                } else {
                    toggleLabel = GroupStrings.stringInKeyedGroup(composer, 1381051115, R.string.settings_family_off, composer, false);
                }
                String description = g52.n(R.string.settings_family_desc, composer);
                // Unlike the other switches, this one also receives a description.
                Logger3.SwitchRow(toggleLabel, state.familyModeEnabled, onAction, description, 0, false, composer, 196608, 16);
                return mj7.a;
            }
            // Reached for kind 10 and for any value outside 0 to 9. It draws the account row, the
            // receiver hub and the appearance row, in that order.
            default: {
                ColumnScope scope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                tp2.p(scope, "$this$OneUiGroupedCard");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return mj7.a;
                }
                String description = g52.n(R.string.settings_subscription_desc, composer);
                // The account row's title is the literal Account rather than a string resource, so
                // it is the same in every locale.
                ImageVector icon = CoroutineUtils2.accountIcon();
                composer.startReplaceGroup(5004770);
                boolean accountKeyChanged = composer.changed(onAction);
                Object accountRemembered = composer.rememberedValue();
                if (accountKeyChanged || accountRemembered == vq0.a) {
                    // Numbers 10, 11 and 12 build separate IndexedAction callbacks for the account
                    // row, the receiver hub and the appearance row. Each is remembered in its own
                    // group, keyed only on onAction.
                    accountRemembered = new IndexedAction(10, onAction);
                    composer.updateRememberedValue(accountRemembered);
                }
                Function0 onAccountClick = (Function0) accountRemembered;
                composer.endReplaceGroup();
                Logger3.NavigationRow("Account", description, icon, true, onAccountClick, false, composer, 3078, 32);
                // Eight receiver values from the state go to ReceiverHub together with one
                // remembered action.
                boolean receiverEnabled = state.receiverEnabled;
                boolean receiverAvailable = state.receiverAvailable;
                boolean receiverActive = state.receiverActive;
                boolean receiverAutoStart = state.receiverAutoStart;
                boolean receiverLoading = state.receiverLoading;
                ReceiverStreamState receiverStreamState = state.receiverStreamState;
                String activeChannelName = state.activeChannelName;
                long streamStartedAt = state.streamStartedAt;
                composer.startReplaceGroup(5004770);
                boolean receiverKeyChanged = composer.changed(onAction);
                Object receiverRemembered = composer.rememberedValue();
                if (receiverKeyChanged || receiverRemembered == vq0.a) {
                    receiverRemembered = new IndexedAction(11, onAction);
                    composer.updateRememberedValue(receiverRemembered);
                }
                Function0 onReceiverAction = (Function0) receiverRemembered;
                composer.endReplaceGroup();
                ReceiverHubKt.ReceiverHub(receiverEnabled, receiverAvailable, receiverActive, receiverAutoStart, receiverLoading, receiverStreamState, activeChannelName, streamStartedAt, onReceiverAction, null, composer, 0);
                // A 16-unit spacer separates the receiver hub from the appearance row.
                Logger3.VerticalSpace(16, composer, 6, 0);
                String title = g52.n(R.string.settings_section_appearance, composer);
                String subtitle = g52.n(R.string.settings_appearance_subtitle, composer);
                ImageVector appearanceIcon = EpisodeComposables.appearanceIcon();
                composer.startReplaceGroup(5004770);
                boolean appearanceKeyChanged = composer.changed(onAction);
                Object appearanceRemembered = composer.rememberedValue();
                if (appearanceKeyChanged || appearanceRemembered == vq0.a) {
                    appearanceRemembered = new IndexedAction(12, onAction);
                    composer.updateRememberedValue(appearanceRemembered);
                }
                Function0 onAppearanceClick = (Function0) appearanceRemembered;
                composer.endReplaceGroup();
                Logger3.NavigationRow(title, subtitle, appearanceIcon, false, onAppearanceClick, false, composer, 3072, 32);
                return mj7.a;
            }
        }
    }
}
