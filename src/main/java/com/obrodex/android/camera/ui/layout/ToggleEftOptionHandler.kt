/*
 * Hands each EftOption to applyEftIfActive on a CameraViewModel, unlike EftOptionHandler, which
 * uses CameraScreenViewModel's selectEftOption.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.ui.entity.EftOption

internal class ToggleEftOptionHandler(
    private val receiver: CameraViewModel,
) : (EftOption) -> Unit {
    override fun invoke(eftOption: EftOption) {
        receiver.applyEftIfActive(eftOption)
    }
}
