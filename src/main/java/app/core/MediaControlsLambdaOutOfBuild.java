// The part of MediaControlsLambda left out of the build: class 1 is a copy of Compose foundation's restart lambda of
// TextFieldSelectionManagerKt.TextFieldSelectionHandle(isStartHandle, ResolvedTextDirection, TextFieldSelectionManager), under
// the shrunk names TextFieldLayout.render, TextDirection and TextFieldManager; the served foundation library is the one copy
// built. Moved unchanged: its constructor and its case of invoke(Composer, int).
package app.core;

    public MediaControlsLambda(boolean z, TextDirection textDirection, TextFieldManager textFieldManager, int i) {
        this.classId = 1;
        this.$isFocused$inlined = z;
        this.$icon = textDirection;
        this.$onClick = textFieldManager;
        this.$$changed = i;
    }

            default:
                TextFieldLayout.render(this.$isFocused$inlined, (TextDirection) this.$icon, (TextFieldManager) this.$onClick, composer, Intrinsics.updateChangedFlags(this.$$changed | 1));
                return;
