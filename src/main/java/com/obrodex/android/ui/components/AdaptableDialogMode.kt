package com.obrodex.android.ui.components

/** Whether an adaptable dialog shows as a centred dialog or as a bottom sheet. */
enum class AdaptableDialogMode {
    Dialog,
    BottomSheet,
}
