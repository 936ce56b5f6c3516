/*
 * Abstract Set whose equals and hashCode defer to the set returned by delegate(). The standard*
 * methods instead pass this set itself to Guava collection helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class ForwardingSet
    extends ForwardingCollection
    implements Set {

  public abstract Set delegate();

  @Override
  public boolean equals(Object object) {
    // The identity check returns true without calling delegate() when the set is compared with
    // itself.
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    return delegate().hashCode();
  }

  public boolean standardEquals(Object object) {
    return com.google.common.collect.q0.c(this, object);
  }

  public int standardHashCode() {
    return com.google.common.collect.q0.e(this);
  }

  public boolean standardRemoveAll(Collection<?> collection) {
    // A null collection throws NullPointerException here, before the helper is reached.
    collection.getClass();
    return com.google.common.collect.q0.k(this, collection);
  }
}
