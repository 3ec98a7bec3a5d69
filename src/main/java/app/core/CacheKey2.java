/*
 * Value key made of two strings plus a width and height, for hash-based lookups. Equality compares
 * all four fields and the hash mixes the same four, so equal keys always hash alike.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey2 {
    public final String key;
    public final String value;
    public final int width;
    public final int height;

    /**
     * Arguments arrive as key, width, height, value, which is not the field order; passing the two
     * strings in swapped positions produces a different key.
     */
    public CacheKey2(String key, int width, int height, String value) {
        this.key = key;
        this.value = value;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // The int comparisons run first, so keys of different size return false before either
        // string comparison runs.
        return this.width == cacheKey2.width && this.height == cacheKey2.height && DownloadUi.objectsEqual(this.key, cacheKey2.key) && DownloadUi.objectsEqual(this.value, cacheKey2.value);
    }

    public final int hashCode() {
        // Width and height are boxed so Arrays.hashCode can combine all four fields from one
        // array; these are exactly the fields equals compares.
        return Arrays.hashCode(new Object[]{this.key, this.value, Integer.valueOf(this.width), Integer.valueOf(this.height)});
    }
}
