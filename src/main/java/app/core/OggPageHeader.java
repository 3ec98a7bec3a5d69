/*
 * Parses Ogg page headers from an extractor input without consuming them. readHeader peeks the
 * 27-byte fixed header and then the lace table, and fills the public fields from them.
 * skipToPageHeader moves the read position forward one byte at a time until the four-byte capture
 * pattern starts there. Both methods reuse scratchBuffer, resetting it to the size they need
 * before each peek.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import app.core.th7;

public final class OggPageHeader {
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize = 0;
    public int payloadSize = 0;
    /**
     * Sized 255 because the segment count is one unsigned byte; only the first segmentCount
     * entries are meaningful after readHeader.
     */
    public final int[] laceValues = new int[255];
    public final ParsableByteArray scratchBuffer = new ParsableByteArray(255);

    public final boolean readHeader(ExtractorInput input, boolean quiet) throws IOException {
        int index = 0;
        // Clearing every field before the first peek means a false return at the pattern or
        // version check leaves them all zero. A later false return, for a short lace table, keeps
        // the values already parsed.
        headerType = 0;
        granulePosition = 0L;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
        ParsableByteArray byteReader = scratchBuffer;
        byteReader.reset(27);
        boolean read;
        try {
            read = input.peekFully(byteReader.getData(), 0, 27, quiet);
        } catch (Exception e) {
            // running out of input only means "no page" when quiet
            if (!quiet || !(e instanceof EOFException)) {
                throw e;
            }
            read = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (!read || byteReader.readUnsignedInt() != 1332176723) {
            return false;
        }
        if (byteReader.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        // The version byte is followed by the header type and a 64-bit little-endian granule
        // position. The three 32-bit reads below only move past their fields, so the next byte
        // read is the segment count.
        headerType = byteReader.readUnsignedByte();
        granulePosition = byteReader.readLittleEndianLong();
        byteReader.readLittleEndianUnsignedInt();
        byteReader.readLittleEndianUnsignedInt();
        byteReader.readLittleEndianUnsignedInt();
        int count = byteReader.readUnsignedByte();
        segmentCount = count;
        // 27 fixed bytes plus one lace byte per segment: 3 segments give a header size of 30.
        headerSize = count + 27;
        // The second peek continues from the peek position left after the 27 fixed bytes, so the
        // buffer now holds only the lace table.
        byteReader.reset(count);
        boolean readLaces;
        try {
            readLaces = input.peekFully(byteReader.getData(), 0, segmentCount, quiet);
        } catch (Exception e) {
            if (!quiet || !(e instanceof EOFException)) {
                throw e;
            }
            readLaces = false;
        }
        if (!readLaces) {
            return false;
        }
        // The payload size is the sum of the lace values: laces 255, 255 and 10 give 520.
        while (true) {
            int i = segmentCount;
            if (index < i) {
                int laceValue = byteReader.readUnsignedByte();
                laceValues[index] = laceValue;
                payloadSize += laceValue;
                index++;
            } else {
                return true;
            }
        }
    }

    /**
     * Expects no pending peek, since the read and peek positions must be equal; this is checked
     * first. A limit of -1 means no limit. On success, the read position sits on the capture
     * pattern.
     */
    public final boolean skipToPageHeader(ExtractorInput input, long limit) throws IOException {
        th7.G(input.getPosition() == input.getPeekPosition());
        ParsableByteArray byteReader = scratchBuffer;
        byteReader.reset(4);
        while (true) {
            if (limit != -1) {
                long position = input.getPosition();
                // The scan stops when fewer than four bytes remain before the limit. With limit
                // 100, it stops once the position reaches 96.
                if (position + 4 >= limit) {
                    break;
                }
            }
            boolean read = false;
            try {
                read = input.peekFully(byteReader.getData(), 0, 4, true);
            } catch (Exception e) {
                if (!(e instanceof EOFException)) {
                    throw e;
                }
            }
            if (!read) {
                break;
            }
            byteReader.setPosition(0);
            if (byteReader.readUnsignedInt() == 1332176723) {
                // Rewinds the peek to the current position so the next readHeader peeks from the
                // start of the pattern.
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // Once no pattern can fit, bytes are skipped one at a time until the limit or the end of
        // input, and false is returned in every case.
        do {
            if (limit != -1) {
                long position2 = input.getPosition();
                if (position2 >= limit) {
                    return false;
                }
            }
        } while (input.skip(1) != -1);
        return false;
    }
}
