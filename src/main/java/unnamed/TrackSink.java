package unnamed;

public interface TrackSink {

    void endTracks();

    public abstract TrackOutput track(int id, int type);

    void seekMap(SeekMap obj);

    /**
     * Interface fields are implicitly static and final, so all implementations share this one
     * buffer.
     */
    ArrangementLayout defaultBuffer = new ArrangementLayout(26);
}
