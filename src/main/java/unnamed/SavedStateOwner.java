package unnamed;

public interface SavedStateOwner extends androidx.lifecycle.LifecycleOwner
{
    /**
     * Returns the registry that holds this owner's saved state.
     */
    public abstract androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
