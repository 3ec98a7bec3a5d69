/*
 * Composable body that emits a header bar as one layout node: a full-width, clickable column
 * holding a scrim and the bar content. The constructor captures colors, offsets, sheet state,
 * callbacks and slot lambdas. invoke passes them unchanged to HeaderBarKt.Scrim and
 * HeaderBarKt.Content. Whether the scrim shows depends on the sheet's current value, which is read
 * again each time the body runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class HeaderBarContent extends LambdaBase implements Function2 {
    public final long $backgroundColor;
    public final Function0 $contentState;
    public final SheetStateHolder $sheetConfig;
    public final Mapper $gestureHandler;
    public final CoroutineScope $coroutineScope;
    public final Function1 $callback;
    public final Modifier2 $layoutConfig;
    public final float $sheetOffset;
    public final ComposeTextStyle $state;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final float $footerOffset;
    public final Function2 $topContent;
    public final Function2 $middleContent;
    public final ComposableLambdaImpl $visibilityConfigHolder;

    public HeaderBarContent(long backgroundColor, Function0 contentState, SheetStateHolder sheetStateHolder, Mapper mapper, CoroutineScope coroutineScope, Function1 callback, Modifier2 layoutConfig, float sheetOffset, ComposeTextStyle composeTextStyle, long primaryColor, long secondaryColor, float footerOffset, Function2 topContent, Function2 middleContent, ComposableLambdaImpl composableLambda2) {
        // The 2 given to LambdaBase matches the two parameters that invoke takes.
        super(2);
        this.$backgroundColor = backgroundColor;
        this.$contentState = contentState;
        this.$sheetConfig = sheetStateHolder;
        this.$gestureHandler = mapper;
        this.$coroutineScope = coroutineScope;
        this.$callback = callback;
        this.$layoutConfig = layoutConfig;
        this.$sheetOffset = sheetOffset;
        this.$state = composeTextStyle;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$footerOffset = footerOffset;
        this.$topContent = topContent;
        this.$middleContent = middleContent;
        this.$visibilityConfigHolder = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer can skip, the whole
        // node is left as it is and nothing below runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is built before the node starts so it can be materialized against the
            // composer and applied to the node by the setters below.
            Modifier2 modifier = ClickHelper.clickable(ComposeKey.decorate(Size2.fillMaxWidth(Modifier.Companion, 1.0f)), false, MultiCaseFunction2.DEFAULT_HANDLER);
            MeasurePolicy measurePolicy = ColumnKt.columnPolicy(AudioSinkModule.TopStart, false);
            // The composite key hash and the current composition locals are captured before
            // startNode, so they describe this position in the composition and are written into
            // the node further down.
            int compositeKeyHash = CoroutineStateMachine.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ComposeKey.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ThemeDefaults.defaultScheme;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only its measure policy, locals and modifier are
            // updated by the setters that follow.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ThemeDefaults.accentStyle);
            Updater.set(compositionLocalMap, composer, ThemeDefaults.darkStyle);
            NodeSetter nodeSetter = ThemeDefaults.neutralStyle;
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged position skips that update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                BuilderAppendHelper.reconcile(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            Updater.set(materializedModifier, composer, ThemeDefaults.lightStyle);
            SheetStateHolder sheetState = this.$sheetConfig;
            // The scrim counts as visible for every sheet value other than Hidden.
            boolean visible = ((SheetValue) ((MutableStateHolder) sheetState.stateHolder.state).getValue()) != SheetValue.Hidden;
            long backgroundColor = this.$backgroundColor;
            Function0 contentState = this.$contentState;
            // Scrim is composed before Content, so it is the first child inside the column.
            HeaderBarKt.Scrim(backgroundColor, contentState, visible, composer, 0);
            // Content gets the sheet state object itself, along with every captured argument, and
            // 70 is passed as its flags value.
            HeaderBarKt.Content(this.$gestureHandler, this.$coroutineScope, contentState, this.$callback, this.$layoutConfig, sheetState, this.$sheetOffset, this.$state, this.$primaryColor, this.$secondaryColor, this.$footerOffset, this.$topContent, this.$middleContent, this.$visibilityConfigHolder, composer, 70);
            // Closes the node opened by startNode. The two calls must stay paired, with all
            // children emitted between them.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
