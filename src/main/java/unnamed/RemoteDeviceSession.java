/*
 * Relays chunk data and chunk status callbacks unchanged to deviceListener, which must be set
 * before any callback arrives or a NullPointerException follows; the remote, session and state
 * fields are not used by these callbacks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemoteDeviceSession implements ChunkUploadListener {

  public com.obrodex.android.remote.RemoteManager remote;
  public CoroutineScope session;
  public ChunkUploadListener deviceListener;

  public Flow state;

  @Override
  public void onDataChunk(UUID udid, ByteBuffer buffer, long positionInBytes) {
    this.deviceListener.onDataChunk(udid, buffer, positionInBytes);
  }

  @Override
  public void onChunkStatus(UUID udid, int successChunks, int errorChunks) {
    this.deviceListener.onChunkStatus(udid, successChunks, errorChunks);
  }
}
