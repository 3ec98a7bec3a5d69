package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.core.c30;
import app.core.e37;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.core.i41;
import app.core.ij7;
import androidx.compose.ui.text.input.CommitTextCommand;
import app.core.k37;
import kotlin.jvm.functions.Function1;
import app.core.ke;
import app.core.ks2;
import app.core.l37;
import app.core.lx4;
import app.core.mj7;
import app.core.n67;
import app.core.o67;
import app.core.o_2;
import app.core.og6;
import app.core.os2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.ou4;
import app.core.q57;
import app.core.qs2;
import app.core.r37;
import app.core.s37;
import app.core.s47;
import app.core.sp2;
import app.core.tp2;
import app.core.u47;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

// Function references that hand their single argument to a method of the receiver;
// caseId selects the target.
public final class SettingAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch that invoke runs and the type the receiver is cast to. A receiver of the
     * wrong type for its id throws ClassCastException on the first call, not at construction.
     */
    public final int caseId;

    /**
     * The parameters reach z62 in a different order: arity, flags, owner, receiver, name,
     * signature. Keep this mapping if either side changes.
     */
    public SettingAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    // Reference to the SettingsViewModel setter selected by caseId.
    public SettingAdapter(SettingsViewModel vm, int caseId) {
        // Arity is 1 because every setter takes a single value. Name and signature come from the
        // same id, so the two lookups below must list the same ids as the matching cases in
        // invoke.
        super(1, vm, SettingsViewModel.class, nameFor(caseId), signatureFor(caseId), 0);
        this.caseId = caseId;
    }

    /**
     * Only the SettingsViewModel setter ids are listed here. Any other id returns the orientation
     * setter's name.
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
     * Must list the same ids and the same fallback as nameFor. Each entry is the method name
     * followed by its JVM descriptor, for example "(Z)V" for a boolean setter that returns void.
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
        // Each branch casts p1 and the receiver to the types it expects. Every branch except 27
        // returns mj7.a; case 27 returns a Boolean for whether the key event was used.
        switch (caseId) {
            case 0: {
                MobilePlayerOrientation param1 = (MobilePlayerOrientation) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                // Each setting passes its own trailing number to the block (20 here). Keep that
                // number paired with its case when either is renumbered.
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 20), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 1: {
                // Unboxing a null p1 throws NullPointerException. The boolean cases make no other
                // check.
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SettingsToggleBlock(receiver, param1, null, 0), 3);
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
            case 3: {
                MobileLiveTvCategoryView param1 = (MobileLiveTvCategoryView) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 19), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 4: {
                String param1 = (String) p1;
                StreamfreeCategoriesViewModel receiver = (StreamfreeCategoriesViewModel) this.receiver;
                receiver.selectCategory(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 5: {
                // Any Number is accepted; intValue drops a fraction and wraps a long that does not
                // fit in an int.
                int param1 = ((Number) p1).intValue();
                DetailViewModel receiver = (DetailViewModel) this.receiver;
                receiver.setSeason(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 6: {
                String param1 = (String) p1;
                tp2.p(param1, "p0");
                PasscodeViewModel receiver = (PasscodeViewModel) this.receiver;
                // Throws NullPointerException here on a null receiver, before any state is read.
                receiver.getClass();
                String pin = ((PasscodeUiState) receiver.uiState.getValue()).pin;
                // The pin holds at most 12 characters. Once it has 12, the new input is dropped
                // and nothing changes.
                if (pin.length() < 12) {
                    // Only the first character of an empty pin sets pinStarted; later characters
                    // leave the flag as it is.
                    if (pin.length() == 0) {
                        receiver.tvPaymentController.pinStarted = true;
                    }

                    MutableStateFlow state = receiver.uiState;

                    // Each pass reads the current value and builds the copy from it. The loop ends
                    // only when state.h returns true for that pair, and only that path returns.
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, PasscodeUiState.copy((PasscodeUiState) value, pin + param1, false, null, false, false, null, 1018))) {
                            Unit p0 = mj7.a;
                            return p0;
                        }
                    }
                }
                Unit p0 = mj7.a;
                return p0;
            }
            case 7: {
                String param1 = (String) p1;
                tp2.p(param1, "p0");
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                receiver.onQueryChanged(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            case 8: {
                HomeTarget param1 = (HomeTarget) p1;
                tp2.p(param1, "p0");
                HomeViewModel receiver = (HomeViewModel) this.receiver;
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
            case 10: {
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SettingsToggleBlock(receiver, param1, null, 2), 3);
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
                SubtitleBackgroundStyle param1 = (SubtitleBackgroundStyle) p1;
                tp2.p(param1, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SuspendBlock(receiver, param1, null, 22), 3);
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
            case 15: {
                boolean param1 = ((Boolean) p1).booleanValue();
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                lx4.B(sp2.T(receiver), null, null, new SettingsToggleBlock(receiver, param1, null, 3), 3);
                Unit p0 = mj7.a;
                return p0;
            }
            case 16: {
                NavItemType that = (NavItemType) p1;
                tp2.p(that, "p0");
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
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
                AspectMode param1 = (AspectMode) p1;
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
            case 25: {
                // The argument arrives packed in one long, and the same long goes to both the
                // callback and the launched block.
                long packedValue = ou4.a(p1);
                l37 node = (l37) this.receiver;
                // When this lookup returns null, nothing is launched and the call only returns
                // mj7.a.
                r37 it = (r37) og6.G(node, s37.a);
                if (it != null) {
                    k37 callback = new k37(node, packedValue);
                    lx4.B(node.G0(), null, null, new o_2(node, packedValue, it, callback, null), 3);
                    Unit p0 = mj7.a;
                    return p0;
                }

                Unit p0 = mj7.a;
                return p0;
            }
            case 26: {
                Function1 action = (Function1) p1;
                ((e37) this.receiver).b.a(action);
                Unit p0 = mj7.a;
                return p0;
            }
            case 27: {
                KeyEvent event = os2.a(p1);
                s47 input = (s47) this.receiver;
                n67 sink = input.f;
                boolean allowMultiline = input.d;
                CommitTextCommand command;
                // Only ACTION_DOWN events (action 0) that carry a printable character are turned
                // into text. getUnicodeChar returns 0 for keys with no character, and
                // isISOControl(0) is true, so those keys go to the command path instead.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    i41 combiner = input.i;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key: its accent is kept for the next key press
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The flag bit is masked off so the stored value is the plain accent code
                        // point. This press produces no text.
                        combiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingAccent = combiner.a;
                        if (pendingAccent != null) {
                            // The accent is cleared before combining, so it applies to exactly one
                            // following key whether or not the two combine.
                            combiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and key have no combined form.
                            // The plain key is then typed and the accent is lost.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary character as a two-char surrogate
                        // pair, so s may have length 2.
                        String s = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitTextCommand(s, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }

                if (command != null) {
                    // Typed text is inserted only when input.d is set. Otherwise false is returned
                    // and the key is left for other handlers.
                    if (allowMultiline) {
                        input.a(ke.r0(command));
                        sink.a = null;
                        return true;
                    }

                    return false;
                } else if (qs2.I(event) == 2) {
                    ks2 cmd = input.j.w(event);
                    // A command whose a flag is set also needs input.d. Otherwise the event is not
                    // consumed.
                    if (cmd != null && (!cmd.a || allowMultiline)) {
                        // Starts as true. The dispatched command may clear it, and its final value
                        // decides whether the event counts as handled.
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        c30 dispatch = new c30(cmd, input, consumed, 22);
                        TextFieldValue buffer = input.c;
                        u47 ctx = new u47(buffer, input.g, input.a.d(), sink);
                        dispatch.invoke(ctx);
                        // input.k is called only when the text or the selection differs from the
                        // buffer, so commands that change nothing produce no update.
                        if (!o67.b(ctx.f, buffer.b) || !tp2.g(ctx.g, buffer.a)) {
                            input.k.invoke(q57.a(buffer, ctx.g, ctx.f, 4));
                        }

                        ij7 undo = input.h;
                        if (undo != null) {
                            // Set after every dispatched command, even one that changed nothing.
                            undo.e = true;
                        }

                        return consumed.element;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            case 28: {
                int param1 = ((Number) p1).intValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                receiver.playSourceAt(param1);
                Unit p0 = mj7.a;
                return p0;
            }
            default: {
                int param1 = ((Number) p1).intValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                receiver.selectChannelAt(param1);
                Unit p0 = mj7.a;
                return p0;
            }
        }
    }
}
