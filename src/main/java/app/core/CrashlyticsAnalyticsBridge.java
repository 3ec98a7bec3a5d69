/*
 * Lets a single AnalyticsDeferredProxy serve as a Crashlytics breadcrumb source, an analytics
 * event logger and a y91 at once. Each of the three overrides passes its argument to a static
 * AnalyticsDeferredProxy method (a, b or c), with the stored proxy as the first argument. The
 * class holds no other state.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, y91 {
    public final AnalyticsDeferredProxy analyticsProxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.analyticsProxy = analyticsDeferredProxy;
    }

    @Override
    public void d(pk5 provider) {
        AnalyticsDeferredProxy.a(this.analyticsProxy, provider);
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.analyticsProxy, str, bundle);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.analyticsProxy, breadcrumbHandler);
    }
}
