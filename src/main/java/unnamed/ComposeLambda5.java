/*
 * Captures every argument of one ComposeFieldsKt.drawTextField call so the call can be replayed as
 * a Compose function of (Composer, changed flags). The long constructor fills the fields, and
 * invoke reads them back, casting the Object-typed ones and onFocus to the types drawTextField
 * expects. A stored object of the wrong type therefore fails with ClassCastException when invoke
 * runs, not at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambdas: the arguments are the composer and the changed flags.
public final class ComposeLambda5 implements Function2 {
    public final int type;
    /**
     * changedFlags and defaultFlags are Compose bit masks forwarded to drawTextField; defaultFlags
     * pass through as they are.
     */
    public int defaultFlags, changedFlags;
    public Object colors, secondaryStyle, keyboardOptions, composableLambda;
    public Function onFocus;
    public OptionalHandlers handlers;
    public VisualTransformation visualTransformation;
    public int minLines, maxLines;
    public boolean enabled, flag;
    public TextStyle textStyle;
    public Modifier modifier;
    public Function1 onChange;
    public TextLayoutResultHolder value;

    /**
     * Sets only the branch tag; every captured field keeps its Java default (null, 0 or false)
     * until assigned directly.
     */
    public ComposeLambda5(int t) {
        type = t;
    }

    public ComposeLambda5(
            TextLayoutResultHolder value,
            Function1 onChange,
            Modifier modifier,
            TextStyle textStyle,
            VisualTransformation visualTransformation,
            Function1 onFocus,
            TextStyle2 secondaryStyle,
            FieldColors colors,
            boolean enabled,
            int minLines,
            int maxLines,
            ImeOptions keyboardOptions,
            OptionalHandlers handlers,
            boolean flag,
            androidx.compose.runtime.internal.ComposableLambda composableLambda,
            int changedFlags,
            int defaultFlags) {
        super();
        this.type = 2;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onFocus = onFocus;
        this.secondaryStyle = secondaryStyle;
        this.colors = colors;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.handlers = handlers;
        this.flag = flag;
        this.composableLambda = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is the result of the handled branch, as a Kotlin function returning Unit
        // requires.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                TextLayoutResultHolder value = this.value;
                Function1 onChange = this.onChange;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                TextStyle textStyle = this.textStyle;
                KeyboardSettings keyboardOptions = (KeyboardSettings) this.keyboardOptions;
                OptionalHandlers handlers = this.handlers;
                boolean flag = this.flag;
                int minLines = this.minLines;
                int maxLines = this.maxLines;
                VisualTransformation visualTransformation = this.visualTransformation;
                Function1 onFocus = (Function1) this.onFocus;
                TextStyle2 secondaryStyle = (TextStyle2) this.secondaryStyle;
                FieldColors colors = (FieldColors) this.colors;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.composableLambda;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // The composer comes from the first argument; the second argument, the caller's
                // changed flags, is cast to Number (throwing if it is not numeric) and then
                // dropped.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // drawTextField gets the captured changedFlags with bit 0 OR-ed in and passed
                // through ArgHelper.updateFlags, e.g. 6 becomes 7 before that call.
                ComposeFieldsKt.drawTextField(
                        value,
                        onChange,
                        modifier,
                        enabled,
                        textStyle,
                        keyboardOptions,
                        handlers,
                        flag,
                        minLines,
                        maxLines,
                        visualTransformation,
                        onFocus,
                        secondaryStyle,
                        colors,
                        composableLambda,
                        composer,
                        ArgHelper.updateFlags(changedFlags | 1),
                        defaultFlags);
                return unit;
            }
            // Any type other than 0 ends here with IllegalStateException.
            default:
                throw new IllegalStateException("ComposeLambda5: no such case");
        }
    }
}
