package app.core;

/** Size of a sheet panel: fully open, or shrunk back to its suggested size. */
public enum SheetMode {
    FULL,
    SUGGESTED
}
