/*
 * Stateless singleton state whose string form is always "Active".
 */
package unnamed;

public final class ActiveState implements StateType {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
