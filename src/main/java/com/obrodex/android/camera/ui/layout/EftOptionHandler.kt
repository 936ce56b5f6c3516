/*
 * Passes each EftOption it receives to the view model's selectEftOption, adding no checks or state
 * of its own.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption

internal class EftOptionHandler(
    private val receiver: CameraScreenViewModel,
) : (EftOption) -> Unit {
    override fun invoke(eftOption: EftOption) {
        receiver.selectEftOption(eftOption)
    }
}
