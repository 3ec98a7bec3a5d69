package app.core;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One three-argument composable body whose branch is chosen by kind. The constructors fill the six
 * slots in different orders, so each branch must read the slots in the order its own constructor
 * wrote them.
 */
public final class ContentLambda6 implements TriFunction {
    public final int kind;
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * Kind 2 has no case label and runs in the default branch. The callback goes in second and the
     * identifier in sixth.
     */
    public ContentLambda6(ObserverOwner regAlive, ComposableLambdaImpl provider, ContentConfig config, String identifier, ContentSpec spec, ContentCallback callback) {
        this.kind = 2;
        this.first = regAlive;
        this.third = provider;
        this.fourth = config;
        this.sixth = identifier;
        this.fifth = spec;
        this.second = callback;
    }

    /**
     * Kind 0 puts the last argument in second and the tabs in third.
     */
    public ContentLambda6(ValueState fraction$delegate, List tabs, NavController2 navController, ScopeHolder lastRoute, String layout, MutableState scope$delegate) {
        this.kind = 0;
        this.first = fraction$delegate;
        this.third = tabs;
        this.fourth = navController;
        this.fifth = lastRoute;
        this.sixth = layout;
        this.second = scope$delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object obj) {
        int i = this.kind;
        // Compared with rememberedValue() to tell a slot that has never stored anything from one
        // that holds a value.
        Object byteStrings = ComposerConstants.EMPTY;
        int i2 = 4;
        kotlin.Unit unit = NoResult.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.fifth;
        Object obj4 = this.sixth;
        Object obj5 = this.second;
        Object obj6 = this.fourth;
        Object obj7 = this.first;
        switch (i) {
            case 0: {
                PaddingSpec it = (PaddingSpec) p1;
                Composer composer = (Composer) p2;
                int i3 = ((Number) obj).intValue();
                RuntimeChecks.checkNotNullParameter(it, "padding");
                // When the caller left padding's change bits empty, they are filled here with 4 if
                // the composer reports padding changed, otherwise 2.
                if ((i3 & 6) == 0) {
                    i3 |= true != composer.changed(it) ? 2 : i2;
                }
                // The body is skipped only when the flags masked by 19 equal 18 and the composer
                // allows skipping. That means padding is reported unchanged and the low bit is
                // clear.
                if ((i3 & 19) != 18 || !composer.getSkipping()) {
                    State visible$delegate = (MutableState) obj5;
                    Set set = MainNavGraph.authRoutes;
                    boolean booleanValue = ((Boolean) visible$delegate.getValue()).booleanValue();
                    composer.startReplaceGroup(-1746271574);
                    // Rebuilds the action on first composition or when the state, tabs or
                    // navController instance changes.
                    boolean shouldHide = composer.changed((ValueState) obj7) | composer.changedInstance((List) obj2) | composer.changedInstance((NavController2) obj6);
                    Object rememberedValue = composer.rememberedValue();
                    if (shouldHide || rememberedValue == byteStrings) {
                        rememberedValue = new NavigationAction((List) obj2, (ValueState) obj7, (NavController2) obj6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.reflect.KFunction functionTraits = (kotlin.reflect.KFunction) rememberedValue;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) functionTraits;
                    composer.startReplaceGroup(-1746271574);
                    // The second remembered callback is keyed on lastRoute, layout and
                    // navController.
                    boolean changed = composer.changedInstance((ScopeHolder) obj3) | composer.changed((String) obj4) | composer.changedInstance((NavController2) obj6);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == byteStrings) {
                        rememberedValue2 = new NavLambda((ScopeHolder) obj3, (String) obj4, (NavController2) obj6, 11);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    NoArgFunction function02 = (NoArgFunction) rememberedValue2;
                    composer.endReplaceGroup();
                    // Moves padding's change bits into render's third-parameter slot and sets 48
                    // for the second. Example: i3 = 4 gives (4 << 6) & 896 = 256, then 256 | 48 =
                    // 304.
                    Logger3.render(function0, true, it, function02, booleanValue, null, composer, (i3 << 6) & 896 | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ConstraintsScope BoxWithConstraints = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int i3 = ((Number) obj).intValue();
                if ((i3 & 6) == 0) {
                    // Same encoding as case 0 written the other way round: 4 when the scope
                    // changed, 2 otherwise.
                    i3 |= composer.changed(BoxWithConstraints) ? i2 : 2;
                }
                // When not skipped, the observer receives the current constraints before the
                // content lambda is invoked with the wrapper.
                if ((i3 & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ObserverHolder) ((ObserverOwner) obj7)).observed.update(new Millis(BoxWithConstraints.constraints));
                    ((ComposableLambdaImpl) obj2).invoke(new ConstraintsContent(BoxWithConstraints, (ContentConfig) obj6, (String) obj4, (ContentSpec) obj3, (ContentCallback) obj5), composer, 0);
                }
                return unit;
            }
        }
    }
}
