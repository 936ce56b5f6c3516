/*
 * Holds every argument of one BmdTextField call in public fields and replays that call when
 * invoked, so the same text field can be recomposed with identical inputs. The caller fills all
 * fields before handing the object over. invoke reads the fields, takes the Composer from the
 * first argument, ignores the second, and returns Unit.
 */
package unnamed;

import com.obrodex.android.ui.components.BmdTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    public Modifier modifier;
    public BinaryFunction trailingContent;
    public long borderColor;
    public long startColor;
    public float elevation;
    public TextFieldOptions keyboardOptions;
    public boolean enabled;
    public TextFieldStateHolder state;
    public OptionalHandlers handlers;
    public long textColor;
    public float strokeWidth;
    public long endColor;
    public Color bytes;
    public Resource resource;
    public float cornerRadius;
    public boolean singleLine;
    public BinaryFunction onValueChange;
    public String label;
    public long cursorColor;
    /**
     * changed, changed2 and defaults are the three bitmask values forwarded as the last parameters
     * of BmdTextField.
     */
    public int changed;
    public int defaults;
    public int changed2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        TextFieldStateHolder textFieldState = this.state;
        Resource resource = this.resource;
        float f = this.cornerRadius;
        long j = this.startColor;
        long j2 = this.endColor;
        Color byteArrayWrapper = this.bytes;
        float f2 = this.strokeWidth;
        float f3 = this.elevation;
        long j3 = this.textColor;
        long j4 = this.borderColor;
        long j5 = this.cursorColor;
        BinaryFunction function2 = this.onValueChange;
        boolean z = this.enabled;
        TextFieldOptions textFieldOptions = this.keyboardOptions;
        OptionalHandlers optionalHandlers = this.handlers;
        String str = this.label;
        boolean z2 = this.singleLine;
        BinaryFunction function22 = this.trailingContent;
        int i = this.changed;
        int i2 = this.changed2;
        int i3 = this.defaults;
        Composer composer = (Composer) obj;
        // The first mask is ORed with 1 before interleaveBits and the second is passed through
        // unchanged; for example, changed=6 becomes interleaveBits(7). defaults is passed raw.
        int interleaveBits = ComposeHelpers.interleaveBits(i | 1);
        int interleaveBits2 = ComposeHelpers.interleaveBits(i2);
        BmdTextFieldKt.BmdTextField(modifier, textFieldState, resource, f, j, j2, byteArrayWrapper, f2, f3, j3, j4, j5, function2, z, textFieldOptions, optionalHandlers, str, z2, function22, composer, interleaveBits, interleaveBits2, i3);
        return Unit.INSTANCE;
    }
}
