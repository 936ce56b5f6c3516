/*
 * Mutable holder of a data source with offset and length.
 */
package unnamed;

public final class PlaybackSegment {
    public CueInfo dataSource;
    public long length;
    public long offset;
}
