/*
 * Forwards a tap on a clickable text span to the host's accessibility delegate as an action whose
 * argument bundle carries the span's id, so the delegate can tell which span was activated.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityHost host;
    public final int spanId;

    public AccessibilityClickSpan(int spanId, AccessibilityHost host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.delegate.performAction(this.actionId, bundle);
    }
}
