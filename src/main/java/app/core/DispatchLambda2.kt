/*
 * Bundles many unrelated one-argument callbacks into a single class. The case number passed to the
 * constructor picks which branch of invoke runs, and the captured object is the only state that
 * branch closes over. Each branch casts both the argument and the captured value to the types it
 * expects, so a mismatched pairing fails with a ClassCastException at call time. Depending on the
 * case, a branch returns Unit, a Boolean, a converted Color, a string, the restored controller or
 * a nullable entry. Branch 14 builds new instances of this class to recurse.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import kotlin.jvm.internal.Lambda

/** Several one-argument lambdas in one class; [caseIndex] selects the body to run. */
class DispatchLambda2(private val caseIndex: Int, private val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes the case at 23 and captures only the navigator; the second argument is accepted but
     * not stored.
     */
    constructor(navigator: np4, io: io4) : this(23, navigator)

    /**
     * Dispatches on the caseIndex fixed at construction; any value not listed, including a
     * negative one, falls to the else branch, which appends a Float to a list.
     */
    override fun invoke(obj: Any?): Any? = when (caseIndex) {
        0 -> {
            val owner = obj as la
            val lines = captured as jv2
            // Skips all work when x() returns Int.MAX_VALUE.
            if (owner.x() != Int.MAX_VALUE) {
                if (owner.c().b) {
                    owner.N()
                }
                // Feeds each entry of c().i into jv2.a, with the value converted to Int and the
                // owner's h() as the last argument.
                for (entry in owner.c().i.entries) {
                    jv2.a(lines, entry.key as qe2, (entry.value as Number).toInt(), owner.h())
                }
                // Walks the J chain upward from the owner's h() until it reaches the h() of the la
                // held in lines.a; the !! means a null link before that point throws.
                var coordinator = owner.h().J!!
                while (coordinator != (lines.a as la).h()) {
                    for (key in lines.b(coordinator).keys) {
                        val line = key as qe2
                        jv2.a(lines, line, lines.c(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.J!!
                }
            }
            Unit
        }
        1 -> {
            val diagnostic = obj as b12
            diagnostic.Z0((captured as pz1).a)
        }
        2 -> {
            val rc = obj as rc3
            val view = (captured as jd).I
            if (view.insetsListener.z.f() > 0) {
                rc.a = true
                val node = rc.w
                val coordinates = node.C0()
                // rc.b and rc.c are set from the coordinates only while rc.b matches that
                // constant, so a later run that finds a different rc.b keeps the earlier values.
                if (io2.a(rc.b, 9223372034707292159L)) {
                    rc.b = coordinates.D(0L).let(uc8::X)
                    rc.c = coordinates.m()
                }
                node.H0().b0.b()
                val size = coordinates.m()
                val insets = view.insetsListener.y
                // Splits the packed size Long so that its high 32 bits go to left and its low 32
                // bits go to top; both are passed unchanged to every kv7.a call below.
                val left = (size shr 32).toInt()
                val top = (size and 4294967295L).toInt()
                // For each type in kv7.b, the c/h and d/i pairs are always written, while the f/j
                // and g/k pairs are written only when value.b holds true.
                for (type in kv7.b) {
                    val value = insets.g(type)!! as sv7
                    type as jv7
                    kv7.a(rc, type.c, value.h, left, top)
                    if (value.b.value as Boolean) {
                        kv7.a(rc, value.f, value.j, left, top)
                        kv7.a(rc, value.g, value.k, left, top)
                    }
                    kv7.a(rc, type.d, value.i, left, top)
                }
                val boundsAnimationInsetState = view.insetsListener.A
                // Writes the four edges of each Rect in the first b slots of a, paired by index
                // with the side at the same position in sides.
                if (boundsAnimationInsetState.i()) {
                    val sides = view.insetsListener.B
                    with(boundsAnimationInsetState) {
                        var i = 0
                        while (i < b) {
                            val stableRef = a[i] as MutableState<*>
                            val side = sides[i] as vm2
                            val rect = stableRef.value as Rect
                            rc.a(side.b(), rect.left)
                            rc.a(side.d(), rect.top)
                            rc.a(side.c(), rect.right)
                            rc.a(side.a(), rect.bottom)
                            ++i
                        }
                    }
                }
            }
            Unit
        }
        3 -> {
            val k2c = obj as kc6
            (captured as go2).a(k2c.g)
        }
        4 -> sp2.s(obj as kc6, captured as Resources)
        5 -> {
            obj as he1
            le(0, captured as ke1)
        }
        6 -> {
            val scope = obj as gb1
            (captured as iv2).b0(scope)
            Unit
        }
        // Returns whether the argument equals the captured value, using equals.
        7 -> obj == captured
        8 -> {
            val f = obj as br5
            (captured as w60).takeIf { it.G }?.let { lx4.B(it.G0(), null, null, m(it, f, null, 9), 3) }
            Unit
        }
        9 -> {
            val scope = obj as kv2
            val function1 = captured as oe
            // Applies the captured function to scope before calling scope.a(), so a() runs after
            // the function's effects.
            function1.invoke(scope); scope.a()
            Unit
        }
        10 -> {
            val vector = obj as ql
            // Clamps the channels before building the colour: the first and last into 0..1, the
            // middle two into -0.5..0.5. For example, a value of 0.8 in c becomes 0.5. The colour
            // is built in mk0.x and then converted to the captured ColorSpace.
            val l = vector.b.coerceIn(0f, 1f)
            val a = vector.c.coerceIn(-0.5f, 0.5f)
            val b = vector.d.coerceIn(-0.5f, 0.5f)
            val alpha = vector.a.coerceIn(0f, 1f)
            Color(l, a, b, alpha, mk0.x).convert(captured as ColorSpace)
        }
        11 -> {
            // A null argument does nothing; any non-null Throwable cancels the captured signal.
            if (obj as Throwable? != null) {
                (captured as CancellationSignal).cancel()
            }
            Unit
        }
        12 -> obj != (captured as mc7).d.value
        13 -> {
            val error = obj as Throwable?
            val source = captured as d41
            // A non-null error is passed to A wrapped in pv1; the close step below runs whether or
            // not there was an error.
            if (error != null) {
                source.A.G(pv1(error))
            }
            // Closes C's value only when C.b is not the identical o37.y object.
            if (source.C.b !== o37.y) {
                (source.C.value as ov4).close()
            }
            Unit
        }
        14 -> {
            val node = obj as qh1
            if (!node.a.G) {
                md7.SkipSubtreeAndContinueTraversal
            } else {
                val child = node.I
                if (child != null) {
                    val visitor = DispatchLambda2(14, captured as xz5)
                    if (visitor(child) == md7.ContinueTraversal) {
                        dl7.n(child, visitor)
                    }
                }
                node.I = null
                node.H = null
                md7.ContinueTraversal
            }
        }
        15 -> {
            // compareAndSet lets only the call that flips m82.b from false to true pass Unit to g;
            // every later call just returns Unit.
            if (m82.b.compareAndSet(false, true)) {
                (captured as p80).g(Unit)
            }
            Unit
        }
        16 -> {
            val scope = obj as lj1
            val layer = captured as i92
            val clip = layer.l
            // Clips only when n and w are set and l is non-null. The try/finally restores the
            // checkpoint taken by F() even if layer.c throws.
            if (layer.n && layer.w && clip != null) {
                val context = scope.i0()
                val checkpoint = context.F()
                context.y().i()
                try {
                    ((context.b as a82).a as mn3).y().j(clip)
                    layer.c(scope)
                } finally {
                    hk0.z(context, checkpoint)
                }
            } else {
                layer.c(scope)
            }
            Unit
        }
        17 -> {
            val scope = obj as lj1
            val layer = captured as l92
            val canvas = scope.i0().y()
            // Does nothing when w is null; the context's c is cast to i92 for the second argument.
            layer.w?.invoke(canvas, scope.i0().c as i92)
            Unit
        }
        18 -> {
            val event = obj as bm7
            val target = captured as fa2
            // g always runs before the optional listener i, which is skipped when null.
            target.g(event)
            target.i?.invoke(event)
            Unit
        }
        19 -> {
            val holder = obj as yt4
            val pending = holder.b
            // A pending b is passed to a() and then cleared before the holder is looked up.
            if (pending != null) {
                holder.a(pending)
                holder.b = null
            }
            val owner = captured as dn2
            val vector = owner.d
            val items = vector.a
            val size = vector.c
            var index = 0
            // Linear equality search for holder in the first c items, leaving index at -1 when the
            // holder is absent so nothing is removed. With c at 3 and the holder in slot 1, the
            // loop stops at 1 and m(1) removes it.
            while (true) {
                if (index >= size) {
                    index = -1
                    break
                }
                if ((items[index] as gs7?) == holder) {
                    break
                }
                index++
            }
            if (index >= 0) {
                vector.m(index)
            }
            // Calls b() whenever the vector ends up empty, including when it was already empty
            // before this call.
            if (vector.c == 0) {
                owner.b.invoke()
            }
            Unit
        }
        20 -> {
            obj as Throwable?
            (captured as f33).cancel(false)
            Unit
        }
        21 -> {
            val fetchAll = obj as ew5
            val f = ((captured as ek).d() as Number).toFloat()
            val comparedSegment = db4.d(fetchAll, f)
            val compare = db4.e(fetchAll, f)
            // Divides d's result by e's, using 1 when e gives zero; for example, 2 and 4 give 0.5.
            fetchAll.i(if (compare != 0f) comparedSegment / compare else 1f)
            fetchAll.m(db4.c)
            Unit
        }
        22 -> {
            val remember = obj as Bundle?
            (captured as Context).let(e01::m).also { controller ->
                val savedStates = controller.n
                // A null Bundle leaves the controller untouched; otherwise fields are read back
                // from fixed keys, and savedStates is cleared before it is refilled.
                if (remember != null) {
                    remember.classLoader = controller.a.classLoader
                    controller.d = remember.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = remember.getParcelableArray("android-support-nav:controller:backStack")
                    savedStates.clear()
                    val savedInstanceState = remember.getIntArray("android-support-nav:controller:backStackDestIds")
                    val startDestinationId = remember.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (savedInstanceState != null && startDestinationId != null) {
                        var j = 0
                        // Pairs ids with strings by position into m; a string list shorter than
                        // the id array throws IndexOutOfBoundsException.
                        for (id in savedInstanceState) {
                            controller.m[id] = startDestinationId[j]
                            j++
                        }
                    }
                    val backStackStates = remember.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) for (arg in backStackStates) {
                        // Each name in backStackStates has its own parcelable array under the
                        // prefixed key; a name whose array is missing is skipped.
                        val navDestination = remember.getParcelableArray("android-support-nav:controller:backStackStates:" + arg)
                        if (navDestination != null) {
                            // Copies the array into a zt sized to match, casting each element to
                            // jn4.
                            zt(navDestination.size).apply { for (parcelable in navDestination) addLast(parcelable as jn4) }.also {
                                savedStates[arg] = it
                            }
                        }
                    }
                    controller.f = remember.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
            }
        }
        23 -> {
            val entry = obj as in4
            val navigator = captured as np4
            val destination = entry.b
            var result: in4? = null
            // Result is null when the entry has no destination or navigator.c finds no target. It
            // is the same entry when the target equals the destination; otherwise ac2.p builds a
            // new one from the arguments that target.b derives.
            if (destination != null) {
                entry.a()
                val target = navigator.c(destination)
                if (target != null) {
                    result = if (target == destination) {
                        entry
                    } else {
                        val state = navigator.b()
                        val arguments = target.b(entry.a())
                        val controller = state.h
                        ac2.p(controller.a, target, arguments, controller.i(), controller.p)
                    }
                }
            }
            result
        }
        // Discards c's result and always returns true.
        24 -> (captured as pl4).c(obj as ib4).let { true }
        // Compares by identity, so only the captured object itself is rendered as "(this)"; every
        // other value uses its own toString.
        25 -> (if (obj !== captured as wk4) obj.toString() else "(this)")
        26 -> (if (obj !== captured as xk4) obj.toString() else "(this)")
        27 -> (if (obj !== captured as gl4) obj.toString() else "(this)")
        28 -> {
            qc6.d(obj as sc6, (captured as ez5).a)
            Unit
        }
        else -> {
            (obj as MutableList<Any?>).add((captured as vy2).invoke() as Float)
            // Returns true after appending; the function's result must be a Float, or the cast
            // throws.
            true
        }
    }
}
