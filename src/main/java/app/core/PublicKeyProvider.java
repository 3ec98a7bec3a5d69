/*
 * Loads a public key saved in SecurePreferences. The preference name that is checked, the name
 * that is read and the KeyFactory algorithm name are each produced at runtime by decryptString,
 * which rewrites a byte array in place before it is read as UTF-8. getPublicKey checks for the
 * entry, Base64-decodes its value into X.509 encoded bytes and asks KeyFactory for the key. It
 * returns null when the entry is missing or when key creation throws. decryptString keeps its
 * progress in local variables, so calls share no state beyond the arrays passed in.
 */
package app.core;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class PublicKeyProvider {
    /**
     * Backing store, built from the Context given to the constructor and read only by
     * getPublicKey.
     */
    public final SecurePreferences store;

    static {
        // At class load, runs decryptString over three byte arrays and interns each result as a
        // UTF-8 string, the same decode-then-intern pattern getPublicKey uses for its names.
        byte[] bytes0 = new byte[0];
        decryptString(bytes0,
                new byte[]{});
        new String(bytes0,
                StandardCharsets.UTF_8).intern();
        byte[] bytes1 = new byte[0];
        decryptString(bytes1,
                new byte[]{});
        new String(bytes1,
                StandardCharsets.UTF_8).intern();
        byte[] bytes2 = new byte[0];
        decryptString(bytes2,
                new byte[]{});
        new String(bytes2,
                StandardCharsets.UTF_8).intern();
    }

    public PublicKeyProvider(Context context) {
        this.store = new SecurePreferences(context);
    }

    // Decodes input in place using key; the control flow is flattened into a state machine.
    public static void decryptString(byte[] input, byte[] key) {
        // buffer aliases input, so writes through buffer change the caller's array; key is reached
        // through keyBytes and can be rewritten too.
        byte[] data = input;
        byte[] keyBytes = null;
        // state chooses the next case: the arithmetic at the top of the loop maps it to the switch
        // selector, and each case sets a new state. An unmatched selector leads to the fixed state
        // assigned after the switch.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (masked & 2 | -130029571 - masked);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // tailIndex starts at remainder and counts the trailing bytes back from
                        // the end of the array.
                        int length = buffer.length;
                        int negTail = 0 - remainder;
                        double probe = (byte) keyBytes[SumMixer.mix(length & 2 | XorMixer.mix(negTail, length), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // length - length % 4 is the span covered by whole four-byte words. The
                        // step picks the same state that the word loop uses to continue only when
                        // that span is positive. Example: length 10 gives 8, so words at offsets 0
                        // and 4 are processed.
                        int length = input.length;
                        int padding = 0 - (0 - input.length % 4);
                        int hasWords;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = data;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Writes the key byte at index length - tailIndex from two key bytes, so
                        // the call changes the key array it is given.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int length1 = buffer.length;
                        byte other = keyBytes[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of four, these indices resolve to
                        // offset+3, offset+2 and offset+1, so four key bytes and four data bytes
                        // are each assembled little-endian.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperLow = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) buffer[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the sign test yields 1, 1 >>> 31
                        // is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int partialMid = (partial ^ ~dataMid) + (partial | dataMid) * 2 + 1;
                        int partialLow = (partialMid ^ dataByte0) + (partialMid & dataByte0) * 2;
                        int dataWord = (partialLow | dataLow) - (0x8249843b & ~dataLow & partialLow) + ((dataLow | 0x8249843b) & partialLow);
                        int word = OrMixer.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word goes back into the same four positions, with the low
                        // byte at offset.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // Adds 4 to offset. The word step repeats while offset is below length -
                        // length % 4, giving offsets 0 and 4 for a 10-byte array.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                case 1429728656:
                    {
                        // remainder is the number of bytes after the last whole word, 0 to 3; for
                        // a 10-byte array it is 2, and zero selects a different state.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int done = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit; results are reported solely through the arrays passed in.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // All three index expressions reduce to length - tailIndex, so each
                        // trailing byte is XORed with a value made from the key byte at the same
                        // position and with 1. remainder becomes tailIndex - 1, and while
                        // tailIndex is at least 2 the step picks the same state tail setup uses
                        // when bytes remain. Two trailing bytes in a 10-byte array are indices 8
                        // then 9.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int length1 = buffer.length;
                        byte dataByte = buffer[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = buffer.length;
                        byte keyByte = keyBytes[(negTail | length2) * 2 - (length2 ^ negTail)];
                        buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long limit = 2;
                        int done = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a case breaks or when no case matches; sets a fixed state before the
            // next pass.
            state = 935800592;
        }
    }

    public final PublicKey getPublicKey() {
        byte[] bytes;
        // Each name is decoded from a newly created array on every call, so no call sees bytes
        // changed by an earlier decode.
        byte[] bytes0 = new byte[0];
        decryptString(bytes0,
                new byte[]{});
        String str = new String(bytes0,
                StandardCharsets.UTF_8).intern();
        SecurePreferences securePreferences = this.store;
        // Returns null before any decoding when the entry is absent; otherwise the stored string
        // is Base64-decoded, with flag 2 (NO_WRAP), into the bytes for the key spec.
        if (securePreferences.contains(str)) {
            byte[] bytes1 = new byte[0];
            decryptString(bytes1,
                    new byte[]{});
            bytes = Base64.decode(securePreferences.getString(new String(
                            bytes1,
                            StandardCharsets.UTF_8).intern()),
                    2);
        } else {
            return null;
        }
        // Any exception from the algorithm lookup or from parsing the bytes yields null, so
        // callers get the same null for an unusable key as for a missing one.
        try {
            byte[] bytes2 = new byte[0];
            decryptString(bytes2,
                    new byte[]{});
            return KeyFactory.getInstance(new String(
                    bytes2,
                    StandardCharsets.UTF_8).intern()).generatePublic(new X509EncodedKeySpec(
                    bytes));
        } catch (Exception unused) {
            return null;
        }
    }
}
