/*
 * Compose restart lambda that re-invokes clickableContainer with the modifier, click action, focus
 * flag and change flags captured at construction. The two-argument invoke unboxes the Integer and
 * delegates to the typed invoke, which switches on classId. The constructor sets classId to 0, and
 * any other id throws IllegalStateException.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MediaControlsLambda implements TwoArgLambda {
    public final int $$changed;
    public final Object $icon;
    public final boolean $isFocused$inlined;
    public final Object $onClick;
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Both branches unbox the same way, so the classId check that matters happens in
                // the typed invoke.
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public MediaControlsLambda(androidx.compose.ui.Modifier uiModifier, ClickAction clickAction, boolean z, int i) {
        this.classId = 0;
        this.$icon = uiModifier;
        this.$onClick = clickAction;
        this.$isFocused$inlined = z;
        this.$$changed = i;
    }

    public void invoke(Composer composer, int i) {
        switch (this.classId) {
            case 0:
                // $$changed is ORed with 1 before going through updateChangedFlags, and $icon and
                // $onClick are cast back to the types the constructor stored.
                MediaControlsKt.clickableContainer((androidx.compose.ui.Modifier) this.$icon, (ClickAction) this.$onClick, this.$isFocused$inlined, composer, Intrinsics.updateChangedFlags(this.$$changed | 1));
                return;
            // Class 1 (the text field's restart, TextFieldLayout.render) is in MediaControlsLambdaOutOfBuild.java.
            default:
                throw new IllegalStateException("MediaControlsLambda: class " + this.classId + " is out of the build");
        }
    }
}
