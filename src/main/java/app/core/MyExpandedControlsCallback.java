/*
 * Abstract cast UI controller with an enabled flag that starts true, plus hooks for shuffle
 * toggles and position updates that subclasses must supply.
 */
package app.core;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public abstract class MyExpandedControlsCallback extends UIController {
    public boolean enabled = true;

    public abstract void onShuffleToggled(boolean enabled);

    public abstract void onPositionUpdated(long position);
}
