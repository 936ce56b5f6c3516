/*
 * Wraps one BaseSettingsCategory value as a settings node, taking its name and debug-only flag
 * from that category, and treats two items as equal exactly when they wrap the same category.
 */
package com.obrodex.android.settings.entity;

import unnamed.SettingsNode;

public final class BaseSettingsCategoryItem extends SettingsNode {
    public final BaseSettingsCategory category;

    public BaseSettingsCategoryItem(BaseSettingsCategory category) {
        this.category = category;
    }

    @Override
    public final String getName() {
        return this.category.name();
    }

    @Override
    public final boolean isDebugOnly() {
        // Only the DebugBuilds availability marks the node debug-only, so any other availability
        // value leaves it visible in all builds.
        return this.category.getAvailable() == BaseSettingsCategory.Availability.DebugBuilds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BaseSettingsCategoryItem)) {
            return false;
        }
        BaseSettingsCategoryItem category = (BaseSettingsCategoryItem)object;
        // Enum constants are singletons, so a reference comparison suffices here and stays
        // consistent with hashCode delegating to the same category.
        return this.category == category.category;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Base(category=" + this.category + ')';
    }
}
