/*
 * Exposes Defaults2.DEFAULT as a constant shared by every type that implements this interface.
 */
package unnamed;

public interface SharedConstants {
    Defaults2 defaultValue = Defaults2.DEFAULT;
}
