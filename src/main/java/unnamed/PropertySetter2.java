/*
 * Declares a setter that takes a receiver, a property accessor and the new value.
 */
package unnamed;

public interface PropertySetter2 extends PropertyAccessor {
    public void setValue(Object receiver, KPropertyAccessor property, Object value);
}
