package app.core;

/** Layout of the home screen's player panel: full, shrunk to its suggested size, split beside the content, or content expanded. */
public enum PanelMode {
    FULL,
    SUGGESTED,
    SPLIT,
    CONTENT_EXPANDED
}
