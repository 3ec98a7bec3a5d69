package o;

public interface bk3 extends id6 {
    void h(long position);

    long j(long position, ka6 parameters);

    long p();

    void f();

    void m(ak3 callback, long position);

    long g(long position);

    /**
     * Positions are longs. t also takes selection, stream and two boolean arrays.
     */
    long t(ps1[] selections, boolean[] retainFlags, l46[] streams, boolean[] resetFlags, long position);

    bb7 r();
}
