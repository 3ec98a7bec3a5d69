package app.core;

import app.core.br0;
import app.core.kb4;
import kotlin.jvm.internal.Lambda;
import app.core.ln0;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.tp2;

public final class SearchBarLambda extends Lambda implements Function2 {

    public final ln0 content;
    public final boolean enabled;
    public final SearchBarColors colors;
    public final kb4 interactionSource;
    public final String label;
    public final ModifierSet shape;

    public SearchBarLambda(boolean enabled, kb4 mutableInteractionSource, SearchBarColors searchBarColors, ModifierSet modifierSet, String label, ln0 content, int flags) {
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
        br0 composer = (br0) obj;
        ((Number) obj2).intValue();
        int changedFlags = tp2.c0(1600519);
        // Every field stored at construction is forwarded in the same order, with the composer
        // last but one.
        SearchBarHelper.searchBar(this.enabled, this.interactionSource, this.colors, this.shape, this.label, this.content, composer, changedFlags);
        return mj7.a;
    }
}
