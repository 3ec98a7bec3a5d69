/*
 * Packs three composable bodies into one three-argument function object, and the kind set by the
 * constructor picks which one runs. Kind 0 remembers two navigation callbacks and passes them,
 * with the padding and a visibility flag, to Logger3.render. Kind 1 builds top-bar actions from
 * the inbox UI state. Any other kind (2 from its constructor) pushes layout constraints into an
 * observer and then runs a stored composable lambda. Each constructor spreads its six values over
 * the generic fields first to sixth, and invoke reads them back by position with casts, so a
 * constructor's slot order and its case must agree.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ContentLambda6 implements TriFunction {
    /**
     * Selects the branch in invoke. The constructors set 0, 1 or 2, and invoke treats every value
     * other than 0 and 1 as the default branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. For example, third holds the tabs list for kind
     * 0, the menu handlers for kind 1 and the composable lambda for kind 2.
     */
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * Kind 2 stores callback in second and identifier in sixth, out of parameter order. The
     * default case of invoke reads them back from those same slots.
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
     * Kind 0 puts the state in second, and case 0 reads it as the Boolean passed to render. The
     * other values go into first, third, fourth, fifth and sixth in the order case 0 casts them.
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

    /**
     * Kind 1 stores the values in parameter order. Case 1 hands fourth to ActionLambda 27, reads
     * fifth as the refresh Boolean and hands it to ActionLambdas 28 and 29, and passes sixth on to
     * the progress content.
     */
    public ContentLambda6(InboxViewModel inboxViewModel, MutableState inboxUiState$delegate, MenuHandlers menuHandlers, MutableState showNotifMenu$delegate, MutableState showClearDialog$delegate, MutableState showMarkAllReadUndo$delegate) {
        this.kind = 1;
        this.first = inboxViewModel;
        this.second = inboxUiState$delegate;
        this.third = menuHandlers;
        this.fourth = showNotifMenu$delegate;
        this.fifth = showClearDialog$delegate;
        this.sixth = showMarkAllReadUndo$delegate;
    }

    /**
     * p1 is the padding or receiver, p2 the Composer and obj the Compose change-flag int. All six
     * fields are copied into locals before the switch.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object obj) {
        int i = this.kind;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet, which is the
        // case on first composition.
        Object byteStrings = ComposerConstants.EMPTY;
        // Flag value ORed in when the first argument changed, against 2 when it is unchanged.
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
                // Throws, naming "padding", if the padding is null.
                RuntimeChecks.checkNotNullParameter(it, "padding");
                // When both bits in mask 6 are clear, the caller has not said whether padding
                // changed, so the composer decides. A changed padding ORs in 4 and an unchanged
                // one ORs in 2.
                if ((i3 & 6) == 0) {
                    i3 |= true != composer.changed(it) ? 2 : i2;
                }
                // Skips only when the flags masked with 19 equal 18 and the composer allows
                // skipping. For example, flags 18 take the skip path, while flags 20 (padding
                // changed) mask to 16 and render.
                if ((i3 & 19) != 18 || !composer.getSkipping()) {
                    State visible$delegate = (MutableState) obj5;
                    Set set = MainNavGraph.authRoutes;
                    boolean booleanValue = ((Boolean) visible$delegate.getValue()).booleanValue();
                    composer.startReplaceGroup(-1746271574);
                    // changed compares the ValueState by equality, while changedInstance compares
                    // the list and controller by identity. The non-short-circuit | makes all three
                    // calls run, so each one consumes its slot on every pass.
                    boolean shouldHide = composer.changed((ValueState) obj7) | composer.changedInstance((List) obj2) | composer.changedInstance((NavController2) obj6);
                    Object rememberedValue = composer.rememberedValue();
                    // The NavigationAction is rebuilt when any key changed or the slot still holds
                    // the sentinel. Otherwise the stored instance is reused.
                    if (shouldHide || rememberedValue == byteStrings) {
                        rememberedValue = new NavigationAction((List) obj2, (ValueState) obj7, (NavController2) obj6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.reflect.KFunction functionTraits = (kotlin.reflect.KFunction) rememberedValue;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) functionTraits;
                    composer.startReplaceGroup(-1746271574);
                    // The NavLambda (variant 11) is keyed on the route holder by identity, the
                    // layout string by equality and the controller by identity.
                    boolean changed = composer.changedInstance((ScopeHolder) obj3) | composer.changed((String) obj4) | composer.changedInstance((NavController2) obj6);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == byteStrings) {
                        rememberedValue2 = new NavLambda((ScopeHolder) obj3, (String) obj4, (NavController2) obj6, 11);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    NoArgFunction function02 = (NoArgFunction) rememberedValue2;
                    composer.endReplaceGroup();
                    // Shifting by 6 and masking with 896 moves the padding's change bits into the
                    // position of render's third argument. For example, a changed padding
                    // contributes 4, which becomes 256.
                    Logger3.render(function0, true, it, function02, booleanValue, null, composer, (i3 << 6) & 896 | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) p2;
                int intValue = ((Number) obj).intValue();
                final MenuHandlers menuHandlers = (MenuHandlers) obj2;
                final InboxViewModel inboxViewModel3 = (InboxViewModel) obj7;
                // Throws if the receiver is null. No changed call is made for it, so the skip test
                // below relies only on the incoming flags.
                RuntimeChecks.checkNotNullParameter((ButtonScope) p1, "$this$TopAppBar");
                // Skips when the flags masked with 17 equal 16 and the composer allows skipping.
                // Otherwise exactly one of three branches runs.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    MutableState uiState$delegate = (MutableState) obj5;
                    // Each branch opens a group with its own key, so moving from one branch to
                    // another replaces the old branch's slots instead of reusing them.
                    if (((InboxUiState) uiState$delegate.getValue()).selecting) {
                        composer.startReplaceGroup(876945945);
                        composer.startReplaceGroup(-1911373590);
                        // The two icon buttons appear only when at least one id is selected. The
                        // text button after this group shows in select mode whatever the selection
                        // count.
                        boolean z = !((Collection) ((InboxUiState) uiState$delegate.getValue()).selectedIds).isEmpty();
                        if (z) {
                            composer.startReplaceGroup(5004770);
                            // ContentLambda6Action 1 is recreated only when the view model
                            // instance changes.
                            boolean shouldHide2 = composer.changedInstance(inboxViewModel3);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (shouldHide2 || rememberedValue3 == byteStrings) {
                                rememberedValue3 = new ContentLambda6Action(inboxViewModel3, 1);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            NoArgFunction function03 = (NoArgFunction) rememberedValue3;
                            composer.endReplaceGroup();
                            // The button is enabled only while the UI state is not loading.
                            MathUtils.iconButton(function03, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, ComposableLambdas.composableLambda(-277691188, new MenuHandlersContent(menuHandlers, 0), composer), composer, 196608, 26);
                            MutableState showClearDialog$delegate = (MutableState) obj6;
                            composer.startReplaceGroup(5004770);
                            Object rememberedValue4 = composer.rememberedValue();
                            // ActionLambda 27 is created on first composition and kept afterwards,
                            // because no key is checked.
                            if (rememberedValue4 == byteStrings) {
                                rememberedValue4 = new ActionLambda(27, showClearDialog$delegate);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            NoArgFunction function04 = (NoArgFunction) rememberedValue4;
                            composer.endReplaceGroup();
                            MathUtils.iconButton(function04, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, FieldDescriptors.ICON_CONTENT, composer, 196614, 26);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        boolean shouldHide3 = composer.changedInstance(inboxViewModel3);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (shouldHide3 || rememberedValue5 == byteStrings) {
                            // ContentLambda6Action 2 is keyed on the view model instance like the
                            // first action.
                            rememberedValue5 = new ContentLambda6Action(inboxViewModel3, 2);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        NoArgFunction function05 = (NoArgFunction) rememberedValue5;
                        composer.endReplaceGroup();
                        // The text button is enabled only while the UI state is not loading.
                        CheckUtils.textButton(function05, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, null, null, FieldDescriptors.BUTTON_CONTENT, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else if (!((Collection) ((InboxUiState) uiState$delegate.getValue()).notifications).isEmpty()) {
                        composer.startReplaceGroup(878498859);
                        final MutableState refreshing$delegate = (MutableState) obj3;
                        final MutableState showMarkAllReadUndo$delegate = (MutableState) obj4;
                        // Emits one layout node by hand, with a measure policy that aligns to
                        // TopStart. The icon button and progress content emitted before endNode
                        // become its children.
                        LayoutPolicy measurePolicy = BoxPolicies.forAlignment(AudioSinkModule.TopStart, false);
                        int s2 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = ComposeKey.materialize(composer, BaseModifier.INSTANCE);
                        LayoutNodes.COMPANION.getClass();
                        CompositionLocalDefaults defaultScheme = ThemeDefaults.defaultScheme;
                        composer.startReusableNode();
                        // On first insertion a new node is created. On recomposition the existing
                        // node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(defaultScheme);
                        } else {
                            composer.useNode();
                        }
                        // Applies the measure policy and composition locals, writes the compound
                        // key hash only while inserting, runs the effect and finally applies the
                        // modifier.
                        PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
                        PlaybackUtils.updateAndEmit(locals, composer, ThemeDefaults.darkStyle);
                        PlaybackUtils.emitIfInserting(composer, s2, ThemeDefaults.neutralStyle);
                        PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
                        PlaybackUtils.updateAndEmit(modifier, composer, ThemeDefaults.lightStyle);
                        composer.startReplaceGroup(5004770);
                        Object rememberedValue6 = composer.rememberedValue();
                        // ActionLambda 28 is created once, holding the state from fifth.
                        if (rememberedValue6 == byteStrings) {
                            rememberedValue6 = new ActionLambda(28, refreshing$delegate);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        NoArgFunction function06 = (NoArgFunction) rememberedValue6;
                        composer.endReplaceGroup();
                        MathUtils.iconButton(function06, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, ComposableLambdas.composableLambda(1428390008, new MenuHandlersContent(menuHandlers, 1), composer), composer, 196614, 26);
                        // The refresh flag for the progress content comes from the Boolean held in
                        // fifth.
                        boolean booleanValue2 = ((Boolean) refreshing$delegate.getValue()).booleanValue();
                        composer.startReplaceGroup(5004770);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == byteStrings) {
                            // ActionLambda 29 is created once, holding the same state from fifth.
                            rememberedValue7 = new ActionLambda(29, refreshing$delegate);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        NoArgFunction function07 = (NoArgFunction) rememberedValue7;
                        composer.endReplaceGroup();
                        // The progress content gets the refresh flag and callback, and a content
                        // lambda (variant 2) that captures the view model, the UI state, fifth and
                        // sixth.
                        localQueue2.ProgressIndicatorContent(booleanValue2, function07, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-1566792784, new ComposeContentLambda((Object) inboxViewModel3, uiState$delegate, (Object) refreshing$delegate, (Object) showMarkAllReadUndo$delegate, 2), composer), composer, 48);
                        // Closes the layout node after both children have been emitted.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // An empty group, so the empty-list state still holds a group of its own.
                        composer.startReplaceGroup(880182531);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ConstraintsScope BoxWithConstraints = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int i3 = ((Number) obj).intValue();
                // Same change test as case 0, applied to the constraints scope.
                if ((i3 & 6) == 0) {
                    i3 |= composer.changed(BoxWithConstraints) ? i2 : 2;
                }
                // When not skipping, the observer's observed value is updated with the current
                // constraints before the stored lambda runs. The lambda is invoked with a
                // ConstraintsContent built from the scope, config, identifier, spec and callback,
                // and flags 0.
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
