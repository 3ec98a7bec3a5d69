/*
 * Carries a failed NTP exchange as an IOException. The message comes either from a given status
 * text or from a format string filled with a host and two float bounds.
 */
package com.instacart.truetime;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class InvalidNtpServerResponseException extends IOException {
    public InvalidNtpServerResponseException(String statusMessage) {
        super((String) Objects.requireNonNull(statusMessage, "detailMessage"));
    }

    /**
     * The format receives three arguments in the order host, max, min, so its placeholders must
     * follow that order; it is formatted with the device's default locale.
     */
    public InvalidNtpServerResponseException(String format, String ntpHost, float max, float min) {
        super(String.format(Locale.getDefault(), format, Arrays.copyOf(new Object[]{ntpHost, Float.valueOf(max), Float.valueOf(min)}, 3)));
    }

    // The int argument is ignored; only the message is kept.
    public InvalidNtpServerResponseException(String message, int unused) {
        super(message);
    }
}
