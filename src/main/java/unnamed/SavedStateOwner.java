package unnamed;

public interface SavedStateOwner extends in3
{
    /**
     * Returns the registry that holds this owner's saved state.
     */
    public abstract ap5 getSavedStateRegistry();
}
