/*
 * Holds a current StateRecord scope; merging is optional and yields null by default.
 */
package unnamed;

public interface ScopeProvider {
    default StateRecord mergeScopes(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }

    StateRecord getScope();

    void setScope(StateRecord stateRecord);
}
