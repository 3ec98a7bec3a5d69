/*
 * Turns an X509Certificate into a JSONObject holding issuer and subject names, alternative names,
 * unique ids and the serial number. Every key text is produced at run time by passing a byte array
 * to unscramble and reading the result as UTF-8. certificateToJson does the work and calls
 * booleansToString for the unique-id bit arrays. unscramble rewrites its arrays in place, so each
 * call site builds a fresh literal array. The class keeps no fields, and all state lives in
 * locals.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Serializes the fields of an X.509 certificate to JSON.
public abstract class CertificateJsonSupport implements JsonWriter2 {
    static {
        // At class load, decodes seven byte arrays with unscramble and puts each resulting UTF-8
        // string in the intern pool.
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        unscramble(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        unscramble(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        unscramble(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        unscramble(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        unscramble(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
    }

    public static String booleansToString(boolean[] bits) {
        if (bits == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Appends one decoded piece per bit, in array order, so an empty array yields an empty
        // string.
        for (boolean bit : bits) {
            String text;
            if (bit) {
                // A new one-byte array is built on every iteration because unscramble rewrites its
                // argument in place.
                byte[] encoded = {79};
                unscramble(encoded, new byte[]{});
                text = new String(encoded, StandardCharsets.UTF_8);
            } else {
                byte[] encoded = {41};
                unscramble(encoded, new byte[]{});
                text = new String(encoded, StandardCharsets.UTF_8);
            }
            sb.append(text.intern());
        }
        return sb.toString();
    }

    public static JSONObject certificateToJson(X509Certificate certificate) throws JSONException {
        JSONObject json = new JSONObject();
        // The certificate must be non-null. The issuer name is added only when getIssuerDN returns
        // a value.
        if (certificate.getIssuerDN() != null) {
            byte[] encoded = {};
            unscramble(encoded, new byte[]{});
            json.put(new String(encoded, StandardCharsets.UTF_8).intern(), certificate.getIssuerDN().getName());
        }
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String issuerNamesKey = new String(encoded, charset).intern();
        JSONArray issuerNames;
        // Any exception while reading alternative names, including a parsing failure, leaves an
        // empty array, so the issuer-names key is always written.
        try {
            Collection<List<?>> issuerAlternativeNames = certificate.getIssuerAlternativeNames();
            issuerNames = new JSONArray();
            if (issuerAlternativeNames != null) {
                for (List<?> name : issuerAlternativeNames) {
                    // Each entry is the certificate API's list form, a general-name type number
                    // followed by its value, rendered with List.toString.
                    issuerNames.put(name.toString());
                }
            }
        } catch (Exception unused) {
            issuerNames = new JSONArray();
        }
        json.put(issuerNamesKey, issuerNames);
        byte[] encoded1 = {};
        unscramble(encoded1, new byte[]{});
        // getIssuerUniqueID returns null when the field is absent. booleansToString passes that
        // null through, and org.json's put with a null value removes the key instead of storing
        // null.
        json.put(new String(encoded1, charset).intern(), booleansToString(certificate.getIssuerUniqueID()));
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[]{});
        // The serial number is stored as the BigInteger object itself.
        json.put(new String(encoded2, charset).intern(), certificate.getSerialNumber());
        // The subject fields repeat the issuer steps: the name only when present, alternative
        // names always written, and an empty array on any failure.
        if (certificate.getSubjectDN() != null) {
            byte[] encoded3 = {};
            unscramble(encoded3, new byte[]{});
            json.put(new String(encoded3, charset).intern(), certificate.getSubjectDN().getName());
        }
        byte[] encoded3 = {};
        unscramble(encoded3, new byte[]{});
        String subjectNamesKey = new String(encoded3, charset).intern();
        JSONArray subjectNames;
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            subjectNames = new JSONArray();
            if (subjectAlternativeNames != null) {
                for (List<?> name : subjectAlternativeNames) {
                    subjectNames.put(name.toString());
                }
            }
        } catch (Exception unused) {
            subjectNames = new JSONArray();
        }
        json.put(subjectNamesKey, subjectNames);
        byte[] encoded4 = {};
        unscramble(encoded4, new byte[]{});
        json.put(new String(encoded4, charset).intern(), booleansToString(certificate.getSubjectUniqueID()));
        return json;
    }

    // Decodes data in place with key; key is changed as well.
    public static void unscramble(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBuf = null;
        // state starts at a fixed seed. Each pass through the loop derives a case label from it,
        // and each case sets the next state.
        int state = -1003175592;
        int remainder = 0;
        int tailPos = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            // mask, folded and selector depend only on state, so the same state always reaches the
            // same case.
            int mask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mask) - (shifted & 0xbeb383ec | mask));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // A label with no matching case falls to default, which, like a break, reaches the
            // reset to 935800592 at the bottom of the loop.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negRemainder = 0 - remainder;
                        // Reads one key byte at an index given by IndexArithmetic.combine. Its
                        // value only feeds the NaN comparison below.
                        double probe = keyBuf[IndexArithmetic.combine(length & 2 | BitArithmetic.mix(negRemainder, length), negRemainder * 3)];
                        // Every comparison with NaN is false, so the ternary yields 1 and the test
                        // 1 <= -1 fails. This case therefore always sets state to 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // tailPos takes the current remainder, the trailing position the tail
                        // cases work on next.
                        tailPos = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so tail is length % 4.
                        int tail = 0 - (0 - data.length % 4);
                        int hasWords;
                        // (a & ~b) - (~a & b) equals a - b, so hasWords is 1 only when length -
                        // length % 4 > 0, which means the data holds at least four bytes. Example:
                        // length 6 gives 6 - 2 = 4, so a word pass follows.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // Input with whole words picks -1515449616. Otherwise the second
                        // assignment overrides it to -10521562.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // From here on both arrays are reached through keyBuf and dataBuf,
                        // starting at offset 0.
                        keyBuf = key;
                        dataBuf = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negPos = 0 - tailPos;
                        // (a | b) * 2 - (a ^ b) equals a + b, so index is length - tailPos, the
                        // same position the 1879000533 case handles.
                        int index = (length | negPos) * 2 - (length ^ negPos);
                        byte keyByte = keyBuf[index];
                        int length1 = dataBuf.length;
                        byte otherKeyByte = keyBuf[(negPos | length1) - (0x45569591 & ~negPos & length1) + ((negPos | 0x45569591) & length1)];
                        // Rewrites that key byte from itself and a second key byte; this is where
                        // the key array changes during decoding.
                        keyBuf[index] = (byte) ((byte) ((byte) (otherKeyByte ^ ~keyByte) + (byte) ((byte) 2 * (byte) (otherKeyByte | keyByte))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3. Likewise index2 is offset + 2 and index1 is offset
                        // + 1. Example: offset 8 gives indexes 8, 9, 10 and 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = keyBuf[index3];
                        // For a sign-extended byte this formula equals byte << 24, the top byte of
                        // a little-endian word. keyMid and keyLow are byte2 << 16 and byte1 << 8,
                        // because ~b & 0x10000 is 0x10000 for any value up to 0xff.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int next = offset + 2;
                        int index2 = next - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordArithmetic.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = next + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataByte3 = dataBuf[index3];
                        // The data bytes at the same four indexes are assembled into dataWord in
                        // the same way.
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is by zero
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataPartial = (dataUpper ^ ~dataMid) + (dataUpper | dataMid) * 2 + 1;
                        int dataPartial2 = (dataPartial ^ dataByte0) + (dataPartial & dataByte0) * 2;
                        int dataWord = (dataPartial2 | dataLow) - (0x8249843b & ~dataLow & dataPartial2) + ((dataLow | 0x8249843b) & dataPartial2);
                        int result = ByteArithmetic.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word is written back little-endian over the four data bytes
                        // it came from.
                        dataBuf[offset] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 is x + 4, which advances to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negTail = 0 - dataBuf.length % 4;
                        long position = offset;
                        // limit is length - length % 4, the end of the last whole word. Example:
                        // length 10 gives limit 8, so the words at 0 and 4 are processed and bytes
                        // 8 and 9 are left for the tail cases.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        // A result of -1 shifted right by 31 gives 1, while 0 or 1 give 0, so more
                        // is 1 exactly when position < limit.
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
                        // remainder counts the bytes after the last whole word, 0 to 3. Zero leads
                        // to -1216566512, and any other count leads to -1058029970.
                        remainder = dataBuf.length % 4;
                        long rest = remainder;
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
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negPos = 0 - tailPos;
                        int pos = 0 - negPos;
                        int combined = pos | length;
                        int length1 = dataBuf.length;
                        // With pos equal to tailPos, both indexes here reduce to length - pos, so
                        // the byte read, the key byte and the write target share one position.
                        byte dataByte = dataBuf[(pos ^ length1) - (~length1 & pos) * 2];
                        int length2 = dataBuf.length;
                        byte keyByte = keyBuf[(negPos | length2) * 2 - (length2 ^ negPos)];
                        // In the low byte, ~k + 2 * (k | 1) equals k ^ 1, so the stored byte is
                        // key ^ 1 ^ data ^ 1, a plain XOR of the data byte with the key byte at
                        // that position. Example: k = 6 gives -7 + 14 = 7, which is 6 ^ 1.
                        dataBuf[combined - pos * 2 + (length ^ pos ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // ~x + 2x equals x - 1, so remainder steps down by one. The loop keeps
                        // going through -1058029970 until tailPos is below 2, then moves to
                        // -1216566512.
                        remainder = ~tailPos + tailPos * 2;
                        long posValue = tailPos;
                        long two = 2;
                        int below = 1 & (posValue < two ? -1 : posValue == two ? 0 : 1) >>> 31;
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
                default:
                    break;
            }
            // Cases that break, and the default, resume from state 935800592.
            state = 935800592;
        }
    }
}
