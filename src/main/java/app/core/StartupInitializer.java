/*
 * Runs a startup check through EventBuffer.invokeTimed and records whether it succeeded. On
 * success it commits a text; on failure it passes a loaded value and a message to the
 * EventDispatcher. Strings are built from byte arrays passed through transformBytes or
 * BaseInitializer.decodeBytes, read as UTF-8 and interned. transformBytes is a loop whose next
 * step is chosen by a switch on a value mixed from a state integer. Each case updates the working
 * variables and sets the state for the next pass.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StartupInitializer extends BaseInitializer {
    static {
        byte[] encoded = {};
        transformBytes(encoded, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    // Transforms the input bytes in place, word by word, using the key bytes.
    public static void transformBytes(byte[] input, byte[] key) {
        // Later, target is set to this same array, so every write through target changes the
        // caller's input array.
        byte[] source = input;
        byte[] keyBytes = null;
        // Each pass mixes state into the switch value, and the case that matches assigns the state
        // for the following pass.
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int mixed = BitMixer.mixMasked(0x26cc2060 & ~stateMix & stateShift, stateShift, stateMix, (stateMix | 0x26cc2060) & stateShift);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            // The switch value depends on state alone. A case that breaks, or a value no case
            // matches, ends the pass by setting state to -365117735 at the bottom of the loop.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    int index = (length ^ negTail) + (length & negTail) * 2;
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    int back = 0 - negTail;
                    int joined = back | length1;
                    byte other = keyBytes[IndexMixer.mixIndex(back, 2, joined, length1 ^ back ^ joined)];
                    // 2(a | b) - (a ^ b) equals a + b, so the sum of the two key bytes replaces
                    // keyBytes[length - tail], changing the key array itself.
                    keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                case -1725904394: {
                    // remaining counts the bytes past the last whole 4-byte word; for example, a
                    // 10-byte array leaves 2.
                    remaining = target.length % 4;
                    long current = remaining;
                    long limit = 1;
                    // (cmp >>> 31) & 1 is 1 only when the comparison gave -1, so this tests
                    // whether remaining is below 1.
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case -1399959314: {
                    int idx3 = BitMixer.mixMasked(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                    byte k3 = (byte) keyBytes[idx3];
                    int k3Shifted = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                    int offsetMinus1 = offset - 1;
                    // For an offset that is a multiple of 4, this form gives offset + 2. The same
                    // form with 0xfffffffe, used for idx1, gives offset + 1.
                    int idx2 = offsetMinus1 - (offset | 0xfffffffd);
                    int k2 = keyBytes[idx2] & 0xff;
                    int k2Shifted = k2 * (~k2 & 0x10000);
                    int keyHigh = OrMixer.mixOr(k2Shifted, k3Shifted, 1, -1 - k2Shifted | -1 - k3Shifted);
                    int idx1 = offsetMinus1 - (offset | 0xfffffffe);
                    int k1 = keyBytes[idx1] & 0xff;
                    // k1 is at most 255, so ~k1 & 0x100 is always 0x100 and this is k1 shifted
                    // left by 8. For example, 0x12 becomes 0x1200, and k2 is shifted by 16 the
                    // same way.
                    int k1Shifted = k1 * (~k1 & 0x100);
                    int keyUpper = k1Shifted - 1 - (~keyHigh | k1Shifted);
                    int k0 = keyBytes[offset] & 0xff;
                    int keyWord = OrMixer.mixOr(keyUpper, k0, 1, -1 - keyUpper | -1 - k0);
                    byte d3 = (byte) target[idx3];
                    int d3Shifted = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                    int d2 = target[idx2] & 0xff;
                    int dataHigh = (d2 * (~d2 & 0x10000) & ~d3Shifted) + d3Shifted;
                    int d1 = target[idx1] & 0xff;
                    int d1Shifted = d1 * (~d1 & 0x100);
                    int dataUpper = ~((~d1Shifted | 0x3652d953 | dataHigh) - (d1Shifted & 0x3652d953 | dataHigh));
                    int d0 = target[offset] & 0xff;
                    int dataWord = ~((~dataUpper | 0x557285b4 | d0) - (dataUpper & 0x557285b4 | d0));
                    double keyAsDouble = keyWord;
                    int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                    // a + b - 2(a & b) equals a XOR b, so result is keyAdjusted XOR dataWord.
                    int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                    // The word is written back lowest byte first, at offset, idx1, idx2 and idx3.
                    target[offset] = (byte) result;
                    target[idx1] = (byte) (result >>> 8);
                    target[idx2] = (byte) (result >>> 16);
                    target[idx3] = (byte) (result >>> 24);
                    // (x ^ 4) + 2(x & 4) equals x + 4, which advances offset to the next word.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long current = offset;
                    long limit = SumMixer.mixSum(length & 2 | LengthMixer.mixLength(negRemainder, length), negRemainder * 3);
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    state = below != 0 ? -1605440657 : -365117735;
                    if (below != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043:
                    // This return is the only exit from the loop.
                    return;
                case 180635757: {
                    int length = input.length;
                    int negRemainder = 0 - input.length % 4;
                    // The left side works out to length minus the remainder, which is the number
                    // of bytes in whole words. A 10-byte array gives 8 and keeps flag at 1, while
                    // a 3-byte array gives 0 and clears it.
                    if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1605440657 : -365117735;
                    if (flag == 0) {
                        state = -169475207;
                    }
                    // The initial step points keyBytes and target at the arguments and starts
                    // offset at 0.
                    keyBytes = key;
                    target = source;
                    offset = 0;
                    continue;
                }
                case 511524454: {
                    int length = target.length;
                    int negTail = 0 - tail;
                    int back = 0 - negTail;
                    int length1 = target.length;
                    // Both index forms reduce to length - tail, so for tail 2 on a 10-byte array
                    // the data byte and key byte are read at index 8.
                    byte dataByte = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                    int length2 = target.length;
                    byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                    // (k - d) + 2(~k & d) equals k XOR d, and it is written at length - tail.
                    target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                    remaining = StepMixer.mixStep(tail, 3, ~tail * 2);
                    long current = tail;
                    long limit = 2;
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case 961838909: {
                    int length = target.length;
                    int negRemaining = 0 - remaining;
                    double keyValue = (byte) keyBytes[(length | negRemaining) - (0x9dab291 & ~negRemaining & length) + ((negRemaining | 0x9dab291) & length)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 1093626513;
                    }
                    if (flag != 0) {
                        state = -746753280;
                    }
                    // tail takes the leftover count, which the tail cases use to index from the
                    // end of the array.
                    tail = remaining;
                    continue;
                }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @Override
    public final void initialize(Context context) {
        // One transform-and-intern pass runs before setup performs the actual check.
        byte[] encoded = {};
        transformBytes(encoded, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        setup(context);
    }

    public final void setup(Context context) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The DetectionTask is built from this, 1 and the context, and run through
        // EventBuffer.invokeTimed. Its CheckResult drives every later step.
        CheckResult checkResult = EventBuffer.invokeTimed(new DetectionTask(this, 1, context));
        byte[] encodedTag = {};
        BaseInitializer.decodeBytes(encodedTag, new byte[0]);
        new String(encodedTag, charset).intern();
        EventDispatcher eventDispatcher = this.dispatcher;
        AppLogger appLogger = eventDispatcher.settings;
        appLogger.loadValue();
        // The success flag goes into preferences under Category.DEFAULT before the whole result is
        // passed to putResult with a built key.
        preferences.put(Category.DEFAULT, checkResult.isSuccess());
        byte[] encodedKey = {};
        BaseInitializer.decodeBytes(encodedKey, new byte[0]);
        putResult(new String(encodedKey, charset).intern(), checkResult);
        // This branch tests isSuccess(), while the failure branch below reads the success field.
        // How many of the two branches run therefore depends on both giving the same answer.
        if (checkResult.isSuccess()) {
            byte[] encodedText = {};
            BaseInitializer.decodeBytes(encodedText, new byte[0]);
            String text = new String(encodedText, charset).intern();
            appLogger.loadValue();
            commit(text);
        }
        if (!checkResult.success) {
            // On failure, the value AppLogger loads and a built message go to handleEvent.
            Integer loadedValue = appLogger.loadValue();
            byte[] encodedMessage = {};
            BaseInitializer.decodeBytes(encodedMessage, new byte[0]);
            eventDispatcher.handleEvent(loadedValue, new String(encodedMessage, charset).intern());
        }
    }

    public StartupInitializer(TrackController trackController, ByteHolder byteHolder, EventDispatcher eventDispatcher) {
        super(trackController, byteHolder, eventDispatcher);
    }
}
