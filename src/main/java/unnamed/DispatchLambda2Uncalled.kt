package unnamed

import androidx.compose.runtime.MutableState

// Branches of DispatchLambda2 that nothing constructs, moved here as they were; this file is out of
// the build.

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch1() {
    when (0) {
            1 -> {
                val preset = target as WhiteBalancePreset
                val isAllowed = argument as Function0<Boolean>
                // isAllowed is only called for NONE. Every other preset passes without it.
                if (preset != WhiteBalancePreset.NONE || isAllowed.invoke() as Boolean) return true
                return false
            }
    }
}

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch6() {
    when (0) {
            6 -> {
                val viewModel = target as SettingsViewModel
                val option = argument as ExportOption
                val type: ExportSheetType = option.sheetType()
                viewModel.exportSheetType.value = type
                viewModel.exportSheetVisible.update { true }
                return Unit
            }
    }
}

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch7() {
    when (0) {
            7 -> {
                val launcher = target as vw3
                val option = argument as ExportOption
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    addCategory("android.intent.category.OPENABLE")
                    // Only the extension "csv" narrows the picker to text. Everything else may be
                    // any binary file.
                    val type = if (option.extension() == "csv") "text/*" else "application/octet-stream"
                    setType(type)
                    putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                }
                launcher.a(intent)
                return Unit
            }
    }
}

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch17() {
    when (0) {
            17 -> {
                val onValueChange = target as Function2<String, Int, Unit>
                val textState = argument as MutableState<TextFieldValue>
                // The field is emptied and the cursor put at 0 before the callback. The callback
                // then receives the same empty value and position.
                textState.value = textState.value.copy("", TextRange(0, 0))
                onValueChange.invoke("", 0,)
                return Unit
            }
    }
}

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch18() {
    when (0) {
            18 -> {
                val viewModel = target as MediaViewModel
                val focus = argument as q42
                // Selection mode is left before q42.a runs on the focus argument.
                viewModel.setSelectionMode(false)

                q42.a(focus)
                return Unit
            }
    }
}

// nothing builds DispatchLambda2 with this caseIndex (18 and 21: only the media panels MediaSortingPanelKt/MediaUploadPanelKt, which leave the build)
private fun DispatchLambda2.branch21() {
    when (0) {
            21 -> {
                val onSelect = target as Function1<Any?, Unit>
                val item = argument as OptionItem
                onSelect.invoke(item.option.value)
                return Unit
            }
    }
}
