/*
 * Holds one immutable data-plan snapshot: its mode, mobile and Wi-Fi limits, roaming flag, period
 * settings, two height values, five threshold percentages, a warning cooldown, used-byte counters,
 * setup flags, a usage window and an hourly usage CSV. A plan changes only by copying. copy
 * rebuilds it with a new period start and either new or kept usage values. equals and hashCode
 * cover all 24 fields, so two plans are equal exactly when every field matches. The no-argument
 * constructor gives the default plan.
 */
package app.core;

/**
 * Per-period data plan configuration.
 */
public final class DataPlan {
    /**
     * Defaults to OFF.
     */
    public final NearLimitAction mode;
    /**
     * hasMobileLimit counts the limit only when it is above 0 and the plan is configured.
     */
    public final long mobileLimitBytes;
    public final boolean wifiLimitEnabled;
    public final long wifiLimitBytes;
    public final boolean roamingAllowed;
    public final PlanPeriod period;
    public final int customPeriodDays;
    /**
     * The only field that copy always takes from its argument.
     */
    public final long periodStartEpochMs;
    public final int qualityOverrideHeight;
    public final int planMaxHeight;
    public final OverCapAction nearLimitAction;
    /**
     * The first of five threshold percentages. Their defaults are 90, 90, 90, 95 and 98 in
     * declaration order.
     */
    public final int warningThresholdPercent;
    public final int preferLowThresholdPercent;
    public final int capThresholdPercent;
    public final int lowestThresholdPercent;
    public final int hardStopThresholdPercent;
    /**
     * Defaults to 480000 ms, which is 8 minutes (480000 / 60000).
     */
    public final long warningCooldownMs;
    /**
     * copy keeps this count when mask bit 0x20000 is set.
     */
    public final long usedMobileBytes;
    /**
     * copy keeps this count when mask bit 0x40000 is set.
     */
    public final long usedWifiBytes;
    /**
     * Gates hasMobileLimit. It defaults to false, so a default plan reports no mobile limit.
     */
    public final boolean planConfigured;
    public final boolean promptIgnored;
    public final int windowHours;
    public final WindowUnit windowUnit;
    /**
     * hashCode calls hashCode on this string, and copy checks it for null. It defaults to the
     * empty string.
     */
    public final String hourlyUsageCsv;

    /**
     * Stores every value as given, without range or null checks.
     */
    public DataPlan(NearLimitAction mode, long mobileLimitBytes, boolean wifiLimitEnabled, long wifiLimitBytes, boolean roamingAllowed, PlanPeriod period, int customPeriodDays, long periodStartEpochMs, int qualityOverrideHeight, int planMaxHeight, OverCapAction nearLimitAction, int warningThresholdPercent, int preferLowThresholdPercent, int capThresholdPercent, int lowestThresholdPercent, int hardStopThresholdPercent, long warningCooldownMs, long usedMobileBytes, long usedWifiBytes, boolean planConfigured, boolean promptIgnored, int windowHours, WindowUnit windowUnit, String hourlyUsageCsv) {
        this.mode = mode;
        this.mobileLimitBytes = mobileLimitBytes;
        this.wifiLimitEnabled = wifiLimitEnabled;
        this.wifiLimitBytes = wifiLimitBytes;
        this.roamingAllowed = roamingAllowed;
        this.period = period;
        this.customPeriodDays = customPeriodDays;
        this.periodStartEpochMs = periodStartEpochMs;
        this.qualityOverrideHeight = qualityOverrideHeight;
        this.planMaxHeight = planMaxHeight;
        this.nearLimitAction = nearLimitAction;
        this.warningThresholdPercent = warningThresholdPercent;
        this.preferLowThresholdPercent = preferLowThresholdPercent;
        this.capThresholdPercent = capThresholdPercent;
        this.lowestThresholdPercent = lowestThresholdPercent;
        this.hardStopThresholdPercent = hardStopThresholdPercent;
        this.warningCooldownMs = warningCooldownMs;
        this.usedMobileBytes = usedMobileBytes;
        this.usedWifiBytes = usedWifiBytes;
        this.planConfigured = planConfigured;
        this.promptIgnored = promptIgnored;
        this.windowHours = windowHours;
        this.windowUnit = windowUnit;
        this.hourlyUsageCsv = hourlyUsageCsv;
    }

    /**
     * Copies the plan with the given period start. Used bytes and the usage CSV keep
     * the plan's values where their bit in mask is set.
     */
    public static DataPlan copy(DataPlan dataPlan, long periodStartEpochMs, long usedMobileBytes, long usedWifiBytes, String hourlyUsageCsv, int mask) {
        // Every configuration field comes from dataPlan, and only the period start comes from the
        // argument unconditionally.
        NearLimitAction mode = dataPlan.mode;
        long mobileLimitBytes = dataPlan.mobileLimitBytes;
        boolean wifiLimitEnabled = dataPlan.wifiLimitEnabled;
        long wifiLimitBytes = dataPlan.wifiLimitBytes;
        boolean roamingAllowed = dataPlan.roamingAllowed;
        PlanPeriod period = dataPlan.period;
        int customPeriodDays = dataPlan.customPeriodDays;
        int qualityOverrideHeight = dataPlan.qualityOverrideHeight;
        int planMaxHeight = dataPlan.planMaxHeight;
        OverCapAction nearLimitAction = dataPlan.nearLimitAction;
        int warningThresholdPercent = dataPlan.warningThresholdPercent;
        int preferLowThresholdPercent = dataPlan.preferLowThresholdPercent;
        int capThresholdPercent = dataPlan.capThresholdPercent;
        int lowestThresholdPercent = dataPlan.lowestThresholdPercent;
        int hardStopThresholdPercent = dataPlan.hardStopThresholdPercent;
        long warningCooldownMs = dataPlan.warningCooldownMs;
        // For example, with mask 0x20000 and usedMobileBytes 500 the copy keeps the plan's old
        // count, while with mask 0 it takes 500.
        if ((mask & 0x20000) != 0) {
            usedMobileBytes = dataPlan.usedMobileBytes;
        }
        long wifiBytes = (mask & 0x40000) != 0 ? dataPlan.usedWifiBytes : usedWifiBytes;
        boolean planConfigured = dataPlan.planConfigured;
        boolean promptIgnored = dataPlan.promptIgnored;
        int windowHours = dataPlan.windowHours;
        WindowUnit windowUnit = dataPlan.windowUnit;
        String csv;
        // Only bits 0x20000, 0x40000 and 0x800000 are tested, so any other bits in mask have no
        // effect.
        if ((mask & 0x800000) != 0) {
            csv = dataPlan.hourlyUsageCsv;
        } else {
            csv = hourlyUsageCsv;
        }
        // Throws, naming the field, before any plan is built. A null CSV argument passes only when
        // mask bit 0x800000 keeps the plan's CSV.
        RuntimeChecks.checkNotNullParameter(mode, "mode");
        RuntimeChecks.checkNotNullParameter(period, "period");
        RuntimeChecks.checkNotNullParameter(nearLimitAction, "nearLimitAction");
        RuntimeChecks.checkNotNullParameter(windowUnit, "windowUnit");
        RuntimeChecks.checkNotNullParameter(csv, "hourlyUsageCsv");
        // Arguments follow the constructor's order exactly. Swapping two values of the same type
        // would compile silently.
        return new DataPlan(mode, mobileLimitBytes, wifiLimitEnabled, wifiLimitBytes, roamingAllowed, period, customPeriodDays, periodStartEpochMs, qualityOverrideHeight, planMaxHeight, nearLimitAction, warningThresholdPercent, preferLowThresholdPercent, capThresholdPercent, lowestThresholdPercent, hardStopThresholdPercent, warningCooldownMs, usedMobileBytes, wifiBytes, planConfigured, promptIgnored, windowHours, windowUnit, csv);
    }

    /**
     * True only when the plan is configured and the limit is positive. For example, a configured
     * plan with limit 0 returns false.
     */
    public final boolean hasMobileLimit() {
        return this.planConfigured && this.mobileLimitBytes > 0L;
    }

    /**
     * Compares enums by identity and the CSV through RuntimeChecks.areEqual, returning false at
     * the first field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPlan)) {
            return false;
        }
        DataPlan dataPlan = (DataPlan) other;
        if (this.mode != dataPlan.mode) {
            return false;
        }
        if (this.mobileLimitBytes != dataPlan.mobileLimitBytes) {
            return false;
        }
        if (this.wifiLimitEnabled != dataPlan.wifiLimitEnabled) {
            return false;
        }
        if (this.wifiLimitBytes != dataPlan.wifiLimitBytes) {
            return false;
        }
        if (this.roamingAllowed != dataPlan.roamingAllowed) {
            return false;
        }
        if (this.period != dataPlan.period) {
            return false;
        }
        if (this.customPeriodDays != dataPlan.customPeriodDays) {
            return false;
        }
        if (this.periodStartEpochMs != dataPlan.periodStartEpochMs) {
            return false;
        }
        if (this.qualityOverrideHeight != dataPlan.qualityOverrideHeight) {
            return false;
        }
        if (this.planMaxHeight != dataPlan.planMaxHeight) {
            return false;
        }
        if (this.nearLimitAction != dataPlan.nearLimitAction) {
            return false;
        }
        if (this.warningThresholdPercent != dataPlan.warningThresholdPercent) {
            return false;
        }
        if (this.preferLowThresholdPercent != dataPlan.preferLowThresholdPercent) {
            return false;
        }
        if (this.capThresholdPercent != dataPlan.capThresholdPercent) {
            return false;
        }
        if (this.lowestThresholdPercent != dataPlan.lowestThresholdPercent) {
            return false;
        }
        if (this.hardStopThresholdPercent != dataPlan.hardStopThresholdPercent) {
            return false;
        }
        if (this.warningCooldownMs != dataPlan.warningCooldownMs) {
            return false;
        }
        if (this.usedMobileBytes != dataPlan.usedMobileBytes) {
            return false;
        }
        if (this.usedWifiBytes != dataPlan.usedWifiBytes) {
            return false;
        }
        if (this.planConfigured != dataPlan.planConfigured) {
            return false;
        }
        if (this.promptIgnored != dataPlan.promptIgnored) {
            return false;
        }
        if (this.windowHours != dataPlan.windowHours) {
            return false;
        }
        if (this.windowUnit != dataPlan.windowUnit) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.hourlyUsageCsv, dataPlan.hourlyUsageCsv)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using helpers for long, boolean
     * and int fields. Because it covers the same fields as equals, equal plans always hash equal.
     */
    @Override
    public final int hashCode() {
        int hash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineLong(this.mode.hashCode() * 31, 31, this.mobileLimitBytes), 31, this.wifiLimitEnabled), 31, this.wifiLimitBytes), 31, this.roamingAllowed);
        hash = (this.period.hashCode() + hash) * 31;
        hash = UtilityHelpers.hashCombineLong(IntHashHelpers.hashCombineInt(this.customPeriodDays, hash, 31), 31, this.periodStartEpochMs);
        hash = IntHashHelpers.hashCombineInt(this.qualityOverrideHeight, hash, 31);
        hash = IntHashHelpers.hashCombineInt(this.planMaxHeight, hash, 31);
        hash = (this.nearLimitAction.hashCode() + hash) * 31;
        hash = IntHashHelpers.hashCombineInt(this.warningThresholdPercent, hash, 31);
        hash = IntHashHelpers.hashCombineInt(this.preferLowThresholdPercent, hash, 31);
        hash = IntHashHelpers.hashCombineInt(this.capThresholdPercent, hash, 31);
        hash = IntHashHelpers.hashCombineInt(this.lowestThresholdPercent, hash, 31);
        hash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(IntHashHelpers.hashCombineInt(this.hardStopThresholdPercent, hash, 31), 31, this.warningCooldownMs), 31, this.usedMobileBytes), 31, this.usedWifiBytes), 31, this.planConfigured), 31, this.promptIgnored);
        hash = IntHashHelpers.hashCombineInt(this.windowHours, hash, 31);
        hash = (this.windowUnit.hashCode() + hash) * 31;
        return this.hourlyUsageCsv.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DataPlan(mode=" + this.mode + ", mobileLimitBytes=" + this.mobileLimitBytes + ", wifiLimitEnabled=" + this.wifiLimitEnabled + ", wifiLimitBytes=" + this.wifiLimitBytes + ", roamingAllowed=" + this.roamingAllowed + ", period=" + this.period + ", customPeriodDays=" + this.customPeriodDays + ", periodStartEpochMs=" + this.periodStartEpochMs + ", qualityOverrideHeight=" + this.qualityOverrideHeight + ", planMaxHeight=" + this.planMaxHeight + ", nearLimitAction=" + this.nearLimitAction + ", warningThresholdPercent=" + this.warningThresholdPercent + ", preferLowThresholdPercent=" + this.preferLowThresholdPercent + ", capThresholdPercent=" + this.capThresholdPercent + ", lowestThresholdPercent=" + this.lowestThresholdPercent + ", hardStopThresholdPercent=" + this.hardStopThresholdPercent + ", warningCooldownMs=" + this.warningCooldownMs + ", usedMobileBytes=" + this.usedMobileBytes + ", usedWifiBytes=" + this.usedWifiBytes + ", planConfigured=" + this.planConfigured + ", promptIgnored=" + this.promptIgnored + ", windowHours=" + this.windowHours + ", windowUnit=" + this.windowUnit + ", hourlyUsageCsv=" + this.hourlyUsageCsv + ")";
    }

    /**
     * Defaults are mode OFF, no limits, a CUSTOM period of 1 day, ASK_ME, and a window of 24 DAYS.
     */
    public DataPlan() {
        this(NearLimitAction.OFF, 0L, false, 0L, false, PlanPeriod.CUSTOM, 1, 0L, 0, 0, OverCapAction.ASK_ME, 90, 90, 90, 95, 98, 480000L, 0L, 0L, false, false, 24, WindowUnit.DAYS, "");
    }
}
