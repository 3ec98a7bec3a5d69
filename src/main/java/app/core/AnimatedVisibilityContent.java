/*
 * Supplies the body of an AnimatedVisibility block as a Compose lambda. invoke casts its three
 * arguments to the visibility scope, the Composer and a number, emits one layout node and draws a
 * row of controls inside it. The mode chosen at construction selects the sizing constant, the
 * callback variants and the composable that draws the row, and both branches otherwise run the
 * same steps. The fields are final and set once. The two callbacks are kept across recompositions
 * in the Composer's remembered slots and are rebuilt only when their inputs change.
 */
package app.core;

import app.core.d60;
import app.core.ep6;
import app.core.hb4;
import app.core.il6;
import kotlin.jvm.functions.Function0;
import app.core.mj7;
import app.core.pb2;
import app.core.pf3;
import kotlin.jvm.functions.Function3;
import app.core.rq0;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.vq0;
import app.core.yx;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnimatedVisibilityContent implements Function3 {

    /**
     * Selects the branch in invoke. 0 builds the back-button row sized by SearchScreenKt.keySize,
     * and any other value builds the search action button sized by SearchComposablesKt.keyPadding.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument of the row composable in either branch.
     */
    public final FocusRequester transition;
    /**
     * Captured, together with hidePredicate, by the first remembered callback. A change to either,
     * as reported by composer.changed, rebuilds that callback.
     */
    public final Function0 showPredicate;
    public final Function0 hidePredicate;
    /**
     * Remember key for the second callback, which also captures it. It is compared by instance
     * through changedInstance.
     */
    public final CoroutineScope animationKey;
    /**
     * Shared by both remembered callbacks, so they act on the same state holder.
     */
    public final MutableState scope;
    /**
     * enterEffect and exitEffect are captured only by the second callback and are not part of its
     * remember key. New values reach that callback only when animationKey changes or its slot is
     * still unset.
     */
    public final FocusRequester enterEffect;
    public final FocusRequester exitEffect;

    public AnimatedVisibilityContent(FocusRequester transition,
                                     Function0 showPredicate,
                                     Function0 hidePredicate,
                                     CoroutineScope animationKey,
                                     MutableState scope,
                                     FocusRequester enterEffect,
                                     FocusRequester exitEffect,
                                     int mode) {
        this.mode = mode;
        this.transition = transition;
        this.showPredicate = showPredicate;
        this.hidePredicate = hidePredicate;
        this.animationKey = animationKey;
        this.scope = scope;
        this.enterEffect = enterEffect;
        this.exitEffect = exitEffect;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                // The node's modifier is built on each call from SearchScreenKt.keySize and 1.0f,
                // then materialized for this composer before the node is emitted.
                Modifier modifier = il6.c(il6.r(hb4.b, SearchScreenKt.keySize), 1.0f);
                MeasurePolicy measurePolicy = d60.d(pb2.y, false);
                // The key hash and the current locals are read before the node starts, so they
                // describe the position where the node is emitted.
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = pf3.i0(composer, modifier);
                Function0 factory = rq0.b;
                // A reusable node is started, and a new one is created through the factory only
                // while the Composer is inserting; otherwise the existing node at this slot is
                // reused. endNode closes it further down, so the row emitted in between becomes
                // its child.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Each node property is applied through the same helper, paired with a distinct
                // rq0 setter. These calls must run after createNode or useNode, while this node is
                // current.
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, hashCode, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(materialized, composer, rq0.c);
                // Fixed keys wrap each remembered value in its own replace group, so its slot
                // position stays stable between calls.
                composer.startReplaceGroup(-1746271574);
                Function0 showPredicate = this.showPredicate;
                boolean showChanged = composer.changed(showPredicate);
                Function0 hidePredicate = this.hidePredicate;
                // The non-short-circuit | makes both changed calls run every time, so each
                // predicate is recorded in its slot even when the first already reports a change.
                // With || the second call would be skipped and its slot left stale.
                boolean predicatesChanged = showChanged | composer.changed(hidePredicate);
                Object cached = composer.rememberedValue();
                Object empty = vq0.a;
                MutableState scope = this.scope;
                // The callback is rebuilt when either predicate changed or the remembered slot is
                // identical to vq0.a. Otherwise the stored callback is reused as is.
                if (predicatesChanged || cached == empty) {
                    // Variant 0 of CallbackPairLambda. The other branch builds variant 1 from the
                    // same inputs.
                    cached = new CallbackPairLambda(showPredicate, hidePredicate, scope, 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 firstAction = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                CoroutineScope animationKey = this.animationKey;
                // changedInstance compares by identity, so an equal but distinct CoroutineScope
                // still counts as a change.
                boolean keyChanged = composer.changedInstance(animationKey);
                Object cachedEffect = composer.rememberedValue();
                if (keyChanged || cachedEffect == empty) {
                    // Variant 1 here and variant 2 in the other branch. The lambda captures both
                    // FocusRequesters, the shared state and the scope.
                    ScopedStateLambda effect = new ScopedStateLambda(this.enterEffect, exitEffect, scope, animationKey, 1);
                    composer.updateRememberedValue(effect);
                    cachedEffect = effect;
                }
                Function0 secondAction = (Function0) cachedEffect;
                composer.endReplaceGroup();
                // Both cached callbacks go to the row composable, which becomes a child of the
                // node started above.
                SearchScreenKt.backButtonRow(this.transition, firstAction, secondAction, composer, 6);
                // Closes the node opened by startReusableNode. Start and end must stay paired, or
                // the Composer's node nesting goes out of step.
                composer.endNode();
                return mj7.a;
            }
            default: {
                // Same sequence as mode 0. It differs only in the padding constant, the callback
                // variants (1 and 2) and the composable called at the end.
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                Modifier modifier = il6.c(il6.r(hb4.b, SearchComposablesKt.keyPadding), 1.0f);
                MeasurePolicy measurePolicy = d60.d(pb2.y, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = pf3.i0(composer, modifier);
                Function0 factory = rq0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, hashCode, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(materialized, composer, rq0.c);
                composer.startReplaceGroup(-1746271574);
                Function0 showPredicate = this.showPredicate;
                boolean showChanged = composer.changed(showPredicate);
                Function0 hidePredicate = this.hidePredicate;
                boolean predicatesChanged = showChanged | composer.changed(hidePredicate);
                Object cached = composer.rememberedValue();
                Object empty = vq0.a;
                MutableState scope = this.scope;
                if (predicatesChanged || cached == empty) {
                    cached = new CallbackPairLambda(showPredicate, hidePredicate, scope, 1);
                    composer.updateRememberedValue(cached);
                }
                Function0 firstAction = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                CoroutineScope animationKey = this.animationKey;
                boolean keyChanged = composer.changedInstance(animationKey);
                Object cachedEffect = composer.rememberedValue();
                if (keyChanged || cachedEffect == empty) {
                    ScopedStateLambda effect = new ScopedStateLambda(this.enterEffect, exitEffect, scope, animationKey, 2);
                    composer.updateRememberedValue(effect);
                    cachedEffect = effect;
                }
                Function0 secondAction = (Function0) cachedEffect;
                composer.endReplaceGroup();
                SearchComposablesKt.searchActionButton(this.transition, firstAction, secondAction, composer, 6);
                composer.endNode();
                return mj7.a;
            }
        }
    }

}
