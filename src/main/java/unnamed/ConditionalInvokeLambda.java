/*
 * Callback that takes no arguments and runs the stored action only while enabled is true, then
 * returns Unit. Both branches of the mode switch do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeLambda implements Function0
{
    public boolean enabled;
    public Function0 action;
    public final int mode;

    public ConditionalInvokeLambda(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final Object invoke()
    {
        switch (this.mode)
        {
            default:
                // The action is read only when enabled is true, so a null action does no harm
                // while the callback is disabled.
                if (this.enabled) this.action.invoke();
                return Unit.INSTANCE;

            case 2:
                if (this.enabled) this.action.invoke();
                return Unit.INSTANCE;

        }
    }
}
