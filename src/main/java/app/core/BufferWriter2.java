/*
 * Accepts output either as numbered chunks with a count of filled tiles, or as one whole byte
 * buffer.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BufferWriter2 {
    void writeChunk(int chunkIndex, int numFilledTiles, byte[] chunk) throws IOException;

    void writeBuffer(ByteBuffer buffer) throws IOException;
}
