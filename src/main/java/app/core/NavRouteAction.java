/*
 * Configures navigation builders or focus properties according to kind, and is passed on as a
 * Function1 block. Route kinds cast their argument to jo4, call its b with a route and a nested
 * NavRouteAction, and set its b and c fields. The paired kind then casts its own argument to oe5
 * and sets field a or b. Kinds 19 to 24 work on focus instead. Each kind needs the argument type
 * its branch casts to, and a mismatch throws ClassCastException.
 */
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import app.core.jo4;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.oe5;

public final class NavRouteAction implements Function1 {
    /**
     * Builder kinds and their nested kinds pair up as 1 and 2, 3 and 4, 5 and 6, 9 and 11, 12 and
     * 13, 14 and 15, 16 and 17, 26 and 27, and 28 and 29.
     */
    public final int kind;

    public NavRouteAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                jo4 navOptionsBuilder = (jo4) obj;
                // The block comes from NavPopUpOptions.POP_UP_OPTIONS rather than a paired kind
                // here.
                navOptionsBuilder.b("livetv", NavPopUpOptions.POP_UP_OPTIONS);
                navOptionsBuilder.b = true;
                return mj7.a;
            case 1:
                jo4 navOptionsBuilder2 = (jo4) obj;
                navOptionsBuilder2.b("livetv", new NavRouteAction(2));
                navOptionsBuilder2.b = true;
                navOptionsBuilder2.c = true;
                return mj7.a;
            case 2:
                oe5 popUpToBuilder = (oe5) obj;
                popUpToBuilder.b = true;
                return mj7.a;
            case 3:
                jo4 navOptionsBuilder3 = (jo4) obj;
                navOptionsBuilder3.b("livetv", new NavRouteAction(4));
                navOptionsBuilder3.b = true;
                navOptionsBuilder3.c = true;
                return mj7.a;
            case 4:
                oe5 popUpToBuilder2 = (oe5) obj;
                popUpToBuilder2.b = true;
                return mj7.a;
            case 5:
                jo4 navOptionsBuilder4 = (jo4) obj;
                navOptionsBuilder4.b("livetv", new NavRouteAction(6));
                navOptionsBuilder4.b = true;
                navOptionsBuilder4.c = true;
                return mj7.a;
            case 6:
                oe5 popUpToBuilder3 = (oe5) obj;
                popUpToBuilder3.b = true;
                return mj7.a;
            // Kinds 7, 8 and 10 name no route and only set the builder's b field.
            case 7:
                jo4 navOptionsBuilder5 = (jo4) obj;
                navOptionsBuilder5.b = true;
                return mj7.a;
            case 8:
                jo4 navOptionsBuilder6 = (jo4) obj;
                navOptionsBuilder6.b = true;
                return mj7.a;
            case 9:
                jo4 navOptionsBuilder7 = (jo4) obj;
                // Kind 9 pairs with 11, not 10. Kind 11 sets a to false, while 2, 4, 6, 13 and 17
                // set b to true.
                navOptionsBuilder7.b("livetv", new NavRouteAction(11));
                navOptionsBuilder7.b = true;
                return mj7.a;
            case 10:
                jo4 navOptionsBuilder8 = (jo4) obj;
                navOptionsBuilder8.b = true;
                return mj7.a;
            case 11:
                oe5 popUpToBuilder4 = (oe5) obj;
                popUpToBuilder4.a = false;
                return mj7.a;
            case 12:
                jo4 navOptionsBuilder9 = (jo4) obj;
                navOptionsBuilder9.b("livetv", new NavRouteAction(13));
                navOptionsBuilder9.b = true;
                navOptionsBuilder9.c = true;
                return mj7.a;
            case 13:
                oe5 popUpToBuilder5 = (oe5) obj;
                popUpToBuilder5.b = true;
                return mj7.a;
            case 14:
                jo4 navOptionsBuilder10 = (jo4) obj;
                // Kind 14 passes the details route pattern and sets none of the builder's flags;
                // its nested kind 15 sets a to true.
                navOptionsBuilder10.b("details/{contentId}/{contentType}", new NavRouteAction(15));
                return mj7.a;
            case 15:
                oe5 popUpToBuilder6 = (oe5) obj;
                popUpToBuilder6.a = true;
                return mj7.a;
            case 16:
                jo4 navOptionsBuilder11 = (jo4) obj;
                navOptionsBuilder11.b("livetv", new NavRouteAction(17));
                navOptionsBuilder11.b = true;
                return mj7.a;
            case 17:
                ((oe5) obj).b = true;
                return mj7.a;
            case 19:
                FocusProperties focusProperties = (FocusProperties) obj;
                // Kinds 19 to 24 are identical: each sets canFocus to false.
                focusProperties.setCanFocus(false);
                return mj7.a;
            case 20:
                FocusProperties focusProperties2 = (FocusProperties) obj;
                focusProperties2.setCanFocus(false);
                return mj7.a;
            case 21:
                FocusProperties focusProperties3 = (FocusProperties) obj;
                focusProperties3.setCanFocus(false);
                return mj7.a;
            case 22:
                FocusProperties focusProperties4 = (FocusProperties) obj;
                focusProperties4.setCanFocus(false);
                return mj7.a;
            case 23:
                FocusProperties focusProperties5 = (FocusProperties) obj;
                focusProperties5.setCanFocus(false);
                return mj7.a;
            case 24:
                FocusProperties focusProperties6 = (FocusProperties) obj;
                focusProperties6.setCanFocus(false);
                return mj7.a;
            case 26:
                jo4 navOptionsBuilder12 = (jo4) obj;
                // Kind 26 passes the passcode route pattern, which carries a purpose query
                // argument; its nested kind 27 sets a to true.
                navOptionsBuilder12.b("passcode?purpose={purpose}", new NavRouteAction(27));
                navOptionsBuilder12.b = true;
                return mj7.a;
            case 27:
                oe5 popUpToBuilder7 = (oe5) obj;
                popUpToBuilder7.a = true;
                return mj7.a;
            case 28:
                jo4 navOptionsBuilder13 = (jo4) obj;
                // Kind 29 has no case of its own, so this nested action falls into the default
                // branch.
                navOptionsBuilder13.b("livetv", new NavRouteAction(29));
                navOptionsBuilder13.b = true;
                return mj7.a;
            default:
                ((oe5) obj).a = false;
                return mj7.a;
        }
    }
}
