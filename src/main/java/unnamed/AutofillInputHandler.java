/*
 * Runs one of four text-field actions on owner, picked by kind, and owner must be set before
 * invoke is called. Kind 0 applies an autofill payload: it shows the handle and cursor, then sets
 * or pastes the payload's text. Kind 1 adds the current selection to a list. Kind 2 sets the field
 * to an AnnotatedString's text. Any other kind inserts text into single-line fields only, either
 * as composition commands through the selection registry or by splicing the text into the current
 * value by hand.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class AutofillInputHandler implements UnaryFunction {

    /**
     * Fixed at construction. The values 0, 1 and 2 have their own branches, and every other value
     * falls into the default insert branch.
     */
    public final int kind;
    public TextFieldSemanticsNode owner;

    public AutofillInputHandler(int id) {
        kind = id;
    }

    @Override
    public final Object invoke(Object data) {
        TextFieldSemanticsNode sm;

        switch (kind) {
        case 0: {
            var autofillValue = (AutofillPayload) data;
            sm = owner;

            var stateOfHandles = sm.textDelegate;
            Boolean aye = true;

            // The handle and cursor are both made visible before the text changes.
            stateOfHandles.handleVisible.setValue(aye);
            sm.textDelegate.cursorVisible.setValue(aye);

            AutofillValue autofillValue2 = ((AutofillPayloadImpl) autofillValue)
                .value;
            CharSequence text;
            // A non-text autofill value leaves text null, and the getClass call below then throws
            // a NullPointerException before anything is set.
            if (autofillValue2.isText()) {
                text = autofillValue2.getTextValue();
            } else {
                text = null;
            }
            text.getClass();
            TextFieldSemanticsNode.setTextOrPaste(
                sm.textDelegate,
                (String) text,
                sm.singleLine
            );

            return aye;
        }
        case 1: {
            var list = (List) data;
            sm = owner;

            boolean z;
            SelectionManagerState paredownState = sm.textDelegate.getSelectionManagerState();
            // Returns true only when a selection manager state exists. Otherwise the list is left
            // untouched and false is returned.
            if (paredownState != null) {
                SelectionManagerState s = sm.textDelegate.getSelectionManagerState();
                s.getClass();
                list.add(s.selection);
                z = true;
            } else {
                z = false;
            }

            return z;
        }
        case 2: {
            var value = (AnnotatedString) data;
            sm = owner;
            TextFieldSemanticsNode.setTextOrPaste(
                sm.textDelegate,
                value.text,
                sm.singleLine
            );
            return true;
        }

        default: {
            var text = (AnnotatedString) data;
            sm = owner;
            boolean z;
            // Multi-line fields return false and are not changed.
            if (sm.singleLine) {
                var composition = sm.textDelegate.selectionRegistry;
                if (composition != null) {
                    // Any composing region is finished first, then the text is committed with new
                    // cursor position 1.
                    Object[] op = new EditCommand[] {
                        new FinishComposingTextCommand(),
                        new CommitTextCommand(text, 1)
                    };

                    sm = owner;

                    // The measurer turns the two commands into the new value, which is registered
                    // with the composition and then reported through onValueChange.
                    PairHolder2 selection = sm.textDelegate.measurer.measure(
                        ComposeUtils.listOfVarargs(op)
                    );
                    composition.register(null, selection);

                    sm.textDelegate.onValueChange.invoke(selection);
                    z = true;
                } else {
                    // No active session: replace the selected range directly
                    PairHolder2 Rabelasian = sm.textLayoutResult;
                    CharSequence blockBubble = Rabelasian.annotatedString.text;
                    long length = Rabelasian.selection;
                    int nType = Utf8Helper.DEFAULT;
                    // The selection packs its start into the high 32 bits and its end into the low
                    // 32 bits. For example, start 6 and end 11 give a = 6 and b = 11.
                    int a = (int) (length >> 32);
                    int b = (int) (length & 4294967295L);

                    StringBuilder o = null;
                    // Keeps the text before start, then the inserted text, then the text from end
                    // onward. For example, "hello world" with range 6..11 and insert "there" gives
                    // "hello there".
                    if (b >= a) {
                        o = new StringBuilder();
                        o.append(blockBubble, 0, a);
                        o.append(text);
                        o.append(
                            blockBubble,
                            b,
                            blockBubble.length()
                        );
                    } else {
                        ErrorUtil.fail(
                            CommonUtils.concatMixedInts(
                                "End index (",
                                ") is less than start index (",
                                ").",
                                b, a
                            )
                        );
                    }
                    String s = o.toString();

                    sm = this.owner;
                    var toPass = sm.textLayoutResult;
                    int production = text.text.length();
                    // The cursor collapses to start plus the inserted length. For example, start 6
                    // plus 5 characters gives the range (11, 11).
                    int c = (int) (toPass.selection >> 32);

                    var endPos = c + production;

                    long selection = CameraComposeUtils.packTextRange(endPos, endPos);

                    sm.textDelegate.onValueChange.invoke(new PairHolder2(s, selection, 4));
                    z = true;
                }
            } else {
                z = false;
            }

            return z;
        }
        }
    }

}
