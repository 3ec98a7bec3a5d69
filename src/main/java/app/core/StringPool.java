/*
 * Holds a byte transform and a static initializer that runs it six times, decoding each result as
 * UTF-8 and interning it. transform loops over a state machine: each pass derives a switch key
 * from state and runs one case. Each case either sets the next state and continues or falls to the
 * reset state -365117735. The cases bind data and key, rewrite the buffer in four-byte words,
 * handle the length % 4 trailing bytes, or return. data is changed in place, and one case also
 * writes into key.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class StringPool {
    public static final int FLAG;

    static {
        FLAG = 0;
        // Each of the six blocks runs transform on a byte array with a key array, then decodes the
        // bytes as UTF-8 and interns the string in the JVM pool.
        byte[] part1 = new byte[0];
        transform(part1, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(part1, charset).intern();
        byte[] part2 = new byte[0];
        transform(part2, new byte[0]);
        new String(part2, charset).intern();
        byte[] part3 = new byte[0];
        transform(part3, new byte[0]);
        new String(part3, charset).intern();
        byte[] part4 = new byte[0];
        transform(part4, new byte[0]);
        new String(part4, charset).intern();
        byte[] part5 = new byte[0];
        transform(part5, new byte[0]);
        new String(part5, charset).intern();
        byte[] part6 = new byte[0];
        transform(part6, new byte[0]);
        new String(part6, charset).intern();
    }

    /**
     * Transforms {@code data} in place using {@code key}, driven by a scrambled state machine.
     */
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int index = 0;
        int position = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // For any int this equals state << 24: with bit 24 set it is 0x1000000 * state,
            // otherwise state * 0x1000000, and both wrap to the same value.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int hash = InboxUtils.addAndSubtract(0x26cc2060 & ~spread & shifted, shifted, spread, (spread | 0x26cc2060) & shifted);
            // (a ^ c) + 2 * (a & c) equals a + c, so sum is hash + 0x264c5215.
            int sum = (hash ^ 0x264c5215) + (hash & 0x264c5215) * 2;
            // Set before dispatch so a case that breaks, or the default, ends the pass at this
            // reset state; cases that continue overwrite it.
            state = -365117735;
            int condition = 1;
            // ~sum + 2 * (sum | 1) equals sum ^ 1 (sum 7 gives 6, sum 6 gives 7), and XOR with the
            // constant yields the case label.
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703: {
                    int length = target.length;
                    int negatedIndex = 0 - index;
                    // (a ^ b) + 2 * (a & b) equals a + b, so keyPosition is target.length - index.
                    int keyPosition = (length ^ negatedIndex) + (length & negatedIndex) * 2;
                    byte keyByte = keyBytes[keyPosition];
                    int targetLength = target.length;
                    int restoredIndex = 0 - negatedIndex;
                    int combined = restoredIndex | targetLength;
                    byte otherByte = keyBytes[IndexMixer.combine(restoredIndex, 2, combined, targetLength ^ restoredIndex ^ combined)];
                    // 2 * (o | k) - (o ^ k) equals o + k, so the key byte becomes the sum of the
                    // two bytes modulo 256; this case writes into the key array.
                    keyBytes[keyPosition] = (byte) ((byte) ((byte) 2 * (byte) (otherByte | keyByte)) - (byte) (otherByte ^ keyByte));
                    state = -746753280;
                    continue;
                }
                case -1725904394: {
                    // remainder counts bytes after the whole words, for example length 10 gives 2;
                    // a remainder below 1 picks state -458924450.
                    remainder = target.length % 4;
                    long current = remainder;
                    long limit = 1;
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case -1399959314: {
                    int wordStart = InboxUtils.addAndSubtract(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                    byte keyHigh = (byte) keyBytes[wordStart];
                    // Same identity as the state spread: keyHighPart equals keyHigh << 24, with
                    // the byte's sign carried into the top bits.
                    int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int positionMinusOne = position - 1;
                    int secondIndex = positionMinusOne - (position | 0xfffffffd);
                    int keySecond = keyBytes[secondIndex] & 0xff;
                    // keySecond is 0..255, so bit 16 of its complement is set and the product is
                    // keySecond << 16; likewise the third byte becomes keyThird << 8 and the data
                    // bytes follow the same pattern.
                    int keySecondPart = keySecond * (~keySecond & 0x10000);
                    int keyUpper = BitMixer.mix(keySecondPart, keyHighPart, 1, -1 - keySecondPart | -1 - keyHighPart);
                    int thirdIndex = positionMinusOne - (position | 0xfffffffe);
                    int keyThird = keyBytes[thirdIndex] & 0xff;
                    int keyThirdPart = keyThird * (~keyThird & 0x100);
                    int keyUpperThree = keyThirdPart - 1 - (~keyUpper | keyThirdPart);
                    int keyLast = keyBytes[position] & 0xff;
                    int keyWord = BitMixer.mix(keyUpperThree, keyLast, 1, -1 - keyUpperThree | -1 - keyLast);
                    byte dataHigh = (byte) target[wordStart];
                    int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataSecond = target[secondIndex] & 0xff;
                    int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataHighPart) + dataHighPart;
                    int dataThird = target[thirdIndex] & 0xff;
                    int dataThirdPart = dataThird * (~dataThird & 0x100);
                    int dataUpperThree = ~((~dataThirdPart | 0x3652d953 | dataUpper) - (dataThirdPart & 0x3652d953 | dataUpper));
                    int dataLast = target[position] & 0xff;
                    int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLast) - (dataUpperThree & 0x557285b4 | dataLast));
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary gives 1, >>> 31 gives 0,
                    // and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                    // a + b - 2 * (a & b) equals a ^ b, so word is the data word XORed with
                    // adjustedKey.
                    int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                    // The word is stored high byte first: bits 24..31 at wordStart, then bits 16,
                    // 8 and the low byte at position.
                    target[position] = (byte) word;
                    target[thirdIndex] = (byte) (word >>> 8);
                    target[secondIndex] = (byte) (word >>> 16);
                    target[wordStart] = (byte) (word >>> 24);
                    // (p ^ 4) + 2 * (p & 4) equals p + 4, for example position 0 becomes 4 and 4
                    // becomes 8.
                    position = (position ^ 4) + (position & 4) * 2;
                    int length = target.length;
                    int negatedRemainder = 0 - target.length % 4;
                    long current = position;
                    // limit is built from the length and its remainder by LengthMixer and
                    // MaskMixer; below it, state -1605440657 is chosen, otherwise -169475207.
                    long limit = LengthMixer.combine(length & 2 | MaskMixer.combine(negatedRemainder, length), negatedRemainder * 3);
                    int before = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    state = before != 0 ? -1605440657 : -365117735;
                    if (before != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043:
                    // The only return in the loop.
                    return;
                case 180635757: {
                    int length = data.length;
                    int negatedRemainder = 0 - data.length % 4;
                    // By (a ^ ~b) + 2 * (a | b) + 1 = a + b, this tests length rounded down to a
                    // multiple of 4. Length 6 gives 4 and state -1605440657; length 3 gives 0 and
                    // state -169475207.
                    if ((length ^ ~negatedRemainder) + (length | negatedRemainder) * 2 + 1 <= 0) {
                        condition = 0;
                    }
                    state = condition != 0 ? -1605440657 : -365117735;
                    if (condition == 0) {
                        state = -169475207;
                    }
                    // Here key becomes keyBytes, data becomes target and the word position
                    // restarts at 0; the other cases read these locals.
                    keyBytes = key;
                    target = source;
                    position = 0;
                    continue;
                }
                case 511524454: {
                    int length = target.length;
                    int negatedIndex = 0 - index;
                    int restoredIndex = 0 - negatedIndex;
                    int targetLength = target.length;
                    // All three indices reduce to target.length - index. Since (k - d) + 2 * (~k &
                    // d) equals k ^ d, the data byte there is XORed with the key byte at the same
                    // index; for example length 10 with index 1 changes byte 9.
                    byte dataByte = target[(targetLength | negatedIndex) * 2 - (targetLength ^ negatedIndex)];
                    int currentLength = target.length;
                    byte keyByte = keyBytes[(negatedIndex ^ currentLength) + (currentLength & negatedIndex) * 2];
                    target[(length ^ restoredIndex) - (~length & restoredIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                    remainder = ModMixer.combine(index, 3, ~index * 2);
                    long current = index;
                    long limit = 2;
                    // An index below 2 picks state -458924450; otherwise the case breaks to the
                    // reset state.
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case 961838909: {
                    int length = target.length;
                    int negatedRemainder = 0 - remainder;
                    double keyValue = (byte) keyBytes[(length | negatedRemainder) - (0x9dab291 & ~negatedRemainder & length) + ((negatedRemainder | 0x9dab291) & length)];
                    // Comparisons with NaN are false, so the ternary yields 1, condition stays 1
                    // and state -746753280 is always chosen; index then takes remainder.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        condition = 0;
                    }
                    if (condition == 0) {
                        state = 1093626513;
                    }
                    if (condition != 0) {
                        state = -746753280;
                    }
                    index = remainder;
                    continue;
                }
                default:
                    // Labels matching no case fall to the reset state at the bottom of the loop.
                    break;
            }
            state = -365117735;
        }
    }
}
