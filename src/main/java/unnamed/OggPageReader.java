package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

/**
 * OGG page reader.
 */
public final class OggPageReader {

  private static final int MAX_SEGMENT_COUNT = 255;
  private static final int OGG_PAGE_HEADER_SIZE = 27;

  /**
   * 255 is the most segments an unsigned byte count can give, so the lace table never overflows.
   */
  public final int[] laceValues = new int[MAX_SEGMENT_COUNT];
  public final ByteCursor scratch = new ByteCursor(MAX_SEGMENT_COUNT);

  public int revision;
  public long granulePosition;
  public int pageSize;
  public int segmentCount;
  public int payloadSize;

  /**
   * Reads the 27-byte page header and segment table. With quiet set, end of input and bad data
   * return false instead of throwing.
   */
  public boolean readPageHeader(ExtractorInputReader input, boolean quiet) throws IOException {
    // Needed first because payloadSize is summed with +=. Without it, totals would carry over from
    // the previous page.
    reset();

    scratch.reset(/* limit= */ OGG_PAGE_HEADER_SIZE);
    boolean readSuccessful;

    try {
      readSuccessful = input.peekFully(scratch.data, 0, OGG_PAGE_HEADER_SIZE, quiet);
    } catch (EOFException e) {
      if (quiet) {
        readSuccessful = false;
      } else {
        throw e;
      }
    }
    if (!readSuccessful || scratch.readUnsignedInt() != 0x4f676753) {
      return false;
    }

    int streamStructureVersion = scratch.readUnsignedByte();
    // Only version 0 is accepted.
    if (streamStructureVersion != 0) {
      if (quiet) {
        return false;
      }
      throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
    }

    revision = scratch.readUnsignedByte();
    // The granule position is 8 bytes, little-endian.
    granulePosition = scratch.readLittleEndianLong();
    // Skip Packet Serial Number (4 bytes), Page Sequence Number (4 bytes) and CRC Checksum (4
    // bytes).
    scratch.readLittleEndianUnsignedInt();
    scratch.readLittleEndianUnsignedInt();
    scratch.readLittleEndianUnsignedInt();
    segmentCount = scratch.readUnsignedByte();
    // Header plus segment table. For example, 3 segments give a pageSize of 30.
    pageSize = OGG_PAGE_HEADER_SIZE + segmentCount;

    scratch.reset(segmentCount);
    try {
      readSuccessful = input.peekFully(scratch.data, 0, segmentCount, quiet);
    } catch (EOFException e) {
      if (quiet) {
        return false;
      }
      throw e;
    }
    if (!readSuccessful) {
      return false;
    }
    // payloadSize is the sum of the lace values. For example, lacing 255, 255, 10 gives 520.
    for (int i = 0; i < segmentCount; i++) {
      int segmentLength = scratch.readUnsignedByte();
      laceValues[i] = segmentLength;
      payloadSize += segmentLength;
    }

    return true;
  }

  /**
   * Peeks the next 'OggS' capture pattern in {@code input}.
   *
   * @param input      The input to peek data from.
   * @param limitBytes The limit in bytes to search, or -1 for no limit.
   * @return True if an Ogg page was peeked. False if the limit was reached.
   * @throws IOException If peeking data fails.
   */
  public boolean skipToOggPage(ExtractorInputReader input, long limitBytes)
      throws IOException {
    // Requires no pending peek, so the search starts at the read position.
    com.google.common.base.Preconditions.checkArgument((input.getPosition() == input.getPeekPosition())
    );

    scratch.reset(4);
    // Four bytes are needed to match the pattern, so the search stops once fewer than four remain
    // before the limit.
    while (limitBytes == -1L || input.getPosition()
        + 4 < limitBytes) {
      boolean peeked = false;
      try {
        peeked = input.peekFully(scratch.data, 0, 4, true);
      } catch (EOFException e) {
        // An end of input counts as a failed peek.
      }
      if (!peeked) {
        break;
      }
      scratch.setPosition(0);
      if (scratch.readUnsignedInt()
          == 0x4F676753) { // 'OggS' capture_pattern
        input.resetPeekPosition();
        return true;
      }
      // Moves forward one byte at a time, so a pattern at any offset is found.
      input.skipFully(/* length= */ 1);
    }
    
    // If no page is found, the rest of the input up to the limit (or to the end) is skipped before
    // returning false.
    while (limitBytes == -1L || input.getPosition() < limitBytes) {
      if (input.skip(/* length= */ 1) == -1) {
        break;
      }
    }
    return false;
  }

  private void reset() {
    revision = 0;
    granulePosition = 0;
    segmentCount = 0;
    pageSize = 0;
    payloadSize = 0;
  }
}
