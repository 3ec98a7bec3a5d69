/*
 * Holds four composable functions written directly against the Composer API, and each follows the
 * same shape. Each one opens a restart group, folds per-parameter change results into a bitmask,
 * skips its body when the mask shows nothing changed, and registers a lambda that calls the
 * function again with flags | 1. Remembered values are rebuilt only when a parameter they depend
 * on changed or no value was stored yet. ContextAwareContent runs a side effect with the Android
 * context, ThemeAttributeBox paints a themed drawable, ListContent feeds a list host, and
 * FramedContent wraps content in a screen frame.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

public abstract class Recomposer {

    /**
     * This shared dimension is passed to ListHost.render by ListContent.
     */
    public static final Dimension2 DEFAULT_DIMENSION = new Dimension2(14);

    public static final void ContextAwareContent(final AutofillContext autofill, final MenuGroup menu, Composer composer, final int flags) {
        composer.startRestartGroup(1904307118);
        // autofill adds 4 when changed and 2 when not, and menu adds 32 or 16 in the slot above
        // it. Here both checks run on every call, whatever flags already holds.
        final int i2 = (composer.changed(autofill) ? 4 : 2) | flags | (composer.changedInstance(menu) ? 32 : 16);
        boolean z = true;
        // With both parameters unchanged and bit 0 clear, i2 & 19 is exactly 2 | 16 = 18, so
        // shouldExecute is given false. A change to either parameter, or a forced call with bit 0
        // set, makes the first argument true.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = null;
            // The context is read only on API 28 and later, and older releases pass null on to
            // ActionDispatcher2. Each branch opens its own replace group, so the slot layout stays
            // consistent whichever branch runs.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup();
            }
            final Context context2 = context;
            if ((i2 & 14) != 4) {
                z = false;
            }
            // The dispatcher is rebuilt when autofill changed or when menu or the context is a
            // different instance; otherwise the stored one is reused.
            boolean zH = composer.changedInstance(menu) | z | composer.changedInstance(context2);
            Object objS2 = composer.rememberedValue();
            if (zH || objS2 == ComposerConstants.EMPTY) {
                objS2 = new ActionDispatcher2(menu, context2, autofill, 4);
                composer.updateRememberedValue(objS2);
            }
            DelayKt.sideEffect(null, null, (Function1) objS2, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScopeU = composer.endRestartGroup();
        if (composeScopeU != null) {
            // On recomposition, this scope calls the function again with the same captured
            // arguments and flags | 1.
            composeScopeU.updateScope(new Function2() {
                @Override // app.core.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i3 = Intrinsics.updateChangedFlags(flags | 1);
                    Recomposer.ContextAwareContent(autofill, menu, composer2, i3);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final void ThemeAttributeBox(final int attr, final long tint, Composer composer, final int flags) {
        composer.startRestartGroup(-1240244237);
        int i2;
        // When flags already reports the attr slot (mask 6), the changed check is skipped;
        // otherwise attr adds 4 if changed and 2 if not. The tint slot at mask 48 works the same
        // way with 32 and 16.
        if ((flags & 6) == 0) {
            i2 = flags | (composer.changed(attr) ? 4 : 2);
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= composer.changed(tint) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The resource id is looked up again when attr changed or a different context arrives,
            // because obtainStyledAttributes resolves against that context's theme.
            boolean attrChanged = (i2 & 14) == 4 | composer.changed(context);
            Object objS = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (attrChanged || objS == empty) {
                // Resolve the theme attribute to a resource id, -1 when it is not set
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
                objS = typedArray.getResourceId(0, -1);
                // The id is kept as the remembered value, so later passes skip the lookup.
                typedArray.recycle();
                composer.updateRememberedValue(objS);
            }
            int resourceId = ((Number) objS).intValue();
            // With no resource, the function closes its group, registers the restart lambda and
            // returns without drawing anything.
            if (resourceId == -1) {
                ScopeUpdateScope composeScopeU = composer.endRestartGroup();
                if (composeScopeU != null) {
                    composeScopeU.updateScope(new Function2() {
                        @Override // app.core.Function2
                        public final Object invoke(Object obj, Object obj2) {
                            Composer composer2 = (Composer) obj;
                            ((Integer) obj2).getClass();
                            int i3 = Intrinsics.updateChangedFlags(flags | 1);
                            Recomposer.ThemeAttributeBox(attr, tint, composer2, i3);
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                }
                return;
            }
            ImagePainter painter = PainterResources.painterResource(resourceId, composer);
            // The filter is rebuilt only when the tint slot reports a change (bits equal 32) or
            // nothing is stored yet.
            boolean tintChanged = (i2 & 112) == 32;
            Object objS2 = composer.rememberedValue();
            if (tintChanged || objS2 == empty) {
                // 16L marks an unspecified tint
                if (tint == 16L) {
                    objS2 = null;
                } else {
                    objS2 = new TintFilter(tint, 5);
                }
                composer.updateRememberedValue(objS2);
            }
            TintFilter filter = (TintFilter) objS2;
            BoxLayout.box(ResultKt.paint(SizeModifiers.applySize(ModifierCompanion.EMPTY, LayoutTokens.defaultSize), painter, null, ScaleModes.DEFAULT, 0.0F, filter, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScopeU = composer.endRestartGroup();
        if (composeScopeU == null) {
            return;
        }
        composeScopeU.updateScope(new Function2() {
            @Override // app.core.Function2
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = Intrinsics.updateChangedFlags(flags | 1);
                Recomposer.ThemeAttributeBox(attr, tint, composer2, i3);
                return Unit.INSTANCE;
            }
        });
    }

    public static final void ListContent(final AutofillContext autofill, final DatabaseProvider data, final Function0 onClear, Composer composer, final int flags) {
        composer.startRestartGroup(-2040393164);
        int i2;
        if ((flags & 6) == 0) {
            // When bit 8 of flags is set, autofill is compared by identity with changedInstance
            // instead of changed; data uses bit 64 in the same way.
            i2 = (((flags & 8) == 0 ? composer.changed(autofill) : composer.changedInstance(autofill)) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= ((flags & 64) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i2 |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // If the data slot did not report a change but bit 64 is set, changed(data) is asked
            // here. The transition value is rebuilt only when data changes, so a new onClear alone
            // keeps the one already remembered.
            boolean dataChanged = (i2 & 112) == 32 || (i2 & 64) != 0 && composer.changed(data);
            Object objS = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (dataChanged || objS == empty) {
                objS = new CachedTransitionValue(new CastSessionListener(10, new OnActionClicked(data, 8, onClear)));
                composer.updateRememberedValue(objS);
            }
            CachedTransitionValue transitionValue = (CachedTransitionValue) objS;
            // The item action depends only on autofill and follows the same rule, using mask 14
            // and bit 8.
            boolean autofillChanged = (i2 & 14) == 4 || (i2 & 8) != 0 && composer.changedInstance(autofill);
            Object objS2 = composer.rememberedValue();
            if (autofillChanged || objS2 == empty) {
                objS2 = new AutofillAction(11, autofill);
                composer.updateRememberedValue(objS2);
            }
            Function0 onItem = (Function0) objS2;
            ComposableLambdaImpl content = ComposableLambdas.rememberComposableLambda(1315155414, new ContentLambda(data, 5, autofill), composer);
            ListHost.render(transitionValue, onItem, Recomposer.DEFAULT_DIMENSION, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScopeU = composer.endRestartGroup();
        if (composeScopeU != null) {
            composeScopeU.updateScope(new Function2() {
                @Override // app.core.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i3 = Intrinsics.updateChangedFlags(flags | 1);
                    Recomposer.ListContent(autofill, data, onClear, composer2, i3);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final void FramedContent(final Modifier2 modifier, final ComposableLambdaImpl content, Composer composer, final int flags) {
        composer.startRestartGroup(1392105195);
        int i2;
        if ((flags & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // ScreenFrame receives modifier's bits unchanged in the low slot and content's bits
            // moved six places up into mask 7168. For example, a changed content adds 32, and 32
            // << 6 = 2048, which lies inside that mask.
            AppUtils2.ScreenFrame(modifier, FrameDefaults.DEFAULT, content, composer, ((i2 << 6) & 7168) | (i2 & 14 | 432));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScopeU = composer.endRestartGroup();
        if (composeScopeU != null) {
            composeScopeU.updateScope(new Function2() {
                @Override // app.core.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i3 = Intrinsics.updateChangedFlags(flags | 1);
                    Recomposer.FramedContent(modifier, content, composer2, i3);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
