/*
 * Pairs a message object, declared through Tink's shaded protobuf type, with an integer key id.
 */
package app.core;

public final class KeyEntry {

    public final Object key;
    public final int keyId;

    public KeyEntry(com.google.crypto.tink.shaded.protobuf.e message, int keyId) {
        this.key = message;
        this.keyId = keyId;
    }
}
