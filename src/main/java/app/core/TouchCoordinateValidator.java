package app.core;

import android.view.MotionEvent;

public final class TouchCoordinateValidator {
    public static final TouchCoordinateValidator INSTANCE = new TouchCoordinateValidator();

    // True when both raw coordinates of the pointer are finite (neither NaN nor infinite).
    public final boolean isRawPositionFinite(MotionEvent motionEvent, int i) {
        // Clearing the sign bit and requiring less than 2139095040 (0x7F800000, positive
        // infinity's bits) rejects infinities and NaNs of either sign.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
