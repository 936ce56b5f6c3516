/*
 * Runs the given unsupported item's action from a suspending context.
 */
package com.obrodex.android.settings.ui

import unsupportedsettings.UnsupportedItem

internal class UnsupportedLocalSettingsCollector1(
    private val item: UnsupportedItem,
) {
    suspend fun run() {
        item.action()
    }
}
