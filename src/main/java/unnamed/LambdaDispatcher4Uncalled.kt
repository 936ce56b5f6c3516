package unnamed

// Branches of LambdaDispatcher4 that nothing constructs, moved here as they were; this file is out of
// the build.

// nothing builds LambdaDispatcher4 with this kind (20: only SyncPanelKt; 25: only RemoteConnectionDialogsKt; 27: only RemoteCamerasZoomedViewItem; those files leave the build)
private fun LambdaDispatcher4.branch10() {
    when (0) {
            10 -> {
                val onTextChange = captureB as UnaryFunction
                val contentList = captureA as List<*>
                val extractor = captureC as IndexState
                // The float is truncated toward zero, so 2.7 selects index 2. The list is then
                // read at the index the state reports, not at n, and an index outside the list
                // throws.
                val n = (p as Float).toInt()
                extractor.setIndex(n)
                onTextChange.invoke(contentList[extractor.index()])
                return unit
            }
    }
}

// nothing builds LambdaDispatcher4 with this kind (20: only SyncPanelKt; 25: only RemoteConnectionDialogsKt; 27: only RemoteCamerasZoomedViewItem; those files leave the build)
private fun LambdaDispatcher4.branch20() {
    when (0) {
            20 -> {
                val viaMedia = captureA as ObservableValue
                val editFile = captureB as MutableObservableValue
                val self = captureC as SyncPanelController
                val scope = p as androidx.compose.foundation.lazy.LazyListScope
                val composeContentLambda = ComposableContent2(11)
                composeContentLambda.first = viaMedia
                composeContentLambda.second = editFile
                composeContentLambda.third = self
                scope.item {
                    composeContentLambda.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
                return unit
            }
    }
}

// nothing builds LambdaDispatcher4 with this kind (20: only SyncPanelKt; 25: only RemoteConnectionDialogsKt; 27: only RemoteCamerasZoomedViewItem; those files leave the build)
private fun LambdaDispatcher4.branch25() {
    when (0) {
            25 -> {
                val shapeWidth = captureA as MutableObservableValue
                val shapeHeight = captureB as MutableObservableValue
                val listPadding = captureC as MutableObservableValue
                val positionChange = p as androidx.compose.ui.text.TextLayoutResult
                // On each overflowing layout the width grows by 1 dp until it reaches the height,
                // and only after that does the text shrink by 10 percent. Repeated layouts step
                // toward a fit.
                if (positionChange.hasVisualOverflow) {
                    if ((shapeWidth.value as androidx.compose.ui.unit.Dp) < (shapeHeight.value as androidx.compose.ui.unit.Dp)) {
                        shapeWidth.value = androidx.compose.ui.unit.Dp((shapeWidth.value as androidx.compose.ui.unit.Dp).value + 1.0f)
                    } else {
                        val packed = listPadding.value as androidx.compose.ui.unit.TextUnit
                        // Masking with 0xff00000000 keeps the unit bits and replaces only the
                        // value, so 20 sp becomes 18 sp and stays in sp.
                        listPadding.value = packed * 0.9
                    }
                }
                return unit
            }
    }
}

// nothing builds LambdaDispatcher4 with this kind (20: only SyncPanelKt; 25: only RemoteConnectionDialogsKt; 27: only RemoteCamerasZoomedViewItem; those files leave the build)
private fun LambdaDispatcher4.branch27() {
    when (0) {
            27 -> {
                val anim = captureA as Animatable<*, *>
                val startValue = captureB as ObservableValue
                val endValue = captureC as ObservableValue
                val normalZoom = p as LayerScopeImpl
                normalZoom.applyAlpha((anim.value as Number).toFloat())
                normalZoom.applyScaleX((startValue.value as Number).toFloat())
                normalZoom.applyScaleY((endValue.value as Number).toFloat())
                return unit
            }
    }
}

// built only by MediaInfoPanelKt.java (16) and GoodTakeClickHandler.java (18, used only by MediaInfoPanelKt), which leave the build (media's list)
private fun LambdaDispatcher4.branch16() {
    when (0) {
            16 -> {
                val self = captureA as MediaInfoController
                val context = captureB as Context
                val viewModel = captureC as PlayerViewModel
                val result = p as ActivityResultData
                // -1 is the platform RESULT_OK. A cancelled or failed pick, a missing URI, or a
                // display name without the expected substring leaves the folder unchanged.
                if (result.resultCode == -1) {
                    val intent: Intent? = result.data
                    val path = intent?.data
                    if (path != null) {
                        val fileName =
                            androidx.documentfile.provider.DocumentFile.fromTreeUri(context, path)!!
                                .name
                        if (fileName != null && containsText(
                                fileName,
                                "Acme Recorder",
                                false
                            )
                        ) {
                            // Flag value 3 combines the read (1) and write (2) URI grant flags.
                            // The grant is persisted before the folder is stored, so the saved URI
                            // stays accessible after restarts.
                            context.contentResolver.takePersistableUriPermission(
                                path, 3
                            )
                            self.selectedFolder.update(path)
                            viewModel.reload()
                        }
                    }
                }
                return unit
            }
    }
}

// built only by MediaInfoPanelKt.java (16) and GoodTakeClickHandler.java (18, used only by MediaInfoPanelKt), which leave the build (media's list)
private fun LambdaDispatcher4.branch18() {
    when (0) {
            18 -> {
                val self = captureA as MediaInfoController
                val context = captureB as Context
                val mediaData = captureC as MediaRequest
                val result = p as MediaLoadResult
                if (result is MediaLoadSuccess) {
                    self.openMedia(context, mediaData.source)
                } else if (result is MediaLoadFailure) {
                    val error = result.error
                    error.printStackTrace()
                    self.showError(error, mediaData.label)
                } else {
                    // A result of any other type returns after reporting the unmatched branch.
                    BranchErrors.noMatchingBranch()
                    return unit
                }
                return unit
            }
    }
}

// kind 29 (the default): built only by settings/ui/category/SettingsComposablesKt.java, which is out of the build
private fun LambdaDispatcher4.branchDefault() {
    when (0) {
            else -> {
                val vm = captureA as SettingsCategoryController
                val remoteVm = captureB as RemoteControllerController
                val displaySettings = captureC as ObservableValue
                vm.refresh()
                // The remote controller refreshes only when the flag is true. The settings
                // controller always refreshes.
                if (displaySettings.value as Boolean) {
                    remoteVm.refresh()
                }
                val disposable = SettingsDisposable(1)
                disposable.captureA = vm
                disposable.captureB = remoteVm
                disposable.captureC = displaySettings
                return disposable
            }
    }
}
