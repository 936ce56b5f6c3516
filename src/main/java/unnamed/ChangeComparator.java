package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The filter SessionChecker passes to removeAll before adding a change: true for a listed change
 * of the same class as change, so each kind of change is listed once. kind tells the call sites
 * apart (only 0 is built).
 */
public final class ChangeComparator implements Function1<SensitiveSettingChange, Boolean> {
    public final SensitiveSettingChange change;
    public final int kind;

    public ChangeComparator(SensitiveSettingChange change, int kind) {
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SensitiveSettingChange listed) {
        return listed.getClass() == this.change.getClass();
    }
}
