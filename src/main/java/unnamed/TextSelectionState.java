/*
 * Holds text selection and editing collaborators in mutable fields; its one method runs edit
 * commands through the selection manager's edit processor and reports the new value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextSelectionState {
    public TextFieldSelectionState selectionManager;
    public int lastOffset;
    public boolean isDragging;
    public boolean isVisible;
    public TextFieldScrollState textToolbar;
    public androidx.compose.foundation.text.selection.f selectionHandles;
    public FocusState focusRequester;
    public ClipboardState clipboardManager;
    public HistoryBuffer hapticFeedback;
    public KeyEventMapper keyboardController;
    public TextLayoutResultHolder layoutResult;
    public UnaryFunction onValueChange;

    // Applies the given commands after a leading finish-composing command and reports the result
    public final void updateSelection(List list) {
        ObjectHolder processor = this.selectionManager.editProcessor;
        // Copying leaves the caller's list unchanged, and inserting at index 0 makes composition
        // finish before any given command runs, even when the list is empty.
        ArrayList arrayList = new ArrayList<>(list);
        arrayList.add(0, new FinishComposingTextCommand());
        TextLayoutResultHolder newValue = processor.applyCommands(arrayList);
        this.onValueChange.invoke(newValue);
    }
}
