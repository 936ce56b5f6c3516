/*
 * Composable callback that replays a text field call. When invoked with a Composer, it passes
 * every stored field to androidx.compose.material3.internal.b.a, together with two flag words
 * built from the stored changed and defaultFlags values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public TextFieldType fieldType;
    public CharSequence text;
    public Function2 innerTextField;
    public AttachedAlignment alignment;
    public Function3 leadingIcon;
    public Function2 trailingIcon;
    public Function2 supportingText;
    public androidx.compose.runtime.internal.ComposableLambda contentLambda;
    public boolean enabled;
    public boolean readOnly;
    public InteractionSource interactionSource;
    public PaddingValues contentPadding;
    public TextFieldColors colors;
    public int changed;
    public int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int p2i;
        final int p1i;
        p1i = this.defaultFlags;
        p2i = this.changed;
        Composer composer = (Composer) p1;
        // changed is ORed with 1 before interleaveBits, while defaultFlags is interleaved
        // unchanged. contentLambda is passed after colors, not in field order.
        androidx.compose.material3.internal.b.a(this.fieldType, this.text, this.innerTextField, this.alignment, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, this.readOnly, this.interactionSource, this.contentPadding, this.colors, this.contentLambda, composer, ComposeHelpers.interleaveBits(p2i | 1), ComposeHelpers.interleaveBits(p1i));
        return Unit.INSTANCE;
    }
}
