/*
 * Immutable holder of a float value with an index and a size; the constructor takes index, value,
 * size in that order.
 */
package unnamed;

public final class ValueTriple {
  public final float value;
  public final int index;
  public final int size;

  public ValueTriple(int i, float f, int i2) {
    this.value = f;
    this.index = i;
    this.size = i2;
  }
}
