/*
 * Calls ComposeHelpers2.renderMessageCard again with the modifier, texts, count, styles, callbacks
 * and change flags held in its fields. The invoke method takes the composer and an Integer, copies
 * every field into a local and passes them on with the composer.
 */
package unnamed;

import com.obrodex.android.ui.components.MessageStyleMode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageBubble implements TwoArgFunction {
    public Function0 $onDismiss;
    public Function0 $onAction;
    public Function0 $onCancel;
    /**
     * These change flags go to the render call only after the lowest bit is set and
     * ComposeHelpers.interleaveBits converts them.
     */
    public int $$changed;
    public Modifier $modifier;
    public String $title;
    public String $subtitle;
    public int $count;
    public String $toneLabel;
    public String $tone;
    public String $secondaryLabel;
    public MessageStyleMode $primaryMode;
    public MessageStyleMode $secondaryMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.$modifier;
        String title = this.$title;
        String subtitle = this.$subtitle;
        int count = this.$count;
        String toneLabel = this.$toneLabel;
        String tone = this.$tone;
        String secondaryLabel = this.$secondaryLabel;
        MessageStyleMode primaryMode = this.$primaryMode;
        MessageStyleMode secondaryMode = this.$secondaryMode;
        Function0 onDismiss = this.$onDismiss;
        Function0 onAction = this.$onAction;
        Function0 onCancel = this.$onCancel;
        int changed = this.$$changed;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // changed | 1 forces the lowest flag bit on, for example 4 becomes 5, before
        // interleaveBits converts it for the last argument.
        ComposeHelpers2.renderMessageCard(modifier, title, subtitle, count, toneLabel, tone, secondaryLabel, primaryMode, secondaryMode, onDismiss, onAction, onCancel, composer, ComposeHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
