/*
 * Turns an object of a given type into a SerializedElement.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ObjectSerializer {
    SerializedElement serialize(Object obj, Type type, SerializationContext context);
}
