/*
 * Forwards user-driven seek bar progress to the ProgressTag stored as the bar's tag. A drag start
 * removes a pending progressRunnable when the dialog's f0 is already set, then records the bar's
 * tag there. A drag end posts progressRunnable with a 500 ms delay, which the next drag start can
 * remove.
 */
package app.core;

import android.widget.SeekBar;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final androidx.mediarouter.app.d dialog;
    public final ProgressTask progressRunnable;

    public SeekBarChangeHandler(androidx.mediarouter.app.d dialog) {
        this.dialog = dialog;
        this.progressRunnable = new ProgressTask(15, this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Changes not made by the user are ignored, so setting the bar from code doesn't feed back
        // into its tag.
        if (z) {
            ProgressTag progressTag = (ProgressTag) seekBar.getTag();
            int i2 = androidx.mediarouter.app.d.I0;
            progressTag.applyProgress(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        androidx.mediarouter.app.d dVar = this.dialog;
        if (dVar.f0 != null) {
            dVar.d0.removeCallbacks(this.progressRunnable);
        }
        this.dialog.f0 = (ProgressTag) seekBar.getTag();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.dialog.d0.postDelayed(this.progressRunnable, 500L);
    }
}
