package app.core;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Renamed kotlin.collections.ArraysKt/SetsKt helpers (some arguments reordered by R8): hands on to them. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static <T> Set<T> toSet(T[] array) { return ArraysKt.toSet(array); }

    public static <T> Set<T> asSet(T[] array) { return ArraysKt.toSet(array); }

    public static <T> Set<T> setOf(T[] elements) { return SetsKt.setOf(elements); }

    public static <T> Set<T> setOfItems(T[] elements) { return SetsKt.setOf(elements); }

    public static <T> List<T> toList(T[] array) { return ArraysKt.toList(array); }

    public static <T> List<T> asList(T[] array) { return ArraysKt.asList(array); }

    public static <T> boolean contains(T[] array, T element) { return ArraysKt.contains(array, element); }

    /** copyOfRange(array, from, to). */
    public static byte[] copyRange(int from, int to, byte[] array) { return ArraysKt.copyOfRange(array, from, to); }

    /** src.copyInto(dest, destOffset, start, end). */
    public static byte[] copyRange(byte[] src, int destOffset, int start, byte[] dest, int end) { return ArraysKt.copyInto(src, dest, destOffset, start, end); }

    /** src.copyInto(dest, destOffset, start, end). */
    public static int[] copyInts(int destOffset, int start, int end, int[] src, int[] dest) { return ArraysKt.copyInto(src, dest, destOffset, start, end); }

    public static byte[] appendByte(byte[] array, byte b) { return ArraysKt.plus(array, b); }

    public static byte[] append(byte[] array, byte b) { return ArraysKt.plus(array, b); }

    /** The payload followed by its XOR checksum byte. */
    public static byte[] maskBytes(byte[] array, byte b) { return ArraysKt.plus(array, b); }

    /** joinToString(bytes, separator, prefix) with the other arguments at their defaults. */
    public static String joinBytes(byte[] bytes, CharSequence separator, CharSequence prefix, int mask) {
        return ArraysKt.joinToString(bytes, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }

    /** XOR of all bytes. */
    public static byte checksum(byte[] bytes) {
        byte sum = 0;
        for (byte b : bytes) {
            sum ^= b;
        }
        return sum;
    }

    /** Low byte of a key value. */
    public static byte toByte(Object value) { return ((Number) value).byteValue(); }

    /** Low byte of a key value. */
    public static byte pickByte(Object value) { return ((Number) value).byteValue(); }
}
