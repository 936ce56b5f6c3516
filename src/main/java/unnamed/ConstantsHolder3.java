/*
 * Exposes DefaultConstants3.DEFAULT as the shared default value for implementers.
 */
package unnamed;

public interface ConstantsHolder3 {
    static final DefaultConstants3 defaultValue = DefaultConstants3.DEFAULT;
}
