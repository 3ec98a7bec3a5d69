// Compose's Key constants (androidx.compose.ui.input.key.Key, a value class) as the packed longs the Java key handlers compare.
package app.core

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmField val UP: Long = Key.DirectionUp.keyCode
    @JvmField val DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val RIGHT: Long = Key.DirectionRight.keyCode
    @JvmField val BACK: Long = Key.Back.keyCode
    /** The back handlers' second dismiss key (Android has no cancel key code: Escape). */
    @JvmField val CANCEL: Long = Key.Escape.keyCode
    @JvmField val ESCAPE: Long = Key.Escape.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode
    @JvmField val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode
    @JvmField val DPAD_CENTER: Long = Key.DirectionCenter.keyCode
    @JvmField val SPACE: Long = Key.Spacebar.keyCode
    @JvmField val BUTTON_SELECT: Long = Key.ButtonSelect.keyCode

    /** Key equality on the packed values (Key.equals). */
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)

    /** The same comparison under the name the back handlers use. */
    @JvmStatic
    fun same(key: Long, other: Long): Boolean = Key(key) == Key(other)

    /** The activate key of the Java key handlers (KeyEventHandler2 modes 1 and 4): the D-pad centre. */
    @JvmField val ACTIVATE: Long = Key.DirectionCenter.keyCode
}
