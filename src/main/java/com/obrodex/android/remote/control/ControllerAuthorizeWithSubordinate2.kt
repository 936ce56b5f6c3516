/*
 * Asks the given subordinate to authorize itself, suspending until it returns.
 */
package com.obrodex.android.remote.control

internal suspend fun authorizeWithSubordinate(subordinate: ControlledSubordinate) {

    subordinate.authorize()
}
