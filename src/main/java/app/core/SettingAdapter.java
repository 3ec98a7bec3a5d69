/*
 * Turns a one-argument callback into a call on a view model held as the reference's receiver, with
 * caseId choosing both the expected argument type and the target. Settings cases cast the receiver
 * to SettingsViewModel and do not write directly. Instead they build a task object around the
 * receiver and the value and pass it, with sp2.T(receiver), to lx4.B. Other cases call a method on
 * a search, home, detail, category, player or passcode view model right away. A caseId paired with
 * a receiver of the wrong class fails with ClassCastException.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.compose.ui.text.input.CommitTextCommand;
import kotlin.jvm.functions.Function1;
import app.core.ke;
import app.core.lx4;
import app.core.mj7;
import app.core.og6;
import app.core.os2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.ou4;
import app.core.qs2;
import app.core.sp2;
import app.core.tp2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

// Function references that hand their single argument to a method of the receiver;
// caseId selects the target.
public final class SettingAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction. invoke switches on it on every call, and the two-argument constructor
     * also uses it to pick the reflected name and signature.
     */
    public final int caseId;

    /**
     * General form: the caller supplies arity, receiver, owner, name, signature and flags, so
     * these must agree with caseId; nothing here checks that they do.
     */
    public SettingAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    // Reference to the SettingsViewModel setter selected by caseId.
    public SettingAdapter(SettingsViewModel vm, int caseId) {
        // Arity 1 and flags 0 are fixed here. nameFor and signatureFor run before super returns,
        // which is why they are static.
        super(1, vm, SettingsViewModel.class, nameFor(caseId), signatureFor(caseId), 0);
        this.caseId = caseId;
    }

    /**
     * Ids 0 to 3 and 10 to 13 have their own names; every other id, such as 14 or 28, gets the
     * case-0 name.
     */
    private static String nameFor(int id) {
        switch (id) {
            case 0: return "setMobilePlayerOrientation";
            case 1: return "setMiniPlayerOnClose";
            case 2: return "setThemeMode";
            case 10: return "setSubtitlesAlwaysOn";
            case 11: return "setSubtitleTextColor";
            case 12: return "setSubtitleTextSize";
            case 13: return "setSubtitleBackground";
            case 3: return "setMobileLiveTvCategoryView";
            default: return "setMobilePlayerOrientation";
        }
    }

    /**
     * Must stay in step with nameFor: the same ids map to the method name plus its JVM descriptor,
     * where Z marks a boolean parameter and V a void return.
     */
    private static String signatureFor(int id) {
        switch (id) {
            case 0: return "setMobilePlayerOrientation(Lcom/velranix/app/core/datastore/MobilePlayerOrientation;)V";
            case 1: return "setMiniPlayerOnClose(Z)V";
            case 2: return "setThemeMode(Lcom/velranix/app/core/datastore/ThemeMode;)V";
            case 10: return "setSubtitlesAlwaysOn(Z)V";
            case 11: return "setSubtitleTextColor(Lcom/velranix/app/core/datastore/SubtitleTextColor;)V";
            case 12: return "setSubtitleTextSize(Lcom/velranix/app/core/datastore/SubtitleTextSize;)V";
            case 13: return "setSubtitleBackground(Lcom/velranix/app/core/datastore/SubtitleBackgroundStyle;)V";
            case 3: return "setMobileLiveTvCategoryView(Lcom/velranix/app/core/datastore/MobileLiveTvCategoryView;)V";
            default: return "setMobilePlayerOrientation(Lcom/velranix/app/core/datastore/MobilePlayerOrientation;)V";
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to its expected type first, so a wrong argument type fails with
        // ClassCastException before any receiver work. Boolean and int arguments are unboxed, so a
        // null one throws NullPointerException.
        switch (caseId) {
            case 0: {
                MobilePlayerOrientation param1 = (MobilePlayerOrientation) p1;
                // Object-typed arguments are passed to tp2.p with the label p0 before use; the
                // primitive cases and the String cases 4 and 24 skip this call.
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // SuspendBlock is shared with cases 2, 3, 11, 12, 13, 14, 19, 20, 22 and 23. These
                // differ only in the value passed and the final number, 20 here.
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 20), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 1: {
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // BooleanSettingTask with final number 0; cases 10 and 15 reuse the class with 2
                // and 3.
                lx4.B(sp2.T(receiver), null, null, new BooleanSettingTask(receiver, param1, null, 0), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 3: {
                MobileLiveTvCategoryView param1 = (MobileLiveTvCategoryView) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 19), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 10: {
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new BooleanSettingTask(receiver, param1, null, 2), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 11: {
                SubtitleTextColor param1 = (SubtitleTextColor) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 23), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 12: {
                SubtitleTextSize param1 = (SubtitleTextSize) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 24), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 13: {
                SubtitleBackground param1 = (SubtitleBackground) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 22), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 2: {
                ThemeMode param1 = (ThemeMode) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 25), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 4: {
                String param1 = (String) p1;
                StreamfreeCategoriesViewModel receiver = (StreamfreeCategoriesViewModel) this.receiver;
                // Cases 4 and 24 are identical: both hand the category string to selectCategory
                // without calling tp2.p.
                receiver.selectCategory(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 5: {
                int param1 = ((Number) p1).intValue();
                DetailViewModel receiver = (DetailViewModel) this.receiver;
                // A direct, synchronous call. Any Number is accepted and narrowed by intValue, so
                // a Long or Double argument loses any fraction or high bits.
                receiver.setSeason(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 7: {
                String param1 = (String) p1;
                tp2.p(param1, "p0");
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                // Cases 7 and 9 both forward the query unchanged to onQueryChanged.
                receiver.onQueryChanged(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 8: {
                SelectionTarget param1 = (SelectionTarget) p1;
                tp2.p(param1, "p0");
                HomeViewModel receiver = (HomeViewModel) this.receiver;
                // The SelectionTarget goes straight to selectTarget, with no task launched.
                receiver.selectTarget(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 9: {
                String param1 = (String) p1;
                tp2.p(param1, "p0");
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                receiver.onQueryChanged(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 14: {
                CategoryOrder that = (CategoryOrder) p1;
                tp2.p(that, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, that, null, 16), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            // setTunnelingEnabled: the tunneling save step BoundFunctionAdapter's setTunnelingEnabled launches (kind 3).
            case 6: {
                // Appends the entered string to the PIN held in uiState, and ignores input once
                // the PIN has 12 or more characters.
                String param1 = (String) p1;
                tp2.p(param1, "p0");
                PasscodeViewModel receiver = (PasscodeViewModel) this.receiver;
                receiver.getClass();
                String pin = ((PasscodeUiState) receiver.uiState.getValue()).pin;
                if (pin.length() < 12) {
                    // Only on the first entry, while the PIN is still empty, is the payment
                    // controller paused; later entries leave it alone.
                    if (pin.length() == 0) {
                        receiver.tvPaymentController.setPaused(true);
                    }

                    MutableStateFlow state = receiver.uiState;

                    // A compare-and-set loop: if another writer replaced uiState between getValue
                    // and compareAndSet, the swap fails and the loop reads again. The new PIN is
                    // built from the pin read before the loop; for example, pin "123" and p1 "4"
                    // give "1234".
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, PasscodeUiState.copy((PasscodeUiState) value, pin + param1, false, null, false, false, null, 1018))) {
                            Unit p0 = mj7.a;
                            return p0;
                        }
                    }
                }
                // Reached when the PIN already has 12 or more characters; uiState is left
                // unchanged.
                Unit p0 = mj7.a;
                return p0;
            }
            case 15: {
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // Case 15's boolean goes through BooleanSettingTask with final number 3.
                lx4.B(sp2.T(receiver), null, null, new BooleanSettingTask(receiver, param1, null, 3), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 16: {
                NavItemType that = (NavItemType) p1;
                tp2.p(that, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // Cases 16, 17 and 18 each build a TabActionCollector from the receiver and the
                // NavItemType, differing only in the final number: 2, 1 and 0.
                lx4.B(sp2.T(receiver), null, null, new TabActionCollector(receiver, that, null, 2), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 17: {
                NavItemType that = (NavItemType) p1;
                tp2.p(that, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new TabActionCollector(receiver, that, null, 1), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 18: {
                NavItemType that = (NavItemType) p1;
                tp2.p(that, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new TabActionCollector(receiver, that, null, 0), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 19: {
                LiveTvChannelLayout param1 = (LiveTvChannelLayout) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 18), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 20: {
                AccentColor param1 = (AccentColor) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 15), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 21: {
                int param1 = ((Number) p1).intValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // The only settings case that uses IntValueBlock, with final number 5; the int is
                // unboxed from any Number.
                lx4.B(sp2.T(receiver), null, null, new IntValueBlock(receiver, param1, null, 5), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 22: {
                MovieOpenMode param1 = (MovieOpenMode) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 21), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 23: {
                VideoDecoderMode param1 = (VideoDecoderMode) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 26), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 24: {
                String param1 = (String) p1;
                StreamfreeCategoriesViewModel receiver = (StreamfreeCategoriesViewModel) this.receiver;
                receiver.selectCategory(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 28: {
                int param1 = ((Number) p1).intValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                // Case 28 and the default both forward an index to PlayerViewModel, but to
                // different methods.
                receiver.playSourceAt(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            default: {
                // Every caseId not matched above, including 25 to 27, lands here and needs a
                // PlayerViewModel receiver; a SettingsViewModel reference with such an id fails
                // the cast.
                int param1 = ((Number) p1).intValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                receiver.selectChannelAt(param1);
                Unit p0 = mj7.a;
                return p0;
            }
        }
    }
}
