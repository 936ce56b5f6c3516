/*
 * Turns the selected profile id into a list index, adding one when the private account row is
 * shown, and hands that index to listState.i.
 */
package com.obrodex.android.cloud.ui.profiles

import androidx.compose.foundation.lazy.LazyListState
import unnamed.CloudProfile
import unnamed.ValueProvider2

internal suspend fun scrollToSelectedProfile(
    listState: LazyListState,
    selectedProfile: ValueProvider2<String?>,
    profiles: ValueProvider2<List<CloudProfile>>,
    isPrivateAccountShown: ValueProvider2<Boolean>
) {
    val id = selectedProfile.value ?: return
    val index = profiles.value.indexOfFirst { it.id == id } + if (isPrivateAccountShown.value) 1 else 0
    // An id that is not found gives -1, or 0 when the private row is shown, so only the first case
    // stops here.
    if (index < 0) return
    listState.i(index)
}
