/*
 * Two branches of a composable lambda's invoke, each forwarding the lambda's captured fields to
 * one composable. Both read the same seventeen fields into locals, take the Composer from obj and
 * pass changedFlags and defaultFlags through ArgHelper.updateFlags. The branches differ in how
 * they cast the loosely typed fields and in parameter order, so each field's content must match
 * the branch that reads it.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposeLambda5.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeLambda5Uncalled {
    /* ComposeLambda5 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                TextLayoutResultHolder value = this.value;
                Function1 onChange = this.onChange;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                TextStyle textStyle = this.textStyle;
                // Here onFocus and secondaryStyle must hold Function2 values. The default branch
                // reads them as Function1 and TextStyle2, and a mismatch throws ClassCastException
                // at these casts.
                Function2 onFocus = (Function2) this.onFocus;
                Function2 secondaryStyle = (Function2) this.secondaryStyle;
                VisualTransformation visualTransformation = this.visualTransformation;
                // keyboardOptions and colors are read as KeyboardSettings and FieldState here,
                // against ImeOptions and FieldColors in the default branch.
                KeyboardSettings keyboardOptions = (KeyboardSettings) this.keyboardOptions;
                OptionalHandlers handlers = this.handlers;
                boolean flag = this.flag;
                int minLines = this.minLines;
                int maxLines = this.maxLines;
                FieldState colors = (FieldState) this.colors;
                DecorationContent composableLambda = (DecorationContent) this.composableLambda;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // obj2 is cast to Number and its intValue is discarded, so it only fails fast:
                // null gives NullPointerException and a non-number gives ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // Flag bit 0 is forced on for changedFlags only, so changedFlags 6 reaches
                // updateFlags as 7 while defaultFlags goes in unchanged. The composer follows the
                // fifteen forwarded captures and comes before both flag words.
                TextFieldLayoutsKt.drawTextFieldLayout(
                        value,
                        onChange,
                        modifier,
                        enabled,
                        textStyle,
                        onFocus,
                        secondaryStyle,
                        visualTransformation,
                        keyboardOptions,
                        handlers,
                        flag,
                        minLines,
                        maxLines,
                        colors,
                        composableLambda,
                        composer,
                        ArgHelper.updateFlags(changedFlags | 1),
                        ArgHelper.updateFlags(defaultFlags));
                return unit;
            }
            // This branch also runs for any type other than 0 or 1, not just type 2.
        }
    }

    /* ComposeLambda5 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                TextLayoutResultHolder value = this.value;
                Function1 onChange = this.onChange;
                Modifier modifier = this.modifier;
                TextStyle textStyle = this.textStyle;
                VisualTransformation visualTransformation = this.visualTransformation;
                // In this branch onFocus is a Function1 and secondaryStyle a TextStyle2, with
                // colors read as FieldColors.
                Function1 onFocus = (Function1) this.onFocus;
                TextStyle2 secondaryStyle = (TextStyle2) this.secondaryStyle;
                FieldColors colors = (FieldColors) this.colors;
                boolean enabled = this.enabled;
                int minLines = this.minLines;
                int maxLines = this.maxLines;
                ImeOptions keyboardOptions = (ImeOptions) this.keyboardOptions;
                OptionalHandlers handlers = this.handlers;
                boolean flag = this.flag;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.composableLambda;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // obj2 gets the same fail-fast Number check as in case 1.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // Parameter order differs from case 1: enabled comes after colors, and
                // keyboardOptions after maxLines, so any change to either call must follow its own
                // callee's signature. Both flag words are built the same way as in case 1.
                androidx.compose.foundation.text.c.a(
                        value,
                        onChange,
                        modifier,
                        textStyle,
                        visualTransformation,
                        onFocus,
                        secondaryStyle,
                        colors,
                        enabled,
                        minLines,
                        maxLines,
                        keyboardOptions,
                        handlers,
                        flag,
                        composableLambda,
                        composer,
                        ArgHelper.updateFlags(changedFlags | 1),
                        ArgHelper.updateFlags(defaultFlags));
                return unit;
            }
        }
    }
}
