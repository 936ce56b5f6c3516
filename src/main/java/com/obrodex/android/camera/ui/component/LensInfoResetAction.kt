/*
 * Returns a callback bound to this receiver that runs resetLensData.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel

internal fun LensInfoResetAction(receiver: SlateViewModel): () -> Unit {
    return receiver::resetLensData
}
