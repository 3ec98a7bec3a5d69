// A passcode key's focusProperties: up/down go to the nearest key of the next row (PasscodeKeypad.findNearestKey), left/right to the next key of the row, skipping gaps; past the keypad's edge the default move applies.
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyFocusLambda implements Function1<Object, Unit> {
    public final int rowIndex;
    public final int columnIndex;
    public final List focusRequesters;

    public KeyFocusLambda(int rowIndex, int columnIndex, List focusRequesters) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.focusRequesters = focusRequesters;
    }

    private static FocusRequester orDefault(FocusRequester requester) {
        return requester != null ? requester : FocusRequester.Companion.getDefault();
    }

    @Override
    public Unit invoke(Object receiver) {
        FocusProperties properties = (FocusProperties) receiver;
        properties.setUp(orDefault(PasscodeKeypad.findNearestKey(focusRequesters, rowIndex, columnIndex, -1)));
        properties.setDown(orDefault(PasscodeKeypad.findNearestKey(focusRequesters, rowIndex, columnIndex, 1)));
        properties.setLeft(orDefault(PasscodeKeypad.findNextKeyInRow(focusRequesters, rowIndex, columnIndex, -1)));
        properties.setRight(orDefault(PasscodeKeypad.findNextKeyInRow(focusRequesters, rowIndex, columnIndex, 1)));
        return Unit.INSTANCE;
    }
}
