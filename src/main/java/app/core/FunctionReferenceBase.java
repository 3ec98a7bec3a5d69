// Kotlin's FunctionReferenceImpl (a callable reference such as viewModel::refresh) with the argument orders the app's reference classes pass.
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReferenceBase extends FunctionReferenceImpl {
    /** A bound reference: arity, flags, owner class, receiver, name, JVM signature. */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** An unbound reference: arity, owner class, name, JVM signature, flags. */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
