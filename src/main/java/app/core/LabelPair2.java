/*
 * Immutable holder of two strings and a flag, all fixed at construction.
 */
package app.core;

public final class LabelPair2 {
    public final String first;
    public final String second;
    public final boolean flag;

    public LabelPair2(String first, String second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
