package unnamed;

import androidx.media3.common.Format;

public interface ClipListener {

  /**
   * timeUs is in microseconds. syncFrame tells the listener whether this sample is a sync frame.
   */
  void onClip(SampleBuffer sourceBuffer, long timeUs, Format trackId, boolean syncFrame);
}
