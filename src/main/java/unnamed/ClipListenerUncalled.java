package unnamed;

import androidx.media3.common.Format;

// Member of ClipListener that nothing calls (a media3 sample listener merged under the name), moved here unchanged; this file stays out of the build.
interface ClipListenerUncalled {

  /**
   * timeUs is in microseconds. syncFrame tells the listener whether this sample is a sync frame.
   */
  void onClip(SampleBuffer sourceBuffer, long timeUs, Format trackId, boolean syncFrame);
}
