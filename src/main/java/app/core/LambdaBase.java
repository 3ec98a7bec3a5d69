// Shrunk name for kotlin.jvm.internal.Lambda, the base class of compiled Kotlin lambdas (it holds the arity).
package app.core;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
