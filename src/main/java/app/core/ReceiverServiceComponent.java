// Hilt's ReceiverForegroundService_GeneratedInjector: the face of the service component ReceiverForegroundService casts to.
package app.core;

/** The service injects itself from ServiceComponentImpl.appComponent; no members are called. */
public interface ReceiverServiceComponent {
}
