/*
 * Holds a shared singleton and a default CompositionLocalMap taken from ComputeScope.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class Defaults2 {
    public static final Defaults2 instance = new Defaults2();
    public static final CompositionLocalMap defaultMode = ComputeScope.DEFAULT;
}
