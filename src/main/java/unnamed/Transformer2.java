/*
 * Turns a CompositionLocalMap into a value through transform.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface Transformer2 {

    public Object transform(CompositionLocalMap reader);

}
