/*
 * Declares StreamKey index lookup, an ImmutableMap of metadata, and start and release calls.
 */
package unnamed;

import androidx.media3.common.StreamKey;
import com.google.common.collect.ImmutableMap;

public interface ServiceController {

  int resolveIndex(StreamKey key);

  ImmutableMap getMetadata();

  void release();

  void start();
}
