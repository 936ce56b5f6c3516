/*
 * A final subclass of BaseVariant that declares no members of its own.
 */
package unnamed;

public final class xj extends BaseVariant {
}
