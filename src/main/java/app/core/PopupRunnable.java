/*
 * Deferred action on a DropdownState. Mode 0 hides the list's selection and requests layout; any
 * other mode shows the popup again once the list can hold more rows.
 */
package app.core;

import android.view.View;

public final class PopupRunnable implements Runnable {

    public final int mode;

    public final DropdownState popup;

    public PopupRunnable(DropdownState popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PopupView dropDownList = popup.dropDownList;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                DropdownState state = popup;
                View list = state.dropDownList;
                // Showing again is skipped when the list is missing or detached, when each item
                // already has a child, or when children exceed itemLimit.
                if (list == null || !list.isAttachedToWindow() || state.dropDownList.getCount() <= state.dropDownList.getChildCount() || state.dropDownList.getChildCount() > state.itemLimit) {
                    return;
                }
                state.popupWindow.setInputMethodMode(2);
                state.show();
        }
    }

}
