/*
 * Adds nothing to ScopeBase; its constructor passes the owner straight through.
 */
package unnamed;

public final class SettingsScopeWrapper extends ScopeBase {
    public SettingsScopeWrapper(ScopeOwner owner) {
        super(owner);
    }
}
