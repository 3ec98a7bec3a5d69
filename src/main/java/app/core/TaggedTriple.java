// The three values parsePsshAtom returns (system ID, version, scheme data) with the merged tuple's kind int.
package app.core;

public final class TaggedTriple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedTriple(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
