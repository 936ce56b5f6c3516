/*
 * Composite CollectionSource that holds an ordered list of child sources. collectValues flattens
 * every child's values into one new list, recursing into nested children through their own
 * collectValues. findFirstSpecialValue scans only direct singleton children for one of three
 * specific e0 constants.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ConfigConcatenation extends CollectionSource {
    public ArrayList children;

    @Override
    public final Collection collectValues() {
        // A fresh list is built on each call, keeping child order and duplicates; an empty
        // children list gives an empty result.
        ArrayList values = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            CollectionSource child = (CollectionSource) it.next();
            values.addAll(child.collectValues());
        }
        return values;
    }

    public final com.typesafe.config.impl.e0 findFirstSpecialValue() {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            CollectionSource child = (CollectionSource) it.next();
            // Other child kinds, including nested concatenations, are skipped rather than
            // searched.
            if (child instanceof SingletonCollectionSource) {
                com.typesafe.config.impl.e0 value = ((SingletonCollectionSource) child).element;
                // Uses identity comparison, so an equal but distinct e0 instance does not match.
                if (value == com.typesafe.config.impl.j0.j || value == com.typesafe.config.impl.j0.e
                        || value == com.typesafe.config.impl.j0.d) {
                    return value;
                }
            }
        }
        // Reached when no singleton child holds one of the three constants, including when
        // children is empty.
        return null;
    }
}
