package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.jvm.internal.FunctionReferenceImpl

/** Callable reference to toggleIsEnabled of [ActionPanelState], used by the function buttons panel. */
internal class FunctionButtonsPanelToggleReference(panel: Any?) :
    FunctionReferenceImpl(
        0,
        panel,
        ActionPanelState::class.java,
        "toggleIsEnabled",
        "toggleIsEnabled()V",
        0,
    ),
    () -> Unit {

    override fun invoke() {
        val state = receiver as ActionPanelState
        // Inverts the value read now and writes it through settings; isEnabled itself is not
        // assigned here.
        val enabled = !state.isEnabled.value
        state.settings.setFunctionButtonsEnabled(enabled)
    }
}
