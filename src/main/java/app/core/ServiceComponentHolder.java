// Hilt's LivePlaybackService_GeneratedInjector: the face of the service component LivePlaybackService casts to.
package app.core;

/** The service injects itself from ServiceComponentImpl.appComponent; no members are called. */
public interface ServiceComponentHolder {
}
