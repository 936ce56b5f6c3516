/*
 * A four-argument composable lambda that renders a message card for an adaptable dialog. It passes
 * the modifier and the captured title, message, style, three button labels, two text styles and
 * three callbacks straight to renderMessageCard.
 */
package unnamed;

import com.obrodex.android.ui.components.AdaptableDialogMode;
import com.obrodex.android.ui.components.MessageStyleMode;
import androidx.compose.ui.Modifier;

public final class AdaptableDialogContent implements ComposableFunction4 {
    public String title;
    public String message;
    public int style;
    public String positiveLabel;
    public String negativeLabel;
    public String neutralLabel;
    public MessageStyleMode titleStyle;
    public MessageStyleMode messageStyle;
    public da2 onConfirm;
    public da2 onDismiss;
    public da2 onCancel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifier2 = (Modifier) obj;
        AdaptableDialogMode adaptableDialogMode = (AdaptableDialogMode) obj2;
        mw0 composer = (mw0) obj3;
        int intValue = (Integer) obj4;
        // Both arguments are null-checked here; the dialog mode is not used any further.
        modifier2.getClass();
        adaptableDialogMode.getClass();
        // When bits 1 and 2 are both clear, one of them is filled: 4 if f returns true for the
        // modifier, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((vc2) composer).f(modifier2) ? 4 : 2;
        }
        if (((vc2) composer).S(intValue & 1, (intValue & 0x83) != 130)) {
            // Masking with 14 keeps only bits 1 to 3, so 0b1111 is passed on as 0b1110.
            ComposeHelpers2.renderMessageCard(modifier2, title, message, style, positiveLabel, negativeLabel, neutralLabel, titleStyle, messageStyle, onConfirm, onDismiss, onCancel, (vc2) composer, intValue & 14);
        } else {
            ((vc2) composer).V();
        }
        return mz6.a;
    }
}
