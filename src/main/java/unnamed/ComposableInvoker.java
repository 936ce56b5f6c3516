/*
 * Two-argument function that replays a component.b call with the stored fields, passing obj as the
 * mw0 argument and converting the changed masks through g05.I; it returns mz6.a.
 */
package unnamed;

public final class ComposableInvoker implements ta2 {
    public androidx.compose.runtime.internal.ComposableLambda contentBlock;
    public qy2 colors;
    public int defaultBits;
    public xs4 interactionSource;
    public String label;
    public boolean selected;
    public u97 shape;
    public kl6 modifier;
    public ta2 trailingContent;
    public androidx.compose.material3.i component;
    public ta2 leadingContent;
    public int changedBits;
    public boolean enabled;
    public ta2 supportingContent;
    public int changedBits2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first mask gets its low bit set before conversion while the second is passed as is;
        // the Integer argument is only null-checked.
        this.component.b(this.label, this.leadingContent, this.enabled, this.selected, this.shape, this.colors, this.trailingContent, this.supportingContent, this.modifier, this.interactionSource, this.contentBlock, (mw0) obj, g05.I(this.changedBits | 1), g05.I(this.changedBits2), this.defaultBits);
        return mz6.a;
    }
}
