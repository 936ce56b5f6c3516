/*
 * Declares queries for a typed property: whether it is abstract, open or const, plus getType2
 * returning a ValueHolder5.
 */
package unnamed;

public interface PropertyDescriptor extends Typed {
    boolean isAbstract();

    ValueHolder5 getType2();

    boolean isOpen();

    boolean isConst();
}
