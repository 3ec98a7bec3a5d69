// Cases of NavRouteAction left out of the build, unchanged: case 18 copies Compose foundation's overscroll factory
// (LocalContext, LocalDensity and LocalOverscrollConfiguration read into its edge-effect overscroll: tf, k15, l15, xg);
// case 25 and its constructor are a CompositionLocal default that throws what hk0.c builds (ib1, its owner, exists
// nowhere). Nothing in the app constructs kinds 18 or 25. The navigation-option kinds and the focus kinds are in NavRouteAction.java.
package app.core;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import app.core.hk0;
import app.core.ib1;
import app.core.k15;
import app.core.l15;
import app.core.t35;
import app.core.tf;
import app.core.vr0;
import app.core.xg;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

// --- NavRouteAction.invoke: switch (this.kind) case 18 (before case 19) ---
            case 18:
                CompositionLocalMap scope = (CompositionLocalMap) obj;
                int i = xg.a;
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
                // Context, density and configuration are read from the scope.
                Context context = (Context) t35.S(scope, localContext);
                Density density = (Density) t35.S(scope, vr0.h);
                k15 configuration = (k15) t35.S(scope, l15.a);
                // With no configuration this returns null instead of a tf, so callers must accept
                // null.
                if (configuration == null) {
                    return null;
                }
                return new tf(context, density, configuration.a, configuration.b);
// --- NavRouteAction.invoke: case 25 (before case 26) ---
            case 25:
                // Kind 25 comes only from the ib1 constructor. Invoking it always throws what
                // hk0.c builds from the argument.
                throw hk0.c(obj);
// --- NavRouteAction: the constructor of kind 25 (after invoke) ---
    /**
     * Always produces kind 25, which throws when invoked.
     */
    public NavRouteAction(ib1 source) {
        this.kind = 25;
    }
