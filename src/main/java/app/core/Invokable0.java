// A click action (MaybeVisibleContent's inbox menu items; ContentLambda, a Function1, is one too, so this stays raw).
package app.core;

import kotlin.jvm.functions.Function0;

public interface Invokable0 extends Function0 {
}
