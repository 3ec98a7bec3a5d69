/*
 * Stores ke.p0(producer) at construction and answers every a call with its getValue().
 */
package o;

import kotlin.jvm.functions.Function0;

public final class vz2 implements hm7 {
    public final b07 a;

    public vz2(Function0 producer) {
        this.a = ke.p0(producer);
    }

    @Override
    public final Object a(o65 map) {
        return this.a.getValue();
    }
}
