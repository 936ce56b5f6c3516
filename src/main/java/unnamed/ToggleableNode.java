/*
 * A yn0 whose U0 writes the checked flag into the given yt5, boxed as a Boolean, under the key
 * androidx.compose.ui.semantics.d.J.
 */
package unnamed;

public final class ToggleableNode extends yn0 {
    public boolean checked;

    @Override
    public final void U0(yt5 semanticsConfiguration) {
        boolean z = this.checked;
        k83[] properties = androidx.compose.ui.semantics.f.a_2;
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.J;
        k83 property = androidx.compose.ui.semantics.f.a_2[23];
        Boolean value = Boolean.valueOf(z);
        // Throws if J is null, before anything is stored.
        key.getClass();
        semanticsConfiguration.a(key, value);
    }

    /**
     * Passes all seven arguments to yn0 unchanged. checked starts as false until assigned.
     */
    public ToggleableNode(fe4 indicationFactory, iu2 mutableInteractionSource, boolean z, boolean z2, String str, yl5 role, da2 onClick) {
        super(indicationFactory, mutableInteractionSource, z, z2, str, role, onClick);
    }
}
