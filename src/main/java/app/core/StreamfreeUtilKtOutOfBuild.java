// Members of StreamfreeUtilKt left out of the build: decode and hasPermission (hidden-string
// code on the obfuscator's arithmetic helpers); nothing on the app's start path calls them.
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
 * Holds two static helpers on top of StreamfreeUtilKt. decode rewrites a byte array in place
 * against a key array: each loop pass turns the state word into a switch value, runs one step and
 * sets the next state. The steps are setup, a four-byte word loop and a loop over the one to three
 * tail bytes. hasPermission uses decode to build the messages for its two non-null checks, then
 * reports whether MathUtils.checkPermission returns 0.
 */
abstract class StreamfreeUtilKtOutOfBuild extends StreamfreeUtilKt {

    // Decodes data in place with the given key bytes
    public static void decode(byte[] data, byte[] key) {
        // out is later set to this same array, so every write to out changes the caller's data.
        // keyBytes is likewise the caller's key, and one tail step writes into it as well.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // keyBytes and out stay null until the setup step assigns them, so any step that uses them
        // must run after setup.
        int state = 1180709023;
        byte[] out = null;
        // The only way out of this loop is the case that returns. Every other step either sets
        // state and continues, or breaks to the reassignment at the bottom.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitOps.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int next = 1565752577;
            // The state is preset here, so any step that does not set it, and the default case, go
            // on from this value.
            state = 1621215041;
            // The value is derived from state alone, so each state value picks a fixed step.
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = out.length;
                        int negated = 0 - (0 - remainder);
                        // (length & ~r) * 2 - (length ^ r) reduces to length - r. For example,
                        // with 10 bytes and remainder 2 it reads keyBytes[8], the first tail
                        // position.
                        double value = (byte) keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                        int sign;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            sign = 0;
                        } else {
                            sign = 1;
                        }
                        if (sign == 0) {
                            next = 1621215041;
                        }
                        if (sign != 0) {
                            state = next;
                        } else {
                            state = -1164716566;
                        }
                        // tail holds the count of tail bytes still to process. The tail steps
                        // below index from out.length - tail.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, this gives offset + 3. For
                        // example, offset 8: 8 - 1 - (8 | 0xfffffffc) = 8 - 1 - (-4) = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For offset 8: 8 + 3 + (~8 | 0xfffffffd) = 8 + 3 + (-1) = 10, the third
                        // byte of the group.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((0xb46b5cf6 | ~keyByte2Bits | keyTopBits) - (keyByte2Bits & 0xb46b5cf6 | keyTopBits));
                        int index1 = Units.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Key bytes at offset, index1, index2 and index3 are packed into one int,
                        // with the byte at offset lowest and the byte at index3 highest.
                        int keyWord = (~keyByte0 & keyByte1Bits + keyHigh - (keyByte1Bits & keyHigh)) + keyByte0;
                        byte outTop = (byte) out[index3];
                        int outTopBits = (outTop & 0x1000000) * (outTop | 0x1000000) + (0xfeffffff & outTop) * (~outTop & 0x1000000);
                        int outByte2 = out[index2] & 0xff;
                        int outByte2Bits = outByte2 * (~outByte2 & 0x10000);
                        int outHigh = ~((outTopBits | (~outByte2Bits | 0xaf2f3113)) - (outByte2Bits & 0xaf2f3113 | outTopBits));
                        int outByte1 = out[index1] & 0xff;
                        int outByte1Bits = outByte1 * (~outByte1 & 0x100);
                        int outMix = BitOps.combine(outByte1Bits, outHigh, 1, -1 - outByte1Bits | -1 - outHigh);
                        // The output bytes at the same four positions are packed the same way, so
                        // the combination below works on whole little-endian words.
                        int outWord = outMix - 1 - (~(out[offset] & 0xff) | outMix);
                        double value = keyWord;
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int keyMix = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the word is the shifted key word
                        // XORed with the current output word.
                        int word = keyMix + outWord - (keyMix & outWord) * 2;
                        // The result is written back low byte first, mirroring how the output word
                        // was packed.
                        out[offset] = (byte) word;
                        out[index1] = (byte) (word >>> 8);
                        out[index2] = (byte) (word >>> 16);
                        out[index3] = (byte) (word >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4. For example, 8 becomes 12 and 4
                        // becomes 8, moving to the next group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = out.length;
                        int lengthAdjust = HttpUtils.adjust(out.length);
                        long position = offset;
                        // This reduces to length - lengthAdjust. The word step repeats while
                        // offset is below it.
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        // The compare-then-shift idiom yields 1 only when the comparison gives -1,
                        // meaning position < limit. The same idiom appears in the later steps.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // With no tail bytes (remainder 0), the check below fails and the step
                        // breaks to the bottom state. With one or more tail bytes, it goes on to
                        // state 986083301.
                        remainder = out.length % 4;
                        long rest = remainder;
                        long one = 1;
                        int below = (rest < one ? -1 : rest == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int target = IndexMath.add(length & 2 | MaskMath.mask(negTail, length), negTail * 3);
                        byte current = keyBytes[target];
                        int lengthForKey = out.length;
                        int posTail = 0 - negTail;
                        int merged = posTail | lengthForKey;
                        byte other = keyBytes[OffsetMath.offset(posTail, 2, merged, lengthForKey ^ posTail ^ merged)];
                        // (a ^ b) + 2 * (a & b) equals a + b, so the key byte at target becomes
                        // the sum of two key bytes, wrapping at 256. This changes the caller's key
                        // array.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only return from decode. By then out, which is data, holds the result.
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int lengthForRead = out.length;
                        int inverted = ~negTail;
                        // This index reduces to out.length - tail. For example, with 10 bytes and
                        // tail 2 it reads out[8].
                        byte value = out[(lengthForRead | negTail) - (0xd8e528c6 & inverted & lengthForRead)
                                + ((negTail | 0xd8e528c6) & lengthForRead)];
                        int lengthForKey = out.length;
                        // (L ^ ~n) + (L | n) * 2 + 1 also reduces to L + n, which is out.length -
                        // tail. The key must therefore reach that index.
                        byte keyValue = keyBytes[(lengthForKey ^ inverted) + (lengthForKey | negTail) * 2 + 1];
                        // The byte arithmetic k - v + 2 * (~k & v) equals k ^ v, so the tail byte
                        // is XORed with the key byte at the same position.
                        out[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyValue - (byte) value)
                                + (byte) ((byte) 2 * (byte) (~keyValue & value)));
                        // ~t + 2t equals t - 1. When tail is below 2, this was the last tail byte
                        // and the step moves to state 986083301; otherwise it breaks and loops
                        // again.
                        remainder = ~tail + tail * 2;
                        long current = tail;
                        long two = 2;
                        int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        // The expression reduces to length - length % 4. When that is 0 (under
                        // four bytes), the word step is skipped; otherwise processing starts at
                        // offset 0.
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        out = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only by a break, from the steps that end a phase.
            state = -1138188205;
        }
    }

    /**
     * context and permission are checked first; a null fails Checks.checkNotNull with a message
     * that decode produces from an empty array. The result is true only when
     * MathUtils.checkPermission returns 0 for the pair.
     */
    public static final boolean hasPermission(Context context, String permission) {
        byte[] contextName = {};
        decode(contextName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkNotNull(context, new String(contextName, charset).intern());
        byte[] permissionName = {};
        decode(permissionName, new byte[]{});
        Checks.checkNotNull(permission, new String(permissionName, charset).intern());
        return MathUtils.checkPermission(context, permission) == 0;
    }
}
