package app.core;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import com.velranix.app.core.cache.StreamfreeConfigCacheDao_Impl;
import com.velranix.app.core.cache.StreamfreeStreamsCacheDao_Impl;
import com.velranix.app.core.security.SigningCert;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.Arrays;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

/**
 * Unrelated one-argument lambdas keyed by variant; each case casts the argument to its own type
 * and fails on any other.
 */
public final class MixedLambdaAction implements Function1 {
    public final int variant;

    public MixedLambdaAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Cases 0, 14 and 16 are identical: all four directions go to Default.
                PlayerListener playerListener = (PlayerListener) obj;
                NullChecks.checkParameter(playerListener, "$this$focusProperties");
                FocusRequesterTarget target = FocusRequesterTarget.Default;
                playerListener.setX(target);
                playerListener.setDown(target);
                playerListener.setLeft(target);
                playerListener.setRight(target);
                return unit;
            }
            case 1: {
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                CategoryKeyProperty[] categoryKeyPropertyArr = SemanticsKeys.PROPERTIES;
                semanticsBuilder.set(SemanticsActions.DEFAULT_ACTION, unit);
                return unit;
            }
            case 2: {
                Offset offset = (Offset) obj;
                long j = offset.packedValue;
                // An unspecified offset maps to UnspecifiedOffset.VALUE.
                if ((9223372034707292159L & j) != 9205357640488583168L) {
                    // High 32 bits hold x and low 32 bits y, as raw float bits.
                    return new FloatPair(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
                }
                return UnspecifiedOffset.VALUE;
            }
            case 3: {
                FloatPair floatPair = (FloatPair) obj;
                float x = floatPair.x;
                float y = floatPair.y;
                // Inverse of case 2; masking y stops a negative bit pattern such as -1.0f from
                // sign-extending over x.
                long j2 = ((long) Float.floatToRawIntBits(x)) << 32;
                long j3 = 4294967295L & ((long) Float.floatToRawIntBits(y));
                return new Offset(j3 | j2);
            }
            case 4:
                NullChecks.checkParameter(obj, "it");
                KeyHolder.INSTANCE.getClass();
                // nextInt gives 0 to 2147418111, so the result spans 65536 to Integer.MAX_VALUE
                // and never overflows.
                return Integer.valueOf(KeyHolder.randomProvider.random().nextInt(2147418112) + 65536);
            case 5:
                // True only for null.
                if (obj == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 6:
                return SigningCert.formatByte((Byte) obj);
            case 7: {
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) obj;
                MixedLambdaAction callback = SnapshotCallbacks.DEFAULT;
                return unit;
            }
            // Cases 8 to 10 pop back to splash, removing it too through cases 11 to 13.
            case 8:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(11));
                return unit;
            case 9:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(12));
                return unit;
            case 10:
                ((NavOptionsBuilder) obj).popUpTo("splash", new MixedLambdaAction(13));
                return unit;
            case 11:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 12:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 13:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 14: {
                PlayerListener playerListener2 = (PlayerListener) obj;
                NullChecks.checkParameter(playerListener2, "$this$focusProperties");
                FocusRequesterTarget target = FocusRequesterTarget.Default;
                playerListener2.setX(target);
                playerListener2.setDown(target);
                playerListener2.setLeft(target);
                playerListener2.setRight(target);
                return unit;
            }
            case 15: {
                NullChecks.checkParameter((CompositionScope) obj, "$this$item");
                long span = SpanMath.packSpan(CompositionScope.LINE_SPAN);
                return new ItemSpan(span);
            }
            case 16: {
                PlayerListener playerListener3 = (PlayerListener) obj;
                NullChecks.checkParameter(playerListener3, "$this$focusProperties");
                FocusRequesterTarget target = FocusRequesterTarget.Default;
                playerListener3.setX(target);
                playerListener3.setDown(target);
                playerListener3.setLeft(target);
                playerListener3.setRight(target);
                return unit;
            }
            case 17: {
                LayerScope layerScope = (LayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                // Cases 17 to 19 are alike, turning clipping off.
                layerScope.setClip(false);
                return unit;
            }
            case 18: {
                LayerScope layerScope = (LayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                layerScope.setClip(false);
                return unit;
            }
            case 19: {
                LayerScope layerScope = (LayerScope) obj;
                NullChecks.checkParameter(layerScope, "$this$graphicsLayer");
                layerScope.setClip(false);
                return unit;
            }
            case 20:
                return StreamfreeConfigCacheDao_Impl.queryConfig((SQLiteConnection) obj);
            case 21:
                return StreamfreeConfigCacheDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 22: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                // Unboxing throws on a null byte; the value itself is unused.
                b.byteValue();
                // Two lowercase hex digits; negative bytes wrap, so -1 gives "ff" and 10 gives
                // "0a".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 23: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 24: {
                StreamfreeStreamDto streamfreeStreamDto = (StreamfreeStreamDto) obj;
                NullChecks.checkParameter(streamfreeStreamDto, "stream");
                // Five fields joined by ':' in this order; reordering changes every key produced.
                return streamfreeStreamDto.getStreamKey() + ":" + streamfreeStreamDto.getMatchTimestamp() + ":" + streamfreeStreamDto.getViewers() + ":" + streamfreeStreamDto.getName() + ":" + streamfreeStreamDto.isInjected();
            }
            case 25:
                return StreamfreeStreamsCacheDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 26: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27: {
                StateHolder stateHolder = (StateHolder) obj;
                return unit;
            }
            // Only throws on null; the value is ignored.
            case 28:
                ((Float) obj).getClass();
                return unit;
            default: {
                // Finds the start of the code point before the cursor.
                TextEditBuffer textBuffer = (TextEditBuffer) obj;
                String text = textBuffer.content.text;
                long selection = textBuffer.selection;
                int rangeDefault = TextRanges.DEFAULT;
                // The low 32 bits of selection are taken as the cursor end.
                int end = (int) (selection & 0xffffffffL);
                int i = -1;
                // A cursor at 0 has nothing before it, so null is returned.
                if (end > 0) {
                    BoundaryFinder finder = TextBoundaries.current();
                    if (finder == null) {
                        if (end > 0) {
                            i = Character.offsetByCodePoints(text, end, -1);
                        }
                    } else {
                        // The finder's boundary wins; a negative one falls back to stepping back
                        // one code point, as when no finder exists.
                        int boundary = finder.previousBoundary(text, end - 1);
                        if (boundary >= 0) {
                            i = boundary;
                        } else if (end > 0) {
                            i = Character.offsetByCodePoints(text, end, -1);
                        }
                    }
                }
                if (i == -1) {
                    return null;
                }
                // Deletes end minus i characters before the cursor and none after; end 5 with a
                // surrogate pair at 3 and 4 deletes 2.
                return new DeleteSurroundingTextEdit((int) (textBuffer.selection & 0xffffffffL) - i, 0);
            }
        }
    }
}
