/*
 * Adds to ReflectedElement one accessor that returns the type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterHolder extends ReflectedElement {
    ArrayList getTypeParameters();
}
