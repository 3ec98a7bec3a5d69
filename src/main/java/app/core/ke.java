/*
 * Gathers static forwards to Kotlin collection, lazy, coroutine and Compose node helpers so Java
 * code can call them by short names, plus one call into the onboarding screen. Most methods pass
 * their arguments straight on; w0 differs, reaching its target by reflection because that target's
 * JVM name holds a hyphen.
 */
package app.core;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/** Shrunk name of a merged static holder (CollectionsKt, LazyKt, coroutine intrinsics, DelegatableNodeKt): hands on to them. */
public final class ke {
    private ke() {
    }

    public static <T> List<T> r0(T element) { return CollectionsKt.listOf(element); }

    /**
     * d0 and R work as a pair: d0 opens a mutable builder, callers add to it, and R seals it into
     * the finished list, after which the stdlib rejects further writes to that builder.
     */
    public static <E> List<E> d0() { return CollectionsKt.createListBuilder(); }

    public static <E> List<E> R(List<E> builder) { return CollectionsKt.build(builder); }

    /**
     * With no mode argument, lazy is synchronized, so the initializer runs at most once even if
     * several threads read the value first.
     */
    public static <T> Lazy<T> p0(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    public static <T> Continuation<T> m0(Continuation<? super T> continuation) { return IntrinsicsKt.intercepted(continuation); }

    /**
     * The receiver comes first here but second in the stdlib call; the returned continuation has
     * not started, and nothing runs until it is resumed.
     */
    public static <R, T> Continuation<Unit> c0(R receiver, Continuation<? super T> completion, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * y0 and z0 throw instead of returning null when the node is not attached to a layout node or
     * owner.
     */
    public static LayoutNode y0(DelegatableNode node) { return DelegatableNodeKt.requireLayoutNode(node); }

    public static Owner z0(DelegatableNode node) { return DelegatableNodeKt.requireOwner(node); }

    /** requireCoordinator(node, NodeKind(kind)): its JVM name (requireCoordinator-64DMado) is not a Java name, so it is called reflectively. */
    public static NodeCoordinator w0(DelegatableNode node, int kind) {
        try {
            // getMethod looks the method up again on every call; if the name or parameter list
            // stops matching, NoSuchMethodException lands in the catch below.
            return (NodeCoordinator) DelegatableNodeKt.class.getMethod("requireCoordinator-64DMado", DelegatableNode.class, int.class).invoke(null, node, kind);
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown inside requireCoordinator also arrive here, wrapped in
            // InvocationTargetException, so callers see them only as the cause of this
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static NamedNavArgument s0(String name, Function1 builder) { return NamedNavArgumentKt.navArgument(name, builder); }

    /** The "onboarding" route's screen (OnboardingRoute): navController, the session store, the setting's value, the modifier. */
    public static void C(androidx.navigation.NavController navController, SessionManager2 sessionManager, String settingValue,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        OnboardingRouteKt.OnboardingRoute(navController, sessionManager, settingValue, modifier, composer, 0);
    }
}
