/*
 * Supplies exactly one item: items returns a fresh, unmodifiable one-element list holding the
 * stored element, which may be null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class SingletonCollectionSource extends CollectionSource {
    public final com.typesafe.config.impl.e0 element;

    public SingletonCollectionSource(com.typesafe.config.impl.e0 element) {
        this.element = element;
    }

    @Override
    public final Collection items() {
        return Collections.singletonList(this.element);
    }
}
