/*
 * Mutable holder with one public CancellationException slot, null until set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public CancellationException exception;

    public CancellationHolder() {
    }

}
