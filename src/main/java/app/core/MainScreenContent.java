/*
 * Supplies composable content as a two-argument function that Compose calls with a Composer and an
 * int of changed flags, choosing what to draw by kind. Kind 0 gathers the activity's injected
 * services and seven remembered callbacks into MovieUiUtils.ContentScaffold. Kind 1 does the same
 * for MovieUiUtils.PlayerHost and adds the receiver flag. Any other kind draws the movies tab when
 * a nav controller was given; otherwise it wraps themed content in the activity's chosen language.
 * Each constructor sets either the activity or the nav controller, and each branch of invoke reads
 * only the one it needs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.velranix.app.core.receiver.Rws;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.presentation.MainActivity;
import kotlin.Unit;

public final class MainScreenContent implements Function2
{
    /**
     * Source of every dependency and callback target in kinds 0 and 1, and of the view model in
     * the themed branch. It is null when the object is built for navigation, so those paths must
     * not run then.
     */
    public final MainActivity activity;
    /**
     * Selects the branch in invoke: 0 for the scaffold, 1 for the player host, and anything else
     * for the default branch.
     */
    public final int kind;

    /** AppNavHost's movies route (ComposeRouteContent case 2, kind 2): the movies tab's body in the phone tab shell, drawn by the default branch while navController is set. */
    public androidx.navigation.NavController navController;
    /**
     * Stored by the navigation constructor alongside the nav controller; the activity constructor
     * leaves it null.
     */
    public MoviesViewModel moviesViewModel;

    /**
     * Navigation constructor. Activity is left null, so this instance works only on the default
     * branch, where the non-null navController leads straight to the movies tab. Kinds 0 or 1
     * would dereference the null activity and throw NullPointerException.
     */
    public MainScreenContent(final androidx.navigation.NavController navController, final int kind, final MoviesViewModel moviesViewModel) {
        this.kind = kind;
        this.activity = null;
        this.navController = navController;
        this.moviesViewModel = moviesViewModel;
    }

    /**
     * Activity constructor. navController stays null, so the default branch skips the movies tab
     * and draws the themed, localized content from this activity.
     */
    public MainScreenContent(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * o is cast to the Composer and o2 to the changed flags. Every branch returns Unit.INSTANCE,
     * whether it drew content or skipped.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the whole group is skipped instead of rebuilding the scaffold.
                if ((((Number)o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final MainActivity activity = this.activity;
                    // Each injected service is checked in turn before use. The first null one
                    // passes a name to tp2.a0, and then the branch throws, so nothing is drawn
                    // with a missing dependency. The names passed (cx, ffs, rmx) are the labels
                    // reported, not the field names.
                    final SessionManager2 sessionManager = activity.sessionManager;
                    if (sessionManager == null) {
                        tp2.a0("sessionManager");
                        throw null;
                    }
                    final RootDetector cx = activity.rootDetector;
                    if (cx == null) {
                        tp2.a0("cx");
                        throw null;
                    }
                    // getUpdateState is the only dependency read here without a null check.
                    final UpdateState updateState = activity.getUpdateState();
                    final TpgService tpg = activity.tpg;
                    if (tpg == null) {
                        tp2.a0("tpg");
                        throw null;
                    }
                    final FfmpegInstaller ffs = activity.ffmpegInstaller;
                    if (ffs == null) {
                        tp2.a0("ffs");
                        throw null;
                    }
                    final Rws rws = activity.rws;
                    if (rws == null) {
                        tp2.a0("rws");
                        throw null;
                    }
                    final StreamSession rmx = activity.streamSession;
                    if (rmx == null) {
                        tp2.a0("rmx");
                        throw null;
                    }
                    final PrepareBackground toolPrepareBackground = activity.prepareBackground;
                    if (toolPrepareBackground == null) {
                        tp2.a0("toolPrepareBackground");
                        throw null;
                    }
                    // Seven remember blocks follow, one per callback. Each block builds its
                    // MainActivityLambda or MainActivityAction only when changedInstance reports a
                    // different activity or the slot still holds the empty marker, so
                    // recompositions hand ContentScaffold the same instances. The blocks are read
                    // back by position, so adding, removing or reordering one shifts the slots the
                    // others read.
                    composer.startReplaceGroup(5004770);
                    final boolean changed = composer.changedInstance(activity);
                    Object value = composer.rememberedValue();
                    final Object empty = vq0.a;
                    if (changed || value == empty) {
                        // This branch uses action indices 0 to 4 and lambda indices 0 and 1. Kind
                        // 1 uses actions 5 to 10 and lambda 2, so the two branches share no index.
                        value = new MainActivityLambda(activity, 0);
                        composer.updateRememberedValue(value);
                    }
                    final Function1 function1 = (Function1)value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed2 = composer.changedInstance(activity);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new MainActivityAction(activity, 0);
                        composer.updateRememberedValue(value2);
                    }
                    final Function0 function0 = (Function0)value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed3 = composer.changedInstance(activity);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new MainActivityAction(activity, 1);
                        composer.updateRememberedValue(value3);
                    }
                    final Function0 function02 = (Function0)value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed4 = composer.changedInstance(activity);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new MainActivityLambda(activity, 1);
                        composer.updateRememberedValue(value4);
                    }
                    final Function1 function12 = (Function1)value4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed5 = composer.changedInstance(activity);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new MainActivityAction(activity, 2);
                        composer.updateRememberedValue(value5);
                    }
                    final Function0 function03 = (Function0)value5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed6 = composer.changedInstance(activity);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == empty) {
                        value6 = new MainActivityAction(activity, 3);
                        composer.updateRememberedValue(value6);
                    }
                    final Function0 function04 = (Function0)value6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    final boolean changed7 = composer.changedInstance(activity);
                    Object value7 = composer.rememberedValue();
                    if (changed7 || value7 == empty) {
                        value7 = new MainActivityAction(activity, 4);
                        composer.updateRememberedValue(value7);
                    }
                    final Function0 function05 = (Function0)value7;
                    composer.endReplaceGroup();
                    // Callbacks are passed in the order they were remembered: lambda 0, actions 0
                    // and 1, lambda 1, then actions 2 to 4.
                    MovieUiUtils.ContentScaffold(activity, sessionManager, cx, updateState, tpg, ffs, rws, rmx, toolPrepareBackground, function1, function0, function02, function12, function03, function04, function05, composer, Rws.$stable << 18 | 0x9048240);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                if ((((Number)o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final MainActivity activity2 = this.activity;
                    // Repeats the kind 0 skip rule and null checks. It also reads openReceiverFlag
                    // right after the root detector and remembers action 5 before fetching
                    // updateState, so its remember groups sit in a different order from kind 0.
                    final SessionManager2 sessionManager2 = activity2.sessionManager;
                    if (sessionManager2 == null) {
                        tp2.a0("sessionManager");
                        throw null;
                    }
                    final RootDetector cx2 = activity2.rootDetector;
                    if (cx2 == null) {
                        tp2.a0("cx");
                        throw null;
                    }
                    // The flag is unboxed from the Boolean that getValue returns; a null value
                    // would throw NullPointerException here.
                    final boolean booleanValue = (Boolean)activity2.openReceiverFlag.getValue();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed = composer2.changedInstance(activity2);
                    Object value = composer2.rememberedValue();
                    final Object empty = vq0.a;
                    if (changed || value == empty) {
                        // Action 5 is passed to PlayerHost immediately after the receiver flag.
                        value = new MainActivityAction(activity2, 5);
                        composer2.updateRememberedValue(value);
                    }
                    final Function0 function0 = (Function0)value;
                    composer2.endReplaceGroup();
                    final UpdateState updateState = activity2.getUpdateState();
                    final FfmpegInstaller ffs = activity2.ffmpegInstaller;
                    if (ffs == null) {
                        tp2.a0("ffs");
                        throw null;
                    }
                    final Rws rws = activity2.rws;
                    if (rws == null) {
                        tp2.a0("rws");
                        throw null;
                    }
                    final StreamSession rmx = activity2.streamSession;
                    if (rmx == null) {
                        tp2.a0("rmx");
                        throw null;
                    }
                    final PrepareBackground toolPrepareBackground = activity2.prepareBackground;
                    if (toolPrepareBackground == null) {
                        tp2.a0("toolPrepareBackground");
                        throw null;
                    }
                    // The remaining remembered callbacks are actions 6 and 7, lambda 2, then
                    // actions 8 to 10, under the same rebuild-on-new-activity rule.
                    composer2.startReplaceGroup(5004770);
                    final boolean changed2 = composer2.changedInstance(activity2);
                    Object value2 = composer2.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new MainActivityAction(activity2, 6);
                        composer2.updateRememberedValue(value2);
                    }
                    final Function0 function2 = (Function0)value2;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed3 = composer2.changedInstance(activity2);
                    Object value3 = composer2.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new MainActivityAction(activity2, 7);
                        composer2.updateRememberedValue(value3);
                    }
                    final Function0 function3 = (Function0)value3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed4 = composer2.changedInstance(activity2);
                    Object value4 = composer2.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new MainActivityLambda(activity2, 2);
                        composer2.updateRememberedValue(value4);
                    }
                    final Function1 function4 = (Function1)value4;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed5 = composer2.changedInstance(activity2);
                    Object value5 = composer2.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new MainActivityAction(activity2, 8);
                        composer2.updateRememberedValue(value5);
                    }
                    final Function0 function5 = (Function0)value5;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed6 = composer2.changedInstance(activity2);
                    Object value6 = composer2.rememberedValue();
                    if (changed6 || value6 == empty) {
                        value6 = new MainActivityAction(activity2, 9);
                        composer2.updateRememberedValue(value6);
                    }
                    final Function0 function6 = (Function0)value6;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    final boolean changed7 = composer2.changedInstance(activity2);
                    Object value7 = composer2.rememberedValue();
                    if (changed7 || value7 == empty) {
                        value7 = new MainActivityAction(activity2, 10);
                        composer2.updateRememberedValue(value7);
                    }
                    final Function0 function7 = (Function0)value7;
                    composer2.endReplaceGroup();
                    // PlayerHost receives the flag and action 5 between the root detector and
                    // updateState, an argument order unlike ContentScaffold's.
                    MovieUiUtils.PlayerHost(activity2, sessionManager2, cx2, booleanValue, function0, updateState, ffs, rws, rmx, toolPrepareBackground, function2, function3, function4, function5, function6, function7, composer2, Rws.$stable << 21 | 0x48200240);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A set nav controller takes precedence over kind and activity. This path runs
                // without the skip check and passes 0 as the tab's own changed flags.
                if (this.navController != null) {
                    // AppNavHost's movies tab body (the nav controller's constructor, also kind 2): the movies tab's screen.
                    NavHostJoinsKt.PhoneMoviesTab(this.navController, (Composer) o, 0);
                    return Unit.INSTANCE;
                }
                final Composer composer3 = (Composer)o;
                // The flags and the view model Lazy are read before the skip check. A Lazy hands
                // back one instance after its first initialization, so the six getValue calls
                // below all read the same settings object.
                final int intValue = ((Number)o2).intValue();
                final MainActivity activity3 = this.activity;
                final kotlin.Lazy viewModel = activity3.viewModel;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Each setting goes through co6.j with the composer. Locale is kept as a
                    // read-only State and its value is taken here, while the other five holders
                    // are handed unread to ContentLambda5.
                    final State locale = co6.j(((ThemeSettingsState)viewModel.getValue()).locale, composer3);
                    final MutableState theme = co6.j(((ThemeSettingsState)viewModel.getValue()).theme, composer3);
                    final MutableState contrast = co6.j(((ThemeSettingsState)viewModel.getValue()).contrast, composer3);
                    final MutableState textScale = co6.j(((ThemeSettingsState)viewModel.getValue()).textScale, composer3);
                    final MutableState fontFamily = co6.j(((ThemeSettingsState)viewModel.getValue()).fontFamily, composer3);
                    final MutableState highContrast = co6.j(((ThemeSettingsState)viewModel.getValue()).highContrast, composer3);
                    // The boolean from e01.J(activity3) is remembered with no changed check. It is
                    // computed on the first composition of this group and kept afterwards, even if
                    // the activity instance changes.
                    composer3.startReplaceGroup(1849434622);
                    Object value = composer3.rememberedValue();
                    if (value == vq0.a) {
                        value = e01.J(activity3);
                        composer3.updateRememberedValue(value);
                    }
                    final boolean booleanValue = (Boolean)value;
                    composer3.endReplaceGroup();
                    // The language comes from the locale state. The body is ContentLambda5 wrapped
                    // by qm8.W, and it receives the remembered boolean, the activity and the five
                    // setting holders.
                    LanguageProvider.ProvideLanguage((Language)locale.getValue(), qm8.W(-1942051644, new ContentLambda5(booleanValue, theme, activity3, contrast, textScale, fontFamily, highContrast), composer3), composer3, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
