/*
 * One Function1 that plays two roles, chosen by the constructor. Mode 0 fills sheet accessibility
 * semantics: it always adds a primary action, plus either an expand-side action when the sheet is
 * partially expanded or an alternative action when the sheet's anchors include the partially
 * expanded value. Mode 1 handles hardware key events for activation keys; it launches coroutine
 * blocks on an interaction source and uses the pressed state to tell a long press from a short
 * one. The Object fields are reused between modes, so each holds a different type depending on the
 * mode.
 */
package app.core;

import android.view.KeyEvent;
import app.core.ec6;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.qc6;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetValue;

public final class KeyEventHandler7 extends LambdaBase implements Function1 {
    public final Object focusRequester;
    public final int mode;
    public final Function0 onLongPress;
    public final Object onCancel;
    public final CoroutineScope scope;
    public final Object state;
    public final Object pressed;

    /**
     * In this mode onCancel holds the sheet model and onLongPress holds expand. focusRequester,
     * state and pressed hold the three label strings, in parameter order.
     */
    public KeyEventHandler7(SheetModel sheetModel, String partiallyExpanded, String expanded, String hidden, Function0 expand, CoroutineScope scope) {
        super(1);
        this.mode = 0;
        this.onCancel = sheetModel;
        this.focusRequester = partiallyExpanded;
        this.state = expanded;
        this.pressed = hidden;
        this.onLongPress = expand;
        this.scope = scope;
    }

    public KeyEventHandler7(CoroutineScope scope, Function0 onLongPress, Function0 onCancel, MutableInteractionSource focusRequester, TimeMarkValue state, MutableState pressed) {
        super(1);
        this.mode = 1;
        this.scope = scope;
        this.onLongPress = onLongPress;
        this.onCancel = onCancel;
        this.focusRequester = focusRequester;
        this.state = state;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                SheetModel sheetModel = (SheetModel) this.onCancel;
                String primaryLabel = (String) this.focusRequester;
                String expandLabel = (String) this.state;
                String partialLabel = (String) this.pressed;
                ModeAction primaryAction = new ModeAction(0, this.onLongPress);
                KProperty[] properties = qc6.a;
                // The label taken from focusRequester, paired with an action wrapping onLongPress,
                // is always set under ec6.v.
                receiver.set(ec6.v, new AccessibilityActionData(primaryLabel, primaryAction));
                PlayerSession session = sheetModel.session;
                // The current sheet value decides which of the two further actions is offered.
                // When the value is not PartiallyExpanded and the anchors lack that value, only
                // the first action is set.
                SheetValue current = (SheetValue) ((ValueHolder5) session.currentValue).getValue();
                SheetValue partial = SheetValue.PartiallyExpanded;
                if (current == partial) {
                    BranchingLambda expandAction = new BranchingLambda(sheetModel, this.scope, sheetModel, 3);
                    receiver.set(ec6.t, new AccessibilityActionData(expandLabel, expandAction));
                } else if (session.anchors().map.containsKey(partial)) {
                    CallbackAction partialAction = new CallbackAction(sheetModel, 14, this.scope);
                    receiver.set(ec6.u, new AccessibilityActionData(partialLabel, partialAction));
                }

                return mj7.a;
            }
            default: {
                KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;
                TimeMarkValue timeMark = (TimeMarkValue) this.state;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.focusRequester;
                MutableState pressedState = (MutableState) this.pressed;
                // Linear search for the event's key code in KeyCodes.activationKeys; index stays
                // -1 when the code is not found.
                int[] keys = KeyCodes.activationKeys;
                int keyCode = event.getKeyCode();
                tp2.p(keys, "<this>");
                int index = -1;
                for (int i = 0; i < keys.length; i++) {
                    if (keyCode == keys[i]) {
                        index = i;
                        break;
                    }
                }

                // Example: down with repeat 0, then down with repeat 1, then up launches the press
                // block, then the long-press block while setting pressed, and the up only clears
                // pressed. By contrast, down with repeat 0 then up launches the press block, then
                // the release block, and calls onCancel.
                boolean handled;
                // Every activation-key event is reported as handled, whatever its action. Other
                // keys return false so they can be handled elsewhere.
                if (index >= 0) {
                    CoroutineScope scope = this.scope;
                    int action = event.getAction();
                    // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP. Any other action is
                    // consumed without effect.
                    if (action != 0) {
                        if (action == 1) {
                            // pressed becomes true only after a long press has started, so the up
                            // that ends a long press just clears the flag. A short press instead
                            // launches the release block and calls onCancel when one was given.
                            if (!(Boolean) pressedState.getValue()) {
                                LaunchBlock release = new LaunchBlock(interactionSource, timeMark, null, 5);
                                CoroutineBuilders.launch(scope, null, null, release, 3);
                                Function0 cancel = (Function0) this.onCancel;
                                if (cancel != null) {
                                    cancel.invoke();
                                }
                            } else {
                                pressedState.setValue(Boolean.FALSE);
                            }
                        }
                    } else {
                        int repeatCount = event.getRepeatCount();
                        // Repeat count 0 is the first down, which launches the press block. Count
                        // 1 is the first auto-repeat, treated as a long press only when
                        // onLongPress exists. Later repeats do nothing.
                        if (repeatCount != 0) {
                            if (repeatCount == 1 && this.onLongPress != null) {
                                pressedState.setValue(Boolean.TRUE);
                                LaunchBlock longPress = new LaunchBlock(interactionSource, timeMark, null, 4);
                                CoroutineBuilders.launch(scope, null, null, longPress, 3);
                                this.onLongPress.invoke();
                            }
                        } else {
                            LaunchBlock press = new LaunchBlock(interactionSource, timeMark, null, 3);
                            CoroutineBuilders.launch(scope, null, null, press, 3);
                        }
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        }
    }
}
