/*
 * Forwards session events to a ControllerBinder, turning each payload into a Bundle before the
 * call. version picks the encoding: onStreamOpened rejects 0, uses a filtered state plus an
 * exclusion-flags bundle from 2 upward and a legacy call below that, and passes version to
 * toBundle. Equality and hashing go through the binder's IBinder, so two callbacks wrapping the
 * same remote binder match as set or map keys.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class RemoteSessionCallback implements RemoteCallbacks {
    public final ControllerBinder session;
    public final int version;

    public RemoteSessionCallback(ControllerBinder binder, int i) {
        this.session = binder;
        this.version = i;
    }

    @Override
    public final void onBufferUpdate(int i, TrackState tracks, boolean z, boolean z2, int i2) throws RemoteException {
        // Tracks are filtered by the two flags before serialization with the caller's version
        // number i2.
        Bundle c = tracks.filter(z, z2).toBundle(i2);
        this.session.notifyBuffer(i, c);
    }

    @Override
    public final void onConnectionReset() throws RemoteException {
        this.session.notifyReset();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != RemoteSessionCallback.class) {
            return false;
        }
        RemoteSessionCallback remoteSessionCallback = (RemoteSessionCallback) obj;
        IBinder asBinder = this.session.asBinder();
        IBinder asBinder2 = remoteSessionCallback.session.asBinder();
        int i = Constants.SDK_LEVEL;
        return Objects.equals(asBinder, asBinder2);
    }

    @Override
    public final int hashCode() {
        // Hashes the same IBinder that equals compares, which keeps the two consistent.
        return Objects.hash(this.session.asBinder());
    }

    @Override
    public final void onMetadata(int i, SessionResultInfo resultInfo) throws RemoteException {
        this.session.notifyMetadata(i, resultInfo.toBundle());
    }

    @Override
    public final void onProgress(int i) throws RemoteException {
        this.session.notifyProgress(i);
    }

    @Override
    public final void onStatusUpdate(int i, ResultPayload result) throws RemoteException {
        String str = ResultPayload.KEY_VALUE;
        Object obj = result.value;
        int i2 = result.valueType;
        // Code, timestamp and value type are always written; params and error are written only
        // when present.
        Bundle bundle = new Bundle();
        bundle.putInt(ResultPayload.KEY_CODE, result.code);
        bundle.putLong(ResultPayload.KEY_TIMESTAMP, result.timestamp);
        RequestParams params = result.params;
        if (params != null) {
            String str2 = ResultPayload.KEY_PARAMS;
            Bundle bundle2 = new Bundle();
            bundle2.putBundle(RequestParams.KEY_EXTRAS, params.extras);
            bundle2.putBoolean(RequestParams.KEY_RECENT, params.recent);
            bundle2.putBoolean(RequestParams.KEY_OFFLINE, params.offline);
            bundle2.putBoolean(RequestParams.KEY_SUGGESTED, params.suggested);
            bundle.putBundle(str2, bundle2);
        }
        SessionError error = result.error;
        if (error != null) {
            bundle.putBundle(ResultPayload.KEY_ERROR, error.toBundle());
        }
        bundle.putInt(ResultPayload.KEY_VALUE_TYPE, i2);
        // A null value sends the bundle without one. Otherwise, type 2 stores one MediaEntry
        // bundle, type 3 stores each entry's bundle in a BundleListBinder, types 1 and 4 throw
        // IllegalStateException, and any other type sends without the value. Example: type 3 with
        // two entries sends one binder wrapping two bundles under KEY_VALUE.
        if (obj != null) {
            if (i2 != 1) {
                if (i2 == 2) {
                    bundle.putBundle(str, ((MediaEntry) obj).toBundle(false));
                    this.session.notifyStatus(i, bundle);
                    return;
                } else if (i2 == 3) {
                    List list = (ImmutableSeq) obj;
                    ImmutableSeqBuilder builder = ImmutableSeq.builder();
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        builder.add(((MediaEntry) list.get(i3)).toBundle(false));
                    }
                    RegularImmutableSeq g = builder.build();
                    bundle.putBinder(str, new BundleListBinder(g));
                    this.session.notifyStatus(i, bundle);
                    return;
                } else if (i2 != 4) {
                    this.session.notifyStatus(i, bundle);
                    return;
                }
            }
            throw new IllegalStateException();
        }
        this.session.notifyStatus(i, bundle);
    }

    @Override
    public final void onStreamOpened(int i, StateHolder stateHolder, CommandSet commands, boolean z, boolean z2) throws RemoteException {
        boolean z3;
        Requirements.checkArgument(this.version != 0);
        // z4 is true when z is set or command 17 is absent; z3 is false only when z2 is false and
        // command 30 is present. Example: z false, z2 false and commands holding 17 and 30 give z4
        // false and z3 false.
        boolean z4 = z || !commands.contains(17);
        if (!z2 && commands.contains(30)) {
            z3 = false;
        } else {
            z3 = true;
        }
        ControllerBinder binder = this.session;
        int i2 = this.version;
        // Version 2 and above sends the filtered state with a separate bundle carrying both flags.
        if (i2 >= 2) {
            StateHolder filtered = stateHolder.filter(commands, z, z2);
            Bundle n;
            // In-process controllers receive the state object through a binder instead of a bundle copy.
            if (binder instanceof LocalControllerStub) {
                n = new Bundle();
                n.putBinder(StateHolder.BINDER_KEY, new InProcessBinder(filtered));
            } else {
                n = filtered.toBundle(i2);
            }
            Object obj = ExclusionFlags.NONE;
            Bundle bundle = new Bundle();
            bundle.putBoolean(ExclusionFlags.KEY_TIMELINE_EXCLUDED, z4);
            bundle.putBoolean(ExclusionFlags.KEY_TRACKS_EXCLUDED, z3);
            binder.notifyStreamOpened(i, n, bundle);
            return;
        }
        // Older versions get only z4, and the state is filtered with true in place of z2.
        binder.notifyStreamOpenedLegacy(i, stateHolder.filter(commands, z, true).toBundle(i2), z4);
    }

    @Override
    public final void onTrackChanged(int i, CommandSet commands) throws RemoteException {
        this.session.notifyTrackChanged(i, commands.toBundle());
    }
}
