/*
 * Click handler whose mode picks the action: mode 0 dismisses the DisplayController directly, and
 * any other mode may call ContextCache.stop(2) before dismissing.
 */
package app.core;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final DisplayController dialog;

    public DismissClickListener(DisplayController dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            // ContextCache.stop(2) runs only while the controller's selection reports selected;
            // dismiss runs in either case.
            default: {
                DisplayController controller = dialog;
                if (controller.selection.isSelected()) {
                    controller.contextCache.getClass();
                    ContextCache.stop(2);
                }
                controller.dismiss();
                return;
            }
        }
    }
}
