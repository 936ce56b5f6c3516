/*
 * Declares four operations, one of which rebinds using a ReferenceQueue and a gy3 value.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface hy3 {

    zx3 a();

    hy3 b(ReferenceQueue queue, gy3 value);

    void clear();

    Object get();
}
