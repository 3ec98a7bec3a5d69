/*
 * Gathers many unrelated single-method behaviours behind one class. The kind value, fixed at
 * construction, picks the branch in accept, apply, dispatch, resolve and execute; score,
 * createKey, deliver, create and resultOf do not read it. The branches shut down executors, clear
 * or release listener entries, start or stop players, and convert volume and subtitle settings to
 * and from Bundles. Others rank codecs by name, parse and instantiate HMAC keys, and turn a
 * finished task's Bundle into a registration string or an IOException.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class MultiHandler implements ValueConsumer, BackgroundTask, PrimitiveFactory, KeyTemplateFactory, ValueMapper, ScrollFilter, Cancellable, SessionAction, CommandHandler, IterationListener, CodecRanker, RemoteAction {
    /**
     * Selects the branch in each switch of this class; a value with no case of its own falls to
     * that switch's default.
     */
    public final int kind;

    public MultiHandler(int kind, Object arg) {
        this.kind = kind;
    }

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Always yields kind 11, the accept branch that sets a listener entry's state to false.
     */
    public MultiHandler(SessionHandle sessionHandle, SessionKey sessionKey) {
        this.kind = 11;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 12 and 13 behave the same. Any kind without a case treats obj as a PlayerControl
        // and stops it, so obj must match the type its branch casts to or a ClassCastException
        // follows.
        switch (kind) {
            case 8:
                ExecutorService executorService = (ExecutorService) obj;
                executorService.shutdown();
                return;
            case 11:
                ListenerEntry entry = (ListenerEntry) obj;
                entry.owner.setState(entry.id, false);
                return;
            case 12:
                ListenerEntry entry2 = (ListenerEntry) obj;
                // getClass throws a NullPointerException on a null entry before release is
                // reached.
                entry2.getClass();
                entry2.release();
                return;
            case 13:
                ListenerEntry entry3 = (ListenerEntry) obj;
                entry3.getClass();
                entry3.release();
                return;
            case 28:
                ((PlayerControl) obj).start();
                return;
            default:
                ((PlayerControl) obj).stop();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                HeaderEntry header = (HeaderEntry) obj;
                // A header named Accept with value * yields "Accept: *".
                return header.name + ": " + header.value;
            case 3:
                PlaybackHost host = (PlaybackHost) obj;
                // The thread check runs before host.state.items is read; each item is mapped
                // lazily by MapperFunction(14) and the result goes through ListUtils.copyOf.
                host.verifyThread();
                return ListUtils.copyOf(MediaUtils.lazyMappedList(host.state.items, new MapperFunction(14)));
            case 20:
                VolumeInfo volumeInfo = (VolumeInfo) obj;
                volumeInfo.getClass();
                Bundle bundle = new Bundle();
                // Zero fields are left out, so a reader must treat a missing key as 0; for
                // example, type 0, min 0, max 100 stores only KEY_MAX.
                int i = volumeInfo.type;
                if (i != 0) {
                    bundle.putInt(VolumeInfo.KEY_TYPE, i);
                }
                int i2 = volumeInfo.min;
                if (i2 != 0) {
                    bundle.putInt(VolumeInfo.KEY_MIN, i2);
                }
                int i3 = volumeInfo.max;
                if (i3 != 0) {
                    bundle.putInt(VolumeInfo.KEY_MAX, i3);
                }
                return bundle;
            case 21:
                SubtitleConfig subtitleConfig = (SubtitleConfig) obj;
                subtitleConfig.getClass();
                Bundle bundle2 = new Bundle();
                // The uri is written unconditionally, unlike the optional fields below, and the
                // default branch requires it when reading back.
                bundle2.putParcelable(SubtitleConfig.KEY_URI, subtitleConfig.uri);
                String str = subtitleConfig.mimeType;
                if (str != null) {
                    bundle2.putString(SubtitleConfig.KEY_MIME_TYPE, str);
                }
                String str2 = subtitleConfig.language;
                if (str2 != null) {
                    bundle2.putString(SubtitleConfig.KEY_LANGUAGE, str2);
                }
                // Zero flags and null strings are omitted; the default branch reads missing ints
                // as 0 and missing strings as null, so such values survive a round trip.
                int i4 = subtitleConfig.selectionFlags;
                if (i4 != 0) {
                    bundle2.putInt(SubtitleConfig.KEY_SELECTION_FLAGS, i4);
                }
                int i5 = subtitleConfig.roleFlags;
                if (i5 != 0) {
                    bundle2.putInt(SubtitleConfig.KEY_ROLE_FLAGS, i5);
                }
                String str3 = subtitleConfig.label;
                if (str3 != null) {
                    bundle2.putString(SubtitleConfig.KEY_LABEL, str3);
                }
                String str4 = subtitleConfig.id;
                if (str4 != null) {
                    bundle2.putString(SubtitleConfig.KEY_ID, str4);
                }
                return bundle2;
            default:
                // Reverse of kind 21: rebuilds a SubtitleConfig from the keys it writes.
                Bundle bundle3 = (Bundle) obj;
                Uri uri = (Uri) bundle3.getParcelable(SubtitleConfig.KEY_URI);
                // A Bundle without KEY_URI fails here with a NullPointerException, since getClass
                // is called on null.
                uri.getClass();
                String mimeType = bundle3.getString(SubtitleConfig.KEY_MIME_TYPE);
                String language = bundle3.getString(SubtitleConfig.KEY_LANGUAGE);
                int selectionFlags = bundle3.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                int roleFlags = bundle3.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                String label = bundle3.getString(SubtitleConfig.KEY_LABEL);
                String id = bundle3.getString(SubtitleConfig.KEY_ID);
                SubtitleItemBuilder subtitleItemBuilder = new SubtitleItemBuilder(uri);
                // Only the MIME type passes through MimeUtils.normalize; the other values go to
                // the builder unchanged.
                subtitleItemBuilder.mimeType = MimeUtils.normalize(mimeType);
                subtitleItemBuilder.language = language;
                subtitleItemBuilder.selectionFlags = selectionFlags;
                subtitleItemBuilder.roleFlags = roleFlags;
                subtitleItemBuilder.label = label;
                subtitleItemBuilder.id = id;
                return new SubtitleConfig(subtitleItemBuilder);
        }
    }

    @Override
    public void dispatch(RemoteCallbacks remoteCallbacks, int i) throws RemoteException {
        // Kinds 23 and 24 only require a non-null callbacks object and report nothing; every other
        // kind forwards i to onProgress.
        switch (this.kind) {
            case 23:
            case 24:
                remoteCallbacks.getClass();
                return;
            default:
                remoteCallbacks.onProgress(i);
                return;
        }
    }

    @Override
    public int score(Object obj) {
        // Names starting with OMX.google or c2.android score 1; below SDK 26 the name
        // OMX.MTK.AUDIO.DECODER.RAW scores -1; all others score 0. For example,
        // c2.android.aac.decoder gives 1, and OMX.MTK.AUDIO.DECODER.RAW gives -1 on SDK 25 but 0
        // on SDK 26.
        String str = ((CodecInfo) obj).name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Constants.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public ComposeFlowUtils createKey(ProtoKeyData keyData) throws GeneralSecurityException {
        // The type URL check sits outside the try, so a mismatch surfaces as
        // IllegalArgumentException rather than the GeneralSecurityException used for parse
        // failures.
        if (!((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto keyProto = HmacKeyProto.parseFrom((ByteData) keyData.value, ParseRegistry.empty());
            // Any version other than 0 is refused before parameters are built.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            EventQuery eventQuery = new EventQuery();
            eventQuery.keySize = null;
            eventQuery.tagSize = null;
            eventQuery.hashType = null;
            eventQuery.variant = KeyVariants.DEFAULT;
            // Key size is the byte length of the stored key value, so a 32-byte key gives keySize
            // 32; hash and output prefix are translated by TinkHmacConverters.
            eventQuery.keySize = keyProto.getKeyValue().size();
            eventQuery.tagSize = keyProto.getParams().getTagSize();
            eventQuery.hashType = TinkHmacConverters.toHashAlgorithm(keyProto.getParams().getHash());
            eventQuery.variant = TinkHmacConverters.toOutputPrefixType((OutputPrefix) keyData.outputPrefixType);
            // Parameters are built first because the key builder below takes them; the raw bytes
            // are wrapped via SecretData.copyOf and idRequirement is taken from keyData as given.
            HmacParams params = eventQuery.build();
            EventDispatcher2 eventDispatcher2 = new EventDispatcher2(0, false);
            eventDispatcher2.keyBytes = null;
            eventDispatcher2.idRequirement = null;
            eventDispatcher2.parameters = params;
            byte[] rawKey = keyProto.getKeyValue().toBytes();
            eventDispatcher2.keyBytes = new MultiHolder(SecretData.copyOf(rawKey));
            eventDispatcher2.idRequirement = (Integer) keyData.idRequirement;
            return eventDispatcher2.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    /**
     * Wraps flags in a new EventSet and passes it to the listener's onEvents.
     */
    @Override
    public void deliver(Object obj, FlagBits flags) {
        ((PlayerEventListener) obj).onEvents(new EventSet(flags));
    }

    @Override
    public boolean check(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Object create(ComposeFlowUtils composeFlowUtils) throws GeneralSecurityException {
        // obj must be an HmacKeyValue or the cast throws; the MacComputation is returned only when
        // FipsSupport.isCompatible(2) holds, otherwise a GeneralSecurityException is thrown.
        HmacKeyValue hmacKey = (HmacKeyValue) composeFlowUtils;
        MacComputation mac = new MacComputation();
        if (!FipsSupport.isCompatible(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return mac;
    }

    @Override
    public Object resolve(CommandTarget target, SessionRequest sessionRequest, int i) {
        switch (kind) {
            case 26:
                target.getClass();
                throw new ClassCastException();
            default:
                target.getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public void execute(SessionHandle sessionHandle) {
        // Kinds 14, 18 and any kind without a case share one body. When the session is connected,
        // they check that the caller runs on the session handler's looper and that callback is
        // non-null; a disconnected session does nothing.
        switch (kind) {
            case 14:
                if (sessionHandle.isConnected()) {
                    SessionImpl session = sessionHandle.session;
                    session.getClass();
                    CheckUtils.checkState(Looper.myLooper() == session.handler.getLooper());
                    sessionHandle.session.callback.getClass();
                    return;
                }
                return;
            case 15:
                // Hands event id 26 and an EventCallback(11) to sessionHandle.listeners.
                sessionHandle.listeners.sendEvent(26, new EventCallback(11));
                return;
            case 16:
                SessionImpl session2 = sessionHandle.session;
                // A null session fails here with a NullPointerException before anything is posted;
                // otherwise a ClickRunnable(20) bound to the session goes through postTask.
                Objects.requireNonNull(session2);
                session2.postTask(new ClickRunnable(20, session2));
                return;
            case 17:
                throw new ClassCastException();
            case 18:
                if (sessionHandle.isConnected()) {
                    SessionImpl session3 = sessionHandle.session;
                    session3.getClass();
                    CheckUtils.checkState(Looper.myLooper() == session3.handler.getLooper());
                    sessionHandle.session.callback.getClass();
                    return;
                }
                return;
            default:
                if (sessionHandle.isConnected()) {
                    SessionImpl session4 = sessionHandle.session;
                    session4.getClass();
                    CheckUtils.checkState(Looper.myLooper() == session4.handler.getLooper());
                    sessionHandle.session.callback.getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public Object resultOf(TaskHandle handle) throws IOException {
        // Under task.lock the task must already be complete, and the checks run in this order:
        // cancellation, an IOException rethrown as is, any other failure wrapped in
        // RuntimeExecutionException, and only then the result is read.
        TaskState task = (TaskState) handle;
        Object result;
        synchronized (task.lock) {
            TaskChecks.require("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception failure = task.exception;
            if (failure != null) {
                throw new RuntimeExecutionException(failure);
            }
            result = task.result;
        }
        // The Bundle is read outside the lock. registration_id wins over unregistered, which wins
        // over error, so a Bundle holding both registration_id and error still returns the id.
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // An error of RST maps to INSTANCE_ID_RESET; any other error text becomes the IOException
        // message.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // A Bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE, the same as a null result.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
