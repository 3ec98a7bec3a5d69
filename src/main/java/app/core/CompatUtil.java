/*
 * Static helpers sit behind an abstract class whose start and stop callbacks do nothing: an
 * in-place byte transform, byte escaping, a Cipher.init wrapper that retries, stream and
 * raw-resource copying into files, unique temp font files in the cache directory, and read-only
 * memory mapping of a content URI. The methods share no state. copyRawResourceToFile opens the
 * stream and hands it to copyStreamToFile, and each side closes what it opened through
 * closeQuietly. initCipherWithRetry runs decode on each message buffer before turning it into a
 * string.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.ProviderException;

import javax.crypto.Cipher;

import app.core.sl8;
import app.core.tp2;
import app.core.u87;

public abstract class CompatUtil implements StartStopCallback {
    /**
     * FLAGS_NONE and MODE_DEFAULT share the value 0, so code comparing them by value cannot tell
     * them apart.
     */
    public static final int FLAGS_NONE = 0;
    public static final int MODE_DEFAULT = 0;

    /**
     * Transforms {@code data} in place using {@code key}. The control flow is flattened
     * into a state machine driven by {@code state}.
     */
    public static void decode(byte[] data, byte[] key) {
        // Nothing is copied: target aliases data and keyBytes aliases key, so both caller arrays
        // can be written, the key included.
        byte[] source = data;
        byte[] keyBytes = null;
        // state only steers the loop. Each pass mixes it through BitMixer and folds it into the
        // switch selector, so the case labels match the derived selector, not state itself.
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMixer.mix(0x26cc2060 & ~spread & shifted, shifted, spread, (spread | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // state is reset before the switch. A case that breaks, or a selector matching no
            // case, ends at the same value through the assignment after the switch, and the case
            // at 125 is the only exit.
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703: {
                    // index works out to target.length - tail. The byte there becomes the byte sum
                    // of itself and a second key byte, since 2*(a|b) - (a^b) equals a + b; 100 +
                    // 100 wraps to -56.
                    int length = target.length;
                    int negTail = 0 - tail;
                    int index = (length ^ negTail) + (length & negTail) * 2;
                    byte current = keyBytes[index];
                    int size = target.length;
                    int back = 0 - negTail;
                    int bits = back | size;
                    byte other = keyBytes[BitAdder.add(back, 2, bits, size ^ back ^ bits)];
                    keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                case -1725904394: {
                    // remainder counts the bytes after the last full 4-byte group, and the test
                    // below holds only when it is 0 (value < 1): length 12 gives 0, length 13
                    // gives 1.
                    remainder = target.length % 4;
                    long value = remainder;
                    long limit = 1;
                    if (((value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case -1399959314: {
                    // Each pass handles one 4-byte group starting at offset. Because offset is a
                    // multiple of 4, pos1 and pos2 come out as offset+1 and offset+2 (offset 8
                    // gives 9 and 10). The key bytes and the data bytes at the four positions are
                    // each assembled into one int.
                    int pos3 = BitMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                    byte keyHigh = (byte) keyBytes[pos3];
                    int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int before = offset - 1;
                    int pos2 = before - (offset | 0xfffffffd);
                    int keyByte2 = keyBytes[pos2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = BitMerger.merge(keyPart2, keyTop, 1, -1 - keyPart2 | -1 - keyTop);
                    int pos1 = before - (offset | 0xfffffffe);
                    int keyByte1 = keyBytes[pos1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyLower = keyPart1 - 1 - (~keyUpper | keyPart1);
                    int keyByte0 = keyBytes[offset] & 0xff;
                    int keyWord = BitMerger.merge(keyLower, keyByte0, 1, -1 - keyLower | -1 - keyByte0);
                    byte dataHigh = (byte) target[pos3];
                    int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = target[pos2] & 0xff;
                    int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTop) + dataTop;
                    int dataByte1 = target[pos1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataLower = ~((~dataPart1 | 0x3652d953 | dataUpper) - (dataPart1 & 0x3652d953 | dataUpper));
                    int dataByte0 = target[offset] & 0xff;
                    int dataWord = ~((~dataLower | 0x557285b4 | dataByte0) - (dataLower & 0x557285b4 | dataByte0));
                    // Any comparison with NaN is false, so the ternary yields 1, >>> 31 turns it
                    // into 0, and keyWord is shifted by 0 bits.
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                    int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                    // The combined word is written back low byte first: offset gets bits 0-7, pos1
                    // bits 8-15, pos2 bits 16-23 and pos3 bits 24-31.
                    target[offset] = (byte) result;
                    target[pos1] = (byte) (result >>> 8);
                    target[pos2] = (byte) (result >>> 16);
                    target[pos3] = (byte) (result >>> 24);
                    // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset moves to the next group. The
                    // loop repeats while offset is below the limit built by BitCombiner; otherwise
                    // state moves on.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long value = offset;
                    long limit = BitCombiner.combine(length & 2 | BitJoiner.join(negRemainder, length), negRemainder * 3);
                    int below = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                    state = below != 0 ? -1605440657 : -365117735;
                    if (below != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043:
                    return;
                case 180635757: {
                    // The test below reduces to length + negRemainder, which is length minus
                    // length % 4, the bytes in whole groups. When that is 0, as for a 3-byte
                    // array, the group step is skipped. A 10-byte array gives 8 and enters it.
                    int length = data.length;
                    int negRemainder = 0 - data.length % 4;
                    if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1605440657 : -365117735;
                    if (flag == 0) {
                        state = -169475207;
                    }
                    // The aliases and offset are first set here, so the other cases depend on this
                    // one having run. offset starts at 0 for the first group.
                    keyBytes = key;
                    target = source;
                    offset = 0;
                    continue;
                }
                case 511524454: {
                    // Every index in this case reduces to target.length - tail, so data and key
                    // are read at the same position. (m - c) + 2*(~m & c) equals m ^ c, so the
                    // data byte there is XORed with the key byte.
                    int length = target.length;
                    int negTail = 0 - tail;
                    int back = 0 - negTail;
                    int size = target.length;
                    byte current = target[(size | negTail) * 2 - (size ^ negTail)];
                    int count = target.length;
                    byte mask = keyBytes[(negTail ^ count) + (count & negTail) * 2];
                    target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) mask - (byte) current)
                            + (byte) ((byte) 2 * (byte) (~mask & current)));
                    remainder = BitStepper.step(tail, 3, ~tail * 2);
                    long value = tail;
                    long limit = 2;
                    // The follow-up step is chosen only while tail is below 2, that is, when tail
                    // is 0 or 1.
                    if (((value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case 961838909: {
                    int length = target.length;
                    int negRemainder = 0 - remainder;
                    // probe is compared with NaN, which always yields 1, so flag stays 1 and state
                    // becomes -746753280. tail then takes the value of remainder.
                    double probe = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 1093626513;
                    }
                    if (flag != 0) {
                        state = -746753280;
                    }
                    tail = remainder;
                    continue;
                }
                default:
                    break;
            }
            state = -365117735;
        }
    }


    public static final StateHolder createDefaultState() {
        return new StateHolder(0);
    }

    public static String escapeBytes(sl8 bytes) {
        // The builder starts at j() characters and grows past that, since each escaped byte takes
        // two to four characters.
        StringBuilder builder = new StringBuilder(bytes.j());
        for (int i = 0; i < bytes.j(); i++) {
            byte b = bytes.b(i);
            // The double quote (34), the apostrophe (39) and the backslash (92) are tested before
            // the switch, and each gets a backslash in front.
            if (b != (byte) 34) {
                if (b != (byte) 39) {
                    if (b != (byte) 92) {
                        switch (b) {
                            case (byte) 7:
                                builder.append("");
                                break;
                            case (byte) 8:
                                builder.append("");
                                break;
                            case (byte) 9:
                                builder.append("");
                                break;
                            case (byte) 10:
                                builder.append("");
                                break;
                            case (byte) 11:
                                builder.append("");
                                break;
                            case (byte) 12:
                                builder.append("");
                                break;
                            case (byte) 13:
                                builder.append("");
                                break;
                            default:
                                // Any other byte outside 32..126 becomes a backslash plus three
                                // octal digits taken from bits 7-6, 5-3 and 2-0, so 31 gives \037.
                                // Because b is sign-extended, (b >>> 6) & 3 still keeps only bits
                                // 7-6, and byte 0xFF gives \377.
                                if (b < (byte) 32 || b > (byte) 126) {
                                    builder.append('\\');
                                    builder.append((char) (((b >>> 6) & 3) + 48));
                                    builder.append((char) (((b >>> 3) & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                }
                                // Printable ASCII bytes are copied unchanged, one char per byte.
                                builder.append((char) b);
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Both callbacks are empty, so subclasses get no start or stop behaviour unless they override
     * them.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }


    public static void initCipherWithRetry(Cipher cipher, int opmode, Key key) throws InterruptedException, InvalidKeyException {
        byte[] cipherMessage = {};
        decode(cipherMessage, new byte[]{});
        tp2.p(cipher, new String(cipherMessage, StandardCharsets.UTF_8).intern());
        byte[] keyMessage = {};
        decode(keyMessage, new byte[]{});
        tp2.p(key, new String(keyMessage, StandardCharsets.UTF_8).intern());
        // Three attempts are made only on API level 29. Every other level gets one, so a
        // ProviderException there is thrown after a single try.
        boolean isApi29 = Build.VERSION.SDK_INT == 29;
        Looper looper = Looper.myLooper();
        // On a thread without a Looper the first argument is null. onMainThread decides below
        // whether a failed attempt may sleep.
        boolean onMainThread = tp2.g(looper != null ? looper.getThread() : null, Looper.getMainLooper().getThread());
        int attempts = 3;
        ProviderException e = null;
        if (!isApi29) {
            attempts = 1;
        }
        for (int attempt = 0; attempt < attempts; attempt++) {
            try {
                // A successful init returns at once. Only ProviderException is retried; an
                // InvalidKeyException leaves the method directly.
                cipher.init(opmode, key);
                return;
            } catch (ProviderException caught) {
                e = caught;
                // The 50 ms pause comes only between attempts and never on the main thread. On API
                // 29 off the main thread, attempts 0 and 1 fail and each sleeps, attempt 2 fails
                // without sleeping, and the loop ends. An InterruptedException from sleep ends the
                // retries.
                if (attempt < attempts - 1) {
                    if (!onMainThread) {
                        Thread.sleep(50);
                    }
                }
            }
        }
        byte[] prefixBytes = {};
        decode(prefixBytes, new byte[]{});
        String intern = new String(prefixBytes, StandardCharsets.UTF_8).intern();
        byte[] suffixBytes = {};
        decode(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, StandardCharsets.UTF_8).intern();
        // The thrown message puts the attempt count between the two decoded strings, and the last
        // ProviderException becomes the cause.
        StringBuilder stringBuilder = new StringBuilder(intern);
        stringBuilder.append(attempts);
        stringBuilder.append(suffix);
        throw new ProviderException(stringBuilder.toString(), e);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the bytes from {@code is} to {@code file}. Always closes the output file.
     *
     * @return true if the file was successfully copied.
     */
    public static boolean copyStreamToFile(InputStream is, File file) {
        // Disk writes are allowed on this thread only for the length of the copy. The finally
        // block restores the previous policy on every path, the early return included.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            // append is false, so an existing file is truncated. The input stream is not closed
            // here; the caller keeps it.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                // read returns -1 only at end of stream, so an empty stream yields an empty file
                // and true.
                if (read == -1) {
                    return true;
                }
                fos.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // After an IOException, whatever was already written stays in the file and false is
            // returned.
            Log.e("TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Copies the raw resource {@code id} to {@code file}. Always closes the resource stream.
     *
     * @return true if the file was successfully copied.
     */
    public static boolean copyRawResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            // If openRawResource throws, is is still null and closeQuietly skips it. That failure
            // propagates; only failures inside the copy become false.
            return copyStreamToFile(is, file);
        } finally {
            closeQuietly(is);
        }
    }


    /**
     * Convert the given Java TLS API name to a typed {@link u87}.
     *
     * @throws IllegalArgumentException if {@code javaName} is unknown.
     */
    public static u87 tlsVersionFromJavaName(String javaName) {
        tp2.p(javaName, "javaName");
        // The name's hash selects the candidate before the name itself is compared.
        switch (javaName.hashCode()) {
            case 79923350:
                if (javaName.equals("")) {
                    return u87.TLS_1_0;
                }
                break;
            case -503070503:
                if (javaName.equals("")) {
                    return u87.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("")) {
                    return u87.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("")) {
                    return u87.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("")) {
                    return u87.SSL_3_0;
                }
                break;
            default:
                break;
        }
        // Reached for any name whose hash matches no case, and for a name whose hash matches but
        // whose text differs.
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }

    public static File createTempFontFile(Context context) {
        // Returns null when there is no cache directory, before any file is tried.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names take the form .font<pid>-<tid>-<i>. For pid 1234 and tid 1240 the first try is
        // .font1234-1240-0, so other processes and threads use a different prefix.
        StringBuilder prefix = new StringBuilder(".font");
        prefix.append(android.os.Process.myPid());
        prefix.append("-");
        prefix.append(android.os.Process.myTid());
        prefix.append("-");
        String prefixStr = prefix.toString();
        // Indices 0 to 99 are tried. createNewFile returns false for an existing name and an
        // IOException is ignored; both move on to the next index, and null comes back if all 100
        // fail. The created file is left for the caller to delete.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefixStr + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor on every path. A null descriptor returns null
        // without mapping anything.
        try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, "", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fileChannel = fis.getChannel();
                long size = fileChannel.size();
                // Maps the whole file, from 0 to its current size, read-only. By FileChannel's
                // contract the mapping stays valid after the stream and the descriptor close. Only
                // an IOException turns into null.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
