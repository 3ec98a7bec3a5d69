/*
 * Forwards a stored boolean either to a FlagTarget through accept or to a PlayerEventListener
 * through invoke. The mode number picks which method receives the boolean.
 */
package app.core;

public final class FlagAction implements SingleArgAction, Cancellable {
    public final int mode;
    public final boolean enabled;

    public FlagAction(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 3:
                FlagTarget flagTarget = (FlagTarget) obj;
                // prepare runs before the delegate's setFlag is called.
                flagTarget.prepare();
                flagTarget.delegate.setFlag(this.enabled);
                break;
            case 4:
                ((FlagTarget) obj).updateFlag(this.enabled);
                break;
            default:
                ((FlagTarget) obj).applyFlag(this.enabled);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 and every mode other than 1 both reach onFlagChanged; only mode 1 calls
            // onFlagUpdated.
            case 0:
                ((PlayerEventListener) obj).onFlagChanged(this.enabled);
                break;
            case 1:
                ((PlayerEventListener) obj).onFlagUpdated(this.enabled);
                break;
            default:
                ((PlayerEventListener) obj).onFlagChanged(this.enabled);
                break;
        }
    }
}
