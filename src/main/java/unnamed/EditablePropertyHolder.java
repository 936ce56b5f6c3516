/*
 * Accessor whose binding and property getters both return the same stored LazyPropertyDescriptor.
 */
package unnamed;

public final class EditablePropertyHolder extends AccessorBase {
    public LazyPropertyDescriptor binding;

    @Override
    public final CallableReferenceBase getBinding() {
        return this.binding;
    }

    @Override
    public final KPropertyAccessor getProperty() {
        return this.binding;
    }
}
