/*
 * Modifier node exposing checked and enabled state. It hands semantics work entirely to its toggle
 * function. enabled is fixed at construction, while checked and onToggle can be replaced later.
 */
package unnamed;

public final class ToggleableSwitchNode extends ModifierNode implements SemanticsContributor {
    public UnaryFunction onToggle;
    public final boolean enabled;
    public boolean checked;

    public ToggleableSwitchNode(boolean isChecked, boolean isEnabled, UnaryFunction onToggleListener) {
        this.checked = isChecked;
        this.enabled = isEnabled;
        this.onToggle = onToggleListener;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void applySemantics(SemanticsApplier applier) {
        // Applies no semantics of its own: the current onToggle does all the work on the applier.
        this.onToggle.invoke(applier);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
