/*
 * Stores every argument of a search key composable so the key can be called again with the same
 * values. invoke takes the Composer as its first argument and ignores the second. It forwards the
 * stored fields, in constructor order, to one of two composables chosen by mode. Both branches
 * pass identical arguments, so the two keys share one capture layout.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.core.mj7;
import app.core.tp2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas of the search keys: mode 0 recomposes SearchScreenKt.searchKeyButton, any other mode SearchComposablesKt.keyboardKey.
public final class ContentLambda2 implements Function2 {

    /**
     * The field names do not match their types: state holds the key's ImageVector, content, shape,
     * typography and modifier hold FocusRequesters, colors holds the Modifier, and onValue and
     * onAction are the two callbacks.
     */
    public final String title;
    public final ImageVector state;
    public final int mode;
    public final int flags;
    public final int extraFlags;
    public final FocusRequester content;
    public final Modifier colors;
    public final Function0 onValue;
    public final Function0 onAction;
    public final FocusRequester shape;
    public final FocusRequester typography;
    public final FocusRequester modifier;

    /**
     * The arguments map in order onto title, state, content, colors, onValue, onAction, shape,
     * typography and modifier; changed becomes flags, defaults becomes extraFlags and modeIndex
     * becomes mode.
     */
    public ContentLambda2(String str, ImageVector imageVector, FocusRequester focusRequesterTarget, Modifier modifier2, Function0 function0, Function0 function02, FocusRequester focusRequesterTarget2, FocusRequester focusRequesterTarget3, FocusRequester focusRequesterTarget4, int changed, int defaults, int modeIndex) {
        this.mode = modeIndex;
        this.title = str;
        this.state = imageVector;
        this.content = focusRequesterTarget;
        this.colors = modifier2;
        this.onValue = function0;
        this.onAction = function02;
        this.shape = focusRequesterTarget2;
        this.typography = focusRequesterTarget3;
        this.modifier = focusRequesterTarget4;
        this.flags = changed;
        this.extraFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 is distinct; every other value, including a negative one, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                String str = this.title;
                ImageVector imageVector = this.state;
                FocusRequester focusRequesterTarget = this.content;
                Modifier modifier2 = this.colors;
                Function0 function0 = this.onValue;
                Function0 function02 = this.onAction;
                FocusRequester focusRequesterTarget2 = this.shape;
                FocusRequester focusRequesterTarget3 = this.typography;
                FocusRequester focusRequesterTarget4 = this.modifier;
                int defaults = this.extraFlags;
                // The lowest bit of the stored changed mask is set before it goes through tp2.c0,
                // while extraFlags is passed unchanged; for example, a stored flags of 6 is sent
                // as 7.
                SearchScreenKt.searchKeyButton(str, imageVector, focusRequesterTarget, modifier2, function0, function02, focusRequesterTarget2, focusRequesterTarget3, focusRequesterTarget4, (Composer) obj, tp2.c0(this.flags | 1), defaults);
                return mj7.a;
            default:
                String str2 = this.title;
                ImageVector imageVector2 = this.state;
                FocusRequester focusRequesterTarget5 = this.content;
                Modifier modifier22 = this.colors;
                Function0 function03 = this.onValue;
                Function0 function04 = this.onAction;
                FocusRequester focusRequesterTarget6 = this.shape;
                FocusRequester focusRequesterTarget7 = this.typography;
                FocusRequester focusRequesterTarget8 = this.modifier;
                int defaults2 = this.extraFlags;
                SearchComposablesKt.keyboardKey(str2, imageVector2, focusRequesterTarget5, modifier22, function03, function04, focusRequesterTarget6, focusRequesterTarget7, focusRequesterTarget8, (Composer) obj, tp2.c0(this.flags | 1), defaults2);
                return mj7.a;
        }
    }
}
