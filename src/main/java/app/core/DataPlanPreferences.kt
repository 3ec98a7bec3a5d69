/*
 * Declares the typed DataStore preference keys for the data plan settings, gathered as fields of
 * one object. Each key's kind (string, long, boolean or int) fixes the value type that a read or
 * an edit with it yields. The string passed to each key is the name the value is stored under.
 * Changing that string leaves values saved under the old name unreachable.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * DataStore keys of the data plan settings that PreferenceFlowCollector reads into a DataPlan.
 * Each key's stored name follows the DataPlan field its value fills.
 */
object DataPlanPreferences {
    /**
     * The field name does not decide where the value is stored; only the string does, so this key
     * reads and writes the entry named data_plan_mode.
     */
    val nearLimitActionKey = stringPreferencesKey("data_plan_mode")
    val mobileLimitBytesKey = longPreferencesKey("data_plan_mobile_limit_bytes")
    val wifiLimitEnabledKey = booleanPreferencesKey("data_plan_wifi_limit_enabled")
    val wifiLimitBytesKey = longPreferencesKey("data_plan_wifi_limit_bytes")
    val roamingAllowedKey = booleanPreferencesKey("data_plan_roaming_allowed")
    val periodKey = stringPreferencesKey("data_plan_period")
    val customPeriodDaysKey = intPreferencesKey("data_plan_custom_period_days")
    val periodStartKey = longPreferencesKey("data_plan_period_start")
    val qualityOverrideHeightKey = intPreferencesKey("data_plan_quality_override_height")
    val planMaxHeightKey = intPreferencesKey("data_plan_max_height")
    /**
     * Reads and writes the entry data_plan_near_limit_action, whatever this field is called.
     */
    val overCapActionKey = stringPreferencesKey("data_plan_near_limit_action")
    val warningThresholdKey = intPreferencesKey("data_plan_warning_threshold")
    val preferLowThresholdKey = intPreferencesKey("data_plan_prefer_low_threshold")
    val capThresholdKey = intPreferencesKey("data_plan_cap_threshold")
    val lowestThresholdKey = intPreferencesKey("data_plan_lowest_threshold")
    val hardStopThresholdKey = intPreferencesKey("data_plan_hard_stop_threshold")
    val warningCooldownKey = longPreferencesKey("data_plan_warning_cooldown_ms")
    /**
     * The stored entry is data_plan_used_mobile_bytes, and the next key uses
     * data_plan_used_wifi_bytes, so each field reaches the entry its string names.
     */
    val usedWifiBytesKey = longPreferencesKey("data_plan_used_mobile_bytes")
    val hardStopCooldownKey = longPreferencesKey("data_plan_used_wifi_bytes")
    val planConfiguredKey = booleanPreferencesKey("data_plan_configured")
    val promptIgnoredKey = booleanPreferencesKey("data_plan_prompt_ignored")
    val windowHoursKey = intPreferencesKey("data_plan_window_hours")
    val windowUnitKey = stringPreferencesKey("data_plan_window_unit")
    val hourlyUsageCsvKey = stringPreferencesKey("data_plan_hourly_usage_csv")
}
