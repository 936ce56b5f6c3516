/*
 * Returns the one delegate as both the container and the property accessor, so the two always
 * agree.
 */
package unnamed;

public final class DelegatingProperty extends AbstractProperty {
    public SetterPropertyDescriptor delegate;

    @Override
    public final CallableReferenceBase getContainer() {
        return this.delegate;
    }

    @Override
    public final KPropertyAccessor getProperty() {
        return this.delegate;
    }
}
