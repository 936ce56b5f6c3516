package unnamed;

import com.obrodex.android.ui.components.MessageStyleMode;

/**
 * Replays renderMessageCard with the arguments captured from the original call. Every field must
 * be set before invoke runs.
 */
public final class MessageBubble implements TwoArgFunction {
    public NoArgFunction $onDismiss;
    public NoArgFunction $onAction;
    public NoArgFunction $onCancel;
    public int $$changed;
    public Modifier2 $modifier;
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
        Modifier2 modifier = this.$modifier;
        String title = this.$title;
        String subtitle = this.$subtitle;
        int count = this.$count;
        String toneLabel = this.$toneLabel;
        String tone = this.$tone;
        String secondaryLabel = this.$secondaryLabel;
        MessageStyleMode primaryMode = this.$primaryMode;
        MessageStyleMode secondaryMode = this.$secondaryMode;
        NoArgFunction onDismiss = this.$onDismiss;
        NoArgFunction onAction = this.$onAction;
        NoArgFunction onCancel = this.$onCancel;
        int changed = this.$$changed;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags get their low bit set before interleaveBits. The second
        // argument is only null-checked by the cast; its value is not used.
        ComposeHelpers2.renderMessageCard(modifier, title, subtitle, count, toneLabel, tone, secondaryLabel, primaryMode, secondaryMode, onDismiss, onAction, onCancel, composer, ComposeHelpers.interleaveBits(changed | 1));
        return UnitValue.INSTANCE;
    }
}
