package unnamed;

public final class ConditionalInvokeLambda implements NoArgFunction
{
    public boolean enabled;
    public NoArgFunction action;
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
            // Every mode except 0 runs action only when enabled. action must be non-null in that
            // case.
            default:
                if (this.enabled) this.action.invoke();
                return UnitResult.INSTANCE;

            case 0:
                // Mode 0 is inverted. Action runs only when enabled is false, and a null action is
                // skipped.
                if (this.enabled || this.action == null) return UnitResult.INSTANCE;
                this.action.invoke();
                return UnitResult.INSTANCE;

            case 1:
                if (this.enabled) this.action.invoke();
                return UnitResult.INSTANCE;

            case 2:
                if (this.enabled) this.action.invoke();
                return UnitResult.INSTANCE;

            case 3:
                if (this.enabled) this.action.invoke();
                return UnitResult.INSTANCE;

            case 4:
                if (this.enabled) this.action.invoke();
                return UnitResult.INSTANCE;
        }
    }
}
