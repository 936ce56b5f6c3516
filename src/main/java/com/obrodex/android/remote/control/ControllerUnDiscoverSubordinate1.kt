/*
 * Reports a lost subordinate by uuid, and a null uuid throws NullPointerException.
 */
package com.obrodex.android.remote.control

import java.util.UUID

internal suspend fun Controller.unDiscoverSubordinate(uuid: UUID?) {

    signalingClientActions.didUndiscoverSubordinate(serviceNameUuid = uuid!!)
}
