package app.core;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

/**
 * Shrunk name of an R8 outline holder (code moved out of its callers): the hash steps of data-class
 * hashCode() ((hash + value hash) * multiplier), the StringBuilder chains of their toString(), string
 * concatenations, and the group-closing outline before an impossible when branch. The outlined
 * Modifier chains are not here yet.
 */
public final class UtilityHelpers {
    private UtilityHelpers() {
    }

    private static int step(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return hashCombineBoolean(hash, multiplier, value);
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }

    public static int hashCombineString(int hash, int multiplier, String value) {
        return step(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return step(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return step(hash, multiplier, value);
    }

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return step(hash, multiplier, value);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return step(hash, multiplier, value);
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return step(hash, multiplier, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareNullable(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }

    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concatWithLong(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder newBuilderFrom(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start, Object value, String tail) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(value);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, String separator, Object b, String tail) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder appendStringPair(StringBuilder sb, Object a, String separator, Object b, String tail) {
        return appendAll(sb, a, separator, b, tail);
    }

    /** new StringBuilder(prefix).append(first).append(separator).append(second).append(tail) */
    public static StringBuilder buildStringFromParts(Object first, String prefix, String separator, Object second, String tail) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(tail);
        return sb;
    }

    public static StringBuilder concatFourStrings(String start, Object a, String separator, Object b, String tail) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
        return sb;
    }

    /** Maps a 0..100 progress into the band [offset, offset + span] (e.g. 39 points from 3). */
    public static int scaleAndOffset(int value, int span, int total, int offset) {
        return value * span / total + offset;
    }

    /** Closes the replace group opened for an impossible when branch and returns its exception. */
    public static NoWhenBranchMatchedException createNoWhenBranchError(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean unused) {
        return createNoWhenBranchError(key, composer, unused);
    }

    /** Ends the current replace group, chains Modifier.onPreviewKeyEvent(block) on modifier, and opens the next group under key (a node when node). */
    public static androidx.compose.ui.Modifier keyHandler(int key, Composer composer, kotlin.jvm.functions.Function1 block,
            androidx.compose.ui.Modifier modifier, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        androidx.compose.ui.Modifier chained = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, block);
        composer.startReplaceGroup(key);
        return chained;
    }

    /** Ends the handler's replace group, then modifier.onPreviewKeyEvent(handler), and starts the next group with the key. */
    public static androidx.compose.ui.Modifier mapWithBranch(int key, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 handler, androidx.compose.ui.Modifier modifier, boolean unused) {
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier result = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, handler);
        composer.startReplaceGroup(key);
        return result;
    }

    /** The same step with modifier.onKeyEvent(handler). */
    public static androidx.compose.ui.Modifier mapWithBranchAlt(int key, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function1 handler, androidx.compose.ui.Modifier modifier, boolean unused) {
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier result = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, handler);
        composer.startReplaceGroup(key);
        return result;
    }

    /** Spacer(Modifier.height(height.dp)) then stringResource(id): the staff page's retry label after its gap. */
    public static String spacerThenString(androidx.compose.ui.Modifier modifier, int height, androidx.compose.runtime.Composer composer, int id,
            androidx.compose.runtime.Composer inner) {
        SpacerComposable.spacer(composer, Size2.height(modifier, height));
        return StringResources.getString(id, inner);
    }

    /** Ends the current replace group, chains modifier.focusProperties(block), and starts the next group under key (ItemsContentLambda). */
    public static androidx.compose.ui.Modifier chainCallback(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block,
            androidx.compose.ui.Modifier modifier, boolean unused) {
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier result = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, block);
        composer.startReplaceGroup(key);
        return result;
    }

    /** modifier.onPreviewKeyEvent(block), then the remember group moves on to key (ends the current, starts key). */
    public static androidx.compose.ui.Modifier chainModifier(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block,
            androidx.compose.ui.Modifier modifier, boolean unused) {
        androidx.compose.ui.Modifier result = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, block);
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return result;
    }

    /** modifier.onKeyEvent(block), then the remember group moves on to key (ends the current, starts key). */
    public static androidx.compose.ui.Modifier chainKeyModifier(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block,
            androidx.compose.ui.Modifier modifier, boolean unused) {
        androidx.compose.ui.Modifier result = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, block);
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return result;
    }

    /**
     * The main frame's NavHost (InAppDialogScreen mode 0; the call names no start and no transitions): the app's graph from
     * "splash" with the graph's own transitions (NavGraphLambda 5, 17, 18, 19), MainFrameJoins' mainNavHost.
     */
    public static void mapWithBranch(androidx.navigation.NavController navController, androidx.compose.ui.Modifier modifier,
            Object contentAlignment, Object route, Object enterTransition, Object exitTransition, Object sizeTransform,
            kotlin.jvm.functions.Function1 builder, androidx.compose.runtime.Composer composer, int changed, int mask) {
        MainFrameJoinsKt.mainNavHost(navController, modifier, builder, composer, 0);
    }
}
