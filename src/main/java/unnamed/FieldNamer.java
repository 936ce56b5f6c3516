/*
 * Maps a reflected Field to a translated name and to a list of alternate names.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

public interface FieldNamer {
    List alternateNames(Field p);
    String translateName(Field p);
}
