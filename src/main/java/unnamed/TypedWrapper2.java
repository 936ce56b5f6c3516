/*
 * Abstract WrapperBase subclass that passes its wrapped object straight to the superclass.
 */
package unnamed;

public abstract class TypedWrapper2 extends WrapperBase {
    public TypedWrapper2(Object obj) {
        super(obj);
    }
}
