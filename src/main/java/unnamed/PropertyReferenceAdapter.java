/*
 * Wraps a reflected property reference as a one-argument callback. Invoking it reads the property
 * from the given receiver, and both descriptor getters return that same property object.
 */
package unnamed;

public final class PropertyReferenceAdapter extends AccessorBase implements CompositeCallback {
    @Override
    public final CallableReferenceBase getDescriptor() {
        return this.property;
    }

    @Override
    public final KPropertyAccessor getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.property.get(obj);
    }

    public ReflectPropertyReference property;
}
