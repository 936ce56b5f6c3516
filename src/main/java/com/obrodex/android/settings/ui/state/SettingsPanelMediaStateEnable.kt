/*
 * Media state is enabled only when both manual and running are true.
 */
package com.obrodex.android.settings.ui.state

internal fun mediaStateEnable(running: Boolean, manual: Boolean): Boolean {
    return manual && running
}
