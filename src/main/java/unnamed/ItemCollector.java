/*
 * Contract for testing PathNode values and gathering results from them, either into a supplied
 * list or as a collection filtered by a function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface ItemCollector {
    boolean matches(PathNode pathNode);

    void collectInto(PathNode pathNode, ArrayList arrayList);

    Collection findAll(PathNode pathNode, UnaryFunction unaryFunction);
}
