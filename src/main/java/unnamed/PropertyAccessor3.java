/*
 * Exposes a reflected property as a getter callback. invoke reads the property from the given
 * object, and both accessor methods return the same stored property.
 */
package unnamed;

public final class PropertyAccessor3 extends GetterAccessor implements CompositeCallback {
    public ReflectedProperty property;

    @Override
    public final KPropertyAccessor getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.property.get(obj);
    }

    @Override
    public final ReflectedCallable getBoundGetter() {
        return this.property;
    }
}
