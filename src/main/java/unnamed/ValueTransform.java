/*
 * Single-method mapping from Object to Object whose contract also redeclares equals.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
