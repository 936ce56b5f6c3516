/*
 * Empty implementation of DefaultConstants that declares no members of its own.
 */
package unnamed;

public final class DefaultConstantsImpl implements DefaultConstants {
}
