package com.obrodex.android.settings

import kotlinx.coroutines.flow.FlowCollector

// Ignores the upstream value and re-reads the repository state on every emission.
internal class DefaultSettingFlagMapper(
    val downstream: FlowCollector<Boolean>,
    val owner: SettingsManager,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val repository = owner.repository
        val flagChecked = repository.flagState.state.value
        // True only when the flag is on and the lutState value is anything other than "default".
        val isModified = flagChecked && repository.lutState.state.value != "default"

        // One Boolean is emitted per upstream event, even if the result has not changed.
        downstream.emit(isModified)
    }
}
