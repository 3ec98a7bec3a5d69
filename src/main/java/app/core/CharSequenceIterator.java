/*
 * Exposes a CharSequence as a java.text.CharacterIterator over positions 0 to endIndex, where
 * endIndex comes from the caller instead of the text's length. index may sit at endIndex, the
 * past-the-end spot where current returns 65535, the CharacterIterator.DONE value.
 */
package app.core;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;

    public int index;

    public final CharSequence text;

    /**
     * endIndex must not exceed the text length, because charAt is called for every index below it.
     * The text reference is stored as given.
     */
    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    @Override
    public char current() {
        int i = this.index;
        return i == this.endIndex ? (char) 65535 : this.text.charAt(i);
    }

    @Override
    public char first() {
        this.index = 0;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public char last() {
        // An empty range leaves index at 0 and returns DONE instead of reading charAt(-1).
        if (this.endIndex == 0) {
            this.index = 0;
            return (char) 65535;
        }
        int i = this.endIndex - 1;
        this.index = i;
        return this.text.charAt(i);
    }

    @Override
    public char next() {
        int i = this.index + 1;
        this.index = i;
        // Moving past the end clamps index to endIndex, so repeated next calls keep returning
        // DONE.
        if (i >= this.endIndex) {
            this.index = this.endIndex;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public char previous() {
        int i = this.index;
        // At position 0 the index is left unchanged and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public char setIndex(int i) {
        if (i > this.endIndex || i < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = i;
        return current();
    }

    @Override
    public Object clone() {
        // CharacterIterator extends Cloneable, so this catch cannot trigger. The shallow copy
        // shares text with the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }
}
