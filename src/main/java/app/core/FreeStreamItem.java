package app.core;

import com.velranix.app.R;

import app.core.br0;
import app.core.co6;
import app.core.f01;
import app.core.g52;
import app.core.gj2;
import app.core.hb4;
import app.core.io6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.kb4;
import app.core.mj7;
import kotlin.jvm.functions.Function3;
import app.core.uc8;
import app.core.v35;
import app.core.vq0;
import app.core.yx;

public final class FreeStreamItem implements Function3 {
    public final int labelRes;
    public final io6 icon;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onDismiss;
    public final v35 theme;

    public FreeStreamItem(int labelRes, io6 icon, String subtitle, Function1 onSelect, Function0 onPrimary, Function0 onSecondary, Function1 onDismiss, v35 theme) {
        this.labelRes = labelRes;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        br0 composer = (br0) obj2;
        int iIntValue = ((Number) obj3).intValue();
        if ((iIntValue & 17) == 16 && composer.H()) {
            composer.Y();
        } else {
            String strStringResource = g52.n(R.string.streamfree_all, composer);
            gj2 imageVectorIcon = f01.y();
            boolean noSubtitle = this.subtitle == null;
            composer.e0(5004770);
            Function1 actionCallback = this.onSelect;
            boolean zChanged = composer.f(actionCallback);
            Object objRememberedValue = composer.S();
            yx byteStrings = vq0.a;
            if (zChanged || objRememberedValue == byteStrings) {
                objRememberedValue = new ActionWrapper(3, actionCallback);
                composer.p0(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composer.p(false);
            v35 currentTheme = this.theme;
            composer.e0(5004770);
            Object objRememberedValue2 = composer.S();
            if (objRememberedValue2 == byteStrings) {
                objRememberedValue2 = new IntValueUpdater(currentTheme, 1);
                composer.p0(objRememberedValue2);
            }
            Function1 actionCallback2 = (Function1) objRememberedValue2;
            composer.p(false);
            kb4 padding = uc8.S(hb4.b, 4, 0.0f, 0.0f, 0.0f, 14);
            co6.b(0, this.labelRes, this.icon, strStringResource, imageVectorIcon, noSubtitle, clickAction, this.onPrimary, this.onSecondary, actionCallback2, this.onDismiss, padding, composer, 805306758, 48, 0);
        }
        return mj7.a;
    }
}
