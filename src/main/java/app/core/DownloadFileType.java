package app.core;

/** Kind of file a download produces; stored in the downloads table by constant name. */
public enum DownloadFileType {
    VIDEO,
    AUDIO
}
