/*
 * Re-runs a text transformation on a TextView while a given InputFilter is still installed on it.
 * execute posts the task to the view's Handler. run then checks that the view and the filter still
 * exist, looks for the filter by identity in the view's filter array, and swaps in ResultQueue's
 * processed text while keeping the selection. Both objects are held weakly, so if either has been
 * collected the task does nothing.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplyTask extends Step implements Runnable {
    public WeakReference viewRef;
    public WeakReference filterRef;

    @Override // unnamed.Step
    public final void execute() {
        TextView tv = (TextView) this.viewRef.get();
        if (tv != null) {
            // getHandler returns null while the view is not attached to a window; the task is then
            // dropped, not retried.
            Handler handler = tv.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView tv = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && tv != null) {
            InputFilter[] filters = tv.getFilters();
            if (filters != null) {
                int i = 0;
                while (true) {
                    if (i >= filters.length) {
                        break;
                    }
                    // Matches by reference, not equals. If the filter is no longer installed, the
                    // loop ends without touching the text.
                    if (filters[i] != filter) {
                        i++;
                    } else {
                        if (tv.isAttachedToWindow()) {
                            CharSequence text = tv.getText();
                            ResultQueue er = ResultQueue.getInstance();
                            int length = text == null ? 0 : text.length();
                            er.getClass();
                            CharSequence filtered = er.process(0, length, 0, text);
                            // A reference comparison: getting the same text object back means
                            // there is nothing to apply. The selection is read from the new text
                            // before setText and reapplied afterwards, either as a range or as a
                            // cursor at whichever single end is non-negative.
                            if (text != filtered) {
                                int start = Selection.getSelectionStart(filtered);
                                int end = Selection.getSelectionEnd(filtered);
                                tv.setText(filtered);
                                if (filtered instanceof Spannable) {
                                    Spannable sp = (Spannable) filtered;
                                    if (start >= 0 && end >= 0) {
                                        Selection.setSelection(sp, start, end);
                                    } else if (start >= 0) {
                                        Selection.setSelection(sp, start);
                                    } else if (end >= 0) {
                                        Selection.setSelection(sp, end);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }
}
