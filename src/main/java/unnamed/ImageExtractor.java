/*
 * Extractor that forwards every call to one delegate Extractor picked at construction, using kind
 * only to decide how the delegate is called. Kinds 0 and 1 call it as a TrackExtractor and skip
 * release; every other kind goes through the Extractor interface. The flags constructor always
 * uses kind 2, with either a JPEG TrackExtractor or a ScanState, and the two-argument constructor
 * builds a PNG TrackExtractor for kind 1.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;

public final class ImageExtractor implements Extractor {
    /**
     * Fixed at construction; picks the dispatch path in every overridden method.
     */
    public final int kind;
    public Extractor delegate;

    public ImageExtractor(int flags) {
        // Kind 2 routes calls through the interface even when the delegate is a TrackExtractor.
        this.kind = 2;
        // Bit 0 of flags picks the JPEG TrackExtractor, otherwise a ScanState is used, e.g. flags
        // 3 gives JPEG and flags 2 gives ScanState.
        if ((flags & 1) != 0) {
            this.delegate = new TrackExtractor(65496, 2, "image/jpeg");
        } else {
            ScanState scanState = new ScanState();
            scanState.cursor = new ByteCursor(2);
            scanState.position = -1L;
            // The fence keeps the ScanState field stores ordered before the store that publishes
            // it as delegate.
            VarHandle.storeStoreFence();
            this.delegate = scanState;
        }
    }

    private void doNothing() {
    }

    private void doNothingElse() {
    }

    @Override // unnamed.Extractor
    public final void init(TrackSink trackSink) {
        switch (this.kind) {
            case 0:
            case 1:
                ((TrackExtractor) this.delegate).init(trackSink);
                return;
            default:
                this.delegate.init(trackSink);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInputReader extractorInputReader, PositionHolder positionHolder) throws IOException {
        switch (this.kind) {
            case 0:
                return ((TrackExtractor) this.delegate).read(extractorInputReader, positionHolder);
            case 1:
                return ((TrackExtractor) this.delegate).read(extractorInputReader, positionHolder);
            default:
                return this.delegate.read(extractorInputReader, positionHolder);
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
        switch (this.kind) {
            case 0:
            // Release does nothing for the TrackExtractor kinds; only the interface path forwards
            // it.
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                ((TrackExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((TrackExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInputReader extractorInputReader) throws IOException {
        switch (this.kind) {
            case 0:
                return ((TrackExtractor) this.delegate).sniff(extractorInputReader);
            case 1:
                return ((TrackExtractor) this.delegate).sniff(extractorInputReader);
            default:
                return this.delegate.sniff(extractorInputReader);
        }
    }

    public ImageExtractor(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new TrackExtractor(35152, 2, "image/png");
            default:
        }
    }
}
