/*
 * Declares flags read through a content URI for the measurement package at class load. Three
 * boolean flags and one long flag are created, but only the third boolean flag is kept in flags.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlags implements EventMarker {
    public static final FlagsKey flags;

    static {
        Uri uri = UriBuilder.getContentUri("com.google.android.gms.measurement");
        Composition factory = new Composition(uri, "", "", true, true);
        factory.createFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        factory.createFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        flags = factory.createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        factory.createLongFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }

}
