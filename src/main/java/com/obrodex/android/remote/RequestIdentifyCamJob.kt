/*
 * Calls identifyCam on the subordinate's hardware connection, and does nothing when no connection
 * is found.
 */
package com.obrodex.android.remote

import java.util.UUID

internal suspend fun RemoteControlManager.requestIdentifyCamJob(subordinate: UUID) {
    getHwSubordinateConnection(subordinate)?.identifyCam()
}
