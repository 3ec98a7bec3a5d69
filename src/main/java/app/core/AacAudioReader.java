/*
 * Parses an AAC audio stream in the LATM format (audio/mp4a-latm) into samples for one output
 * track. consume runs a byte-driven state machine held in bytesRead. It finds the 0x56 sync byte,
 * checks the second sync byte and builds a 13-bit frame length. It then gathers the whole frame
 * into a buffer whose array the bit reader shares. A complete frame is read bit by bit, first for
 * an optional mux configuration that sets the track format, then for one payload written out with
 * a running timestamp. createTracks must run before consume, packetStarted must supply a time
 * before the first payload, and seek resets the machine.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.util.Collections;

public final class AacAudioReader implements ElementaryStreamReader {
    /**
     * Holds one frame's bytes, and its backing array is shared with bitReader. Bytes copied
     * through the bit reader's array therefore land here, and payloads can be handed to the output
     * straight from this buffer.
     */
    public final ByteReader sampleBuffer;
    public final BitReader bitReader;
    /**
     * This is the parser state, not a byte count: 0 waits for the first sync byte, 1 checks the
     * second, 2 reads the length byte and 3 collects frame bytes. consume throws
     * IllegalStateException for any other value.
     */
    public int bytesRead;
    public TrackOutput output;
    public FloatSource2 format;
    /**
     * Time added to timeUs after each emitted frame; it is recomputed only when a new format is
     * sent.
     */
    public long frameDurationUs;
    /**
     * Total bytes in the current frame, taken from the sync header; when it exceeds the buffer,
     * the buffer grows.
     */
    public int frameSize;
    /**
     * Second sync byte, kept so its low five bits can form the high part of the frame length.
     */
    public int lastHeaderByte;
    /**
     * Holds trackIdentity.formatId from createTracks and is written into each built format's
     * containerMimeType, so createTracks must run first.
     */
    public String language;
    /**
     * Bit count of trailing data after the payload; it is reset to 0 for every configuration and
     * skipped after the payload.
     */
    public long otherDataLength;
    /**
     * Set once a configuration has been parsed and cleared by seek; without it, frames are
     * consumed but no payload is emitted.
     */
    public boolean streamMuxPresent;
    /**
     * Presentation time of the next frame. It holds the unset sentinel -9223372036854775807 until
     * packetStarted supplies a value, and it must be set before any payload is emitted.
     */
    public long timeUs;
    public String codecs;
    public final String trackId;
    public int frameLengthType;
    public int channelCount;
    public int frameBytesRead;
    public int sampleRate;
    public final int selectionFlags;
    public int subframeCount;
    /**
     * Holds the second version flag; any nonzero value makes the frame throw ParserException.
     */
    public int otherDataPresent;
    public boolean hasOtherData;

    /**
     * Starts with a 1024-byte buffer wrapped by the bit reader and with no time; consume grows the
     * buffer when a frame is larger.
     */
    public AacAudioReader(String str, int i) {
        this.trackId = str;
        this.selectionFlags = i;
        ByteReader byteReader = new ByteReader(1024);
        this.sampleBuffer = byteReader;
        this.bitReader = new BitReader(byteReader.data, byteReader.data.length);
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ByteReader byteReader) throws ParserException {
        boolean z;
        // output is assigned only in createTracks, so consume fails here if tracks were never
        // created.
        CheckUtils.checkNotNull(this.output);
        while (byteReader.bytesLeft() > 0) {
            int i = this.bytesRead;
            if (i != 0) {
                z = true;
                if (i == 1) {
                    // Second sync byte carries the top bits of the frame length.
                    int iU = byteReader.readUnsignedByte();
                    // A byte whose top three bits are all set completes the sync. Another 0x56
                    // keeps the state at 1, acting as a fresh first sync byte, and any other byte
                    // restarts the search.
                    if ((iU & 224) == 224) {
                        this.bytesRead = 2;
                        this.lastHeaderByte = iU;
                    } else if (iU != 86) {
                        this.bytesRead = 0;
                    }
                } else if (i != 2) {
                    BitReader bitArray = this.bitReader;
                    ByteReader byteReader2 = this.sampleBuffer;
                    if (i == 3) {
                        // Copies at most the rest of the frame. When the input runs out first the
                        // loop ends, and the next consume call resumes at frameBytesRead.
                        int iMin = Math.min(byteReader.bytesLeft(), this.frameSize - this.frameBytesRead);
                        byteReader.readBytes(this.frameBytesRead, iMin, bitArray.data);
                        int i2 = this.frameBytesRead + iMin;
                        this.frameBytesRead = i2;
                        if (i2 != this.frameSize) {
                            continue;
                        } else {
                            // Rewinds to the first bit so the frame is read from its start.
                            bitArray.setPosition(0);
                            // A cleared bit means the frame carries a new stream mux configuration.
                            if (!bitArray.readBit()) {
                                this.streamMuxPresent = true;
                                // The version bit decides the format of later values: version 1
                                // reads length-prefixed values, while version 0 reads plain fields
                                // and chunked lengths.
                                int i3 = bitArray.readBits(1);
                                int iVersion = i3 == 1 ? bitArray.readBits(1) : 0;
                                // The second flag is read only in version 1 and must be zero; it
                                // is kept so the payload check sees it as well.
                                this.otherDataPresent = iVersion;
                                if (iVersion != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (i3 == 1) {
                                    // Skips a length-prefixed value, where two bits give the byte
                                    // count minus one; for example, 2 selects 3 bytes, so 24 bits
                                    // are read and discarded.
                                    bitArray.readBits((bitArray.readBits(2) + 1) * 8);
                                }
                                // This flag must be set or the frame is rejected.
                                if (!bitArray.readBit()) {
                                    throw ParserException.a(null, null);
                                }
                                int iI = bitArray.readBits(6);
                                this.subframeCount = iI;
                                // Only a single program and a single layer are accepted, so both
                                // count fields must be zero.
                                if (bitArray.readBits(4) != 0 || bitArray.readBits(3) != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (i3 == 0) {
                                    // Version 0 measures how many bits the audio config parse
                                    // consumes, rewinds and copies exactly those bits as
                                    // initialization data, rounded up to whole bytes; 37 bits give
                                    // a 5-byte array.
                                    int iG = bitArray.getPosition();
                                    int iB = bitArray.bitsLeft();
                                    AacConfig audioConfig = MediaUtils.parseAudioConfig(bitArray, true);
                                    this.codecs = audioConfig.codecs;
                                    this.channelCount = audioConfig.channelCount;
                                    this.sampleRate = audioConfig.sampleRate;
                                    int iB2 = iB - bitArray.bitsLeft();
                                    bitArray.setPosition(iG);
                                    byte[] bArr = new byte[(iB2 + 7) / 8];
                                    bitArray.readBitsInto(iB2, bArr);
                                    MediaFormat mediaFormat = new MediaFormat();
                                    mediaFormat.containerMimeType = this.language;
                                    mediaFormat.mimeType = MimeUtils.normalizeMimeType("audio/mp4a-latm");
                                    mediaFormat.sampleMimeType = this.codecs;
                                    mediaFormat.tileCountVertical = this.sampleRate;
                                    mediaFormat.peakBitrate = this.channelCount;
                                    mediaFormat.initializationData = Collections.singletonList(bArr);
                                    mediaFormat.language = this.trackId;
                                    mediaFormat.sampleRate = this.selectionFlags;
                                    FloatSource2 floatSource2 = new FloatSource2(mediaFormat);
                                    // A format is sent and the duration recomputed only when the
                                    // rebuilt format differs from the last one, so repeated
                                    // identical configurations are not announced again.
                                    if (!floatSource2.equals(this.format)) {
                                        this.format = floatSource2;
                                        // Divides 1,024,000,000 by the format's averageBitrate
                                        // field with integer division; a value of 48000 gives
                                        // 21333 µs per frame.
                                        this.frameDurationUs = 1024000000L / floatSource2.averageBitrate;
                                        this.output.format(floatSource2);
                                    }
                                } else {
                                    // Version 1 gives the config's bit length first, and whatever
                                    // the parse leaves unread is skipped; a declared 40 bits with
                                    // 37 consumed skips 3. No format is sent on this path.
                                    int iI2 = bitArray.readBits((bitArray.readBits(2) + 1) * 8);
                                    int iB3 = bitArray.bitsLeft();
                                    AacConfig audioConfig2 = MediaUtils.parseAudioConfig(bitArray, true);
                                    this.codecs = audioConfig2.codecs;
                                    this.channelCount = audioConfig2.channelCount;
                                    this.sampleRate = audioConfig2.sampleRate;
                                    bitArray.skipBits(iI2 - (iB3 - bitArray.bitsLeft()));
                                }
                                // Only type 0 passes the payload checks below; other types are
                                // parsed past here, but the frame then throws ParserException.
                                int iI3 = bitArray.readBits(3);
                                this.frameLengthType = iI3;
                                if (iI3 != 0) {
                                    if (iI3 == 1) {
                                        bitArray.skipBits(9);
                                    } else if (iI3 == 3 || iI3 == 4 || iI3 == 5) {
                                        bitArray.skipBits(6);
                                    } else if (iI3 == 6 || iI3 == 7) {
                                        bitArray.skipBits(1);
                                    } else {
                                        throw new IllegalStateException();
                                    }
                                } else {
                                    bitArray.skipBits(8);
                                }
                                boolean zH = bitArray.readBit();
                                this.hasOtherData = zH;
                                this.otherDataLength = 0L;
                                if (zH) {
                                    // Version 1 uses a length-prefixed value. Version 0 reads
                                    // 8-bit chunks, each preceded by a continue bit, so (1, 0x01)
                                    // then (0, 0x02) gives 0x0102 = 258 bits.
                                    if (i3 == 1) {
                                        this.otherDataLength = bitArray.readBits((bitArray.readBits(2) + 1) * 8);
                                    } else {
                                        boolean zH2;
                                        do {
                                            zH2 = bitArray.readBit();
                                            this.otherDataLength = (this.otherDataLength << 8) + bitArray.readBits(8);
                                        } while (zH2);
                                    }
                                }
                                // A set bit means an 8-bit checksum follows, which is skipped.
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                            }
                            // Payload is only read once a stream mux configuration has been seen.
                            if (this.streamMuxPresent) {
                                // Any frame reaching here must have one subframe and frame length
                                // type 0; other layouts throw ParserException even when the
                                // configuration came from an earlier frame.
                                if (this.otherDataPresent != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (this.subframeCount != 0) {
                                    throw ParserException.a(null, null);
                                }
                                if (this.frameLengthType != 0) {
                                    throw ParserException.a(null, null);
                                }
                                // The payload length adds up bytes and keeps reading while a byte
                                // is 255, so 255, 255, 10 gives 520 bytes.
                                int i6 = 0;
                                int iI4 = 0;
                                do {
                                    i6 = bitArray.readBits(8);
                                    iI4 += i6;
                                } while (i6 == 255);
                                int iG2 = bitArray.getPosition();
                                // When the payload starts on a byte boundary, the shared buffer is
                                // positioned at that byte and passed as it is. Otherwise the bits
                                // are copied to the start of the buffer, so the payload begins at
                                // position 0.
                                if ((iG2 & 7) == 0) {
                                    byteReader2.setPosition(iG2 >> 3);
                                } else {
                                    bitArray.readBitsInto(iI4 * 8, byteReader2.data);
                                    byteReader2.setPosition(0);
                                }
                                this.output.sampleData(byteReader2, iI4, 0);
                                // Emitting a sample needs a time from packetStarted; if timeUs is
                                // still unset, checkState fails.
                                if (this.timeUs == -9223372036854775807L) {
                                    z = false;
                                }
                                CheckUtils.checkState(z);
                                this.output.sampleMetadata(this.timeUs, 1, iI4, 0, null);
                                // Each frame moves the time on by one frame duration, so several
                                // frames in one packet get increasing times.
                                this.timeUs += this.frameDurationUs;
                                if (this.hasOtherData) {
                                    // Skips the trailing data whose bit length was read with the
                                    // configuration.
                                    bitArray.skipBits((int) this.otherDataLength);
                                }
                            }
                        }
                        // Every complete frame returns the machine to the sync search, whether or
                        // not a payload was emitted.
                        this.bytesRead = 0;
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    // The length is the header byte's low five bits (mask ~0xE0) placed above this
                    // byte: 0xE1 then 0x20 gives 0x120 = 288 bytes.
                    this.frameSize = ((this.lastHeaderByte & (-225)) << 8) | byteReader.readUnsignedByte();
                    ByteReader byteReader3 = this.sampleBuffer;
                    // Grows the buffer for a large frame and points bitReader at the new array so
                    // both keep sharing storage.
                    if (this.frameSize > byteReader3.data.length) {
                        byteReader3.resize(this.frameSize);
                        BitReader bitArray2 = this.bitReader;
                        byte[] bArr3 = byteReader3.data;
                        bitArray2.getClass();
                        bitArray2.reset(bArr3.length, bArr3);
                    }
                    this.frameBytesRead = 0;
                    this.bytesRead = 3;
                }
            } else {
                // Waits for the 0x56 sync byte.
                if (byteReader.readUnsignedByte() == 86) {
                    this.bytesRead = 1;
                }
            }
        }
    }

    @Override
    public final void seek() {
        // Drops any partial frame, unsets the time and forgets the configuration, so no payload is
        // emitted until a frame carrying a new configuration arrives.
        this.bytesRead = 0;
        this.timeUs = -9223372036854775807L;
        this.streamMuxPresent = false;
    }

    @Override
    public final void packetFinished(boolean z) {
    }

    @Override
    public final void packetStarted(int i, long j) {
        // Each packet's timestamp replaces the running time; packetFinished does nothing.
        this.timeUs = j;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdentity trackIdentity) {
        // A new id must be generated before checkInitialized and the ids are read; the track is
        // requested with type 1, and formatId is kept for later formats.
        trackIdentity.generateNewId();
        trackIdentity.checkInitialized();
        this.output = extractorOutput.track(trackIdentity.trackId, 1);
        trackIdentity.checkInitialized();
        this.language = trackIdentity.formatId;
    }
}
