/*
 * Keeps a context, a RootDetector and an IncidentReporter, plus two listeners made during
 * construction. The ThreatDetectionListener receives this controller.
 */
package app.core;

import android.content.Context;

public final class RouteController {
    public static final String[] emptyStrings = {""};
    public final Context context;
    public final ThreatDetectionListener routeCallback;
    public final RootDetector state;
    /**
     * The field is volatile, so a write to started on one thread is seen by reads on other
     * threads.
     */
    public volatile boolean started;
    public final NoOpDeviceStateListener sessionCallback;
    public final IncidentReporter repository;

    public RouteController(Context context, RootDetector rootDetector, IncidentReporter incidentReporter) {
        Intrinsics.checkNotNullParameter(rootDetector, "");
        Intrinsics.checkNotNullParameter(incidentReporter, "rr");
        this.context = context;
        this.state = rootDetector;
        this.repository = incidentReporter;
        // It is created after the other fields are assigned, so the listener gets a controller
        // with those fields already set.
        this.routeCallback = new ThreatDetectionListener(this);
        this.sessionCallback = new NoOpDeviceStateListener();
    }

    /** The holder DependencyProvider2 reads before building the controller (no members). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
