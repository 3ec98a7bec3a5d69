/*
 * Holds URL components with a precomputed count of how many are present, plus a static in-place
 * byte transformer. The constructor takes eight nullable components, a label and a bit mask. It
 * nulls each component whose mask bit is set, stores all values and counts the non-null
 * components. The static initializer runs thirteen byte arrays through scramble, then decodes each
 * as UTF-8 and interns it. scramble is a state machine whose next step is derived from a gate
 * value on every loop pass.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class UrlParts {

    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final String path;
    public final String query;
    public final String fragment;
    public final String authority;
    public final String label;
    /**
     * Number of non-null values from scheme through authority, fixed at construction. label is
     * never counted.
     */
    public final int presentCount;
    /**
     * The only non-final field; the constructor leaves it at its default of 0.
     */
    public int cachedHash;

    static {
        // Every chunk follows the same steps: it is transformed in place by scramble with an empty
        // key, then decoded as UTF-8 and interned.
        byte[] chunk0 = {};
        scramble(chunk0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(chunk0, charset).intern();
        byte[] chunk1 = {};
        scramble(chunk1, new byte[]{});
        new String(chunk1, charset).intern();
        byte[] chunk2 = {};
        scramble(chunk2, new byte[]{});
        new String(chunk2, charset).intern();
        byte[] chunk3 = {};
        scramble(chunk3, new byte[]{});
        new String(chunk3, charset).intern();
        byte[] chunk4 = {};
        scramble(chunk4, new byte[]{});
        new String(chunk4, charset).intern();
        byte[] chunk5 = {};
        scramble(chunk5, new byte[]{});
        new String(chunk5, charset).intern();
        byte[] chunk6 = {};
        scramble(chunk6, new byte[]{});
        new String(chunk6, charset).intern();
        byte[] chunk7 = {};
        scramble(chunk7, new byte[]{});
        new String(chunk7, charset).intern();
        byte[] chunk8 = {};
        scramble(chunk8, new byte[]{});
        new String(chunk8, charset).intern();
        byte[] chunk9 = {};
        scramble(chunk9, new byte[]{});
        new String(chunk9, charset).intern();
        byte[] chunk10 = {75, -6};
        scramble(chunk10, new byte[]{});
        new String(chunk10, charset).intern();
        byte[] chunk11 = {};
        scramble(chunk11, new byte[]{});
        new String(chunk11, charset).intern();
        byte[] chunk12 = {};
        scramble(chunk12, new byte[]{});
        new String(chunk12, charset).intern();
    }

    /**
     * Mask bits 1 through 128 clear scheme, username, password, host, path, query, fragment and
     * authority, in that order; label has no bit. Example: mask 40 (8 + 32) with every argument
     * non-null stores null host and query and gives presentCount 6.
     */
    public UrlParts(String scheme, String username, String password, String host, String path, String query, String fragment, String authority, String label, int mask) {
        if((mask & 1) != 0) {
            scheme = null;
        }
        if((mask & 2) != 0) {
            username = null;
        }
        if((mask & 4) != 0) {
            password = null;
        }
        if((mask & 8) != 0) {
            host = null;
        }
        if((mask & 16) != 0) {
            path = null;
        }
        if((mask & 32) != 0) {
            query = null;
        }
        if((mask & 64) != 0) {
            fragment = null;
        }
        if((mask & 128) != 0) {
            authority = null;
        }
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        this.authority = authority;
        this.label = label;
        // Counts the values after masking, so a component passed as null and one cleared by the
        // mask count the same.
        int count = (scheme != null) ? 1 : 0;
        if(username != null) {
            count++;
        }
        if(password != null) {
            count++;
        }
        if(host != null) {
            count++;
        }
        if(path != null) {
            count++;
        }
        if(query != null) {
            count++;
        }
        if(fragment != null) {
            count++;
        }
        if(authority != null) {
            count++;
        }
        presentCount = count;
    }

    // Transforms the input bytes in place, driven by the key bytes.
    public static void scramble(byte[] input, byte[] key) {
        // Works in place on the caller's arrays and returns nothing. The word step and the tail
        // step overwrite bytes of input, and one step also writes into key.
        byte[] source = input;
        byte[] keyBytes = null;
        // gate is the machine's state. Each pass mixes it through fixed bit arithmetic to pick a
        // case, and each case sets gate for the next pass.
        int gate = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int loopIndex = 0;
        byte[] inputBytes = null;
        // Cases that break, and any value without a case, fall to the bottom, which resets gate to
        // 935800592 before the next pass. Only case 1870596681 leaves the loop.
        while(true) {
            int flagged = (gate & 0x1000000) * (gate | 0x1000000) + (gate & 0xfeffffff) * (~gate & 0x1000000);
            int shifted = gate >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | flagged) - (shifted & 0xbeb383ec | flagged));
            int stepped = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch(0xbdd888e4 ^ ~stepped + (stepped | 1) * 2) {
                case -1922532006: {
                    int length = inputBytes.length;
                    int negated = 0 - remainder;
                    double probe = (byte) keyBytes[ArithOps.combine(length & 2 | MaskOps.merge(negated, length), negated * 3)];
                    // Any comparison with NaN is false, so this expression is always 1 and gate
                    // always becomes 935800592 here.
                    if((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        gate = -1671996003;
                    }
                    else {
                        gate = 935800592;
                    }
                    // tailIndex starts from the remainder computed earlier and counts down through
                    // the trailing bytes.
                    tailIndex = remainder;
                    continue;
                }
                case -1486048729: {
                    int length = input.length;
                    // adjust equals input.length % 4, and the test reduces to length - adjust <=
                    // 0. So hasWords is 1 only when input has at least four bytes: length 6 gives
                    // adjust 2 and hasWords 1, while length 3 gives hasWords 0.
                    int adjust = 0 - (0 - input.length % 4);
                    int hasWords;
                    if((length & ~adjust) - (~length & adjust) <= 0) {
                        hasWords = 0;
                    }
                    else {
                        hasWords = 1;
                    }
                    gate = hasWords != 0 ? -1515449616 : 935800592;
                    if(hasWords == 0) {
                        gate = -10521562;
                    }
                    // Binds the working arrays and resets the word position before any other step
                    // reads them.
                    keyBytes = key;
                    inputBytes = source;
                    loopIndex = 0;
                    continue;
                }
                case -497756741: {
                    int length = inputBytes.length;
                    int negated = 0 - tailIndex;
                    // target reduces to length - tailIndex, because 2(a | b) - (a ^ b) equals a +
                    // b. The byte there is rewritten inside the key array itself, so the key
                    // contents differ after the call.
                    int target = (length | negated) * 2 - (length ^ negated);
                    byte current = keyBytes[target];
                    int sameLength = inputBytes.length;
                    byte other = keyBytes[(negated | sameLength) - (0x45569591 & ~negated & sameLength) + ((negated | 0x45569591) & sameLength)];
                    keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                    break;
                }
                case 256719606: {
                    // For a word start that is a multiple of four, these offsets reduce to
                    // loopIndex + 3, + 2 and + 1. For example, loopIndex 4 gives topIndex 7,
                    // thirdIndex 6 and secondIndex 5.
                    int topIndex = loopIndex - 1 - (loopIndex | 0xfffffffc);
                    byte topByte = (byte) keyBytes[topIndex];
                    int topBits = (topByte & 0x1000000) * (topByte | 0x1000000) + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                    int plusTwo = loopIndex + 2;
                    int thirdIndex = plusTwo - (loopIndex & 2);
                    int thirdByte = keyBytes[thirdIndex] & 0xff;
                    int thirdBits = thirdByte * (~thirdByte & 0x10000);
                    // The key bytes at the four positions are folded into keyWord, and the input
                    // bytes at the same positions into dataWord, before the two are combined.
                    int upperKey = SumOps.fold(thirdBits, topBits, 1, -1 - thirdBits | -1 - topBits);
                    int secondIndex = plusTwo + (-1 - loopIndex | 0xfffffffe);
                    int secondByte = keyBytes[secondIndex] & 0xff;
                    int secondBits = secondByte * (~secondByte & 0x100);
                    int keyHigh = secondBits - 1 - (~upperKey | secondBits);
                    int firstByte = keyBytes[loopIndex] & 0xff;
                    int keyWord = ~((firstByte | (~keyHigh | 0xd2faa664)) - (keyHigh & 0xd2faa664 | firstByte));
                    byte dataTop = (byte) inputBytes[topIndex];
                    int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataThird = inputBytes[thirdIndex] & 0xff;
                    int dataThirdBits = dataThird * (~dataThird & 0x10000);
                    int dataSecond = inputBytes[secondIndex] & 0xff;
                    int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                    int dataFirst = inputBytes[loopIndex] & 0xff;
                    double keyValue = keyWord;
                    // Comparing with NaN always yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                    // keyWord.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int partA = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                    int partB = (partA ^ ~dataThirdBits) + (partA | dataThirdBits) * 2 + 1;
                    int partC = (partB ^ dataFirst) + (partB & dataFirst) * 2;
                    int dataWord = (partC | dataSecondBits) - (0x8249843b & ~dataSecondBits & partC) + ((dataSecondBits | 0x8249843b) & partC);
                    // The combined word is written back low byte first: bits 0-7 go to loopIndex
                    // and bits 24-31 to topIndex.
                    int result = XorOps.blend(shiftedKey | dataWord, shiftedKey, dataWord);
                    inputBytes[loopIndex] = (byte) result;
                    inputBytes[secondIndex] = (byte) (result >>> 8);
                    inputBytes[thirdIndex] = (byte) (result >>> 16);
                    inputBytes[topIndex] = (byte) (result >>> 24);
                    // Advances loopIndex by 4, since (x ^ 4) plus twice (x & 4) equals x + 4.
                    loopIndex = (loopIndex ^ 4) + (loopIndex & 4) * 2;
                    int length = inputBytes.length;
                    int lengthRemainder = 0 - inputBytes.length % 4;
                    long position = loopIndex;
                    // limit reduces to length - length % 4, the end of the last whole word. For
                    // length 10 the words start at 0 and 4, the loop stops at 8, and two tail
                    // bytes are left.
                    long limit = (length | lengthRemainder) * 2 - (length ^ lengthRemainder);
                    int inRange = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if(inRange != 0) {
                        gate = -1515449616;
                    }
                    else {
                        gate = 935800592;
                    }
                    if(inRange != 0) {
                        continue;
                    }
                    gate = -10521562;
                    continue;
                }
                case 1429728656: {
                    remainder = inputBytes.length % 4;
                    long pending = remainder;
                    long one = 1;
                    // finished is 1 only when the remainder is below one, that is, when the length
                    // is a multiple of four and no tail bytes remain.
                    int finished = 1 & (pending < one ? -1 : pending == one ? 0 : 1) >>> 31;
                    if(finished != 0) {
                        gate = -1216566512;
                    }
                    else {
                        gate = 935800592;
                    }
                    if(finished != 0) {
                        continue;
                    }
                    gate = -1058029970;
                    continue;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = inputBytes.length;
                    int negated = 0 - tailIndex;
                    int offset = 0 - negated;
                    int combined = offset | length;
                    int sameLength = inputBytes.length;
                    // All three indices here reduce to length - tailIndex. Each tail byte is
                    // combined with the key byte at the same position and written back in place;
                    // for length 10 and tailIndex 2, that is index 8.
                    byte current = inputBytes[(offset ^ sameLength) - (~sameLength & offset) * 2];
                    int lengthAgain = inputBytes.length;
                    byte keyByte = keyBytes[(negated | lengthAgain) * 2 - (lengthAgain ^ negated)];
                    inputBytes[combined - offset * 2 + (length ^ offset ^ combined)] = (byte) ((byte) ~keyByte
                            + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                    // remainder becomes tailIndex - 1. finished is set only when tailIndex is
                    // below two, which is after the byte at length - 1 has been handled.
                    remainder = ~tailIndex + tailIndex * 2;
                    long pending = tailIndex;
                    long two = 2;
                    int finished = 1 & (pending < two ? -1 : pending == two ? 0 : 1) >>> 31;
                    if(finished != 0) {
                        gate = -1216566512;
                    }
                    else {
                        gate = 935800592;
                    }
                    if(finished != 0) {
                        continue;
                    }
                    gate = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            gate = 935800592;
        }
    }

}
