package app.core;

/**
 * DownloadActionReceiver's injector face of the app graph (Hilt's
 * DownloadActionReceiver_GeneratedInjector); the receiver casts the component to it before
 * AppComponent.
 */
public interface DownloadReceiverInjector {
}
