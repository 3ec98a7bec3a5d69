/*
 * Gathers static helpers for media, text and the downloads UI: it reads and writes 'pssh' boxes,
 * reads a whole stream into one byte array, packs floats into longs, sizes text, formats byte
 * counts, and defines several composables. DownloadsScreen observes the view model, splits its
 * tasks by status into three lists, and switches between them with SegmentedTabs. Two remembered
 * MutableStates open confirmation dialogs through showConfirmDialog, and the chosen list is drawn
 * by a lazy list built from DownloadsListCallbacks. readFully hands its queue of chunks to
 * combineBuffers, and buildPsshAtom writes the layout that parsePsshAtom reads back. Subclasses
 * supply typeface and failure callbacks, and postOnMainThread runs handleFailure on the main
 * looper.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.velranix.app.R;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.util.ParsableByteArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import java.io.InputStream;
import kotlin.collections.CollectionsKt;

public abstract class SizeModifier {

    public static final int defaultFlags;
    public static ImageVector cachedIconAlt;
    public static ImageVector cachedIconExtra;
    public static final int defaultFlagsA = 0;
    public static final int defaultFlagsB = 0;

    public static final Object lock;
    public static final int[] ordinals;
    /**
     * Filled lazily by getSchoolIcon on its first call and returned as is on every later call.
     */
    public static ImageVector schoolIconCache;
    public static ImageVector cachedIcon;

    static {
        defaultFlags = 0;
        lock = new Object();
        // Holds the values 1 through 7 in order; it is only written here, in the static
        // initializer.
        ordinals = new int[]{1, 2, 3, 4, 5, 6, 7};
    }

    /**
     * Appends a CallbackElement wrapping onClick after every element already in the chain; the
     * callback itself is passed through unchanged.
     */
    public static final Modifier withOnClick(Modifier el, final Function1 onClick) {
        return el.then(new CallbackElement(onClick));
    }

    /**
     * Parses a complete 'pssh' box and returns its system UUID as first and its payload as third,
     * or null on any mismatch. The header is a 4-byte size, a 4-byte type, a 4-byte version and
     * flags word, a 16-byte system UUID and a 4-byte data size. Any version-1 key IDs sit between
     * the UUID and the data size.
     */
    public static TaggedTriple parsePsshAtom(byte[] atom) {
        ParsableByteArray parser = new ParsableByteArray(atom);
        // 32 bytes is the smallest possible box (4 + 4 + 4 + 16 + 4) with no key IDs and no data;
        // anything shorter cannot be read without running off the end.
        if (parser.limit() < 32) {
            return null;
        }
        parser.setPosition(0);
        int bytesLeft = parser.bytesLeft();
        // The box must fill the whole array exactly, so a 40-byte array has to declare size 40;
        // trailing bytes or a truncated box are both rejected.
        int atomSize = parser.readInt();
        if (atomSize != bytesLeft) {
            ComposeFlowUtils.warn("PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + bytesLeft);
            return null;
        }
        int atomType = parser.readInt();
        // 0x70737368 is the 'pssh' box type
        if (atomType != 1886614376) {
            StringFormatter.warnWithValue(atomType, "Atom type is not pssh: ", "PsshAtomUtil");
            return null;
        }
        // Only the version part of the full-box word is kept here; the flags are not checked.
        int version = AtomUtil.parseFullVersion(parser.readInt());
        // Versions 0 and 1 are accepted; a larger version is rejected because its layout after the
        // UUID is not known to this parser.
        if (version > 1) {
            StringFormatter.warnWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil");
            return null;
        }
        // The system UUID is read as its high 64 bits followed by its low 64 bits, the same order
        // buildPsshAtom writes them.
        UUID uuid = new UUID(parser.readLong(), parser.readLong());
        // In version 1 the key ID count and its 16-byte IDs are read past so that the parser ends
        // up at the data size field.
        if (version == 1) {
            int keyIdCount = parser.readUnsignedIntToInt();
            UUID[] keyIds = new UUID[keyIdCount];
            for (int i = 0; i < keyIdCount; i++) {
                keyIds[i] = new UUID(parser.readLong(), parser.readLong());
            }
        }
        // After this read, the declared payload length must equal exactly what remains. For
        // example, a 42-byte version-0 box leaves 10 bytes here, so the declared size must be 10.
        int dataSize = parser.readUnsignedIntToInt();
        int remaining = parser.bytesLeft();
        if (dataSize != remaining) {
            ComposeFlowUtils.warn("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + remaining);
            return null;
        }
        // A zero data size still passes the check and yields an empty array rather than null.
        byte[] data = new byte[dataSize];
        parser.readBytes(data, 0, dataSize);
        return new TaggedTriple(uuid, version, data, 14);
    }

    /**
     * Returns the payload only when the box parses and its system UUID equals the one requested;
     * either failure gives null, so callers cannot tell the two apart except through the logged
     * warning.
     */
    public static byte[] parseSchemeSpecificData(UUID uuid, byte[] atom) {
        TaggedTriple parsed = parsePsshAtom(atom);
        if (parsed == null) {
            return null;
        }
        UUID parsedUuid = (UUID) parsed.first;
        if (!uuid.equals(parsedUuid)) {
            ComposeFlowUtils.warn("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + parsedUuid + ".");
            return null;
        }
        return (byte[]) parsed.third;
    }

    /**
     * Remembers one ToolbarHost per LocalView and rebuilds it whenever the view instance changes.
     * A SelectionDismiss built from the current host is registered as an effect keyed on that
     * host, so replacing the host also replaces the registration.
     */
    public static final ToolbarHost rememberWindowHost(final Function0 onDismiss, Composer composer, int $changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        // Each rememberedValue call reads the next slot in order, so the host slot and the
        // disposer slot below must always be read in this sequence on every composition.
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (viewChanged || remembered == empty) {
            // The dismiss callback given on first creation stays in the host until the view
            // changes; a new onDismiss passed on a later recomposition does not rebuild the host.
            remembered = new ToolbarHost(view, null, onDismiss);
            composer.updateRememberedValue(remembered);
        }
        ToolbarHost host = (ToolbarHost) remembered;
        boolean hostChanged = composer.changedInstance(host);
        Object disposer = composer.rememberedValue();
        if (hostChanged || disposer == empty) {
            disposer = new SelectionDismiss(host, 3);
            composer.updateRememberedValue(disposer);
        }
        ComposeKey.registerEffect(host, (Function1) disposer, composer);
        return host;
    }

    /**
     * Reads the stream to its end into a single array of at most 2147483639 bytes
     * (Integer.MAX_VALUE - 8). Each chunk is filled completely before the next one is allocated,
     * and every chunk is queued for combineBuffers.
     */
    public static byte[] readFully(InputStream source) throws IOException {
        ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the max picks 128 and the first chunk is always 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            // The last chunk is trimmed so the total can never pass the 2147483639 cap.
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            // A chunk joins the queue before it is filled, so the final partly read chunk is
            // already present when end of stream is hit.
            buffers.add(chunk);
            int offset = 0;
            // A read may return fewer bytes than asked for, so the chunk keeps being refilled at
            // the new offset until it is full or the stream ends.
            while (offset < chunkSize) {
                int read = source.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // For a 1000-byte stream the chunks are 128 and 512 bytes, both filled, then
                    // 2048 bytes holding 360 bytes. The -1 arrives with total 1000, and
                    // combineBuffers joins the 1000 bytes.
                    return combineBuffers(buffers, total);
                }
                offset += read;
                total += read;
            }
            // grow the next buffer, saturating at the int range
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
                continue;
            }
            if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
                continue;
            }
            // Only sizes that fit in an int reach this cast; larger ones were clamped just above.
            bufferSize = (int) nextSize;
        }
        // The loop only exits once the cap is reached, so a single probe read decides whether the
        // input was exactly the cap or larger than any array can hold.
        if (source.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(buffers, 2147483639);
    }

    /**
     * Builds an input-method snapshot of the whole field, as opposed to a partial update.
     */
    public static final ExtractedText toExtractedText(TextFieldValue state) {
        ExtractedText text = new ExtractedText();
        String value = state.getText();
        text.text = value;
        text.startOffset = 0;
        text.partialEndOffset = value.length();
        // partialStartOffset -1 tells the input method that the text is the full content and not a
        // replaced range, so partialEndOffset is set only for completeness.
        text.partialStartOffset = -1;
        // The selection arrives as one packed long and is split with min and max, so a backwards
        // selection (anchor after cursor) still gives selectionStart <= selectionEnd.
        long selection = TextRanges.selectionOf(state);
        text.selectionStart = TextRanges.min(selection);
        text.selectionEnd = TextRanges.max(selection);
        // single-line flag when the text has no line break
        text.flags = !TextUtil.containsChar(state.getText(), '\n') ? 1 : 0;
        return text;
    }

    /**
     * Formats a raw pointer ID value, for example 7 becomes "PointerId(value=7)".
     */
    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    /**
     * Always throws, for call paths that must never complete normally.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Packs the float's raw IEEE bits into the high 32 bits, bit0 into bit 0 and bit1 into bit 1
     * of the low word. For example, 1.0f with bit0 true and bit1 false gives 0x3F80000000000001.
     */
    public static final long packFloatWithFlags(float value, boolean bit0, boolean bit1) {
        // Raw bits keep NaN payloads as they are; the long shift moves them fully into the upper
        // half so the low flag bits cannot disturb them.
        long packed = (long) Float.floatToRawIntBits(value) << 32;

        long onlyValueBytes = packed;

        long bit0As0Or1 = bit0 ? 1L : 0L;

        long bit1As2Or0 = (bit1 ? 2 : 0);
        // The mask keeps the flag word inside the low 32 bits before it is ORed with the value
        // half.
        return (bit0As0Or1 | bit1As2Or0) & 0xFFFFFFFFL | onlyValueBytes;
    }

    /**
     * Compares packed values by bit pattern; two packed sizes with the same float bits are equal.
     */
    public static final boolean longsEqual(long a, long b) {
        return a == b;
    }

    /**
     * Treats each long as a packed pair of floats, width in the high 32 bits and height in the low
     * 32. It returns the smaller of container/content on each axis, so the content fits inside on
     * both.
     */
    public static final float minScaleFactor(long contentSize, long containerSize) {
        float f = Float.intBitsToFloat((int) (containerSize >> 32)) / Float.intBitsToFloat((int) (contentSize >> 32));
        // Example: content 200x100 and container 100x100 give min(0.5, 1.0) = 0.5. A zero content
        // dimension divides to Infinity or NaN under float rules, and Math.min returns NaN if
        // either side is NaN.
        float minOf = Math.min(f, Float.intBitsToFloat((int) (containerSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (4294967295L & contentSize)));

        return minOf;
    }

    /**
     * Shows an alert dialog whose content is built by ConfirmDialogContent from the title,
     * message, confirm label and both callbacks. The restart scope records all five arguments so
     * the dialog can recompose on its own.
     */
    public static final void showConfirmDialog(String title, String message, String positiveLabel, Function0 onConfirm, Function0 onDismiss, Composer composer, int $changed) {
        composer.startRestartGroup(-1117308906);
        // Each parameter gets its own bit pair, 4 or 32 or 256 or 2048 when it changed and half
        // that when it did not. Masking with 0x2493 keeps those pairs plus bit 0, and 9362 is the
        // value when every masked pair reports no change.
        int i = ((composer.changed(title) ? 4 : 2) | $changed | (composer.changed(message) ? 32 : 16) | (composer.changed(positiveLabel) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)) & 0x2493;
        // Skipping is allowed only when no masked input changed and the composer itself is
        // skipping; otherwise the dialog is emitted again.
        if (i == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeKey.AlertDialog(onDismiss, new ModalConfig(3), ComposableLambdas.composableLambda(1673277421, new ConfirmDialogContent(onDismiss, title, message, onConfirm, positiveLabel), composer), composer, 438, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestart(title, message, positiveLabel, onConfirm, onDismiss, $changed, 0));
        }
    }

    /**
     * Draws one download row: a thumbnail, a title, a status line, a details line, an optional
     * progress ring, a status-specific action button and an overflow button. The status line comes
     * from task.status, while the details line joins resolution, sizes, speed and percent with " ·
     * ".
     */
    public static final void DownloadItemRow(DownloadTask task, long statusColor, String error, long speed, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onClick, Function0 onOverflow, Composer composer, int $changed) {
        // subtitle starts as the caller's error text, which only survives for ordinal 1 (the
        // downloading-string case) when it is non-null; every other status replaces it.
        String subtitle = error;
        Integer thumbnailSize = 112;
        long sizeBytes = task.totalBytes;
        String resolution = task.resolution;
        composer.startRestartGroup(991146950);
        // Packs a changed/unchanged bit pair for each of the ten parameters, one group of three
        // bits per slot, with onOverflow's pair at 33554432 and 67108864.
        int $dirty = $changed | (composer.changed(task) ? 4 : 2) | (composer.changed(statusColor) ? 32 : 16) | (composer.changed(error) ? 256 : 128) | (composer.changed(speed) ? 2048 : 1024) | (composer.changedInstance(onPrimary) ? 16384 : 8192) | (composer.changedInstance(onSecondary) ? 131072 : 65536) | (composer.changedInstance(onTertiary) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304) | (composer.changedInstance(onOverflow) ? 67108864 : 33554432);

        // 0x2492493 keeps every slot's lower changed bits plus bit 0; 38347922 means all nine
        // masked slots report unchanged.
        if (($dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DownloadStatus status = task.status;
            long downloadedBytes = task.downloadedBytes;
            // The status ordinal picks the subtitle. Ordinals 0 and 5 say queued, 2 says paused
            // and 3 says complete. Ordinals 4 and 6 show the task's own error message, or a
            // generic error string when it has none; any other ordinal throws.
            switch (status.ordinal()) {
                case 0:
                case 5:
                    subtitle = StringFormatter.resolveStringKeyed(composer, -990506130, R.string.download_queued, composer, false);
                    break;
                case 1:
                    // The replaceable group keeps the composer's slot layout the same whether or
                    // not stringResource is called inside.
                    composer.startReplaceableGroup(-641030618);
                    if (error == null) {
                        subtitle = StringResources.stringResource(R.string.download_downloading, composer);
                    }
                    composer.endReplaceGroup();
                    break;
                case 2:
                    subtitle = StringFormatter.resolveStringKeyed(composer, -990503762, R.string.download_paused, composer, false);
                    break;
                case 3:
                    subtitle = StringFormatter.resolveStringKeyed(composer, -990501296, R.string.download_complete, composer, false);
                    break;
                case 4:
                case 6:
                    composer.startReplaceableGroup(-640656448);
                    subtitle = task.errorMessage;
                    if (subtitle == null) {
                        subtitle = StringResources.stringResource(R.string.download_error, composer);
                    }
                    composer.endReplaceGroup();
                    break;
                default:
                    throw UtilityHelpers.createNoWhenBranchError(-990511172, composer, false);
            }

            StringBuilder stringBuilder = new StringBuilder();
            // Worked example: resolution "1080p", 1 GiB of a 2 GiB total, speed 1572864 and
            // progress 50 while downloading build "1080p · 1.00 GB / 2.00 GB · 1.5 MB/s · 50%".
            if (!TextUtil.isBlank(resolution)) {
                stringBuilder.append(resolution);
            }
            // A known total shows "downloaded / total"; with no total but some bytes on disk only
            // the downloaded amount appears, and with neither nothing is added.
            if (sizeBytes > 0) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" · ");
                }
                stringBuilder.append(SizeModifier.formatBytes(downloadedBytes) + " / " + SizeModifier.formatBytes(sizeBytes));
            } else if (downloadedBytes > 0) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" · ");
                }
                stringBuilder.append(SizeModifier.formatBytes(downloadedBytes));
            }

            // Speed is shown only while downloading and only when positive. 2048 becomes "2 KB/s",
            // 512 becomes "512 B/s", and MB/KB use the default locale's decimal separator.
            if (speed > 0 && status == DownloadStatus.DOWNLOADING) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" · ");
                }
                if (speed >= 1048576) {
                    String format = String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1048576.0)}, 1));
                    stringBuilder.append(format);
                } else if (speed >= 1024) {
                    String format2 = String.format("%.0f KB/s", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1024.0)}, 1));
                    stringBuilder.append(format2);
                } else {
                    stringBuilder.append(speed + " B/s");
                }
            }

            DownloadStatus downloading = DownloadStatus.DOWNLOADING;
            // The percent is shown for downloading and paused tasks only; finished, queued and
            // failed rows omit it.
            if (status == downloading || status == DownloadStatus.PAUSED) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" · ");
                }
                stringBuilder.append(task.progress + "%");
            }

            String subtitle2 = stringBuilder.toString();

            Modifier root = BaseModifier.INSTANCE;
            // The row is clickable only when the task is COMPLETED; for every other status onClick
            // is wired but disabled.
            Modifier container = BottomBar.padding(Clickables.clickable(Size2.fillMaxWidth(root, 1.0F), status == DownloadStatus.COMPLETED, null, onClick, 14), 16, 10);
            Alignment.Vertical iconAlignment = AudioSinkModule.BiasCenter;
            MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_DEFAULT, iconAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolved = ComposeKey.materialize(composer, container);
            NodeFactory constructor = ComposeNodeHolders.constructor;
            // startNode is always paired with createNode on first insertion or useNode on
            // recomposition, and the five updateAndEmit/runEffect calls that follow push measure
            // policy, locals, key hash, layout direction and modifier onto that node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ScopeCoordinate setMeasurePolicy = ComposeNodeHolders.setMeasurePolicy;
            PlaybackUtils.updateAndEmit(columnMeasurePolicy, composer, setMeasurePolicy);
            ScopeCoordinate setDensity = ComposeNodeHolders.setDensity;
            PlaybackUtils.updateAndEmit(composition, composer, setDensity);
            Integer keyHash = compositeKeyHash;
            ScopeCoordinate setCompositeKeyHash = ComposeNodeHolders.setCompositeKeyHash;
            PlaybackUtils.emitIfInserting(composer, keyHash, setCompositeKeyHash);
            NodeApplier applyLayoutDirection = ComposeNodeHolders.applyLayoutDirection;
            PlaybackUtils.runEffect(composer, applyLayoutDirection);
            ScopeCoordinate setModifier = ComposeNodeHolders.setModifier;
            PlaybackUtils.updateAndEmit(modifierResolved, composer, setModifier);
            String thumbnailUrl = task.thumbnailUrl;
            // A blank thumbnail URL is passed as null so drawLabel treats it as having no image
            // instead of trying to load an empty string.
            String image = TextUtil.isBlank(thumbnailUrl) ? null : thumbnailUrl;
            String title = task.title;
            Modifier colorModifier = SizeModifier.withBackground(Size2.size(root, 56), Palette.thumbnailShape);
            MediaKind kind = MediaKind.MOVIE;
            ContentLabel.drawLabel(image, null, title, colorModifier, LabelDefaults.DEFAULT, false, 0L, thumbnailSize, thumbnailSize, kind, composer, 918580224, 98);
            Spacers.spacer(composer, Size2.width(root, 12));
            // The literal weight 1.0 always passes this check; it mirrors the validation that
            // weight() applies to any weight.
            if (!(1.0f > 0.0d)) {
                WeightChecks.reportInvalid("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all width left after the
            // thumbnail and the action buttons.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy rowMeasurePolicy = RowLayoutKt.rowMeasurePolicy(Arrangements.COLUMN_DEFAULT, AudioSinkModule.LinearStart, composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap composition2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolved2 = ComposeKey.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(rowMeasurePolicy, composer, setMeasurePolicy);
            PlaybackUtils.updateAndEmit(composition2, composer, setDensity);
            EventHelpers.updateSetter(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyLayoutDirection);
            PlaybackUtils.updateAndEmit(modifierResolved2, composer, setModifier);
            String docFile = task.title;
            CompositionLocal color = ThemeLocals.LOCAL_COLORS;
            long subject = ((AppColors) composer.consume(color)).onSurface;
            FontWeight f = AnimatedValue.normalWeight;
            TextComposable.Text(docFile, null, subject, InboxUtils.packInt(14), f, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
            Spacers.spacer(composer, Size2.height(root, 2));
            composer.startReplaceableGroup(68344400);
            DownloadStatus downloadStatus = DownloadStatus.PAUSED;
            long subtitleColor;
            // A paused row tints its status line with the caller's statusColor; all other states
            // use the theme's secondary text color.
            if (status == downloadStatus) {
                subtitleColor = statusColor;
            } else {
                subtitleColor = ((AppColors) composer.consume(color)).secondaryText;
            }
            composer.endReplaceGroup();
            TextComposable.Text(subtitle, null, subtitleColor, InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.startReplaceableGroup(68354740);
            // The details line is skipped entirely when empty, for example for a queued task with
            // no size, speed or resolution yet.
            if (!TextUtil.isBlank(subtitle2)) {
                long subject2 = ColorUtils.adjustAlpha(((AppColors) composer.consume(color)).secondaryText, 0.8f, 0.0f, 0.0f, 0.0f, 14);
                TextComposable.Text(subtitle2, null, subject2, InboxUtils.packInt(11), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(68366349);
            // The progress ring is shown for downloading, queued, retrying and paused tasks,
            // matching the "active" group that DownloadsScreen builds.
            if (ArrayUtils.asList(new DownloadStatus[]{downloading, DownloadStatus.QUEUED, DownloadStatus.RETRYING, downloadStatus}).contains(status)) {
                Spacers.spacer(composer, Size2.height(root, 6));
                Modifier progressSize = Size2.size(root, 18);
                long undeterminedBackground = ((AppColors) composer.consume(color)).trackColor;
                float strokeWidth = (float) 2.5;
                composer.startReplaceableGroup(5004770);
                // ($dirty & 14) == 4 means the task parameter changed, so the remembered progress
                // provider is rebuilt around the new task object.
                boolean progressChanged = ($dirty & 14) == 4;
                Object progressValue = composer.rememberedValue();
                if (progressChanged || progressValue == ComposerConstants.EMPTY) {
                    progressValue = new TaskInvoker(24, task);
                    composer.updateRememberedValue(progressValue);
                }
                Function0 progressProvider = (Function0) progressValue;
                composer.endReplaceGroup();
                // Shifting $dirty left by 3 moves statusColor's bit pair into the third parameter
                // slot of determinateProgress.
                ProgressIndicators.determinateProgress(progressProvider, progressSize, statusColor, strokeWidth, undeterminedBackground, 0, 0.0f, composer, ($dirty << 3) & 896 | 3120, 96);
            }
            composer.endReplaceGroup();
            composer.endNode();
            int ordinal3 = status.ordinal();
            // Ordinals 0, 1 and 5 show the primary action, 2 the secondary, and 4 and 6 the danger
            // action, while 3 shows none.
            if (ordinal3 == 0 || ordinal3 == 1) {
                composer.startReplaceableGroup(-2143237363);
                // ($dirty >> 12) & 14 moves onPrimary's change bits (8192/16384) down into the
                // first parameter slot of iconButton, so it can skip when the callback is
                // unchanged.
                MathUtils.iconButton(onPrimary, null, false, null, ActionIcons.primary, composer, (196608 | (($dirty >> 12) & 14)), 30);
                composer.endReplaceGroup();
            } else if (ordinal3 == 2) {
                composer.startReplaceableGroup(-2142871129);
                // onSecondary's bits sit three places higher than onPrimary's, hence the shift of
                // 15 instead of 12.
                MathUtils.iconButton(onSecondary, null, false, null, ActionIcons.secondary, composer, (196608 | (($dirty >> 15) & 14)), 30);
                composer.endReplaceGroup();
            } else if (ordinal3 == 4 || ordinal3 == 6) {
                composer.startReplaceableGroup(-2142474453);
                // onTertiary's bits (524288/1048576) are shifted down by 18 into the first slot.
                MathUtils.iconButton(onTertiary, null, false, null, ActionIcons.danger, composer, (196608 | (($dirty >> 18) & 14)), 30);
                composer.endReplaceGroup();
            } else if (ordinal3 == 5) {
                // This reuses the same group key as the ordinal 0/1 branch, so the slot structure
                // matches when status moves between those ordinals and 5.
                composer.startReplaceableGroup(-2143237363);
                MathUtils.iconButton(onPrimary, null, false, null, ActionIcons.primary, composer, (196608 | (($dirty >> 12) & 14)), 30);
                composer.endReplaceGroup();
            } else {
                // The empty group for the remaining ordinal keeps the button area's group
                // structure present even when no action is shown.
                composer.startReplaceableGroup(-2142133546);
                composer.endReplaceGroup();
            }
            // The overflow button is drawn for every status; its change bits at 33554432/67108864
            // are shifted down by 24.
            MathUtils.iconButton(onOverflow, null, false, null, ActionIcons.neutral, composer, (196608 | (($dirty >> 24) & 14)), 30);
            composer.endNode();
        }
        ScopeUpdateScope composeScope$block = composer.endRestartGroup();
        if (composeScope$block != null) {
            // The restart block captures the original $changed so a scoped recomposition replays
            // the call with the same stability information.
            composeScope$block.updateScope(new SetupInvoker(task, statusColor, error, speed, Func0.of(onPrimary), Func0.of(onSecondary), Func0.of(onTertiary), Func0.of(onClick), Func0.of(onOverflow), $changed));
        }
    }

    /**
     * Hosts the downloads list. It takes the view model from Hilt when none is passed, observes
     * the downloads, sheet and sort-order flows, and keeps three remembered states: a missing-file
     * path, a task pending deletion and the selected tab index. It draws a header row, then either
     * an overall empty message or the tabs plus the selected list.
     */
    public static final void DownloadsScreen(Function0 onBack, DownloadsViewModel dvm, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-1883953298);
        // $default bit 2 marks dvm as defaulted. Its change bits are only computed when a caller
        // supplied it; bit 64 of $changed chooses between an equality check and an instance check.
        int $dirty = $changed | (composer.changedInstance(onBack) ? 4 : 2) | (($default & 2) == 0 && (($changed & 64) == 0 ? composer.changed(dvm) : composer.changedInstance(dvm)) ? 32 : 16);
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the defaults were already resolved on an earlier pass and are still valid, this
            // skips re-resolving them. The dvm bits are cleared so that the stored view model is
            // not treated as changed.
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            } else if (($default & 2) != 0) {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerProvider.current(composer);
                // The view model cannot be created without a store owner, so composition fails
                // fast here with an IllegalStateException rather than later in the provider.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeUiHelpers.createHiltViewModelFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Owners that provide default creation extras pass them through; otherwise empty
                // extras are used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel vm = ViewModelLookup.getViewModel(DownloadsViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                dvm = (DownloadsViewModel) vm;
                // -113 is ~0x70, so this clears dvm's three change bits after the default view
                // model has been looked up.
                $dirty &= -113;
            }
            composer.endDefaults();
            State downloads = StreamfreeUtilKt.observeState(dvm.downloads, composer);
            State sheetTask = StreamfreeUtilKt.observeState(dvm.sheetOpen, composer);
            State sortOrder = StreamfreeUtilKt.observeState(dvm.sortOrder, composer);
            long accent = TabColors.selectedColor(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1849434622);
            Object f = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // On first composition each state is created empty: missingSaveDir and deleteTarget
            // start at null and selectedTab at 0, the first tab.
            if (f == empty) {
                f = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(f);
            }
            MutableState missingSaveDir = (MutableState) f;
            Object g = EventHelpers.rememberedInGroup(1849434622, composer, false);
            if (g == empty) {
                g = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(g);
            }
            MutableState deleteTarget = (MutableState) g;
            Object h = EventHelpers.rememberedInGroup(1849434622, composer, false);
            if (h == empty) {
                h = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(h);
            }
            MutableState selectedTab = (MutableState) h;
            composer.endReplaceGroup();
            // Back presses are routed to onBack; its change bits are shifted left by 3 into
            // backHandler's second parameter slot.
            BottomBar.backHandler(false, onBack, composer, ($dirty << 3) & 112, 1);
            composer.startReplaceableGroup(1997134658);
            // A non-null missingSaveDir opens the missing-file dialog. OnActionClicked confirms
            // through the view model, and StateReset clears the state back to null, which closes
            // the dialog on the next recomposition.
            if ((String) missingSaveDir.getValue() != null) {
                String title = StringResources.stringResource(R.string.download_file_missing_title, composer);
                String body = StringResources.stringResource(R.string.download_file_missing_body, composer);
                String btnLabel = StringResources.stringResource(R.string.download_remove, composer);
                composer.startReplaceableGroup(-1633490746);
                // The view model counts as changed when its bits say so, or when they are
                // uncertain and an instance check reports a new object; either way the confirm
                // callback is rebuilt around the current view model.
                boolean vmChanged = ($dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(dvm) || ($dirty & 0x30) == 32;
                Object confirmValue = composer.rememberedValue();
                if (vmChanged || confirmValue == empty) {
                    confirmValue = new OnActionClicked(dvm, 20, missingSaveDir);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = EventHelpers.rememberedInGroup(5004770, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateReset(14, missingSaveDir);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                showConfirmDialog(title, body, btnLabel, onConfirm, onDismiss, composer, 24576);
            }
            composer.endReplaceGroup();
            // A non-null deleteTarget opens the delete dialog with the task title formatted into
            // the body text.
            DownloadTask deleteTaskObj = (DownloadTask) deleteTarget.getValue();
            composer.startReplaceableGroup(1997151283);
            if (deleteTaskObj != null) {
                String deleteTitle = StringResources.stringResource(R.string.download_delete_title, composer);
                String deleteBody = StringResources.stringResourceFormatted(R.string.download_delete_body, new Object[]{deleteTaskObj.title}, composer);
                String deleteLabel = StringResources.stringResource(R.string.download_delete, composer);
                composer.startReplaceableGroup(-1746271574);
                // The confirm callback is also rebuilt when the target task changes, so confirming
                // always deletes the task currently shown in the dialog.
                boolean deleteChanged = (($dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(dvm) || ($dirty & 0x30) == 32) | composer.changed(deleteTaskObj);
                Object confirmValue = composer.rememberedValue();
                if (deleteChanged || confirmValue == empty) {
                    // DeleteConfirm receives deleteTarget as well as the task, so confirming can
                    // also clear the target and close the dialog.
                    confirmValue = new DeleteConfirm(dvm, deleteTaskObj, deleteTarget, 7);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm2 = (Function0) confirmValue;
                Object dismissValue = EventHelpers.rememberedInGroup(5004770, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateReset(15, deleteTarget);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss2 = (Function0) dismissValue;
                composer.endReplaceGroup();
                showConfirmDialog(deleteTitle, deleteBody, deleteLabel, onConfirm2, onDismiss2, composer, 24576);
            }
            composer.endReplaceGroup();
            Modifier root = BaseModifier.INSTANCE;
            Modifier fullSize = Size2.fillMaxSize(root, 1.0f);
            CompositionLocal color = ThemeLocals.LOCAL_COLORS;
            Modifier screenModifier = ComposeKey.toModifierChain(BackgroundModifier.withBackgroundColor(fullSize, ((AppColors) composer.consume(color)).surface, ComposeFlowUtils.emptyBuffer));
            MeasurePolicy columnMeasurePolicyA = RowLayoutKt.rowMeasurePolicy(Arrangements.COLUMN_DEFAULT, AudioSinkModule.LinearStart, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolved = ComposeKey.materialize(composer, screenModifier);
            NodeFactory constructor = ComposeNodeHolders.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ScopeCoordinate setMeasurePolicy = ComposeNodeHolders.setMeasurePolicy;
            PlaybackUtils.updateAndEmit(columnMeasurePolicyA, composer, setMeasurePolicy);
            ScopeCoordinate setDensity = ComposeNodeHolders.setDensity;
            PlaybackUtils.updateAndEmit(composition, composer, setDensity);
            Integer keyHash = compositeKeyHash;
            ScopeCoordinate setCompositeKeyHash = ComposeNodeHolders.setCompositeKeyHash;
            PlaybackUtils.emitIfInserting(composer, keyHash, setCompositeKeyHash);
            NodeApplier applyLayoutDirection = ComposeNodeHolders.applyLayoutDirection;
            PlaybackUtils.runEffect(composer, applyLayoutDirection);
            ScopeCoordinate setModifier = ComposeNodeHolders.setModifier;
            PlaybackUtils.updateAndEmit(modifierResolved, composer, setModifier);
            Modifier headerWidth = Size2.fillMaxWidth(root, 1.0f);
            float headerPadding = 4;
            Modifier headerModifier = BottomBar.padding(headerWidth, headerPadding, headerPadding);
            Alignment.Vertical centerVertically = AudioSinkModule.BiasCenter;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_DEFAULT, centerVertically, composer, 48);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap composition2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolved2 = ComposeKey.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(rowMeasurePolicy, composer, setMeasurePolicy);
            PlaybackUtils.updateAndEmit(composition2, composer, setDensity);
            EventHelpers.updateSetter(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyLayoutDirection);
            PlaybackUtils.updateAndEmit(modifierResolved2, composer, setModifier);
            // The back button reuses onBack's bit pair directly, since it sits in the same first
            // slot.
            MathUtils.iconButton(onBack, null, false, null, ActionIcons.navigation, composer, (($dirty & 14) | 196608), 30);
            String title2 = StringResources.stringResource(R.string.downloads_title, composer);
            FontFamily currentFontFamily = AppFontFamilies.currentFontFamily(composer);
            long packInt = InboxUtils.packInt(22);
            FontWeight f2 = AnimatedValue.boldWeight;
            TextComposable.Text(title2, null, ((AppColors) composer.consume(color)).onSurface, packInt, f2, currentFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            composer.endNode();
            // One pass per group over the current list builds three filtered copies in the list's
            // own order. Statuses outside all three sets appear in no tab.
            Iterable tasks = (Iterable) (List) downloads.getValue();
            ArrayList activeTasks = new ArrayList<>();
            for (Object item : tasks) {
                DownloadTask it = (DownloadTask) item;
                if (ArrayUtils.asList(new DownloadStatus[]{DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED, DownloadStatus.RETRYING, DownloadStatus.PAUSED}).contains(it.status)) {
                    activeTasks.add(item);
                }
            }
            Iterable tasks2 = (Iterable) (List) downloads.getValue();
            ArrayList completedTasks = new ArrayList<>();
            for (Object item : tasks2) {
                DownloadTask it2 = (DownloadTask) item;
                if (it2.status == DownloadStatus.COMPLETED) {
                    completedTasks.add(item);
                }
            }
            Iterable tasks3 = (Iterable) (List) downloads.getValue();
            ArrayList failedTasks = new ArrayList<>();
            for (Object item : tasks3) {
                DownloadTask it3 = (DownloadTask) item;
                if (ArrayUtils.asList(new DownloadStatus[]{DownloadStatus.ERROR, DownloadStatus.CANCELLED}).contains(it3.status)) {
                    failedTasks.add(item);
                }
            }
            // An empty download list shows the empty message with a hint and no tabs; the tab bar
            // appears only once any task exists.
            if (((List) downloads.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-2036077849);
                Surface2.emptyMessage(StringResources.stringResource(R.string.downloads_empty, composer), null, StringResources.stringResource(R.string.downloads_empty_hint, composer), composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2035825075);
                // Each label is a string resource followed by its count, for example a label with
                // 3 active tasks ends in " (3)".
                List arrayList = ArrayUtils.asList(new String[]{StringResources.stringResource(R.string.downloads_section_active, composer) + " (" + activeTasks.size() + ")", StringResources.stringResource(R.string.downloads_section_completed, composer) + " (" + completedTasks.size() + ")", StringResources.stringResource(R.string.downloads_section_failed, composer) + " (" + failedTasks.size() + ")"});
                int selectedIndex = ((Number) selectedTab.getValue()).intValue();
                composer.startReplaceableGroup(5004770);
                Object selectValue = composer.rememberedValue();
                // The select handler is remembered once because it only writes selectedTab, which
                // never changes identity.
                if (selectValue == empty) {
                    selectValue = new TabSelectHandler(21, selectedTab);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                SegmentedTabs(arrayList, selectedIndex, onSelect, null, composer, 384);
                int intValue = ((Number) selectedTab.getValue()).intValue();
                ArrayList activeList = activeTasks;
                // Index 1 selects completed tasks and 2 failed tasks; 0 and any other value fall
                // back to the active list.
                if (intValue != 1) {
                    if (intValue == 2) {
                        activeList = failedTasks;
                    }
                } else {
                    activeList = completedTasks;
                }

                // An empty selected tab shows the empty message without the hint, unlike the
                // overall empty state above.
                if (activeList.isEmpty()) {
                    composer.startReplaceableGroup(-2035217816);
                    Surface2.emptyMessage(StringResources.stringResource(R.string.downloads_empty, composer), null, null, composer, 0, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-2035082532);
                    Modifier listModifier = Size2.fillMaxSize(root, 1.0f);
                    // Only the bottom padding of 32 is set; the trailing argument marks the other
                    // three sides as defaulted.
                    PaddingValues contentPadding = BottomBar.paddingValues(0.0f, 0.0f, 0.0f, 32, 7);
                    composer.startReplaceableGroup(-1224400529);
                    // The list content is rebuilt whenever the chosen list object, accent color,
                    // observed states, view model or context changes, so its item callbacks always
                    // see the current values.
                    boolean keysChanged = composer.changedInstance(activeList) | composer.changed(accent) | composer.changed(sheetTask) | composer.changed(sortOrder);
                    boolean vmChanged = ($dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(dvm) || ($dirty & 0x30) == 32;
                    boolean callbacksChanged = keysChanged | vmChanged | composer.changedInstance(context);
                    Object callbacksValue = composer.rememberedValue();
                    if (callbacksChanged || callbacksValue == empty) {
                        callbacksValue = new DownloadsListCallbacks(activeList, accent, dvm, context, sheetTask, sortOrder, missingSaveDir, deleteTarget);
                        composer.updateRememberedValue(callbacksValue);
                    }
                    Function1 listContent = (Function1) callbacksValue;
                    composer.endReplaceGroup();
                    Surface2.lazyList(listModifier, null, contentPadding, null, null, null, false, null, listContent, composer, 390, 506);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        }

        ScopeUpdateScope composeScope$block = composer.endRestartGroup();
        if (composeScope$block != null) {
            composeScope$block.updateScope(new DownloadsScreenBlock(onBack, dvm, $changed, $default));
        }
    }

    /**
     * Draws a horizontal bar of equal-width tabs, one per label. The tab at index selected is
     * highlighted, and clicking a tab passes its index to onSelect. Highlight color and scale are
     * animated as the selection moves.
     */
    public static final void SegmentedTabs(List labels, int selected, Function1 onSelect, Modifier modifier, Composer composer, int $changed) {
        Shape rectangle = ComposeFlowUtils.emptyBuffer;
        composer.startRestartGroup(893063741);
        int j = (($changed & 6) == 0 ? (composer.changedInstance(labels) ? 4 : 2) | $changed : $changed) | (composer.changed(selected) ? 32 : 16);
        // The modifier slot is ORed with 3072, so it is always treated as static and never forces
        // this row to recompose.
        int j3 = ((($changed & 384) == 0) ? j | (composer.changedInstance(onSelect) ? 256 : 128) : j) | 3072;
        Modifier finalModifierStorage;
        // 0x493 keeps the change bits of labels, selected and onSelect plus bit 0; 1170 means none
        // of them changed.
        if ((j3 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipping, the caller's modifier is passed to the restart block; after a full
            // run the base modifier is passed instead.
            finalModifierStorage = modifier;
        } else {
            long trackColor = TabColors.selectedColor(composer);
            Modifier root = BaseModifier.INSTANCE;
            Modifier outer = Size2.fillMaxWidth(root, 1.0f);
            float gap = 4;
            // The bar gets 16 horizontal and 4 vertical outer padding, clips to the track shape,
            // takes the track color at 55% alpha, and then 4 inner padding on all sides.
            Modifier baseModifier = BottomBar.paddingAll(BackgroundModifier.withBackgroundColor(withBackground(BottomBar.padding(outer, 16, gap), Palette.trackShape), ColorUtils.adjustAlpha(((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).trackColor, 0.55f, 0.0f, 0.0f, 0.0f, 14), rectangle), gap);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), AudioSinkModule.BiasStart, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolved = ComposeKey.materialize(composer, baseModifier);
            NodeFactory constructor = ComposeNodeHolders.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(measurePolicy, composer, ComposeNodeHolders.setMeasurePolicy);
            PlaybackUtils.updateAndEmit(composition, composer, ComposeNodeHolders.setDensity);
            PlaybackUtils.emitIfInserting(composer, compositeKeyHash, ComposeNodeHolders.setCompositeKeyHash);
            PlaybackUtils.runEffect(composer, ComposeNodeHolders.applyLayoutDirection);
            PlaybackUtils.updateAndEmit(modifierResolved, composer, ComposeNodeHolders.setModifier);
            composer.startReplaceableGroup(1180167484);
            int tabIndex = 0;
            for (Object o2 : labels) {
                int nextIndex = tabIndex + 1;
                // tabIndex only goes negative after int overflow past Integer.MAX_VALUE labels,
                // where the loop stops instead of wrapping.
                if (tabIndex < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) o2;
                boolean z = selected == tabIndex;
                long bgTarget = z ? trackColor : ColorUtils.transparent;
                FiniteAnimationSpec defaultSpec = NavTransitions.defaultSpec;
                Easing defaultEasing = MotionTokens.defaultEasing;
                // The background fades over a 180 ms decelerating tween toward the accent for the
                // selected tab and toward transparent for the others.
                State background = ColorAnimations.animateColor(bgTarget, MotionTokens.decelerateTween(180), "segBg", composer, 384, 8);
                // The selected tab animates to full scale and unselected tabs to 0.98, which
                // shrinks them slightly.
                State scale = FloatAnimations.animateFloat(z ? 1.0f : 0.98f, NavTransitions.defaultSpec, "segScale", composer, 3120, 20);
                if (!(1.0f > 0.0d)) {
                    WeightChecks.reportInvalid("invalid weight; must be greater than zero");
                }
                LayoutWeightElement scaleModifier = new LayoutWeightElement(1.0f, true);
                composer.startReplaceableGroup(5004770);
                boolean scaleChanged = composer.changed(scale);
                Object scaleValue = composer.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                if (scaleChanged || scaleValue == empty) {
                    // The scale is read inside a graphics-layer block, so animation frames change
                    // the layer without recomposing the tab.
                    scaleValue = new AnimatedScaleProvider(scale, 5);
                    composer.updateRememberedValue(scaleValue);
                }
                Function1 scaleBlock = (Function1) scaleValue;
                composer.endReplaceGroup();
                Modifier chipBackgroundModifier = BackgroundModifier.withBackgroundColor(withBackground(Surface2.graphicsLayerBlock(scaleModifier, scaleBlock), Palette.chipShape), ColorAnimations.valueOf(background), rectangle);
                composer.startReplaceableGroup(-1633490746);
                // The click handler is rebuilt when onSelect changes or when a tab's index
                // changes, so each tab reports its own current position.
                boolean clickChanged = (j3 & 896) == 256 | composer.changed(tabIndex);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new SegmentClick(tabIndex, 6, onSelect);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onTabClick = (Function0) clickValue;
                composer.endReplaceGroup();
                // The tab is clickable after clipping and background, and the content inside gets
                // 6 horizontal and 10 vertical padding.
                Modifier horizontalPadding = BottomBar.padding(Clickables.clickable(chipBackgroundModifier, false, null, onTabClick, 15), 6, 10);
                MeasurePolicy alignCenterMeasurePolicy = BoxLayouts.boxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                int innerCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerComposition = composer.getCurrentCompositionLocalMap();
                Modifier innerModifierResolved = ComposeKey.materialize(composer, horizontalPadding);
                NodeFactory innerConstructor = ComposeNodeHolders.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(innerConstructor);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(alignCenterMeasurePolicy, composer, ComposeNodeHolders.setMeasurePolicy);
                PlaybackUtils.updateAndEmit(innerComposition, composer, ComposeNodeHolders.setDensity);
                PlaybackUtils.emitIfInserting(composer, innerCompositeKeyHash, ComposeNodeHolders.setCompositeKeyHash);
                PlaybackUtils.runEffect(composer, ComposeNodeHolders.applyLayoutDirection);
                PlaybackUtils.updateAndEmit(innerModifierResolved, composer, ComposeNodeHolders.setModifier);
                long textColor;
                if (z) {
                    composer.startReplaceableGroup(-392636286);
                    textColor = ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).selectedText;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-392547781);
                    textColor = ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText;
                    composer.endReplaceGroup();
                }
                FontWeight fontWeight = z ? AnimatedValue.boldWeight : AnimatedValue.mediumWeight;
                // The selected label is bold in the selected text color; the others are medium
                // weight in secondary text color.
                TextComposable.Text(label, null, textColor, InboxUtils.packInt(13), fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
                composer.endNode();
                tabIndex = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            finalModifierStorage = root;
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SegmentedTabsBlock(selected, $changed, 2, labels, onSelect, finalModifierStorage));
        }
    }

    /**
     * Creates a paragraph with no span styles and no placeholders: it measures the intrinsics
     * first, then lays them out within constraints and maxLines.
     */
    public static Paragraph createParagraph(String text, TextStyle style, long constraints, Density density, FontFamily.Resolver fontResolver, int maxLines, int $default) {
        List emptyList;
        return TextParagraphs.create(TextParagraphs.intrinsics(text, style, emptyList = CollectionsKt.emptyList(), emptyList, fontResolver, density), maxLines, 1, constraints);
    }

    /**
     * Forwards to ScaffoldHost, which takes an extra middle parameter, so the change bits have to
     * be remapped for the callee.
     */
    public static final void ScaffoldHostEntry(Modifier modifier, Function2 content, Composer composer, int $changed) {
        composer.startRestartGroup(2064964257);
        int flags;
        if (($changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }

        // shouldExecute runs the body unless both the modifier and content pairs are unchanged;
        // flags & 1 still forces a run when set.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // flags & 14 passes modifier's pair through unchanged, 48 marks the middle slot as
            // static, and << 3 moves content's pair from slot 2 (bits 16/32) to slot 3 (bits
            // 128/256).
            SizeModifier.ScaffoldHost(modifier, content, composer, ((flags << 3) & 896) | (flags & 14 | 48));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope finalScope = composer.endRestartGroup();
        if (finalScope != null) {
            finalScope.updateScope(new RecomposeBlock(modifier, content, $changed, 0));
        }
    }

    /**
     * Provides a ToolbarHost to its descendants through ActionModeProvider.localHost and composes
     * SelectionScaffoldContent inside that scope. The selection state is shared with the content
     * and is cleared by the host's dismiss callback.
     */
    public static final void ScaffoldHost(Modifier modifier, Function2 content, Composer composer, int $changed) {
        composer.startRestartGroup(771959668);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The middle parameter is always null here, so this check can only record it as an
            // unchanged instance.
            $dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }

        // 147 keeps the three slots' lower change bits plus bit 0; 146 means all three are
        // unchanged.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Object it$iv = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (it$iv == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState it$iv1 = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(it$iv1);
                it$iv = it$iv1;
            }
            MutableState selectionState = (MutableState) it$iv;

            Object it$iv2 = composer.rememberedValue();
            if (it$iv2 == empty) {
                // The dismiss callback resets selectionState, so dismissing the host clears the
                // selection seen by the content.
                it$iv2 = new StateReset(0, selectionState);
                composer.updateRememberedValue(it$iv2);
            }
            // The callback is remembered once, so rememberWindowHost gets the same instance every
            // time and its host depends only on the current view.
            ToolbarHost host = SizeModifier.rememberWindowHost((Function0) it$iv2, composer, 0);

            LocalProviders.provideAll(ActionModeProvider.localHost.provide(host), ComposableLambdas.composableLambda(-291176396, new SelectionScaffoldContent(modifier, selectionState, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope finalScope2 = composer.endRestartGroup();
        if (finalScope2 != null) {
            finalScope2.updateScope(new RecomposeBlock(modifier, content, $changed, 1));
        }
    }

    /**
     * Writes a 'pssh' box in the layout parsePsshAtom expects: version 1 with key IDs when keyIds
     * is non-null, otherwise version 0. Passing null data produces an empty payload.
     */
    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        int length;
        if (data != null) {
            length = data.length;
        } else {
            length = 0;
        }
        // 32 covers the size, type, version word, system UUID and data size fields. Each key adds
        // 16 bytes, plus one 4-byte count. For example, 2 keys and 10 data bytes give 10 + 32 + 36
        // = 78.
        length += 32;
        if (keyIds != null) {
            length += keyIds.length * 16 + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // The declared size is the whole buffer, which is the check parsePsshAtom makes first.
        buffer.putInt(length);
        // 'pssh' box type
        buffer.putInt(1886614376);
        // version 1 when key IDs are present, otherwise version 0
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            // A non-null but empty keyIds array still writes version 1 and a count of 0.
            buffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        } else {
            // A null or empty payload writes a zero size, so the box is exactly 32 bytes (or 36
            // with an empty key list).
            buffer.putInt(0);
        }
        return buffer.array();
    }

    /**
     * Returns a capacity that holds expectedSize entries without resizing at a 0.75 load factor.
     * For example, 10 gives ceil(13.33) = 14 and 2 gives 3.
     */
    public static int mapCapacity(int expectedSize) {
        // Small sizes get one spare slot; a negative size is passed to checkNonNegative, which
        // rejects it.
        if (expectedSize < 3) {
            ArgChecks.checkNonNegative(expectedSize, "expectedSize");
            return expectedSize + 1;
        }
        // At 2^30 and above the division would overflow an int, so the size is clamped to
        // Integer.MAX_VALUE.
        if (expectedSize < 1073741824) {
            return (int) Math.ceil(expectedSize / 0.75);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Clips the content to the given shape through a graphics layer; the last argument picks which
     * layer parameters take their defaults.
     */
    public static final Modifier withBackground(Modifier el, Shape brush) {
        return Surface2.graphicsLayer(el, 0.0f, 0.0f, 0.0f, 0.0f, brush, 518143);
    }

    /**
     * Same graphics layer as withBackground, but with no shape, so it adds a layer without
     * clipping to a custom outline.
     */
    public static final Modifier withNoBackground(Modifier el) {
        return Surface2.graphicsLayer(el, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    /**
     * Joins the chunks queued by readFully into one array of totalLength bytes, taking them in the
     * order they were added. Chunks may be longer than the bytes actually read.
     */
    public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            // An empty queue produces an empty array; readFully never passes one, since it queues
            // a chunk before any read.
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        // When all data fits in the first chunk and fills it exactly, that chunk is returned
        // without copying.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // copyOf keeps the first chunk's bytes and zero-fills the rest. Each later chunk then
        // fills the next gap up to remaining, so a partly filled final chunk contributes only its
        // used part.
        byte[] result = Arrays.copyOf(first, totalLength);
        int copied;
        for (; remaining > 0; remaining -= copied) {
            byte[] next = (byte[]) buffers.remove();
            copied = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, copied);
        }
        return result;
    }

    /**
     * Widens an int[] into a new long[] element by element, returns a long[] as the same instance,
     * and returns null for any other type.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null first argument equals only a null
     * second.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Compares as maps by entry sets, so maps of different classes with the same mappings are
     * equal; anything that is not a Map is unequal.
     */
    public static boolean mapEquals(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Picks a single width for text layout and returns new constraints with that width as their
     * second argument and the incoming max height. Width is unbounded when text neither wraps nor
     * uses overflow modes 2, 4 or 5, or when the incoming width is unbounded.
     */
    public static final long textConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsUtil.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        // If min and max width differ, the width is ceil(maxIntrinsicWidth) clamped into that
        // range. For example, min 0, max 300 and intrinsic 120.4 give 121. Equal min and max keep
        // that fixed width.
        return ConstraintsFactory.create(0, ConstraintsUtil.minWidth(constraints) != maxWidth ? UiHelpers.coerceIn(MathUtil.ceilToInt(maxIntrinsicWidth), ConstraintsUtil.minWidth(constraints), maxWidth) : maxWidth, 0, ConstraintsUtil.maxHeight(constraints));
    }

    /**
     * Uses binary units: GB with two decimals from 2^30 bytes, MB with one decimal from 2^20, and
     * otherwise whole KB. For example, 5242880 gives "5.0 MB", 1536 gives "1 KB" and 500 gives "0
     * KB".
     */
    public static final String formatBytes(long bytes) {
        double size = bytes;
        double gb = size / 1.073741824E9d;
        double mb = size / 1048576.0d;

        if (gb >= 1.0d) {
            // String.format without a locale uses the default one, so the decimal separator
            // follows the device setting.
            String format = String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(gb)}, 1));
            return format;
        }
        if (mb >= 1.0d) {
            String format2 = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(mb)}, 1));
            return format2;
        }
        // Integer division drops the remainder, so sizes under 1024 bytes show as "0 KB" and
        // negative counts round toward zero.
        return bytes / 1024 + " KB";
    }

    public static final Modifier withNoFocus(Modifier el) {
        // Appends a shared focus modifier from FocusModifiers after the existing chain.
        return el.then(FocusModifiers.noFocus);
    }

    public static final Modifier withOptionalClickable(Modifier el, final boolean enabled, MutableInteractionSource interactionSource) {
        // When disabled, the chain is extended with the empty modifier, which leaves it unchanged.
        return el.then(enabled ? new InteractionElement(interactionSource) : BaseModifier.INSTANCE);
    }

    public static Modifier withDefaultClickable(Modifier el, MutableInteractionSource interactionSource, int $changed) {
        // Bit 2 of $changed marks the interaction source as defaulted and drops it to null; the
        // element is always enabled.
        return withOptionalClickable(el, true, ($changed & 2) != 0 ? null : interactionSource);
    }

    /**
     * Builds the 24x24 filled school icon on its first call and caches it in schoolIconCache.
     * Later calls return the cached vector without rebuilding it.
     */
    public static final ImageVector getSchoolIcon() {
        ImageVector cached = SizeModifier.schoolIconCache;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidFill fill = new SolidFill(ColorUtils.black);
        PathBuilder path = new PathBuilder();
        // First subpath: the lower band from (5,13.18) down to the point at (12,21) and back up to
        // (19,17.18), closed along the inner edge through (12,17).
        path.moveTo(5.0F, 13.18F);
        path.verticalLineToRelative(4.0F);
        path.lineTo(12.0F, 21.0F);
        path.lineToRelative(7.0F, -3.82F);
        path.verticalLineToRelative(-4.0F);
        path.lineTo(12.0F, 17.0F);
        path.lineToRelative(-7.0F, -3.82F);
        path.close();
        // Second subpath: the upper diamond from (12,3) to (1,9) and (12,15), plus the vertical
        // strip at x 21 to 23 running down to y 17.
        path.moveTo(12.0F, 3.0F);
        path.lineTo(1.0F, 9.0F);
        path.lineToRelative(11.0F, 6.0F);
        path.lineToRelative(9.0F, -4.91F);
        path.verticalLineTo(17.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(9.0F);
        path.lineTo(12.0F, 3.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill);
        // The assignment stores the built icon and returns it in one step, so the cache is set
        // before the first caller gets the vector.
        return SizeModifier.schoolIconCache = builder.build();
    }

    /**
     * Posts handleFailure to the main looper so it runs on the UI thread whatever thread reports
     * the failure; a new Handler is created for each call.
     */
    public void postOnMainThread(int status) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> handleFailure(status);
        mainHandler.post(runnable);
    }

    /**
     * Implemented by subclasses; no caller of it appears in this class.
     */
    public abstract void handleTypeface(Typeface typeface);

    /**
     * Called on the main thread with the status given to postOnMainThread.
     */
    public abstract void handleFailure(int reason);

    /**
     * Implemented by subclasses; no caller of it appears in this class.
     */
    public abstract void deliverTypeface(Typeface typeface);

    /**
     * Implemented by subclasses; no caller of it appears in this class.
     */
    public abstract void deliverFailure(int reason);

    /** Modifier.clip(shape). */
    /** clip(shape), under the name the update cards call. */
    public static Modifier size(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return clip(modifier, shape);
    }

    /**
     * Delegates to the Compose clip modifier, so content drawn outside the shape is cut off.
     */
    public static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Modifier.focusable(enabled = true, interactionSource) (mask bit 2 leaves the source at null). */
    public static Modifier focusable(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source, int mask) {
        return androidx.compose.foundation.FocusableKt.focusable(modifier, true, (mask & 2) != 0 ? null : source);
    }

    /** Modifier.focusGroup() (the tutorial chooser's screen, StaffScreenKt.ChoiceTutorial). */
    public static androidx.compose.ui.Modifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }
}
