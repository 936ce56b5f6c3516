/*
 * Receives the tracks and seek map that an extractor produces.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface TrackSink {

    void endTracks();

    public abstract TrackOutput track(int id, int type);

    void seekMap(SeekMap obj);
}
