/*
 * Modifier node that writes its text into the semantics under one fixed key each time semantics
 * are applied.
 */
package unnamed;

public final class TextSemanticsNode extends ModifierNode implements SemanticsModifier {
    public String text;

    @Override
    public final void applySemantics(SemanticsApplier applier) {
        String text = this.text;
        KPropertyAccessor[] properties = androidx.compose.ui.semantics.f.a_2;
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.A;
        KPropertyAccessor property = androidx.compose.ui.semantics.f.a_2[15];
        // Null-checks the key before setting it.
        key.getClass();
        applier.set(key, text);
    }
}
