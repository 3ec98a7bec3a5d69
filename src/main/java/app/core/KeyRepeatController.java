/*
 * Tracks key presses per key code: a key down launches a coroutine job and records it in
 * activeKeys, and the matching key up cancels or inspects that job to decide whether onClick
 * fires. Launching jobs and exposing the long-click semantics action both depend on keyHandler
 * being non-null. Detaching and resetting both cancel the recorded jobs through clearAll.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyRepeatController extends KeyHandlerBase {

    /**
     * Maps a key code to the job launched on its key down; an entry lives from key down until the
     * matching key up or clearAll.
     */
    public final LongKeyMap activeKeys;
    public boolean enabled;
    public final LongKeyMap pendingKeys;
    /**
     * When null, key downs launch nothing and no long-click action is added to semantics.
     */
    public Action keyHandler;

    public KeyRepeatController(Action action, Action keyAction, InteractionHolder interactions, boolean z) {
        super(interactions, null, z, true, null, null, action);
        this.keyHandler = keyAction;
        this.enabled = true;
        int i = FeatureFlags.value;
        this.activeKeys = new LongKeyMap(6);
        this.pendingKeys = new LongKeyMap(6);
    }

    /**
     * Detaching and resetting both route through clearAll, so both cancel the stored key-press
     * jobs and empty activeKeys.
     */
    @Override
    public final void onDetached() {
        clearAll();
    }

    @Override
    public final void applySemantics(SemanticsSink semantics) {
        if (this.keyHandler != null) {
            ClickLambda clickLambda = new ClickLambda(6, this);
            CategoryKeyProperty[] categoryKeyPropertyArr = KeyPropertyHolder.properties;
            semantics.set(SemanticsKeys.longClick, new AccessibilityActionData(null, clickLambda));
        }
    }

    @Override
    public final SuspendingPointerInputNode createPointerInputNode() {
        PointerLambda pointerLambda = new PointerLambda(1, this);
        PointerInputState pointerInputState = PointerInputModifiers.defaultPointerInput;
        return new SuspendingPointerInputNode(null, null, pointerLambda);
    }

    @Override
    public final void onReset() {
        clearAll();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long keyCode = DrawableFactory.keyOf(keyEvent);
        boolean z = true;
        // A key that already has an entry launches nothing and returns false, so repeated downs of
        // a held key don't start extra jobs.
        if (this.keyHandler == null || this.activeKeys.get(keyCode) != null) {
            z = false;
        } else {
            // The job is stored under its key code so the matching key up can find it.
            Object job = CoroutineBuilders.launch(getCoroutineScope(), null, null, new KeyPressTask(this, null, 1), 3);
            LongKeyMap longKeyMap = this.activeKeys;
            longKeyMap.set(job, keyCode);
        }
        PendingKey pendingKey = (PendingKey) this.pendingKeys.get(keyCode);
        // True only when this event started a new job.
        return z;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyCode = DrawableFactory.keyOf(keyEvent);
        LongKeyMap longKeyMap = this.activeKeys;
        boolean z = false;
        // A key up with no recorded job, for example when keyHandler is null, still reaches the
        // click below.
        if (longKeyMap.get(keyCode) != null) {
            JobHandle job = (JobHandle) this.activeKeys.get(keyCode);
            if (job != null) {
                // A job still running is cancelled and the click fires; a job that has already
                // finished suppresses the click.
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    z = true;
                }
            }
            this.activeKeys.remove(keyCode);
        }
        if (!z) {
            this.onClick.invoke();
        }
    }

    // Walks the occupied slots of both maps (one metadata byte per slot), then clears them.
    public final void clearAll() {
        LongKeyMap longKeyMap = this.activeKeys;
        Object[] objArr = longKeyMap.values;
        long[] jArr = longKeyMap.metadata;
        // Groups run from 0 to metadata.length − 2 inclusive, so the final metadata word is never
        // read, and with fewer than two words nothing is scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // When the mask test matches every byte of the word, its eight slots are skipped
                // without inspection.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Evaluates to 8 for every group but the final one, where i == length gives 7;
                    // e.g. with length 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks an occupied slot, whose value sits at index group
                        // × 8 + byte position, and shifting by 8 moves the next slot's byte into
                        // place.
                        if ((255 & j) < 128) {
                            ((JobHandle) objArr[(i << 3) + i3]).cancel(null);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The map is cleared only after each stored job has been cancelled, so no recorded job is
        // dropped without a cancel call.
        longKeyMap.clear();
        LongKeyMap longKeyMap2 = this.pendingKeys;
        Object[] objArr2 = longKeyMap2.values;
        long[] jArr2 = longKeyMap2.metadata;
        int length2 = jArr2.length - 2;
        if (length2 >= 0) {
            int i4 = 0;
            while (true) {
                long j2 = jArr2[i4];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i5 = 8 - ((~(i4 - length2)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        if ((255 & j2) < 128) {
                            ((PendingKey) objArr2[(i4 << 3) + i6]).getClass();
                            throw null;
                        }
                        j2 >>= 8;
                    }
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i4 == length2) {
                    break;
                } else {
                    i4++;
                }
            }
        }
        pendingKeys.clear();
    }
}
