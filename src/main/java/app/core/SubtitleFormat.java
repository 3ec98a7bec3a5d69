package app.core;

/** Subtitle file format as SubtitleUtils.detectFormat tells it; UNKNOWN goes through the SRT converter. */
public enum SubtitleFormat {
    VTT,
    ASS,
    SRT,
    UNKNOWN
}
