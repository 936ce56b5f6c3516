/*
 * As a no-argument callback, passes the negation of focalFlow's current value to
 * settings.setFnButtonsEnabled.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import unnamed.FunctionButtonsViewModel

class ToggleIsEnabledAction(
    private val receiver: FunctionButtonsViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.settings.setFnButtonsEnabled(!receiver.focalFlow.value)
    }
}
