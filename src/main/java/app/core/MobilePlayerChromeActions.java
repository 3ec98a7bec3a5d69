/*
 * Immutable bundle of the callbacks a mobile player's controls invoke, with value semantics:
 * equals, hashCode and toString all walk the twenty fields in the same order. The constructor
 * takes a bit mask that nulls selected optional callbacks. onSpeed has no parameter and is always
 * null.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobilePlayerChromeActions {

    public final Function0 onBack;
    public final Function0 onTogglePlay;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function1 onSeekFinished;
    public final Function1 onScrub;
    public final Function0 onQuality;
    public final Function0 onAudio;
    public final Function0 onSpeed;
    public final Function0 onSubtitles;
    public final Function0 onDownload;
    public final Function0 onAspectRatio;
    public final Function0 onFullscreen;
    public final Function0 onBrightnessTap;
    public final Function0 onSleepTimer;
    public final Function0 onChapterPrevious;
    public final Function0 onChapterNext;
    public final Function0 onSeek;
    public final Function0 onMiniPlayer;
    public final Function0 onAudioMode;

    /**
     * Mask bit positions follow the slot order printed by toString, which counts onSpeed and an
     * onEpisodes slot that have no parameter: onSeekFinished is slot 4 (16), onScrub slot 5 (32),
     * onDownload slot 11 (2048) and onAudioMode slot 20 (1048576). Only these four bits are read,
     * and any other bit is ignored.
     */
    public MobilePlayerChromeActions(Function0 onBack, Function0 onTogglePlay, Function0 onPrevious, Function0 onNext,
            Function1 onSeekFinished, Function1 onScrub, Function0 onQuality, Function0 onAudio, Function0 onSubtitles,
            Function0 onDownload, Function0 onAspectRatio, Function0 onFullscreen, Function0 onBrightnessTap, Function0 onSleepTimer,
            Function0 onChapterPrevious, Function0 onChapterNext, Function0 onSeek, Function0 onMiniPlayer, Function0 onAudioMode,
            int defaultsMask) {
        // a set bit in defaultsMask means the matching argument was left at its default (null)
        Function1 seekFinished = (defaultsMask & 16) != 0 ? null : onSeekFinished;
        Function1 scrub = (defaultsMask & 32) != 0 ? null : onScrub;
        Function0 download = (defaultsMask & 2048) != 0 ? null : onDownload;
        Function0 audioMode = (defaultsMask & 1048576) != 0 ? null : onAudioMode;
        this.onBack = onBack;
        this.onTogglePlay = onTogglePlay;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSeekFinished = seekFinished;
        this.onScrub = scrub;
        this.onQuality = onQuality;
        this.onAudio = onAudio;
        // No argument feeds this slot, yet it still takes part in equals and hashCode.
        this.onSpeed = null;
        this.onSubtitles = onSubtitles;
        this.onDownload = download;
        this.onAspectRatio = onAspectRatio;
        this.onFullscreen = onFullscreen;
        this.onBrightnessTap = onBrightnessTap;
        this.onSleepTimer = onSleepTimer;
        this.onChapterPrevious = onChapterPrevious;
        this.onChapterNext = onChapterNext;
        this.onSeek = onSeek;
        this.onMiniPlayer = onMiniPlayer;
        this.onAudioMode = audioMode;
    }

    /**
     * Checks identity first, then the type, then all twenty fields in declaration order, returning
     * false at the first pair that tp2.g rejects.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MobilePlayerChromeActions)) {
            return false;
        }
        MobilePlayerChromeActions other = (MobilePlayerChromeActions) object;
        if (!tp2.g(this.onBack, other.onBack)) {
            return false;
        }
        if (!tp2.g(this.onTogglePlay, other.onTogglePlay)) {
            return false;
        }
        if (!tp2.g(this.onPrevious, other.onPrevious)) {
            return false;
        }
        if (!tp2.g(this.onNext, other.onNext)) {
            return false;
        }
        if (!tp2.g(this.onSeekFinished, other.onSeekFinished)) {
            return false;
        }
        if (!tp2.g(this.onScrub, other.onScrub)) {
            return false;
        }
        if (!tp2.g(this.onQuality, other.onQuality)) {
            return false;
        }
        if (!tp2.g(this.onAudio, other.onAudio)) {
            return false;
        }
        if (!tp2.g(this.onSpeed, other.onSpeed)) {
            return false;
        }
        if (!tp2.g(this.onSubtitles, other.onSubtitles)) {
            return false;
        }
        if (!tp2.g(this.onDownload, other.onDownload)) {
            return false;
        }
        if (!tp2.g(this.onAspectRatio, other.onAspectRatio)) {
            return false;
        }
        if (!tp2.g(this.onFullscreen, other.onFullscreen)) {
            return false;
        }
        if (!tp2.g(this.onBrightnessTap, other.onBrightnessTap)) {
            return false;
        }
        if (!tp2.g(this.onSleepTimer, other.onSleepTimer)) {
            return false;
        }
        if (!tp2.g(this.onChapterPrevious, other.onChapterPrevious)) {
            return false;
        }
        if (!tp2.g(this.onChapterNext, other.onChapterNext)) {
            return false;
        }
        if (!tp2.g(this.onSeek, other.onSeek)) {
            return false;
        }
        if (!tp2.g(this.onMiniPlayer, other.onMiniPlayer)) {
            return false;
        }
        if (!tp2.g(this.onAudioMode, other.onAudioMode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier fold over the fields in declaration order. onBack and onTogglePlay are
     * hashed without a null check, so an instance with either one null throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int result = this.onBack.hashCode() * 31;
        result = (this.onTogglePlay.hashCode() + result) * 31;
        result = (result + (this.onPrevious == null ? 0 : this.onPrevious.hashCode())) * 31;
        result = (result + (this.onNext == null ? 0 : this.onNext.hashCode())) * 31;
        result = (result + (this.onSeekFinished == null ? 0 : this.onSeekFinished.hashCode())) * 31;
        result = (result + (this.onScrub == null ? 0 : this.onScrub.hashCode())) * 31;
        result = (result + (this.onQuality == null ? 0 : this.onQuality.hashCode())) * 31;
        result = (result + (this.onAudio == null ? 0 : this.onAudio.hashCode())) * 31;
        result = (result + (this.onSpeed == null ? 0 : this.onSpeed.hashCode())) * 31;
        // 961 = 31 * 31: the always-null onEpisodes slot contributes 0
        result = (result + (this.onSubtitles == null ? 0 : this.onSubtitles.hashCode())) * 961;
        result = (result + (this.onDownload == null ? 0 : this.onDownload.hashCode())) * 31;
        result = (result + (this.onAspectRatio == null ? 0 : this.onAspectRatio.hashCode())) * 31;
        result = (result + (this.onFullscreen == null ? 0 : this.onFullscreen.hashCode())) * 31;
        result = (result + (this.onBrightnessTap == null ? 0 : this.onBrightnessTap.hashCode())) * 31;
        result = (result + (this.onSleepTimer == null ? 0 : this.onSleepTimer.hashCode())) * 31;
        result = (result + (this.onChapterPrevious == null ? 0 : this.onChapterPrevious.hashCode())) * 31;
        result = (result + (this.onChapterNext == null ? 0 : this.onChapterNext.hashCode())) * 31;
        result = (result + (this.onSeek == null ? 0 : this.onSeek.hashCode())) * 31;
        result = (result + (this.onMiniPlayer == null ? 0 : this.onMiniPlayer.hashCode())) * 31;
        // The last field is added with no final multiply, which ends the fold.
        return result + (this.onAudioMode != null ? this.onAudioMode.hashCode() : 0);
    }

    /**
     * Prints every field in slot order, plus a literal onEpisodes=null for the slot that hashCode
     * counts as 0.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MobilePlayerChromeActions(onBack=");
        sb.append(this.onBack);
        sb.append(", onTogglePlay=");
        sb.append(this.onTogglePlay);
        sb.append(", onPrevious=");
        sb.append(this.onPrevious);
        sb.append(", onNext=");
        sb.append(this.onNext);
        sb.append(", onSeekFinished=");
        sb.append(this.onSeekFinished);
        sb.append(", onScrub=");
        sb.append(this.onScrub);
        sb.append(", onQuality=");
        sb.append(this.onQuality);
        sb.append(", onAudio=");
        sb.append(this.onAudio);
        sb.append(", onSpeed=");
        sb.append(this.onSpeed);
        sb.append(", onSubtitles=");
        sb.append(this.onSubtitles);
        sb.append(", onEpisodes=null, onDownload=");
        sb.append(this.onDownload);
        sb.append(", onAspectRatio=");
        sb.append(this.onAspectRatio);
        sb.append(", onFullscreen=");
        sb.append(this.onFullscreen);
        sb.append(", onBrightnessTap=");
        sb.append(this.onBrightnessTap);
        sb.append(", onSleepTimer=");
        sb.append(this.onSleepTimer);
        sb.append("");
        sb.append(this.onChapterPrevious);
        sb.append("");
        sb.append(this.onChapterNext);
        sb.append("");
        sb.append(this.onSeek);
        sb.append(", onMiniPlayer=");
        sb.append(this.onMiniPlayer);
        sb.append(", onAudioMode=");
        sb.append(this.onAudioMode);
        sb.append(')');
        return sb.toString();
    }
}
