/*
 * A HashEntry that also exposes a RefEntry through getScope.
 */
package unnamed;

public interface ScopeOwner2 extends HashEntry {
    RefEntry getScope();
}
