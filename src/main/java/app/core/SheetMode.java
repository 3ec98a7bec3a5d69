package app.core;

/** Height of the player's suggestions sheet: fully open, or showing the suggested row only. */
public enum SheetMode {
    FULL,
    SUGGESTED
}
