package app.core;

/** Unit of the data plan's usage window (DataPlan); stored by name, unknown names read as DAYS. */
public enum WindowUnit {
    DAYS
}
