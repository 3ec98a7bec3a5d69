/*
 * Builds a fixed list of seven interned strings, each produced by running decodeString over its
 * byte array at class load. load runs a timed task through EventBuffer.invokeTimed and records the
 * returned CheckResult under a decoded name. It then logs a decoded text if the result asks for a
 * report, and hands a decoded message to the dispatcher if the result did not succeed.
 * decodeString rewrites its data array in place, combining it with the key; it also changes the
 * key array, so callers must not reuse a key expecting it unchanged.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ConfigLoader extends BaseLoader {
    /**
     * Filled once in the static initializer, in slot order 0 to 6.
     */
    public static final List ENTRIES;

    static {
        // Every slot repeats the same order: decode the bytes in place, then build a UTF-8 String
        // from the rewritten array, then intern it. Building the String before decoding would
        // capture the bytes unchanged.
        String[] names = new String[7];
        byte[] entry0 = {};
        decodeString(entry0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        names[0] = new String(entry0, charset).intern();
        byte[] entry1 = {};
        decodeString(entry1, new byte[]{});
        names[1] = new String(entry1, charset).intern();
        byte[] entry2 = {};
        decodeString(entry2, new byte[]{});
        names[2] = new String(entry2, charset).intern();
        byte[] entry3 = {};
        decodeString(entry3, new byte[]{});
        names[3] = new String(entry3, charset).intern();
        byte[] entry4 = {};
        decodeString(entry4, new byte[]{});
        names[4] = new String(entry4, charset).intern();
        byte[] entry5 = {};
        decodeString(entry5, new byte[]{});
        names[5] = new String(entry5, charset).intern();
        byte[] entry6 = {};
        decodeString(entry6, new byte[]{});
        names[6] = new String(entry6, charset).intern();
        ENTRIES = ArrayUtils.listOf(names);
    }

    public ConfigLoader(TrackController trackController, EventDispatcher playerManager) {
        super(trackController, playerManager);
    }

    @Override
    public final void load(Context context) {
        byte[] header = {};
        decodeString(header, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(header, charset).intern();
        // The FutureWrapper receives this loader, the int 3 and the context. Every step below
        // depends on the CheckResult that invokeTimed returns.
        CheckResult result = EventBuffer.invokeTimed(new FutureWrapper(this, 3, context));
        byte[] label = {};
        BaseLoader.decode(label, new byte[]{});
        new String(label, charset).intern();
        EventDispatcher eventDispatcher = this.dispatcher;
        int mode = LoaderFlags.mode;
        byte[] name = {};
        BaseLoader.decode(name, new byte[]{});
        // The result is recorded before either check, so it is recorded whether or not it
        // succeeded.
        record(new String(name, charset).intern(), result);
        // The report check and the failure check are independent, so one result can both log a
        // message and send an event.
        if (result.needsReport()) {
            byte[] message = {};
            BaseLoader.decode(message, new byte[]{});
            String text = new String(message, charset).intern();
            logMessage(text);
        }
        if (!result.succeeded) {
            byte[] message = {};
            BaseLoader.decode(message, new byte[]{});
            // A failed result reaches the dispatcher with null as the first argument and a decoded
            // message as the second.
            eventDispatcher.handleEvent(null, new String(message, charset).intern());
        }
    }

    // Decodes data in place with the given key; the flow is driven by a scrambled state value.
    public static void decodeString(byte[] data, byte[] key) {
        // Works as a loop over integer states. Each pass turns state into a case label through
        // fixed arithmetic, and the chosen case sets the state for the next pass. Changing any
        // state constant or case label breaks the path between cases. source and target point to
        // the same array as data, so all writes land in the caller's array.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = OpaqueSum.compute(shifted, masked, 1, -1 - shifted | -1 - masked);
            // (a ^ c) + 2 * (a & c) equals a + c, so this adds a constant. The same identity
            // appears in several later steps.
            int scrambled = (blended ^ 0xf3f8baed) + (blended & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Both are reset at the start of every pass. A case that neither sets state and
            // continues, nor returns, ends at the break, where state is fixed to one value.
            state = 1621215041;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int tailPos = 0 - (0 - remainder);
                        // The key byte read is at length - remainder, because 2 * (a & ~b) - (a ^
                        // b) equals a - b.
                        double probe = (byte) keyBytes[(length & ~tailPos) * 2 - (length ^ tailPos)];
                        int flag;
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            // tailIndex takes the current remainder so the tail-byte step knows
                            // which byte from the end to process.
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, this is offset + 3, and index2
                        // below is offset + 2. Example: offset 8 gives 8 - 1 - (-4) = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[index2] & 0xff;
                        // A masked byte never has bit 16 set, so the mask term is always 0x10000
                        // and the product is a left shift. Example: 0x12 becomes 0x120000. The
                        // same holds for bit 8 in keySecondBits and dataSecondBits.
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyThirdBits | keyHighBits) - (keyThirdBits & 0xb46b5cf6 | keyHighBits));
                        int index1 = OpaqueIndex.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[index1] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = (~keyFirst & keySecondBits + keyUpper - (keySecondBits & keyUpper)) + keyFirst;
                        byte dataHigh = (byte) target[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataThird = target[index2] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataThirdBits | 0xaf2f3113)) - (dataThirdBits & 0xaf2f3113 | dataHighBits));
                        int dataSecond = target[index1] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = OpaqueSum.compute(dataSecondBits, dataUpper, 1, -1 - dataSecondBits | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double probe = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. 1 >>> 31 is
                        // 0, so the key word is shifted by zero bits.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the
                        // salted key word.
                        int word = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        // The result is written back lowest byte first, at offset, then the next
                        // three indexes take bits 8, 16 and 24.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // By the add identity this is offset + 4. Examples: 8 gives 12 + 0, and 4
                        // gives 0 + 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = BlockTail.of(target.length);
                        long position = offset;
                        // Equals length - tail by the same identity. The block step repeats while
                        // offset is below this limit.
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
                        // The count of bytes left after the last whole 4-byte block; zero leads
                        // directly to state 986083301.
                        remainder = target.length % 4;
                        long rem = remainder;
                        long one = 1;
                        int below = (rem < one ? -1 : rem == one ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int position = OpaqueAdd.compute(length & 2 | OpaqueOr.compute(negTail, length), negTail * 3);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        int tail = 0 - negTail;
                        int combined = tail | length1;
                        byte other = keyBytes[OpaqueMix.compute(tail, 2, combined, length1 ^ tail ^ combined)];
                        // Writes the sum of two key bytes back into the key, by the add identity,
                        // so the caller's key array changes.
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only exit from the loop.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int length1 = target.length;
                        int notNegTail = ~negTail;
                        byte current = target[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
                        // Replaces the byte at length - tailIndex: (a | b) * 2 - (a ^ b) equals a
                        // + b. The new value is keyByte ^ current, since a - b + 2 * (~a & b)
                        // equals a ^ b.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // ~x + 2 * x equals x - 1. Example: tailIndex 3 leaves remainder 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long index = tailIndex;
                        long two = 2;
                        int below = (index < two ? -1 : index == two ? 0 : 1) >>> 31 & 1;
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
                        int tail = 0 - (0 - data.length % 4);
                        // length & ~tail minus ~length & tail equals length - length % 4. Zero
                        // whole blocks takes the first branch. Example: length 3 gives 0, and
                        // length 10 gives 8.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Setup for all later cases: bind the key, point target at the data array
                        // and start at offset 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }
}
