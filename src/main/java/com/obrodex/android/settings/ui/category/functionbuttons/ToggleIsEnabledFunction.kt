/*
 * When invoked, reads the receiver's current enabled state and hands its negation to the toggler.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

internal class ToggleIsEnabledFunction(
    private val `receiver`: ChatMessagesListViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        val enabled = !`receiver`.isEnabledState.value
        `receiver`.toggler.setEnabled(enabled)
    }
}
