/*
 * Turns key events into numeric focus moves for the wrapped composeView and also acts as a layout
 * and rectangle-request node around it. In A, a key code becomes a pz1 value. The focus owner
 * (cast to g02) gets the first chance to move focus. When that search reports false for values 1
 * and 2, Android's FocusFinder decides whether focus may leave to another view. In a, the child is
 * measured and placed with the single keyEventHandler. In i, a supplied rectangle is shifted by
 * the node's offset and passed to the view's own scroll request.
 */
package app.core

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.ViewGroup
import app.core.av2
import app.core.b02
import app.core.bg3
import app.core.br5
import app.core.cg3
import app.core.g02
import app.core.ic6
import app.core.ja1
import app.core.jb4
import app.core.js2
import app.core.nd7
import app.core.pz1
import app.core.qs2
import app.core.sc6
import app.core.tn1
import app.core.ts2
import app.core.v60
import app.core.vf3
import app.core.wd
import app.core.xr4

class FocusKeyHandler(
    private val composeView: wd
) : jb4(), v60, ic6, ts2, av2, nd7, ja1 {

    override fun l() =
        "androidx.compose.ui.layout.WindowInsetsRulers"

    /**
     * Returns true when the event counts as handled; unmapped keys and events whose qs2.I value is
     * not 2 return false at the end.
     */
    override fun A(event: KeyEvent): Boolean {
        val keyCode = qs2.F(event)
        
        // Клавиша → направление фокуса
        val focusDirection = when {
            js2.a(keyCode, js2.b) -> pz1(2)
            js2.a(keyCode, js2.c) -> pz1(1)
            // The same key gives 2 with Shift held and 1 without, so Shift makes it match the
            // js2.b branch.
            js2.a(keyCode, js2.p) -> pz1(if (event.isShiftPressed) 2 else 1)
            js2.a(keyCode, js2.f) -> pz1(3)
            js2.a(keyCode, js2.g) -> pz1(4)
            js2.a(keyCode, js2.d) || js2.a(keyCode, js2.D) -> pz1(5)
            js2.a(keyCode, js2.e) || js2.a(keyCode, js2.E) -> pz1(6)
            js2.a(keyCode, js2.h) || js2.a(keyCode, js2.r) || js2.a(keyCode, js2.F) -> pz1(7)
            js2.a(keyCode, js2.a) || js2.a(keyCode, js2.u) -> pz1(8)
            else -> null
        }
        
        if (focusDirection != null) {
            val directionValue = focusDirection.a
            // Обрабатываем только нажатие клавиши
            if (qs2.I(event) == 2) {
                // Only events for which qs2.I returns 2 get past here.
                val activeFocusTarget = (composeView.focusOwner as g02).f()
                // If there is an active target with H set and composeView.x accepts the value, the
                // owner search is skipped and the event is still reported as handled.
                if (activeFocusTarget == null || !activeFocusTarget.H || !composeView.x(directionValue)) {
                    val focusFound = (composeView.focusOwner as g02).e(
                        directionValue,
                        composeView.embeddedViewFocusRect,
                        DispatchLambda2(1, focusDirection)
                    )
                    
                    // Only an explicit false falls through; a true or null result is treated as
                    // handled at the return true below.
                    if (focusFound == false) {
                        if (directionValue == 1 || directionValue == 2) {
                            // Ищем следующий фокус среди Android View
                            val androidDirection = b02.c(directionValue) ?: 2
                            
                            // FocusFinder searches the whole root ViewGroup for the next view
                            // after composeView.view; when b02.c gives null, 2 is used.
                            val nextFocusedView = FocusFinder.getInstance().findNextFocus(
                                composeView.rootView as ViewGroup,
                                composeView.view,
                                androidDirection
                            )
                            
                            // Another view can take focus, so the event is left unhandled for
                            // normal view dispatch.
                            if (nextFocusedView != null && nextFocusedView != composeView) {
                                return false
                            }
                            // No other view qualifies, so the owner's h decides for the same
                            // value.
                            return (composeView.focusOwner as g02).h(directionValue)
                        }
                        return false
                    }
                }
                return true
            }
        }
        return false
    }


    /**
     * Built once per instance and passed to every scope.E call in a.
     */
    private val keyEventHandler = DispatchLambda2(2, this)


    override fun j(keyEvent: KeyEvent): Boolean = false

    override fun a(
        scope: cg3,
        measurable: vf3,
        constraints: Long
    ): bg3 {
        // Incoming constraints are passed on unchanged, and the reported size is exactly the
        // placeable's a and b.
        val placeable = measurable.F(constraints)
        val w = placeable.a
        val h = placeable.b
        return scope.E(w, h, tn1.a, keyEventHandler, PlacementBlock(placeable, 0))
    }

    override suspend fun i(
        coordinates: xr4,
        rectProvider: () -> br5?
    ) {
        // A null rectangle from rectProvider returns early and requests nothing.
        val offset = coordinates.R(0L)
        val interopRect = rectProvider()?.i(offset) ?: return

        // toInt truncates toward zero, so an edge of 10.7 becomes 10 and -0.5 becomes 0.
        val rect = Rect(
            interopRect.a.toInt(),
            interopRect.b.toInt(),
            interopRect.c.toInt(),
            interopRect.d.toInt()
        )

        // false is View.requestRectangleOnScreen's immediate flag, so parents may scroll smoothly
        // rather than jump.
        composeView.requestRectangleOnScreen(
            rect,
            false
        )
    }

    override fun z(scope: sc6) {}
}
