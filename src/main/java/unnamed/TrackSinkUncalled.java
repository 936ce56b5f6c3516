package unnamed;

/** TrackSink's constant, as it was (only TsExtractor, out of the build, read it). Out of the build. */
interface TrackSinkUncalled {
    /**
     * Interface fields are implicitly static and final, so all implementations share this one
     * buffer.
     */
    ArrangementLayout defaultBuffer = new ArrangementLayout(26);
}
