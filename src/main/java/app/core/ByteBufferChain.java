/*
 * Runs audio through an ordered chain of stages, where each stage consumes the output buffer of
 * the stage before it. prepare flushes every stage, keeps only the ones reporting isActive, and
 * captures their current output buffers. drain then keeps feeding buffers down that active list
 * until a full pass moves no bytes. The activeChannels list and the outputBuffers array share
 * indices and must stay the same length, which prepare guarantees, so prepare has to run before
 * drain or isEnded. Equality and hashing depend only on the full stage list, not on which stages
 * are active.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferChain {
    public final ImmutableList channels;
    /**
     * The stages from channels, in the same order, that reported isActive at the last prepare.
     */
    public final ArrayList activeChannels;
    /**
     * outputBuffers[i] holds the latest output of activeChannels.get(i); it starts empty, so
     * lastIndex is -1 until prepare runs.
     */
    public ByteBuffer[] outputBuffers;
    public boolean finished;

    public ByteBufferChain(ImmutableList audioProcessors) {
        this.channels = audioProcessors;
        this.activeChannels = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        AudioFormat2 fmt = AudioFormat2.NOT_SET;
        this.finished = false;
    }

    public final void prepare() {
        this.activeChannels.clear();
        this.finished = false;
        for (int i = 0; i < this.channels.size(); i++) {
            AudioStage audioProcessor = (AudioStage) this.channels.get(i);
            audioProcessor.flush();
            if (audioProcessor.isActive()) {
                this.activeChannels.add(audioProcessor);
            }
        }
        this.outputBuffers = new ByteBuffer[this.activeChannels.size()];
        for (int i2 = 0; i2 <= lastIndex(); i2++) {
            this.outputBuffers[i2] = ((AudioStage) this.activeChannels.get(i2)).getOutput();
        }
    }

    /**
     * Index of the last active stage, or -1 when no stage is active, in which case the loops in
     * prepare and drain run zero times.
     */
    public final int lastIndex() {
        return this.outputBuffers.length - 1;
    }

    /**
     * The chain counts as ended only when finished is set, the last active stage reports ended,
     * and everything that stage produced has been read.
     */
    public final boolean isEnded() {
        return this.finished && ((AudioStage) this.activeChannels.get(lastIndex())).isEnded() && !this.outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean hasActiveChannels() {
        return !this.activeChannels.isEmpty();
    }

    public final void drain(ByteBuffer value) {
        boolean madeProgress = true;
        while (madeProgress) {
            madeProgress = false;
            for (int i = 0; i <= lastIndex(); i++) {
                // A stage is fed only after its previous output is fully consumed, so no output is
                // replaced before the next stage has read it.
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioStage pendingOutput = (AudioStage) this.activeChannels.get(i);
                    if (pendingOutput.isEnded()) {
                        // An ended stage whose output is drained passes end of stream on to the
                        // next stage; the last stage has no next stage.
                        if (!this.outputBuffers[i].hasRemaining() && i < lastIndex()) {
                            ((AudioStage) this.activeChannels.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or AudioStage.EMPTY_BUFFER once that
                        // buffer is exhausted; every later stage reads the output of the stage
                        // before it.
                        ByteBuffer input = (i > 0 ? this.outputBuffers[i - 1] : value.hasRemaining() ? value : AudioStage.EMPTY_BUFFER);
                        long positionBeforeDrain = input.remaining();
                        pendingOutput.queueInput(input);
                        this.outputBuffers[i] = pendingOutput.getOutput();
                        // Progress means the stage consumed input or now has output to give. For
                        // example, 512 bytes remaining before the call and 0 after counts as 512
                        // bytes consumed. One stage making progress is enough to run the outer
                        // loop for another pass.
                        boolean stillAllocating = positionBeforeDrain - input.remaining() > 0 || this.outputBuffers[i].hasRemaining();
                        madeProgress |= stillAllocating;
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ByteBufferChain)) {
            return false;
        }
        ByteBufferChain other = (ByteBufferChain) object;
        ImmutableList otherList = other.channels;
        ImmutableList currentList = this.channels;
        if (currentList.size() != otherList.size()) {
            return false;
        }
        for (int i = 0; i < currentList.size(); i++) {
            // Stages are compared by reference, position by position.
            if (currentList.get(i) != otherList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode();
    }
}
