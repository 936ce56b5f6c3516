/*
 * Holds a shared atomic counter starting at 0, and a helper that appends a ModifierElement
 * carrying the enabled flag and configure function to a modifier chain.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;

public abstract class IdGenerator {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier withOptions(
            Modifier modifier,
            boolean enabled,
            UnaryFunction configure) {

        ModifierElement element = new ModifierElement();

        element.enabled = enabled;
        element.configure = configure;
        // The fence publishes both fields before the element joins the modifier that then()
        // returns.
        VarHandle.storeStoreFence();

        return modifier.then(element);
    }
}
