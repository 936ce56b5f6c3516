/*
 * Picks the camera whose identifier equals the given UUID, giving null when nothing in the list
 * matches.
 */
package com.obrodex.android.camera.model

import java.util.UUID
import unnamed.DiscoveredCamera

private class CurrentCameraFlowTransform {
    operator fun invoke(
        current: UUID,
        initial: List<DiscoveredCamera>,
    ): DiscoveredCamera? {
        return initial.firstOrNull { safe ->
            safe.info.identifier() == current
        }
    }
}
