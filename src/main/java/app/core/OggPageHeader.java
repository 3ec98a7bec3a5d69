package app.core;

import androidx.media3.common.ParserException;

import java.io.EOFException;

import app.core.d45;
import app.core.dt1;
import app.core.th7;

public final class OggPageHeader {
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize = 0;
    public int payloadSize = 0;
    public final int[] laceValues = new int[255];
    public final d45 scratchBuffer = new d45(255);

    public final boolean readHeader(dt1 input, boolean quiet) throws ParserException {
        int index = 0;
        headerType = 0;
        granulePosition = 0L;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
        d45 byteReader = scratchBuffer;
        byteReader.D(27);
        boolean read;
        try {
            read = input.i(byteReader.a, 0, 27, quiet);
        } catch (Exception e) {
            // running out of input only means "no page" when quiet
            if (!quiet || !(e instanceof EOFException)) {
                throw e;
            }
            read = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (!read || byteReader.w() != 1332176723) {
            return false;
        }
        if (byteReader.u() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.c("unsupported bit stream revision");
        }
        headerType = byteReader.u();
        granulePosition = byteReader.j();
        byteReader.l();
        byteReader.l();
        byteReader.l();
        int count = byteReader.u();
        segmentCount = count;
        headerSize = count + 27;
        byteReader.D(count);
        boolean readLaces;
        try {
            readLaces = input.i(byteReader.a, 0, segmentCount, quiet);
        } catch (Exception e) {
            if (!quiet || !(e instanceof EOFException)) {
                throw e;
            }
            readLaces = false;
        }
        if (!readLaces) {
            return false;
        }
        while (true) {
            int i = segmentCount;
            if (index < i) {
                int laceValue = byteReader.u();
                laceValues[index] = laceValue;
                payloadSize += laceValue;
                index++;
            } else {
                return true;
            }
        }
    }

    public final boolean skipToPageHeader(dt1 input, long limit) {
        th7.G(input.getPosition() == input.j());
        d45 byteReader = scratchBuffer;
        byteReader.D(4);
        while (true) {
            if (limit != -1) {
                long position = input.getPosition();
                if (position + 4 >= limit) {
                    break;
                }
            }
            boolean read = false;
            try {
                read = input.i(byteReader.a, 0, 4, true);
            } catch (Exception e) {
                if (!(e instanceof EOFException)) {
                    throw e;
                }
            }
            if (!read) {
                break;
            }
            byteReader.G(0);
            if (byteReader.w() == 1332176723) {
                input.r();
                return true;
            }
            input.s(1);
        }
        do {
            if (limit != -1) {
                long position2 = input.getPosition();
                if (position2 >= limit) {
                    return false;
                }
            }
        } while (input.m(1) != -1);
        return false;
    }
}
