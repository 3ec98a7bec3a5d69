/*
 * Two-mode callback whose constructor picks the behavior and whose Object fields are cast back in
 * invoke. Mode 0 is a draw step: it draws the node content, then, when the supplied condition
 * returns true, draws the brush source with its blend spec, mirrored horizontally if the flag is
 * set. Mode 1 is a disposable-effect body that, given a window, applies its appearance from the
 * current dark-icons state through a runnable and returns a disposable.
 */
package app.core;

import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowEffectLambda implements Function1 {
    /**
     * 0 selects drawing; any other value takes the window path below the switch.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final boolean animated;
    public final Object state;

    public WindowEffectLambda(Window target, View source, boolean animated, MutableState state) {
        super();
        this.mode = 1;
        this.target = target;
        this.source = source;
        this.animated = animated;
        this.state = state;
    }

    public WindowEffectLambda(Function0 target, boolean anotherFlag, BrushSource source,
            BlendModeSpec state) {
        super();
        this.mode = 0;
        this.target = target;
        this.animated = anotherFlag;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        NodeDrawScope drawScope;
        switch (mode) {
            case 0:
                Function0 condition = (Function0) target;
                BrushSource source = (BrushSource) this.source;
                BlendModeSpec state = (BlendModeSpec) this.state;
                drawScope = (NodeDrawScope) receiver;
                drawScope.drawContent();
                DrawCanvas canvas = drawScope.canvasScope;
                // The condition is re-evaluated on every draw, so the overlay can toggle without
                // rebuilding this object.
                boolean shouldDraw = ((Boolean) condition.invoke()).booleanValue();

                if (shouldDraw) {
                    long size;
                    DrmProviderLookup drmProviderLookup;
                    if (animated) {
                        // mirror the drawing horizontally around its center
                        size = canvas.getCenter();
                        drmProviderLookup = canvas.drawContext;
                        long l = drmProviderLookup.getSize();
                        // The canvas is saved before scaling and restored in finally with the size
                        // captured above, so a throwing draw still leaves the transform unchanged.
                        drmProviderLookup.getCanvas().save();
                        try {
                            ((ExecutorCallback) drmProviderLookup.transform).scale(-1.0F, 1.0F, size);
                            canvas.draw(source, state);
                        } finally {

                            BuilderAppendHelper.restore(drmProviderLookup, l);
                        }
                    } else {
                        canvas.draw(source, state);
                    }
                }

                return Unit.INSTANCE;
        }

        Window window = (Window) target;
        final View view = (View) this.source;
        MutableState mutableState = (MutableState) state;
        Intrinsics.checkNotNullParameter((DisposableEffectScope) receiver, "$this$DisposableEffect");
        // With no window the effect changes nothing but still returns a disposable.
        if (window == null) {
            return new EmptyDisposable(4);
        }
        final boolean useDarkIcons = ((Boolean) mutableState.getValue()).booleanValue();
        Intrinsics.checkNotNullParameter(view, "view");
        AtomicInteger atomicInteger = ActivityWindowHelper.instanceCounter;
        // Each run takes a fresh id from the shared counter and hands it to the runnable.
        int i = atomicInteger.incrementAndGet();

        WindowAppearanceRunnable windowAppearanceRunnable = new WindowAppearanceRunnable(i, window, view,
                useDarkIcons, animated);

        // Runs immediately on the calling thread rather than being posted.
        windowAppearanceRunnable.run();

        return new EmptyDisposable(5);
    }
}
