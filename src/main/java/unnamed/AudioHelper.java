/*
 * Declares an empty abstract type with no fields or methods.
 */
package unnamed;

/**
 * Being abstract, it cannot be instantiated directly, only subclassed.
 */
public abstract class AudioHelper {
}
