/*
 * Copies one bundled asset into the app's private files directory and keeps the copy's path only
 * when the SHA-style digest of the copied bytes passes a check against an expected value. The
 * constructor runs extractAsset once and stores the result in cachedPath. extractAsset builds the
 * file name, the asset name and the expected digest text from byte arrays passed through decode.
 * copyAndDigest builds its algorithm name the same way. copyAndDigest streams the asset into the
 * file and hashes the same bytes in one pass.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AssetExtractor {

    /**
     * Absolute path of the checked copy, or null when extraction failed, the check rejected it or
     * an exception escaped; assigned once in the constructor and never changed.
     */
    public final String cachedPath;

    /**
     * Extraction runs eagerly and synchronously on the calling thread, so building an instance
     * costs a full asset copy and hash.
     */
    public AssetExtractor(Context context) {
        byte[] bytes = {};
        decode(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        String path;
        try {
            // An exception escaping extractAsset is caught here and becomes a null cachedPath, so
            // construction itself does not fail.
            path = extractAsset(context);
        } catch (Exception e) {
            path = null;
        }

        this.cachedPath = path;
    }

    /**
     * Returns the absolute path of a freshly written copy, or null. An existing file of the same
     * name is deleted first so the digest covers only bytes written by this call; if it exists and
     * cannot be deleted, the method returns null without opening the asset.
     */
    public static String extractAsset(Context context) {
        File filesDir = context.getFilesDir();
        byte[] nameBytes = {};
        decode(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The file sits directly under getFilesDir(), the app's private storage.
        File cachedFile = new File(filesDir, new String(nameBytes, charset).intern());
        if (cachedFile.exists() && !cachedFile.delete()) {
            return null;
        }
        try {
            AssetManager assets = context.getAssets();
            byte[] assetBytes = {};
            decode(assetBytes, new byte[]{});
            InputStream asset = assets.open(new String(assetBytes, charset).intern());
            String file;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(cachedFile);
                try {
                    // Flag 2 is Base64.NO_WRAP, so the encoded digest is a single line with no
                    // trailing newline, which keeps the text comparison below exact.
                    String digest = Base64.encodeToString(copyAndDigest(asset, fileOutputStream), 2);
                    byte[] expectedBytes = {};
                    decode(expectedBytes, new byte[]{});
                    // When tp2.g rejects the expected text paired with the digest, the result is
                    // null; flush runs only on the accepting branch and before the path is read.
                    if (!tp2.g(new String(expectedBytes, charset).intern(), digest)) {
                        file = null;
                    } else {
                        fileOutputStream.flush();
                        file = cachedFile.getAbsolutePath();
                    }
                } catch (Throwable th) {
                    // On failure the output stream is handed with the throwable to qj8.t and the
                    // throwable is rethrown; the asset stream gets the same treatment in the outer
                    // handler.
                    qj8.t(fileOutputStream, th);
                    throw th;
                }
                // On the normal path the file is closed before the asset, and both are closed
                // before returning, so the caller can open the returned path at once.
                fileOutputStream.close();
            } catch (Throwable th2) {
                qj8.t(asset, th2);
                throw th2;
            }
            asset.close();
            return file;
        } catch (Exception e) {
            // Any Exception, such as assets.open failing for a missing asset or an IOException
            // while copying, ends in null.
            return null;
        }
    }

    // Decodes data in place with key; the state values only steer the control flow.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] buffer = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // state drives a dispatcher: each pass mixes it into branch through the bit operations
        // below and StateOps.mix, and each case picks the next state; a case that assigns nothing
        // keeps the -897645243 set at the top of the loop.
        int state = -585497720;
        // After the setup case, keyBuffer and buffer alias key and data, so every write below
        // lands in the caller's arrays, the key included.
        byte[] keyBuffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = StateOps.mix(mixed | 0xe67a7917, mixed, -428181225);
            int nextState = 2100390411;
            state = -897645243;
            int positive = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Tail step: every index expression here reduces to length - tailIndex,
                        // and 2(k | d) - k - d equals k ^ d, so the byte tailIndex places from the
                        // end is XORed with the key byte at the same index.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = buffer.length;
                        int index = 0 - negIndex;
                        byte dataByte = buffer[(length1 & ~index) - (~length1 & index)];
                        int length2 = buffer.length;
                        byte keyByte = keyBuffer[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2)
                                + ((negIndex | 0x9bfb9859) & length2)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | dataByte)) - (byte) keyByte) - (byte) dataByte);
                        // This yields tailIndex - 1: for 3, 5-3=2 and 3&2=2, so 4-(2|2)=2; for 2,
                        // 4-(3|2)=1; for 1, 4-(4|0)=0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long current = tailIndex;
                        long limit = 2;
                        // below is 1 only while tailIndex < 2, that is when the byte just handled
                        // was the last one of the tail.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                        // Setup: length + negTail is data.length minus data.length % 4, the bytes
                        // in whole 4-byte words. For 10 bytes, 10-2=8 > 0 selects the word loop
                        // state -1469476344; for 3 bytes the result is 0 and state 1251644638 is
                        // chosen instead.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length)
                                + ((negTail | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both key reads use index length - tailIndex, so first and second are the
                        // same byte s. The expression reduces to s - (-s), so that key byte
                        // becomes 2s truncated to a byte; for example 0x41 becomes 0x82.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length)
                                + ((negIndex | 0xe14783f0) & length);
                        byte first = keyBuffer[index];
                        int length1 = buffer.length;
                        byte second = keyBuffer[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negated = (byte) 0 - (byte) first;
                        int combined = negated | second;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (second ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With offset a multiple of 4, index1, index2 and index3 are offset+1, +2
                        // and +3. keyWord and dataWord are built from the four key and data bytes
                        // at those positions, with byte 0 lowest and byte 3 shifted into the top 8
                        // bits.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyTop | (~keyShift2 | 0x1bdaa809)) - (keyShift2 & 0x1bdaa809 | keyTop));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = ~((keyPartial | (~keyShift1 | 0x4f34c9ef))
                                - (keyShift1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = SumOps.add(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataHigh = (byte) buffer[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = TermOps.add(~dataTop & 0x622bed86 & dataShift2, dataShift2, dataTop,
                                (dataTop | 0x622bed86) & dataShift2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((dataPartial | (~dataShift1 | 0x853f6546))
                                - (dataShift1 & 0x853f6546 | dataPartial));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = SumOps.add(dataPartial2, dataByte0, 1, -1 - dataPartial2 | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1 and 1 >>> 31
                        // is 0; keyWord is used unshifted.
                        int shiftedKey = keyWord
                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word at the same offset. For example, 0x0F and 0x05 give 15 + 5 - 10 =
                        // 10, which is 0x0A.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // offsetBit2 is 0 for a multiple of 4, so this is offset + 4; for example
                        // 8 becomes -11 - (-23) = 12.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = buffer.length;
                        int tailLength = LengthOps.tail(buffer.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the bound is the length minus
                        // LengthOps.tail(length).
                        long alignedLength = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // more is 1 exactly when position < alignedLength: that comparison gives
                        // -1, and -1 >>> 31 & 1 is 1, while 0 and 1 give 0.
                        int more = (position < alignedLength ? -1 : position == alignedLength ? 0 : 1) >>> 31 & 1;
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
                        // Reads the key byte at length - remainder. The comparison with NaN gives
                        // 1, so the state always becomes -1057239115, and tailIndex takes
                        // remainder for the next tail step.
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBuffer[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder counts the bytes after the last whole word, 0 to 3; below is 1
                        // only when it is 0, meaning there is no tail.
                        remainder = buffer.length % 4;
                        long current = remainder;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
            // Cases that break out of the switch instead of continuing land here and move to state
            // -2079636786.
            state = -2079636786;
        }
    }

    /**
     * Copies input to output in 8 KB chunks and feeds the same bytes to the digest, so the
     * returned hash describes exactly what was written; the caller opens and closes both streams.
     * getInstance throws NoSuchAlgorithmException when the platform lacks the named algorithm.
     */
    public static byte[] copyAndDigest(InputStream input, FileOutputStream output)
            throws IOException, NoSuchAlgorithmException {
        byte[] algorithmBytes = {};
        decode(algorithmBytes, new byte[]{});
        MessageDigest digest = MessageDigest.getInstance(new String(algorithmBytes, StandardCharsets.UTF_8).intern());
        byte[] buffer = new byte[8192];

        int read;
        // read returns -1 at end of stream; the > 0 test also stops on a 0-byte read, which
        // InputStream.read gives only for an empty buffer.
        while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
            digest.update(buffer, 0, read);
        }

        byte[] hash = digest.digest();
        return hash;
    }

    static {
        byte[] bytes = new byte[0];
        decode(bytes, new byte[]{});
        String value = (new String(bytes, StandardCharsets.UTF_8)).intern();
        bytes = new byte[0];
        decode(bytes, new byte[]{});
        value = (new String(bytes, StandardCharsets.UTF_8)).intern();
        byte[] lastBytes = new byte[0];
        decode(lastBytes, new byte[]{});
        value = (new String(lastBytes, StandardCharsets.UTF_8)).intern();
    }
}
