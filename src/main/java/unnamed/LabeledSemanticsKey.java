/*
 * Named key that holds two RulerSet values built from its label: one from the label itself and one
 * from the label followed by " maximum". It prints as its label.
 */
package unnamed;

public final class LabeledSemanticsKey implements SemanticsKeyBase {
    public final String label;
    public final RulerSet valueState;
    public final RulerSet maximumState;

    public LabeledSemanticsKey(String label) {
        this.label = label;
        this.valueState = androidx.compose.ui.layout.i.a(label);
        this.maximumState = androidx.compose.ui.layout.i.a(label.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return label;
    }
}
