/*
 * Immutable value for one logged event: times, code, compliance data, an extension payload in raw
 * and JSON form, timezone offset, network info and experiment ids. equals and hashCode cover all
 * nine fields. The byte array is compared and hashed by content, and toString prints every field.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends ProtoMessage4 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Compared, hashed and printed by its contents through Arrays, not by reference.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    /**
     * Stores each argument as given. The byte array is not copied, so later writes by the caller
     * are visible here.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProtoMessage4) {
            ProtoMessage4 protoMessage4 = (ProtoMessage4) obj;
            LogEvent logEvent = (LogEvent) protoMessage4;
            Integer code;
            NetworkInfo networkInfo;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false. A nullable field matches when both sides are null.
            if (this.eventTimeMs == logEvent.eventTimeMs && ((code = this.eventCode) == null ? logEvent.eventCode == null : code.equals(logEvent.eventCode))) {
                ComplianceData complianceData = this.complianceData;
                if (complianceData == null ? logEvent.complianceData == null : complianceData.equals(logEvent.complianceData)) {
                    if (this.eventUptimeMs == logEvent.eventUptimeMs) {
                        // Arrays.equals counts two null arrays as equal and otherwise compares
                        // element by element.
                        if (Arrays.equals(protoMessage4 instanceof LogEvent ? ((LogEvent) protoMessage4).sourceExtension : logEvent.sourceExtension, this.sourceExtension)) {
                            String json = this.sourceExtensionJsonProto3;
                            if (json == null ? logEvent.sourceExtensionJsonProto3 == null : json.equals(logEvent.sourceExtensionJsonProto3)) {
                                if (this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds && ((networkInfo = this.networkConnectionInfo) == null ? logEvent.networkConnectionInfo == null : networkInfo.equals(logEvent.networkConnectionInfo))) {
                                    ExperimentIds experimentIds = this.experimentIds;
                                    ExperimentIds otherExperimentIds = logEvent.experimentIds;
                                    if (experimentIds == null ? otherExperimentIds == null : experimentIds.equals(otherExperimentIds)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves. For example, 2^32 + 5
        // folds to 1 ^ 5 = 4.
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        // Starts from 1000003 XOR the time hash. Each later field is combined as (h ^ fieldHash) *
        // 1000003, and a null field contributes 0.
        int hashWithCode = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        int hashWithCompliance = (hashWithCode ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        int hashWithExtension = (((hashWithCompliance ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hashWithJson = (hashWithExtension ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int hashWithTimezone = (hashWithJson ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003;
        NetworkInfo networkInfo = this.networkConnectionInfo;
        int hashWithNetwork = (hashWithTimezone ^ (networkInfo == null ? 0 : networkInfo.hashCode())) * 1000003;
        ExperimentIds experimentIds = this.experimentIds;
        // The last field is XORed in without a final multiply.
        return hashWithNetwork ^ (experimentIds != null ? experimentIds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the payload's elements rather than an identity string.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
