/*
 * Serves two Function1 bodies for node b, chosen by a. Kind 0 inspects an event only when the
 * node's view holds no focus. The other kind only calls pf3.t.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class vz1 extends Lambda implements Function1 {
    public final int a;
    public final wz1 b;

    public vz1(wz1 node, int i) {
        super(1);
        this.a = i;
        this.b = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                ic0 event = (ic0) obj;
                View view = pf3.t(this.b);
                if (!view.isFocused() && !view.hasFocus()) {
                    e02 focusOwner = ((wd) ke.z0(this.b)).getFocusOwner();
                    View ownerView = v50.N(this.b);
                    Integer c = b02.c(event.a);
                    int[] iArr = new int[2];
                    ownerView.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    view.getLocationOnScreen(iArr2);
                    b12 m = t35.m(((g02) focusOwner).c);
                    br5 o = m != null ? t35.o(m) : null;
                    // The rectangle o is shifted from the owner view's screen position into the
                    // view's own; e.g. owner top 100, view top 300 and o.b 350 give top 150.
                    // event.b is set when b02.b returns false.
                    if (!b02.b(view, c, o != null ? new Rect(((int) o.a) + iArr[0] - iArr2[0], ((int) o.b) + iArr[1] - iArr2[1], ((int) o.c) + iArr[0] - iArr2[0], ((int) o.d) + iArr[1] - iArr2[1]) : null)) {
                        event.b = true;
                    }
                }
                return mj7.a;
            default:
                pf3.t(this.b);
                return mj7.a;
        }
    }
}
