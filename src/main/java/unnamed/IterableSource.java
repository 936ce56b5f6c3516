/*
 * Single-method source of a raw Iterator; element type and order are left to implementers.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
