// The data plan's mode (DataPlan.mode, stored by name under data_plan_mode): OFF until the user sets a plan up.
package app.core

enum class PlanMode {
    OFF,
    ON,
}
