/*
 * Yields ints from `next` in steps of `step` until the value equals `last`, which is returned once
 * before `pending` is cleared.
 */
package unnamed;

public final class IntRangeIterator extends vx2 {
  public int next;
  public int last;
  public boolean pending;
  public int step;

  @Override
  public final boolean hasNext() {
    return this.pending;
  }

  @Override
  public final int nextInt() {
    int value = this.next;
    int end = this.last;
    // Stopping needs an exact hit on `last`. With `next` 0, `last` 6 and `step` 2 it yields 0, 2,
    // 4, 6. Once `pending` is cleared, further calls report to `Logger2.onExhausted` and return 0.
    if (value == end) {
      if (this.pending) {
        this.pending = false;
        return value;
      }
      Logger2.onExhausted();
      return 0;
    }
    this.next = this.step + value;
    return value;
  }
}
