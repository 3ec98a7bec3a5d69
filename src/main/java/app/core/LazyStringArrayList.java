/*
 * List of strings whose elements may be stored as String, ByteString or byte[], with bytes decoded
 * as UTF-8 only when read. get writes the decoded String back into the slot when the bytes pass
 * UTF-8 validation, so later reads return it directly. remove and set decode the old element for
 * their return value without caching it. Every change first calls ensureIsMutable, and changes to
 * the size increment modCount.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends BaseList implements LazyStringList, RandomAccess {

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    /**
     * Raw storage: getRaw returns entries undecoded, and getUnderlyingElements exposes this list
     * as a read-only view.
     */
    public final ArrayList list;

    public LazyStringArrayList(int capacity) {
        this(new ArrayList(capacity));
    }

    public LazyStringArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(list.size(), collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();
        // Another lazy list is unwrapped to its raw elements, so its byte entries are copied
        // without being decoded.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean changed = list.addAll(index, collection);
        // Incremented even when the collection is empty and nothing was added.
        modCount++;
        return changed;
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public List getUnderlyingElements() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int i) {
        // The requested capacity must cover the current size; for example, size 4 with capacity 3
        // throws. The copy is a new mutable list holding the same raw entries.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList newList = new ArrayList(i);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    @Override
    public Object get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            Charset charset = ProtoInternal.UTF_8;
            // An empty ByteString yields the empty string without reading its bytes.
            String str =
                    (bs.size() == 0)
                            ? ""
                            : new String(
                                    ((ByteArrayData) bs).bytes,
                                    ((ByteArrayData) bs).offset(),
                                    bs.size(),
                                    charset);
            // Cache the decoded string once the bytes are known to be valid UTF-8.
            int count = bs.size();
            int begin = ((ByteArrayData) bs).offset();
            byte[] array = ((ByteArrayData) bs).bytes;

            // Bytes that fail validation still produce a String, since the String constructor
            // substitutes replacement characters for malformed input. They stay stored as bytes,
            // though, and are decoded again on every read.
            if (Utf8Validation.processor.isValid(begin, begin + count, array)) {
                list.set(index, str);
            }
            return str;
        } else {
            // Any element that is neither a String nor a ByteString is treated as a byte array.
            byte[] ba = (byte[]) o;
            String str = new String(ba, ProtoInternal.UTF_8);

            // Cache the decoded string once the bytes are known to be valid UTF-8.
            if (Utf8Validation.processor.isValid(0, ba.length, ba)) {
                list.set(index, str);
            }
            return str;
        }
    }

    @Override
    public void add(ByteString value) {
        // The ByteString is stored as given; decoding waits until get.
        ensureIsMutable();
        list.add(value);
        modCount++;
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in an unmodifiable view, and an immutable one is returned as
        // it is.
        return isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public Object getRaw(int i) {
        return list.get(i);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object o = list.remove(index);
        modCount++;
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            Charset charset = ProtoInternal.UTF_8;
            return (bs.size() == 0)
                    ? ""
                    : new String(
                            ((ByteArrayData) bs).bytes,
                            ((ByteArrayData) bs).offset(),
                            bs.size(),
                            charset);
        } else {
            byte[] ba = (byte[]) o;
            return new String(ba, ProtoInternal.UTF_8);
        }
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        // Only Strings are accepted here. The displaced element is decoded for the return value
        // but not cached, and modCount stays unchanged because the size does not change.
        Object o = list.set(index, (String) element);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            Charset charset = ProtoInternal.UTF_8;
            return (bs.size() == 0)
                    ? ""
                    : new String(
                            ((ByteArrayData) bs).bytes,
                            ((ByteArrayData) bs).offset(),
                            bs.size(),
                            charset);
        } else {
            byte[] ba = (byte[]) o;
            return new String(ba, ProtoInternal.UTF_8);
        }
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int i, Object obj) {
        // Only String elements can be inserted at an index; any other type throws
        // ClassCastException.
        String str = (String) obj;
        ensureIsMutable();
        list.add(i, str);
        modCount++;
    }
}
