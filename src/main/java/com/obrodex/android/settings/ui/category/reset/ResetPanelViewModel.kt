package com.obrodex.android.settings.ui.category.reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ResetPanelViewModel(val settings: SettingsModel) : ViewModel() {
  /**
   * Reset is allowed only while the category is enabled and this phone is not a remote camera.
   * The initial value uses the current values so it is right before combine first emits.
   */
  val isResetEnabledFlow = settings.categoryEnabledFlow.combine(settings.servingAsRemoteCameraFlow) { enabled, servingAsRemoteCamera ->
      enabled && !servingAsRemoteCamera
    }.stateIn(viewModelScope, SharingStarted.Eagerly, settings.categoryEnabledFlow.value && !settings.servingAsRemoteCameraFlow.value)
}
