/*
 * Toggle node for a switch that reports its checked state to accessibility and autofill. The
 * superclass receives a ToggleCallback made from onCheckedChange and the initial checked value.
 * applySemantics writes the toggle state, the role, the autofill value and an action, all based on
 * the current checked field.
 */
package app.core;

import android.view.autofill.AutofillValue;
import app.core.ec6;
import kotlin.reflect.KProperty;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.core.qc6;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.core.ve;
import kotlin.jvm.functions.Function1;

public final class SwitchSemanticsNode extends ToggleNodeBase {
    public boolean checked;
    public Function1 onCheckedChange;
    public final TaskRunner2 toggleHandler;

    public SwitchSemanticsNode(boolean checked, MutableInteractionSource interactionSource, boolean enabled, SemanticsConfig semanticsOwner, Function1 onCheckedChange) {
        super(interactionSource, null, false, enabled, null, semanticsOwner, new ToggleCallback(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleHandler = new TaskRunner2(21, this);
    }

    @Override
    public final void applySemantics(SemanticsBuilder semanticsValue) {
        // Read from the field on every call, so changing checked changes what the next semantics
        // pass reports.
        ToggleState newValue = checked ? ToggleState.On : ToggleState.Off;
        KProperty[] propertyHolder = qc6.a;
        SemanticsPropertyKey key = SemanticsKeys.toggleState;
        KProperty property = propertyHolder[25];
        semanticsValue.set(key, newValue);
        key = SemanticsKeys.role;
        ve roleCopy = Alignments.ModeTwo;
        property = propertyHolder[9];
        semanticsValue.set(key, roleCopy);
        boolean checkedValue = checked;
        // Autofill sees the same checked value that the toggle state reports.
        AutofillValueWrapper extra = new AutofillValueWrapper(
                AutofillValue.forToggle(checkedValue)
        );
        key = SemanticsKeys.autofillValue;
        property = propertyHolder[10];
        semanticsValue.set(key, extra);
        DrawableLambda clickLambda = new DrawableLambda(16, semanticsValue);
        // The action carries no label, and its lambda is built over this same semantics builder.
        AccessibilityActionData actionData = new AccessibilityActionData(null, clickLambda);
        semanticsValue.set(ec6.h, actionData);
    }
}
