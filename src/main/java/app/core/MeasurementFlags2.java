/*
 * Builds the measurement package's flag composition once, in a static initializer, and exposes
 * three boolean audience flags with their defaults.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagsProvider {
    public static final FlagsKey refreshEventCountFilters;
    public static final FlagsKey useBundleEndTimestamp;
    public static final FlagsKey useBundleTimestampForEventCount;

    static {
        Uri parse = FlagUris.forPackage("com.google.android.gms.measurement");
        // Every flag below is created from this one composition, so all of them share its URI and
        // settings.
        Composition composition = new Composition(parse, "", "", true, true);
        // This flag defaults to true, and its returned handle is not kept in any field.
        composition.booleanFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        refreshEventCountFilters = composition.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestamp = composition.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCount = composition.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }

}
