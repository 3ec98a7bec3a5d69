/*
 * Reads an InputStream to its end into one byte array. readAllBytes fills a queue of growing
 * chunks until the stream returns -1 or the total reaches 2147483639. concatChunks then joins the
 * queue into an array holding exactly the bytes read. The static block only creates a
 * StreamBytesInit.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class StreamBytes {
    static {
        new StreamBytesInit();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        Objects.requireNonNull(inputStream);
        ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int lengthOfOutputBuffer = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(lengthOfOutputBuffer, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int length = 0;
            while (length < chunkSize) {
                int read = inputStream.read(chunk, length, chunkSize - length);
                if (read == -1) {
                    // The chunk being filled may be only partly used or even empty, and
                    // concatChunks trims to totalRead. For example, a 300-byte stream fills chunks
                    // of 128 and 512 bytes and yields 300 bytes.
                    return concatChunks(arrayDeque, totalRead);
                }
                length += read;
                totalRead += read;
            }
            // Grow the next chunk: quadruple while small, then double.
            int multiplier = 2;
            // The multiplier is 4 below 4096 and 2 from there on, so the products run from 128 to
            // 512, 2048, 8192 and then double.
            if (lengthOfOutputBuffer < 4096) {
                multiplier = 4;
            }
            lengthOfOutputBuffer = MediaUtils.saturatedToInt((long) lengthOfOutputBuffer * ((long) multiplier));
        }
        // At the cap, one more read decides the outcome: end of stream returns the capped array,
        // and any further byte throws.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }

    public static byte[] concatChunks(ArrayDeque<byte[]> arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = arrayDeque.remove();
        // A stream that exactly fills the first chunk, such as 128 bytes, returns that chunk
        // without copying.
        if (first.length == totalLength) {
            return first;
        }
        int length = totalLength - first.length;
        // copyOf truncates or zero-pads the first chunk. For example, 100 bytes read into a
        // 128-byte chunk give a length of -28, so the loop never runs.
        byte[] result = Arrays.copyOf(first, totalLength);
        while (length > 0) {
            byte[] next = arrayDeque.remove();
            int count = Math.min(length, next.length);
            System.arraycopy(next, 0, result, totalLength - length, count);
            length -= count;
        }
        return result;
    }
}
