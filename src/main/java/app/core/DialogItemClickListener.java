/*
 * Handles a list item click by calling params.l.onClick with dialog.b and the clicked position,
 * then dismisses dialog.b unless params.n is true.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import app.core.k9;
import app.core.n9;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final n9 dialog;
    public final k9 params;

    public DialogItemClickListener(k9 params, n9 dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        k9 dialogParams = this.params;
        dialogParams.l.onClick(this.dialog.b, position);
        // With n set, the dialog stays open after the click.
        if (dialogParams.n) {
            return;
        }
        this.dialog.b.dismiss();
    }
}
