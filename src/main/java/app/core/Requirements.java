// The search landing's require(...) failure: IllegalArgumentException with the message.
package app.core;

public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
