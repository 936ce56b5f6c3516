package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to 16 entries in a sorted list and moves any further entries into an
 * overflow map.
 *
 * <p>This class is optimized for the case where entries are added in ascending order.
 */
public final class SmallSortedMap extends AbstractMap {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public List entryList;
  public Map overflowMap;
  public boolean isImmutable;
  public volatile EntrySetView entrySetView;
  public Map descendingOverflowMap;

  /**
   * Starts with shared immutable empty collections. putInternal swaps in an ArrayList and
   * getOverflowMap swaps in a TreeMap, so nothing may add to entryList or overflowMap directly
   * before that.
   */
  public static SmallSortedMap createEmpty() {
    SmallSortedMap smallSortedMap = new SmallSortedMap();
    List arrayList = Collections.EMPTY_LIST;
    smallSortedMap.entryList = arrayList;
    Map map = Collections.EMPTY_MAP;
    smallSortedMap.overflowMap = map;
    // Both fields point at the same empty map until getOverflowMap replaces them together.
    smallSortedMap.descendingOverflowMap = map;
    return smallSortedMap;
  }

  /**
   * Helper method that performs binary search to find a given key in the main entryList.
   *
   * @param key they key to find.
   * @return the index of the key if found, otherwise `-insertionPoint - 1`, where
   *     `insertionPoint` is the index where the key would be inserted into the entryList.
   */
  public final int binarySearch(final Comparable key) {
    int low = 0;
    int high = entryList.size() - 1;

    if (high >= 0) {
      // Check the last index in the list first. In the most common usage, keys are ascending so
      // by testing the largest values first, we can avoid the binary search.
      final int comparison = key.compareTo(((MapEntry2) entryList.get(high)).key);
      if (comparison > 0) {
        // Example: with 3 entries (high 2), a key above the last returns -4, which decodes to
        // insertion point 3.
        return -(high + 2); // Note: -(high+1) -1
      } else if (comparison == 0) {
        return high;
      }
    }

    while (low <= high) {
      final int mid = (low + high) / 2;
      final int comparison = key.compareTo(((MapEntry2) entryList.get(mid)).key);
      if (comparison < 0) {
        high = mid - 1;
      } else if (comparison > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    // The offset by one keeps a miss negative even when the insertion point is 0.
    return -(low + 1);
  }

  /** Helper method to verify that the map is mutable. */
  public final void checkMutable() {
    if (!isImmutable) {
      return;
    }
    ThrowHelper.throwUnsupported();
  }

  /** Returns the array entry at the given `index`. */
  public final Map.Entry getArrayEntryAt(int index) {
    return (Map.Entry) entryList.get(index);
  }

  @Override
  public final void clear() {
    checkMutable();
    if (!entryList.isEmpty()) {
      entryList.clear();
    }
    if (!overflowMap.isEmpty()) {
      overflowMap.clear();
    }
  }

  @Override
  public final boolean containsKey(Object o) {
    final Comparable key = (Comparable) o;
    // A key that is not Comparable throws ClassCastException here, and so do get and remove.
    return binarySearch(key) >= 0 || overflowMap.containsKey(key);
  }

  /** Returns the overflow entries, or an empty set when there are none. */
  public final Set getOverflowEntries() {
    return (Set) (overflowMap.isEmpty() ? Collections.EMPTY_SET : overflowMap.entrySet());
  }

  /** Lazily returns {@link #overflowMap} initializing or creating it if necessary. */
  public final SortedMap getOverflowMap() {
    checkMutable();
    // Replacement happens only while the map is empty, so no overflow entries are lost. Overflow
    // keys must be mutually comparable for the TreeMap.
    if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
      TreeMap map = new TreeMap<>();
      overflowMap = map;
      descendingOverflowMap = map.descendingMap();
    }
    return (SortedMap) overflowMap;
  }

  @Override
  public final Set entrySet() {
    if (entrySetView == null) {
      entrySetView = new EntrySetView(this, 1);
    }
    return entrySetView;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }
    final SmallSortedMap other = (SmallSortedMap) o;

    final int size = size();
    if (size != other.size()) {
      return false;
    }

    final int numArrayEntries = entryList.size();
    if (numArrayEntries != other.entryList.size()) {
      // Same total size but a different array/overflow split, so the entry sets are compared
      // instead of walking position by position.
      return ((AbstractSet) entrySet()).equals(other.entrySet());
    }

    for (int i = 0; i < numArrayEntries; i++) {
      if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
        return false;
      }
    }
    // When every entry is in the array, both overflow maps are empty and need no comparison.
    if (numArrayEntries != size) {
      return overflowMap.equals(other.overflowMap);
    }
    return true;
  }

  public final Object putInternal(final Comparable key, final Object value) {
    checkMutable();
    final int index = binarySearch(key);
    if (index >= 0) {
      return ((MapEntry2) entryList.get(index)).setValue(value);
    }

    checkMutable();
    // Replaces the empty immutable list on first insert. A capacity of 16 matches the array limit.
    if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
      entryList = new ArrayList<>(16);
    }

    final int insertionPoint = -(index + 1);
    // Example: with 16 array entries and a key above all of them, binarySearch returns -17. The
    // insertion point is then 16, so the key goes straight to overflow.
    if (insertionPoint >= 16) {
      return getOverflowMap().put(key, value);
    }
    // Insert the new array entry.

    if (entryList.size() == 16) {
      // Shift the last array entry into the overflow map.
      final MapEntry2 last = (MapEntry2) entryList.remove(15);
      getOverflowMap().put(last.key, last.value);
    }

    entryList.add(insertionPoint, new MapEntry2(this, key, value));
    return null;
  }

  @Override
  public final Object get(Object o) {
    final Comparable key = (Comparable) o;
    final int index = binarySearch(key);
    if (index >= 0) {
      return ((MapEntry2) entryList.get(index)).value;
    }
    return overflowMap.get(key);
  }

  /**
   * Helper method to remove the value at the given index.
   */
  public final Object removeEntryAt(final int index) {
    checkMutable();
    final Object removed = ((MapEntry2) entryList.remove(index)).value;
    if (!overflowMap.isEmpty()) {
      // Shift the first entry in the overflow to be the last entry in the array now that an
      // empty slot is available.
      final Iterator iterator = getOverflowMap().entrySet().iterator();
      // The TreeMap iterates in ascending order, so its first entry is the smallest overflow key.
      // Appending it keeps entryList sorted.
      final Map.Entry entry = (Map.Entry) iterator.next();
      entryList.add(new MapEntry2(this, (Comparable) entry.getKey(), entry.getValue()));
      iterator.remove();
    }
    return removed;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    int listSize = entryList.size();
    for (int i = 0; i < listSize; ++i) {
      h += ((MapEntry2) entryList.get(i)).hashCode();
    }
    if (overflowMap.size() > 0) {
      // Adds the overflow map's hash to the array sum, so the total does not depend on how entries
      // are split.
      return overflowMap.hashCode() + h;
    }
    return h;
  }

  @Override
  public final Object put(Object key, Object value) {
    return putInternal((Comparable) key, value);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    final Comparable k = (Comparable) key;
    final int index = binarySearch(k);
    if (index >= 0) {
      return removeEntryAt(index);
    }
    // Nothing to remove when the overflow map is empty.
    if (overflowMap.isEmpty()) {
      return null;
    }
    return overflowMap.remove(k);
  }

  @Override
  public final int size() {
    return entryList.size() + overflowMap.size();
  }
}
