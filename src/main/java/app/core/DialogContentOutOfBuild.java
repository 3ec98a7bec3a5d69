// The variant of DialogContent left out of the build (variant 0): it recomposes qm8.h, an app composable (a text item with
// a focus requester and an icon) that exists nowhere in the first commit; nothing constructs this variant.
package app.core;

final class DialogContentOutOfBuild {
    public DialogContent(String text, boolean flag, Function0 onAction, Modifier2 modifier, FocusRequesterTarget focusRequester, ImageVector icon, int changed, int defaults) {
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

    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changed is passed with its lowest bit set, for example 6 becomes 7. defaults is
                // passed unchanged. The other branch follows the same rule.
                qm8.h((String) this.subject, this.flag, this.onAction, this.modifier, (FocusRequesterTarget) this.secondary, (ImageVector) this.tertiary, composer, tp2.c0(this.changed | 1), this.defaults);
                return mj7.a;
            }
        }
    }
}
