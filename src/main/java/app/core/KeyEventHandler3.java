/*
 * Decides how the player screen reacts to a key event and returns a Boolean telling whether the
 * key was consumed. It acts only when DrawableFactory.getAction reports 2, and not at all while
 * playerState holds an ActiveRequest. With a non-blank label it handles just back and escape;
 * otherwise it dispatches on the key code to open or close the menu, settings and info overlays,
 * step channels, toggle fullscreen, or pause and resume playback through the PlayerViewModel. The
 * overlay flags are MutableState values shared with the rest of the screen, so a change made here
 * is visible there, and most actions are refused while an overlay is open.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import com.velranix.app.data.dto.ChannelDto;

import java.util.Iterator;
import java.util.List;

public final class KeyEventHandler3 implements Function1 {
    public final String label;
    public final Function0 onBack;
    public final boolean wrapAround;
    public final List channels;
    public final PlayerViewModel controller;
    public final Function1 onEvent;
    public final State playerState;
    public final MutableState isMenuOpen;
    public final MutableState isSettingsOpen;
    public final MutableState isInfoOpen;
    public final MutableState isListOpen;
    public final MutableState isSortedAscending;
    public final MutableState isHandled;

    public KeyEventHandler3(String label, Function0 onBack, boolean wrapAround, List channels, PlayerViewModel controller, Function1 onEvent, MutableState playerState, MutableState isMenuOpen, MutableState isSettingsOpen, MutableState isInfoOpen, MutableState isListOpen, MutableState isSortedAscending, MutableState isHandled) {
        this.label = label;
        this.onBack = onBack;
        this.wrapAround = wrapAround;
        this.channels = channels;
        this.controller = controller;
        this.onEvent = onEvent;
        this.playerState = playerState;
        this.isMenuOpen = isMenuOpen;
        this.isSettingsOpen = isSettingsOpen;
        this.isInfoOpen = isInfoOpen;
        this.isListOpen = isListOpen;
        this.isSortedAscending = isSortedAscending;
        this.isHandled = isHandled;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
        PlayerViewModel playerViewModel = this.controller;
        PlayerManager playerManager = playerViewModel.playerManager;
        RuntimeHelpers.checkNotNullParameter(event, "event");
        // Any other action is passed on unconsumed; this return is the autoboxed false.
        if (DrawableFactory.getAction(event) != 2) {
            return false;
        }
        if (((ActiveRequest) this.playerState.getValue()) != null) {
            return Boolean.FALSE;
        }
        Function0 onBack = this.onBack;
        String label = this.label;
        boolean handled = true;
        // While a non-blank label is set, back and escape call onBack, dismiss and menu are left
        // unconsumed, and every other key is swallowed.
        if (label != null && !TextHelpers.isBlank(label)) {
            long keyCode = RuntimeHelpers.widenKeyCode(event.getKeyCode());
            if (KeyCodes.matches(keyCode, KeyCodes.KEY_BACK) || KeyCodes.matches(keyCode, KeyCodes.KEY_ESCAPE)) {
                onBack.invoke();
            } else if (KeyCodes.matches(keyCode, KeyCodes.KEY_DISMISS) || KeyCodes.matches(keyCode, KeyCodes.KEY_MENU)) {
                handled = false;
            }
            return Boolean.valueOf(handled);
        }
        long key = RuntimeHelpers.widenKeyCode(event.getKeyCode());
        MutableState infoOpen = this.isInfoOpen;
        MutableState menuOpen = this.isMenuOpen;
        MutableState settingsOpen = this.isSettingsOpen;
        // The menu opens only when no overlay is showing; otherwise the key falls through
        // unconsumed.
        if (KeyCodes.matches(key, KeyCodes.KEY_MENU)) {
            if (!((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) settingsOpen.getValue()).booleanValue() && !((Boolean) infoOpen.getValue()).booleanValue()) {
                menuOpen.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            }
        } else {
            // Starts as 1 and is cleared only for a non-BACK key that is not ESCAPE.
            int isBackKey = 1;
            if (!KeyCodes.matches(key, KeyCodes.KEY_DISMISS)) {
                // The value held here is read as a TvPlayerUiState, which supplies isLive and
                // currentChannelId.
                MutableState uiState = this.isListOpen;
                if (KeyCodes.matches(key, KeyCodes.KEY_CHANNEL_LIST)) {
                    // With no menu or settings open, live playback and wrapAround set, the key
                    // toggles the info overlay instead of changing channel.
                    if (((Boolean) menuOpen.getValue()).booleanValue() || ((Boolean) settingsOpen.getValue()).booleanValue() || !((TvPlayerUiState) uiState.getValue()).isLive || !this.wrapAround) {
                        // Otherwise it steps channels only when no overlay is open and playback is
                        // live.
                        if (!((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) settingsOpen.getValue()).booleanValue() && !((Boolean) infoOpen.getValue()).booleanValue() && ((TvPlayerUiState) uiState.getValue()).isLive) {
                            List list = this.channels;
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    ChannelDto channel = (ChannelDto) iterator.next();
                                    // Channels are matched by id; if the current id is absent the
                                    // index ends at -1.
                                    if (channel.getId() == ((TvPlayerUiState) uiState.getValue()).currentChannelId) {
                                        break;
                                    }
                                    index++;
                                }
                                // Step to the previous channel, wrapping to the last one.
                                playerViewModel.playChannel(((ChannelDto) list.get(index > 0 ? index - 1 : ListHelpers.lastIndex(list))).getId(), new ChannelSelectionAction(5));
                                return Boolean.TRUE;
                            }
                        }
                    } else {
                        infoOpen.setValue(Boolean.valueOf(!((Boolean) infoOpen.getValue()).booleanValue()));
                        return Boolean.TRUE;
                    }
                } else if (KeyCodes.matches(key, KeyCodes.KEY_SETTINGS) || KeyCodes.matches(key, KeyCodes.KEY_SETTINGS_ALT) || KeyCodes.matches(key, KeyCodes.KEY_SETTINGS_ALT2)) {
                    // Settings toggles only while the menu and info overlays are closed.
                    if (!((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) infoOpen.getValue()).booleanValue()) {
                        if (((Boolean) settingsOpen.getValue()).booleanValue()) {
                            settingsOpen.setValue(Boolean.FALSE);
                        } else {
                            settingsOpen.setValue(Boolean.TRUE);
                        }
                        return Boolean.TRUE;
                    }
                } else if (KeyCodes.matches(key, KeyCodes.KEY_FULLSCREEN) || KeyCodes.matches(key, KeyCodes.KEY_FULLSCREEN_ALT)) {
                    if (!((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) settingsOpen.getValue()).booleanValue() && !((Boolean) infoOpen.getValue()).booleanValue()) {
                        playerViewModel.syncFullscreen();
                        if (!((TvPlayerUiState) uiState.getValue()).isLive) {
                            // Outside live playback an icon is sent through onEvent, chosen by the
                            // Boolean held in isSortedAscending.
                            this.onEvent.invoke(((Boolean) this.isSortedAscending.getValue()).booleanValue() ? AppUtils2.pauseIcon() : UiHelpers3.buildPlayArrowIcon());
                        }
                        this.isHandled.setValue(Boolean.TRUE);
                        return Boolean.TRUE;
                    }
                } else if (KeyCodes.matches(key, KeyCodes.KEY_PAUSE)) {
                    // Pause and play are refused while any overlay is open or playback is live.
                    if (((Boolean) menuOpen.getValue()).booleanValue() || ((Boolean) settingsOpen.getValue()).booleanValue() || ((Boolean) infoOpen.getValue()).booleanValue() || ((TvPlayerUiState) uiState.getValue()).isLive) {
                        return Boolean.FALSE;
                    }
                    PlayerManager.pause(playerManager);
                    this.onEvent.invoke(PlaybackIndicators.pausedIndicator());
                    this.isHandled.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                } else if (KeyCodes.matches(key, KeyCodes.KEY_PLAY)) {
                    if (((Boolean) menuOpen.getValue()).booleanValue() || ((Boolean) settingsOpen.getValue()).booleanValue() || ((Boolean) infoOpen.getValue()).booleanValue() || ((TvPlayerUiState) uiState.getValue()).isLive) {
                        return Boolean.FALSE;
                    }
                    PlayerManager.play(playerManager);
                    this.onEvent.invoke(SharedHelpers.playingIndicator());
                    this.isHandled.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                } else {
                    if (!KeyCodes.matches(key, KeyCodes.KEY_BACK)) {
                        isBackKey = KeyCodes.matches(key, KeyCodes.KEY_ESCAPE) ? 1 : 0;
                    }
                    if (isBackKey != 0) {
                        // Back closes the topmost overlay in the order settings, info, menu, and
                        // calls onBack only when none is open; the key is always consumed.
                        if (((Boolean) settingsOpen.getValue()).booleanValue()) {
                            settingsOpen.setValue(Boolean.FALSE);
                        } else if (((Boolean) infoOpen.getValue()).booleanValue()) {
                            infoOpen.setValue(Boolean.FALSE);
                        } else if (((Boolean) menuOpen.getValue()).booleanValue()) {
                            menuOpen.setValue(Boolean.FALSE);
                        } else {
                            onBack.invoke();
                        }
                        return Boolean.TRUE;
                    }
                    // Any other key with no overlay open sets isHandled but returns false so the
                    // key still reaches other handlers.
                    if (!((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) settingsOpen.getValue()).booleanValue() && !((Boolean) infoOpen.getValue()).booleanValue()) {
                        this.isHandled.setValue(Boolean.TRUE);
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
