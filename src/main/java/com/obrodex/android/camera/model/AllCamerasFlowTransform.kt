/*
 * Builds the full camera list: the initial cameras in order, with the current camera appended when
 * it is not null.
 */
package com.obrodex.android.camera.model

import unnamed.DiscoveredCamera

private class AllCamerasFlowTransform {
    operator fun invoke(
        current: DiscoveredCamera?,
        initial: List<DiscoveredCamera>,
    ): List<DiscoveredCamera?> {
        return initial + listOfNotNull(current)
    }
}
