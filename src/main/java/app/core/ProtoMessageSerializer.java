/*
 * Adds nothing to m72; it only forwards a datastore protobuf message instance to the parent
 * constructor.
 */
package app.core;

import app.core.m72;

public final class ProtoMessageSerializer extends m72 {

    public ProtoMessageSerializer(androidx.datastore.preferences.protobuf.e instance) {
        super(instance);
    }

}
