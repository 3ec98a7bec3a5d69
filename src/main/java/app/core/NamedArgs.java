/*
 * Holds a label and an optional array of strings, and bases equality, hashing and text form on
 * both. Short text pieces used by the constructor check, equals and toString are produced at run
 * time: a byte array is rewritten by transform, decoded as UTF-8 and interned. transform is a loop
 * driven by one int state, where each step edits the bytes in place.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class NamedArgs {

    /**
     * May be null; equals and hashCode treat null as a value of its own, and two arrays match only
     * with the same elements in the same order.
     */
    public final String[] values;

    /**
     * Must be non-null for hashCode, which calls label.hashCode() directly.
     */
    public final String label;

    /**
     * name is checked by AppSupport.checkParameter against a decoded text piece before it is
     * stored as label; the values array reference itself is stored.
     */
    public NamedArgs(String name, String[] values) {
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        AppSupport.checkParameter(name, new String(encoded, charset).intern());
        this.label = name;
        this.values = values;
    }

    // Rewrites the bytes of input in place using key; key may be changed as well.
    public static void transform(byte[] input, byte[] key) {
        // data and keyBytes alias input and key once the start step runs. index walks four-byte
        // groups, while offset and remainder drive the steps for bytes past the last whole group.
        byte[] source = input;
        byte[] keyBytes = null;
        int state = 1516727821;
        int offset = 0;
        int index = 0;
        int remainder = 0;
        byte[] data = null;
        // Each pass derives a selector from state and resets state to -365117735 before the
        // switch. A case either sets the next state and continues, or breaks to that same reset
        // value; apart from exceptions, only the returning case ends the loop.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixOps.mix(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            // (a ^ b) + 2 * (a & b) equals a + b, so step is mixed + 0x264c5215 in 32-bit
            // arithmetic. The selector reduces to step ^ 1 ^ 0x3962f1ef, because ~s + 2 * (s | 1)
            // is s + 1 for even s and s - 1 for odd s.
            int step = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~step + (step | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // (length ^ -offset) + 2 * (length & -offset) is length - offset, and 2 *
                        // (a | b) - (a ^ b) is a + b. So the key byte at length - offset becomes
                        // its sum with another key byte, wrapping mod 256.
                        int length = data.length;
                        int negOffset = 0 - offset;
                        int pos = (length ^ negOffset) + (length & negOffset) * 2;
                        byte current = keyBytes[pos];
                        int dataLength = data.length;
                        int back = 0 - negOffset;
                        int either = back | dataLength;
                        byte other = keyBytes[SumOps.mix(back, 2, either, dataLength ^ back ^ either)];
                        keyBytes[pos] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // A remainder below 1, i.e. a length that is a multiple of four such as 8,
                        // takes state -458924450; other lengths break to the reset state.
                        remainder = data.length % 4;
                        long rem = remainder;
                        long one = 1;
                        if (((rem < one ? -1 : rem == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Reads the bytes at first, second, third and index from both arrays and
                        // packs each set into an int, with the byte at first most significant. It
                        // combines the key and data words and writes the result back over the same
                        // four data bytes, top byte at first.
                        int first = MixOps.mix(0xb82b9fa4 & index, index, 3, 0xb82b9fa7 & index);
                        byte keyTop = (byte) keyBytes[first];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int prev = index - 1;
                        int second = prev - (index | 0xfffffffd);
                        int keyByte1 = keyBytes[second] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyWord = JoinOps.mix(keyPart1, keyHigh, 1, -1 - keyPart1 | -1 - keyHigh);
                        int third = prev - (index | 0xfffffffe);
                        int keyByte2 = keyBytes[third] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyWord2 = keyPart2 - 1 - (~keyWord | keyPart2);
                        int keyByte3 = keyBytes[index] & 0xff;
                        int keyValue = JoinOps.mix(keyWord2, keyByte3, 1, -1 - keyWord2 | -1 - keyByte3);
                        byte dataTop = (byte) data[first];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte1 = data[second] & 0xff;
                        int dataWord = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = data[third] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataWord2 = ~((~dataPart2 | 0x3652d953 | dataWord) - (dataPart2 & 0x3652d953 | dataWord));
                        int dataByte3 = data[index] & 0xff;
                        int dataValue = ~((~dataWord2 | 0x557285b4 | dataByte3) - (dataWord2 & 0x557285b4 | dataByte3));
                        double keyDouble = keyValue;
                        // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the shift amount is zero and shiftedKey equals keyValue.
                        int shiftedKey = keyValue << ((keyDouble < Double.NaN ? -1 : keyDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int result = adjusted + dataValue - (adjusted & dataValue) * 2;
                        data[index] = (byte) result;
                        data[third] = (byte) (result >>> 8);
                        data[second] = (byte) (result >>> 16);
                        data[first] = (byte) (result >>> 24);
                        // (index ^ 4) + 2 * (index & 4) is index + 4; this step repeats while
                        // index is below a limit computed from the length and its remainder.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = data.length;
                        int tail = 0 - data.length % 4;
                        long pos = index;
                        long limit = DiffOps.mix(length & 2 | OrOps.mix(tail, length), tail * 3);
                        int below = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // tail is minus the remainder, so the test expression equals length +
                        // tail, the length rounded down to a multiple of four. Length 6 gives 4
                        // and keeps state -1605440657; length 3 gives 0, clears flag and moves to
                        // -169475207.
                        int length = input.length;
                        int tail = 0 - input.length % 4;
                        if ((length ^ ~tail) + (length | tail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // From here on, writes through data and keyBytes land in the caller's
                        // input and key arrays.
                        keyBytes = key;
                        data = source;
                        index = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = data.length;
                        int negOffset = 0 - offset;
                        int back = 0 - negOffset;
                        int dataLength = data.length;
                        // All three indexes reduce to length - offset, since 2 * (a | b) - (a ^ b)
                        // is a + b and (a ^ b) - 2 * (~a & b) is a - b. The stored (other -
                        // current) + 2 * (~other & current) equals other ^ current, so one data
                        // byte is XORed with the key byte at the same position.
                        byte current = data[(dataLength | negOffset) * 2 - (dataLength ^ negOffset)];
                        int keyLength = data.length;
                        byte other = keyBytes[(negOffset ^ keyLength) + (keyLength & negOffset) * 2];
                        data[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~other & current)));
                        remainder = AddOps.mix(offset, 3, ~offset * 2);
                        long pos = offset;
                        long two = 2;
                        // An offset below 2 moves to state -458924450; otherwise the pass breaks
                        // to the reset state.
                        if (((pos < two ? -1 : pos == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // value is compared with NaN, which is false either way, so the sign
                        // expression is 1, flag stays 1 and the next state is -746753280; offset
                        // then takes the current remainder.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        offset = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires the exact class NamedArgs, so null and every other type return false before the
        // cast.
        Class type = other != null ? other.getClass() : null;
        if (!NamedArgs.class.equals(type)) {
            return false;
        }

        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // other is already non-null at this point; like the constructor, the check takes a decoded
        // text piece.
        AppSupport.checkNotNull(other, new String(encoded, charset).intern());
        NamedArgs args = (NamedArgs) other;
        String[] v = args.values;
        if (!AppSupport.isEqual(label, args.label)) {
            return false;
        }

        String[] own = this.values;
        // values match when both are null, or both are non-null with equal elements in order; a
        // single null side fails.
        if (own != null) {
            if (v == null) {
                return false;
            }
            if (!Arrays.equals(own, v)) {
                return false;
            }
        } else if (v != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * label hash plus the array hash, with 0 for a null array; for example, null
        // values give 31 * label.hashCode().
        int result = label.hashCode();
        return (result * 31) + (this.values != null ? Arrays.hashCode(this.values) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString yields "null" for a null array. The prefix, separator and suffix around
        // label and that text come from three separate transform runs.
        String k = Arrays.toString(values);
        byte[] prefixBytes = {};
        transform(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(prefixBytes, charset).intern();
        byte[] separatorBytes = {};
        transform(separatorBytes, new byte[]{});
        String s2 = new String(separatorBytes, charset).intern();
        byte[] suffixBytes = {87};
        transform(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();
        return prefix + label + s2 + k + suffix;
    }
}
