/*
 * Collects elements through its parent builder and turns them into an ImmutableSortedSet ordered
 * by the given comparator.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;
import java.util.Iterator;

public final class SortedSetBuilder extends com.google.common.collect.m0 {
  public final Comparator comparator;

  public SortedSetBuilder(Comparator comparator) {
    super(4, 0);
    // Calling getClass on a null comparator throws NullPointerException, so a null comparator is
    // rejected at construction.
    comparator.getClass();
    this.comparator = comparator;
  }

  /**
   * Both add and h_3 append through the parent and return this, so calls can be chained.
   */
  @Override
  public final CollectionBuilder add(Object obj) {
    super.h_3(obj);
    return this;
  }

  @Override
  public final com.google.common.collect.m0 h_3(Object obj) {
    super.h_3(obj);
    return this;
  }

  @Override
  public final com.google.common.collect.m0 i(Iterator it) {
    throw null;
  }

  @Override
  public final com.google.common.collect.m0 l(com.google.common.collect.m0 other) {
    super.l(other);
    return this;
  }

  public final void addAllItems(Iterator it) {
    super.i(it);
  }

  public final void addItem(Object obj) {
    super.h_3(obj);
  }

  public final void addAllFrom(SortedSetBuilder sortedSetBuilder) {
    super.l(sortedSetBuilder);
  }

  @Override
  public final ImmutableSortedSet build() {
    Object[] objArr = this.a;
    // Builds the set from the array a and the count b. Afterwards b is reset to the set's size,
    // which can be smaller when the comparator treats elements as equal, and c is set to true.
    ImmutableSortedSet set = ImmutableSortedSet.construct(this.comparator, this.b, objArr);
    this.b = set.size();
    this.c = true;
    return set;
  }
}
