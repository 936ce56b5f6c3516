/*
 * Builds an annotated string from a text buffer and a list of span ranges. `spans` keeps every
 * range in insertion order, and `openSpans` is a stack of ranges pushed but not yet ended.
 * `pushSpan` records the start at the current text length, and `popSpan` sets the end when it is
 * called. Appending an annotated string copies its ranges shifted by the text length before the
 * append. `toAnnotatedString` converts each range, passing the final text length for ranges still
 * open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSpanBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Every entry here is also in `spans`, so setting its end in `popSpan` updates the same object
     * held by `spans`.
     */
    public final ArrayList openSpans = new ArrayList<>();
    public final ArrayList spans = new ArrayList<>();

    public TextSpanBuilder() {
        new ArrayList<>();
    }

    public TextSpanBuilder(AnnotatedString annotatedString) {
        this();
        appendSpannable(annotatedString);
    }

    public final void appendSpannable(AnnotatedString annotatedString) {
        StringBuilder sb = this.text;
        // The buffer length before the append becomes the offset for every copied range. Example:
        // a buffer of 5 characters turns a 0..3 range into 5..8.
        int length = sb.length();
        sb.append(annotatedString.getText());
        List list = annotatedString.ranges;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImmutableRange immutableRange = (ImmutableRange) list.get(i);
                this.spans.add(new MutableRange(immutableRange.item, immutableRange.tag, immutableRange.start + length, immutableRange.end + length));
            }
        }
    }

    public final void mapSpans(UnaryFunction unaryFunction) {
        ArrayList arrayList = this.spans;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Open ranges are converted with `Integer.MIN_VALUE` as the fallback end, and each
            // result from the function replaces the old entry.
            ImmutableRange immutableRange = (ImmutableRange) unaryFunction.invoke(((MutableRange) arrayList.get(i)).toImmutable(Integer.MIN_VALUE));
            arrayList.set(i, new MutableRange(immutableRange.item, immutableRange.tag, immutableRange.start, immutableRange.end));
        }
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    public final void appendString(String str) {
        this.text.append(str);
    }

    public final void popSpan() {
        ArrayList arrayList = this.openSpans;
        if (arrayList.isEmpty()) {
            // Calling with an empty stack goes to `PreconditionUtils.fail` instead of removing an
            // element.
            PreconditionUtils.fail("Nothing to pop.");
        }
        ((MutableRange) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
    }

    /**
     * Pops until the stack size equals `i`; `i` must be below the current size. Example: with 3
     * open spans, `i` = 1 ends two of them, the latest first.
     */
    public final void popSpansTo(int i) {
        ArrayList arrayList = this.openSpans;
        if (i >= arrayList.size()) {
            PreconditionUtils.fail(i + " should be less than " + arrayList.size());
        }
        while (arrayList.size() - 1 >= i) {
            popSpan();
        }
    }

    /**
     * The returned index is the stack depth to pass to `popSpansTo` to close this span and any
     * pushed after it.
     */
    public final int pushSpan(BrushValue brushValue) {
        // end and tag are left at their defaults (mask 12)
        MutableRange mutableRange = new MutableRange(brushValue, this.text.length(), 0, 12);
        ArrayList arrayList = this.openSpans;
        arrayList.add(mutableRange);
        this.spans.add(mutableRange);
        return arrayList.size() - 1;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof AnnotatedString) {
            appendSpannable((AnnotatedString) charSequence);
            return this;
        }
        this.text.append(charSequence);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        // Only the `i`..`i2` slice of the text is appended, and only the ranges that
        // `filterRanges` returns for that slice are copied, each shifted by the earlier buffer
        // length.
        if (charSequence instanceof AnnotatedString) {
            AnnotatedString annotatedString = (AnnotatedString) charSequence;
            StringBuilder sb = this.text;
            int length = sb.length();
            sb.append(annotatedString.getText(), i, i2);
            List filterRanges = AnnotatedStringUtils.filterRanges(annotatedString, i, i2, null);
            if (filterRanges != null) {
                int size = filterRanges.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ImmutableRange immutableRange = (ImmutableRange) filterRanges.get(i3);
                    this.spans.add(new MutableRange(immutableRange.item, immutableRange.tag, immutableRange.start + length, immutableRange.end + length));
                }
            }
            return this;
        }
        this.text.append(charSequence, i, i2);
        return this;
    }

    public final AnnotatedString toAnnotatedString() {
        StringBuilder sb = this.text;
        String str = sb.toString();
        ArrayList arrayList = this.spans;
        // Open spans stay open in the builder; only the immutable copies made here get the current
        // text length as their end.
        ArrayList list = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            list.add(((MutableRange) arrayList.get(i)).toImmutable(sb.length()));
        }
        return new AnnotatedString(str, list);
    }
}
