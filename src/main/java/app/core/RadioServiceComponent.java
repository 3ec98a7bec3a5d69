// Hilt's RadioPlaybackService_GeneratedInjector: the face of the service component RadioPlaybackService casts to.
package app.core;

/** The service injects itself from ServiceComponentImpl.appComponent; no members are called. */
public interface RadioServiceComponent {
}
