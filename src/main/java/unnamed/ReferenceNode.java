/*
 * A ey3 reference entry with a link to a further ey3 in `next`, which `c()` returns; the
 * constructor passes queue, value and hash on to ey3.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceNode extends ey3 {
  public ey3 next;

  @Override
  public final zx3 c() {
    return next;
  }

  public ReferenceNode(ReferenceQueue<Object> queue, Object value, int hash) {
    super(queue, value, hash);
  }
}
