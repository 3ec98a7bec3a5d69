package app.core;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that copies page progress, favicon and title into a shared WebViewState. The
 * state field must be set before the WebView reports any event.
 */
public abstract class WebStateChromeClient extends WebChromeClient {

    public WebViewState state;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Once the load state is LoadComplete, later progress callbacks are ignored so they cannot
        // replace it; otherwise progress is scaled to 0..1, for example 45 becomes 0.45.
        if (!(((LoadState) state.progress.getValue()) instanceof LoadComplete)) {
            state.progress.setValue( new LoadProgress(((float) newProgress) / 100.0F));
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        state.icon.setValue(icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        state.title.setValue(title);
    }
}
