/*
 * Value key made of a URL and two flags. equals accepts only objects whose class is exactly
 * RequestKey and compares URLs with TextUtils.equals, so two null URLs match. hashCode combines
 * the URL hash with 1231 or 1237 for each flag, multiplying by 31 between steps.
 */
package app.core;

import android.text.TextUtils;

public final class RequestKey {
    public final String url;
    public final boolean secure;
    public final boolean cached;

    public RequestKey(String url, boolean secure, boolean cached) {
        this.url = url;
        this.secure = secure;
        this.cached = cached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == RequestKey.class) {
            RequestKey requestKey = (RequestKey) obj;
            if (TextUtils.equals(this.url, requestKey.url) && this.secure == requestKey.secure && this.cached == requestKey.cached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (UtilityHelpers.hashCombineString(31, 31, this.url) + (this.secure ? 1231 : 1237)) * 31 + (this.cached ? 1231 : 1237);
    }
}
