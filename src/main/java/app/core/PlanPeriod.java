package app.core;

/** Billing period of the data plan (DataPlan); stored by name, unknown names read as MONTHLY. */
public enum PlanPeriod {
    MONTHLY,
    CUSTOM
}
