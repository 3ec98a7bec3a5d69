/*
 * Composable content wrapper that forwards its stored search bar settings and content to
 * SearchBarHelper.searchBar, together with the Composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda extends Lambda implements Function2 {

    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final SearchBarColors colors;
    /**
     * Holds the Modifier passed in as mutableInteractionSource; searchBar receives it as its
     * second argument.
     */
    public final Modifier interactionSource;
    public final String label;
    public final ModifierSet shape;

    public SearchBarLambda(boolean enabled, Modifier mutableInteractionSource, SearchBarColors searchBarColors, ModifierSet modifierSet, String label, ComposableLambdaImpl content, int flags) {
        super(2);
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.colors = searchBarColors;
        this.shape = modifierSet;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags come from the fixed value 1600519 through tp2.c0; the second invoke
        // argument does not feed them.
        int changedFlags = tp2.c0(1600519);
        SearchBarHelper.searchBar(this.enabled, this.interactionSource, this.colors, this.shape, this.label, this.content, composer, changedFlags);
        return mj7.a;
    }
}
