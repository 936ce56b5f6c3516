package unnamed;

/**
 * Exposes one mutable state field.
 */
public final class StateHolderImpl implements StateHolder {
   public androidx.compose.material3.internal.d state;
}
