/*
 * One Func0 class that covers many small state callbacks. The actionId given at construction
 * selects what invoke does to the wrapped MutableState. Most ids write a fixed value (false, true
 * or null), either directly or through helper functions. A few ids toggle the boolean, one reads
 * it, and one runs a Func0 stored in the state.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class StateAction2 implements Func0 {
    public final int actionId;
    public final MutableState state;

    public StateAction2(int actionId, MutableState state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        // The id is fixed for each instance, so an instance always performs the same action. Any
        // id without a case, including any id above 28, falls through to the default reset.
        switch (this.actionId) {
            // Cases 0, 4, 7, 8 and 9 (Compose internals) are in StateAction2OutOfBuild.
            case 1:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 5:
                // The only case that returns the state's value instead of UnitValue. It expects a
                // Boolean, and any other value makes the cast fail.
                booleanValue = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 6:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Here the state holds a callback rather than a flag. The callback is read and
            // invoked, and a value of another type makes the cast fail.
            case 10:
                ((Func0) this.state.getValue()).invoke();
                return UnitValue.INSTANCE;
            case 11:
                AppUpdateScreenKt.setBooleanState(this.state, false);
                return UnitValue.INSTANCE;
            case 12:
                AppUpdateScreenKt.setBooleanState(this.state, false);
                return UnitValue.INSTANCE;
            case 13:
                AppUpdateScreenKt.setBooleanState(this.state, true);
                return UnitValue.INSTANCE;
            case 14:
                // Clears a nullable state; cases 14 and 15 behave the same way.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 16:
                SharedHelpers.resetFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 17:
                SharedHelpers.resetFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 18:
                SharedHelpers.resetFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 20:
                SharedHelpers.clearFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 21:
                SharedHelpers.clearFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 22:
                SharedHelpers.setFlagOff(this.state, false);
                return UnitValue.INSTANCE;
            case 23:
                SharedHelpers.setFlagOff(this.state, false);
                return UnitValue.INSTANCE;
            case 24:
                SharedHelpers.disableFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 25:
                SharedHelpers.disableFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 26:
                // Reads the Boolean and writes back its inverse, so repeated calls alternate
                // between true and false.
                MutableState cell = this.state;
                cell.setValue(!((Boolean) cell.getValue()).booleanValue());
                return UnitValue.INSTANCE;
            case 27:
                MutableState cell2 = this.state;
                // The same toggle, but the current value is read through SharedHelpers.readFlag.
                cell2.setValue(!SharedHelpers.readFlag(cell2));
                return UnitValue.INSTANCE;
            case 28:
                SharedHelpers.resetFlag(this.state, false);
                return UnitValue.INSTANCE;
            default:
                SharedHelpers.resetFlag(this.state, false);
                return UnitValue.INSTANCE;
        }
    }
}
