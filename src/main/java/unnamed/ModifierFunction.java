/*
 * Function that maps a modifier and a bias alignment to a modifier.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public interface ModifierFunction {
    Modifier apply(Modifier modifier, BiasAlignment bias);
}
