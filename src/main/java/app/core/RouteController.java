package app.core;

import android.content.Context;

public final class RouteController {
    public static final String[] DEFAULT_ARGS = {""};
    public final Context context;
    public final ThreatDetectionListener routeCallback;
    public final RootDetector state;
    public volatile boolean started;
    public final NoOpDeviceStateListener sessionCallback;
    public final IncidentReporter repository;

    public RouteController(Context context, RootDetector rootDetector, IncidentReporter incidentReporter) {
        Intrinsics.checkNotNullParameter(rootDetector, "");
        Intrinsics.checkNotNullParameter(incidentReporter, "rr");
        this.context = context;
        this.state = rootDetector;
        this.repository = incidentReporter;
        this.routeCallback = new ThreatDetectionListener(this);
        this.sessionCallback = new NoOpDeviceStateListener();
    }
}
