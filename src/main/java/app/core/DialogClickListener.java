/*
 * Click handler for one dialog item. If the clicked index differs from the host's selected index,
 * it selects host.items at that index through the listener. In every case it then dismisses the
 * listener's dialog, so clicking the already selected item only closes it.
 */
package app.core;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final DialogHost owner;

    public DialogClickListener(DialogHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        DialogHost host = this.owner;
        ControllerVisibilityListener listener = host.listener;
        int selected = host.selectedIndex;
        int clicked = this.index;
        if (clicked != selected) {
            ControllerVisibilityListener.select(listener, host.items[clicked]);
        }

        listener.dialog.dismiss();
    }
}
