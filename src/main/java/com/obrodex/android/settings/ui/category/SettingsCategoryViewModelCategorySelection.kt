/*
 * Picks the category set from the selector: without one, local categories load; with one, the
 * hardware connection state chooses hardware or remote categories.
 */
package com.obrodex.android.settings.ui.category

import unnamed.SelectorSection

suspend fun SettingsCategoryViewModel.onCategorySelectorValue(selector: SelectorSection?) {
    if (selector != null) {
        if (settingsRepository.hwConnected.state.value as Boolean) {
            setHwCategories()
        } else {
            setRemoteCategories()
        }
    } else {
        setLocalCategories()
    }
}
