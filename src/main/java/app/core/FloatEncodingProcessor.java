/*
 * Audio processor that converts 24-bit and 32-bit integer PCM, in little- or big-endian byte
 * order, to 32-bit float samples. onConfigure accepts those four input encodings and answers with
 * encoding 4 at the same rate and channel count. It answers NOT_SET when the input already has
 * encoding 4. queueInput reads the pending input format and assembles each sample into a
 * left-aligned int. It then writes that int through putFloatSample into an output buffer obtained
 * from replaceOutputBuffer.
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class FloatEncodingProcessor extends BufferedAudioProcessor {

    /**
     * Bit pattern of NaN, compared against each converted sample's bits; a match is written as
     * 0.0f instead.
     */
    public static final int floatNanBits = Float.floatToIntBits(Float.NaN);

    public static void putFloatSample(final ByteBuffer byteBuffer, final int n) {
        int n2;
        // The factor is 1/2^31, so a full-range int maps into [-1, 1): 2^30 gives 0.5 and
        // Integer.MIN_VALUE gives exactly -1.0. The product is computed in double and then
        // narrowed to float.
        if ((n2 = Float.floatToIntBits((float)(n * 4.6566128752457969E-10))) == FloatEncodingProcessor.floatNanBits) {
            n2 = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(n2);
    }

    @Override
    public final AudioFormat2 onConfigure(AudioFormat2 audioFormat2) throws AudioProcessor.UnhandledAudioFormatException {
        final int encoding = audioFormat2.encoding;
        // Any other encoding is rejected with UnhandledAudioFormatException before a format is
        // returned.
        if (encoding != 0x15 && encoding != 0x50000000 && encoding != 0x16 && encoding != 0x60000000 && encoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat2);
        }
        if (encoding != 4) {
            audioFormat2 = new AudioFormat2(audioFormat2.sampleRate, audioFormat2.channelCount, 4);
        } else {
            audioFormat2 = AudioFormat2.NOT_SET;
        }
        return audioFormat2;
    }

    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        final int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        // n is the input byte count. The 32-bit paths keep it as the output size because each
        // 4-byte int becomes one 4-byte float.
        final int n = limit - position;
        switch (this.pendingInputAudioFormat.encoding) {
            default: {
                throw new IllegalStateException();
            }
            // Input already in encoding 4 has no conversion path; like any unknown encoding, it
            // throws IllegalStateException.
            case 4: {
                throw new IllegalStateException();
            }
            case 22: {
                // 32-bit little-endian integer samples
                final ByteBuffer replaceOutputBuffer = this.replaceOutputBuffer(n);
                for (int i = position; i < limit; i += 4) {
                    // The top byte is not masked, so its sign extends and the assembled int keeps
                    // the sample's sign. Bytes 00 00 00 C0 become 0xC0000000, which scales to
                    // -0.5. The loop steps by whole samples, so the input length must be a
                    // multiple of 4.
                    FloatEncodingProcessor.putFloatSample(replaceOutputBuffer, byteBuffer.get(i) & 0xFF | (byteBuffer.get(i + 1) & 0xFF) << 8 | (byteBuffer.get(i + 2) & 0xFF) << 16 | byteBuffer.get(i + 3) << 24);
                }
                // Marking the whole input consumed and flipping the output leaves the converted
                // samples readable from position zero.
                byteBuffer.position(byteBuffer.limit());
                replaceOutputBuffer.flip();
                break;
            }
            case 1610612736: {
                // 32-bit big-endian integer samples
                final ByteBuffer replaceOutputBuffer2 = this.replaceOutputBuffer(n);
                for (int j = position; j < limit; j += 4) {
                    FloatEncodingProcessor.putFloatSample(replaceOutputBuffer2, (byteBuffer.get(j + 3) & 0xFF) | (byteBuffer.get(j + 2) & 0xFF) << 8 | (byteBuffer.get(j + 1) & 0xFF) << 16 | byteBuffer.get(j) << 24);
                }
                byteBuffer.position(byteBuffer.limit());
                replaceOutputBuffer2.flip();
                break;
            }
            case 21: {
                // 24-bit little-endian integer samples
                final ByteBuffer replaceOutputBuffer3 = this.replaceOutputBuffer(n / 3 * 4);
                for (int k = position; k < limit; k += 3) {
                    // The three bytes fill the top 24 bits and leave the low byte zero, so 24-bit
                    // samples share the 2^31 scale. Bytes 00 00 40 give 0x40000000, that is 0.5.
                    FloatEncodingProcessor.putFloatSample(replaceOutputBuffer3, (byteBuffer.get(k) & 0xFF) << 8 | (byteBuffer.get(k + 1) & 0xFF) << 16 | byteBuffer.get(k + 2) << 24);
                }
                byteBuffer.position(byteBuffer.limit());
                replaceOutputBuffer3.flip();
                break;
            }
            case 0x50000000: {
                // 24-bit big-endian integer samples
                final ByteBuffer replaceOutputBuffer4 = this.replaceOutputBuffer(n / 3 * 4);
                for (int l = position; l < limit; l += 3) {
                    // Big-endian mirror of the 24-bit path: the first byte is the most significant
                    // one and carries the sign.
                    FloatEncodingProcessor.putFloatSample(replaceOutputBuffer4, (byteBuffer.get(l + 2) & 0xFF) << 8 | (byteBuffer.get(l + 1) & 0xFF) << 16 | byteBuffer.get(l) << 24);
                }
                byteBuffer.position(byteBuffer.limit());
                replaceOutputBuffer4.flip();
                break;
            }
        }
    }
}
