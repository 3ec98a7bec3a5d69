/*
 * Exposes measurement operations as observable futures. Each operation that is carried out checks
 * its argument, builds a task object that is given this wrapper, and launches it with async in a
 * fresh scope on the IO dispatcher. It then converts the running deferred into an
 * ObservableFuture, so callers never block on the work.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Exposes measurement calls as futures.
 */
public final class MeasurementFutures {

    public final MeasurementImpl impl;

    public MeasurementFutures(final MeasurementImpl impl) {
        this.impl = impl;
    }

    public ObservableFuture deleteRegistrations(
            final DeletionRequest deletionRequest) {
        Checks.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ObservableFuture getMeasurementApiStatus() {
        // A new scope is made for every call, so separate requests do not share a lifetime and
        // cancelling one does not cancel another.
        return ReflectionHelper.toFuture(CoroutineBuilders.async(CoroutineUtils2.createScope(DispatchersIo.dispatcher), null, new SessionUpdateRunnable(this, null, 13), 3));
    }

    public ObservableFuture registerSource(
            final Uri uri, final InputEvent inputEvent) {
        // The name passed to the check is the name reported if the argument is null, which is why
        // it differs from the Java parameter name.
        Checks.checkNotNullParameter(uri, "attributionSource");
        return ReflectionHelper.toFuture(CoroutineBuilders.async(CoroutineUtils2.createScope(DispatchersIo.dispatcher), null, new SuspendAction(this, uri, inputEvent, null, 23), 3));
    }

    public ObservableFuture registerTrigger(
            final Uri uri) {
        Checks.checkNotNullParameter(uri, "trigger");
        // Only the trigger URI is captured. The task reaches the implementation through the
        // wrapper passed as its first argument.
        return ReflectionHelper.toFuture(CoroutineBuilders.async(CoroutineUtils2.createScope(DispatchersIo.dispatcher), null, new MeasurementTriggerTask(this, uri, null), 3));
    }

    public ObservableFuture registerWebSource(
            final WebSourceRequest webSourceRequest) {
        Checks.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public ObservableFuture registerWebTrigger(
            final WebTriggerRequest webTriggerRequest) {
        Checks.checkNotNullParameter(webTriggerRequest, "request");
        throw null;
    }
}
