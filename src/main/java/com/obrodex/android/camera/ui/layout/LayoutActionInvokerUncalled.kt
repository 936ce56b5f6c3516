package com.obrodex.android.camera.ui.layout

// The third branch of LayoutActionInvoker.invoke, moved here as it was (out of the build): nothing
// constructs a LayoutActionInvoker of that kind (ToolbarContent builds kind 0 only), and it names
// LayoutCallback and runPreviewContainerFlagAction, which exist nowhere.
/*
            else -> {
                val onRelease = delegateState as LayoutCallback
                val scope = scope
                val isEnabled = delegateStateSecond as State<Boolean>
                val dragFlag = callback as Ref.BooleanRef

                // When disabled, neither the release callback nor the flag action runs.
                if (isEnabled.value) {
                    // Runs synchronously, before the flag action is launched.
                    onRelease.invoke()
                    scope!!.launch {
                        runPreviewContainerFlagAction(dragFlag)
                    }
                }
            }
*/
