package app.core;

import com.velranix.app.R;

import app.core.br0;
import app.core.co6;
import app.core.f01;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.hb4;
import app.core.io6;
import app.core.j62;
import app.core.k62;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.q62;
import app.core.uc8;
import app.core.v35;
import app.core.vq0;
import app.core.yx;

public final class FreeStreamItem implements q62 {
    public final int labelRes;
    public final io6 icon;
    public final String subtitle;
    public final k62 onSelect;
    public final j62 onPrimary;
    public final j62 onSecondary;
    public final k62 onDismiss;
    public final v35 theme;

    public FreeStreamItem(int labelRes, io6 icon, String subtitle, k62 onSelect, j62 onPrimary, j62 onSecondary, k62 onDismiss, v35 theme) {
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
            ImageVector imageVectorIcon = f01.y();
            boolean noSubtitle = this.subtitle == null;
            composer.e0(5004770);
            k62 actionCallback = this.onSelect;
            boolean zChanged = composer.f(actionCallback);
            Object objRememberedValue = composer.S();
            yx byteStrings = vq0.a;
            if (zChanged || objRememberedValue == byteStrings) {
                objRememberedValue = new ActionWrapper(3, actionCallback);
                composer.p0(objRememberedValue);
            }
            j62 clickAction = (j62) objRememberedValue;
            composer.p(false);
            v35 currentTheme = this.theme;
            composer.e0(5004770);
            Object objRememberedValue2 = composer.S();
            if (objRememberedValue2 == byteStrings) {
                objRememberedValue2 = new IntValueUpdater(currentTheme, 1);
                composer.p0(objRememberedValue2);
            }
            k62 actionCallback2 = (k62) objRememberedValue2;
            composer.p(false);
            Modifier padding = uc8.S(hb4.b, 4, 0.0f, 0.0f, 0.0f, 14);
            co6.b(0, this.labelRes, this.icon, strStringResource, imageVectorIcon, noSubtitle, clickAction, this.onPrimary, this.onSecondary, actionCallback2, this.onDismiss, padding, composer, 805306758, 48, 0);
        }
        return mj7.a;
    }
}
