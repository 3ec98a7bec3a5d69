/*
 * Computes a Base64 text digest of an app signing signature: the signature bytes go through a
 * message digest, the raw digest bytes are overwritten with random data, and the caller gets
 * either the encoded String or a failure object. Before each use, algorithm names, check messages
 * and a date pattern are produced from byte arrays by three in-place byte routines. These routines
 * share one scheme: XOR each whole 4-byte word with the key, then handle the leftover tail bytes
 * one by one. A lazily built ContextStore is handed out under a shared lock. Each instance carries
 * a kind that picks which stored configuration value get() returns.
 */
package app.core;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;

import com.zallador.talsec_security.security.api.MemoryRewrite;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A single class serves several interface roles; only get() depends on the instance's kind, and
 * the other overrides ignore it.
 */
public final class SignatureHasher implements StringResolver, ComponentProvider, ValueProvider, UtilityRole, FlagSupplier {
    /**
     * Fixed at construction and read only by get(). Values 8 through 28 pick a specific flag or
     * setting, and any other value falls to the default branch.
     */
    public final int kind;

    public SignatureHasher(int kind) {
        this.kind = kind;
    }

    /**
     * Rejects a null byte array from the signature before hashing. Any digest failure comes back
     * through hashBytes as a failure object, not as a thrown exception.
     */
    public static Serializable hashSignature(Signature signature) {
        byte[] signatureBytes = signature.toByteArray();
        byte[] encoded = {};
        scrambleBytesForHash(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The message for the null check is rebuilt from bytes on every call and interned, so
        // repeated calls share one String instance.
        NullChecks.checkNotNull(signatureBytes, new String(encoded, charset).intern());
        return hashBytes(signatureBytes);
    }

    /**
     * Returns a Serializable that is either the Base64 String of the digest or a ResultFailure.
     * Callers must check the runtime type before treating it as text.
     */
    public static Serializable hashBytes(byte[] bytes) {
        Object result;
        try {
            byte[] encoded = {};
            scrambleBytesForHash(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The algorithm name is built from bytes just before lookup. MessageDigest.getInstance
            // throws if the provider lacks that algorithm, and digest runs over the whole array.
            result = MessageDigest.getInstance(new String(encoded, charset).intern()).digest(bytes);
        } catch (Exception e) {
            byte[] encoded = {};
            scrambleBytesForHash(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(encoded, charset).intern();
            result = ResultFailure.create(new HashingException(message, e));
        }
        // A null result here means the try block succeeded, so result holds the raw digest bytes
        // and the cast on the next line is valid.
        Throwable error = ResultValue.exceptionOrNull(result);
        if (error == null) {
            byte[] digest = (byte[]) result;
            // Flag 2 is Base64.NO_WRAP, so the encoded digest has no line breaks and can be
            // compared as a single token.
            String encodedDigest = Base64.encodeToString(digest, 2);
            byte[] encoded = {};
            scrambleBytesForHash(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            NullChecks.checkNotNull(encodedDigest, new String(encoded, charset).intern());
            // Overwrite the raw digest so it does not linger in memory.
            MemoryRewrite.rewriteWithRandomness(digest);
            return encodedDigest;
        }
        // The failure path re-wraps the extracted Throwable in a fresh failure object of the same
        // return type as the success path.
        return ResultFailure.create(error);
    }

    /**
     * Lazily creates the shared ContextStore under ContextStore.lock. The first caller's context
     * is the one stored, and the context passed on later calls is ignored.
     */
    public static ContextStore getStore(Context context) {
        byte[] encoded = {};
        scrambleBytesForStore(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The lock is taken before the null test so two threads cannot both see null and each
        // build their own store.
        ReentrantLock lock = ContextStore.lock;
        lock.lock();
        ContextStore store;
        try {
            // Only the first call constructs the store. Every later call reuses
            // ContextStore.instance unchanged.
            if (ContextStore.instance == null) {
                ContextStore.instance = new ContextStore(context);
            }
            store = ContextStore.instance;
            // If the shared field still reads null after the assignment above, this branch reports
            // it through throwUninitialized and does not return.
            if (store == null) {
                byte[] message = {};
                scrambleBytesForStore(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
        } finally {
            // Releasing in finally keeps the lock from staying held if the constructor or the
            // uninitialized report throws.
            lock.unlock();
        }
        return store;
    }

    // Decodes the obfuscated bytes in data in place, using key.
    public static void scrambleBytesCopy(byte[] data, byte[] key) {
        // Both data and key are modified in place. The key must be at least as long as data,
        // because every data index is also read from the key.
        byte[] input = data;
        byte[] buffer = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = -585497720;
        byte[] keyBuffer = null;
        // The loop is a state machine: each pass derives a case label from state, runs one step,
        // and sets the next state until the return case is hit.
        while (true) {
            // This expression equals state << 24 for any int, whatever bit 24 holds. It feeds the
            // arithmetic that turns state into a case label.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = IntMixer.mixThree(adjusted | 0xe67a7917, adjusted, -428181225);
            int nextState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            switch (branch) {
                // Handles one leftover byte past the last whole word. Index len − tailIndex is
                // XORed in place with the key byte at the same index, since 2(k|v) − k − v equals
                // k ^ v.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte valueByte = buffer[(lengthAgain & ~posIndex) - (~lengthAgain & posIndex)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[(lengthThird | negIndex) - (0x9bfb9859 & ~negIndex & lengthThird)
                                + ((negIndex | 0x9bfb9859) & lengthThird)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | valueByte))
                                - (byte) keyByte) - (byte) valueByte);
                        // This works out to tailIndex − 1. For example, tailIndex 3 gives 4 − (2 |
                        // 2) = 2, and tailIndex 1 gives 4 − (4 | 0) = 0.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        long limit = 2;
                        // The tail loop stops after the byte at len − 1, which is handled when
                        // tailIndex is 1. Below that, nextState is kept.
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
                // Setup step. The bitwise expression equals length − length % 4, the number of
                // bytes in whole words. For length 10 that is 8, so word processing runs; for
                // length 3 it is 0, so hasWords is cleared.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                // Changes the key, not the data. Both reads use index len − tailIndex, so the
                // formula reduces to other − negated, which doubles that key byte modulo 256.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int lengthAgain = buffer.length;
                        byte other = keyBuffer[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop; all results are already written into data and key.
                case 769572960:
                    return;
                // XORs one whole word. With offset a multiple of 4, index1, index2 and index3 work
                // out to offset+1, +2 and +3, and the bytes are read little-endian.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        // For both signs of keyTop, this evaluates to keyTop << 24, so only its
                        // low 8 bits land in the top byte of the word.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is always set and
                        // this is keyByte2 << 16. The same holds for the 0x100 factor below, which
                        // gives a shift by 8.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyMerged2 = ~((keyHigh | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMerged1 = ~((keyMerged2 | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyMerged2));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = IntBlender.blendFour(keyMerged1, keyByte0, 1, -1 - keyMerged1 | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataMerged2 = IntCombiner.combineFour(~dataHigh & 0x622bed86 & dataPart2, dataPart2, dataHigh, (dataHigh | 0x622bed86) & dataPart2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMerged1 = ~((dataMerged2 | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataMerged2));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = IntBlender.blendFour(dataMerged1, dataByte0, 1, -1 - dataMerged1 | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Both comparisons with NaN are false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. The key word is therefore shifted by zero.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // Sum minus twice the AND equals XOR, so word is keyWord ^ dataWord.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Written back little-endian, the same byte order the word was read in.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // With offsetBit 0 this is −11 − (−15 − offset) = offset + 4, moving to
                        // the next word.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int alignment = LengthOps.tailOffset(buffer.length);
                        long position = offset;
                        // The expression equals length − LengthOps.tailOffset(length); words are
                        // processed while offset stays below it.
                        long limit = (length & ~alignment) * 2 - (length ^ alignment);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                // Reads the key byte at len − tail as a double. Since comparisons with NaN are
                // false, the ternary yields 1 and the else state is set. tailIndex then takes the
                // count of leftover bytes.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // The tail count is length % 4, from 0 to 3. With no leftover bytes, the state
                // moves on without running any single-byte step.
                case 2013813686:
                    {
                        tail = buffer.length % 4;
                        long position = tail;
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
            state = -2079636786;
        }
    }

    // Decodes the obfuscated bytes in data in place, using key.
    public static void scrambleBytesForStore(byte[] data, byte[] key) {
        // Follows the same word-then-tail scheme as scrambleBytesCopy, with its own state labels.
        // It also modifies both arrays in place and needs a key at least as long as data.
        byte[] input = data;
        byte[] keyBuffer = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // As in the other routines, this is state << 24 and only seeds the computation of the
            // case label.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int adjusted = -1171264002 - (folded & 2 | -130029571 - folded);
            // The XOR with the constant turns the arithmetic on state into one of the case labels
            // below. Unmatched values fall to default, which resets state.
            switch (0xbdd888e4 ^ ~adjusted + (adjusted | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBuffer[IntAdder.sum(length & 2 | IntMasker.mask(negTail, length), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Setup step. (length & ~r) − (~length & r) equals length − r, so hasWords is set
                // only when at least one whole word exists; for example, length 7 gives 4.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        // For a non-negative length this is the whole-word byte count, zero for
                        // lengths 0 to 3.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                // Both key reads hit index len − tailIndex, so (c ^ ~c) + 2c + 1 = −1 + 2c + 1
                // doubles that key byte modulo 256.
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuffer[index];
                        int lengthAgain = buffer.length;
                        byte other = keyBuffer[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain)
                                + ((negIndex | 0x45569591) & lengthAgain)];
                        keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Processes one whole word, combining the key word and the data word read
                // little-endian from the same four positions.
                case 256719606:
                    {
                        // For offset a multiple of 4, offset | 0xfffffffc is −4, so index3 is
                        // offset + 3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyMerged2 = IntBlender.blendFour(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                        // For offset a multiple of 4, the low bit of ~offset is 1, so the OR is −1
                        // and index1 is offset + 1.
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMerged1 = keyPart1 - 1 - (~keyMerged2 | keyPart1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyMerged1 | 0xd2faa664)) - (keyMerged1 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyAsDouble = keyWord;
                        // The NaN comparisons are false, so the shift amount is 0 and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataMix2 = (dataMix1 ^ ~dataPart2) + (dataMix1 | dataPart2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataMix3 | dataPart1) - (0x8249843b & ~dataPart1 & dataMix3) + ((dataPart1 | 0x8249843b) & dataMix3);
                        // Key and data words are merged through IntMixer.mixThree, and the four
                        // result bytes are stored back little-endian.
                        int word = IntMixer.mixThree(shiftedKey | dataWord, shiftedKey, dataWord);
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // XOR plus twice the AND is addition, so offset advances by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // 2(a|b) − (a^b) equals a + b, so the limit is length − length % 4. For
                        // length 10 the words start at 0 and 4.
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
                // Leftover byte count after the whole words. Zero means the tail step is skipped.
                case 1429728656:
                    {
                        tail = buffer.length % 4;
                        long position = tail;
                        long limit = 1;
                        int below = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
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
                // Handles one tail byte at len − tailIndex. All three index expressions reduce to
                // that same position.
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int merged = posIndex | length;
                        int lengthAgain = buffer.length;
                        byte current = buffer[(posIndex ^ lengthAgain) - (~lengthAgain & posIndex) * 2];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
                        // ~k + 2(k|1) equals k ^ 1 for every k, so the stored value is k ^ 1 ^
                        // current ^ 1, that is keyByte ^ current.
                        buffer[merged - posIndex * 2 + (length ^ posIndex ^ merged)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t is t − 1, so the tail index counts down toward the last byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long limit = 2;
                        int below = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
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
            // Reached after default and after the key-byte step; it sends the loop back through
            // the dispatch with a fixed state.
            state = 935800592;
        }
    }

    // Decodes the obfuscated bytes in data in place, using key.
    public static void scrambleBytesForHash(byte[] data, byte[] key) {
        // Its body matches scrambleBytesCopy step for step, with the same state labels and XOR
        // steps. It is used for the algorithm name and messages in the hashing methods.
        byte[] input = data;
        byte[] buffer = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = IntMixer.mixThree(adjusted | 0xe67a7917, adjusted, -428181225);
            int nextState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            switch (branch) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte valueByte = buffer[(lengthAgain & ~posIndex) - (~lengthAgain & posIndex)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[(lengthThird | negIndex) - (0x9bfb9859 & ~negIndex & lengthThird)
                                + ((negIndex | 0x9bfb9859) & lengthThird)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | valueByte))
                                - (byte) keyByte) - (byte) valueByte);
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        long limit = 2;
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int lengthAgain = buffer.length;
                        byte other = keyBuffer[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyMerged2 = ~((keyHigh | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMerged1 = ~((keyMerged2 | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyMerged2));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = IntBlender.blendFour(keyMerged1, keyByte0, 1, -1 - keyMerged1 | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataMerged2 = IntCombiner.combineFour(~dataHigh & 0x622bed86 & dataPart2, dataPart2, dataHigh, (dataHigh | 0x622bed86) & dataPart2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMerged1 = ~((dataMerged2 | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataMerged2));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = IntBlender.blendFour(dataMerged1, dataByte0, 1, -1 - dataMerged1 | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int alignment = LengthOps.tailOffset(buffer.length);
                        long position = offset;
                        long limit = (length & ~alignment) * 2 - (length ^ alignment);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        tail = buffer.length % 4;
                        long position = tail;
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
            state = -2079636786;
        }
    }

    /**
     * Formats the current instant in English month and day names at the device's default zone,
     * with a pattern built from bytes at call time.
     */
    public static String formatCurrentTimestamp() {
        byte[] pattern = {};
        scrambleBytesCopy(pattern, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // An Instant has no calendar fields on its own, so withZone is needed for patterns that
        // use dates or hours; without it, format would throw for such fields.
        String format = DateTimeFormatter.ofPattern(new String(pattern, charset).intern()).withLocale(Locale.ENGLISH)
                .withZone(ZoneId.systemDefault()).format(Instant.now());
        byte[] message = {};
        scrambleBytesCopy(message, new byte[]{});
        NullChecks.checkNotNull(format, new String(message, charset).intern());
        return format;
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, so such threads compare unequal to
     * the main looper and get false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public String resolve(String first, String second) {
        // Returns null for every pair of inputs.
        return null;
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Delegates straight to the registrar's static factory lambda, so the built component
        // comes entirely from that lookup.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(lookup);
    }

    // Reads the configuration value selected by kind.
    @Override
    public Object get() {
        // Each branch first calls its loader's supplier, so the backing store is set up before the
        // flag or value is read.
        switch (kind) {
            case 8:
                {
                    // The supplier's return value is discarded; the call is made only to trigger
                    // the loading before read().
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind8.read();
                }
            case 9:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (Long) ConfigFlags.valueForKind9.read();
                }
            case 10:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind10.read();
                }
            case 11:
                {
                    SecondFlagLoader.supplier.get();
                    return (Boolean) SecondFlag.flag.read();
                }
            case 12:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind12.read();
                }
            case 13:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind13.read();
                }
            case 14:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind14.read();
                }
            case 15:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind15.read();
                }
            case 16:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind16.read();
                }
            case 17:
                {
                    BooleanFlagsLoader.supplier.get();
                    return (Boolean) BooleanFlags.flagForKind17.read();
                }
            case 18:
                {
                    ThirdFlagLoader.supplier.get();
                    return (Boolean) ThirdFlag.flag.read();
                }
            case 19:
                {
                    FourthFlagLoader.supplier.get();
                    return (Boolean) FourthFlag.flag.read();
                }
            case 20:
                {
                    ConfigFlagsLoader.supplier.get();
                    // Stored as Long and narrowed to int, which keeps the low 32 bits. A null
                    // stored value would throw on unboxing, and a non-Long value would throw on
                    // the cast.
                    return (int) ((Long) ConfigFlags.valueForKind20.read()).longValue();
                }
            case 21:
                {
                    FifthFlagLoader.supplier.get();
                    return (Boolean) FifthFlag.flag.read();
                }
            case 22:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind22.read()).longValue();
                }
            case 23:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind23.read()).longValue();
                }
            case 24:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind24.read()).longValue();
                }
            case 25:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind25.read()).longValue();
                }
            case 26:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind26.read()).longValue();
                }
            case 27:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (int) ((Long) ConfigFlags.valueForKind27.read()).longValue();
                }
            case 28:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (String) ConfigFlags.valueForKind28.read();
                }
            // Any kind outside 8 to 28, including negatives, returns the default String setting.
            default:
                {
                    ConfigFlagsLoader.supplier.get();
                    return (String) ConfigFlags.defaultValue.read();
                }
        }
    }
}
