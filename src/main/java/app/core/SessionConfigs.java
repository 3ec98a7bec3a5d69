/*
 * Holds five optional settings as boxed values, and any of them may be null. equals compares them
 * pairwise with RuntimeHelpers.areEqual, and hashCode folds them with the multiplier 31, counting
 * null as 0. toString lists all five fields by name.
 */
package app.core;

public final class SessionConfigs {
    /**
     * Boxed types let each field be null. The constructor stores all five fields as given, without
     * checks.
     */
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    /**
     * Checks the five fields in declaration order and stops at the first pair that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) other;
        if (!RuntimeHelpers.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    /**
     * Example: if every field is null, the result is 0. If only cacheUpdatedTime is 5L, the result
     * is 5, because each earlier step multiplies 0 by 31. If only sessionEnabled is true, the
     * result is 1231 × 31^4 = 1136854351.
     */
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each step adds the next field's hash (0 for null) and multiplies by 31. The final field
        // is only added.
        int enabledHash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int samplingHash = (enabledHash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int restartHash = (samplingHash + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int durationHash = (restartHash + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return durationHash + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    /**
     * String concatenation prints a null field as "null".
     */
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
