/*
 * Receives parser events: format data read from a ByteCursor, samples for a track, seeks,
 * finishing and enable toggling.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface MediaParserListener {
    void onFormat(ByteCursor cursor) throws ParserException;

    void onSample(TrackSink sink, TrackSelection selection);

    void onSeek(int value, long time);
    void onFinish();
    void setEnabled(boolean enabled);
}
