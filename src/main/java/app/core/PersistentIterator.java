/*
 * An iterator over the builder r65 that fails fast when the builder's modification count x
 * changes, and supports remove. next records the current key before advancing. remove deletes that
 * key through th7.D. If more entries remain, it rebuilds the path stack with insertNode so
 * iteration continues at the key that was current. insertNode walks the trie five hash bits per
 * level. It stops at a direct entry or descends into a child. Past shift 30 it scans a node's
 * array for an equal key.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import app.core.q65;
import app.core.r65;
import app.core.th7;
import app.core.tp2;
import app.core.vd7;
import app.core.wd7;
import app.core.zp6;

public class PersistentIterator extends q65 {
    public final r65 owner;
    public Object lastKey;
    public boolean hasLast;
    /**
     * A copy of owner.x, taken at construction and after each remove. Any mismatch makes next
     * throw.
     */
    public int expectedModCount;

    public PersistentIterator(r65 builder, wd7[] path) {
        super(builder.c, path);
        this.owner = builder;
        this.expectedModCount = builder.x;
    }

    public final void insertNode(int hash, vd7 node, Object value, int level) {
        int shift = level * 5;
        wd7[] paths = this.a;
        // Beyond shift 30 the 32-bit hash is used up. The key is found by scanning node.d from
        // index 0 in steps of two until tp2.g reports a match.
        if (shift > 30) {
            wd7 p = paths[level];
            Object[] arr = node.d;
            p.a(arr, arr.length, 0);
            while (true) {
                wd7 curr = paths[level];
                Object obj = curr.a[curr.c];
                if (tp2.g(obj, value)) {
                    break;
                }
                wd7 curr2 = paths[level];
                curr2.c += 2;
            }
            // b records the deepest level reached, and next and remove read it as the current
            // position.
            this.b = level;
            return;
        }
        // The single-bit mask for this level. For example, a slice value of 3 from zp6.j gives 1
        // << 3 = 8.
        int bit = 1 << zp6.j(hash, level * 5);
        // If node.h accepts the bit, the path ends here at index node.f(bit). Otherwise the bit
        // leads to a child, and the walk goes one level deeper.
        if (node.h(bit)) {
            int i = node.f(bit);
            wd7 p2 = paths[level];
            // The path entry spans two slots per set bit of node.a. For example, node.a with 3
            // bits set gives a size of 6.
            int totalBits = Integer.bitCount(node.a) * 2;
            p2.a(node.d, totalBits, i);
            this.b = level;
            return;
        }
        int indexOfNode = node.t(bit);
        vd7 child = node.s(indexOfNode);
        wd7 p3 = paths[level];
        int totalBits = Integer.bitCount(node.a) * 2;
        p3.a(node.d, totalBits, indexOfNode);
        // Each recursive call adds one level, so paths needs an entry for every level the hash
        // walk reaches.
        insertNode(hash, child, value, level + 1);
    }

    @Override
    public final Object next() {
        // Checked first, so a change made to the builder outside this iterator throws even when no
        // elements remain.
        if (this.owner.x != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.c) {
            throw new NoSuchElementException();
        }
        wd7 curr = this.a[this.b];
        Object obj = curr.a[curr.c];
        // The key is captured before super.next advances, so remove later deletes the element just
        // returned.
        this.lastKey = obj;
        this.hasLast = true;
        return super.next();
    }

    @Override
    public final void remove() {
        // remove works once per next. A second call without another next throws.
        if (!this.hasLast) {
            throw new IllegalStateException();
        }
        boolean hasNext = this.c;
        r65 persistentHashMap = this.owner;
        // With elements left, the current key is read before the removal, then the path is rebuilt
        // from builder.c at level 0 to land on it again.
        if (hasNext) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            wd7 curr = this.a[this.b];
            Object keyToRemove = curr.a[curr.c];
            Object last = this.lastKey;
            th7.D(persistentHashMap).remove(last);
            // A null key is located with hash 0.
            int hashCode = keyToRemove != null ? keyToRemove.hashCode() : 0;
            insertNode(hashCode, persistentHashMap.c, keyToRemove, 0);
        } else {
            Object last2 = this.lastKey;
            th7.D(persistentHashMap).remove(last2);
        }
        this.lastKey = null;
        this.hasLast = false;
        // Rereading x after the removal keeps any change that removal made to x from tripping the
        // check in next.
        this.expectedModCount = persistentHashMap.x;
    }
}
