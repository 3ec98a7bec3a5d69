// Kind 1 of ContentLambda6 left out of the build, unchanged: the phone inbox's top bar actions. Its overflow menu's
// content is ComposeContentLambda kind 2 (new ComposeContentLambda(..., 2)), whose first-commit file stays out (see its
// heading in build/excluded.txt), so no class of that name can be written. Nothing in the app constructs kind 1. Kinds 0
// and 2 (the phone tab shell) are in ContentLambda6.java.
package app.core;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Set;

public final class ContentLambda6 implements TriFunction {
    /**
     * Kind 1 holds the inbox top app bar actions and stores its arguments in slots first to sixth
     * in argument order.
     */
    public ContentLambda6(InboxViewModel inboxViewModel, MutableValueState inboxUiState$delegate, MenuHandlers menuHandlers, MutableValueState showNotifMenu$delegate, MutableValueState showClearDialog$delegate, MutableValueState showMarkAllReadUndo$delegate) {
        this.kind = 1;
        this.first = inboxViewModel;
        this.second = inboxUiState$delegate;
        this.third = menuHandlers;
        this.fourth = showNotifMenu$delegate;
        this.fifth = showClearDialog$delegate;
        this.sixth = showMarkAllReadUndo$delegate;
    }

    public final Object invoke(Object p1, Object p2, Object obj) {
        switch (i) {
            case 1: {
                Composer composer = (Composer) p2;
                int intValue = ((Number) obj).intValue();
                final MenuHandlers menuHandlers = (MenuHandlers) obj2;
                final InboxViewModel inboxViewModel3 = (InboxViewModel) obj7;
                RuntimeChecks.checkNotNullParameter((ButtonScope) p1, "$this$TopAppBar");
                // Only the values 1 and 16 are tested, since the receiver's change bits are never
                // computed here. The body may be skipped only when 16 is set and 1 is clear.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    MutableValueState uiState$delegate = (MutableValueState) obj5;
                    // In selection mode the two icon buttons appear only when at least one id is
                    // selected, while the text button always appears. All three are disabled while
                    // loading.
                    if (((InboxUiState) uiState$delegate.getValue()).selecting) {
                        composer.startReplaceGroup(876945945);
                        // This group is opened whether or not the icon buttons are emitted, so the
                        // group sequence stays the same when the selection empties.
                        composer.startReplaceGroup(-1911373590);
                        boolean z = !((Collection) ((InboxUiState) uiState$delegate.getValue()).selectedIds).isEmpty();
                        if (z) {
                            composer.startReplaceGroup(5004770);
                            boolean shouldHide2 = composer.changedInstance(inboxViewModel3);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (shouldHide2 || rememberedValue3 == byteStrings) {
                                rememberedValue3 = new ContentLambda6Action(inboxViewModel3, 1);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            NoArgFunction function03 = (NoArgFunction) rememberedValue3;
                            composer.endReplaceGroup();
                            MathUtils.iconButton(function03, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, ComposableLambdas.composableLambda(-277691188, new MenuHandlersContent(menuHandlers, 0), composer), composer, 196608, 26);
                            // This is the fourth constructor argument.
                            MutableValueState showClearDialog$delegate = (MutableValueState) obj6;
                            composer.startReplaceGroup(5004770);
                            Object rememberedValue4 = composer.rememberedValue();
                            // Created once with no keys, so the lambda keeps the state object from
                            // this slot's first composition.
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
                            rememberedValue5 = new ContentLambda6Action(inboxViewModel3, 2);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        NoArgFunction function05 = (NoArgFunction) rememberedValue5;
                        composer.endReplaceGroup();
                        CheckUtils.textButton(function05, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, null, null, FieldDescriptors.BUTTON_CONTENT, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else if (!((Collection) ((InboxUiState) uiState$delegate.getValue()).notifications).isEmpty()) {
                        composer.startReplaceGroup(878498859);
                        // Reads the fifth and sixth constructor arguments.
                        final MutableValueState refreshing$delegate = (MutableValueState) obj3;
                        final MutableValueState showMarkAllReadUndo$delegate = (MutableValueState) obj4;
                        LayoutPolicy measurePolicy = BoxPolicies.forAlignment(AudioSinkModule.TopStart, false);
                        int s2 = composer.getCompoundKeyHash();
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier2 modifier = ComposeKey.materialize(composer, BaseModifier.INSTANCE);
                        LayoutNodes.COMPANION.getClass();
                        CompositionLocalDefaults defaultScheme = ThemeDefaults.defaultScheme;
                        // The layout node is created on first insertion and reused afterwards. The
                        // updates below apply the measure policy, locals, compound key and
                        // modifier to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultScheme);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
                        PlaybackUtils.updateAndEmit(locals, composer, ThemeDefaults.darkStyle);
                        PlaybackUtils.emitIfInserting(composer, s2, ThemeDefaults.neutralStyle);
                        PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
                        PlaybackUtils.updateAndEmit(modifier, composer, ThemeDefaults.lightStyle);
                        composer.startReplaceGroup(5004770);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == byteStrings) {
                            rememberedValue6 = new ActionLambda(28, refreshing$delegate);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        NoArgFunction function06 = (NoArgFunction) rememberedValue6;
                        composer.endReplaceGroup();
                        MathUtils.iconButton(function06, null, !((InboxUiState) uiState$delegate.getValue()).loading, null, ComposableLambdas.composableLambda(1428390008, new MenuHandlersContent(menuHandlers, 1), composer), composer, 196614, 26);
                        boolean booleanValue2 = ((Boolean) refreshing$delegate.getValue()).booleanValue();
                        composer.startReplaceGroup(5004770);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == byteStrings) {
                            rememberedValue7 = new ActionLambda(29, refreshing$delegate);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        NoArgFunction function07 = (NoArgFunction) rememberedValue7;
                        composer.endReplaceGroup();
                        localQueue2.ProgressIndicatorContent(booleanValue2, function07, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-1566792784, new ComposeContentLambda((Object) inboxViewModel3, uiState$delegate, (Object) refreshing$delegate, (Object) showMarkAllReadUndo$delegate, 2), composer), composer, 48);
                        // true closes the node started by startReusableNode.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // For an empty list an empty group is still emitted, so this position
                        // always holds exactly one group.
                        composer.startReplaceGroup(880182531);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }
    }
}
