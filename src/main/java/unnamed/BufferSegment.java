package unnamed;

/**
 * A node in a doubly-linked list of byte segments. Each keeps the links of the
 * chain and whether it is writable (only the owner of the segment can write to
 * it).
 */
public final class BufferSegment {
  public BufferSegment next;
  public BufferSegment prev;
  public byte[] data;
  public int readIndex;
  public int writeIndex;
  /**
   * Stays null until split creates a tracker that both segments share.
   */
  public ShareTracker owner;
  /**
   * Always false after the constructor, and appendTo refuses to write into a segment without it.
   */
  public boolean writable;

  /**
   * Create a new segment
   *
   * @param bArr The byte array slice
   * @param readindex The start of how much can be read
   * @param writeindex The end of the readable data
   * @param owner_xb5 Tracks how many segments share the array
   */
  public BufferSegment(
      byte[] bArr, int readindex, int writeindex, ShareTracker owner_xb5) {
    super();
    this.data = bArr;
    this.readIndex = readindex;
    this.writeIndex = writeindex;
    this.owner = owner_xb5;
    this.writable = false;
  }

  /**
   * The amount of space that is still available to write to
   *
   * @return the amount of writable data.
   */
  public final int writeableBytes() {
    return this.data.length - this.writeIndex;
  }

  public final int readableBytes() {
    // Counts the bytes from readIndex up to writeIndex, so an empty segment gives 0.
    return this.writeIndex - this.readIndex;
  }

  /**
   * index counts from readIndex, not from the array start.
   */
  public final byte getByte(int index) {
    return this.data[this.readIndex + index];
  }

  /** Unlinks this segment from its neighbours and returns the next one. */
  public final BufferSegment unlink() {
    // Both neighbours are read first because the links are cleared below. A head or tail segment
    // has null on one side.
    BufferSegment ourNext = this.next;
    BufferSegment ourPrevious = this.prev;

    if (ourPrevious != null) {
      ourPrevious.getClass();
      ourPrevious.next = this.next;
    }
    if (ourNext != null) {
      ourNext.getClass();
      ourNext.prev = this.prev;
    }

    this.next = null;
    this.prev = null;
    return ourNext;
  }

  /**
   * Links newNext between this and the old next. Any links newNext already had are overwritten,
   * not unlinked.
   */
  public final void insertAfter(BufferSegment newNext) {
    newNext.getClass();
    newNext.prev = this;
    newNext.next = this.next;
    BufferSegment ourNext = this.next;
    if (ourNext != null) {
      ourNext.prev = newNext;
    }
    this.next = newNext;
  }

  /**
   * Returns a second segment over the same array and range. The share count rises by one, and
   * appendTo will not compact a shared array.
   */
  public final BufferSegment split() {
    ShareTracker bufferOwner = this.owner;
    if (bufferOwner == null) {
      BufferSegment poolFirst = SegmentPool.first;
      bufferOwner = new ShareTracker();
      this.owner = bufferOwner;
    }
    byte[] nodeData = this.data;
    int nodeReadIndex = this.readIndex;
    int nodeWriteIndex = this.writeIndex;
    ShareTracker.SHARES.incrementAndGet(bufferOwner);
    return new BufferSegment(nodeData, nodeReadIndex, nodeWriteIndex, bufferOwner);
  }

  /**
   * Moves appendLength bytes from this segment's read position to the end of appendNode. It fails
   * unless appendNode is writable.
   */
  public final void appendTo(BufferSegment appendNode, int appendLength) {
    appendNode.getClass();
    if (!appendNode.writable) {
      StateErrors.fail("only owner can write");
      return;
    }
    int appendNodeWriteTotalPlusAppendLength = appendNode.writeIndex + appendLength;
    // If the bytes do not fit after writeIndex, they may fit once compacted. With readIndex 1000,
    // writeIndex 8000 and appendLength 500, the total is 8500, but 7500 bytes fit after a shift to
    // 0.
    if (appendNodeWriteTotalPlusAppendLength > 8192) {
      ShareTracker appendNodeOwner = appendNode.owner;
      int owners = appendNodeOwner != null ? appendNodeOwner.shares : 0;
      // A shared array is not moved because other segments still read from it.
      if (owners > 0) {
        WarningLog.signal();
        return;
      }
      int appendNodeWriteIndexWithAppendLength =
          appendNode.writeIndex + appendLength;
      int appendNodeReadIndex = appendNode.readIndex;

      if (appendNodeWriteIndexWithAppendLength - appendNodeReadIndex > 8192) {
        WarningLog.signal();
        return;
      }

      // Move the readable bytes to the start of the array
      byte[] data_ = appendNode.data;

      ArrayCopy.copyRange(data_, 0, appendNode.readIndex, appendNode.writeIndex, data_);
      appendNode.writeIndex -= appendNode.readIndex;
      appendNode.readIndex = 0;

    }
    // Copy the bytes into the target segment
    byte[] data1 = this.data;
    byte[] otherData = appendNode.data;

    int nodeWriteIndex = appendNode.writeIndex;
    int nodeReadIndex = this.readIndex;
    ArrayCopy.copyRange(data1, nodeWriteIndex, nodeReadIndex,
        nodeReadIndex + appendLength, otherData);
    // Both indices move by appendLength, so the readable total of the two segments is unchanged.
    appendNode.writeIndex += appendLength;
    this.readIndex += appendLength;
  }

  public BufferSegment() {}
}
