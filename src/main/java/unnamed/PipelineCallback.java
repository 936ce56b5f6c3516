/*
 * Callback contract with a begin hook that takes a cursor and a draw hook.
 */
package unnamed;

public interface PipelineCallback {

  void onBegin(final ByteCursor cursor);

  void onDraw(final TimeOffsetAdjuster adjuster, final TrackSink sink, final TrackIdSource trackIds);
}
