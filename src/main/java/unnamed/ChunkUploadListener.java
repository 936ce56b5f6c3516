/*
 * Callback pair that receives data chunks by UUID and offset, and status codes per UUID.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

public interface ChunkUploadListener {
    void onDataChunk(UUID uuid, ByteBuffer byteBuffer, long offset);
    void onChunkStatus(UUID uuid, int status, int extra);
}
