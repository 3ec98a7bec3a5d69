/*
 * Applies one stored Integer to a PlayerEventListener, with the update chosen by $kind. Kind 0
 * sets the parent state's valueState to the value, and kind 1 sends the value as a range with the
 * parent's rangeStart and rangeEnd. Any other kind sends the value with the parent's enabled flag.
 */
package app.core;

public final class StateWriter implements SingleArgAction {
    public final int $kind;
    public final StateHolder $parentState;
    public final Integer $value;

    /**
     * The parent state's fields are read when invoke runs, not when this object is built, so
     * changes made after construction are seen.
     */
    public StateWriter(StateHolder stateHolder, Integer num, int kind) {
        this.$kind = kind;
        this.$parentState = stateHolder;
        this.$value = num;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.setValue(this.$parentState.valueState, this.$value);
                return;
            case 1:
                PlayerEventListener listener2 = (PlayerEventListener) obj;
                StateHolder stateHolder2 = this.$parentState;
                PositionInfo positionInfo = stateHolder2.rangeStart;
                PositionInfo positionInfo2 = stateHolder2.rangeEnd;
                listener2.setRange(this.$value, positionInfo, positionInfo2);
                return;
            default:
                PlayerEventListener listener3 = (PlayerEventListener) obj;
                boolean z = this.$parentState.enabled;
                listener3.setFlag(this.$value, z);
                return;
        }
    }
}
