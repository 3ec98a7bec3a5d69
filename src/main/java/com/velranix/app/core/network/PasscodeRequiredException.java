/*
 * Checked exception for passcode re-entry; a null or omitted message becomes a fixed
 * session-expired text.
 */
package com.velranix.app.core.network;

public final class PasscodeRequiredException extends Exception {
    public PasscodeRequiredException(String message) {
        super(message == null
                ? "Session expired. Please re-enter your passcode."
                : message
        );
    }

    public PasscodeRequiredException() {
        this(null);
    }
}
