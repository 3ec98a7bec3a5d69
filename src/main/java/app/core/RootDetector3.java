/*
 * Checks device state (system properties, selected files, the radio version and telephony
 * identifiers) against expected values, and records what it finds through the inherited
 * EventBuffer methods addMessage, addError, putResult and send. run hands this object to a
 * DeviceProbe executed by EventBuffer.runTimed, stores the CheckResult under a decoded key, and
 * sets Category.ROOT in the ByteHolder to the negated pass flag, raising an event through the
 * EventDispatcher when the result fails. Each check method returns whether it matched. The file
 * checks share searchFileForText, and the property checks share checkOutputMatches. Every literal
 * is held as bytes and turned into an interned UTF-8 string by decodeStringA or decodeStringB just
 * before use; both rewrite the given array in place using a key array.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.tp2;

/**
 * Extends EventBuffer, whose addMessage, addError, putResult and send calls are how each check
 * records a finding; both final fields are set once in the constructor and only read afterwards.
 */
public final class RootDetector3 extends EventBuffer {
    /**
     * Written in run: it holds true under Category.ROOT when the probe result did not pass, and
     * false otherwise.
     */
    public final ByteHolder notifier;
    /**
     * Supplies the AppLogger read in run and receives handleEvent when the probe result fails.
     */
    public final EventDispatcher reporter;

    static {
        // Decodes two strings at class load and interns them; the resulting String objects are not
        // stored in any field.
        byte[] firstBytes = new byte[0];
        decodeStringA(firstBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = new byte[0];
        decodeStringA(secondBytes, new byte[0]);
        new String(secondBytes, charset).intern();
    }

    /**
     * Passes the track controller to EventBuffer first, then decodes three strings; the middle one
     * goes with the ByteHolder to tp2.p before either field is assigned.
     */
    public RootDetector3(TrackController trackController, ByteHolder byteHolder, EventDispatcher eventDispatcher) {
        super(trackController);
        byte[] firstBytes = new byte[0];
        decodeStringA(firstBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] nameBytes = new byte[0];
        decodeStringA(nameBytes, new byte[0]);
        tp2.p(byteHolder, new String(nameBytes, charset).intern());
        byte[] lastBytes = new byte[0];
        decodeStringA(lastBytes, new byte[0]);
        new String(lastBytes, charset).intern();
        this.notifier = byteHolder;
        this.reporter = eventDispatcher;
    }

    // Deobfuscates the given bytes in place, using the key bytes.
    public static void decodeStringA(byte[] data, byte[] key) {
        // Works as a loop over a state number: each pass turns state into a case selector through
        // fixed bit arithmetic, and each case sets state for the next pass. The cases bind the
        // arrays, transform data four bytes at a time, handle the one to three leftover bytes, and
        // return. Both data and key are written in place, and key is read at data's positions, so
        // key must be at least as long as data.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = shifted + high - (shifted & high);
            int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // Fallback values, reset on every pass; the cases below overwrite state and nextState
            // as they choose the next step.
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // The masked sum on the next lines reduces to len + negTail, so the key
                        // byte adjusted here sits at buffer.length - tail; for example, a 10-byte
                        // buffer with tail 2 gives index 8.
                        int len = buffer.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int index = (len | negTail) - (0x23ed3929 & notNegTail & len) + ((negTail | 0x23ed3929) & len);
                        byte current = keyBytes[index];
                        int len2 = buffer.length;
                        byte previous = keyBytes[(len2 ^ notNegTail) + (negTail | len2) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        // 2*(p & ~n) - (p ^ n) equals p - n, and n is minus current, so the stored
                        // byte is previous plus current, wrapped to a byte.
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an offset that is a multiple of four, offset | 0xfffffffc is -4, so
                        // pos3 is offset + 3; the mask on pos2 likewise gives offset + 2.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        // (x & 0x1000000) * (x | 0x1000000) + (x & ~0x1000000) * (~x & 0x1000000)
                        // equals x * 0x1000000, so this puts the top key byte in bits 24 to 31;
                        // keyMid and the byte-1 term shift by 16 and 8, because ~b & 0x10000 is
                        // 0x10000 for any b from 0 to 255.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopBits | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyTopBits));
                        int pos1 = MixMath.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // The OR-shaped expressions above combine disjoint bit ranges, so keyWord
                        // is the little-endian int of key[offset..offset+3] with key[offset]
                        // lowest; dataWord below is built the same way from the buffer.
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataTop = (byte) buffer[pos3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTopBits | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataTopBits));
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double asDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0; the key word is shifted by zero bits.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a ^ b, so combined is key word XOR data word; word
                        // then passes through one more fixed arithmetic step before its four bytes
                        // are written back, low byte first.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (combined & 2 | -1983400303 - combined);
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int len = buffer.length;
                        // The limit is length minus length % 4, the end of the last full word; a
                        // 10-byte buffer has limit 8, so words start at 0 and 4 and bytes 8 and 9
                        // are left for the tail cases.
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = (len ^ negRemainder) + (len & negRemainder) * 2;
                        // (a < b ? -1 : a == b ? 0 : 1) >>> 31 & 1 is 1 exactly when a < b, so
                        // below means another full word remains.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            nextState = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int len = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The xor-plus-twice-and index is a plain sum, buffer.length - remainder;
                        // remainder then becomes the new tail.
                        double tailByte = (byte) keyBytes[(len ^ negRemainder) + (len & negRemainder) * 2];
                        if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int len = buffer.length;
                        int negTail = 0 - tail;
                        int combined = PairMath.combine(negTail, len);
                        int len2 = buffer.length;
                        // Both indices reduce to buffer.length - tail, and k + d - 2*(k & d) is k
                        // ^ d, so one leftover byte is combined by XOR with the key byte at the
                        // same position.
                        byte dataByte = buffer[(len2 ^ negTail) + (len2 & negTail) * 2];
                        int len3 = buffer.length;
                        int posTail = 0 - negTail;
                        byte keyByte = keyBytes[(~posTail & len3) * 2 - (len3 ^ posTail)];
                        buffer[IndexMath.merge(len & 2 | combined, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, and (c | t) + (~c | t) equals
                        // t - 1, so tail 3 gives remainder 2; the test below checks tail < 2,
                        // which marks the last leftover byte.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long position = tail;
                        long limit = 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            // break leaves the switch, and the assignment after the switch then
                            // replaces the state set just above.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int len = data.length;
                        // 0 - (0 - x) is x, and the test reduces to length - length % 4 <= 0,
                        // which is true for arrays shorter than four bytes; for those, hasWords is
                        // cleared and the word loop is not entered.
                        int positiveRemainder = 0 - (0 - data.length % 4);
                        if ((len ^ positiveRemainder) - (~len & positiveRemainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // The arrays are bound here, on the first pass, so every later case works
                        // on the caller's arrays, starting from offset 0.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder counts the 0 to 3 bytes past the last full word; remainder < 1
                        // means there is no tail to process.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, and it overrides whatever state the breaking case
            // chose.
            state = -518432968;
        }
    }

    // Deobfuscates the given bytes in place, using the key bytes.
    public static void decodeStringB(byte[] data, byte[] key) {
        // Uses the same state-loop scheme as decodeStringA, with its own selector arithmetic and
        // constants. Here each full word becomes exactly key word XOR data word, and leftover
        // bytes are combined by XOR one at a time at index length - tail. Like decodeStringA, it
        // writes into data and key in place and reads key at data's positions.
        byte[] source = data;
        byte[] buffer = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = BitMergeMath.merge(folded | 0xe67a7917, folded, -428181225);
            int nextState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int len = buffer.length;
                        int negTail = 0 - tail;
                        int len2 = buffer.length;
                        int posTail = 0 - negTail;
                        // The indices here and on the next two lines all reduce to buffer.length -
                        // tail, and 2*(k | d) - k - d is k ^ d, so the byte at that index becomes
                        // data XOR key.
                        byte dataByte = buffer[(len2 & ~posTail) - (~len2 & posTail)];
                        int len3 = buffer.length;
                        byte keyByte = keyBytes[(len3 | negTail) - (0x9bfb9859 & ~negTail & len3) + ((negTail | 0x9bfb9859) & len3)];
                        buffer[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // For tail 1 to 3 this yields tail - 1: tail 3 gives 4 - (2 | 2) = 2, and
                        // tail 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - tail | tail & 2);
                        long position = tail;
                        long limit = 2;
                        // below is 1 when tail < 2; otherwise the break at the end of this case
                        // sends control past the switch.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int len = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Reduces to length - length % 4 <= 0, so arrays shorter than four bytes
                        // skip the word loop; of the next two assignments, the second overrides
                        // the first when whole words exist.
                        if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int len = buffer.length;
                        int negTail = 0 - tail;
                        // Applies the same key-byte adjustment as decodeStringA at buffer.length -
                        // tail; both index expressions reduce to that sum.
                        int index = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                        byte current = keyBytes[index];
                        int len2 = buffer.length;
                        byte previous = keyBytes[(negTail | len2) * 2 - (len2 ^ negTail)];
                        int negCurrent = (byte) 0 - (byte) current;
                        int merged = negCurrent | previous;
                        keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) 2 * (byte) negCurrent))
                                + (byte) (previous ^ negCurrent ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of four, ~offset | 0xfffffffc is -1, so
                        // pos3 is offset + 3, while offset & 2 and offset & 1 are 0, so pos2 is
                        // offset + 2 and pos1 is offset + 1.
                        int pos3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int pos2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopBits | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyTopBits));
                        int pos1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = FoldMath.fold(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) buffer[pos3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = MixMath.mix(~dataTopBits & 0x622bed86 & dataMid, dataMid, dataTopBits, (dataTopBits | 0x622bed86) & dataMid);
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = FoldMath.fold(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double asDouble = keyWord;
                        // The NaN comparison again gives a zero shift, and a + b - 2*(a & b) is a
                        // ^ b, so word is exactly key word XOR data word, written back low byte
                        // first.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // offsetBit is 0 here, so this is -11 - (-15 - offset), which is offset +
                        // 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int len = buffer.length;
                        int adjustment = AlignMath.adjust(buffer.length);
                        long position = offset;
                        // The limit is buffer length minus what AlignMath.adjust returns for that
                        // length; while offset stays below it, another word is processed.
                        long limit = (len & ~adjustment) * 2 - (len ^ adjustment);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Case 783648904 has no break, so it falls through into this default, whose
                // continue keeps the state set at its end.
                default:
                    continue;
                case 1758587480:
                    {
                        int len = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The masked index is a plain sum, buffer.length - remainder; remainder
                        // then becomes the new tail.
                        double tailByte = (byte) keyBytes[(len | negRemainder) - (0x310b7971 & ~negRemainder & len)
                                + ((negRemainder | 0x310b7971) & len)];
                        if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder counts the 0 to 3 bytes past the last full word; remainder < 1
                        // means there are no tail bytes.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only through a break, and it overrides the state chosen by the breaking
            // case.
            state = -2079636786;
        }
    }

    /**
     * Checks every entry in StringTables.entries without stopping early and returns true if any
     * matched. Each query is a decoded prefix plus the entry label; an exception from resolve is
     * swallowed and handled like a null result. An entry without expected values matches on any
     * non-empty result. Otherwise each equal candidate, compared case-sensitively, adds its own
     * message of label, separator and value, so a repeated candidate logs more than once.
     */
    public final boolean scanSystemFiles() {
        PropEntry[] entries = StringTables.entries;
        boolean found = false;
        for (PropEntry entry : entries) {
            byte[] prefixBytes = new byte[0];
            decodeStringB(prefixBytes, new byte[0]);
            Charset charset = StandardCharsets.UTF_8;
            String prefix = new String(prefixBytes, charset).intern();
            String name = entry.label;
            String label = entry.label;
            String query = prefix + name;
            String value = null;
            try {
                value = FileCrypto.resolve(query);
            } catch (Exception ignored) {
            }
            if (value != null) {
                String[] expected = entry.values;
                if (expected == null) {
                    boolean matched;
                    if (!value.isEmpty()) {
                        byte[] keyBytes = new byte[0];
                        decodeStringB(keyBytes, new byte[0]);
                        addMessage(new String(keyBytes, charset).intern(), label);
                        matched = true;
                    } else {
                        matched = false;
                    }
                    // found only ever gains true here, so one matching entry makes the whole scan
                    // return true.
                    found |= matched;
                } else {
                    boolean matched;
                    if (expected == null) {
                        matched = false;
                    } else {
                        matched = false;
                        for (String candidate : expected) {
                            if (value.equals(candidate)) {
                                byte[] keyBytes = new byte[0];
                                decodeStringB(keyBytes, new byte[0]);
                                String messageKey = new String(keyBytes, charset).intern();
                                byte[] separatorBytes = new byte[0];
                                decodeStringB(separatorBytes, new byte[0]);
                                addMessage(messageKey, label + new String(separatorBytes, charset).intern() + value);
                                matched = true;
                            }
                        }
                    }
                    found |= matched;
                }
            }
        }
        return found;
    }

    /**
     * Build.getRadioVersion is called twice, once for the null check and once for the value; the
     * comparison ignores case, and a match is reported through addError rather than addMessage.
     */
    public final boolean checkRadioVersion() {
        if (Build.getRadioVersion() != null) {
            String radioVersion = Build.getRadioVersion();
            byte[] expectedBytes = new byte[0];
            decodeStringB(expectedBytes, new byte[0]);
            Charset charset = StandardCharsets.UTF_8;
            if (radioVersion.equalsIgnoreCase(new String(expectedBytes, charset).intern())) {
                byte[] keyBytes = new byte[0];
                decodeStringB(keyBytes, new byte[0]);
                String messageKey = new String(keyBytes, charset).intern();
                byte[] detailBytes = new byte[0];
                decodeStringB(detailBytes, new byte[0]);
                addError(messageKey, new String(detailBytes, charset).intern());
                return true;
            }
        }
        return false;
    }

    /**
     * Passes a decoded path, label and needle to searchFileForText, so both the result and the
     * logged message come from there.
     */
    public final boolean checkBuildTagFile() {
        byte[] pathBytes = new byte[0];
        decodeStringB(pathBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String path = new String(pathBytes, charset).intern();
        byte[] labelBytes = new byte[0];
        decodeStringB(labelBytes, new byte[0]);
        String label = new String(labelBytes, charset).intern();
        byte[] needleBytes = new byte[0];
        decodeStringB(needleBytes, new byte[0]);
        return searchFileForText(path, label, new String(needleBytes, charset).intern());
    }

    @Override
    public final void run(Context context) {
        // DeviceProbe receives this detector, the number 5 and the context; runTimed returns the
        // CheckResult whose passed and flagged values drive the rest of this method.
        CheckResult result = EventBuffer.runTimed(new DeviceProbe(this, 5, context));
        byte[] firstBytes = new byte[0];
        decodeStringA(firstBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        EventDispatcher eventDispatcher = this.reporter;
        AppLogger logger = eventDispatcher.logger;
        logger.current();
        boolean passed = result.passed;
        // Failing sets the ROOT category to true and passing sets it to false, so each run
        // overwrites the earlier value.
        notifier.set(Category.ROOT, !passed);
        byte[] resultKeyBytes = new byte[0];
        decodeStringA(resultKeyBytes, new byte[0]);
        // The result is stored before any send or event, so both later steps come after putResult.
        putResult(new String(resultKeyBytes, charset).intern(), result);
        // Sending depends only on isFlagged, separate from passed, so a passing result can still
        // be sent.
        if (result.isFlagged()) {
            byte[] sendBytes = new byte[0];
            decodeStringA(sendBytes, new byte[0]);
            String sendKey = new String(sendBytes, charset).intern();
            logger.current();
            send(sendKey);
        }
        if (!passed) {
            // On failure, the logger's current value and a decoded event name go to handleEvent.
            Integer value = logger.current();
            byte[] eventBytes = new byte[0];
            decodeStringA(eventBytes, new byte[0]);
            eventDispatcher.handleEvent(value, new String(eventBytes, charset).intern());
        }
    }

    /**
     * Reads line by line and stops at the first line whose English-lowercase form contains needle;
     * needle itself is not lowercased, so it must already be lowercase to match. A match logs the
     * label with the needle, not with the line. A missing file, a read error or any other
     * exception gives false, and try-with-resources closes the reader on every exit.
     */
    public final boolean searchFileForText(String path, String label, String needle) {
        try {
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                String line;
                do {
                    line = reader.readLine();
                    if (line == null) {
                        return false;
                    }
                } while (!line.toLowerCase(Locale.ENGLISH).contains(needle));
                addMessage(label, needle);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the query from a decoded prefix plus property; if FileCrypto.resolve throws, value
     * stays null and the result is false. Candidates are tried in order with a case-insensitive
     * comparison, and only the first match is logged, through addError when asError is true and
     * addMessage otherwise. values must not be null whenever a value resolves, because it is
     * iterated outside the try.
     */
    public final boolean checkOutputMatches(String property, String[] values, String label, boolean asError) {
        byte[] prefixBytes = new byte[0];
        decodeStringB(prefixBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String query = new String(prefixBytes, charset).intern() + property;
        String value = null;
        try {
            value = FileCrypto.resolve(query);
        } catch (Exception ignored) {
        }
        if (value != null) {
            for (String candidate : values) {
                if (value.equalsIgnoreCase(candidate)) {
                    if (asError) {
                        addError(label, candidate);
                    } else {
                        addMessage(label, candidate);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A TelephonyManager is obtained only below API level 29, and only when checkSelfPermission
     * for a decoded permission returns 0 (granted); otherwise the method returns false.
     */
    public final boolean checkTelephony(Context context) {
        TelephonyManager telephonyManager;
        if (Build.VERSION.SDK_INT < 29) {
            byte[] permissionBytes = new byte[0];
            decodeStringB(permissionBytes, new byte[0]);
            Charset charset = StandardCharsets.UTF_8;
            if (context.checkSelfPermission(new String(permissionBytes, charset).intern()) == 0) {
                byte[] serviceBytes = new byte[0];
                decodeStringB(serviceBytes, new byte[0]);
                telephonyManager = (TelephonyManager) context.getSystemService(new String(serviceBytes, charset).intern());
            } else {
                telephonyManager = null;
            }
        } else {
            telephonyManager = null;
        }
        // Tries line number, subscriber id, SIM serial and voicemail number in that order, each
        // only if no earlier one contained its decoded marker; a null value counts as no match.
        // The first hit logs its label with the value, read again from the manager, and returns
        // true; if none hits, the result is false.
        if (telephonyManager != null) {
            String line1Number = telephonyManager.getLine1Number();
            byte[] lineMarkerBytes = new byte[0];
            decodeStringB(lineMarkerBytes, new byte[0]);
            Charset charset = StandardCharsets.UTF_8;
            String lineMarker = new String(lineMarkerBytes, charset).intern();
            boolean lineFound;
            if (line1Number != null ? line1Number.contains(lineMarker) : false) {
                byte[] lineLabelBytes = new byte[0];
                decodeStringB(lineLabelBytes, new byte[0]);
                addMessage(new String(lineLabelBytes, charset).intern(), telephonyManager.getLine1Number());
                lineFound = true;
            } else {
                lineFound = false;
            }
            if (!lineFound) {
                String subscriberId = telephonyManager.getSubscriberId();
                byte[] subscriberMarkerBytes = new byte[0];
                decodeStringB(subscriberMarkerBytes, new byte[0]);
                String subscriberMarker = new String(subscriberMarkerBytes, charset).intern();
                boolean subscriberFound;
                if (subscriberId != null ? subscriberId.contains(subscriberMarker) : false) {
                    byte[] subscriberLabelBytes = new byte[0];
                    decodeStringB(subscriberLabelBytes, new byte[0]);
                    addMessage(new String(subscriberLabelBytes, charset).intern(), telephonyManager.getSubscriberId());
                    subscriberFound = true;
                } else {
                    subscriberFound = false;
                }
                if (!subscriberFound) {
                    String simSerialNumber = telephonyManager.getSimSerialNumber();
                    byte[] simMarkerBytes = new byte[0];
                    decodeStringB(simMarkerBytes, new byte[0]);
                    String simMarker = new String(simMarkerBytes, charset).intern();
                    boolean simFound;
                    if (simSerialNumber != null ? simSerialNumber.contains(simMarker) : false) {
                        byte[] simLabelBytes = new byte[0];
                        decodeStringB(simLabelBytes, new byte[0]);
                        addMessage(new String(simLabelBytes, charset).intern(), telephonyManager.getSimSerialNumber());
                        simFound = true;
                    } else {
                        simFound = false;
                    }
                    if (!simFound) {
                        String voiceMailNumber = telephonyManager.getVoiceMailNumber();
                        byte[] voiceMailMarkerBytes = new byte[0];
                        decodeStringB(voiceMailMarkerBytes, new byte[0]);
                        String voiceMailMarker = new String(voiceMailMarkerBytes, charset).intern();
                        boolean voiceMailFound;
                        if (voiceMailNumber != null ? voiceMailNumber.contains(voiceMailMarker) : false) {
                            byte[] voiceMailLabelBytes = new byte[0];
                            decodeStringB(voiceMailLabelBytes, new byte[0]);
                            addMessage(new String(voiceMailLabelBytes, charset).intern(), telephonyManager.getVoiceMailNumber());
                            voiceMailFound = true;
                        } else {
                            voiceMailFound = false;
                        }
                        if (!voiceMailFound) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only the first line of the file is read. An empty file, a first line without the decoded
     * marker, or any exception gives false; a match is reported through addError with a decoded
     * key and detail.
     */
    public final boolean checkFirstLineFile() {
        byte[] pathBytes = new byte[0];
        decodeStringB(pathBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String path = new String(pathBytes, charset).intern();
        try {
            FileReader fileReader = new FileReader(path);
            try (BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return false;
                }
                byte[] markerBytes = new byte[0];
                decodeStringB(markerBytes, new byte[0]);
                if (!readLine.contains(new String(markerBytes, charset).intern())) {
                    return false;
                }
                byte[] keyBytes = new byte[0];
                decodeStringB(keyBytes, new byte[0]);
                String messageKey = new String(keyBytes, charset).intern();
                byte[] detailBytes = new byte[0];
                decodeStringB(detailBytes, new byte[0]);
                addError(messageKey, new String(detailBytes, charset).intern());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Delegates to searchFileForText in the same way as checkBuildTagFile, with its own decoded
     * path, label and needle.
     */
    public final boolean checkReleaseKeysFile() {
        byte[] pathBytes = new byte[0];
        decodeStringB(pathBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String path = new String(pathBytes, charset).intern();
        byte[] labelBytes = new byte[0];
        decodeStringB(labelBytes, new byte[0]);
        String label = new String(labelBytes, charset).intern();
        byte[] needleBytes = new byte[0];
        decodeStringB(needleBytes, new byte[0]);
        return searchFileForText(path, label, new String(needleBytes, charset).intern());
    }

    /**
     * Uses StringTables.knownValues as the candidates and passes true so that checkOutputMatches
     * reports a match as an error.
     */
    public final boolean checkSuBinary() {
        byte[] propertyBytes = new byte[0];
        decodeStringB(propertyBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String property = new String(propertyBytes, charset).intern();
        String[] values = StringTables.knownValues;
        byte[] labelBytes = new byte[0];
        decodeStringB(labelBytes, new byte[0]);
        return checkOutputMatches(property, values, new String(labelBytes, charset).intern(), true);
    }

    /**
     * Wraps one decoded value in a single-element candidate array and has a match reported as an
     * error; checkRootApps below has the same shape with its own decoded strings.
     */
    public final boolean checkDangerousProps() {
        byte[] propertyBytes = new byte[0];
        decodeStringB(propertyBytes, new byte[0]);
        String[] values = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String property = new String(propertyBytes, charset).intern();
        byte[] valueBytes = new byte[0];
        decodeStringB(valueBytes, new byte[0]);
        values[0] = new String(valueBytes, charset).intern();
        byte[] labelBytes = new byte[0];
        decodeStringB(labelBytes, new byte[0]);
        return checkOutputMatches(property, values, new String(labelBytes, charset).intern(), true);
    }

    /**
     * Returns true only if the resolved value equals its one decoded candidate, ignoring case, and
     * records that match through addError.
     */
    public final boolean checkRootApps() {
        byte[] propertyBytes = new byte[0];
        decodeStringB(propertyBytes, new byte[0]);
        String[] values = new String[1];
        Charset charset = StandardCharsets.UTF_8;
        String property = new String(propertyBytes, charset).intern();
        byte[] valueBytes = new byte[0];
        decodeStringB(valueBytes, new byte[0]);
        values[0] = new String(valueBytes, charset).intern();
        byte[] labelBytes = new byte[0];
        decodeStringB(labelBytes, new byte[0]);
        return checkOutputMatches(property, values, new String(labelBytes, charset).intern(), true);
    }
}
