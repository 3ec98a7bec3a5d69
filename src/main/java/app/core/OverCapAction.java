package app.core;

/** What the data saver does over the plan's cap; stored by name, unknown names read as ASK_ME. */
public enum OverCapAction {
    ASK_ME
}
