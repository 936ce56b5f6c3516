/*
 * Callback contract for a payload reader: a format change, consuming a byte count from a cursor
 * (which may throw ParserException), and finishing.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface ParserCallback {

  void onFormatChanged(
      TimestampAdjuster mediaSourceTimeAdjuster,
      TrackSink mediaSourceTrackOutput,
      TrackSelection mediaSourceTrackSelection);

  void consume(ByteCursor data, int bytes) throws ParserException;

  void onFinished();
}
