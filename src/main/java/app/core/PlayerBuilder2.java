/*
 * Collects player settings with fixed defaults and hands the whole builder to ExoPlayerImpl once.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public final class PlayerBuilder2 {
    public final Context context;
    public final FactoryProvider trackSelectorFactory;

    public final Looper playbackLooper;
    public final String tag;
    public ValueProvider2 renderersFactoryFactory;
    public ValueProvider2 extractorsFactoryFactory;
    public ValueProvider2 mediaSourceHandlerFactory;
    public ValueProvider2 fallbackFactory;
    public final AudioSettings audioAttributes;
    public final boolean usePriorityQueue;
    public final long seekBackMs;
    public final long seekForwardMs;
    public final long maxBufferMs;
    public final long releaseTimeoutMs;
    public final long attachTimeoutMs;
    public final BufferConfig loadControl;
    public final Clock clock;
    public final int priority;
    public boolean built;
    public boolean released;
    public int wakeMode;
    public final boolean pauseAtEndOfMedia;
    public final SeekParameters videoScalingMode;
    public int seekMode;

    public PlayerBuilder2(Context context) {
        // Provider kinds 1, 2 and 3 fill renderersFactoryFactory, extractorsFactoryFactory and
        // mediaSourceHandlerFactory respectively, and kind 4 fills trackSelectorFactory. The local
        // variable names do not match the fields they fill.
        FactoryProvider trackSelectorFactory = new FactoryProvider(context, 1);
        FactoryProvider mediaSourceHandlerFactory = new FactoryProvider(context, 2);
        FactoryProvider extractorsFactoryFactory = new FactoryProvider(context, 3);
        DefaultFactory fallbackFactory = new DefaultFactory(2);
        FactoryProvider trackSelectorFactory2 = new FactoryProvider(context, 4);
        Objects.requireNonNull(context);
        this.context = context;
        this.renderersFactoryFactory = trackSelectorFactory;
        this.extractorsFactoryFactory = mediaSourceHandlerFactory;
        this.mediaSourceHandlerFactory = extractorsFactoryFactory;
        this.fallbackFactory = fallbackFactory;
        this.trackSelectorFactory = trackSelectorFactory2;
        int sdkInt = Constants.SDK_INT;
        Looper myLooper = Looper.myLooper();
        // Uses the calling thread's looper, or the main looper when that thread has none.
        this.playbackLooper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.audioAttributes = AudioSettings.DEFAULT;
        this.seekMode = 0;
        this.wakeMode = 1;
        this.pauseAtEndOfMedia = true;
        this.videoScalingMode = SeekParameters.DEFAULT;
        // Seek steps default to 5 seconds back and 15 seconds forward.
        this.seekBackMs = 5000L;
        this.seekForwardMs = 15000L;
        this.maxBufferMs = 3000L;
        // Both buffer bounds are given in milliseconds and converted through msToUs before
        // BufferConfig receives them.
        long minBufferUs = Constants.msToUs(20L);
        long maxBufferUs = Constants.msToUs(500L);
        this.loadControl = new BufferConfig(minBufferUs, maxBufferUs);
        this.clock = Clock.DEFAULT;
        this.releaseTimeoutMs = 500L;
        this.attachTimeoutMs = 2000L;
        this.usePriorityQueue = true;
        this.tag = "";
        this.priority = -1000;
    }

    public final ExoPlayerImpl build() {
        // build may run only once. built is set after the check, so a second call passes false to
        // checkState.
        CheckUtils.checkState(!built);
        built = true;
        int sdkInt = Constants.SDK_INT;
        return new ExoPlayerImpl(this);
    }
}
