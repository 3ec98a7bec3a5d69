/*
 * Wraps an InputConnection so that content committed by an input method becomes a ClipData payload
 * and goes to the target view's content receiver, with the listener supplying that view. The call
 * passes on to the wrapped connection when the receiver returns a non-null result or when the
 * permission request fails.
 */
package app.core;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class InputContentConnection extends InputConnectionWrapper {

    public final ExtractorFactoryAdapter listener;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiHolder contentInfo = null;
        if (inputContentInfo != null) {
            contentInfo = new MultiHolder(new CastSessionListener(27, inputContentInfo));
        }

        final ContentReceiverView target = (ContentReceiverView) this.listener.target;
        Bundle extras;
        // Bit 1 of flags asks for a read permission grant. The permission is requested first, and
        // the granted info is put into a copy of the extras, so the caller's bundle is left
        // unchanged.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((CastSessionListener) contentInfo.impl).payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed grant falls back to the wrapped connection with the original arguments.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((CastSessionListener) contentInfo.impl).payload;
            if (opts == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(opts);
            }

            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);

        } else {
            extras = opts;
        }

        InputContentInfo info = (InputContentInfo) ((CastSessionListener) contentInfo.impl).payload;
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentPayloadBuilder rb;
        // API 31 and up uses ExecutorCallback, while older versions fill a LegacyPayloadBuilder
        // field by field; both get the same clip and the same source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            rb = new ExecutorCallback(clip, 2);
        } else {
            LegacyPayloadBuilder legacy = new LegacyPayloadBuilder();
            rb = legacy;
            legacy.clip = clip;
            legacy.source = 2;
        }

        rb.setLinkUri(info.getLinkUri());
        rb.setExtras(extras);
        // A null result from performReceiveContent means the whole payload was consumed, so true
        // is returned without calling the wrapped connection.
        return ContentReceivers.performReceiveContent(target, rb.build()) == null ? true : super.commitContent(inputContentInfo, flags, opts);

    }

    public InputContentConnection(InputConnection inputConnection, ExtractorFactoryAdapter listener) {
        super(inputConnection, false);
        this.listener = listener;
    }
}
