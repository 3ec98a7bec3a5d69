/*
 * An abstract base that holds an id, an id set and a registry index. Its constructor picks the
 * lowest id from the set and registers it in tn6.f under the tn6.c lock, keeping -1 when the id is
 * zero. a() runs b() and then p() under that same lock. j() pushes this instance into tn6.b and
 * returns the one that was there before. o() releases the index only once, because it stores -1
 * afterwards.
 */
package o;

import kotlin.jvm.functions.Function1;

public abstract class kn6 {
    public boolean c;
    public pn6 a;
    public long b;
    public int d;

    public kn6(long id, pn6 ids) {
        this.a = ids;
        this.b = id;
        q96 globalSnapshot = tn6.a;
        int newIndex;
        // Lowest id in the set: the first array word if present, else the lowest set bit of b plus
        // base c, else that of a plus base c + 64. If the set is empty, the given id is kept.
        if (id != 0L) {
            pn6 idSet = d();
            long base = idSet.c;
            long[] words = idSet.w;
            if (words != null) {
                id = words[0];
            } else {
                long lowBits = idSet.b;
                int trailing;
                if (lowBits != 0L) {
                    trailing = Long.numberOfTrailingZeros(lowBits);
                    id = trailing + base;
                } else {
                    long highBits = idSet.a;
                    if (highBits != 0L) {
                        base += (long) 64;
                        trailing = Long.numberOfTrailingZeros(highBits);
                        id = trailing + base;
                    }
                }
            }
            synchronized (tn6.c) {
                newIndex = tn6.f.a(id);
            }
        } else {
            newIndex = -1;
        }
        d = newIndex;
    }

    public static void q(kn6 snapshot) {
        tn6.b.I(snapshot);
    }

    public final void a() {
        synchronized (tn6.c) {
            b();
            p();
        }
    }

    public void b() {
        tn6.d = tn6.d.h(g());
    }

    public pn6 d() {
        return a;
    }

    public long g() {
        return b;
    }

    public int h() {
        return 0;
    }

    public final kn6 j() {
        rd2 pool = tn6.b;
        kn6 previous = (kn6) pool.p();
        pool.I(this);
        return previous;
    }

    public final void o() {
        int index = this.d;
        if (index >= 0) {
            tn6.u(index);
            this.d = -1;
        }
    }

    public void p() {
        o();
    }

    public void r(pn6 ids) {
        this.a = ids;
    }

    public void s(long id) {
        this.b = id;
    }

    public void t(int count) {
        // Subclasses that track write counts must override this; the base version always throws.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void c();

    public abstract Function1 e();

    public abstract boolean f();

    public abstract Function1 i();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n(us6 state);

    public abstract kn6 u(Function1 callback);
}
