/*
 * Detects and reads a stream of frames that start with the 0xAC40 or 0xAC41 sync words. sniff
 * skips any leading ID3 tags and then needs four back-to-back frames whose sizes chain exactly
 * from one to the next. read passes chunks of up to 16384 bytes to a single Ac4Reader, which does
 * all parsing and track output. init must run before read so the reader has its track. seek clears
 * the started flag and resets the reader, so the next read starts the time offset at zero again.
 */
package app.core;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class Ac4Extractor implements Extractor {
    /**
     * Set by the first read after construction or after a seek; it controls the one-time reset of
     * the reader's time offset.
     */
    public boolean started;
    public final Ac4Reader reader = new Ac4Reader(null, 0, 1);
    /**
     * Reused by every read; its 16384-byte capacity matches the largest chunk requested from the
     * input.
     */
    public final ByteReader buffer = new ByteReader(16384);

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ByteReader scratch = new ByteReader(10);
        // Byte offset where the frame search starts: zero, or just past the last ID3 tag found.
        int startPosition = 0;
        while (true) {
            byte[] data = scratch.data;
            DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
            input.peekFully(data, 0, 10, false);
            scratch.setPosition(0);
            // 0x494433 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                // Resets the peek position to the read position and then moves it to
                // startPosition, so the bytes already peeked for the ID3 check are not treated as
                // a frame.
                input.peekBufferPosition = 0;
                input.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                int headerPosition = startPosition;
                while (true) {
                    byte[] header = scratch.data;
                    int headerSize = 7;
                    input.peekFully(header, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // On a sync-word mismatch the candidate start moves one byte forward and the
                    // frame count restarts; after 8192 bytes with no run of frames, sniffing
                    // fails.
                    if (syncWord != 44096 && syncWord != 44097) {
                        input.peekBufferPosition = 0;
                        headerPosition++;
                        if (headerPosition - startPosition < 8192) {
                            input.advancePeekPosition(headerPosition, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        // Four consecutive frames, each beginning exactly where the previous
                        // frame's size says it ends, are needed before the stream is accepted.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] frame = scratch.data;
                        int frameSize;
                        if (frame.length < 7) {
                            frameSize = -1;
                        } else {
                            // Bytes 2-3 hold a 16-bit payload size with a 4-byte header. The value
                            // 0xFFFF switches to a 24-bit size in bytes 4-6 and a 7-byte header.
                            // Example: bytes 0x01 0x00 with no CRC give 256 + 4 = 260 bytes.
                            int payloadSize = (frame[2] & 0xff) << 8 | frame[3] & 0xff;
                            if (payloadSize == 65535) {
                                payloadSize = (frame[4] & 0xff) << 16 | (frame[5] & 0xff) << 8 | frame[6] & 0xff;
                            } else {
                                headerSize = 4;
                            }
                            // frames with a CRC carry two extra bytes
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = payloadSize + headerSize;
                        }
                        if (frameSize != -1) {
                            // Seven header bytes were already peeked, so only the rest of the
                            // frame is skipped; in the example that is 253 bytes.
                            frameSize -= 7;
                            input.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            scratch.skipBytes(3);
            // The synchsafe ID3 size does not include the 10-byte header. startPosition therefore
            // adds 10, while the peek advances only by the tag length; the loop then checks for
            // another tag.
            int tagLength = scratch.readSynchsafeInt();
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.reader.createTracks(extractorOutput, new TrackIdentity(0, 1));
        extractorOutput.endTracks();
        extractorOutput.setSeekMap(new ManualClock(-9223372036854775807L));
    }

    @Override
    public final void seek(long j, long j2) {
        // Clearing started makes the next read zero the reader's time offset again after the
        // reset.
        this.started = false;
        this.reader.reset();
    }

    @Override
    public final int read(ExtractorInput extractorInput, TimestampHolder timestampHolder) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        // Returns -1 at end of input and otherwise 0 after handing over the chunk; position and
        // limit keep the reader within the bytes actually read in this call.
        ByteReader byteReader = this.buffer;
        int read = extractorInput.read(byteReader.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        byteReader.setPosition(0);
        byteReader.setLimit(read);
        if (!this.started) {
            this.reader.timeOffset = 0L;
            this.started = true;
        }
        this.reader.consume(byteReader);
        return 0;
    }
}
