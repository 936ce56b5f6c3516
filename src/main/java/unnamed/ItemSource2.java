/*
 * A FlowSource that also supplies its items as an untyped List.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 extends FlowSource {
    List list();
}
