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

    /**
     * The live player's keys (KeyEventHandler3), as Compose Key constants (packed longs). Which physical key each name stands for is
     * inferred from what the handler does with it: back and escape leave, Menu opens the player menu, Guide passes on, Channel Down
     * steps to the previous channel (or shows the info with the list wrapping), Settings/Captions/Audio Track open the player's
     * settings, the centre key and Enter play or pause, the media Pause and Play keys pause and play.
     */
    @JvmField val KEY_BACK: Long = Key.Back.keyCode
    @JvmField val KEY_ESCAPE: Long = Key.Escape.keyCode
    @JvmField val KEY_MENU: Long = Key.Menu.keyCode
    @JvmField val KEY_DISMISS: Long = Key.Guide.keyCode
    @JvmField val KEY_CHANNEL_LIST: Long = Key.ChannelDown.keyCode
    @JvmField val KEY_SETTINGS: Long = Key.Settings.keyCode
    @JvmField val KEY_SETTINGS_ALT: Long = Key.Captions.keyCode
    @JvmField val KEY_SETTINGS_ALT2: Long = Key.MediaAudioTrack.keyCode
    @JvmField val KEY_FULLSCREEN: Long = Key.DirectionCenter.keyCode
    @JvmField val KEY_FULLSCREEN_ALT: Long = Key.Enter.keyCode
    @JvmField val KEY_PAUSE: Long = Key.MediaPause.keyCode
    @JvmField val KEY_PLAY: Long = Key.MediaPlay.keyCode

    /**
     * The player settings sheet's mode keys (KeyEventHandler6): Right opens a side state and Left closes it, the centre key
     * toggles, Enter confirms, Left/Right step a placement back. Which physical key each name stands for is inferred from the
     * handler.
     */
    @JvmField val OPEN: Long = Key.DirectionRight.keyCode
    @JvmField val CLOSE: Long = Key.DirectionLeft.keyCode
    @JvmField val TOGGLE: Long = Key.DirectionCenter.keyCode
    @JvmField val CONFIRM: Long = Key.Enter.keyCode
    @JvmField val NAVIGATE_LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val NAVIGATE_RIGHT: Long = Key.DirectionRight.keyCode
}
