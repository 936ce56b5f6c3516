/*
 * Holds the SavedStateHandle given at construction and returns it from getSavedStateHandle; the
 * constructor rejects null through getClass before calling super.
 */
package unnamed;

public final class ScopeWrapper extends ClassBase {
    public final SavedStateHandle savedStateHandle;

    public ScopeWrapper(SavedStateHandle savedStateHandle) {
        savedStateHandle.getClass();
        super();
        this.savedStateHandle = savedStateHandle;
    }

    public final SavedStateHandle getSavedStateHandle() {
        return this.savedStateHandle;
    }
}
