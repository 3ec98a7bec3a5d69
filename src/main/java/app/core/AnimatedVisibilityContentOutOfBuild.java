// The case of AnimatedVisibilityContent left out of the build: mode 0, the live TV search's back row, calls
// SearchScreenKt.backButtonRow, which stays out in SearchScreenKtOutOfBuild.java (written on type names that exist nowhere);
// nothing in the build constructs mode 0 (the live search draws its written back key).
// Moved unchanged from AnimatedVisibilityContent.invoke()'s switch (this.mode).
package app.core;
            case 0: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                Modifier modifier = il6.c(il6.r(hb4.b, SearchScreenKt.keySize), 1.0f);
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
                    cached = new CallbackPairLambda(showPredicate, hidePredicate, scope, 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 firstAction = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                CoroutineScope animationKey = this.animationKey;
                boolean keyChanged = composer.changedInstance(animationKey);
                Object cachedEffect = composer.rememberedValue();
                if (keyChanged || cachedEffect == empty) {
                    ScopedStateLambda effect = new ScopedStateLambda(this.enterEffect, exitEffect, scope, animationKey, 1);
                    composer.updateRememberedValue(effect);
                    cachedEffect = effect;
                }
                Function0 secondAction = (Function0) cachedEffect;
                composer.endReplaceGroup();
                SearchScreenKt.backButtonRow(this.transition, firstAction, secondAction, composer, 6);
                composer.endNode();
                return mj7.a;
            }
