/*
 * Wraps a message in ProtoBase, returns the inherited data as its keyset and clones through the
 * base's duplicate.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.e;

public final class KeysetHolder extends ProtoBase implements CloneableMessage {
    @Override
    public final e getKeyset() {
        return this.data;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public KeysetHolder(e message) {
        super(message);
    }
}
