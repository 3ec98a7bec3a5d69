package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.velranix.app.R;
import com.velranix.app.core.receiver.Rws;
import com.velranix.app.data.dto.StreamfreeCategoryDto;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.google.android.gms.common.GoogleSignatureVerifier;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Shape;
import androidx.tv.material3.Border;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members and no fields; being abstract it cannot be instantiated, so every
 * method works purely through its arguments, the composer or Android services.
 */
public abstract class StreamfreeUtilKt {

    /**
     * Validates a range from start to end against size, where end may equal size and start may
     * equal end, giving an empty range. On failure it throws IndexOutOfBoundsException with a
     * message naming the first bound that fails. For start 2, end 1, size 5 the message reads end
     * index (1) must not be less than start index (2).
     */
    public static void checkPositionRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // The message is chosen in order: a start outside 0..size is reported first, then an
            // end outside 0..size, and only when both lie in range is the inversion reported.
            // Start 3, end 7, size 5 goes to positionMessage(7, 5, "end index"). With a negative
            // size and a non-negative offending index, positionMessage throws
            // IllegalArgumentException instead.
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionMessage(end, size, "end index")
                    : positionMessage(start, size, "start index"));
        }
    }

    /**
     * Builds the text for an index outside 0..size. The index test comes before the size test, so
     * a negative index is reported even when size is also negative. (-1, 5, "start index") gives
     * start index (-1) must not be negative, and (9, 5, "end index") gives end index (9) must not
     * be greater than size (5).
     */
    public static String positionMessage(int index, int size, String description) {
        if (index < 0) {
            return Strings.format("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            // The builder is presized to the 15 characters of the "negative size: " prefix plus
            // the sign and digits of size; for -12 that is 3 + 15 = 18.
            int capacity = String.valueOf(size).length() + 15;
            String message = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(message);
        }
        return Strings.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * Draws one rounded, focus-scaling chip. It remembers its own focused flag and animates its
     * scale toward 1.05 while focused. It picks background and border from selected and focus,
     * then emits a box holding ChipSurface whose content is ChipContent(selected, icon, label).
     * onClick fires on activation, onRequestLeft and onRequestUp go into a key handler, and
     * onRequestDown goes into the focus-change callback. Callers must pass change bits laid out
     * for these eight parameters in this order.
     */
    public static final void CategoryChip(String label, ImageVector icon, boolean selected, Function0 onClick,
            Function0 onRequestLeft, Function0 onRequestUp, Function0 onRequestDown, Modifier modifier,
            Composer composer, int changed) {
        // The restart group lets Compose re-run just this function; it is closed by the single
        // endRestartGroup at the bottom, whose restart lambda replays the same arguments.
        composer.startRestartGroup(1986615914);
        int dirty;
        // Each parameter owns three bits starting at bit 1, with bit 0 as the force flag. A slot
        // the caller left at zero is filled by asking the composer: 4 (0b10 in the first slot)
        // marks label as different and 2 (0b01) as unchanged. Later parameters use the same
        // pattern shifted by three, e.g. 32/16 for icon and 256/128 for selected. Lambdas use
        // changedInstance, so they compare by identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRequestLeft) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequestUp) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequestDown) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 plus the low bit of each of the eight slots. Equality with 0x492492
        // means nothing is forced and every slot reads unchanged or static, so when the composer
        // is also skipping, the whole body is skipped and the previous output stays.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // The focused flag starts as false in the first slot of this group and is created once
            // per chip instance, so it survives recompositions caused by new parameters.
            Object focusedSlot = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (focusedSlot == empty) {
                focusedSlot = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focusedState = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            // The scale is animated rather than switched: the target is 1.05 while focused and 1.0
            // otherwise, using a tween given 150 and 0. Moving focus therefore grows one chip and
            // shrinks the previous one gradually.
            State scale = FloatAnimation.animate(((Boolean) focusedState.getValue()).booleanValue() ? 1.05F : 1.0F,
                    AnimationSpecs.tween(150, 0, null, 6), "category_chip_scale", composer, 3120, 20);
            composer.startReplaceableGroup(-2122535973);
            // At rest a selected chip always uses the theme primary; otherwise
            // ConfigDefaults.light is copied with 0.14 when focused and 0.07 when not.
            long background = selected ? ThemeColors.primary(composer)
                    : ((Boolean) focusedState.getValue()).booleanValue()
                    ? ConfigDefaults.copy(ConfigDefaults.light, 0.14F, 0.0F, 0.0F, 0.0F, 14)
                    : ConfigDefaults.copy(ConfigDefaults.light, 0.07F, 0.0F, 0.0F, 0.0F, 14);
            composer.endReplaceGroup();
            Modifier padded = BottomBar.paddingAxes(modifier, 3, 6);
            composer.startReplaceableGroup(1849434622);
            Object layerSlot = composer.rememberedValue();
            if (layerSlot == empty) {
                // The layer block takes no inputs, so it is remembered once and the same instance
                // is passed to Surface2.layer on every recomposition.
                layerSlot = new MixedLambdaAction(18);
                composer.updateRememberedValue(layerSlot);
            }
            Function1 layerBlock = (Function1) layerSlot;
            composer.endReplaceGroup();
            // The box modifier stacks the caller's modifier, the padding, the layer block, and a
            // zIndex value of 1.0 for a focused chip or 0.0 otherwise.
            Modifier boxModifier = SizeModifiers.zIndex(Surface2.layer(padded, layerBlock),
                    ((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.0F);
            MeasurePolicy policy = BoxLayouts.policy(Alignments.topStart, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materializeModifier(composer, boxModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 factory = ComposeNodeHolders.constructor;
            // Node emission: while the composer is inserting new content a node is built from the
            // factory; on later passes the existing node is reused. The setters that follow must
            // run between startNode and the matching endNode, which comes after the surface is
            // emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition locals, compound key hash and materialized
            // modifier into the current node through the ComposeNodeHolders setters.
            PlaybackUtils.set(policy, composer, ComposeNodeHolders.setPolicy);
            PlaybackUtils.set(locals, composer, ComposeNodeHolders.setLocals);
            PlaybackUtils.setHash(composer, hashCode, ComposeNodeHolders.setHash);
            PlaybackUtils.apply(composer, ComposeNodeHolders.applyHash);
            PlaybackUtils.set(materialized, composer, ComposeNodeHolders.setModifier);
            float cornerRadius = 22;
            Shape corner = CornerShapes.of(cornerRadius);
            // All five shape states share one corner shape of radius 22, so the outline keeps its
            // shape on focus or press.
            ClickableSurfaceShape shape = new ClickableSurfaceShape(corner, corner, corner, corner, corner);
            ClickableSurfaceScale glow = Alignments.glow(29, 1.0F);
            composer.startReplaceableGroup(1773212464);
            // The focused container color is primary for a selected chip, otherwise the 0.14 copy
            // of light, which matches what background already gives a focused unselected chip.
            long focusedBackground = selected ? ThemeColors.primary(composer)
                    : ConfigDefaults.copy(ConfigDefaults.light, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            composer.endReplaceGroup();
            ClickableSurfaceColors colors = Alignments.colors(background, focusedBackground, 0L, 0L, composer, 0, 250);
            // The unfocused border is a 1-width stroke in ConfigDefaults.clear and the focused
            // border a 2-width stroke in light. Both use the chip's corner radius, so the outline
            // follows the surface.
            ClickableSurfaceBorder borders = Alignments.borders(
                    new Border(UiHelpers3.stroke(1, ConfigDefaults.clear), CornerShapes.of(cornerRadius)),
                    new Border(UiHelpers3.stroke(2, ConfigDefaults.light), CornerShapes.of(cornerRadius)),
                    composer, 28);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The animated value is read during composition, so each animation frame recomposes
            // this chip. The scale goes on a fresh modifier chain that then gets key and focus
            // handling; the caller's modifier was already used for the outer box.
            Modifier scaled = DataBuilderKt.scale(EmptyModifier.INSTANCE, scaleValue);
            composer.startReplaceableGroup(-1633490746);
            // The key handler is rebuilt only when the onRequestUp slot (bits 16-18) equals its
            // different value 131072 or the onRequestLeft slot (bits 13-15) equals 16384. A slot
            // that reads unchanged or static keeps the remembered handler.
            int keysChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object keySlot = composer.rememberedValue();
            if (keysChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventHandler(onRequestLeft, onRequestUp, 12);
                composer.updateRememberedValue(keySlot);
            }
            Modifier withKeys = UtilityHelpers.keyHandler(-1633490746, composer, (Function1) keySlot, scaled, false);
            // The focus callback is rebuilt only when the onRequestDown slot (bits 19-21) reads
            // 1048576. It also receives focusedState, and nothing else in this method writes that
            // state.
            int focusChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object focusSlot = composer.rememberedValue();
            if (focusChanged != 0 || focusSlot == empty) {
                focusSlot = new ChipLambda(onRequestDown, focusedState, 6);
                composer.updateRememberedValue(focusSlot);
            }
            Function1 onFocusChange = (Function1) focusSlot;
            composer.endReplaceGroup();
            // dirty >> 9 & 0xe shifts out the label, icon and selected slots, so onClick's slot
            // lands in bits 1-3, the first-parameter slot of ChipSurface.surface, whose first
            // argument is onClick.
            ChipSurface.surface(onClick, DataBuilderKt.onFocusChanged(withKeys, onFocusChange), null, false, 0.0F, shape,
                    colors, glow, borders, null,
                    UiParts.composableLambda(162190193, new ChipContent(selected, icon, label), composer),
                    composer, dirty >> 9 & 0xe, 48, 1564);
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read in this call needs re-running. Otherwise
        // the scope gets a ChipRestart that calls back with the original arguments and the
        // original changed bits, not the computed dirty ones.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestart(label, icon, selected, onClick, onRequestLeft, onRequestUp,
                    onRequestDown, modifier, changed));
        }
    }

    /**
     * Wraps CategoryChip for one slot of the category row. It keeps a FocusRequester, registers it
     * with categoryRequesters through a disposable effect keyed on selectedIndex and
     * categoryCount, and binds onFocused to selectedIndex. By the chip's parameter order,
     * onRequestRight becomes the chip's onRequestLeft, onUp its onRequestUp, and the bound focus
     * callback its onRequestDown. changed carries ten three-bit slots, changed1 the last two, and
     * defaults bit 11 asks for the default modifier.
     */
    public static final void CategoryBar(int selectedIndex, int categoryCount,
            SnapshotStateMap categoryRequesters, String label, ImageVector icon, boolean selected,
            Function0 onSelect, Function0 onRequestRight, Function0 onUp, Function1 onFocused, Function1 onClearPendingIndex,
            Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1358186382);
        // Most slots are ORed in without checking whether the caller already set them.
        // categoryRequesters and onFocused are never compared here, so their slots hold only the
        // caller's bits.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(selectedIndex) ? 4 : 2) : changed)
                | (composer.changed(categoryCount) ? 32 : 16) | (composer.changed(label) ? 2048 : 1024)
                | (composer.changed(icon) ? 16384 : 8192) | (composer.changed(selected) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onRequestRight) ? 8388608 : 4194304)
                | (composer.changedInstance(onUp) ? 67108864 : 33554432);
        int dirty1 = changed1 | (composer.changedInstance(onClearPendingIndex) ? 4 : 2);
        // Bit 11 of defaults matches the twelfth parameter, modifier. When it is set, the modifier
        // slot is forced to 0x30 (static) so it never blocks skipping, and EmptyModifier is
        // substituted only after the skip test.
        int defaultModifier = defaults & 0x800;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirty1 |= 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changed(modifier) ? 32 : 16;
            }
        }
        // Skipping needs the ten low slot bits of dirty set without the force bit (0x12492492),
        // and changed1's two slots likewise (18 = bits 1 and 4).
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                // The substitution happens only when the body runs. A skipped pass leaves
                // actualModifier as it was passed, and the restart lambda receives defaults again,
                // so the substitution repeats on replay.
                actualModifier = EmptyModifier.INSTANCE;
            }
            composer.startReplaceableGroup(1849434622);
            Object targetSlot = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // When this group's slot is empty, HashUtils.newFocusTarget(composer) supplies the
            // requester; otherwise the remembered one is reused.
            FocusRequester focusRequester = (FocusRequester) (targetSlot == empty ? HashUtils.newFocusTarget(composer) : targetSlot);
            composer.endReplaceGroup();
            Integer indexKey = selectedIndex;
            Integer countKey = categoryCount;
            composer.startReplaceableGroup(-1224400529);
            int indexBits = dirty & 0xe;
            // The registration lambda is rebuilt when any of these slots reads different:
            // selectedIndex (4 in bits 1-3), categoryCount (32 in bits 4-6), or
            // onClearPendingIndex (4 in changed1's first slot).
            int registerChanged = (indexBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object registerSlot = composer.rememberedValue();
            if (registerChanged != 0 || registerSlot == empty) {
                registerSlot = new FocusLambda(selectedIndex, categoryCount, 0, categoryRequesters, focusRequester,
                        onClearPendingIndex);
                composer.updateRememberedValue(registerSlot);
            }
            Function1 registerEffect = (Function1) registerSlot;
            composer.endReplaceGroup();
            // The registration effect is keyed on selectedIndex and categoryCount boxed as
            // Integers; FocusLambda receives the requester map, this requester and
            // onClearPendingIndex.
            ComposeKey.disposableEffect2(indexKey, countKey, registerEffect, composer);
            composer.startReplaceableGroup(-1633490746);
            int indexChanged = indexBits == 4 ? 1 : 0;
            Object focusSlot = composer.rememberedValue();
            if (indexChanged != 0 || focusSlot == empty) {
                // IndexLambda captures selectedIndex together with onFocused, giving the chip a
                // zero-argument callback. It is rebuilt only when selectedIndex's slot reads
                // different.
                focusSlot = new IndexLambda(selectedIndex, 8, onFocused);
                composer.updateRememberedValue(focusSlot);
            }
            Function0 focusCallback = (Function0) focusSlot;
            composer.endReplaceGroup();
            // dirty >> 9 & 0x7fffe shifts out the first three slots so label starts at bits 1-3,
            // keeps six slots (label through onUp) and clears the force bit. The chip's last two
            // slots arrive as zero, so the chip asks the composer about the down callback and the
            // modifier itself.
            CategoryChip(label, icon, selected, onSelect, onRequestRight, onUp, focusCallback,
                    Modifier2Helpers.focusRequester(actualModifier, focusRequester), composer, dirty >> 9 & 0x7fffe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryBarRestart(selectedIndex, categoryCount, categoryRequesters, label, icon,
                    selected, onSelect, onRequestRight, onUp, onFocused, onClearPendingIndex, actualModifier, changed,
                    changed1, defaults));
        }
    }

    /**
     * Draws the horizontal category row. It resolves selectedCategory to a row index and keeps a
     * lazy list state, a coroutine scope, a snapshot map and an integer state. It shares those
     * with ScrollLambda, ScrollEffect and CategoryItems, then renders a full-width lazy row whose
     * content CategoryItems builds. onCategoryRetry and the focus function are handed together to
     * a side effect, and onCategoryArrowPagingState goes to the scroll effect and the items.
     */
    public static final void CategoryList(List categories, String selectedCategory, Function1 onCategorySelected,
            Function1 onCategoryRetry, Function1 onCategoryArrowPagingState, Function0 onFetchMore,
            Function0 onExternalScrollTrigger, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-922621225);
        // onCategoryRetry, onCategoryArrowPagingState and modifier are not compared here; their
        // slots keep the caller's bits, and the eight-slot skip test includes them.
        int dirty = changed | (composer.changedInstance(categories) ? 4 : 2)
                | (composer.changed(selectedCategory) ? 32 : 16)
                | (composer.changedInstance(onCategorySelected) ? 256 : 128)
                | (composer.changedInstance(onFetchMore) ? 131072 : 65536)
                | (composer.changedInstance(onExternalScrollTrigger) ? 1048576 : 524288);
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = PagerFactory.remember(composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                // The scope is remembered without its own group, so it takes the slot right after
                // the list state. It lives while this call site stays in composition and is handed
                // to ScrollLambda.
                scopeSlot = ComposeKey.newCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            composer.startReplaceableGroup(1849434622);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                // The map here and the integer state below start empty and at 0 and are created
                // once. ScrollLambda, ScrollEffect and CategoryItems all receive these same
                // instances, so they share one set of values.
                holderSlot = new SnapshotStateMap();
                composer.updateRememberedValue(holderSlot);
            }
            SnapshotStateMap streamfreeUiStateHolder = (SnapshotStateMap) holderSlot;
            Object intSlot = HashUtils.nextRemembered(1849434622, composer, false);
            if (intSlot == empty) {
                intSlot = new ParcelableIntState(0);
                composer.updateRememberedValue(intSlot);
            }
            ParcelableIntState parcelableIntState = (ParcelableIntState) intSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1633490746);
            int slugBits = dirty & 0x70;
            // Recomputed when the selectedCategory slot (bits 4-6) reads different or categories
            // compares unequal; otherwise the remembered index is reused.
            boolean indexChanged = slugBits == 32 | composer.changed(categories);
            Object indexSlot = composer.rememberedValue();
            if (indexChanged || indexSlot == empty) {
                int position;
                // Linear search by slug, counting only the first match. With slugs [news, sport,
                // music] and selectedCategory sport the loop stops at 1, which becomes index 2. An
                // unknown slug runs off the end (-1) and, like a null selection, yields 0.
                if (selectedCategory != null) {
                    Iterator iterator = categories.iterator();
                    position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (Checks.areEqual(((StreamfreeCategoryDto) iterator.next()).getSlug(), selectedCategory)) {
                            break;
                        }
                        position++;
                    }
                    // Index 0 is the leading chip, so categories start at 1
                    if (position >= 0) {
                        position++;
                    } else {
                        position = 0;
                    }
                } else {
                    position = 0;
                }
                indexSlot = position;
                composer.updateRememberedValue(indexSlot);
            }
            int selectedIndex = ((Number) indexSlot).intValue();
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1224400529);
            // The focus function depends on the scope, the resolved index and the list state, so a
            // new selection produces a new ScrollLambda, which in turn rebuilds publishFocus
            // below.
            boolean focusChanged = composer.changedInstance(scope) | composer.changed(selectedIndex)
                    | composer.changed(listState);
            Object focusSlot = composer.rememberedValue();
            if (focusChanged || focusSlot == empty) {
                focusSlot = new ScrollLambda(scope, selectedIndex, parcelableIntState, streamfreeUiStateHolder, listState);
                composer.updateRememberedValue(focusSlot);
            }
            Function0 focusSelected = (Function0) focusSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1633490746);
            boolean callbackChanged = composer.changed(focusSelected);
            Object sideSlot = composer.rememberedValue();
            if (callbackChanged || sideSlot == empty) {
                // Keyed only on focusSelected, so a new onCategoryRetry paired with the same focus
                // function keeps the old listener. ComposeKey.sideEffect receives publishFocus on
                // every composition.
                sideSlot = new TransitionListener(onCategoryRetry, focusSelected, 2);
                composer.updateRememberedValue(sideSlot);
            }
            Function0 publishFocus = (Function0) sideSlot;
            composer.endReplaceGroup();
            ComposeKey.sideEffect(publishFocus, composer);
            Integer indexKey = selectedIndex;
            composer.startReplaceableGroup(-1224400529);
            boolean scrollChanged = composer.changed(selectedIndex) | composer.changed(listState);
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new ScrollEffect(selectedIndex, listState, streamfreeUiStateHolder, parcelableIntState,
                        onCategoryArrowPagingState, null);
                composer.updateRememberedValue(scrollSlot);
            }
            Function2 scrollEffect = (Function2) scrollSlot;
            composer.endReplaceGroup();
            // The scroll effect is launched with selectedIndex as its key; it carries the list
            // state, the shared map and integer state, and onCategoryArrowPagingState.
            ComposeKey.launchedEffect(indexKey, composer, scrollEffect);
            Modifier fullWidth = Size2.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(1849434622);
            Object layerSlot = composer.rememberedValue();
            if (layerSlot == empty) {
                layerSlot = new MixedLambdaAction(17);
                composer.updateRememberedValue(layerSlot);
            }
            Function1 layerBlock = (Function1) layerSlot;
            composer.endReplaceGroup();
            Modifier boxModifier = Surface2.layer(fullWidth, layerBlock);
            MeasurePolicy policy = BoxLayouts.policy(Alignments.topStart, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materializeModifier(composer, boxModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 factory = ComposeNodeHolders.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PlaybackUtils.set(policy, composer, ComposeNodeHolders.setPolicy);
            PlaybackUtils.set(locals, composer, ComposeNodeHolders.setLocals);
            PlaybackUtils.setHash(composer, hashCode, ComposeNodeHolders.setHash);
            PlaybackUtils.apply(composer, ComposeNodeHolders.applyHash);
            PlaybackUtils.set(materialized, composer, ComposeNodeHolders.setModifier);
            // Row layout: BottomBar.paddingValues is given 12 as its first value, chips are spaced
            // 10 apart, and the row fills the width.
            PaddingValues contentPadding = BottomBar.paddingValues(12, 0.0F, 0, 0.0F, 10);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(10);
            Modifier rowModifier = Size2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            composer.startReplaceableGroup(-1224400529);
            // The items are rebuilt in two cases. One is when the index, selectedCategory,
            // onCategorySelected, onFetchMore or onExternalScrollTrigger slot reads exactly
            // different (32, 256, 131072, 1048576). The other is when categories changes by
            // instance.
            boolean itemsChanged = composer.changed(selectedIndex) | slugBits == 32 | (dirty & 0x380) == 256
                    | (0x70000 & dirty) == 131072 | (dirty & 0x380000) == 1048576 | composer.changedInstance(categories);
            Object itemsSlot = composer.rememberedValue();
            if (itemsChanged || itemsSlot == empty) {
                CategoryItems items = new CategoryItems(categories, selectedIndex, streamfreeUiStateHolder,
                        selectedCategory, onCategorySelected, onFetchMore, onExternalScrollTrigger,
                        onCategoryArrowPagingState, parcelableIntState);
                composer.updateRememberedValue(items);
                itemsSlot = items;
            }
            Function1 content = (Function1) itemsSlot;
            composer.endReplaceGroup();
            Surface2.lazyRow(rowModifier, listState, contentPadding, spacing, null, null, false, null, content,
                    composer, 24966, 488);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CategoryListRestart(categories, selectedCategory, onCategorySelected,
                    onCategoryRetry, onCategoryArrowPagingState, onFetchMore, onExternalScrollTrigger, modifier,
                    changed));
        }
    }

    /**
     * Top-level screen. It collects model.uiState, runs load and init effects keyed on Unit,
     * registers a back handler and a lifecycle observer, and lays out a dark column. The column
     * holds a 1-high focus anchor, the category row and a content box. The content box shows a
     * spinner while loading with no streams, the error or no-events text when streams is empty,
     * and otherwise the stream grid with a bottom spinner while more are loading. A RestoreEffect
     * reruns whenever the lifecycle state, the selected stream or the stream count changes.
     */
    public static final void StreamfreeScreen(Function1 onNavigateToPlayer, Function0 onMoveUp, Function1 onRegisterBack,
            StreamfreeCategoriesViewModel model, Composer composer, int changed) {
        Alignment center = Alignments.center;
        // Only onNavigateToPlayer is null-checked up front.
        Checks.checkNotNull(onNavigateToPlayer, "onNavigateToPlayer");
        composer.startRestartGroup(-2011866683);
        // 0x180 marks the onRegisterBack slot (bits 7-9) as static without asking the composer, so
        // a new registration lambda never stops this screen from skipping.
        int dirty = changed | (composer.changedInstance(onNavigateToPlayer) ? 4 : 2)
                | (composer.changedInstance(onMoveUp) ? 32 : 16) | 0x180
                | (composer.changedInstance(model) ? 16384 : 8192);
        // 0x2493 tests bit 0 and the low bit of five slots. model's slot sits at bits 13-15, so
        // its different value is 16384, the constant modelBits is compared against throughout.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every later uiState.getValue() happens during composition, so any emission
            // recomposes the screen; each branch re-reads the value instead of holding one copy.
            State uiState = FlowStates.collectWithLifecycle(model.uiState, composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeKey.newCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // The owner comes from the composition local and its current lifecycle state becomes
            // snapshot state, so lifecycle transitions also recompose the screen and change a
            // restore-effect key.
            LifecycleOwner owner = (LifecycleOwner) composer.consume(Locals.lifecycleOwner);
            StateFlow lifecycleFlow = owner.getLifecycle().getCurrentStateFlow();
            MutableState lifecycleState = observeState(lifecycleFlow, composer);
            composer.startReplaceableGroup(1849434622);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                holderSlot = new SnapshotStateMap();
                composer.updateRememberedValue(holderSlot);
            }
            // registry, categoryFocus and pendingTarget are created once. registry goes to the
            // focus, restore and item lambdas, and categoryFocus to the back, restore and item
            // lambdas. The category row receives setters built from categoryFocus and
            // pendingTarget.
            SnapshotStateMap registry = (SnapshotStateMap) holderSlot;
            Object categoryFocusSlot = HashUtils.nextRemembered(1849434622, composer, false);
            if (categoryFocusSlot == empty) {
                categoryFocusSlot = createMutableState(null);
                composer.updateRememberedValue(categoryFocusSlot);
            }
            MutableState categoryFocus = (MutableState) categoryFocusSlot;
            Object pendingSlot = HashUtils.nextRemembered(1849434622, composer, false);
            if (pendingSlot == empty) {
                pendingSlot = createMutableState(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingTarget = (MutableState) pendingSlot;
            composer.endReplaceGroup();
            LazyGridState gridState = GridStates.remember(composer);
            composer.startReplaceableGroup(1849434622);
            Object gridTargetSlot = composer.rememberedValue();
            FocusRequester gridTarget = (FocusRequester) (gridTargetSlot == empty ? HashUtils.newFocusTarget(composer) : gridTargetSlot);
            Object gridFocusedSlot = HashUtils.nextRemembered(1849434622, composer, false);
            if (gridFocusedSlot == empty) {
                gridFocusedSlot = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(gridFocusedSlot);
            }
            MutableState gridFocused = (MutableState) gridFocusedSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(5004770);
            int modelBits = dirty & 0xe000;
            // Both effects below are rebuilt when model's slot reads 16384 or a new model instance
            // is seen, but they are launched with the constant Unit as key.
            int loadChanged = modelBits != 16384 && !composer.changedInstance(model) ? 0 : 1;
            Object loadSlot = composer.rememberedValue();
            if (loadChanged != 0 || loadSlot == empty) {
                loadSlot = new StreamfreeLoadEffect(model, null, 3);
                composer.updateRememberedValue(loadSlot);
            }
            Function2 loadEffect = (Function2) loadSlot;
            composer.endReplaceGroup();
            Unit unit = UnitValue.INSTANCE;
            ComposeKey.launchedEffect(unit, composer, loadEffect);
            composer.startReplaceableGroup(5004770);
            int initChanged = modelBits != 16384 && !composer.changedInstance(model) ? 0 : 1;
            Object initSlot = composer.rememberedValue();
            if (initChanged != 0 || initSlot == empty) {
                initSlot = new InitEffect(model, null, 0);
                composer.updateRememberedValue(initSlot);
            }
            Function2 initEffect = (Function2) initSlot;
            composer.endReplaceGroup();
            ComposeKey.launchedEffect(unit, composer, initEffect);
            composer.startReplaceableGroup(-1224400529);
            // The grid-focus function depends on the scope, model and grid state. moveToContent
            // wraps it and is rebuilt whenever focusGrid changes; that same moveToContent is the
            // row's onFetchMore.
            boolean focusEffectChanged = composer.changedInstance(scope)
                    | (modelBits == 16384 || composer.changedInstance(model)) | composer.changed(gridState);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectChanged || focusEffectSlot == empty) {
                StreamfreeFocusEffect focusEffect = new StreamfreeFocusEffect(scope, model, gridTarget, gridState, registry);
                composer.updateRememberedValue(focusEffect);
                focusEffectSlot = focusEffect;
            }
            Function2 focusGrid = (Function2) focusEffectSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(5004770);
            boolean focusGridChanged = composer.changed(focusGrid);
            Object moveSlot = composer.rememberedValue();
            if (focusGridChanged || moveSlot == empty) {
                moveSlot = new EffectLambda(14, focusGrid);
                composer.updateRememberedValue(moveSlot);
            }
            Function0 moveToContent = (Function0) moveSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1224400529);
            boolean backChanged = (modelBits == 16384 || composer.changedInstance(model)) | composer.changed(focusGrid)
                    | composer.changed(moveToContent);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                NavigateLambda navigate = new NavigateLambda(model, focusGrid, moveToContent, categoryFocus, 11);
                composer.updateRememberedValue(navigate);
                backSlot = navigate;
            }
            Function0 backHandler = (Function0) backSlot;
            composer.endReplaceGroup();
            // The back handler is written into a remembered state on every composition.
            // registerBack is keyed on that state object, which never changes, so the Unit-keyed
            // disposable registration keeps reaching the newest handler through it.
            MutableState backState = updateRememberedState(backHandler, composer);
            FocusRequester pending = (FocusRequester) pendingTarget.getValue();
            composer.startReplaceableGroup(-1633490746);
            Object clearSlot = composer.rememberedValue();
            if (clearSlot == empty) {
                clearSlot = new ClearEffect(pendingTarget, null, 3);
                composer.updateRememberedValue(clearSlot);
            }
            Function2 clearEffect = (Function2) clearSlot;
            composer.endReplaceGroup();
            // The clear effect is launched with the current pending requester as key, so it
            // restarts whenever pendingTarget changes value, including back to null.
            ComposeKey.launchedEffect(pending, composer, clearEffect);
            composer.startReplaceableGroup(-1633490746);
            boolean backStateChanged = composer.changed(backState);
            Object disposeSlot = composer.rememberedValue();
            if (backStateChanged || disposeSlot == empty) {
                disposeSlot = new DisposeLambda(onRegisterBack, backState, 5);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 registerBack = (Function1) disposeSlot;
            composer.endReplaceGroup();
            ComposeKey.disposableEffect(unit, registerBack, composer);
            composer.startReplaceableGroup(-1633490746);
            boolean ownerChanged = (modelBits == 16384 || composer.changedInstance(model)) | composer.changedInstance(owner);
            Object lifecycleSlot = composer.rememberedValue();
            if (ownerChanged || lifecycleSlot == empty) {
                // The observer lambda is rebuilt when owner or model changes, and the effect is
                // keyed on owner, so a different lifecycle owner gets a fresh LifecycleOwner
                // registration.
                lifecycleSlot = new LifecycleLambda(owner, 27, model);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Function1 observeLifecycle = (Function1) lifecycleSlot;
            composer.endReplaceGroup();
            ComposeKey.disposableEffect(owner, observeLifecycle, composer);
            // These three values are the restore effect's keys; a lifecycle change with identical
            // streams and selection still reruns it.
            Lifecycle.State currentLifecycle = (Lifecycle.State) lifecycleState.getValue();
            StreamfreeStreamDto marker = ((CategoriesUiState) uiState.getValue()).selectedStream;
            Integer streamCount = ((CategoriesUiState) uiState.getValue()).streams.size();
            composer.startReplaceableGroup(-1224400529);
            boolean restoreChanged = composer.changed(uiState) | composer.changed(lifecycleState)
                    | composer.changedInstance(owner) | (modelBits == 16384 || composer.changedInstance(model))
                    | composer.changed(gridState);
            Object restoreSlot = composer.rememberedValue();
            if (restoreChanged || restoreSlot == empty) {
                restoreSlot = new RestoreEffect(owner, model, uiState, lifecycleState, gridTarget, gridState, registry,
                        gridFocused, categoryFocus, null);
                composer.updateRememberedValue(restoreSlot);
            }
            Function2 restoreEffect = (Function2) restoreSlot;
            composer.endReplaceGroup();
            ComposeKey.launchedEffect3(currentLifecycle, marker, streamCount, restoreEffect, composer);
            Modifier base = EmptyModifier.INSTANCE;
            // Dark full-size background, then BottomBar.padding given 36 and 88; sidePadding 36 is
            // reused for the content box below.
            Modifier background = Backgrounds.background(Size2.fillMaxSize(base, 1.0F), Palette.dark, Shapes.rectangle);
            float sidePadding = 36;
            Modifier padded = BottomBar.padding(background, sidePadding, 88, 0.0F, 0.0F, 12);
            composer.startReplaceableGroup(5004770);
            Object gridFocusSlot = composer.rememberedValue();
            if (gridFocusSlot == empty) {
                gridFocusSlot = new StateSetter(19, gridFocused);
                composer.updateRememberedValue(gridFocusSlot);
            }
            Function1 trackGridFocus = (Function1) gridFocusSlot;
            composer.endReplaceGroup();
            // Focus changes anywhere in the column go through StateSetter(19, gridFocused),
            // created once; gridFocused is also handed to RestoreEffect.
            Modifier columnModifier = DataBuilderKt.onFocusChanged(padded, trackGridFocus);
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materializeModifier(composer, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            Function0 factory = ComposeNodeHolders.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeHolders.setPolicy;
            PlaybackUtils.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeNodeHolders.setLocals;
            PlaybackUtils.set(locals, composer, setLocals);
            Integer hashKey = hashCode;
            Function2 setHash = ComposeNodeHolders.setHash;
            PlaybackUtils.setHash(composer, hashKey, setHash);
            ShapeSpec applyHash = ComposeNodeHolders.applyHash;
            PlaybackUtils.apply(composer, applyHash);
            Function2 setModifier = ComposeNodeHolders.setModifier;
            PlaybackUtils.set(materialized, composer, setModifier);
            // A 1-high box carries gridTarget inside a focus group and is drawn with a block
            // remembered once; gridTarget is the requester the focus and restore lambdas receive.
            Modifier header = FocusGroups.group(Modifier2Helpers.focusRequester(Size2.height(base, 1), gridTarget), null, 3);
            composer.startReplaceableGroup(1849434622);
            Object headerSlot = composer.rememberedValue();
            if (headerSlot == empty) {
                headerSlot = new MixedLambdaAction(16);
                composer.updateRememberedValue(headerSlot);
            }
            Function1 headerBlock = (Function1) headerSlot;
            composer.endReplaceGroup();
            BoxLayouts.box(TextKt2.drawWith(header, headerBlock), composer, 0);
            List categories = ((CategoriesUiState) uiState.getValue()).categories;
            String selectedSlug = ((CategoriesUiState) uiState.getValue()).selectedCategory;
            composer.startReplaceableGroup(5004770);
            int selectChanged = modelBits != 16384 && !composer.changedInstance(model) ? 0 : 1;
            Object selectSlot = composer.rememberedValue();
            if (selectChanged != 0 || selectSlot == empty) {
                // Function reference to model.selectCategory(String), rebuilt when the model
                // changes and passed as the row's onCategorySelected.
                selectSlot = new MethodRef(1, model, StreamfreeCategoriesViewModel.class, "selectCategory",
                        "selectCategory(Ljava/lang/String;)V", 0, 24);
                composer.updateRememberedValue(selectSlot);
            }
            FunctionReferenceImpl selectRef = (FunctionReferenceImpl) selectSlot;
            composer.endReplaceGroup();
            Function1 selectCategory = (Function1) selectRef;
            composer.startReplaceableGroup(5004770);
            Object setFocusSlot = composer.rememberedValue();
            if (setFocusSlot == empty) {
                setFocusSlot = new StateSetter(20, categoryFocus);
                composer.updateRememberedValue(setFocusSlot);
            }
            Function1 setCategoryFocus = (Function1) setFocusSlot;
            Object setPendingSlot = HashUtils.nextRemembered(5004770, composer, false);
            if (setPendingSlot == empty) {
                setPendingSlot = new StateSetter(21, pendingTarget);
                composer.updateRememberedValue(setPendingSlot);
            }
            Function1 setPendingTarget = (Function1) setPendingSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(5004770);
            // The move-up action is rebuilt only when onMoveUp's slot (bits 4-6) reads 32; it
            // becomes the row's onExternalScrollTrigger.
            int upChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object upSlot = composer.rememberedValue();
            if (upChanged != 0 || upSlot == empty) {
                upSlot = new ActionLambda(13, onMoveUp);
                composer.updateRememberedValue(upSlot);
            }
            Function0 moveUp = (Function0) upSlot;
            composer.endReplaceGroup();
            float rowSpacing = 18;
            // The row gets selectCategory as onCategorySelected, setCategoryFocus as
            // onCategoryRetry and setPendingTarget as onCategoryArrowPagingState. moveToContent
            // becomes onFetchMore and moveUp becomes onExternalScrollTrigger. rowSpacing 18 is
            // also the grid's vertical gap.
            CategoryList(categories, selectedSlug, selectCategory, setCategoryFocus, setPendingTarget, moveToContent,
                    moveUp, BottomBar.padding(base, 0.0F, 0.0F, 0.0F, rowSpacing, 7), composer, 12610560);
            Modifier contentModifier = BottomBar.padding(Size2.fillMaxSize(base, 1.0F), 0.0F, 0.0F, sidePadding, 0.0F, 11);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxLayouts.policy(topStart, false);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposeKey.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PlaybackUtils.set(boxPolicy, composer, setPolicy);
            PlaybackUtils.set(contentLocals, composer, setLocals);
            HashUtils.setHashAndApply(contentHash, composer, setHash, composer, applyHash);
            PlaybackUtils.set(contentMaterialized, composer, setModifier);
            // Branch order matters: loading wins over an error, and both show only while streams
            // is empty, so loading or failing over existing streams keeps the grid visible. Each
            // branch has its own group key, so switching branches replaces the subtree instead of
            // reusing slots.
            if (((CategoriesUiState) uiState.getValue()).isLoading && ((CategoriesUiState) uiState.getValue()).streams.isEmpty()) {
                composer.startReplaceableGroup(-1807081127);
                Modifier fill = Size2.fillMaxSize(base, 1.0F);
                MeasurePolicy centerPolicy = BoxLayouts.policy(center, false);
                int innerHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposeKey.materializeModifier(composer, fill);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(centerPolicy, composer, setPolicy);
                PlaybackUtils.set(innerLocals, composer, setLocals);
                HashUtils.setHashAndApply(innerHash, composer, setHash, composer, applyHash);
                PlaybackUtils.set(innerModifier, composer, setModifier);
                Spinners.spinner(0.0F, 0, 3, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((CategoriesUiState) uiState.getValue()).error != null
                    && ((CategoriesUiState) uiState.getValue()).streams.isEmpty()) {
                composer.startReplaceableGroup(-1806832662);
                Modifier fill = Size2.fillMaxSize(base, 1.0F);
                MeasurePolicy centerPolicy = BoxLayouts.policy(center, false);
                int innerHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposeKey.materializeModifier(composer, fill);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(centerPolicy, composer, setPolicy);
                PlaybackUtils.set(innerLocals, composer, setLocals);
                HashUtils.setHashAndApply(innerHash, composer, setHash, composer, applyHash);
                PlaybackUtils.set(innerModifier, composer, setModifier);
                String error = ((CategoriesUiState) uiState.getValue()).error;
                composer.startReplaceableGroup(217744821);
                // Falls back to the generic common_error string when error reads null at this
                // point.
                String message = error == null ? StringRes.get(R.string.common_error, composer) : error;
                composer.endReplaceGroup();
                Texts.text(message, null, Palette.light, Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((CategoriesUiState) uiState.getValue()).streams.isEmpty()) {
                // Neither loading nor failed but without streams: a no-events message at size 18.
                composer.startReplaceableGroup(-1806533357);
                Modifier fill = Size2.fillMaxSize(base, 1.0F);
                MeasurePolicy centerPolicy = BoxLayouts.policy(center, false);
                int innerHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposeKey.materializeModifier(composer, fill);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(centerPolicy, composer, setPolicy);
                PlaybackUtils.set(innerLocals, composer, setLocals);
                HashUtils.setHashAndApply(innerHash, composer, setHash, composer, applyHash);
                PlaybackUtils.set(innerModifier, composer, setModifier);
                Texts.text(StringRes.get(R.string.streamfree_no_events, composer), null, Palette.light, Units.sp(18),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // loadingMore is a derived state built from uiState by DerivedLambda and
                // remembered once, so later compositions reuse the same derived object.
                Object loadingMoreSlot = HashUtils.groupRemembered(-1806184762, 1849434622, composer);
                if (loadingMoreSlot == empty) {
                    loadingMoreSlot = createScope(new DerivedLambda(14, uiState));
                    composer.updateRememberedValue(loadingMoreSlot);
                }
                State loadingMore = (State) loadingMoreSlot;
                composer.endReplaceGroup();
                Modifier gridFill = Size2.fillMaxSize(base, 1.0F);
                composer.startReplaceableGroup(1849434622);
                Object gridLayerSlot = composer.rememberedValue();
                if (gridLayerSlot == empty) {
                    gridLayerSlot = new MixedLambdaAction(19);
                    composer.updateRememberedValue(gridLayerSlot);
                }
                Function1 gridLayer = (Function1) gridLayerSlot;
                composer.endReplaceGroup();
                Modifier gridBox = Surface2.layer(gridFill, gridLayer);
                MeasurePolicy gridPolicy = BoxLayouts.policy(topStart, false);
                int gridHash = composer.getCompoundKeyHash();
                CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                Modifier gridMaterialized = ComposeKey.materializeModifier(composer, gridBox);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(gridPolicy, composer, setPolicy);
                PlaybackUtils.set(gridLocals, composer, setLocals);
                HashUtils.setHashAndApply(gridHash, composer, setHash, composer, applyHash);
                PlaybackUtils.set(gridMaterialized, composer, setModifier);
                // Four fixed columns, 14 between columns and rowSpacing 18 between rows; the grid
                // padding values are given 28.
                GridCells columns = new GridCells.Fixed(4);
                PaddingValues gridPadding = BottomBar.paddingValues(0.0F, 0.0F, 0.0F, 28, 7);
                Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(14);
                Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(rowSpacing);
                Modifier gridModifier = Size2.fillMaxSize(base, 1.0F);
                composer.startReplaceableGroup(-1224400529);
                // Grid items are rebuilt when uiState or model changes, or when
                // onNavigateToPlayer's slot (bits 1-3) reads 4.
                boolean itemsChanged = composer.changed(uiState) | (modelBits == 16384 || composer.changedInstance(model))
                        | (dirty & 0xe) == 4;
                Object itemsSlot = composer.rememberedValue();
                if (itemsChanged || itemsSlot == empty) {
                    StreamItems items = new StreamItems(uiState, model, onNavigateToPlayer, registry, categoryFocus, 11);
                    composer.updateRememberedValue(items);
                    itemsSlot = items;
                }
                Function1 gridContent = (Function1) itemsSlot;
                composer.endReplaceGroup();
                BottomBar.lazyGrid(columns, gridModifier, gridState, gridPadding, verticalSpacing, horizontalSpacing,
                        null, false, null, gridContent, composer, 1772592, 912);
                composer.startReplaceableGroup(-1685929891);
                // Reading loadingMore here subscribes this composition to it; while true, a small
                // spinner is aligned bottom-center over the grid inside the same box.
                if ((Boolean) loadingMore.getValue()) {
                    Alignment bottomCenter = Alignments.bottomCenter;
                    Modifier spinnerModifier = BottomBar.padding(BoxAlign.INSTANCE.align(base, bottomCenter), 0.0F, 4,
                            0.0F, 0.0F, 13);
                    MeasurePolicy spinnerPolicy = BoxLayouts.policy(topStart, false);
                    int spinnerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap spinnerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier spinnerMaterialized = ComposeKey.materializeModifier(composer, spinnerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.set(spinnerPolicy, composer, setPolicy);
                    PlaybackUtils.set(spinnerLocals, composer, setLocals);
                    HashUtils.setHashAndApply(spinnerHash, composer, setHash, composer, applyHash);
                    PlaybackUtils.set(spinnerMaterialized, composer, setModifier);
                    Spinners.spinner(22, 48, 1, composer, null);
                    composer.endNode();
                }
                GroupHelpers.endGroups(composer, false, true, false);
            }
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScreenRestart gets the original changed bits and all four arguments so the screen
            // can be re-invoked on its own.
            restartScope.updateScope(new ScreenRestart(changed, 17, onNavigateToPlayer, onMoveUp, onRegisterBack, model));
        }
    }

    /**
     * Builds a cache key from the stream key and match timestamp joined by a colon. A missing
     * timestamp counts as 0, so key abc without a timestamp gives abc:0, and a null stream key
     * appears as null through string concatenation.
     */
    public static final String streamCacheKey(StreamfreeStreamDto dto) {
        String streamKey = dto.getStreamKey();
        Long matchTimestamp = dto.getMatchTimestamp();
        return streamKey + ":" + (matchTimestamp != null ? matchTimestamp.longValue() : 0L);
    }

    /**
     * Remembers a MutableState seeded with initial and keeps a job keyed on flow and context that
     * is handed the producer and this state. Three slots are read without their own groups in the
     * fixed order producer, state, job, so the call must not be made conditionally outside a
     * group.
     */
    public static final MutableState rememberFlowState(Flow flow, Object initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        // Bit 1 of defaults selects the default context, EmptyCoroutineContext, overriding
        // whatever was passed.
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The producer is rebuilt for a new context or flow instance. The state is never replaced
        // when they change; only the producer and job lambdas are.
        boolean producerChanged = composer.changedInstance(context) | composer.changedInstance(flow);
        Object producerSlot = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (producerChanged || producerSlot == empty) {
            producerSlot = new SuspendTask(context, flow, null, 26);
            composer.updateRememberedValue(producerSlot);
        }
        Function2 producer = (Function2) producerSlot;
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == empty) {
            stateSlot = createMutableState(initial);
            composer.updateRememberedValue(stateSlot);
        }
        MutableState state = (MutableState) stateSlot;
        boolean jobChanged = composer.changedInstance(producer);
        Object jobSlot = composer.rememberedValue();
        if (jobChanged || jobSlot == empty) {
            jobSlot = new FlowCollectJob(producer, state, null, 1);
            composer.updateRememberedValue(jobSlot);
        }
        // launchedEffect2 keys the job on flow and context, the same inputs that rebuild the
        // producer.
        ComposeKey.launchedEffect2(flow, context, (Function2) jobSlot, composer);
        return state;
    }

    /**
     * Seeds the state with the flow's current value, so the first composition already has it
     * before any collection runs.
     */
    public static final MutableState observeState(StateFlow flow, Composer composer) {
        return rememberFlowState(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static final MutableVector getCache() {
        return SnapshotStateKt.derivedStateObservers();
    }

    /**
     * Wraps derivedStateOf: the calculation result is cached and recalculated only after a state
     * it read changes.
     */
    public static final State createScope(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * Same, with an explicit mutation policy deciding when a recalculated value counts as a
     * change.
     */
    public static final State createScopeWith(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /**
     * Walks up from view until one carries a LifecycleOwner under the view_tree_lifecycle_owner
     * tag and returns the nearest one. The walk ends with null at the first parent that is not a
     * View, such as the root view's parent.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        Checks.checkNotNull(view, "<this>");
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = HttpUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static String findAttribute(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            // Returns the value of the first attribute whose name matches exactly, compared
            // case-sensitively with equals; null means no such attribute.
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG; the name is compared only when the parser sits on an
     * end tag.
     */
    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    /**
     * Returns true only when AppOpsManager confirms uid owns the Play services package and the
     * installed package passes GoogleSignatureVerifier.zzb. A package that passes only the second
     * zzb call, made with true, is accepted only if TestKeyCheck.isAllowed(context) holds.
     */
    public static boolean isGoogleSignatureValid(Context context, int uid) {
        if (checkAppOps(uid, context, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which makes packageInfo carry the
                // signatures the verifier inspects; a package that is not installed yields false.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException e) {
                Log.isLoggable("UidVerifier", 3);
                return false;
            }
            // getClass() on the instance throws NullPointerException if getInstance returned null;
            // the checks themselves go through the static zzb.
            GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
            verifier.getClass();
            if (packageInfo != null) {
                if (!GoogleSignatureVerifier.zzb(packageInfo, false)) {
                    if (!GoogleSignatureVerifier.zzb(packageInfo, true)) {
                        return false;
                    }
                    if (!TestKeyCheck.isAllowed(context)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * With the structural equality policy, setting a value equal to the current one does not
     * invalidate readers.
     */
    public static MutableState createMutableState(Object value) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Creates the state once from value, then writes value on every call, so long-lived lambdas
     * holding this state always read the argument from the latest composition.
     */
    public static final MutableState updateRememberedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = createMutableState(value);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }

    /**
     * Stores owner under the same tag key findLifecycleOwner reads, so lookups from this view or
     * its descendants find it.
     */
    public static final void setViewLifecycleOwner(View view, LifecycleOwner owner) {
        Checks.checkNotNull(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * Completes completion with display on success. Otherwise it fails with ResolvableApiException
     * when the status carries a resolution, and with plain ApiException when it does not.
     */
    public static void handleResult(Status status, Object display, TaskCompletionSource completion) {
        if (status.isSuccess()) {
            completion.setResult(display);
            return;
        }
        completion.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
    }

    /**
     * Wraps snapshotFlow: emits block's result whenever snapshot state it read changes, dropping
     * equal consecutive values.
     */
    public static final Flow createProducer(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * Any exception from the focus request becomes false; true only means the request did not
     * throw.
     */
    public static final boolean tryAwait(FocusRequester target) {
        try {
            FocusAliasesKt.requestFocus(FocusRequester.Companion, target);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when uid does not own packageName, which
     * maps to false. A missing AppOps service throws NullPointerException, which is not caught
     * here.
     */
    public static boolean checkAppOps(int uid, Context context, String packageName) {
        AppOpsHolder holder = AppOpsHelper.get(context);
        holder.getClass();
        try {
            AppOpsManager appOps = (AppOpsManager) holder.context.getSystemService("appops");
            if (appOps == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOps.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Accepts 0 <= index < size; index 5 with size 5 fails with index (5) must be less than size
     * (5). A negative index is reported before size is examined, and a non-negative index with a
     * negative size throws IllegalArgumentException.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = Strings.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    // mutableStateOf(value) with the structural policy, as SizeModifier calls it.
    public static MutableState mutableValueOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Shows the preparation progress overlay. It observes the tool's running and progress, the
     * optional receiver rws, the session's stopping, progress and state, and the controller's
     * hidden flag. From these it derives whether work is active, a title, a subtitle and a
     * percent, then renders a phone or TV overlay with an optional cancel action. rws, session and
     * controller may be null; each missing flow is replaced by a remembered MutableStateFlow with
     * a neutral default, so the same observeState calls always run.
     */
    public static final void PrepareReceiverContent(PrepareTool tool, Rws rws, SetupSession session,
            SetupController controller, Composer composer, int changed) {
        Checks.checkNotNull(tool, "");
        composer.startRestartGroup(175141812);
        int dirty;
        // For tool, session and controller, the caller's top slot bit (8, 0x200, 0x1000) selects
        // identity comparison with changedInstance instead of equality with changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tool) : composer.changedInstance(tool)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(rws) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bits of four slots; 1170 (0x492) means nothing forced and
        // all four unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State running = observeState(tool.running, composer);
            State toolProgress = observeState(tool.progress, composer);
            StateFlow preparing;
            if (rws != null) {
                preparing = rws.getPreparing();
            } else {
                preparing = null;
            }
            composer.startReplaceableGroup(807566254);
            Object empty = ComposerConstants.EMPTY;
            // Each fallback flow sits in its own replaceable group that exists only while its
            // source is null. Gaining or losing a source later swaps that group instead of
            // shifting the slots of the observeState calls that follow.
            if (preparing == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                preparing = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State receiverPreparing = observeState(preparing, composer);
            StateFlow progressFlow;
            if (rws != null) {
                progressFlow = rws.getProgress();
            } else {
                progressFlow = null;
            }
            composer.startReplaceableGroup(807570345);
            if (progressFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(0);
                    composer.updateRememberedValue(slot);
                }
                progressFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State receiverProgress = observeState(progressFlow, composer);
            StateFlow stoppingFlow;
            if (session != null) {
                stoppingFlow = session.stopping;
            } else {
                stoppingFlow = null;
            }
            composer.startReplaceableGroup(807574518);
            if (stoppingFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                stoppingFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State stopping = observeState(stoppingFlow, composer);
            StateFlow hiddenFlow;
            if (controller != null) {
                hiddenFlow = controller.hidden;
            } else {
                hiddenFlow = null;
            }
            composer.startReplaceableGroup(807579008);
            if (hiddenFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                hiddenFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State hidden = observeState(hiddenFlow, composer);
            boolean active;
            // Java precedence groups this as (!running && !preparing) || stopping, so active means
            // the tool is running or the receiver preparing, and not stopping; stopping overrides
            // both.
            if (!(Boolean) running.getValue() && !(Boolean) receiverPreparing.getValue() || (Boolean) stopping.getValue()) {
                active = false;
            } else {
                active = true;
            }
            int percent;
            // With a receiver the percent is the average of both clamped values, e.g. tool 80 and
            // receiver 40 give (40 + 80) / 2 = 60. Without one it is the raw tool value, clamped
            // where it is used.
            if (rws != null) {
                int toolPercent = MathUtils.clamp(((Number) toolProgress.getValue()).intValue(), 0, 100);
                percent = (MathUtils.clamp(((Number) receiverProgress.getValue()).intValue(), 0, 100) + toolPercent) / 2;
            } else {
                percent = ((Number) toolProgress.getValue()).intValue();
            }
            StateFlow sessionProgressFlow;
            if (session != null) {
                sessionProgressFlow = session.progress;
            } else {
                sessionProgressFlow = null;
            }
            composer.startReplaceableGroup(807590357);
            if (sessionProgressFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(new ProgressState(null, 0, 31, false));
                    composer.updateRememberedValue(slot);
                }
                sessionProgressFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State sessionProgress = observeState(sessionProgressFlow, composer);
            StateFlow stateFlow;
            if (session != null) {
                stateFlow = session.state;
            } else {
                stateFlow = null;
            }
            composer.startReplaceableGroup(807594783);
            if (stateFlow == null) {
                composer.startReplaceableGroup(1849434622);
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = SettingsHolder.mutableFlow(PlaybackState.Idle.INSTANCE);
                    composer.updateRememberedValue(slot);
                }
                stateFlow = (MutableStateFlow) slot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            State playbackState = observeState(stateFlow, composer);
            // busy is 1 for a LoadingState or ErrorState playback state and only chooses the group
            // key used to load tool_prepare_title.
            int busy = !((PlaybackState) playbackState.getValue() instanceof LoadingState)
                    && !((PlaybackState) playbackState.getValue() instanceof ErrorState) ? 0 : 1;
            int needsReceiver;
            // needsReceiver and firstTime are set when work is active and either the receiver
            // reports needsDownload or tool.prepared() returns null.
            if (active && ((rws != null && rws.needsDownload() ? 1 : 0) != 0 || (tool.prepared() == null ? 1 : 0) != 0)) {
                needsReceiver = 1;
            } else {
                needsReceiver = 0;
            }
            int firstTime;
            if (active && ((tool.prepared() == null ? 1 : 0) != 0 || (rws != null && rws.needsDownload() ? 1 : 0) != 0)) {
                firstTime = 1;
            } else {
                firstTime = 0;
            }
            String title;
            // With needsReceiver the title is tool_prepare_receiver_title under one of two group
            // keys, otherwise tool_prepare_title. The subtitle follows firstTime: the receiver
            // first-time text or the plain prepare subtitle.
            if (needsReceiver != 0 && firstTime != 0) {
                title = StringFormatter.stringInGroup(composer, 807610120, R.string.tool_prepare_receiver_title, composer, false);
            } else {
                title = needsReceiver != 0
                        ? StringFormatter.stringInGroup(composer, 807612584, R.string.tool_prepare_receiver_title, composer, false)
                        : StringFormatter.stringInGroup(composer, busy != 0 ? 807614943 : 807616863,
                        R.string.tool_prepare_title, composer, false);
            }
            int subtitleGroup;
            int subtitleRes;
            if (firstTime != 0) {
                subtitleGroup = 807620205;
                subtitleRes = R.string.tool_prepare_receiver_first_time;
            } else {
                subtitleGroup = 807622562;
                subtitleRes = R.string.tool_prepare_subtitle;
            }
            String subtitle = StringFormatter.stringInGroup(composer, subtitleGroup, subtitleRes, composer, false);
            // While the controller is hidden and work is active nothing is drawn. The restart
            // group is closed here and the method returns, so the bottom endRestartGroup is not
            // reached a second time. PrepareRestart gets 0 at this exit and 1 and 2 at the others.
            if ((Boolean) hidden.getValue() && active) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 0));
                    return;
                }
                return;
            }
            ProgressState progressState;
            // Priority order: stopping gives the same default ProgressState the session fallback
            // uses, an invisible session progress falls back to a locally built state, and a
            // visible session progress is copied.
            if ((Boolean) stopping.getValue()) {
                progressState = new ProgressState(null, 0, 31, false);
            } else if (!((ProgressState) sessionProgress.getValue()).visible) {
                // The local state is built only while active, not in a ReadyState, and with the
                // tool or receiver still unprepared. Percent 60 maps to 60 * 39 / 100 + 3 = 26 in
                // integer arithmetic.
                if (active && !((PlaybackState) playbackState.getValue() instanceof ReadyState)
                        && (tool.prepared() == null || rws != null && rws.needsDownload())) {
                    // Tool progress fills the 3..42 percent band of the overall bar
                    progressState = new ProgressState(true, MathUtils.clamp(percent, 0, 100) * 39 / 100 + 3, title,
                            subtitle, true);
                } else {
                    progressState = new ProgressState(null, 0, 31, false);
                }
            } else {
                // Keeps the session's visibility, percent and title and replaces a blank session
                // subtitle with the local one; the last argument becomes active, and checkNotNull
                // throws on a null title.
                ProgressState current = (ProgressState) sessionProgress.getValue();
                String detail = ((ProgressState) sessionProgress.getValue()).subtitle;
                if (StringChecks.isBlank(detail)) {
                    detail = subtitle;
                }
                boolean visible = current.visible;
                int currentPercent = current.percent;
                String heading = current.title;
                Checks.checkNotNull(heading, "title");
                Checks.checkNotNull(detail, "subtitle");
                progressState = new ProgressState(visible, currentPercent, heading, detail, active);
            }
            // An invisible result ends the restart group early, the same way as the hidden case.
            if (!progressState.visible) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 1));
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(807651668);
            Function0 onCancel;
            // A cancel action exists only when allowBackground is set and a controller is present.
            // It is rebuilt when controller, context or session changes, using the
            // identity-or-equality choice made for their slots.
            if (progressState.allowBackground && controller != null) {
                composer.startReplaceableGroup(-1746271574);
                boolean cancelChanged = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(controller))
                        | composer.changedInstance(context)
                        | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(session)) ? false : true);
                Object slot = composer.rememberedValue();
                if (cancelChanged || slot == empty) {
                    slot = new CancelLambda(controller, context, session, 25);
                    composer.updateRememberedValue(slot);
                }
                onCancel = (Function0) slot;
                composer.endReplaceGroup();
            } else {
                onCancel = null;
            }
            composer.endReplaceGroup();
            Checks.checkNotNull(context, "context");
            // MathUtils.isTv picks the overlay: TextKt2.progressOverlay off TV and
            // UiParts.tvOverlay on TV, both filling the size and given the same state and cancel
            // action.
            boolean tv = MathUtils.isTv(context);
            Modifier base = EmptyModifier.INSTANCE;
            if (!tv) {
                composer.startReplaceableGroup(-732304900);
                TextKt2.progressOverlay(progressState, Size2.fillMaxSize(base, 1.0F), onCancel, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-732122558);
                UiParts.tvOverlay(progressState, Size2.fillMaxSize(base, 1.0F), onCancel, composer, 48, 0);
                composer.endReplaceGroup();
            }
        }
        // Normal exit; the restart lambda replays the original arguments and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrepareRestart(tool, rws, session, controller, changed, 2));
        }
    }
}
