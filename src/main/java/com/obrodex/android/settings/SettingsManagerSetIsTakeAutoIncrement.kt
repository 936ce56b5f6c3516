/*
 * Forwards the take auto-increment flag to the repository's same-named setter.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setIsTakeAutoIncrement(isTakeAutoIncrement: Boolean) {
    with(repository) {
        setIsTakeAutoIncrement(isTakeAutoIncrement)
    }
}
