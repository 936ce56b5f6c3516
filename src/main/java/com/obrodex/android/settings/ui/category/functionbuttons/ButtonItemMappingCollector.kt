/*
 * Maps each emitted list of FnDescriptor to setting options through AppUtils3.createSettingOption
 * and forwards the mapped list downstream. The option list keeps the input order and size, and
 * each call uses the view model's context and lensList.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUtils3
import unnamed.FnDescriptor
import unnamed.FunctionButtonsViewModel

class ButtonItemMappingCollector : FlowCollector<List<FnDescriptor>> {
    /**
     * Both lateinit fields must be assigned before the first emit, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downstream: FlowCollector<List<Any>>
    lateinit var viewModel: FunctionButtonsViewModel

    override suspend fun emit(value: List<FnDescriptor>) {
        val list = value.map {
            AppUtils3.createSettingOption(
                viewModel.context,
                it,
                viewModel.lensList,
            )
        }
        downstream.emit(list)
    }
}
