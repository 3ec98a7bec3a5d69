/*
 * Adapter that passes every measurement call straight to the wrapped service with the same
 * arguments and returns its result unchanged. It adds no checks, caching or threading of its own,
 * so behaviour, errors and thread rules are those of the delegate. The constructor accepts a null
 * delegate, which then fails with a NullPointerException on the first forwarded call.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends MeasurementBase {
    public final MeasurementService delegate;

    public MeasurementDelegate(MeasurementService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getEventCount(String str) {
        return this.delegate.getEventCount(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void sendEventBundle(Bundle bundle) {
        this.delegate.sendEventBundle(bundle);
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalProperties(String str, String str2) {
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final void setCurrentScreen(String str) {
        this.delegate.setCurrentScreen(str);
    }

    @Override
    public final long getLastEventTime() {
        return this.delegate.getLastEventTime();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getOrigin() {
        return this.delegate.getOrigin();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void clearEvents(String str) {
        this.delegate.clearEvents(str);
    }
}
