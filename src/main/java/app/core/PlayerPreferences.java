/*
 * Exposes player settings as keyed views over the DataStore returned through SettingsStore.of. The
 * constructor wraps the store's data flow once per setting, each time with its own selector code
 * from 12 to 22. retryPolicy is built on top of trackState rather than on the store. setMuted
 * writes a single edit and passes suspension back to the caller. Static defaults and choice lists
 * sit beside the instance state.
 */
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import kotlin.enums.EnumEntries;

import java.util.List;

import app.core.mj7;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerPreferences {

    public final Context context;

    /**
     * Each field fetches SettingsStore.of(context) again and reads its DataStore data flow; the
     * fields share that flow and differ only in the selector code.
     */
    public PlayerPreferences(final Context context) {

        this.context = context;

        pendingState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            12);


        volumeState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            13);


        seekState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            14);


        bufferState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            15);


        trackState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            16);


        subtitleState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            17);


        qualityState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            18);


        speedState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            19);


        castState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            20);


        errorState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            21);


        // Must come after trackState is assigned: reading the blank final field earlier would not
        // compile.
        retryPolicy = new FlowCollectAdapter(
            2,
            trackState
        );


        loadState = new KeyValueStore(
            ((DataStore) ((MultiHolder) SettingsStore.of(context))
                .value).getData(),
            22);

    }
    public final KeyValueStore loadState;

    public final FlowCollectAdapter retryPolicy;

    public final KeyValueStore bufferState;

    public final KeyValueStore volumeState;

    public final KeyValueStore pendingState;

    /**
     * The only view declared with a type argument, Integer.
     */
    public final KeyValueStore<Integer> errorState;

    public final KeyValueStore trackState;

    public final KeyValueStore seekState;

    public final KeyValueStore speedState;

    public final KeyValueStore subtitleState;

    public final KeyValueStore qualityState;

    public final KeyValueStore castState;

    public static final MovieOpenMode DEFAULT_PAGE = MovieOpenMode.DETAILS;

    public static final VideoDecoderMode DEFAULT_MODE = VideoDecoderMode.AUTO;

    public static final MobilePlayerOrientation DEFAULT_ORIENTATION = MobilePlayerOrientation.BUTTON_DEFAULT;

    public static final CategoryOrder DEFAULT_SCALE = CategoryOrder.DEFAULT;

    /**
     * Resolution choices in ascending order.
     */
    public static final List RESOLUTIONS =
        ArrayUtils.asList(
            new Integer[]{
                360,
                480,
                720,
                1080
            });

    public static final EnumEntries ORIENTATIONS = MobilePlayerOrientation.ENTRIES;

    /**
     * Sends one edit built from the muted flag through StoreEditor.edit with the caller's
     * continuation.
     */
    public final Object setMuted(
        final boolean muted,
        final SuspendLambda2 continuation
    ) {

        final Object result =
            StoreEditor.edit(
                SettingsStore.of(context),
                new TabNameAction(
                    muted,
                    null,
                    3
                ),
                continuation
            );

        // The suspended marker is passed back unchanged so the caller's state machine suspends;
        // otherwise the fixed completion value is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
            ? result
            : mj7.a;
    }

    public static final Object Companion = new Object();
}
