// A no-argument callback under the name the web page screen (NetworkUtils.ConnectionErrorScreen) declares it: kotlin's Function0.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Unit> {
}
