/*
 * Ogg seeker run as a state machine, advanced by repeated read calls that each return a position
 * to seek to. A negative result from case 3 encodes a granule, and -1 means no further seek. State
 * 0 records the first page and jumps toward the end of the input. State 1 scans the final pages
 * for the total granule count and then returns to the first page. startSeek sets a target and
 * opens a position/granule bracket. State 2 narrows that bracket by interpolation, and state 3
 * then steps page by page. State 4 is idle. pageReader is reset and reused across all states.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.lang.invoke.VarHandle;

public final class OggSeeker implements StreamSeeker {
    public long highGranule;
    public long highPosition;
    public long inputLength;
    public BaseMediaExtractor seekMap;
    public long targetGranule;
    public long totalGranules;

    public long startPosition;
    public int state;
    public long firstPagePosition;
    public long lowGranule;
    public long lowPosition;
    public OggPageReader pageReader;

    @Override
    public final SeekMap createSeekMap() {
        // Stays null until state 1 has stored a nonzero total granule count.
        if (totalGranules == 0L) return null;
        final OggSeekMap map = new OggSeekMap();
        map.seeker = this;
        VarHandle.storeStoreFence();
        return map;
    }

    @Override
    public final void startSeek(long nbSamples) {
        // Clamps the target into 0 to totalGranules-1. The bracket then spans startPosition to
        // inputLength and granules 0 to totalGranules.
        targetGranule = Bundles.constrainValue(nbSamples, 0L, totalGranules - 1L);
        state = 2;
        lowPosition = startPosition;
        highPosition = inputLength;
        lowGranule = 0L;
        highGranule = totalGranules;
    }

    @Override
    public final long read(ExtractorInputReader oggExtractorInput) throws IOException {
        final long inputLength = this.inputLength;
        final OggPageReader pageReader = this.pageReader;
        switch (state) {
            case 0: {
                // Remember where the first page starts, then jump close to the end of the input.
                long position = firstPagePosition = oggExtractorInput.getPosition();
                state = 1;
                long k = inputLength - 65307L;
                // When the jump target is not past the current position, the case falls through
                // into state 1 in this same call.
                if (k > position) return k;
            }
            case 1: {
                // Walk the last pages to find the granule position of the final page.
                pageReader.revision = 0;
                pageReader.granulePosition = 0L;
                pageReader.segmentCount = 0;
                pageReader.pageSize = 0;
                pageReader.payloadSize = 0;
                if (!pageReader.skipToOggPage(oggExtractorInput, -1L)) {
                    throw new EOFException();
                }
                pageReader.readPageHeader(oggExtractorInput, false);
                oggExtractorInput.seekTo(pageReader.pageSize + pageReader.payloadSize);

                long l3 = pageReader.granulePosition;
                // Stops at the first page whose revision has bit 4 set, or at end of input, or
                // when no further header can be read. l3 keeps the granule of the last page that
                // was read in full.
                while ((pageReader.revision & 4) != 4
                        && pageReader.skipToOggPage(oggExtractorInput, -1L)
                        && oggExtractorInput.getPosition() < inputLength
                        && pageReader.readPageHeader(oggExtractorInput, true)) {
                    int n = pageReader.pageSize + pageReader.payloadSize;
                    try {
                        oggExtractorInput.seekTo(n);
                    } catch (EOFException eOFException) {
                        break;
                    }
                    l3 = pageReader.granulePosition;
                }
                totalGranules = l3;
                state = 4;
                // The caller must seek back to the first page; later reads return -1 until
                // startSeek runs.
                return firstPagePosition;
            }
            case 2: {
                // Bisect between the low and high positions; -1 means the target is close enough.
                long l6;
                if (lowPosition == highPosition) {
                    l6 = -1L;
                } else {
                    long position = oggExtractorInput.getPosition();
                    if (!pageReader.skipToOggPage(oggExtractorInput, highPosition)) {
                        l6 = lowPosition;
                        if (l6 == position) {
                            Logger2.throwError("No ogg page can be found.");
                            return 0L;
                        }
                    } else {
                        pageReader.readPageHeader(oggExtractorInput, false);
                        oggExtractorInput.resetPeek();
                        long granulePosition = pageReader.granulePosition;
                        long l3 = targetGranule - granulePosition;
                        int n = pageReader.pageSize + pageReader.payloadSize;
                        // A page granule between 0 and 71999 below the target counts as close
                        // enough, which ends bisection.
                        if (0L > l3 || l3 >= 72000L) {
                            // An overshoot moves the high end to the position before this page. An
                            // undershoot moves the low end past this page.
                            if (l3 < 0L) {
                                highPosition = position;
                                highGranule = granulePosition;
                            } else {
                                lowPosition = oggExtractorInput.getPosition() + n;
                                lowGranule = pageReader.granulePosition;
                            }
                            // A bracket narrower than 100000 bytes collapses to its low end, and
                            // the next call then takes the -1 path.
                            if (highPosition - lowPosition < 100000L) {
                                highPosition = lowPosition;
                                l6 = lowPosition;
                            } else {
                                long l4 = n * (l3 <= 0L ? 2L : 1L);
                                long l2 = oggExtractorInput.getPosition() - l4;
                                // Linear interpolation, stepped back one page length (two pages on
                                // an overshoot) and clamped to the range low to high-1. For
                                // example, bracket 0 to 500000, granules 0 to 240000, delta
                                // -40000, position 500000 and page length 4000 give -83333 +
                                // 492000 = 408667.
                                l6 = Bundles.constrainValue(
                                        (highPosition - lowPosition) * l3 / (highGranule - lowGranule) + l2,
                                        lowPosition, highPosition - 1L);
                            }
                        } else {
                            l6 = -1L;
                        }
                    }
                }
                if (l6 != -1L) {
                    return l6;
                }
                // When l6 is -1, the case falls through into the linear page scan.
                state = 3;
            }
            case 3: {
                // Skip page by page until the next page passes the target granule.
                while (true) {
                    pageReader.skipToOggPage(oggExtractorInput, -1L);
                    pageReader.readPageHeader(oggExtractorInput, false);
                    if (pageReader.granulePosition > targetGranule) {
                        oggExtractorInput.resetPeek();
                        state = 4;
                        // Encodes the last granule at or below the target as -(lowGranule + 2);
                        // for example, lowGranule 1000 returns -1002.
                        return -(lowGranule + 2L);
                    }
                    oggExtractorInput.seekTo(pageReader.pageSize + pageReader.payloadSize);
                    lowPosition = oggExtractorInput.getPosition();
                    lowGranule = pageReader.granulePosition;
                }
            }
            case 4: {
                return -1L;
            }
            default: {
                Logger2.throwIllegalState();
                return 0L;
            }
        }
    }
}
