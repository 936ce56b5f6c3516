/*
 * Declares a static composition local whose fallback, used when nothing is provided, comes from a
 * CompositionLocalDefaults object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ResourceHolder {
    public static final ProvidableCompositionLocal defaultValue = CompositionLocalKt.staticCompositionLocalOf(new CompositionLocalDefaults(6));
}
