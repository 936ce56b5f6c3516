/*
 * Describes a value class with several underlying properties. It keeps the given list and a map
 * computed from it once in the constructor through kotlin.collections.a.M. toString shows only the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends ValueClassRepresentationBase {
    public final ArrayList underlyingPropertyNamesToTypes;
    public final Map underlyingTypesByName;

    public MultiFieldValueClassRepresentation(ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        this.underlyingTypesByName = kotlin.collections.a.M(underlyingPropertyNamesToTypes);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
