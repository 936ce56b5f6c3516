package unnamed;

/**
 * One class backs two composables, chosen by kind. Kind 0 calls AdaptableDialog. Any other kind
 * calls ToggleRow, reading content as the label string.
 */
public final class ComposableCallLambda implements BinaryFunction {
    public boolean enabled;
    public boolean selected;
    public NoArgFunction onClick;
    public int changed;
    public int defaults;
    public Object content;
    public final int kind;

    public ComposableCallLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    boolean enabled = this.enabled;
                    boolean selected = this.selected;
                    NoArgFunction onClick = this.onClick;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.content;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    UiComposer composer = (UiComposer) first;
                    // The low bit of changed is set before passing it on. The defaults pass
                    // through untouched. The second argument is ignored.
                    CloudEnvironmentPicker.AdaptableDialog(enabled, selected, onClick, content, composer, ComposeHelpers.interleaveBits(changed | 1), defaults);
                    return unit;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    String label = (String) this.content;
                    boolean selected = this.selected;
                    NoArgFunction onClick = this.onClick;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    UiComposer composer = (UiComposer) first;
                    ComposeUtils4.ToggleRow(enabled, label, selected, onClick, composer, ComposeHelpers.interleaveBits(changed | 1), defaults);
                    return unit;
                }
        }
    }
}
