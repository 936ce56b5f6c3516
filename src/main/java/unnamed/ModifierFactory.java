/*
 * Stateless singleton that aligns a Compose Modifier by chaining a new AlignmentHolder, which
 * carries the given BiasAlignment, after the existing modifier.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public final class ModifierFactory
        implements ModifierFunction {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override
    public final Modifier apply(Modifier modifier, BiasAlignment biasAlignment) {
        int inspectable = androidx.compose.ui.platform.q.a;
        AlignmentHolder inspectableEditor = new AlignmentHolder();
        inspectableEditor.alignment = biasAlignment;
        // Makes sure the alignment write is visible before the holder joins the modifier chain.
        VarHandle.storeStoreFence();
        return modifier.then(inspectableEditor);
    }
}
