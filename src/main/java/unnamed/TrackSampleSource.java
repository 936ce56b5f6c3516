/*
 * SeekMap that also looks up sample points by index and position and reports whether a track index
 * is selected.
 */
package unnamed;

public interface TrackSampleSource extends SeekMap {
    SeekPoints getSample(int index, long position);

    boolean isTrackSelected(int index);
}
