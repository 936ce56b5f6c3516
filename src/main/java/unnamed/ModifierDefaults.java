/*
 * Default Modifier behaviour for a single element: all tests the predicate on this alone, and
 * foldIn applies the operation once to the initial value and this.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierDefaults extends Modifier {
    @Override
    default boolean all(Lambda1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default Object foldIn(Object initial, Lambda2 operation) {
        return operation.invoke(initial, this);
    }
}
