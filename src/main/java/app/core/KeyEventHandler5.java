/*
 * Produces a key-down modifier during composition. invoke remembers a SelectionState and a
 * FocusHolder and combines them with the captured fields into a ListSubmitter. It then attaches a
 * reference to that submitter's process method to hb4.b through MediaUtils.withOnKeyDown.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.f03;
import app.core.hb4;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler5 implements TriFunction {
    public final f03 navigator;
    public final TextFieldManager keys;
    public final TextFieldValue focusPolicy;
    public final boolean wrapAround;
    public final boolean repeatEnabled;
    public final Codec hapticFeedback;
    public final UndoStack clock;
    public final Function1 dispatcher;
    public final int index;

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The group key must stay fixed, and the remembered slots must be read in the same order
        // on every composition, because Compose matches them by position.
        composer.startReplaceGroup(851809892);
        Object rememberedSelection = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // Created once when the slot is empty and reused afterwards, so selection and focus
        // survive recomposition while the submitter is rebuilt on each call.
        if (rememberedSelection == empty) {
            rememberedSelection = new SelectionState();
            composer.updateRememberedValue(rememberedSelection);
        }
        SelectionState selectionState = (SelectionState) rememberedSelection;
        Object rememberedFocus = composer.rememberedValue();
        if (rememberedFocus == empty) {
            rememberedFocus = new FocusHolder();
            composer.updateRememberedValue(rememberedFocus);
        }
        FocusHolder focusHolder = (FocusHolder) rememberedFocus;
        ListSubmitter submitter = new ListSubmitter(this.navigator, this.keys, this.focusPolicy, this.wrapAround, this.repeatEnabled, selectionState, this.hapticFeedback, this.clock, focusHolder, this.dispatcher, this.index);
        boolean changed = composer.changedInstance(submitter);
        Object rememberedHandler = composer.rememberedValue();
        // The handler is rebuilt only when changedInstance reports a different submitter or
        // nothing is stored yet; otherwise the stored handler is reused.
        if (changed || rememberedHandler == empty) {
            // Binds process, which takes a KeyEvent and returns a boolean, on this submitter.
            SettingAdapter adapter = new SettingAdapter(1, submitter, ListSubmitter.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 27);
            composer.updateRememberedValue(adapter);
            rememberedHandler = adapter;
        }
        // The stored adapter must implement both FunctionTraits and Function1 for this cast to
        // succeed.
        Function1 onKeyDown = (Function1) ((FunctionTraits) rememberedHandler);
        Modifier2 withOnKeyDown = MediaUtils.withOnKeyDown(hb4.b, onKeyDown);
        composer.endReplaceGroup();
        return withOnKeyDown;
    }

    public KeyEventHandler5(f03 navigator, TextFieldManager keys, TextFieldValue focusPolicy, boolean wrapAround, boolean repeatEnabled, Codec hapticFeedback, UndoStack clock, Function1 dispatcher, int index) {
        this.navigator = navigator;
        this.keys = keys;
        this.focusPolicy = focusPolicy;
        this.wrapAround = wrapAround;
        this.repeatEnabled = repeatEnabled;
        this.hapticFeedback = hapticFeedback;
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.index = index;
    }
}
