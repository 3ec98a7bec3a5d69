/*
 * Spinner selection listener that, when a real item is selected, lets the owner's popup show its
 * list selection again; clearing the selection does nothing.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownState owner;

    public DropdownSelectionListener(DropdownState componentDataSpinner) {
        this.owner = componentDataSpinner;
    }


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, and popupView is null-checked, so either case skips
        // the call.
        if (position != -1) {
            PopupView popupView = owner.popupView;
            if (popupView != null) {
                popupView.setListSelectionHidden(false);
            }
        }
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
