/*
 * Composable function object that forwards its captured title texts, flags, style and callbacks to
 * the message dialog renderer.
 */
package unnamed;

import com.obrodex.android.ui.components.MessageStyleMode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageComposable implements BinaryFunction {
    public int $changed;
    public int $changed1;
    public int $changed2;
    public MessageStyleMode $mode;
    public Function0 $onAction;
    public Function0 $onDismiss;
    public Function0 $onRetry;
    public int $style;
    public MessageStyleMode $styleMode;
    public String $title;
    public String $subtitle;
    public String $message;
    public String $detail;
    public String $actionText;
    public boolean $firstFlag;
    public boolean $secondFlag;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Integer, so a null second argument throws NullPointerException.
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // Sets the lowest bit of the first change mask and passes both first masks through
        // interleaveBits. The third mask is passed as is. Callbacks are forwarded as given, with
        // no wrapping or null checks.
        ComposeUtils5.MessageStyledDialog(this.$title, this.$subtitle, this.$message, this.$detail, this.$actionText, this.$firstFlag, this.$secondFlag, this.$style, this.$mode, this.$styleMode, this.$onDismiss, this.$onAction, this.$onRetry, composer, ComposeHelpers.interleaveBits(this.$changed | 1), ComposeHelpers.interleaveBits(this.$changed1), this.$changed2);
        return Unit.INSTANCE;
    }
}
