/*
 * Wraps a SeekMap and shifts the byte position of both returned seek points by offset.value,
 * leaving times unchanged; e.g. offset 1000 turns position 50 into 1050.
 */
package unnamed;

public final class ShiftedSeekMap extends ForwardingSeekMap {
    public final StreamOffset offset;
    public final SeekMap seekMap;

    /**
     * The parent receives seekMap, while lookups use seekMap2.
     */
    public ShiftedSeekMap(StreamOffset streamOffset, SeekMap seekMap, SeekMap seekMap2) {
        super(seekMap);
        this.offset = streamOffset;
        this.seekMap = seekMap2;
    }

    @Override
    public final ObjectPair getSeekPoints(long j) {
        ObjectPair seekPoints = this.seekMap.getSeekPoints(j);
        SeekPoint seekPoint = seekPoints.first;
        long j2 = seekPoint.timeUs;
        long j3 = seekPoint.position;
        long j4 = this.offset.value;
        SeekPoint seekPoint2 = seekPoints.second;
        return new ObjectPair(new SeekPoint(j2, j3 + j4), new SeekPoint(seekPoint2.timeUs, seekPoint2.position + j4));
    }
}
