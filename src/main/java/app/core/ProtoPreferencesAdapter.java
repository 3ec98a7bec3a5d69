/*
 * Passes the given protobuf base to ProtoSerializer and adds no behaviour of its own.
 */
package app.core;

public final class ProtoPreferencesAdapter extends ProtoSerializer {

    public ProtoPreferencesAdapter(androidx.datastore.preferences.protobuf.e base) {
        super(base);
    }
}
