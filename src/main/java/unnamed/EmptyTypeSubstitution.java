/*
 * A type substitution that replaces nothing: every lookup returns null.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution
{
    @Override
    public final TypeProjectionBase substituteType(ItemType key) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
