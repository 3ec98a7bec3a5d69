/*
 * Returns a lazily created shared value as a String after running a loop driven by an integer
 * state. lazyValue wraps a LazyInitializer, and decodeString reads it once on entry. The loop's
 * cases rework the encoded array in place from the key array, four bytes per pass plus the
 * trailing bytes. The case that returns builds a UTF-8 string from that same array as the message
 * for a null check on the value.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class StringTable {
    /**
     * Created once at class load; Lazies.create decides when LazyInitializer(8) runs.
     */
    public static final SafeLazy lazyValue = Lazies.create(new LazyInitializer(8));

    public static String decodeString() {
        // Fetched up front. The loop never reassigns it and only changes the bytes used for the
        // null-check message.
        Object value = StringTable.lazyValue.getValue();
        byte[] encoded = {-63, 49, 97, 102, -81, 77, 52, 28, 73, 55, -115, 36, -24};
        byte[] key = {-113, -124, -1, 72, -73, 81, 43, -110, 74, 73, -115, 35, -63};
        byte[] keyBuffer = null;
        int state = 1180709023;
        int remainder = 0;
        int index = 0;
        int tailIndex = 0;
        byte[] dataBuffer = null;
        // State machine: each pass derives the next branch from the current state value
        while (true) {
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskMath.combine(shifted, flipped, 1, -1 - shifted | -1 - flipped);
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Each pass first sets state to one fixed value. A case that assigns state overrides
            // it, and a case that breaks out of the switch instead gets the value assigned after
            // the switch.
            state = 1565752577;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBuffer.length;
                        // offset equals remainder, so the index below is (length & ~r) * 2 -
                        // (length ^ r), which equals length - r: the first trailing byte after the
                        // whole four-byte words.
                        int offset = 0 - (0 - remainder);
                        double d = (byte) keyBuffer[(length & ~offset) * 2 - (length ^ offset)];
                        int nonNegative;
                        // Any comparison with NaN is false, so this ternary always yields 1 and
                        // nonNegative is always 1.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        } else {
                            nonNegative = 1;
                        }
                        if (nonNegative == 0) {
                            state = 1621215041;
                        }
                        if (nonNegative == 0) {
                            state = -1164716566;
                        }
                        // tailIndex records how many trailing bytes remain for the single-byte
                        // cases.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Starting from index 0, this gives 3, and for index 4 it gives 7: the top
                        // byte of the current four-byte group. byte2Index below gives index + 2
                        // the same way.
                        int byte3Index = index - 1 - (index | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[byte3Index];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = index + 3 + (-1 - index | 0xfffffffd);
                        int keyByte2 = keyBuffer[byte2Index] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int byte1Index = SharedUtils.foldBits(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        int keyByte1 = keyBuffer[byte1Index] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuffer[index] & 0xff;
                        // Four key bytes are packed into one 32-bit word, and the matching data
                        // bytes are then packed the same way.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) dataBuffer[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuffer[byte2Index] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = dataBuffer[byte1Index] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = MaskMath.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(dataBuffer[index] & 0xff) | dataPartial);
                        double d = keyWord;
                        // The NaN comparison again yields 1, and 1 >>> 31 is 0, so keyWord is
                        // shifted by zero.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The combined word is written back low byte first into the same four
                        // positions it was read from.
                        dataBuffer[index] = (byte) result;
                        dataBuffer[byte1Index] = (byte) (result >>> 8);
                        dataBuffer[byte2Index] = (byte) (result >>> 16);
                        dataBuffer[byte3Index] = (byte) (result >>> 24);
                        // (index ^ 4) + (index & 4) * 2 equals index + 4, stepping through groups
                        // 0, 4, 8 and so on.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = dataBuffer.length;
                        int tail = LengthMath.tailOf(dataBuffer.length);
                        long position = index;
                        // By the same identity as above, limit is length minus tail, and the word
                        // pass repeats while index is below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes past the last whole word; for the 13-byte
                        // array here it is 1. A remainder of 0 sets the next state and continues;
                        // otherwise the switch exits.
                        remainder = dataBuffer.length % 4;
                        long count = remainder;
                        long threshold = 1;
                        int below = (count < threshold ? -1 : count == threshold ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuffer.length;
                        int negatedTail = 0 - tailIndex;
                        int target = IndexMath.merge(length & 2 | PairMath.blend(negatedTail, length), negatedTail * 3);
                        byte current = keyBuffer[target];
                        int sourceLength = dataBuffer.length;
                        int restored = 0 - negatedTail;
                        int combined = restored | sourceLength;
                        byte other = keyBuffer[QuadMath.reduce(restored, 2, combined, sourceLength ^ restored ^ combined)];
                        // (a ^ b) + 2 * (a & b) equals a + b, so two key bytes are added and the
                        // sum is truncated to a byte.
                        keyBuffer[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        continue;
                    }
                case 373627814:
                    {
                        // Reads the encoded array as it stands now. Since dataBuffer is the same
                        // array, any in-place changes above are what the string is built from.
                        Charset charset = StandardCharsets.UTF_8;
                        NullChecks.checkValue(value, new String(encoded, charset).intern());
                        // The cast throws ClassCastException if the lazy value is not a String.
                        return (String) value;
                    }
                case 975213712:
                    {
                        int length = dataBuffer.length;
                        int negatedTail = 0 - tailIndex;
                        int readLength = dataBuffer.length;
                        int inverted = ~negatedTail;
                        byte dataByte = dataBuffer[(readLength | negatedTail) - (inverted & 0xd8e528c6 & readLength)
                                + ((negatedTail | 0xd8e528c6) & readLength)];
                        int keyLength = dataBuffer.length;
                        byte keyByte = keyBuffer[(keyLength ^ inverted) + (keyLength | negatedTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each trailing data byte is XORed
                        // with a key byte.
                        dataBuffer[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~t + 2t equals t - 1, so remainder drops by one. When tailIndex is below
                        // 2 the next state is set and the loop continues; otherwise the switch
                        // exits.
                        remainder = ~tailIndex + tailIndex * 2;
                        long count = tailIndex;
                        long threshold = 2;
                        int below = (count < threshold ? -1 : count == threshold ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    // The buffers point at the local arrays rather than copies, so writes through
                    // dataBuffer change encoded.
                    keyBuffer = key;
                    dataBuffer = encoded;
                    index = 0;
                    state = 1910359311;
                    continue;
                default:
                    state = 1621215041;
                    continue;
            }
            state = -1138188205;
        }
    }
}
