package app.core;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class NavigationFocusAction implements Function1 {
    public final int kind;
    public final boolean enabled;

    public NavigationFocusAction(int n, boolean bl) {
        this.kind = n;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                FocusProperties focusProperties = (FocusProperties) object;
                tp2.p(focusProperties, "$this$focusProperties");
                boolean canFocus = !this.enabled;
                focusProperties.h(canFocus);
                return mj7.a;
            }
            case 1: {
                jo4 navOptions = (jo4) object;
                tp2.p(navOptions, "$this$navigate");
                navOptions.b("livetv", new NavigationFocusAction(2, this.enabled));
                navOptions.b = true;
                navOptions.c = !this.enabled;
                return mj7.a;
            }
            case 2: {
                oe5 popUpTo = (oe5) object;
                tp2.p(popUpTo, "");
                popUpTo.b = !this.enabled;
                return mj7.a;
            }
            case 0: {
                FocusProperties focusProperties = (FocusProperties) object;
                tp2.p(focusProperties, "$this$focusProperties");
                if (this.enabled) {
                    focusProperties.f(n02.c);
                }
                return mj7.a;
            }
        }
    }
}
