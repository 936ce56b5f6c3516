/*
 * Finds the first remote camera whose uuid matches; a null uuid or no match returns null.
 */
package com.obrodex.android.settings.model

import java.util.UUID
import unnamed.RemoteCameraItem

fun selectRemoteCamera(
    uuid: UUID?,
    remoteCameras: List<RemoteCameraItem>,
): RemoteCameraItem? {
    uuid ?: return null
    for (item in remoteCameras) {
        if (item.uuid == uuid) {
            return item
        }
    }
    return null
}
