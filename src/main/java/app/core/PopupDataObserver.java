/*
 * Keeps a popup in step with its adapter's data: a change re-shows it only while popup.R reports
 * it as showing, and invalidation dismisses it.
 */
package app.core;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {

    public final b33 popup;

    public PopupDataObserver(b33 popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        if (this.popup.R.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
