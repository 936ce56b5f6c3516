/*
 * Holds the arguments of a Badge call in fields and replays them each time it is invoked with a
 * Composer. Because the fields are read at invoke time, a later change to a field applies to the
 * next replay. The result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes {@link BadgeKt#Badge} with the captured arguments.
 */
public final class DeferredCallInvoker implements Function2 {
    public Modifier modifier;
    public boolean enabled;
    public String label;
    public boolean flag;
    public Function0 onAction;
    public boolean visible;
    public boolean focused;
    public String tag;
    public Function0 onLongAction;
    public Integer index;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public int flags;
    public int modifierFlags;
    public int changedFlags;

    /**
     * changed must be a non-null Integer, otherwise the cast or the null check throws before Badge
     * runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        String label = this.label;
        boolean flag = this.flag;
        Function0 onAction = this.onAction;
        boolean visible = this.visible;
        boolean focused = this.focused;
        String tag = this.tag;
        Function0 onLongAction = this.onLongAction;
        Integer index = this.index;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        int flags = this.flags;
        int modifierFlags = this.modifierFlags;
        int changedFlags = this.changedFlags;
        // The low bit of flags is forced on before interleaveBits, so flags 4 becomes 5 first;
        // modifierFlags goes through interleaveBits unchanged, and changedFlags is passed as is.
        BadgeKt.Badge(modifier, enabled, label, flag, onAction, visible, focused, tag, onLongAction, index, leadingContent, trailingContent, (Composer) composer, ComposeHelpers.interleaveBits(flags | 1), ComposeHelpers.interleaveBits(modifierFlags), changedFlags);
        return Unit.INSTANCE;
    }
}
