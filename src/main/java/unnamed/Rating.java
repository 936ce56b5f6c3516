/*
 * Abstract base for types that serialize to a Bundle. FIELD_TYPE is 0 written in base 36, the
 * string "0".
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

public abstract class Rating {
    public static final String FIELD_TYPE;

    static {
        String str = AppConstants.VALUE;
        FIELD_TYPE = Integer.toString(0, 36);
    }

    public abstract Bundle toBundle();

}
