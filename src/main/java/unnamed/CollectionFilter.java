/*
 * Function over a shared collection: modes 0 and 1 test whether the argument is contained in it,
 * and any other mode trims the argument list down to it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements UnaryFunction {
    public final int mode;
    public Collection collection;

    /**
     * Leaves collection null, so it must be assigned before invoke is called.
     */
    public CollectionFilter() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object value) {
        boolean invokeResult;
        switch (this.mode) {
            case 0:
                invokeResult = this.collection.contains(value);
                break;
            case 1:
                invokeResult = this.collection.contains(value);
                break;
            default:
                // Returns true only when retainAll removed at least one element from the list.
                invokeResult = ((List) value).retainAll(this.collection);
                break;
        }
        return invokeResult;
    }

    public CollectionFilter(Collection collection, int mode) {
        this.mode = mode;
        this.collection = collection;
    }
}
