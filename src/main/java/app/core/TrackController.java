/*
 * Holds loosely typed fields that different methods read as different types. The list helpers
 * treat pending and configProvider as lists. The Function0 constructor sets up an animated value
 * and a list of active interactions, which onItemChanged updates and drawItem renders.
 * processBuffer reads the same fields as a sink, buffer, logger and listener. Each method casts
 * the fields to the types it expects, so an instance must only serve the role it was built for, or
 * a ClassCastException follows.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.AnimationSpec;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrackController {
    public Object configProvider;
    public Object valueSource;
    public Object activeItems;
    public Object pending;
    public boolean loading;

    public static final TimestampHolder defaultState = new TimestampHolder();

    public TrackController(Extractor configProvider, FloatSource2 valueSource, Queue activeItems, WorkQueryDao pending, boolean loading) {
        this.configProvider = configProvider;
        this.valueSource = valueSource;
        this.activeItems = activeItems;
        this.pending = pending;
        this.loading = loading;
    }

    /**
     * Returns true when pending holds any action. Otherwise it scans configProvider and returns
     * true at the first OperationGroup with entries, or false if every group is empty or the list
     * is empty.
     */
    public static boolean hasPending(TrackController instance) {
        if (((ArrayList) instance.pending).isEmpty()) {
            Iterator iterator = ((ArrayList) instance.configProvider).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((OperationGroup) iterator.next()).entries.isEmpty());
        }
        return true;
    }

    public static void addPending(TrackController instance, Op op, Object[] args) {
        ((ArrayList) instance.pending).add(new Action(op, args));
    }

    /**
     * valueSource starts as an animatable at 0, so drawItem draws nothing until onItemChanged
     * animates it above zero. pending starts null.
     */
    public TrackController(Function0 configProvider, boolean loading) {
        this.loading = loading;
        this.configProvider = configProvider;
        this.valueSource = Intrinsics.animatableOf(0.0F);
        this.activeItems = new ArrayList<>();
    }

    public void drawItem(DrawScope3 drawScope3, float alpha, long color) {
        Canvas2 canvas = drawScope3.canvas;
        float v = ((Number) ((Mapper) this.valueSource).get()).floatValue();
        // Nothing is drawn while the animated value is 0 or below; otherwise v feeds the colour
        // copy used for drawing.
        if (v > 0f) {
            long drawColor = ColorUtils.copy(color, v, 0f, 0f, 0f, 14);
            if (this.loading) {
                float cx = Geometry.width(canvas.size());
                float cy = Geometry.height(canvas.size());
                DrmProviderLookup drawContext = canvas.drawContext;
                // The draw state is saved before the transform and restored in finally, so the
                // scale does not leak into later drawing even if drawing throws.
                long size = drawContext.saveState();
                drawContext.getTransform().begin();
                try {
                    ((DrmProviderLookup) ((ExecutorCallback) drawContext.canvas).context).getTransform().scale(0f, 0f, cx, cy, 1);
                    DrawDefaults.drawDefault(drawScope3, drawColor, alpha, 0L, null, 124);
                } finally {
                    BuilderAppendHelper.restore(drawContext, size);
                }
            } else {
                DrawDefaults.drawDefault(drawScope3, drawColor, alpha, 0L, null, 124);
            }
        }
    }

    /**
     * ItemAdded, IdleState2 and PlaceholderImpl are pushed onto activeItems. InstructionEntry,
     * IdleStateRemoved, DragEnd and DragCancel remove the interaction they reference. Any other
     * instruction returns without change.
     */
    public void onItemChanged(MarkerInterface instruction, CoroutineScope coroutineScope) {
        ArrayList activeItems = (ArrayList) this.activeItems;
        final boolean present = instruction instanceof ItemAdded;
        if (present) {
            activeItems.add(instruction);
        } else if (instruction instanceof InstructionEntry) {
            activeItems.remove(((InstructionEntry) instruction).source);
        } else if (instruction instanceof IdleState2) {
            activeItems.add(instruction);
        } else if (instruction instanceof IdleStateRemoved) {
            activeItems.remove(((IdleStateRemoved) instruction).value);
        } else if (instruction instanceof PlaceholderImpl) {
            activeItems.add(instruction);
        } else if (instruction instanceof DragEnd) {
            activeItems.remove(((DragEnd) instruction).value);
        } else if (instruction instanceof DragCancel) {
            activeItems.remove(((DragCancel) instruction).value);
        } else {
            return;
        }
        // The newest remaining interaction decides the target. An animation is launched only when
        // that interaction differs from the one recorded in pending, which is then updated.
        final MarkerInterface last = (MarkerInterface) ListUtils.lastOrNull(activeItems);
        MarkerInterface current = (MarkerInterface) this.pending;
        if (!Intrinsics.areEqual(current, last)) {
            if (last != null) {
                Config2 cfg = (Config2) ((Function0) this.configProvider).invoke();
                // For example, ItemAdded followed by IdleState2 targets focusAlpha with the 45
                // spec. Removing the IdleState2 then makes ItemAdded the newest, targeting
                // hoverAlpha with the default spec.
                float targetScale = (last instanceof ItemAdded) ? cfg.hoverAlpha :
                        (last instanceof IdleState2) ? cfg.focusAlpha :
                        (last instanceof PlaceholderImpl) ? cfg.dragAlpha : 0f;
                AnimationSpec spec = Defaults2.DEFAULT_SPEC;
                if (last instanceof ItemAdded) {
                    // keep default spec
                } else if (last instanceof IdleState2) {
                    spec = new AnimationSpec(45, Easing2.DEFAULT_EASING, 2);
                } else if (last instanceof PlaceholderImpl) {
                    spec = new AnimationSpec(45, Easing2.DEFAULT_EASING, 2);
                }
                Builders.launch(coroutineScope, null, null, new SuspendLambda(this, targetScale, spec, null), 3);
            } else {
                // With no interactions left, an exit coroutine runs. It uses the 150 spec only
                // when the previous interaction was a PlaceholderImpl.
                final MarkerInterface exiting = (MarkerInterface) this.pending;
                AnimationSpec spec2 = Defaults2.DEFAULT_SPEC;
                if (exiting instanceof ItemAdded) {
                    // default
                } else if (exiting instanceof IdleState2) {
                    // default
                } else if (exiting instanceof PlaceholderImpl) {
                    spec2 = new AnimationSpec(150, Easing2.DEFAULT_EASING, 2);
                }
                Builders.launch(coroutineScope, null, null, new StreamfreeCoroutine(this, spec2, null, 2), 3);
            }
            this.pending = last;
        }
    }

    public int processBuffer(ByteHolder buffer, ComposeView view, boolean forceStop) {
        Sink sink = (Sink) this.valueSource;
        Buffer2 pendingBuffer = (Buffer2) this.pending;
        // Returns 0 at once when loading is already set. loading is set inside try and cleared in
        // finally, so a failure does not leave it stuck.
        if (loading) return 0;

        try {
            loading = true;
            ContentAction result = ((AppLogger) activeItems).process(buffer, view);
            // allExpired stays true only when no event is visible or hidden. In that case every
            // event is notified; otherwise only the events that isVisibleNotHidden accepts are
            // notified.
            boolean allExpired = true;
            Container items = (Container) result.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                DragEvent event = (DragEvent) items.get(i);
                if (event.visible || event.hidden) {
                    allExpired = false;
                    break;
                }
            }
            int total = items.size();

            for (int i = 0; i < total; i++) {
                DragEvent event = (DragEvent) items.get(i);
                if (!allExpired && !BackgroundModifier.isVisibleNotHidden(event)) {
                    continue;
                }
                ((Listener3) this.configProvider)
                        .onItemVisible(event.key, (Buffer2) this.pending, event.index, true);
                // The pending buffer is cleared after each write so the same data is not written
                // twice. A later event writes again only when the buffer holds data once more.
                if (!pendingBuffer.data.isEmpty()) {
                    sink.write(
                            event.id,
                            pendingBuffer,
                            BackgroundModifier.isVisibleNotHidden(event)
                    );
                    pendingBuffer.clear();
                }
            }

            boolean queueReleased = sink.flush(result, forceStop);
            boolean hasUnexpiredElapsing = false;
            // The remaining-time scan is skipped once the result is finished, which leaves bit 1
            // clear.
            if (!result.finished) {
                int j = items.size();
                for (int i = 0; i < j; i++) {
                    DragEvent event = (DragEvent) items.get(i);
                    if (!Offset.packedEquals(BackgroundModifier.getRemainingTime(event, true), 0L) && event.isActive()) {
                        hasUnexpiredElapsing = true;
                        break;
                    }
                }
            }
            boolean hasActive = false;
            int j2 = items.size();
            for (int i = 0; i < j2; i++) {
                if (((DragEvent) items.get(i)).isActive()) {
                    hasActive = true;
                    break;
                }
            }

            // Result bits: 1 when flush returned true, 2 when an active event has remaining time,
            // and 4 when any event is active. For example, a true flush with one active event that
            // has no remaining time gives 1 | 4 = 5.
            return (queueReleased ? 1 : 0) | (hasUnexpiredElapsing ? 1 : 0) << 1 | (hasActive ? 1 : 0) << 2;
        } finally {
            loading = false;
        }
    }

    public TrackController() {}
}
