/*
 * Presents the values of a tw4 map as a collection. `contains` delegates to `containsValue`, size
 * reads the map's `f` field, and iteration builds a cx4 from the map's `c` root with eight new
 * `hv6(1)` objects.
 */
package unnamed;

import java.util.Iterator;

public final class ValueSet extends e0 {
  public final tw4 map;

  public ValueSet(tw4 map) {
    this.map = map;
  }

  @Override
  public final boolean contains(Object element) {
    return map.containsValue(element);
  }

  @Override
  public final int getSize() {
    tw4 map = this.map;
    map.getClass();
    return map.f;
  }

  @Override
  public final Iterator iterator() {
    ev6 root = this.map.c;
    fv6[] iterators = new fv6[8];
    for (int i = 0; i < 8; i = i + 1) {
      iterators[i] = new hv6(1);
    }
    return new cx4(root, iterators);
  }
}
