/*
 * Semantics node for a text field that publishes its text, selection, autofill data and
 * accessibility actions; setTextOrPaste replaces the whole text. applySemantics reads the current
 * focus, line mode, IME options and the two text holders, and writes them into the receiver under
 * keys from the semantics classes. It also attaches handler objects whose owner is this node, so
 * later actions can reach its state. Which actions are offered depends on singleLine, focus and
 * whether the selection is collapsed.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

public final class TextFieldSemanticsNode extends ParentNode implements SemanticsModifierNode {
    public boolean focused;
    public boolean singleLine;
    public androidx.compose.ui.focus.FocusRequester focusRequester;
    public TextFieldSelectionState textDelegate;
    public TransformedText textFieldValue;
    public TextFieldScrollState offsetMapping;
    public ImeOptions imeOptions;
    public PairHolder2 textLayoutResult;
    public androidx.compose.foundation.text.selection.f selectionController;

    /**
     * Does nothing unless paste is true. With a registry, the whole text is replaced through edit
     * commands so the change passes through the state's text processor; without one, the new value
     * goes straight to onValueChange.
     */
    public static void setTextOrPaste(TextFieldSelectionState state, String text, boolean paste) {
        if (!paste) {
            return;
        }
        TextSelectionRegistry textSelectionRegistry = state.registry;
        ValueChangeListener onValueChangeState = state.onValueChange;
        if (textSelectionRegistry != null) {
            // Deletes everything first and then commits text, so the result holds only the new
            // text whatever was there before.
            List editCommands = ComposeUtils.listOfVarargs(
                    new EditCommand[]{
                            new DeleteAllCommand(), new CommitTextCommand(text, 1)
                    });
            PairHolder2 processed = state.textProcessor.transform(editCommands);
            textSelectionRegistry.update(null, processed);
            onValueChangeState.invoke(processed);
        } else {
            // Collapsed selection at the end of the new text: for "abc" both ends are 3, leaving
            // the cursor after the last character.
            long updatedSelection = CameraComposeUtils.packTextRange(text.length(), text.length());
            onValueChangeState.invoke(new PairHolder2(text, updatedSelection, 4));
        }
    }

    @Override
    public final boolean isSemanticBoundary() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsApplier semantics) {
        // focused is read once here and used both for the focus key and for the selection-action
        // check further down.
        final boolean focused = this.focused;
        final AnnotatedString annotatedString = this.textLayoutResult.text;
        androidx.compose.ui.semantics.d.F.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.F, annotatedString);
        final AnnotatedString annotatedString2 = this.textFieldValue.text;
        androidx.compose.ui.semantics.d.G.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.G, annotatedString2);
        final long selection = this.textLayoutResult.selection;
        androidx.compose.ui.semantics.d.H.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.H, Utf8Helper.wrap(selection));
        AutofillContentDataType autofillSupportedContentDataTypes = AutofillDataTypes.TEXT;
        androidx.compose.ui.semantics.d.s.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.s, autofillSupportedContentDataTypes);
        // The autofill value is built from the textLayoutResult text, the same text published
        // first, not from textFieldValue.
        final AutofillValueWrapper accessibilityAutofillValue = new AutofillValueWrapper(AutofillValue.forText(this.textLayoutResult.text));
        androidx.compose.ui.semantics.d.t.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.t, accessibilityAutofillValue);

        AutofillInputHandler contentLambda_0 = new AutofillInputHandler(0);
        contentLambda_0.owner = this;
        // The fence orders the owner write before the handler is published into the semantics, so
        // any thread that obtains the handler sees its owner set. Each later handler follows the
        // same pattern.
        VarHandle.storeStoreFence();
        semantics.applySemantics(androidx.compose.ui.semantics.a.h, new SemanticsPropertyValue(null, contentLambda_0));

        // Content type follows the keyboard type.
        if (this.imeOptions.keyboardType == 6) {
            // keyboardType 6 maps to email address, 7 and 8 to password, and 4 to phone number;
            // any other type sets no content type.
            AutofillContentType var0 = AutofillContentType.EMAIL_ADDRESS;
            androidx.compose.ui.semantics.f.d(semantics, var0);
        }
        else if (this.imeOptions.keyboardType == 7 || this.imeOptions.keyboardType == 8) {
            AutofillContentType var0 = AutofillContentType.PASSWORD;
            androidx.compose.ui.semantics.f.d(semantics, var0);
        }
        else if (this.imeOptions.keyboardType == 4) {
            AutofillContentType var0 = AutofillContentType.PHONE_NUMBER;
            androidx.compose.ui.semantics.f.d(semantics, var0);
        }

        // Multi-line fields get an extra Unit marker here, and focused fields get another just
        // below.
        if (!this.singleLine) {
            androidx.compose.ui.semantics.d.j.getClass();
            semantics.applySemantics(androidx.compose.ui.semantics.d.j, Unit.INSTANCE);
        }
        if (focused) {
            androidx.compose.ui.semantics.d.L.getClass();
            semantics.applySemantics(androidx.compose.ui.semantics.d.L, Unit.INSTANCE);
        }
        // The singleLine flag is also stored as a value, and it decides whether the two extra
        // AutofillInputHandler actions (kinds 2 and 3) are attached.
        final boolean singleLine = this.singleLine;
        androidx.compose.ui.semantics.d.O.getClass();
        semantics.applySemantics(androidx.compose.ui.semantics.d.O, singleLine);

        AutofillInputHandler autofillInputHandlerObject = new AutofillInputHandler(1);
        autofillInputHandlerObject.owner = this;
        VarHandle.storeStoreFence();
        androidx.compose.ui.semantics.f.b(semantics, autofillInputHandlerObject);

        if (singleLine) {

            AutofillInputHandler autofillInputHandlerObject2 = new AutofillInputHandler(2);
            autofillInputHandlerObject2.owner = this;
            VarHandle.storeStoreFence();
            semantics.applySemantics(androidx.compose.ui.semantics.a.k, new SemanticsPropertyValue(null, autofillInputHandlerObject2));

            AutofillInputHandler autofillInputHandler_3 = new AutofillInputHandler(3);
            autofillInputHandler_3.owner = this;
            VarHandle.storeStoreFence();
            semantics.applySemantics(androidx.compose.ui.semantics.a.o, new SemanticsPropertyValue(null, autofillInputHandler_3));
        }
        // DispatchingLambda kind 0 and ViewCallback kinds 7 and 1 below are attached for every
        // field, regardless of focus or line mode.
        DispatchingLambda pressListener = new DispatchingLambda(0);
        pressListener.state = this;
        VarHandle.storeStoreFence();
        semantics.applySemantics(androidx.compose.ui.semantics.a.j, new SemanticsPropertyValue(null, pressListener));
        // imeAction is converted with ImeOptionAction.of and stored, and ViewCallback kind 6 is
        // attached alongside it.
        final int n = imeOptions.imeAction;
        final ViewCallback accessibilityActionCallback = new ViewCallback(6);
        accessibilityActionCallback.owner = this;
        VarHandle.storeStoreFence();
        final androidx.compose.ui.semantics.g actionId = androidx.compose.ui.semantics.d.I;
        final ImeOptionAction imeOptionAction = ImeOptionAction.of(n);
        semantics.applySemantics(actionId, imeOptionAction);
        semantics.applySemantics(androidx.compose.ui.semantics.a.p, new SemanticsPropertyValue(null, accessibilityActionCallback));
        ViewCallback toolAccessActionCallback = new ViewCallback(7);
        toolAccessActionCallback.owner = this;
        VarHandle.storeStoreFence();
        semantics.applySemantics(androidx.compose.ui.semantics.a.b, new SemanticsPropertyValue(null, toolAccessActionCallback));
        ViewCallback accessibilityActionCallback3 = new ViewCallback(1);
        accessibilityActionCallback3.owner = this;
        VarHandle.storeStoreFence();
        semantics.applySemantics(androidx.compose.ui.semantics.a.c, new SemanticsPropertyValue(null, accessibilityActionCallback3));
        // Kind 2 is only offered for a non-collapsed selection while the field is unfocused; kind
        // 3 additionally requires single-line mode.
        if (!Utf8Helper.isCollapsed(this.textLayoutResult.selection) && !focused) {
            ViewCallback accessibilityActionCallback6 = new ViewCallback(2);
            accessibilityActionCallback6.owner = this;
            VarHandle.storeStoreFence();
            semantics.applySemantics(androidx.compose.ui.semantics.a.q, new SemanticsPropertyValue(null, accessibilityActionCallback6));
            if (this.singleLine) {
                ViewCallback copyTextActionCallback = new ViewCallback(3);
                copyTextActionCallback.owner = this;
                VarHandle.storeStoreFence();
                semantics.applySemantics(androidx.compose.ui.semantics.a.r, new SemanticsPropertyValue(null, copyTextActionCallback));
            }
        }
        // Kind 5 is offered for every single-line field, independent of selection and focus.
        if (this.singleLine) {
            ViewCallback pasteTextActionCallback = new ViewCallback(5);
            pasteTextActionCallback.owner = this;
            VarHandle.storeStoreFence();
            semantics.applySemantics(androidx.compose.ui.semantics.a.s, new SemanticsPropertyValue(null, pasteTextActionCallback));
        }
    }
}
