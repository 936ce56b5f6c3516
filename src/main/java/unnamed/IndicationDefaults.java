/*
 * Holds one shared androidx.compose.foundation.h instance, created once at class load.
 */
package unnamed;

public abstract class IndicationDefaults {
    public static final androidx.compose.foundation.h DEFAULT = new androidx.compose.foundation.h();
}
