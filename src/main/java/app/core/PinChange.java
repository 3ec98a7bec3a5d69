package app.core;

/** Pending step of the settings PIN dialog: the current PIN must be changed first. */
public enum PinChange {
    ChangeCurrent
}
