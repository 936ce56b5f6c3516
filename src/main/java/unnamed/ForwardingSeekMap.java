/*
 * Passes every SeekMap query straight to one wrapped instance. Subclasses override only the
 * answers they want to change.
 */
package unnamed;

/**
 * A forwarding implementation of {@link SeekMap}.
 */
public abstract class ForwardingSeekMap implements SeekMap {

  /**
   * Set once in the constructor and never null-checked, so a null argument fails with
   * NullPointerException on the first query.
   */
  private final SeekMap seekMap;

  public ForwardingSeekMap(SeekMap seekMap) {
    this.seekMap = seekMap;
  }

  @Override
  public boolean isSeekable() {
    return seekMap.isSeekable();
  }

  @Override
  public boolean isEstimated() {
    return seekMap.isEstimated();
  }

  @Override
  public long getDurationUs() {
    return seekMap.getDurationUs();
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    return seekMap.getSeekPoints(timeUs);
  }
}
