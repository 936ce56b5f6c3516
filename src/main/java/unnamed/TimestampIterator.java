package unnamed;

/** An iterator for timestamps. */
public interface TimestampIterator {

  /** Returns whether the iterator has more items. */
  boolean hasNext();

  /** Returns the next timestamp in microseconds. */
  long next();

  /** Returns a copy of this {@link TimestampIterator}. */
  TimestampIterator copyOf();

  /** Returns the last timestamp in microseconds. */
  long getLastTimestampUs();
}
