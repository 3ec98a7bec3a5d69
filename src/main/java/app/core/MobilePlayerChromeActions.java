package app.core;

public final class MobilePlayerChromeActions {

    public final j62 onBack;
    public final j62 onTogglePlay;
    public final j62 onPrevious;
    public final j62 onNext;
    public final k62 onSeekFinished;
    public final k62 onScrub;
    public final j62 onQuality;
    public final j62 onAudio;
    public final j62 onSpeed;
    public final j62 onSubtitles;
    public final j62 onDownload;
    public final j62 onAspectRatio;
    public final j62 onFullscreen;
    public final j62 onBrightnessTap;
    public final j62 onSleepTimer;
    public final j62 onChapterPrevious;
    public final j62 onChapterNext;
    public final j62 onSeek;
    public final j62 onMiniPlayer;
    public final j62 onAudioMode;

    public MobilePlayerChromeActions(j62 onBack, j62 onTogglePlay, j62 onPrevious, j62 onNext,
            k62 onSeekFinished, k62 onScrub, j62 onQuality, j62 onAudio, j62 onSubtitles,
            j62 onDownload, j62 onAspectRatio, j62 onFullscreen, j62 onBrightnessTap, j62 onSleepTimer,
            j62 onChapterPrevious, j62 onChapterNext, j62 onSeek, j62 onMiniPlayer, j62 onAudioMode,
            int defaultsMask) {
        // a set bit in defaultsMask means the matching argument was left at its default (null)
        k62 seekFinished = (defaultsMask & 16) != 0 ? null : onSeekFinished;
        k62 scrub = (defaultsMask & 32) != 0 ? null : onScrub;
        j62 download = (defaultsMask & 2048) != 0 ? null : onDownload;
        j62 audioMode = (defaultsMask & 1048576) != 0 ? null : onAudioMode;
        this.onBack = onBack;
        this.onTogglePlay = onTogglePlay;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSeekFinished = seekFinished;
        this.onScrub = scrub;
        this.onQuality = onQuality;
        this.onAudio = onAudio;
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
        return result + (this.onAudioMode != null ? this.onAudioMode.hashCode() : 0);
    }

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
