/*
 * Compose callback that draws one of two dialog bodies, picked by which constructor built it. The
 * text constructor sets variant 0 and later calls qm8.h with the text, focus requester and icon.
 * The InAppDialogDto constructor sets variant 1 and calls ComposeKey.showDialog with the result
 * callback and content slot. Both paths pass the shared flag, action, modifier and defaults mask.
 */
package app.core;

import com.velranix.app.data.dto.InAppDialogDto;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.mj7;
import app.core.qm8;
import app.core.tp2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int variant;
    /**
     * subject, secondary and tertiary are untyped; invoke casts them by variant, so what they hold
     * must match the constructor that set the variant.
     */
    public final Object subject;
    public final Object secondary;
    public final Function0 onAction;
    public final Object tertiary;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Passed on with its low bit set through changed | 1, so 4 becomes 5 and 5 stays 5, before
     * tp2.c0 is applied.
     */
    public final int changed;
    public final int defaults;

    public DialogContent(String text, boolean flag, Function0 onAction, Modifier modifier, FocusRequester focusRequester, ImageVector icon, int changed, int defaults) {
        this.variant = 0;
        this.subject = text;
        this.flag = flag;
        this.onAction = onAction;
        this.modifier = modifier;
        this.secondary = focusRequester;
        this.tertiary = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DialogContent(InAppDialogDto inAppDialogDto, Function1 onResult, Function0 onAction, Function2 content, boolean flag, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.subject = inAppDialogDto;
        this.secondary = onResult;
        this.onAction = onAction;
        this.tertiary = content;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only variant 0 takes the text path; any other value, not just 1, takes the dialog path.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                qm8.h((String) this.subject, this.flag, this.onAction, this.modifier, (FocusRequester) this.secondary, (ImageVector) this.tertiary, composer, tp2.c0(this.changed | 1), this.defaults);
                return mj7.a;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeKey.showDialog((InAppDialogDto) this.subject, (Function1) this.secondary, this.onAction, (Function2) this.tertiary, this.flag, this.modifier, composer, tp2.c0(this.changed | 1), this.defaults);
                return mj7.a;
            }
        }
    }
}
