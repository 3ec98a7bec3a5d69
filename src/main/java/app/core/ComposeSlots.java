/*
 * Packs eight composable content bodies into one Function3, picked by kind in invoke: cases 0
 * through 6, plus a default that handles every other kind. Each body casts the first argument to
 * its scope or padding, the second to the Composer and the third to an int of change flags. Each
 * body also casts first, second and third to the types its case expects, so the kind and the order
 * of captured values must agree wherever an instance is built. Bodies that emit layout nodes
 * follow one order: start a reusable node, create or reuse it, write the measure policy, locals,
 * key hash, callback and modifier, emit the children, then end the node.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.enums.EnumEntries;
import kotlin.reflect.KFunction;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.MovieCover;
import com.velranix.app.data.dto.MovieSearchRankCategory;
import com.velranix.app.data.dto.StaffSubjectItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/* Composable content lambdas; the captured values depend on kind. */
public final class ComposeSlots implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 6 pick a specific body, and any other value falls
     * to the default body, which expects a StaffSubjectItem, a MutableState of Boolean and a
     * String.
     */
    public final int kind;
    /**
     * Cast per kind: a State read as a horizontal offset (0), ChannelRepository3 (1),
     * MovieSearchRankCategory (2), SettingsViewModel (3), SettingsUiState (4), an image URL String
     * (5), PasscodeViewModel (6), or StaffSubjectItem (default).
     */
    public final Object first;
    /**
     * Cast per kind: a State scaling the glow and arrow alphas (0), LivePlaybackController (1),
     * ArrayList (2), MutableState of MobileSettingsGroup (3), the tunneling Function1 (4), the
     * label String (5), the keypad key List (6), or the selection MutableState (default).
     */
    public final Object second;
    /**
     * Cast per kind: a State for the first arrow's alpha (0), NavController (1), a Function1 (2),
     * MutableState of SettingsUiState (3), the decoder-selection Function1 (4), the selection
     * MutableState (5), MutableState of PasscodeUiState (6), or the label String (default).
     */
    public final Object third;

    /**
     * The kind comes last, after the three captured values. Nothing is checked here, so a value of
     * the wrong type only fails with a ClassCastException when invoke runs the branch that casts
     * it.
     */
    public ComposeSlots(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Draws a hint card inside AnimatedVisibility. An outer box, shifted left, holds a
            // circular radial glow and a bordered gradient card. The card holds two texts, a row
            // of three arrows and a final hint text. This branch never checks the flags for
            // skipping, so it re-emits on every call.
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The x offset is the negated value of first, so a state value of 12 moves the box
                // 12 to the left, and 0 leaves it in place.
                Modifier offsetModifier = PaddingModifiers.paddingDefaults(OffsetModifiers.offset(ModifierCompanion.INSTANCE, -((Number) ((State) this.first).getValue()).floatValue(), 0.0f, 2), 20, 0.0f, 0.0f, 0.0f, 14);
                Alignment centerAlignment = Alignment.Companion.getCenterStart();
                State accentAlpha = (State) this.second;
                State leadingArrowAlpha = (State) this.third;
                // The policy, compound key hash, current locals and materialized modifier are all
                // read before the node starts, then written into it once it exists.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(centerAlignment, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifiers.materializeModifier(composer, offsetModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeConstructor = UiNodeOps.constructor;
                composer.startReusableNode();
                // The composer is inserting on the first composition, so a new node is built from
                // the shared constructor. On later passes the existing node at this position is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // These setter and callback locals are reused below for the nested column and row
                // nodes, so all three nodes are configured the same way.
                Function2 measurePolicySetter = UiNodeOps.setMeasurePolicy;
                Updater.set(boxPolicy, composer, measurePolicySetter);
                Function2 localsSetter = UiNodeOps.setCompositionLocals;
                Updater.set(boxLocals, composer, localsSetter);
                Integer boxHashValue = boxHash;
                Function2 keyHashSetter = UiNodeOps.setCompositeKeyHash;
                Updater.setKeyHash(composer, boxHashValue, keyHashSetter);
                Function1 nodeCallback = UiNodeOps.onNodeCreated;
                Updater.invokeCallback(composer, nodeCallback);
                Function2 modifierSetter = UiNodeOps.setModifier;
                Updater.set(boxModifier, composer, modifierSetter);
                Modifier glowModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 96);
                Object[] glowColors = new Object[2];
                // The glow's inner colour is primary at alpha second × 0.28. At second = 1.0 that
                // is 0.28, and at 0.5 it is 0.14; the gradient fades to transparent at the rim.
                long glowStart = Color.copy(ThemeColors.primary(composer), ((Number) accentAlpha.getValue()).floatValue() * 0.28f, 0.0f, 0.0f, 0.0f, 14);
                glowColors[0] = ComposeHandOns.boxColor(glowStart);
                long glowEnd = Color.transparent;
                glowColors[1] = ComposeHandOns.boxColor(glowEnd);
                // The glow is a childless circle box of size 96. It is emitted first, so it is
                // drawn beneath the card that follows inside the same outer box.
                BoxLayout.box(UiBlocks.backgroundBrush(glowModifier, Brushes.radialGradient(CollectionHelpers.listOf(glowColors), 0L, 0.0f, 14), SlotShapes.circle, 4), composer, 0);
                // The same radius is used for the clip, the border shape and the inner padding, so
                // the content sits exactly one corner radius inside the rounded edge.
                float cornerRadius = 18;
                Modifier clippedModifier = ModifierExtensions.clip(ModifierCompanion.INSTANCE, SlotShapes.rounded(cornerRadius));
                Object[] cardColors = new Object[2];
                // The card fill is a vertical gradient between two fixed colours, at 0.95 alpha on
                // top and 0.98 below.
                long cardTop = Color.copy(ColorFactory.fromArgb(4280032284L), 0.95f, 0.0f, 0.0f, 0.0f, 14);
                cardColors[0] = ComposeHandOns.boxColor(cardTop);
                long cardBottom = Color.copy(ColorFactory.fromArgb(4278848010L), 0.98f, 0.0f, 0.0f, 0.0f, 14);
                cardColors[1] = ComposeHandOns.boxColor(cardBottom);
                Modifier cardBackground = UiBlocks.backgroundBrush(clippedModifier, Brushes.verticalGradient(CollectionHelpers.listOf(cardColors), 0.0f, 0.0f, 14), null, 6);
                Object[] borderColors = new Object[2];
                // The border gradient runs from primary at 0.5 alpha down to primary at 0.2 alpha.
                // It is drawn 1.5 wide on the same rounded shape.
                long borderStart = Color.copy(ThemeColors.primary(composer), 0.5f, 0.0f, 0.0f, 0.0f, 14);
                borderColors[0] = ComposeHandOns.boxColor(borderStart);
                long borderEnd = Color.copy(ThemeColors.primary(composer), 0.2f, 0.0f, 0.0f, 0.0f, 14);
                borderColors[1] = ComposeHandOns.boxColor(borderEnd);
                // The modifiers chain in a fixed order: clip, background, border, then padding.
                // Background and border therefore follow the clipped corners, and the padding
                // insets only the children.
                Modifier cardModifier = PaddingModifiers.paddingUniform(BorderModifiers.border(cardBackground, (float) 1.5, Brushes.verticalGradient(CollectionHelpers.listOf(borderColors), 0.0f, 0.0f, 14), SlotShapes.rounded(cornerRadius)), cornerRadius, 14);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                // The column centres its children horizontally and puts 8 between each pair.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8), centerHorizontally, composer, 54);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifiers.materializeModifier(composer, cardModifier);
                // This node starts while the outer box is still open, so the column becomes the
                // box's second child. The endNode just before the return closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(columnPolicy, composer, measurePolicySetter);
                Updater.set(columnLocals, composer, localsSetter);
                // One helper call takes the same key-hash setter and creation callback that the
                // outer box applied with two separate calls.
                ComposeHelpers.setKeyHashAndCallback(columnHash, composer, keyHashSetter, composer, nodeCallback);
                Updater.set(columnModifier, composer, modifierSetter);
                TextComposables.text("STREAMS", null, ThemeColors.primary(composer), TextUnits.sp(9), FontWeight.Companion.getExtraBold(), null, TextUnits.spFromDouble(1.8d), null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                TextComposables.text("Multiple streams\navailable", null, AppColors.text, TextUnits.sp(10), FontWeight.Companion.getSemiBold(), null, 0L, null, TextUnits.sp(14), 0, false, 0, 0, null, null, composer, 200070, 6, 130002);
                // A spacing of -5 makes each arrow overlap its neighbour by 5, pulling the three
                // icons into a tight cluster.
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(-5), Alignments.centerVertically, composer, 6);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifiers.materializeModifier(composer, ModifierCompanion.INSTANCE);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(rowPolicy, composer, measurePolicySetter);
                Updater.set(rowLocals, composer, localsSetter);
                ComposeHelpers.setKeyHashAndCallback(rowHash, composer, keyHashSetter, composer, nodeCallback);
                Updater.set(rowModifier, composer, modifierSetter);
                ImageVector firstArrow = AppIcons.arrowLeft();
                // The arrow alphas differ: the first is third × 0.6, the second is second × 0.8,
                // and the third is second unscaled. With second = 1.0 and third = 0.5 they come to
                // 0.3, 0.8 and 1.0.
                long firstArrowTint = Color.copy(ThemeColors.primary(composer), ((Number) leadingArrowAlpha.getValue()).floatValue() * 0.6f, 0.0f, 0.0f, 0.0f, 14);
                float arrowSize = 13;
                IconComposables.icon(firstArrow, null, SizeModifiers.size(ModifierCompanion.INSTANCE, arrowSize), firstArrowTint, composer, 432, 0);
                ImageVector secondArrow = AppIcons.arrowLeft();
                long secondArrowTint = Color.copy(ThemeColors.primary(composer), 0.8f * ((Number) accentAlpha.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14);
                IconComposables.icon(secondArrow, null, SizeModifiers.size(ModifierCompanion.INSTANCE, arrowSize), secondArrowTint, composer, 432, 0);
                ImageVector thirdArrow = AppIcons.arrowLeft();
                long thirdArrowTint = Color.copy(ThemeColors.primary(composer), ((Number) accentAlpha.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14);
                IconComposables.icon(thirdArrow, null, SizeModifiers.size(ModifierCompanion.INSTANCE, arrowSize), thirdArrowTint, composer, 432, 0);
                // This closes the row. The text after it is therefore the last child of the
                // column, placed below the arrows.
                composer.endNode();
                TextComposables.text("◀  LEFT", null, AppColors.subtleText, TextUnits.sp(8), null, null, TextUnits.spFromDouble(0.4d), null, 0L, 0, false, 0, 0, null, null, composer, 12586374, 0, 130930);
                // The two endNode calls close the column and then the outer box. Each must pair
                // with a startReusableNode above; dropping or moving one would attach later nodes
                // to the wrong parent.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Fills a scaffold body. The caller's padding is passed to LiveScreens.channelContent
            // together with an action handler that is remembered across recompositions.
            case 1: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                NavController navigator = (NavController) this.third;
                LivePlaybackController playbackController = (LivePlaybackController) this.second;
                ChannelRepository3 channelRepository = (ChannelRepository3) this.first;
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // If the caller left the padding bits unset, the lambda compares the padding
                // itself and records 4 when it changed or 2 when it did not. For example, flags of
                // 16 with unchanged padding become 18, which passes the skip test below if the
                // composer is skipping.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changed(paddingValues) ? 4 : 2;
                }
                if ((iIntValue & 19) != 18 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1746271574);
                    // Bitwise | makes every changedInstance call run, so the composer records all
                    // three current instances. A short-circuiting || would stop at the first
                    // change and leave the others unrecorded.
                    boolean changed = composer2.changedInstance(channelRepository) | composer2.changedInstance(playbackController) | composer2.changedInstance(navigator);
                    Object remembered = composer2.rememberedValue();
                    // The handler is rebuilt when any captured object differs by identity or when
                    // nothing has been remembered yet. Otherwise channelContent receives the same
                    // instance as on the previous pass.
                    if (changed || remembered == ComposerMarkers.empty) {
                        // The arguments go in the order first, third, second: repository,
                        // navigator, then playback controller.
                        remembered = new ChannelActionHandler(2, channelRepository, navigator, playbackController);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onAction = (Function1) remembered;
                    composer2.endReplaceGroup();
                    // Masking with 14 passes on only the change bits for the padding, the first
                    // parameter forwarded.
                    LiveScreens.channelContent(paddingValues, onAction, null, composer2, iIntValue & 14);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Renders a lazy-list item from first, second and third through movieRankSection. It
            // skips when the flags masked with 17 equal 16 and the composer is skipping, because
            // the item scope itself is never compared.
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer3.getSkipping()) {
                    UiBlocks.movieRankSection((MovieSearchRankCategory) this.first, (ArrayList) this.second, (Function1) this.third, composer3, MovieSearchRankCategory.$stable);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Adds a receiver switch to the TopAppBar actions. When the switch's conditions fail,
            // the branch emits nothing and still returns Unit.
            case 3: {
                RowScope rowScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                State uiState = (MutableState) this.third;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((iIntValue3 & 17) != 16 || !composer4.getSkipping()) {
                    State selectedGroup = (MutableState) this.second;
                    Shape cornerShape = SettingsRowViews.cardShape;
                    // All three checks must pass. The selected group must be RECEIVER, and the
                    // state must report the receiver as eligible and its eligibility as known;
                    // eligible but not yet known still hides the switch.
                    if ((MobileSettingsGroup) selectedGroup.getValue() == MobileSettingsGroup.RECEIVER && ((SettingsUiState) uiState.getValue()).receiverEligible && ((SettingsUiState) uiState.getValue()).receiverEligibilityKnown) {
                        // The switch shows on when the receiver is enabled or already running. A
                        // running receiver therefore reads as on even while receiverEnabled is
                        // false.
                        boolean z = ((SettingsUiState) uiState.getValue()).receiverEnabled || ((SettingsUiState) uiState.getValue()).receiverRunning;
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                        composer4.startReplaceGroup(5004770);
                        boolean changed = composer4.changedInstance(settingsViewModel);
                        Object remembered = composer4.rememberedValue();
                        if (changed || remembered == ComposerMarkers.empty) {
                            // This is a remembered bound reference to setReceiverEnabled on this
                            // view model. It is rebuilt only when the view model instance changes,
                            // so the toggle gets the same function object on each recomposition.
                            remembered = new BoundFunctionAdapter(1, settingsViewModel, SettingsViewModel.class, "setReceiverEnabled", "setReceiverEnabled(Z)V", 0, 19);
                            composer4.updateRememberedValue(remembered);
                        }
                        KFunction setReceiverEnabled = (KFunction) remembered;
                        composer4.endReplaceGroup();
                        ToggleSwitch.toggle(384, composer4, (Function1) setReceiverEnabled, PaddingModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8, 0.0f, 11), z);
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Fills a grouped settings card. It holds a header column with the decoder title, a
            // spacer, one option row per VideoDecoderMode entry, and a tunneling switch row.
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                SettingsUiState settingsUiState = (SettingsUiState) this.first;
                Intrinsics.checkNotNullParameter(columnScope, "$this$OneUiGroupedCard");
                if ((iIntValue4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                float horizontalPadding = 18;
                // The same horizontal value is used on both sides of the header and again for the
                // spacer below it.
                Modifier headerModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, horizontalPadding, 12, horizontalPadding, 4);
                ColumnMeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer5, 0);
                int headerHash = composer5.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer5.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifiers.materializeModifier(composer5, headerModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeConstructor = UiNodeOps.constructor;
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(nodeConstructor);
                } else {
                    composer5.useNode();
                }
                Updater.set(headerPolicy, composer5, UiNodeOps.setMeasurePolicy);
                Updater.set(headerLocals, composer5, UiNodeOps.setCompositionLocals);
                Updater.setKeyHash(composer5, Integer.valueOf(headerHash), UiNodeOps.setCompositeKeyHash);
                Updater.invokeCallback(composer5, UiNodeOps.onNodeCreated);
                Updater.set(headerMaterialized, composer5, UiNodeOps.setModifier);
                // The colour is read from the colour-scheme composition local, so the header
                // follows the active theme.
                MaterialText.text("Video decoder", null, ((ColorScheme) composer5.consume(ColorSchemeLocals.localColorScheme)).secondaryText, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3078, 0, 131058);
                composer5.endNode();
                SettingsRowViews.spacer(horizontalPadding, composer5, 6, 0);
                // One replace group wraps the whole loop. The number of option rows can then
                // change without shifting the slots of the tunneling row that follows.
                composer5.startReplaceGroup(-1229646097);
                EnumEntries decoderModes = VideoDecoderMode.ENTRIES;
                Function1 onDecoderSelected = (Function1) this.third;
                int index = 0;
                for (Object entry : decoderModes) {
                    int nextIndex = index + 1;
                    // The index is counted only to catch int overflow of the counter: a negative
                    // value throws before the entry is used.
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    VideoDecoderMode decoderMode = (VideoDecoderMode) entry;
                    int ordinal = decoderMode.ordinal();
                    String localizedLabel;
                    // Labels are chosen by ordinal, and any ordinal above 2 throws. A new
                    // VideoDecoderMode entry therefore needs its own branch here.
                    if (ordinal == 0) {
                        localizedLabel = ComposeHelpers.groupedStringResource(composer5, 51419457, R.string.settings_decoder_auto, composer5, false);
                    } else if (ordinal == 1) {
                        localizedLabel = ComposeHelpers.groupedStringResource(composer5, 51422661, R.string.settings_decoder_hardware, composer5, false);
                    } else if (ordinal == 2) {
                        localizedLabel = ComposeHelpers.groupedStringResource(composer5, 51425989, R.string.settings_decoder_software, composer5, false);
                    } else {
                        throw ComposeErrors.noWhenBranch(51417734, composer5, false);
                    }
                    // Enum entries are compared by identity, so exactly one row shows as selected
                    // when the state's mode is one of the listed entries.
                    boolean selected = settingsUiState.videoDecoderMode == decoderMode;
                    composer5.startReplaceGroup(-1633490746);
                    // Each row's remembered action is keyed on the callback and the entry's
                    // ordinal. The row for ordinal 1 keeps its action until onDecoderSelected
                    // changes or a different entry moves into that loop position.
                    boolean changed = composer5.changed(onDecoderSelected) | composer5.changed(decoderMode.ordinal());
                    Object remembered = composer5.rememberedValue();
                    if (changed || remembered == ComposerMarkers.empty) {
                        // The action captures the selection callback together with this row's
                        // mode.
                        remembered = new DecoderSelectAction(onDecoderSelected, decoderMode, 0);
                        composer5.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer5.endReplaceGroup();
                    SettingsRowViews.optionRow(localizedLabel, selected, true, onClick, null, composer5, 384, 16);
                    index = nextIndex;
                }
                composer5.endReplaceGroup();
                String tunnelingTitle = StringResources.stringResource(R.string.settings_section_av_tunneling, composer5);
                // The on and off status strings are each read inside a group of their own, chosen
                // by tunnelingEnabled.
                String tunnelingState = settingsUiState.tunnelingEnabled ? ComposeHelpers.groupedStringResource(composer5, 536518278, R.string.settings_tunneling_on, composer5, false) : ComposeHelpers.groupedStringResource(composer5, 536617509, R.string.settings_tunneling_off, composer5, false);
                // The checked value comes from settingsUiState, which is captured in first, and
                // changes are sent to the Function1 in second. The displayed value therefore moves
                // only when a new state is passed in.
                SettingsRowViews.switchRow(tunnelingTitle, settingsUiState.tunnelingEnabled, (Function1) this.second, tunnelingState, 0, false, composer5, 196608, 16);
                return Unit.INSTANCE;
            }
            // Draws a tile inside a Surface: a full-size box holding a cropped async image loaded
            // from first, with a bottom label strip showing second. Both the strip and the text
            // colour follow the Boolean in third.
            case 5: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$Surface");
                if ((iIntValue5 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier fillModifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                String imageUrl = (String) this.first;
                String label = (String) this.second;
                State itemSelected = (MutableState) this.third;
                Alignment topStart = Alignments.topStart;
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int boxHash = composer6.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer6.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifiers.materializeModifier(composer6, fillModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeConstructor = UiNodeOps.constructor;
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(nodeConstructor);
                } else {
                    composer6.useNode();
                }
                Function2 measurePolicySetter = UiNodeOps.setMeasurePolicy;
                Updater.set(boxPolicy, composer6, measurePolicySetter);
                Function2 localsSetter = UiNodeOps.setCompositionLocals;
                Updater.set(boxLocals, composer6, localsSetter);
                Integer boxHashValue = boxHash;
                Function2 keyHashSetter = UiNodeOps.setCompositeKeyHash;
                Updater.setKeyHash(composer6, boxHashValue, keyHashSetter);
                Function1 nodeCallback = UiNodeOps.onNodeCreated;
                Updater.invokeCallback(composer6, nodeCallback);
                Function2 modifierSetter = UiNodeOps.setModifier;
                Updater.set(boxModifier, composer6, modifierSetter);
                AsyncImages.asyncImage(imageUrl, null, label, SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), ContentScales.crop, false, 0L, null, null, null, composer6, 27648, 994);
                // The strip fills the width and is aligned to the bottom centre. Its background is
                // the selected colour when third is true, and black at 0.75 alpha otherwise.
                Modifier labelModifier = PaddingModifiers.paddingUniform(UiBlocks.backgroundColor(BoxScopeInstance.INSTANCE.align(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Alignments.bottomCenter),
                        ((Boolean) itemSelected.getValue()).booleanValue() ? AppColors.selectedBackground
                        : Color.copy(Color.black, 0.75f, 0.0f, 0.0f, 0.0f, 14), BorderModifiers.rectangle), 8, 7);
                MeasurePolicy labelPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int labelHash = composer6.getCompoundKeyHash();
                CompositionLocalMap labelLocals = composer6.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifiers.materializeModifier(composer6, labelModifier);
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(nodeConstructor);
                } else {
                    composer6.useNode();
                }
                Updater.set(labelPolicy, composer6, measurePolicySetter);
                Updater.set(labelLocals, composer6, localsSetter);
                ComposeHelpers.setKeyHashAndCallback(labelHash, composer6, keyHashSetter, composer6, nodeCallback);
                Updater.set(labelMaterialized, composer6, modifierSetter);
                long labelSize = TextUnits.sp(12);
                FontWeight labelWeight = FontWeight.Companion.getMedium();
                // The text colour reads the same state as the strip, so both switch together when
                // the selection changes.
                TextComposables.text(label, null, ((Boolean) itemSelected.getValue()).booleanValue() ? AppColors.selectedText : Color.white, labelSize, labelWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer6, 199680, 3120, 120786);
                // The first endNode closes the label box and the second closes the outer box, in
                // the reverse order of their starts.
                composer6.endNode();
                composer6.endNode();
                return Unit.INSTANCE;
            }
            // Lays out a passcode keypad whose key size comes from the width available inside
            // BoxWithConstraints.
            case 6: {
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.first;
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                State passcodeState = (MutableState) this.third;
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // This is the same self-check as the padding case: the scope's change bit is
                // filled in when the caller did not supply it.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer7.changed(constraintsScope) ? 4 : 2;
                }
                if ((iIntValue6 & 19) != 18 || !composer7.getSkipping()) {
                    // key size fills the width, clamped to 38..52
                    float keyWidth = (ConstraintsScopes.maxWidth(constraintsScope) - PasscodeKeypad.keySpacing * 8) / 9;
                    float dp = keyWidth;
                    float maxKeySize = 52;
                    // The upper bound is applied first, then the lower. Because 38 is below 52,
                    // the result always ends within 38 to 52.
                    if (Float.compare(dp, maxKeySize) > 0) {
                        dp = maxKeySize;
                    }
                    float minKeySize = 38;
                    if (Float.compare(dp, minKeySize) < 0) {
                        dp = minKeySize;
                    }
                    Modifier keypadModifier = ModifierExtensions.decorate(ModifierCompanion.INSTANCE);
                    boolean busy = ((PasscodeUiState) passcodeState.getValue()).busy;
                    // Submit is allowed only when some input has been typed and no request is
                    // busy. busy is also passed on by itself.
                    boolean canSubmit = ((PasscodeUiState) passcodeState.getValue()).input.length() > 0 && !((PasscodeUiState) passcodeState.getValue()).busy;
                    // The three handlers are each remembered in a replace group of their own and
                    // rebuilt only when the passcode view model instance changes, which keeps
                    // keypad recomposition steady.
                    composer7.startReplaceGroup(5004770);
                    boolean digitChanged = composer7.changedInstance(passcodeViewModel);
                    Object digitRemembered = composer7.rememberedValue();
                    if (digitChanged || digitRemembered == ComposerMarkers.empty) {
                        // The digit handler takes one String argument, whereas the delete and
                        // submit handlers below take none.
                        digitRemembered = new SingleArgAction(1, passcodeViewModel, PasscodeViewModel.class, "onDigit", "onDigit(Ljava/lang/String;)V", 0, 6);
                        composer7.updateRememberedValue(digitRemembered);
                    }
                    KFunction onDigitReference = (KFunction) digitRemembered;
                    composer7.endReplaceGroup();
                    Function1 onDigit = (Function1) onDigitReference;
                    composer7.startReplaceGroup(5004770);
                    boolean deleteChanged = composer7.changedInstance(passcodeViewModel);
                    Object deleteRemembered = composer7.rememberedValue();
                    if (deleteChanged || deleteRemembered == ComposerMarkers.empty) {
                        deleteRemembered = new FunctionReferenceAction(0, passcodeViewModel, PasscodeViewModel.class, "onDelete", "onDelete()V", 0, 5);
                        composer7.updateRememberedValue(deleteRemembered);
                    }
                    KFunction onDeleteReference = (KFunction) deleteRemembered;
                    composer7.endReplaceGroup();
                    Function0 onDelete = (Function0) onDeleteReference;
                    composer7.startReplaceGroup(5004770);
                    boolean submitChanged = composer7.changedInstance(passcodeViewModel);
                    Object submitRemembered = composer7.rememberedValue();
                    if (submitChanged || submitRemembered == ComposerMarkers.empty) {
                        FunctionReferenceAction submitAction = new FunctionReferenceAction(0, passcodeViewModel, PasscodeViewModel.class, "onSubmit", "onSubmit()V", 0, 6);
                        composer7.updateRememberedValue(submitAction);
                        submitRemembered = submitAction;
                    }
                    KFunction onSubmitReference = (KFunction) submitRemembered;
                    composer7.endReplaceGroup();
                    Function0 onSubmit = (Function0) onSubmitReference;
                    // The key list is passed to the keypad as captured, without changes.
                    List keys = (List) this.second;
                    PasscodeKeypad.keypad(keypadModifier, dp, busy, canSubmit, onDigit, onDelete, onSubmit, keys, composer7, 6);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Draws the same tile as case 5, but takes the image URL and title from a
            // StaffSubjectItem. The selection state comes from second and the label from third,
            // and fixed sizes of 220 and 330 are passed to asyncImage.
            default: {
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$Surface");
                if ((iIntValue7 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier fillModifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                StaffSubjectItem staffSubjectItem = (StaffSubjectItem) this.first;
                State itemSelected = (MutableState) this.second;
                String label = (String) this.third;
                Alignment topStart = Alignments.topStart;
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int boxHash = composer8.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer8.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifiers.materializeModifier(composer8, fillModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeConstructor = UiNodeOps.constructor;
                composer8.startReusableNode();
                if (composer8.getInserting()) {
                    composer8.createNode(nodeConstructor);
                } else {
                    composer8.useNode();
                }
                Function2 measurePolicySetter = UiNodeOps.setMeasurePolicy;
                Updater.set(boxPolicy, composer8, measurePolicySetter);
                Function2 localsSetter = UiNodeOps.setCompositionLocals;
                Updater.set(boxLocals, composer8, localsSetter);
                Integer boxHashValue = boxHash;
                Function2 keyHashSetter = UiNodeOps.setCompositeKeyHash;
                Updater.setKeyHash(composer8, boxHashValue, keyHashSetter);
                Function1 nodeCallback = UiNodeOps.onNodeCreated;
                Updater.invokeCallback(composer8, nodeCallback);
                Function2 modifierSetter = UiNodeOps.setModifier;
                Updater.set(boxModifier, composer8, modifierSetter);
                MovieCover cover = staffSubjectItem.getCover();
                // A missing cover gives a null URL, which is passed straight to asyncImage.
                String coverUrl = cover != null ? cover.getDisplayUrl() : null;
                String title = staffSubjectItem.getTitle();
                Modifier imageModifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                Integer imageWidth = 220;
                Integer imageHeight = 330;
                AsyncImages.asyncImage(coverUrl, null, title, imageModifier, ContentScales.crop, false, 0L, imageWidth, imageHeight, null, composer8, 113273856, 610);
                // This strip is identical to case 5's: full width, aligned to the bottom centre,
                // with the selected colour or black at 0.75 alpha, and padded by 8.
                Modifier labelModifier = PaddingModifiers.paddingUniform(UiBlocks.backgroundColor(BoxScopeInstance.INSTANCE.align(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Alignments.bottomCenter),
                        ((Boolean) itemSelected.getValue()).booleanValue() ? AppColors.selectedBackground
                        : Color.copy(Color.black, 0.75f, 0.0f, 0.0f, 0.0f, 14), BorderModifiers.rectangle), 8, 7);
                MeasurePolicy labelPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int labelHash = composer8.getCompoundKeyHash();
                CompositionLocalMap labelLocals = composer8.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifiers.materializeModifier(composer8, labelModifier);
                composer8.startReusableNode();
                if (composer8.getInserting()) {
                    composer8.createNode(nodeConstructor);
                } else {
                    composer8.useNode();
                }
                Updater.set(labelPolicy, composer8, measurePolicySetter);
                Updater.set(labelLocals, composer8, localsSetter);
                ComposeHelpers.setKeyHashAndCallback(labelHash, composer8, keyHashSetter, composer8, nodeCallback);
                Updater.set(labelMaterialized, composer8, modifierSetter);
                long labelSize = TextUnits.sp(12);
                FontWeight labelWeight = FontWeight.Companion.getMedium();
                TextComposables.text(label, null, ((Boolean) itemSelected.getValue()).booleanValue() ? AppColors.selectedText : Color.white, labelSize, labelWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer8, 199680, 3120, 120786);
                // These close the label box and then the outer box, matching their two starts.
                composer8.endNode();
                composer8.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
