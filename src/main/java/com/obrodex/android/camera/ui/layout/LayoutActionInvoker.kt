/*
 * Runs one of two white-balance picker actions in the given coroutine scope, chosen by kind. The
 * untyped fields must be filled for that kind before invoke. A null scope or a field of the wrong
 * type throws, and any other kind does nothing.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LayoutActionInvoker(val kind: Int) : () -> Unit {
    var scope: CoroutineScope? = null
    var delegateState: Any? = null
    var delegateStateSecond: Any? = null
    var callback: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> { // white balance auto clicked
                val scope = scope
                // Kind 0 reads delegateState as a gate flag and delegateStateSecond as the
                // animation flag. Kind 1 reads delegateState as the flag and delegateStateSecond
                // as the callback.
                val delegate = delegateState as MutableState<Boolean>
                val onCancel = callback as () -> Unit
                val isAnimating = delegateStateSecond as MutableState<Boolean>

                if (delegate.value) {
                    scope!!.launch {
                        runWbAutoClickAnimation(onCancel, isAnimating)
                    }
                }
            }

            1 -> { // white balance preset selected
                val scope = scope
                val onSelectWb = delegateStateSecond as (WhiteBalancePreset) -> Unit
                val preset = callback as WhiteBalancePreset
                val isAnimatingWbPresetSelect = delegateState as MutableState<Boolean>

                scope!!.launch {
                    runWbPresetAnimation(onSelectWb, preset, isAnimatingWbPresetSelect)
                }
            }
        }
    }
}
