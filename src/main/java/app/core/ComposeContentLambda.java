/*
 * Runs one of eight composable bodies, or forwards to a wrapped Function3, behind a single
 * Function3. invoke receives a scope receiver, an object passed to br0.of, and a boxed int mask,
 * and caseIndex chooses the body that reads up to four captured values. The bodies draw a list
 * section with a callback, a padded channel screen, inbox dropdown entries, three PIN fields with
 * an optional error line, an icon row with title and subtitle, a back-or-cancel button, an
 * animated controls-and-channels hint overlay, and a player overlay. Most bodies cache their
 * callbacks in the composer slot and rebuild them only when a tracked input changes or the slot
 * holds the vq0.a sentinel. The constructors differ only in argument order or in a fixed index, so
 * the constructor a caller picks decides which field each value lands in.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import com.velranix.app.R;
import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.br0;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.cm7;
import app.core.d06;
import app.core.d60;
import app.core.d67;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.core.e67;
import app.core.ep6;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h06;
import app.core.hb4;
import app.core.il6;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.k41;
import androidx.compose.ui.Modifier;
import app.core.l3;
import app.core.lj0;
import app.core.ln0;
import androidx.compose.runtime.State;
import app.core.m22;
import androidx.compose.foundation.layout.BoxScope;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.mm2;
import androidx.compose.ui.focus.FocusRequester;
import app.core.n60;
import app.core.o65;
import app.core.ob3;
import app.core.og6;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qk0;
import app.core.qz7;
import app.core.rq0;
import app.core.sj0;
import app.core.sq0;
import app.core.th2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.navigation.NavController;
import app.core.tp2;
import app.core.uc8;
import androidx.compose.foundation.layout.Arrangement;
import app.core.v80;
import app.core.vq0;
import app.core.vq6;
import app.core.wg;
import app.core.wt;
import app.core.xj0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import app.core.yx;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

// Several composable content lambdas in one class; caseIndex selects which body runs.
public final class ComposeContentLambda implements Function3 {

    /**
     * Cases 0 to 6 and 8 are matched explicitly. Any other value runs the default branch,
     * including 7, which the PlayerViewModel constructor sets.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case: the item List in 0, ChannelRepository3 in 1, InboxViewModel in
     * 2 and 5, a MutableState in 3, an ImageVector in 4, a float State in 6, PlayerViewModel in
     * the default branch, and the inner Function3 in 8.
     */
    public final Object firstCapture;

    /**
     * Its type depends on the case: MoviesViewModel in 0, LivePlaybackController in 1, a
     * MutableState in 2 and 3 and the default branch, the title String in 4, a Function0 in 5, and
     * a float State in 6.
     */
    public final Object secondCapture;

    /**
     * Declared as State, but cases 0 to 5 and the default branch cast it to MutableState, and case
     * 6 reads it as a Number. It stays null in the case 8 singletons, which never read it.
     */
    public final State stateCapture;

    /**
     * Its type depends on the case: a Function1 in 0 and the default branch, NavController in 1, a
     * MutableState in 2 and 3, the subtitle String in 4, a FocusRequester in 5, and a float State
     * in 6.
     */
    public final Object lastCapture;

    // ErrorThemes' shared surface contents: ComposeContentLambda2's singletons of the same names, run by case 8.
    public static final ComposeContentLambda EXPAND_BROWSE_SURFACE = new ComposeContentLambda(ComposeContentLambda2.EXPAND_BROWSE_SURFACE, (Object) null, (State) null, null, 8);
    public static final ComposeContentLambda FULL_SCREEN_SURFACE = new ComposeContentLambda(ComposeContentLambda2.FULL_SCREEN_SURFACE, (Object) null, (State) null, null, 8);
    public static final ComposeContentLambda CLOSE_SURFACE = new ComposeContentLambda(ComposeContentLambda2.CLOSE_SURFACE, (Object) null, (State) null, null, 8);



    /**
     * obj is the receiver scope, each branch casts it to its own scope type. obj2 goes through
     * br0.of, and every later call uses the result. obj3 is the int flag mask. Every branch
     * returns mj7.a except case 8, which returns whatever the wrapped function returns.
     */
    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // A capture cast to the wrong type for the chosen case throws ClassCastException on first
        // use. Constructors and case indexes must therefore stay paired as the callers expect.
        switch (this.caseIndex) {

            case 8:

                // Passes all three arguments through unchanged. None of the other captures are
                // read.
                return ((Function3) this.firstCapture).invoke(obj, obj2, obj3);

            case 0:

                LazyItemScope itemScope = (LazyItemScope) obj;

                br0 composer = br0.of(obj2);

                // Bit 0 of the mask (value 1) and bit 4 (value 16) drive the skip test below.
                int intValue = ((Number) obj3).intValue();

                Function1 function1 = (Function1) this.lastCapture;

                MutableState mutableState = (MutableState) this.stateCapture;

                MoviesViewModel moviesViewModel = (MoviesViewModel) this.secondCapture;

                tp2.p(itemScope, "$this$item");

                // The test passes only when bit 4 is set and bit 0 is clear. A mask of 16 gives 16
                // & 17 = 16, so H() is consulted, and when it is true only Y() runs and nothing is
                // emitted. A mask of 17 gives 17, so the body always runs.
                if ((intValue & 17) == 16 && composer.H()) {

                    composer.Y();

                } else {

                    List list = (List) this.firstCapture;

                    // Opens a keyed group that the p(false) after the cached callback closes.
                    // Every e0 in this file needs exactly one matching p(false), or the composer's
                    // group nesting goes out of step.
                    composer.e0(-1746271574);

                    // Uses | rather than || so that all three checks run on every pass, even after
                    // one returns true.
                    boolean changed = composer.h(moviesViewModel) | composer.f(mutableState) | composer.f(function1);

                    Object remembered = composer.S();

                    // A fresh callback is built and stored with p0 only when an input changed or
                    // the slot holds the vq0.a sentinel. Otherwise the stored instance is reused,
                    // so ListSection.Items receives the same Function1 object across passes.
                    if (changed || remembered == vq0.a) {

                        // The trailing 10 is passed to ActionDispatcher2 along with the callback,
                        // view model and state, and the result is used as a Function1.
                        remembered = new ActionDispatcher2(function1, moviesViewModel, mutableState, 10);

                        composer.p0(remembered);

                    }

                    Function1 function12 = (Function1) remembered;

                    composer.p(false);

                    ListSection.Items(list, function12, composer, 0);

                }

                // mj7.a is also returned when the body was skipped.
                return mj7.a;

            case 1:

                PaddingValues paddingValues = (PaddingValues) obj;

                br0 composer2 = br0.of(obj2);

                int intValue2 = ((Number) obj3).intValue();

                tp2.p(paddingValues, "padding");

                // When bits 1 and 2 (mask 6) are both clear, f(paddingValues) fills them in: 4 if
                // it returns true, 2 otherwise. From a mask of 16, that gives 20 or 18.
                if ((intValue2 & 6) == 0) {

                    intValue2 |= composer2.f(paddingValues) ? 4 : 2;

                }

                // Mask 19 covers bits 0, 1 and 4, and only 18 passes the test. A mask of 18
                // reaches H(). A mask of 20 gives 20 & 19 = 16, so the body runs.
                if ((intValue2 & 19) == 18 && composer2.H()) {

                    composer2.Y();

                } else {

                    composer2.e0(-1746271574);

                    ChannelRepository3 channelRepository3 = (ChannelRepository3) this.firstCapture;

                    // Only the repository, controller and NavController are tracked. stateCapture
                    // feeds the second callback, which is cached without a change check.
                    boolean changed2 = composer2.h(channelRepository3) | composer2.h((LivePlaybackController) this.secondCapture) | composer2.h((NavController) this.lastCapture);

                    Object remembered2 = composer2.S();

                    // The sentinel is kept in a local so both slot checks in this case compare
                    // against the same value.
                    Object empty = vq0.a;

                    if (changed2 || remembered2 == empty) {

                        // The constructor takes NavController before LivePlaybackController, the
                        // reverse of the order used in the change check above.
                        remembered2 = new ChannelActionHandler(1, channelRepository3, (NavController) this.lastCapture, (LivePlaybackController) this.secondCapture);

                        composer2.p0(remembered2);

                    }

                    Function1 function13 = (Function1) remembered2;

                    composer2.p(false);

                    composer2.e0(5004770);

                    MutableState mutableState2 = (MutableState) this.stateCapture;

                    Object remembered3 = composer2.S();

                    // Only the sentinel is checked, so StateAction 26 is built on the first pass
                    // and reused afterwards.
                    if (remembered3 == empty) {

                        remembered3 = new StateAction(26, mutableState2);

                        composer2.p0(remembered3);

                    }

                    Function1 function14 = (Function1) remembered3;

                    composer2.p(false);

                    // (intValue2 & 14) keeps bits 1 to 3, which hold the padding flags, and 384
                    // sets bits 7 and 8. A mask of 20 yields 4 | 384 = 388. The three trailing
                    // nulls leave the remaining parameters unset.
                    MediaUtils.ScreenContent(paddingValues, function13, function14, null, null, null, composer2, (intValue2 & 14) | 384);

                }

                return mj7.a;

            case 2:

                ColumnScope columnScope = (ColumnScope) obj;

                br0 composer3 = br0.of(obj2);

                int intValue3 = ((Number) obj3).intValue();

                // mutableState3 is shared by both menu entries' callbacks, while lastCapture goes
                // only to the second entry.
                MutableState mutableState3 = (MutableState) this.secondCapture;

                InboxViewModel inboxViewModel = (InboxViewModel) this.firstCapture;

                tp2.p(columnScope, "$this$DropdownMenu");

                if ((intValue3 & 17) == 16 && composer3.H()) {

                    composer3.Y();

                } else {

                    // This group wraps the conditional entry. The p(false) after the if closes it
                    // whether or not the entry was drawn, so both paths leave the group stack
                    // balanced.
                    composer3.e0(1845657049);

                    // The counted entry appears only when itemCount is positive. With zero items,
                    // only the itemText entry is drawn.
                    if (((InboxUiState) ((MutableState) this.stateCapture).getValue()).itemCount > 0) {

                        Function2 countedItemText = FieldDescriptors.countedItemText;

                        composer3.e0(-1633490746);

                        // Only the view model is tracked, not mutableState3.
                        boolean changed3 = composer3.h(inboxViewModel);

                        Object remembered4 = composer3.S();

                        Object empty2 = vq0.a;

                        if (changed3 || remembered4 == empty2) {

                            remembered4 = new OnActionClicked(inboxViewModel, 26, mutableState3);

                            composer3.p0(remembered4);

                        }

                        Function0 function0 = (Function0) remembered4;

                        composer3.p(false);

                        // 6 and 508 are the flag ints that wg.b takes after the composer. The
                        // second entry passes 54 instead of 6.
                        wg.b(countedItemText, function0, null, null, false, null, null, composer3, 6, 508);

                    }

                    composer3.p(false);

                    Function2 itemText = FieldDescriptors.itemText;

                    composer3.e0(-1633490746);

                    MutableState mutableState4 = (MutableState) this.lastCapture;

                    Object remembered5 = composer3.S();

                    // No inputs are tracked, so the StatePairAction over the two states is built
                    // once and reused.
                    if (remembered5 == vq0.a) {

                        remembered5 = new StatePairAction(mutableState3, mutableState4, 10);

                        composer3.p0(remembered5);

                    }

                    Function0 function02 = (Function0) remembered5;

                    composer3.p(false);

                    wg.b(itemText, function02, null, null, false, null, null, composer3, 54, 508);

                }

                return mj7.a;

            case 3:

                ColumnScope columnScope2 = (ColumnScope) obj;

                br0 composer4 = br0.of(obj2);

                int intValue4 = ((Number) obj3).intValue();

                // The three states map to the fields by their labels. stateCapture holds the
                // current PIN, firstCapture the new PIN, and secondCapture the confirmation.
                MutableState mutableState5 = (MutableState) this.secondCapture;

                MutableState mutableState6 = (MutableState) this.firstCapture;

                MutableState mutableState7 = (MutableState) this.stateCapture;

                tp2.p(columnScope2, "$this$MobileSettingsPinDialog");

                if ((intValue4 & 17) == 16 && composer4.H()) {

                    composer4.Y();

                } else {

                    String str = (String) mutableState7.getValue();

                    composer4.e0(5004770);

                    Object remembered6 = composer4.S();

                    // Each of the three StateAction callbacks (27, 28 and 29) is built once on its
                    // first pass, since only this sentinel is checked.
                    Object empty3 = vq0.a;

                    if (remembered6 == empty3) {

                        remembered6 = new StateAction(27, mutableState7);

                        composer4.p0(remembered6);

                    }

                    Function1 function15 = (Function1) remembered6;

                    composer4.p(false);

                    // g52.n resolves the string resource with the composer, and the result is
                    // passed as the field label. The same 48 flag is used for all three fields.
                    Logger3.PinField(str, function15, g52.n(R.string.settings_privacy_enter_current, composer4), composer4, 48);

                    String str2 = (String) mutableState6.getValue();

                    composer4.e0(5004770);

                    Object remembered7 = composer4.S();

                    if (remembered7 == empty3) {

                        remembered7 = new StateAction(28, mutableState6);

                        composer4.p0(remembered7);

                    }

                    Function1 function16 = (Function1) remembered7;

                    composer4.p(false);

                    Logger3.PinField(str2, function16, g52.n(R.string.settings_privacy_enter_new, composer4), composer4, 48);

                    String str3 = (String) mutableState5.getValue();

                    composer4.e0(5004770);

                    Object remembered8 = composer4.S();

                    if (remembered8 == empty3) {

                        remembered8 = new StateAction(29, mutableState5);

                        composer4.p0(remembered8);

                    }

                    Function1 function17 = (Function1) remembered8;

                    composer4.p(false);

                    Logger3.PinField(str3, function17, g52.n(R.string.settings_privacy_confirm_new, composer4), composer4, 48);

                    // The error comes from the SettingsUiState held in lastCapture. When pinError
                    // is null, nothing is drawn below the fields.
                    String str4 = ((SettingsUiState) ((MutableState) this.lastCapture).getValue()).pinError;

                    if (str4 != null) {

                        // Drawn with a fixed color literal at size 12. 3456 and 131058 are the
                        // flag ints e67.b takes.
                        e67.b(str4, null, v80.g(4294929259L), vq6.k(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3456, 0, 131058);

                    }

                }

                return mj7.a;

            case 4:

                BoxScope surfaceScope = (BoxScope) obj;

                br0 composer5 = br0.of(obj2);

                int intValue5 = ((Number) obj3).intValue();

                tp2.p(surfaceScope, "$this$Surface");

                if ((intValue5 & 17) == 16 && composer5.H()) {

                    composer5.Y();

                } else {

                    // A Row holds an icon and a weighted Column. Each node is opened with i0,
                    // created through k(nodeFactory) when S is set or s0 otherwise, then given its
                    // policy, locals, hash, updater and modifier in that order, and closed later
                    // with p(true).
                    Modifier rowModifier = uc8.P(hb4.b, 18, 16);

                    Alignment.Vertical verticalAlignment = pb2.E;

                    Arrangement.HorizontalOrVertical spacing = wt.g(14);

                    ImageVector imageVector = (ImageVector) this.firstCapture;

                    MutableState mutableState8 = (MutableState) this.stateCapture;

                    String str5 = (String) this.secondCapture;

                    String str6 = (String) this.lastCapture;

                    MeasurePolicy rowPolicy = h06.a(spacing, verticalAlignment, composer5, 54);

                    // The hash of composer5.T is taken before i0 and written into the node through
                    // nodeSetter3.
                    int keyHash = Long.hashCode(composer5.T);

                    o65 localMap = composer5.l();

                    Modifier materialized = pf3.i0(composer5, rowModifier);

                    sq0.e.getClass();

                    Function0 nodeFactory = rq0.b;

                    composer5.i0();

                    if (composer5.S) {

                        composer5.k(nodeFactory);

                    } else {

                        composer5.s0();

                    }

                    Function2 nodeSetter = rq0.e;

                    ep6.n(rowPolicy, composer5, nodeSetter);

                    Function2 nodeSetter2 = rq0.d;

                    ep6.n(localMap, composer5, nodeSetter2);

                    Integer boxedHash = keyHash;

                    Function2 nodeSetter3 = rq0.f;

                    ep6.i(composer5, boxedHash, nodeSetter3);

                    l3 nodeUpdater = rq0.g;

                    ep6.k(composer5, nodeUpdater);

                    Function2 nodeSetter4 = rq0.c;

                    ep6.n(materialized, composer5, nodeSetter4);

                    // The icon tint follows the boolean state: textPrimary when true,
                    // textSecondary when false.
                    th2.a(imageVector, null, null, ((Boolean) mutableState8.getValue()).booleanValue() ? ThemeDefaults.textPrimary : ThemeDefaults.textSecondary, composer5, 48, 4);

                    if (!(((double) 1.0f) > 0.0d)) {

                        mm2.a("invalid weight; must be greater than zero");

                    }

                    // Weight 1 with fill true makes the column take all the row width the icon
                    // leaves.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);

                    MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer5, 0);

                    int keyHash2 = Long.hashCode(composer5.T);

                    o65 localMap2 = composer5.l();

                    Modifier materialized2 = pf3.i0(composer5, weightModifier);

                    composer5.i0();

                    if (composer5.S) {

                        composer5.k(nodeFactory);

                    } else {

                        composer5.s0();

                    }

                    ep6.n(columnPolicy, composer5, nodeSetter);

                    ep6.n(localMap2, composer5, nodeSetter2);

                    // ob3.v receives the hash, setter and updater that the row passes separately
                    // through ep6.i and ep6.k.
                    ob3.v(keyHash2, composer5, nodeSetter3, composer5, nodeUpdater);

                    ep6.n(materialized2, composer5, nodeSetter4);

                    // The title comes from secondCapture at size 16 with weight m22.z. 200064 is
                    // its flag int.
                    d67.b(str5, null, ThemeDefaults.textPrimary, vq6.k(16), m22.z, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 200064, 0, 131026);

                    // The subtitle comes from lastCapture at size 13. When the state is true, its
                    // color is sj0.c applied to sj0.d with 0.82; otherwise it is textSecondary.
                    d67.b(str6, null, ((Boolean) mutableState8.getValue()).booleanValue() ? sj0.c(sj0.d, 0.82f, 0.0f, 0.0f, 0.0f, 14) : ThemeDefaults.textSecondary, vq6.k(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);

                    // The first p(true) closes the column and the second closes the row. Dropping
                    // either would leave a node open for the caller.
                    composer5.p(true);

                    composer5.p(true);

                }

                return mj7.a;

            case 5:

                LazyItemScope itemScope2 = (LazyItemScope) obj;

                br0 composer6 = br0.of(obj2);

                int intValue6 = ((Number) obj3).intValue();

                Function0 function03 = (Function0) this.secondCapture;

                InboxViewModel inboxViewModel2 = (InboxViewModel) this.firstCapture;

                MutableState mutableState9 = (MutableState) this.stateCapture;

                tp2.p(itemScope2, "$this$item");

                if ((intValue6 & 17) == 16 && composer6.H()) {

                    composer6.Y();

                } else {

                    // Selection mode shows the cancel-selection string, and otherwise the back
                    // string. Each branch passes ob3.m its own group key so the two branches don't
                    // share a group.
                    String label = ((InboxUiState) mutableState9.getValue()).selectionMode ? ob3.m(composer6, -328088977, R.string.notifications_cancel_selection, composer6, false) : ob3.m(composer6, -327973285, R.string.notifications_back, composer6, false);

                    composer6.e0(-1746271574);

                    // The callback is rebuilt when the state, the view model or the Function0
                    // changes.
                    boolean changed4 = composer6.f(mutableState9) | composer6.h(inboxViewModel2) | composer6.f(function03);

                    Object remembered9 = composer6.S();

                    if (changed4 || remembered9 == vq0.a) {

                        remembered9 = new ActionButtons(inboxViewModel2, function03, mutableState9, 2);

                        composer6.p0(remembered9);

                    }

                    Function0 function04 = (Function0) remembered9;

                    composer6.p(false);

                    // lastCapture is passed as the FocusRequester. 3072 and 20 are the flag ints
                    // vq6.b takes.
                    vq6.b(label, function04, false, (FocusRequester) this.lastCapture, false, composer6, 3072, 20);

                }

                return mj7.a;

            case 6:

                // Unlike the other cases, there is no skip test: the mask is read and discarded,
                // and the whole tree is emitted on every pass.
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;

                br0 composer7 = br0.of(obj2);

                ((Number) obj3).intValue();

                tp2.p(visibilityScope, "$this$AnimatedVisibility");

                // Every modifier chain in this case starts from hb4.b.
                Modifier baseModifier = hb4.b;

                Modifier fillModifier = il6.e(baseModifier, 1.0f);

                // The three States are read as floats. state's value is the first offset argument
                // of the controls box, state2 scales the accent alpha throughout, and state3's
                // value is the second offset argument of the channels box.
                State state = (State) this.firstCapture;

                State state2 = (State) this.secondCapture;

                State state3 = (State) this.lastCapture;

                // The root box fills via il6.e(…, 1.0f). Both hint blocks are placed in it with
                // boxScope.a at different alignments.
                MeasurePolicy rootPolicy = d60.d(pb2.b, false);

                int keyHash3 = Long.hashCode(composer7.T);

                o65 localMap3 = composer7.l();

                Modifier materialized3 = pf3.i0(composer7, fillModifier);

                sq0.e.getClass();

                Function0 nodeFactory2 = rq0.b;

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                Function2 nodeSetter5 = rq0.e;

                ep6.n(rootPolicy, composer7, nodeSetter5);

                Function2 nodeSetter6 = rq0.d;

                ep6.n(localMap3, composer7, nodeSetter6);

                Integer boxedHash2 = keyHash3;

                Function2 nodeSetter7 = rq0.f;

                ep6.i(composer7, boxedHash2, nodeSetter7);

                l3 nodeUpdater2 = rq0.g;

                ep6.k(composer7, nodeUpdater2);

                Function2 nodeSetter8 = rq0.c;

                ep6.n(materialized3, composer7, nodeSetter8);

                n60 boxScope = n60.a;

                // cm7.y gets state's value as its first float and 0 as its second, with 2 as the
                // last argument. The channels box below does the reverse: 0 first, state3's value
                // second, and 1 last.
                Modifier offsetModifier = cm7.y(boxScope.a(baseModifier, pb2.z), ((Number) state.getValue()).floatValue(), 0.0f, 2);

                Modifier controlsModifier = uc8.S(offsetModifier, 0.0f, 0.0f, 20, 0.0f, 11);

                MeasurePolicy controlsPolicy = d60.d(pb2.y, false);

                int keyHash4 = Long.hashCode(composer7.T);

                o65 localMap4 = composer7.l();

                Modifier materialized4 = pf3.i0(composer7, controlsModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(controlsPolicy, composer7, nodeSetter5);

                ep6.n(localMap4, composer7, nodeSetter6);

                xj0.u(keyHash4, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized4, composer7, nodeSetter8);

                Modifier glowModifier = il6.n(baseModifier, 80);

                Color[] glowColors = new Color[2];

                // The glow alpha is state2 times 0.25. For state2 = 1 that is 0.25, and for 0.4 it
                // is 0.1. The second stop is sj0.g.
                long glowColor = sj0.c(ColorUtils.accent(composer7), SettingsOptionRow.floatOf(state2) * 0.25f, 0.0f, 0.0f, 0.0f, 14);

                glowColors[0] = sj0.box(glowColor);

                glowColors[1] = sj0.box(sj0.g);

                Brush glowBrush = yx.u(lj0.H0(glowColors), 0L, 0.0f, 14);

                RoundedCornerShape circleShape = d06.a;

                // The glow is an empty d60.a box with the gradient drawn through pw7.n in shape
                // d06.a.
                d60.a(pw7.n(glowModifier, glowBrush, circleShape, 4), composer7, 0);

                Modifier clippedPanel = qz7.m(baseModifier, d06.b(16));

                Color[] panelColors = new Color[2];

                panelColors[0] = sj0.box(sj0.c(v80.g(4280032284L), 0.96f, 0.0f, 0.0f, 0.0f, 14));

                panelColors[1] = sj0.box(sj0.c(v80.g(4278848010L), 0.98f, 0.0f, 0.0f, 0.0f, 14));

                Modifier panelBackground = pw7.n(clippedPanel, yx.w(lj0.H0(panelColors), 0.0f, 0.0f, 14), null, 6);

                Color[] panelBorderColors = new Color[2];

                panelBorderColors[0] = sj0.box(sj0.c(sj0.d, 0.1f, 0.0f, 0.0f, 0.0f, 14));

                panelBorderColors[1] = sj0.box(sj0.c(ColorUtils.accent(composer7), 0.15f, 0.0f, 0.0f, 0.0f, 14));

                // The panel gets a 1-wide gradient border from a faint sj0.d stop to an accent
                // stop at 0.15. Its shape d06.b(16) matches the clip above.
                Modifier panelModifier = uc8.P(k41.n(panelBackground, 1, yx.w(lj0.H0(panelBorderColors), 0.0f, 0.0f, 14), d06.b(16)), 16, 12);

                Alignment.Horizontal centerAlignment = pb2.H;

                MeasurePolicy hintPolicy = qk0.a(wt.g(8), centerAlignment, composer7, 54);

                int keyHash5 = Long.hashCode(composer7.T);

                o65 localMap5 = composer7.l();

                Modifier materialized5 = pf3.i0(composer7, panelModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(hintPolicy, composer7, nodeSetter5);

                ep6.n(localMap5, composer7, nodeSetter6);

                xj0.u(keyHash5, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized5, composer7, nodeSetter8);

                d67.b("CONTROLS", null, ThemeDefaults.textSecondary, vq6.k(9), m22.B, null, vq6.j(1.8d), null, 0L, 0, false, 0, 0, null, null, composer7, 12782598, 0, 130898);

                // The spacing of -5 makes the three arrows overlap.
                MeasurePolicy arrowRowPolicy = h06.a(wt.g(-5), pb2.D, composer7, 6);

                int keyHash6 = Long.hashCode(composer7.T);

                o65 localMap6 = composer7.l();

                Modifier materialized6 = pf3.i0(composer7, baseModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(arrowRowPolicy, composer7, nodeSetter5);

                ep6.n(localMap6, composer7, nodeSetter6);

                xj0.u(keyHash6, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized6, composer7, nodeSetter8);

                // The arrow alphas are stateCapture's value, state2 × 0.7 and state2. With state2
                // = 0.5, the second and third arrows are 0.35 and 0.5.
                th2.a(og6.L(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) this.stateCapture.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                th2.a(og6.L(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue() * 0.7f, 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                th2.a(og6.L(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                // Closes the arrow row. The next two p(true) calls close the hint column and then
                // the controls box.
                composer7.p(true);

                d67.b("▶  RIGHT", null, ThemeDefaults.textSecondary, vq6.k(8), null, null, vq6.j(0.5d), null, 0L, 0, false, 0, 0, null, null, composer7, 12585990, 0, 130930);

                composer7.p(true);

                composer7.p(true);

                // The channels block is aligned with pb2.B, while the controls block uses pb2.z.
                Modifier channelsModifier = uc8.S(cm7.y(boxScope.a(baseModifier, pb2.B), 0.0f, ((Number) state3.getValue()).floatValue(), 1), 0.0f, 0.0f, 0.0f, 28, 7);

                MeasurePolicy channelsPolicy = d60.d(pb2.y, false);

                int keyHash7 = Long.hashCode(composer7.T);

                o65 localMap7 = composer7.l();

                Modifier materialized7 = pf3.i0(composer7, channelsModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(channelsPolicy, composer7, nodeSetter5);

                ep6.n(localMap7, composer7, nodeSetter6);

                xj0.u(keyHash7, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized7, composer7, nodeSetter8);

                Modifier pillGlowModifier = il6.i(il6.r(baseModifier, 160), 64);

                Color[] pillGlowColors = new Color[2];

                // The pill glow alpha is state2 × 0.22. For state2 = 1 that is 0.22.
                pillGlowColors[0] = sj0.box(sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue() * 0.22f, 0.0f, 0.0f, 0.0f, 14));

                pillGlowColors[1] = sj0.box(sj0.g);

                Brush pillGlowBrush = yx.u(lj0.H0(pillGlowColors), 0L, 0.0f, 14);

                // The glow uses d06.b(50) to match the clip of the pill below.
                d60.a(pw7.n(pillGlowModifier, pillGlowBrush, d06.b(50), 4), composer7, 0);

                Modifier clippedPill = qz7.m(baseModifier, d06.b(50));

                Color[] pillColors = new Color[2];

                pillColors[0] = sj0.box(sj0.c(v80.g(4279045389L), 0.96f, 0.0f, 0.0f, 0.0f, 14));

                pillColors[1] = sj0.box(sj0.c(v80.g(4279900698L), 0.92f, 0.0f, 0.0f, 0.0f, 14));

                Modifier pillBackground = pw7.n(clippedPill, yx.n(14, lj0.H0(pillColors)), null, 6);

                Color[] pillBorderColors = new Color[2];

                pillBorderColors[0] = sj0.box(sj0.c(ColorUtils.accent(composer7), 0.3f, 0.0f, 0.0f, 0.0f, 14));

                pillBorderColors[1] = sj0.box(sj0.c(sj0.d, 0.08f, 0.0f, 0.0f, 0.0f, 14));

                // The border runs from the accent at 0.3 to sj0.d at 0.08, with width 1 and the
                // same d06.b(50) shape.
                Modifier pillModifier = uc8.P(k41.n(pillBackground, 1, yx.n(14, lj0.H0(pillBorderColors)), d06.b(50)), 20, 10);

                MeasurePolicy pillRowPolicy = h06.a(wt.g(10), pb2.E, composer7, 54);

                int keyHash8 = Long.hashCode(composer7.T);

                o65 localMap8 = composer7.l();

                Modifier materialized8 = pf3.i0(composer7, pillModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(pillRowPolicy, composer7, nodeSetter5);

                ep6.n(localMap8, composer7, nodeSetter6);

                xj0.u(keyHash8, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized8, composer7, nodeSetter8);

                MeasurePolicy iconBoxPolicy = d60.d(pb2.y, false);

                int keyHash9 = Long.hashCode(composer7.T);

                o65 localMap9 = composer7.l();

                Modifier materialized9 = pf3.i0(composer7, baseModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(iconBoxPolicy, composer7, nodeSetter5);

                ep6.n(localMap9, composer7, nodeSetter6);

                xj0.u(keyHash9, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized9, composer7, nodeSetter8);

                // A 24-sized circle behind the arrows, filled with the accent at state2 × 0.15.
                d60.a(pw7.o(il6.n(baseModifier, 24), sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue() * 0.15f, 0.0f, 0.0f, 0.0f, 14), circleShape), composer7, 0);

                MeasurePolicy arrowColumnPolicy = qk0.a(wt.g(-5), pb2.G, composer7, 6);

                int keyHash10 = Long.hashCode(composer7.T);

                o65 localMap10 = composer7.l();

                Modifier materialized10 = pf3.i0(composer7, baseModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(arrowColumnPolicy, composer7, nodeSetter5);

                ep6.n(localMap10, composer7, nodeSetter6);

                xj0.u(keyHash10, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized10, composer7, nodeSetter8);

                // The downward arrows mirror the row above with different scales: stateCapture ×
                // 0.6, state2 × 0.8 and state2.
                th2.a(pf3.T(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) this.stateCapture.getValue()).floatValue() * 0.6f, 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                th2.a(pf3.T(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue() * 0.8f, 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                th2.a(pf3.T(), null, il6.n(baseModifier, 13), sj0.c(ColorUtils.accent(composer7), ((Number) state2.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14), composer7, 432, 0);

                // Closes the arrow column, and the next call closes the icon box.
                composer7.p(true);

                composer7.p(true);

                MeasurePolicy labelColumnPolicy = qk0.a(wt.g(2), pb2.G, composer7, 6);

                int keyHash11 = Long.hashCode(composer7.T);

                o65 localMap11 = composer7.l();

                Modifier materialized11 = pf3.i0(composer7, baseModifier);

                composer7.i0();

                if (composer7.S) {

                    composer7.k(nodeFactory2);

                } else {

                    composer7.s0();

                }

                ep6.n(labelColumnPolicy, composer7, nodeSetter5);

                ep6.n(localMap11, composer7, nodeSetter6);

                xj0.u(keyHash11, composer7, nodeSetter7, composer7, nodeUpdater2);

                ep6.n(materialized11, composer7, nodeSetter8);

                d67.b("CHANNELS", null, ThemeDefaults.textPrimary, vq6.k(12), m22.A, null, vq6.j(1.2d), null, 0L, 0, false, 0, 0, null, null, composer7, 12782598, 0, 130898);

                d67.b("Press ▼ to browse", null, ThemeDefaults.textSecondary, vq6.k(9), null, null, vq6.j(0.3d), null, 0L, 0, false, 0, 0, null, null, composer7, 12585990, 0, 130930);

                // These four calls close, in order, the label column, the pill row, the channels
                // box and the root box. That matches the reverse of the order in which they were
                // opened.
                composer7.p(true);

                composer7.p(true);

                composer7.p(true);

                composer7.p(true);

                return mj7.a;

            default:

                AnimatedVisibilityScope visibilityScope2 = (AnimatedVisibilityScope) obj;

                br0 composer8 = br0.of(obj2);

                ((Number) obj3).intValue();

                tp2.p(visibilityScope2, "$this$AnimatedVisibility");

                MutableState mutableState10 = (MutableState) this.secondCapture;

                // secondCapture holds the visibility flag, and stateCapture is read through
                // PlayerStates.isActive.
                boolean visible = ((Boolean) mutableState10.getValue()).booleanValue();

                MutableState mutableState11 = (MutableState) this.stateCapture;

                boolean playerActive = PlayerStates.isActive(mutableState11.getValue());

                composer8.e0(-1224400529);

                PlayerViewModel playerViewModel = (PlayerViewModel) this.firstCapture;

                boolean changed5 = composer8.h(playerViewModel) | composer8.f(mutableState11);

                Function1 function18 = (Function1) this.lastCapture;

                // Four inputs are tracked, the view model, both states and the callback, in two
                // statements whose flags are or-ed together.
                boolean changed6 = changed5 | composer8.f(function18) | composer8.f(mutableState10);

                Object remembered10 = composer8.S();

                if (changed6 || remembered10 == vq0.a) {

                    // MovieCardAction gets the view model, callback, both states and 13, and is
                    // used as a Function0.
                    remembered10 = new MovieCardAction(playerViewModel, function18, mutableState11, mutableState10, 13);

                    composer8.p0(remembered10);

                }

                Function0 function05 = (Function0) remembered10;

                composer8.p(false);

                composer8.e0(-1633490746);

                boolean changed7 = composer8.h(playerViewModel) | composer8.f(function18);

                Object remembered11 = composer8.S();

                if (changed7 || remembered11 == vq0.a) {

                    // The two NavAction callbacks share the same inputs but differ in their last
                    // argument, 0 here and 1 below. Each is cached in its own group.
                    remembered11 = new NavAction(playerViewModel, function18, 0);

                    composer8.p0(remembered11);

                }

                Function0 function06 = (Function0) remembered11;

                composer8.p(false);

                composer8.e0(-1633490746);

                boolean changed8 = composer8.h(playerViewModel) | composer8.f(function18);

                Object remembered12 = composer8.S();

                if (changed8 || remembered12 == vq0.a) {

                    remembered12 = new NavAction(playerViewModel, function18, 1);

                    composer8.p0(remembered12);

                }

                Function0 function07 = (Function0) remembered12;

                composer8.p(false);

                // The overlay receives the two booleans and the three cached callbacks, in that
                // order.
                SettingsOptionRow.Overlay(visible, playerActive, function05, function06, function07, composer8, 0);

                return mj7.a;

        }

    }



    /**
     * Same fields as the next constructor, with a different order: the second argument goes to
     * stateCapture and the third to secondCapture. A caller whose second argument has static type
     * MutableState resolves here.
     */
    public ComposeContentLambda(Object first, MutableState state, Object second, Object last, int index) {

        this.caseIndex = index;

        this.firstCapture = first;

        this.stateCapture = state;

        this.secondCapture = second;

        this.lastCapture = last;

    }



    /**
     * The second argument goes to secondCapture and the third to stateCapture. The case 8
     * singletons use this constructor with null casts to choose it.
     */
    public ComposeContentLambda(Object first, Object second, State state, Object last, int index) {

        this.caseIndex = index;

        this.firstCapture = first;

        this.secondCapture = second;

        this.stateCapture = state;

        this.lastCapture = last;

    }



    /**
     * Fixes index 7, so invoke runs the default branch. visibleState goes to secondCapture and the
     * callback to lastCapture.
     */
    public ComposeContentLambda(PlayerViewModel playerViewModel, MutableState playerState, Function1 callback, MutableState visibleState) {

        this.caseIndex = 7;

        this.firstCapture = playerViewModel;

        this.stateCapture = playerState;

        this.lastCapture = callback;

        this.secondCapture = visibleState;

    }



    /**
     * The state comes first and goes to stateCapture, followed by firstCapture, secondCapture and
     * lastCapture.
     */
    public ComposeContentLambda(MutableState state, Object first, Object second, Object last, int index) {

        this.caseIndex = index;

        this.stateCapture = state;

        this.firstCapture = first;

        this.secondCapture = second;

        this.lastCapture = last;

    }



    /**
     * Fixes index 1. NavController goes to lastCapture, the controller to secondCapture, and the
     * state to stateCapture.
     */
    public ComposeContentLambda(ChannelRepository3 channelRepository3, LivePlaybackController goState, NavController zoneNav, MutableState mutableState) {

        this.caseIndex = 1;

        this.firstCapture = channelRepository3;

        this.secondCapture = goState;

        this.lastCapture = zoneNav;

        this.stateCapture = mutableState;

    }

}
