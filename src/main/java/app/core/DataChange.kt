// A data plan and its usage published together (StreamStateUpdater's catch-all kind writes both into SettingsUiState).
package app.core

class DataChange(@JvmField val plan: DataPlan, @JvmField val usage: DataUsageTracker.Usage)
