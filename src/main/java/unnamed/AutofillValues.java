/*
 * Static wrappers over the Android autofill ViewStructure and AutofillValue calls; the only logic
 * is capping long text before it becomes an autofill value.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

public final class AutofillValues {

    public static final AutofillValues INSTANCE = new AutofillValues();

    public static ViewStructure newAutofillChild(ViewStructure parent, int index) {
        return parent.newChild(index);
    }

    public static int addAutofillChildCount(ViewStructure struct) {
        return struct.addChildCount(1);
    }

    public static CharSequence getAutofillText(AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }

    public static AutofillValue textAutofillValue(String str) {
        // Text of 5000 or more chars is cut. For a 6000-char string the limit given to truncateTo
        // is 5000, or 4999 when chars 4999 and 5000 form a surrogate pair, so no lone high
        // surrogate ends the text.
        int maxLength = 5000;
        if (str.length() >= maxLength) {
            int i = maxLength - 1;
            char charAtCut = str.charAt(i);
            // Avoid cutting a surrogate pair in half
            if (Character.isHighSurrogate(charAtCut) && Character.isLowSurrogate(str.charAt(maxLength))) {
                maxLength--;
            }
            str = StringExtensionsKt.truncateTo(maxLength, str);
        }
        // Text shorter than the limit reaches forText unchanged.
        return AutofillValue.forText(str);
    }

    public static AutofillValue toggleAutofillValue(boolean z) {
        return AutofillValue.forToggle(z);
    }
}
