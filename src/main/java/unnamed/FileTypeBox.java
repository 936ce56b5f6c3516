package unnamed;

public final class FileTypeBox implements Box {
    public final TrackFormat buffer;

    public FileTypeBox(TrackFormat trackFormat) {
        this.buffer = trackFormat;
    }

    @Override
    public final int getType() {
        // Fixed box type code. Every instance reports the same value regardless of its buffer.
        return 1718776947;
    }
}
