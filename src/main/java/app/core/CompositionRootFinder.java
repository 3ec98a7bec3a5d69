/*
 * Finds the Owner for the current composition in up to three steps. It first tries a value
 * provided through LocalOwner, then the first owner found among the ancestors of the local View,
 * then the first Owner in the chain of wrapped Contexts. Each step runs only when the one before
 * produced null. The two replaceable groups opened here must stay balanced with the two end calls.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import app.core.tp2;

public abstract class CompositionRootFinder {
    /**
     * Composition local through which callers can supply an Owner directly; it is created with
     * CompositionLocalDefaults.DEFAULT.
     */
    public static final ProvidableLocal LocalOwner;

    static {
        CompositionLocalDefaults first = CompositionLocalDefaults.DEFAULT;

        ProvidableLocal value = new ProvidableLocal(first);
        LocalOwner = value;
    }

    public static Owner findOwner(Composer composer) {
        composer.startReplaceableGroup(-2068013981);
        Object provided = composer.consume(LocalOwner);
        // A provided value that is not an Owner is treated as if nothing were provided.
        Owner owner = provided instanceof Owner ? (Owner) provided : null;
        composer.startReplaceableGroup(1680121597);
        Context context = null;
        if (owner == null) {
            View localView = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            tp2.p(localView, "<this>");
            // Lazily walks from the view consumed through composition local f up through its
            // parents. ViewMapper.ownerOf maps each view to a candidate, the filter drops some of
            // them, and only the first one kept is taken.
            GeneratorSequence ancestors = ViewSequences.generate(localView, ViewMapper.parentOf);
            MappedSequence mapped = new MappedSequence(
                    ancestors,
                    ViewMapper.ownerOf,
                    1
            );
            MixedLambdaAction predicate = new MixedLambdaAction(5);
            FilteredIterable filtered = new FilteredIterable(mapped, false, predicate);
            SequenceIterator it = new SequenceIterator(filtered);
            owner = (Owner) (!it.hasNext() ? null : it.next());
        }
        // Closes the inner group opened before the view search; the outer group closes just before
        // returning.
        composer.endReplaceGroup();
        if (owner == null) {
            // walk the wrapped contexts until one of them is an owner
            Context current = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The loop ends at the first Context that is not a ContextWrapper. If no wrapper in
            // the chain is an Owner, context stays null and so does the result.
            while (current instanceof ContextWrapper) {
                if (current instanceof Owner) {
                    context = current;
                    break;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
            owner = (Owner) context;
        }
        composer.endReplaceGroup();
        return owner;
    }
}
