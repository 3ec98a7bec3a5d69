package app.core;

import com.velranix.app.data.dto.InAppDialogDto;

import androidx.compose.runtime.Composer;
import app.core.gj2;
import app.core.j62;
import app.core.k62;
import app.core.mj7;
import app.core.n62;
import app.core.qm8;
import app.core.tp2;

/**
 * Deferred render call with two shapes, fixed by the constructor used. Variant 0 shows a text item
 * through qm8.h, and variant 1 shows an in-app dialog.
 */
public final class DialogContent implements n62 {
    public final int variant;
    /**
     * subject, secondary and tertiary are typed Object because each variant stores different types
     * in them. Variant 0 stores String, FocusRequesterTarget and gj2. Variant 1 stores
     * InAppDialogDto, k62 and n62. The casts in invoke depend on this pairing.
     */
    public final Object subject;
    public final Object secondary;
    public final j62 onAction;
    public final Object tertiary;
    public final boolean flag;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public DialogContent(String text, boolean flag, j62 onAction, Modifier2 modifier, FocusRequesterTarget focusRequester, gj2 icon, int changed, int defaults) {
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

    public DialogContent(InAppDialogDto inAppDialogDto, k62 onResult, j62 onAction, n62 content, boolean flag, Modifier2 modifier, int changed, int defaults) {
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
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changed is passed with its lowest bit set, for example 6 becomes 7. defaults is
                // passed unchanged. The other branch follows the same rule.
                qm8.h((String) this.subject, this.flag, this.onAction, this.modifier, (FocusRequesterTarget) this.secondary, (gj2) this.tertiary, composer, tp2.c0(this.changed | 1), this.defaults);
                return mj7.a;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeKey.showDialog((InAppDialogDto) this.subject, (k62) this.secondary, this.onAction, (n62) this.tertiary, this.flag, this.modifier, composer, tp2.c0(this.changed | 1), this.defaults);
                return mj7.a;
            }
        }
    }
}
