/*
 * Passes edits through the er1 singleton according to its c() state. State 1 returns er1.g applied
 * to the replaced text, states 0 and 3 register a callback through h and keep the text, and edit
 * mode or any other state returns the input unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

public final class NumericInputFilter implements InputFilter {
    public mr1 fallbackCheck;
    public TextView textView;

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int iC = er1.a().c();
        if (iC != 0) {
            if (iC == 1) {
                // A null source passes through unchanged, and so does the view's own text when it
                // is set into an empty destination.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return charSequence;
                }
                // Only source[i, i2) is processed; for example, i=2 and i2=5 on "abcdef" give
                // "cde".
                if (i != 0 || i2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(i, i2);
                }
                return er1.a().g(0, charSequence.length(), 0, charSequence);
            }
            if (iC != 3) {
                return charSequence;
            }
        }
        er1 instance = er1.a();
        // The callback is built once and reused, and it holds the view and this filter only
        // through weak references.
        if (this.fallbackCheck == null) {
            mr1 callback = new mr1();
            callback.c = new WeakReference(textView);
            callback.f = new WeakReference(this);
            VarHandle.storeStoreFence();
            this.fallbackCheck = callback;
        }
        instance.h(this.fallbackCheck);
        return charSequence;
    }
}
