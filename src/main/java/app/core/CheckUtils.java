package app.core;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.media3.common.util.Assertions;

import dagger.internal.Factory;
import dagger.internal.Providers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Shrunk name of a holder the shrinker merged from static members of several libraries (Media3
 * Assertions, Dagger Providers, Kotlin intrinsics, Compose foundation/ui/material3): each member
 * hands on to the real API. The button members take the material3 button parameters less the
 * trailing ones the shrinker dropped (always defaulted by the callers' masks).
 */
public final class CheckUtils {
    /** Cached Outlined.Schedule icon, built on first use by its caller. */
    public static ImageVector scheduleIcon;

    private CheckUtils() {
    }

    // Media3 Assertions

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        Assertions.checkState(expression, errorMessage);
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        Assertions.checkArgument(expression, errorMessage);
    }

    public static void G(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T checkStateNotNull(T reference) {
        return Assertions.checkStateNotNull(reference);
    }

    public static int checkIndex(int index, int limit) {
        return Assertions.checkIndex(index, 0, limit);
    }

    // Dagger

    public static <T> dagger.internal.Provider<T> asProvider(javax.inject.Provider<T> provider) {
        return Providers.asDaggerProvider(provider);
    }

    public static <T> Factory<T> asFactory(javax.inject.Provider<T> provider) {
        return Providers.asDaggerProvider(provider)::get;
    }

    // Kotlin intrinsics

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static Object setArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    // Compose state setters (outlined by the shrinker)

    public static void setIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // Compose modifiers and animation

    public static Modifier onKey(Modifier modifier, Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static Modifier layer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier chainModifier(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }

    public static ImageVector getDownloadIcon() {
        return DownloadKt.getDownload(Icons.Filled.INSTANCE);
    }

    // material3 buttons: TextButton shape (onClick, modifier, enabled, shape, colors, elevation, content)

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    public static void ShowContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    public static void SheetAction(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    // material3 buttons: Button shape (onClick, modifier, enabled, shape, colors, elevation, border, padding, content)

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    public static void PrimaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    public static void Checkbox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    /**
     * DpadUpHandler's section move (written from that caller): the section index moves by delta within the sections, the
     * focus target becomes the new section's remembered position (its first item when none), and focus goes to it.
     */
    public static void moveToSection(java.util.List sections, int currentChannel, IntValueState sectionIndex, IntValueState focusTarget,
            MutableState scope, androidx.compose.ui.focus.FocusRequester focusRequester, ItemPositionMap itemPositions, java.util.Map channels,
            MutableState selectedMode, IntValueState button, int delta) {
        LiveTvChannelsJoins.moveToSection(sections, sectionIndex, focusTarget, focusRequester, itemPositions, delta);
    }

    /**
     * The phone settings' section paging (SectionTransitionAction kind 0, written from that call): the shown section moves
     * by delta within 0..lastRowIndex. While a section transition runs, the target waits as the pending section (kind 1
     * applies it when the transition ends); otherwise the transition starts, the section index moves, the section's scroll
     * returns to its top, the settings version counts the change and focus goes to the section.
     */
    public static void navigateSection(java.util.List sections, int lastRowIndex, IntStateHolder sectionIndex, IntStateHolder scrollState,
            MutableState sectionTransition, androidx.compose.ui.focus.FocusRequester focusRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap sectionVisibleRows, java.util.Map navKeyHandlers, MutableState pendingSection,
            IntStateHolder settingsVersion, int delta) {
        int target = Math.max(0, Math.min(lastRowIndex, sectionIndex.getCurrent() + delta));
        if (target == sectionIndex.getCurrent()) {
            return;
        }
        if (Boolean.TRUE.equals(sectionTransition.getValue())) {
            pendingSection.setValue(target);
            return;
        }
        showSection(target, sectionIndex, scrollState, sectionTransition, focusRequester, settingsVersion);
    }

    /**
     * The queued section change (SectionTransitionAction kind 1, once a transition ended; written from that call): the
     * pending section, if one waits, is shown as navigateSection shows one, and the queue is cleared.
     */
    public static void applySectionDelta(int lastRowIndex, IntStateHolder sectionIndex, java.util.List sections, IntStateHolder scrollState,
            MutableState sectionTransition, androidx.compose.ui.focus.FocusRequester focusRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap sectionVisibleRows, java.util.Map navKeyHandlers, MutableState pendingSection,
            IntStateHolder settingsVersion) {
        Object pending = pendingSection.getValue();
        if (!(pending instanceof Integer)) {
            return;
        }
        pendingSection.setValue(null);
        int target = Math.max(0, Math.min(lastRowIndex, (Integer) pending));
        showSection(target, sectionIndex, scrollState, sectionTransition, focusRequester, settingsVersion);
    }

    private static void showSection(int target, IntStateHolder sectionIndex, IntStateHolder scrollState, MutableState sectionTransition,
            androidx.compose.ui.focus.FocusRequester focusRequester, IntStateHolder settingsVersion) {
        sectionTransition.setValue(Boolean.TRUE);
        sectionIndex.setIntValue(target);
        scrollState.setIntValue(0);
        settingsVersion.setIntValue(settingsVersion.getCurrent() + 1);
        PaymentAreaJoinsKt.requestSectionFocus(focusRequester);
    }

    /** The movies sidebar as ScopedDispatcher calls it; written in MoviesSidebarJoins.kt. */
    public static void dispatch(String title, int selectedIndex, java.util.List items, int start, String end, int version,
            Function0 titleContent, Function1 onItemClick, kotlin.jvm.functions.Function2 innerContent, Function1 onNavigateBack,
            Function1 onItemHover, Function0 hoverContent, boolean enabled, Function0 extraContent, Function0 trailingContent,
            Composer composer, int changed) {
        MoviesSidebarJoinsKt.moviesSidebar(title, selectedIndex, items, start, end, version, titleContent, onItemClick,
                innerContent, onNavigateBack, onItemHover, hoverContent, enabled, extraContent, trailingContent, composer, changed);
    }

    /** Whether an inbox notification has a picture to show. */
    public static boolean hasImage(com.velranix.app.data.dto.OrizonInboxNotificationDto notification) {
        String url = notification.getImageUrl();
        return url != null && !StringUtils.isBlank(url);
    }

    /** The notification detail's picture. */
    public static void AsyncImage(String url, String contentDescription, Modifier modifier, int height,
            androidx.compose.ui.layout.ContentScale contentScale, int mask, Composer composer, int changed) {
        ScreenContentLambda3JoinsKt.notificationImage(url, contentDescription, modifier, height, contentScale, composer);
    }

    /** A button in its colours-last form (the privacy card's change-PIN button). */
    public static void Checkbox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object elevation, Object border,
            Object contentPadding, Object interaction, ButtonColors colors, Composer composer, int changed, int defaults) {
        ScreenContentLambda3JoinsKt.changePinButton(onClick, modifier, enabled, shape, colors, composer);
    }

    /** A focused card's preview (DispatchFunction kind 4, as PendingRestoreTask builds it): the subject and its fetched plot. */
    public static MoviePreview resolveSubject(com.velranix.app.data.dto.MovieSubject subject, java.util.Map subjectDetails) {
        return FocusStepsJoinsKt.buildMoviePreview(subject, subjectDetails);
    }

    /** A movie row's stable key part (StateKeyFactory kind 6): its subject id when not blank, else its title (SearchComposablesKt.subjectKey). */
    public static String stableId(com.velranix.app.data.dto.MovieSubject movie) {
        return SearchComposablesKt.subjectKey(movie);
    }
}
