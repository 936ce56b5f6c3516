/*
 * Descriptor whose getProperty and getPropertyImpl both return the same stored SetterProperty;
 * both return null until property is assigned.
 */
package unnamed;

public final class ProxyProperty extends SetterDescriptor {
    public SetterProperty property;

    @Override
    public final KPropertyAccessor getProperty() {
        return this.property;
    }

    @Override
    public final PropertyReferenceImpl getPropertyImpl() {
        return this.property;
    }
}
