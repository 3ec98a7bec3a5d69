package app.core;

/**
 * The player settings sheet's pages; the sheet title follows the ordinal (Player Settings,
 * Video Quality, Subtitles, Audio Track, Video Decoder, AV Tunneling).
 */
public enum ScreenMode {
    Main,
    Quality,
    Subtitle,
    AudioTrack,
    VideoDecoder,
    Tunneling
}
