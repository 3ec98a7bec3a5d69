package app.core

/** BitrateController's names for the graph's data-usage and device-state bindings (80-82). */
typealias UsageTracker = DataUsageTracker
typealias PolicyManager = DeviceStateManager
