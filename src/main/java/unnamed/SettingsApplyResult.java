/*
 * Bundles two setting lists with an apply callback and a dismiss action. The constructor checks
 * only onDismiss for null. Equality compares the lists by content, the callback by identity and
 * the dismiss action by equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsApplyResult {
    public final Function0 onDismiss;
    public final ArrayList triggerSettings;
    public final SettingsApplyCallback onApply;
    public final ArrayList affectedSettings;

    public SettingsApplyResult(final ArrayList triggerSettings, final ArrayList affectedSettings, final SettingsApplyCallback onApply, final Function0 onDismiss) {
        Objects.requireNonNull(onDismiss, "onDismiss");
        this.triggerSettings = triggerSettings;
        this.affectedSettings = affectedSettings;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this result.
     */
    public final List getAffectedSettings() {
        return this.affectedSettings;
    }

    public final Function0 getOnDismiss() {
        return this.onDismiss;
    }

    public final List getTriggerSettings() {
        return this.triggerSettings;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SettingsApplyResult) {
                final SettingsApplyResult settingsApplyResult = (SettingsApplyResult)o;
                // onApply is compared with ==, so two results holding equal but distinct callbacks
                // are not equal.
                if (this.triggerSettings.equals(settingsApplyResult.triggerSettings) && this.affectedSettings.equals(settingsApplyResult.affectedSettings) && this.onApply == settingsApplyResult.onApply && Intrinsics.areEqual(this.onDismiss, settingsApplyResult.onDismiss)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme ((t*31 + a)*31 + apply)*31 + dismiss. For example, hashes
        // 1, 2, 3 and 4 give 33, then 1026, then 31810.
        final int hashCode = this.triggerSettings.hashCode();
        final int hashCode2 = this.affectedSettings.hashCode();
        // Identity comparison in equals still keeps this consistent, since equal results share the
        // same callback object.
        final int hashCode3 = this.onApply.hashCode();
        return this.onDismiss.hashCode() + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Result(triggerSettings=" + this.triggerSettings + ", affectedSettings=" + this.affectedSettings + ", onApply=" + this.onApply + ", onDismiss=" + this.onDismiss + ")";
    }
}
