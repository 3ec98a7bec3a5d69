package app.core;

/** What the data saver does near the plan's limit (DataPlan); stored by name, unknown names read as ASK_ME. */
public enum NearLimitAction {
    OFF,
    ASK_ME
}
