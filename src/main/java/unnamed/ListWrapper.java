/*
 * Adapts a List by passing it straight to AbstractListAdapter's constructor.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends AbstractListAdapter {
   public ListWrapper(List list) {
      super(list);
   }
}
