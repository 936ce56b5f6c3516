/*
 * Adapts IrisViewModel.onIrisSelected to UnaryFunction with the same signature and forwarding as
 * IrisSelectedRef; each invoke casts to SliderItem and calls the receiver.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.IrisViewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.UnaryFunction

private class IrisSelectedSecondRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        IrisViewModel::class.java,
        "onIrisSelected",
        "onIrisSelected(Lcom/obrodex/android/ui/entity/SliderItem;)V",
        0
    ),
    UnaryFunction {
    override fun invoke(value: Any?) {
        // An argument of any other type raises ClassCastException before the view model is called.
        invoke(value as SliderItem)
    }

    fun invoke(item: SliderItem) {
        (receiver as IrisViewModel).onIrisSelected(item)
    }
}
