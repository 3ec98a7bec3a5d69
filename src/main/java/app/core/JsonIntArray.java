/*
 * Wraps an int array so it can be written into a JSONObject. writeTo reads an existing JSONArray
 * under a key, or starts a new one, appends each value in order and puts the array back under a
 * key. Both key strings are built from byte arrays that are first run through decode, a
 * switch-driven loop that rewrites its data argument in place using bytes of its key argument.
 * equals and hashCode work element by element through Arrays, so two wrappers over equal contents
 * match.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonIntArray implements JsonWriter2 {
    /**
     * Stored without a copy; later changes to the caller's array show up in writeTo, equals and
     * hashCode.
     */
    public final int[] values;

    public JsonIntArray(int[] values) {
        byte[] unusedBytes = {};
        decode(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        this.values = values;
    }

    /** Decodes the obfuscated bytes of {@code data} in place with {@code key}. */
    public static void decode(byte[] data, byte[] key) {
        // Runs as a state machine: each pass remaps state through bit mixing and the switch picks
        // a case, which sets the next state. One case binds buffer and keyBuf and resets offset,
        // one rewrites data four bytes at a time, others handle the length modulo 4 leftover bytes
        // and write to keyBuf, so key is modified too. The word and tail cases index keyBuf with
        // positions of buffer, so key must be at least as long as data or an array index exception
        // is thrown.
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state; its mixed value decides which case runs first.
        int state = -1003175592;
        int remaining = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // These lines only turn the current state into a switch selector; nothing here touches
            // the arrays.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemaining = 0 - remaining;
                        double value = keyBuf[IntMixer.combine(length & 2 | IntBlend.blend(negRemaining, length), negRemaining * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                // Setup case: binds keyBuf and buffer to the arguments and starts offset at 0
                // before choosing whether any whole four-byte word is present.
                case -1486048729:
                    {
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                // Reads and overwrites one byte of keyBuf at index buffer.length - tailIndex, so
                // the key array is left changed after the call.
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[keyIndex];
                        int bufferLength = buffer.length;
                        byte other = keyBuf[(negTail | bufferLength) - (0x45569591 & ~negTail & bufferLength) + ((negTail | 0x45569591) & bufferLength)];
                        keyBuf[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Word case: offset is always a multiple of 4 here, so the index arithmetic below
                // reduces to offset+3, offset+2 and offset+1.
                case 256719606:
                    {
                        // ~offset & 3 is 3 when offset is a multiple of 4, so topIndex is offset +
                        // 3; for offset 8 it is 11.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBuf[topIndex];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int afterTwo = offset + 2;
                        int midIndex = afterTwo - (offset & 2);
                        int keyMid = keyBuf[midIndex] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = IntMerge.merge(keyMidShifted, keyHigh, 1, -1 - keyMidShifted | -1 - keyHigh);
                        // (-1 - offset) | -2 equals -1 - (offset & 1), so for an even offset
                        // lowIndex is offset + 1.
                        int lowIndex = afterTwo + (-1 - offset | 0xfffffffe);
                        int keyLow = keyBuf[lowIndex] & 0xff;
                        int keyLowShifted = keyLow * (~keyLow & 0x100);
                        int keyPartial = keyLowShifted - 1 - (~keyUpper | keyLowShifted);
                        int keyBase = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyBase | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyBase));
                        byte dataTop = buffer[topIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataMid = buffer[midIndex] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x10000);
                        int dataLow = buffer[lowIndex] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataBase = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        int keyRotated = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataStep1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataStep2 = (dataStep1 ^ ~dataMidShifted) + (dataStep1 | dataMidShifted) * 2 + 1;
                        int dataStep3 = (dataStep2 ^ dataBase) + (dataStep2 & dataBase) * 2;
                        int dataWord = (dataStep3 | dataLowShifted) - (0x8249843b & ~dataLowShifted & dataStep3) + ((dataLowShifted | 0x8249843b) & dataStep3);
                        // keyWord and dataWord are each assembled from four bytes, keyBuf and
                        // buffer read at the same positions, before being combined into one 32-bit
                        // result.
                        int result = IntFold.fold(keyRotated | dataWord, keyRotated, dataWord);
                        // The result goes back lowest byte first: bits 0-7 at offset, 8-15 at
                        // offset+1, 16-23 at offset+2, 24-31 at offset+3.
                        buffer[offset] = (byte) result;
                        buffer[lowIndex] = (byte) (result >>> 8);
                        buffer[midIndex] = (byte) (result >>> 16);
                        buffer[topIndex] = (byte) (result >>> 24);
                        // (a ^ 4) + 2 * (a & 4) equals a + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long position = offset;
                        // (a | b) * 2 - (a ^ b) equals a + b, so limit is length minus length % 4;
                        // for a 10-byte buffer words stop at offset 8 and two bytes remain.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                // Counts the bytes left after the whole words and branches on whether there are
                // none.
                case 1429728656:
                    {
                        remaining = buffer.length % 4;
                        long rest = remaining;
                        long one = 1;
                        int below = 1 & (rest < one ? -1 : rest == one ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Tail case: the three index expressions each reduce to buffer.length - tailIndex,
                // so the read from buffer, the read from keyBuf and the write all hit that one
                // position.
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(tail ^ bufferLength) - (~bufferLength & tail) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBuf[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so remaining becomes one less than the position
                        // just handled.
                        remaining = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        long two = 2;
                        int below = 1 & (tailValue < two ? -1 : tailValue == two ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Unmatched selectors fall through to the reset below, which sets state back to
                // 935800592 for the next pass.
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /**
     * Appends to whatever array the object already holds under the read key, so calling this twice
     * on one object puts the values in twice.
     */
    @Override
    public final void writeTo(JSONObject json) throws JSONException {
        byte[] unusedBytes = {};
        decode(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        byte[] readKeyBytes = {};
        decode(readKeyBytes, new byte[]{});
        JSONArray array = json.optJSONArray(new String(readKeyBytes, charset).intern());
        // A missing or non-array entry yields null, and a fresh array is started instead.
        if (array == null) {
            array = new JSONArray();
        }
        for (int i : this.values) {
            array.put(i);
        }
        byte[] writeKeyBytes = {};
        decode(writeKeyBytes, new byte[]{});
        Charset charset1 = StandardCharsets.UTF_8;
        // put replaces any existing entry under this key with the array.
        json.put(new String(writeKeyBytes, charset1).intern(), array);
    }

    /**
     * Only another JsonIntArray matches; null gives a null class and so false.
     */
    @Override
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        Class<?> cls = arg != null ? arg.getClass() : null;
        if (!JsonIntArray.class.equals(cls)) {
            return false;
        }
        return Arrays.equals(this.values, ((JsonIntArray) arg).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
