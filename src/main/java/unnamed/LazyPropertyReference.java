/*
 * Property getter that, when invoked, takes the reference held by the property's lazily computed
 * getter and calls it; both accessor methods return that same property.
 */
package unnamed;

public final class LazyPropertyReference extends AccessorBase implements PropertyGetter {
    public PropertyReferenceImpl property;

    @Override
    public final Object invoke() {
        return ((LazyPropertyReference) this.property.getterLazy.getValue()).call();
    }

    @Override
    public final CallableReferenceBase getBackingField() {
        return this.property;
    }

    @Override
    public final KPropertyAccessor getProperty() {
        return this.property;
    }
}
