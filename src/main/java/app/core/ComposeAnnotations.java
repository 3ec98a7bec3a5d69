// A layout node's factory as PaddedContent names it (ThemeDefaults.defaultScheme, the CompositionLocalDefaults that
// creates the node); raw, as CompositionLocalDefaults is a raw Function0.
package app.core;

import kotlin.jvm.functions.Function0;

public interface ComposeAnnotations extends Function0 {
}
