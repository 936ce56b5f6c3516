package unnamed;

public interface ClipListener {

  /**
   * timeUs is in microseconds. syncFrame tells the listener whether this sample is a sync frame.
   */
  void onClip(SampleBuffer sourceBuffer, long timeUs, TrackFormat trackId, boolean syncFrame);
}
