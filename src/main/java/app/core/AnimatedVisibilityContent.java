package app.core;

import app.core.ag3;
import app.core.br0;
import app.core.d60;
import app.core.dl;
import app.core.ep6;
import app.core.hb4;
import app.core.il6;
import kotlin.jvm.functions.Function0;
import app.core.kb4;
import app.core.mj7;
import app.core.ml4;
import app.core.n02;
import app.core.o65;
import app.core.pb2;
import app.core.pf3;
import kotlin.jvm.functions.Function3;
import app.core.rq0;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.vq0;
import app.core.yx;

public final class AnimatedVisibilityContent implements Function3 {

    public final int mode;
    public final n02 transition;
    public final Function0 showPredicate;
    public final Function0 hidePredicate;
    public final CoroutineScope animationKey;
    public final ml4 scope;
    public final n02 enterEffect;
    public final n02 exitEffect;

    public AnimatedVisibilityContent(n02 transition,
                                     Function0 showPredicate,
                                     Function0 hidePredicate,
                                     CoroutineScope animationKey,
                                     ml4 scope,
                                     n02 enterEffect,
                                     n02 exitEffect,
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
                dl visibilityScope = (dl) obj;
                br0 composer = (br0) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                kb4 modifier = il6.c(il6.r(hb4.b, SearchScreenKt.keySize), 1.0f);
                ag3 measurePolicy = d60.d(pb2.y, false);
                int hashCode = Long.hashCode(composer.T);
                o65 localMap = composer.l();
                kb4 materialized = pf3.i0(composer, modifier);
                Function0 factory = rq0.b;
                composer.i0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.s0();
                }
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, hashCode, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(materialized, composer, rq0.c);
                composer.e0(-1746271574);
                Function0 showPredicate = this.showPredicate;
                boolean showChanged = composer.f(showPredicate);
                Function0 hidePredicate = this.hidePredicate;
                boolean predicatesChanged = showChanged | composer.f(hidePredicate);
                Object cached = composer.S();
                yx empty = vq0.a;
                ml4 scope = this.scope;
                if (predicatesChanged || cached == empty) {
                    cached = new CallbackPairLambda(showPredicate, hidePredicate, scope, 0);
                    composer.p0(cached);
                }
                Function0 firstAction = (Function0) cached;
                composer.p(false);
                composer.e0(-1224400529);
                CoroutineScope animationKey = this.animationKey;
                boolean keyChanged = composer.h(animationKey);
                Object cachedEffect = composer.S();
                if (keyChanged || cachedEffect == empty) {
                    ScopedStateLambda effect = new ScopedStateLambda(this.enterEffect, exitEffect, scope, animationKey, 1);
                    composer.p0(effect);
                    cachedEffect = effect;
                }
                Function0 secondAction = (Function0) cachedEffect;
                composer.p(false);
                SearchScreenKt.backButtonRow(this.transition, firstAction, secondAction, composer, 6);
                composer.p(true);
                return mj7.a;
            }
            default: {
                dl visibilityScope = (dl) obj;
                br0 composer = (br0) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                kb4 modifier = il6.c(il6.r(hb4.b, SearchComposablesKt.keyPadding), 1.0f);
                ag3 measurePolicy = d60.d(pb2.y, false);
                int hashCode = Long.hashCode(composer.T);
                o65 localMap = composer.l();
                kb4 materialized = pf3.i0(composer, modifier);
                Function0 factory = rq0.b;
                composer.i0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.s0();
                }
                ep6.n(measurePolicy, composer, rq0.e);
                ep6.n(localMap, composer, rq0.d);
                ep6.i(composer, hashCode, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(materialized, composer, rq0.c);
                composer.e0(-1746271574);
                Function0 showPredicate = this.showPredicate;
                boolean showChanged = composer.f(showPredicate);
                Function0 hidePredicate = this.hidePredicate;
                boolean predicatesChanged = showChanged | composer.f(hidePredicate);
                Object cached = composer.S();
                yx empty = vq0.a;
                ml4 scope = this.scope;
                if (predicatesChanged || cached == empty) {
                    cached = new CallbackPairLambda(showPredicate, hidePredicate, scope, 1);
                    composer.p0(cached);
                }
                Function0 firstAction = (Function0) cached;
                composer.p(false);
                composer.e0(-1224400529);
                CoroutineScope animationKey = this.animationKey;
                boolean keyChanged = composer.h(animationKey);
                Object cachedEffect = composer.S();
                if (keyChanged || cachedEffect == empty) {
                    ScopedStateLambda effect = new ScopedStateLambda(this.enterEffect, exitEffect, scope, animationKey, 2);
                    composer.p0(effect);
                    cachedEffect = effect;
                }
                Function0 secondAction = (Function0) cachedEffect;
                composer.p(false);
                SearchComposablesKt.searchActionButton(this.transition, firstAction, secondAction, composer, 6);
                composer.p(true);
                return mj7.a;
            }
        }
    }

}
