/*
 * Key that compares its target by reference rather than equals, together with an int index; the
 * hash uses System.identityHashCode so it agrees with that reference comparison.
 */
package unnamed;

public final class IdentityKey {
  public final Object target;
  public final int index;

  public IdentityKey(Object obj, int i) {
    this.target = obj;
    this.index = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityKey)) {
      return false;
    }
    IdentityKey identityKey = (IdentityKey) obj;
    if (this.target != identityKey.target || this.index != identityKey.index) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.target) * 65535 + this.index;
  }
}
