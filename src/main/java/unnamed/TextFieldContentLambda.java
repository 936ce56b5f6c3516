/*
 * Composable body that renders one text field from the state held in its public fields.
 * Composition invokes it with a composer and changed bits. Unless the call may be skipped, it
 * applies sizeIn with 280 and 56 to the modifier, builds a cursor brush from the field colors and
 * a decoration holder, and hands everything to TextFieldLayouts.textField. A skipped call just
 * jumps to the end of its group.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TextFieldContentLambda implements TwoArgFunction {
    public int minLines;
    public int maxLines;
    public InputTransform visualTransformation;
    public InteractionTracker interactions;
    public ShadowSpec shadow;
    public Modifier modifier;
    public FieldColors textFieldColors;
    public TextLayoutResultHolder textLayoutResult;
    public Callback1 onValueChange;
    public boolean enabled;
    public TextStyling style;
    public KeyboardConfig keyboardOptions;
    public OptionalHandlers handlers;
    public boolean singleLine;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        int changed = ((Number) obj2).intValue();
        // Only the low two bits decide skippability: 2 gives notSkippable false, while 0, 1 or 3
        // give true. Bit 0 is passed on separately as forced.
        boolean notSkippable = (changed & 3) != 2;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        if (composer.shouldExecute(forced, notSkippable)) {
            Modifier modifier = this.modifier;
            composer.startGroup(-1901156115);
            composer.endGroup(false);
            Modifier combined = modifier.then(ModifierCompanion.EMPTY);
            StringResources.get(composer, 2131886340);
            Modifier sizeIn = SizeModifiers.sizeIn(combined, 280.0f, 56.0f);
            FieldColors textFieldColors = this.textFieldColors;
            // The cursor is painted with a solid brush in the brushColor of the same colors object
            // the decoration receives.
            SolidBrush cursorBrush = new SolidBrush(textFieldColors.brushColor);
            // The decoration holds the same layout result, flags, transformation, interaction
            // tracker, colors and shadow that textField receives, so both see matching state.
            TextFieldDecoration decoration = new TextFieldDecoration();
            decoration.value = this.textLayoutResult;
            decoration.enabled = this.enabled;
            decoration.singleLine = this.singleLine;
            decoration.visualTransformation = this.visualTransformation;
            decoration.interactions = this.interactions;
            decoration.colors = textFieldColors;
            decoration.shadow = this.shadow;
            VarHandle.storeStoreFence();
            // The decoration holder is wrapped in a composable lambda under a fixed key, and that
            // lambda and the cursor brush complete the argument list.
            TextFieldLayouts.textField(this.textLayoutResult, this.onValueChange, sizeIn, this.enabled, this.style, this.keyboardOptions, this.handlers, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, null, this.interactions, cursorBrush, ComposableLambdas.create(674541106, decoration, composer), composer, 0, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
