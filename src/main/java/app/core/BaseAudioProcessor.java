/*
 * Keeps the format and buffer state that audio processors share, and calls subclass hooks at set
 * points. configure records the input format and takes the output format from onConfigure. flush
 * and reset clear state before onFlush or onReset runs, and queueEndOfStream marks the input ended
 * before onQueueEndOfStream. A processor is active only while its output format is not NOT_SET. It
 * is ended once input has ended and getOutput has taken the pending buffer.
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat2 inputAudioFormat;
    public ByteBuffer inputBuffer;
    public boolean inputEnded;
    public AudioFormat2 outputAudioFormat;
    public ByteBuffer outputBuffer;
    public AudioFormat2 pendingInputAudioFormat;
    public AudioFormat2 pendingOutputAudioFormat;

    public BaseAudioProcessor() {
        AudioFormat2 audioFormat2 = AudioFormat2.NOT_SET;
        this.inputAudioFormat = audioFormat2;
        this.outputAudioFormat = audioFormat2;
        this.pendingInputAudioFormat = audioFormat2;
        this.pendingOutputAudioFormat = audioFormat2;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBuffer = byteBuffer;
        this.outputBuffer = byteBuffer;
    }

    @Override
    public final AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws UnhandledAudioFormatException {
        this.inputAudioFormat = inputAudioFormat;
        this.outputAudioFormat = onConfigure(inputAudioFormat);
        // When onConfigure returns NOT_SET, the processor reports itself inactive.
        return isActive() ? this.outputAudioFormat : AudioFormat2.NOT_SET;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Each flush copies the configured formats into the pending ones.
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Swapping in EMPTY_BUFFER hands each result out once and lets isEnded become true.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat2.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // This is an identity comparison, so isEnded stays false until getOutput has swapped
        // EMPTY_BUFFER back in.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    public abstract AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws UnhandledAudioFormatException;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public final ByteBuffer replaceOutputBuffer(int outputSize) {
        // The inputBuffer field doubles as storage for output. A new direct, native-order buffer
        // is made only when capacity falls short of outputSize. For example, a 4096-byte buffer is
        // cleared and reused for a 1024-byte request.
        if (this.inputBuffer.capacity() < outputSize) {
            this.inputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.inputBuffer).clear();
        }
        ByteBuffer byteBuffer = this.inputBuffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush is called before the formats return to NOT_SET and onReset
        // runs.
        flush();
        this.inputBuffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat2 audioFormat2 = AudioFormat2.NOT_SET;
        this.inputAudioFormat = audioFormat2;
        this.outputAudioFormat = audioFormat2;
        this.pendingInputAudioFormat = audioFormat2;
        this.pendingOutputAudioFormat = audioFormat2;
        onReset();
    }
}
