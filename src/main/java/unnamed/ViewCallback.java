/*
 * Zero-argument action that runs one text-field operation on the assigned TextFieldSemanticsNode,
 * chosen by the kind fixed at construction. The constructor does not set the node field, so it
 * must be assigned before invoke. Kinds 1 to 3, 5 and 6 drive the node's selection controller or
 * IME action and return Boolean.TRUE. Kinds 0 and 4 return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCallback implements Function0 {
    public TextFieldSemanticsNode node;
    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldSemanticsNode textFieldSemanticsNode = this.node;
        switch (kind) {
            case 0: {
                androidx.compose.ui.node.h layoutNodeOf = CodecFormatUtils.layoutNodeOf(textFieldSemanticsNode);
                // Skipped when the layout node's K flag is set. Otherwise the owner's h0 receives
                // the node through b, if h0 is not null.
                if (!layoutNodeOf.K) {
                    androidx.compose.ui.autofill.a autofill = ((androidx.compose.ui.platform.c) OwnerLookup.requireOwner(layoutNodeOf)).h0;
                    if (autofill != null) {
                        autofill.b(layoutNodeOf);
                    }
                }
                return unit;
            }
            case 1:
                textFieldSemanticsNode.selectionController.copy(true);
                break;
            case 2:
                textFieldSemanticsNode.selectionController.enterSelectionMode(true);
                break;
            case 3:
                textFieldSemanticsNode.selectionController.cut();
                break;
            case 4: {
                // Same path as kind 0.
                androidx.compose.ui.node.h layoutNodeOf = CodecFormatUtils.layoutNodeOf(textFieldSemanticsNode);
                if (!layoutNodeOf.K) {
                    androidx.compose.ui.autofill.a autofill = ((androidx.compose.ui.platform.c) OwnerLookup.requireOwner(layoutNodeOf)).h0;
                    if (autofill != null) {
                        autofill.b(layoutNodeOf);
                    }
                }
                return unit;
            }
            case 5:
                textFieldSemanticsNode.selectionController.paste();
                break;
            case 6:
                // Passes the node's configured IME action, wrapped by ImeActionValue.of, to the
                // delegate's onImeAction callback.
                textFieldSemanticsNode.textDelegate.onImeAction.invoke(ImeActionValue.of(textFieldSemanticsNode.imeOptions.imeAction));
                break;
            // Any other kind requests focus when the delegate lacks it, or else refreshes the
            // active input session if one exists.
            default: {
                TextInputState textDelegate = textFieldSemanticsNode.textDelegate;
                androidx.compose.ui.focus.FocusRequester focusRequester = textFieldSemanticsNode.focusRequester;
                if (!textDelegate.hasFocus()) {
                    focusRequester.requestFocus();
                } else {
                    TextInputSession inputSession = textDelegate.inputSession;
                    if (inputSession != null) {
                        ((SessionController) inputSession).refreshIfNeeded();
                    }
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
