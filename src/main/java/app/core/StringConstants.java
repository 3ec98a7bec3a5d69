/*
 * Builds six public string tables once, during class initialization, by passing each entry's byte
 * array and key array to decode, which transforms the bytes in place with decodeBytes and turns
 * them into an interned UTF-8 string. decodeBytes is a loop over a single int state. On each pass
 * it derives a switch label from the state, and the chosen case does one step and sets the next
 * state. Its steps XOR whole 4-byte little-endian words of the data with words built from the key.
 * They then handle the trailing bytes one at a time, changing key bytes as well as data bytes.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * String tables that are decoded once, when the class is initialized.
 */
public abstract class StringConstants {

    /**
     * Passed to new String in decode so that decoded bytes are read as UTF-8 whatever the platform
     * default charset is.
     */
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    // Decoded string tables, populated in <clinit>
    public static final String[] stringTableF60; // 60 entries
    /**
     * The tables are final, so the static initializer must assign each one exactly once; the array
     * elements themselves can still be written by any code that can see the field.
     */
    public static final String[] stringTableE12; // 12 entries
    public static final String[] stringTableD16; // 16 entries
    public static final String[] stringTableC6;  // 6 entries
    public static final String[] stringTableB3;  // 3 entries
    public static final String[] stringTableA3;  // 3 entries

    /**
     * Decodes the given data in place with the given key. The control flow
     * is flattened into a state machine driven by {@code state}.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // These locals live outside the loop because the switch cases share them across passes;
        // buffer and keyBytes stay null until the case that reads data.length assigns them.
        byte[] input = data;
        byte[] keyBytes = null;
        // The starting state; each pass maps the state to a case label, so this value picks the
        // first case to run.
        int state = 1516727821;
        // Count of trailing bytes still to handle; the tail cases address the byte at
        // buffer.length - tailCount.
        int tailCount = 0;
        // Start of the current 4-byte word, advanced by 4 per word step so it stays a multiple of
        // 4, which the index arithmetic in the word case depends on.
        int offset = 0;
        int remainder = 0;
        byte[] buffer = null;
        while (true) {
            // The two products equal state << 24: when bit 24 of state is set the first term alone
            // gives it, otherwise the second term does.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = InboxUtils.addAndSubtract(0x26cc2060 & ~stateMix & stateHigh, stateHigh, stateMix, (stateMix | 0x26cc2060) & stateHigh);
            // Equals mixed + 0x264c5215 with int wraparound, since a ^ b plus twice a & b is a +
            // b.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Reset before dispatch so that a case which sets no state keeps this value; the
            // statement after the switch sets the same value after a break or the default.
            state = -365117735;
            // flag starts at 1 on every pass, and a case clears it to choose its other next state.
            int flag = 1;
            // ~s + 2 * (s | 1) is s + 1 for even s and s - 1 for odd s, that is s ^ 1, and the sum
            // is then XORed with the constant; a state that maps to no label falls to default.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        // keyIndex reduces to length - tailCount, because a ^ b plus twice a & b
                        // is a + b and negTail is -tailCount.
                        int keyIndex = (length ^ negTail) + (length & negTail) * 2;
                        byte keyByte = keyBytes[keyIndex];
                        int bufferLength = buffer.length;
                        int tail = 0 - negTail;
                        int combined = tail | bufferLength;
                        byte otherByte = keyBytes[IndexArithmetic.combine(tail, 2, combined, bufferLength ^ tail ^ combined)];
                        // 2 * (o | k) - (o ^ k) equals o + k, so the key byte at length -
                        // tailCount becomes its byte-wrapped sum with otherByte, and this write
                        // lands in the caller's key array.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (otherByte | keyByte)) - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes after the last whole word; when it is 0 this case sets
                        // its own next state instead of leaving the default one.
                        remainder = buffer.length % 4;
                        long current = remainder;
                        long limit = 1;
                        // The ternary yields -1, 0 or 1 like Long.compare, and >>> 31 & 1 keeps
                        // only the sign bit, so the test holds exactly when current < limit.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index3 = InboxUtils.addAndSubtract(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte byte3 = (byte) keyBytes[index3];
                        // Same shift identity as for the state: part3 is byte3 << 24, built from
                        // the sign-extended byte.
                        int part3 = (byte3 & 0x1000000) * (byte3 | 0x1000000) + (byte3 & 0xfeffffff) * (~byte3 & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // With offset a multiple of 4, offset | 0xfffffffd is -3, so index2 is
                        // offset + 2, e.g. 7 - (-3) = 10 for offset 8; index1 below is offset + 1
                        // for the same reason.
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int byte2 = keyBytes[index2] & 0xff;
                        // byte2 is in 0..255, so ~byte2 always has bit 16 set and part2 is byte2
                        // << 16; part1 below is byte1 << 8 likewise.
                        int part2 = byte2 * (~byte2 & 0x10000);
                        int keyHigh = BitArithmetic.merge(part2, part3, 1, -1 - part2 | -1 - part3);
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int byte1 = keyBytes[index1] & 0xff;
                        int part1 = byte1 * (~byte1 & 0x100);
                        // part1 - 1 - (~keyHigh | part1) reduces to keyHigh | part1.
                        int keyMid = part1 - 1 - (~keyHigh | part1);
                        int byte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitArithmetic.merge(keyMid, byte0, 1, -1 - keyMid | -1 - byte0);
                        byte dataByte3 = (byte) buffer[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataPart3) + dataPart3;
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        // The masked subtractions in dataMid and dataWord reduce to plain ORs, and
                        // dataHigh is dataPart3 | byte2 << 16, so dataWord is the little-endian
                        // word with buffer[offset] as its low byte.
                        int dataMid = ~((~dataPart1 | 0x3652d953 | dataHigh) - (dataPart1 & 0x3652d953 | dataHigh));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | dataByte0) - (dataMid & 0x557285b4 | dataByte0));
                        double keyWordDouble = keyWord;
                        // No value compares less than or equal to NaN, so the ternary yields 1, 1
                        // >>> 31 is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so result is the data word XORed with
                        // the adjusted key word.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back low byte first, so each byte returns to the position it was
                        // read from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = offset;
                        long limit = BoundArithmetic.offset(length & 2 | MaskArithmetic.select(negRemainder, length), negRemainder * 3);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        // While offset is below the limit the word case is chosen again; otherwise
                        // the state becomes the one the setup case uses for data with no whole
                        // word.
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only return in the loop, so decodeBytes ends here or by an exception.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + 2 * (a | b) + 1 simplifies to a + b, here length - length %
                        // 4, so flag is cleared when the data holds fewer than 4 bytes; 2 bytes,
                        // for example, give 2 - 2 = 0.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        // Data with a whole word goes to the state that runs the word case;
                        // shorter data skips straight to the state the word case moves to when it
                        // finishes.
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBytes and buffer alias the caller's arrays, so every write goes into
                        // data and key directly, and offset starts at the first word.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        int tail = 0 - negTail;
                        int bufferLength = buffer.length;
                        // Both indices reduce to length - tailCount, since 2 * (a | b) - (a ^ b)
                        // and (a ^ b) + 2 * (a & b) are each a + b with b = -tailCount.
                        byte dataByte = buffer[(bufferLength | negTail) * 2 - (bufferLength ^ negTail)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // (a ^ b) - 2 * (~a & b) is a - b, again length - tailCount, and (k - d) +
                        // 2 * (~k & d) is k ^ d, so the data byte is XORed with the key byte at
                        // the same index; 6 bytes with tailCount 2 touch index 4.
                        buffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        remainder = RemainderArithmetic.reduce(tailCount, 3, ~tailCount * 2);
                        long current = tailCount;
                        long limit = 2;
                        // When tailCount is below 2 this case picks its own next state instead of
                        // the default one.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder, the first byte after the last
                        // whole word, e.g. 4 for a 6-byte buffer.
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailCount starts at the trailing-byte count so the tail cases address
                        // bytes from that position onward.
                        tailCount = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * The caller's data array is changed by decodeBytes before the String is built, and intern()
     * makes equal decoded strings from different entries share one instance.
     */
    private static String decode(byte[] data, byte[] key) {
        decodeBytes(data, key);
        return new String(data, UTF_8).intern();
    }

    static {
        // The first six decoded strings are not stored
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});
        decode(new byte[]{}, new byte[]{});

        // stringTableA3 — 3 entries
        stringTableA3 = new String[3];
        // Each entry gets fresh data and key arrays because decodeBytes writes into both; reusing
        // an array would hand already-transformed bytes to the next call.
        stringTableA3[0] = decode(new byte[]{-125, 85}, new byte[]{});
        stringTableA3[1] = decode(new byte[]{}, new byte[]{});
        stringTableA3[2] = decode(new byte[]{}, new byte[]{});

        // stringTableB3 — 3 entries
        stringTableB3 = new String[3];
        // No entry reads another entry or table, so the order in which the tables are filled does
        // not change any result.
        stringTableB3[0] = decode(new byte[]{}, new byte[]{});
        stringTableB3[1] = decode(new byte[]{}, new byte[]{});
        stringTableB3[2] = decode(new byte[]{}, new byte[]{});

        // stringTableC6 — 6 entries
        stringTableC6 = new String[6];
        stringTableC6[0] = decode(new byte[]{}, new byte[]{});
        stringTableC6[1] = decode(new byte[]{}, new byte[]{});
        stringTableC6[2] = decode(new byte[]{}, new byte[]{});
        stringTableC6[3] = decode(new byte[]{}, new byte[]{});
        stringTableC6[4] = decode(new byte[]{}, new byte[]{});
        stringTableC6[5] = decode(new byte[]{}, new byte[]{});

        // stringTableD16 — 16 entries
        stringTableD16 = new String[16];
        stringTableD16[0] = decode(new byte[]{}, new byte[]{});
        stringTableD16[1] = decode(new byte[]{}, new byte[]{});
        stringTableD16[2] = decode(new byte[]{}, new byte[]{});
        stringTableD16[3] = decode(new byte[]{}, new byte[]{});
        stringTableD16[4] = decode(new byte[]{}, new byte[]{});
        stringTableD16[5] = decode(new byte[]{}, new byte[]{});
        stringTableD16[6] = decode(new byte[]{}, new byte[]{});
        stringTableD16[7] = decode(new byte[]{}, new byte[]{});
        stringTableD16[8] = decode(new byte[]{}, new byte[]{});
        stringTableD16[9] = decode(new byte[]{}, new byte[]{});
        stringTableD16[10] = decode(new byte[]{}, new byte[]{});
        stringTableD16[11] = decode(new byte[]{}, new byte[]{});
        stringTableD16[12] = decode(new byte[]{}, new byte[]{});
        stringTableD16[13] = decode(new byte[]{}, new byte[]{});
        stringTableD16[14] = decode(new byte[]{}, new byte[]{});
        stringTableD16[15] = decode(new byte[]{}, new byte[]{});

        // stringTableE12 — 12 entries
        stringTableE12 = new String[12];
        stringTableE12[0] = decode(new byte[]{}, new byte[]{});
        stringTableE12[1] = decode(new byte[]{}, new byte[]{});
        stringTableE12[2] = decode(new byte[]{}, new byte[]{});
        stringTableE12[3] = decode(new byte[]{}, new byte[]{});
        stringTableE12[4] = decode(new byte[]{}, new byte[]{});
        stringTableE12[5] = decode(new byte[]{}, new byte[]{});
        stringTableE12[6] = decode(new byte[]{}, new byte[]{});
        stringTableE12[7] = decode(new byte[]{}, new byte[]{});
        stringTableE12[8] = decode(new byte[]{}, new byte[]{});
        stringTableE12[9] = decode(new byte[]{}, new byte[]{});
        stringTableE12[10] = decode(new byte[]{}, new byte[]{});
        stringTableE12[11] = decode(new byte[]{-116}, new byte[]{});

        // stringTableF60 — 60 entries
        stringTableF60 = new String[60];
        stringTableF60[0] = decode(new byte[]{}, new byte[]{});
        stringTableF60[1] = decode(new byte[]{}, new byte[]{});
        stringTableF60[2] = decode(new byte[]{}, new byte[]{});
        stringTableF60[3] = decode(new byte[]{}, new byte[]{});
        stringTableF60[4] = decode(new byte[]{}, new byte[]{});
        stringTableF60[5] = decode(new byte[]{}, new byte[]{});
        stringTableF60[6] = decode(new byte[]{}, new byte[]{});
        stringTableF60[7] = decode(new byte[]{}, new byte[]{});
        stringTableF60[8] = decode(new byte[]{}, new byte[]{});
        stringTableF60[9] = decode(new byte[]{}, new byte[]{});
        stringTableF60[10] = decode(new byte[]{}, new byte[]{});
        stringTableF60[11] = decode(new byte[]{}, new byte[]{});
        stringTableF60[12] = decode(new byte[]{}, new byte[]{});
        stringTableF60[13] = decode(new byte[]{}, new byte[]{});
        stringTableF60[14] = decode(new byte[]{}, new byte[]{});
        stringTableF60[15] = decode(new byte[]{}, new byte[]{});
        stringTableF60[16] = decode(new byte[]{}, new byte[]{});
        stringTableF60[17] = decode(new byte[]{}, new byte[]{});
        stringTableF60[18] = decode(new byte[]{}, new byte[]{});
        stringTableF60[19] = decode(new byte[]{}, new byte[]{});
        stringTableF60[20] = decode(new byte[]{}, new byte[]{});
        stringTableF60[21] = decode(new byte[]{}, new byte[]{});
        stringTableF60[22] = decode(new byte[]{}, new byte[]{});
        stringTableF60[23] = decode(new byte[]{}, new byte[]{});
        stringTableF60[24] = decode(new byte[]{}, new byte[]{});
        stringTableF60[25] = decode(new byte[]{}, new byte[]{});
        stringTableF60[26] = decode(new byte[]{}, new byte[]{});
        stringTableF60[27] = decode(new byte[]{}, new byte[]{});
        stringTableF60[28] = decode(new byte[]{}, new byte[]{});
        stringTableF60[29] = decode(new byte[]{}, new byte[]{});
        stringTableF60[30] = decode(new byte[]{}, new byte[]{});
        stringTableF60[31] = decode(new byte[]{}, new byte[]{});
        stringTableF60[32] = decode(new byte[]{}, new byte[]{});
        stringTableF60[33] = decode(new byte[]{}, new byte[]{});
        stringTableF60[34] = decode(new byte[]{}, new byte[]{});
        stringTableF60[35] = decode(new byte[]{}, new byte[]{});
        stringTableF60[36] = decode(new byte[]{}, new byte[]{});
        stringTableF60[37] = decode(new byte[]{}, new byte[]{});
        stringTableF60[38] = decode(new byte[]{}, new byte[]{});
        stringTableF60[39] = decode(new byte[]{}, new byte[]{});
        stringTableF60[40] = decode(new byte[]{}, new byte[]{});
        stringTableF60[41] = decode(new byte[]{}, new byte[]{});
        stringTableF60[42] = decode(new byte[]{}, new byte[]{});
        stringTableF60[43] = decode(new byte[]{}, new byte[]{});
        stringTableF60[44] = decode(new byte[]{}, new byte[]{});
        stringTableF60[45] = decode(new byte[]{}, new byte[]{});
        stringTableF60[46] = decode(new byte[]{}, new byte[]{});
        stringTableF60[47] = decode(new byte[]{}, new byte[]{});
        stringTableF60[48] = decode(new byte[]{}, new byte[]{});
        stringTableF60[49] = decode(new byte[]{}, new byte[]{});
        stringTableF60[50] = decode(new byte[]{}, new byte[]{});
        stringTableF60[51] = decode(new byte[]{}, new byte[]{});
        stringTableF60[52] = decode(new byte[]{}, new byte[]{});
        stringTableF60[53] = decode(new byte[]{}, new byte[]{});
        stringTableF60[54] = decode(new byte[]{}, new byte[]{});
        stringTableF60[55] = decode(new byte[]{}, new byte[]{});
        stringTableF60[56] = decode(new byte[]{}, new byte[]{});
        stringTableF60[57] = decode(new byte[]{}, new byte[]{});
        stringTableF60[58] = decode(new byte[]{}, new byte[]{});
        // Runs once per class loader; if any decode call throws, initialization fails, the first
        // use raises ExceptionInInitializerError and later uses raise NoClassDefFoundError.
        stringTableF60[59] = decode(new byte[]{}, new byte[]{});
    }
}
