package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builder that collects elements into an array and returns them as an
 * {@link ImmutableList}.
 */
public final class ImmutableListBuilder extends ArrayBuilderBase {
  @Override
  public final CollectionBuilder add(Object object) {
    append(object);
    return this;
  }

  @Override
  public final ImmutableList build() {
    // Flags the array as shared before the list is built over its first size elements.
    elementsShared = true;
    return ImmutableList.asImmutableList(elements, size);
  }

  public ImmutableListBuilder(int i) {
    super(i);
  }
}
