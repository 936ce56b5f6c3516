/*
 * Final AbstractListAdapter that passes the given list straight to its superclass.
 */
package unnamed;

import java.util.List;

public final class ListAdapter2 extends AbstractListAdapter {

    public ListAdapter2(List adapterInput) {
        super(adapterInput);
    }

}
