/*
 * Passes each incoming destination list through toArrayList and emits the result untyped to the
 * downstream, one emission per input.
 */
package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DestinationInfo
import unnamed.toArrayList

class ListCopyCollector(
    @JvmField var downstream: FlowCollector<Any?>
) : FlowCollector<List<DestinationInfo>> {
    override suspend fun emit(infos: List<DestinationInfo>) {
        downstream.emit(infos.toArrayList())
    }
}
