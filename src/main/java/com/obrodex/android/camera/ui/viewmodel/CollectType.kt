package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.StorageDeviceType
import kotlinx.coroutines.flow.collectLatest

/** Collects the storage device type flow and writes it to [typeState]. */
internal suspend fun StorageViewModel.collectType() {
    // The explicit type argument fixes each collected value as StorageDeviceType.
    storageState.f.collectLatest<StorageDeviceType> { value -> typeState.l(value) }
}
