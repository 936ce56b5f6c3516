package unnamed;

import java.lang.invoke.VarHandle;

public final class ModifierFactory
        implements ModifierFunction {
    /**
     * Holds no state; use INSTANCE.
     */
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override
    public final Modifier2 apply(Modifier2 modifier, BiasAlignment biasAlignment) {
        int inspectable = androidx.compose.ui.platform.q.a;
        AlignmentHolder inspectableEditor = new AlignmentHolder();
        inspectableEditor.alignment = biasAlignment;
        VarHandle.storeStoreFence();
        return modifier.then(inspectableEditor);
    }
}
