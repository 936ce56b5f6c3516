// Cases of CaseLambda's when that nothing constructs, moved here unchanged; this file stays out of the build.
package unnamed

import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel
import com.obrodex.android.media.ui.player.PlayerScreenViewModel
import com.obrodex.android.settings.ui.RemoteViewModel
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import io.ktor.server.http.PushKt
import io.ktor.server.response.ResponsePushBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

            /**
             * When the activity reports RESULT_OK (-1), each returned URI is sorted by its display
             * base name: it goes into composedRules if that name, lowercased, equals the
             * lowercased string from expectedExtension(), and into mockContent otherwise. Any
             * other result code does nothing.
             */
            0 -> {
                val bindingRenderer = arg1 as BindingRenderer
                val composedRenderer = arg2 as Context
                val result = obj0 as ActivityResult
               val resultData: Intent? = result.data
                if (result.resultCode == -1) {
                    val composedRules: ArrayList<Uri> = ArrayList<Uri>()
                    val mockContent: ArrayList<Uri> = ArrayList<Uri>()
                    val localeName: String = bindingRenderer.expectedExtension()
                    // Locale.ROOT keeps case folding independent of the device language, so the
                    // same names compare equal on every locale.
                    val localeLc: String = localeName.lowercase(Locale.ROOT)
                    val clipData: ClipData? = resultData?.getClipData()
                    // A multi-select result carries ClipData; a single pick carries only data, so
                    // the single URI is read only when there is no ClipData.
                    if (resultData == null || clipData == null) {
                        if (resultData != null) {
                            val uri: Uri? = resultData.data
                            if (uri != null) {
                                // URIs whose base name cannot be resolved are dropped from both
                                // lists, so they count neither as a match nor as unsupported.
                                val baseName: String? =
                                    FileUtils.getBaseName(composedRenderer.getContentResolver(), uri)
                                if (baseName != null) {
                                    val baseNameLc: String = baseName.lowercase(Locale.ROOT)
                                    if (baseNameLc == localeLc) {
                                        composedRules.add(uri)
                                    } else {
                                        mockContent.add(uri)
                                    }
                                }
                            }
                        }
                    } else {
                        (0 until clipData.getItemCount()).map { i ->
                            val uri: Uri = clipData.getItemAt(i).getUri()
                            // The list built by map is discarded; only the add calls inside it
                            // have an effect.
                            val baseName: String? =
                                FileUtils.getBaseName(
                                    composedRenderer.getContentResolver(),
                                    uri
                                )
                            if (baseName != null) {
                                val baseNameLc: String = baseName.lowercase(Locale.ROOT)
                                if (baseNameLc == localeLc) {
                                    composedRules.add(uri)
                                } else {
                                    mockContent.add(uri)
                                }
                            } else {
                                null
                            }
                        }
                    }
                    // Matching files win: if at least one name matched, only the matches are
                    // passed on and the others are ignored. onUnsupportedFiles fires only when
                    // nothing matched but something was picked. Example: with the expected string
                    // "abc", picks named "ABC" and "x" produce onFilesSelected with the first URI
                    // only.
                    if (!composedRules.isEmpty()) {
                        bindingRenderer.onFilesSelected(composedRules)
                    } else if (!mockContent.isEmpty()) {
                        bindingRenderer.onUnsupportedFiles()
                    }
                }
                return Unit
            }

            1 -> {
               val bindingData = arg1 as View
               val bindings = arg2 as Ref.ObjectRef<*>
                // The observer is given the ref and the view before it is registered as the view's
                // pre-draw listener.
                val draw = PreDrawObserver()
                draw.ref = bindings
                draw.view = bindingData
                // The fence keeps the field stores ahead of the later store that publishes the
                // object, so a reader that sees the object also sees its fields; the same pattern
                // follows each lambda setup below.
                VarHandle.storeStoreFence()
                bindingData.viewTreeObserver.addOnPreDrawListener(draw)
                // The returned DisposeLambda holds both the view and the registered observer; what
                // it does with them is decided by its case 3.
                val dispose = DisposeLambda(3)
                dispose.arg1 = bindingData
                dispose.arg2 = draw
                VarHandle.storeStoreFence()
                return dispose
            }

            /**
             * Each span in the line becomes one pair: the item index and the constraints for a run
             * of slots. The run starts at the running cursor and is as wide as the span's packed
             * value.
             */
            2 -> {
                val sampler = arg1 as MountTrackerData
                val syncRuns: RunState = arg2 as RunState
                val ranges = sampler.lineConfiguration(obj0 as Int)
                var start = ranges.firstItemIndex
                val kind = ranges.spans as List<*>
                val results = ArrayList<Pair<Int, Any?>>(kind.size)
                val size = kind.size
                var cursor = 0
                for (index in 0 until size) {
                    val count = (kind[index] as UnitSpan).packedValue.toInt()
                    results.add(Pair(start, syncRuns.childConstraints(cursor, count)))
                    // Example: with firstItemIndex 4 and spans of 2 and 1, the pairs are (4,
                    // childConstraints(0, 2)) and (5, childConstraints(2, 1)).
                    start++
                    cursor += count
                }
                return results
            }

            /**
             * On RESULT_OK every picked URI is imported without any name filtering, from ClipData
             * when present, otherwise from the single data URI.
             */
            5 -> {
                val results = arg1 as LiveStreamViewModel
                val `body` = arg2 as Context
                val it = obj0 as ActivityResult
               val selectionRequest: Intent? = it.data
                if (it.resultCode == -1) {
                    val selectionUriItems: ArrayList<Uri> = ArrayList<Uri>()
                    val clipDataContent = selectionRequest?.getClipData()

                    if (selectionRequest == null || clipDataContent == null) {
                        if (selectionRequest != null) {
                            val uri: Uri? = selectionRequest.data
                            if (uri != null) {
                                selectionUriItems.add(uri)
                            }
                        }
                    } else {
                        (0 until clipDataContent.getItemCount()).map { i ->
                            val uri: Uri = clipDataContent.getItemAt(i).getUri()
                            selectionUriItems.add(uri)
                        }
                    }
                    if (!selectionUriItems.isEmpty()) {
                        for (mediaUri in selectionUriItems) {
                            // Imports run one after another in pick order, all with the same
                            // Context.
                            `results`.mediaImporter.importMedia(`body`, mediaUri)
                        }
                    }
                }
                return Unit
            }

            6 -> {
                val metadataUtils = arg1 as MediaDataConverterHolder
                val columnValue = arg2 as List<LutMedia>
                // Each row gets its own DaoLambda and its own blocking call on the database, so
                // rows are written one call at a time rather than in a single batch.
                for (`row` in columnValue) {
                    val `table` = metadataUtils.db
                    val query = DaoLambda(14)
                    query.arg1 = metadataUtils
                    query.arg2 = `row`
                    VarHandle.storeStoreFence()
                    performBlocking(`table`, false, true, query)
                }
                return Unit
            }

            7 -> {
                val sqlOperations = arg1 as String
                val query = arg2 as MediaDataConverterHolder
                val operations = obj0 as AndroidSQLiteConnection
                // The bound text is a prefix: "Rec" matches "Rec709" but not "MyRec". Results come
                // back sorted by name. Because the text is concatenated into a LIKE pattern, any %
                // or _ it contains acts as a wildcard, and SQLite's LIKE ignores ASCII case by
                // default.
                val q = "SELECT * FROM LutMedia WHERE name LIKE ? || '%' ORDER BY name ASC"
                val resultRows = operations.prepare(q)
                try {
                    // Parameter indexes are 1-based, so 1 is the single ? in the query.
                    resultRows.bindText(1, sqlOperations)
                    // Column positions are looked up once before stepping; getColumnIndexOrThrow
                    // throws if a column is absent from the result.
                    val uriCol = getColumnIndexOrThrow(resultRows, "uri")
                    val cubeUriCol = getColumnIndexOrThrow(resultRows, "cubeUri")
                    val varCol = getColumnIndexOrThrow(resultRows, "name")
                    val defaultCol = getColumnIndexOrThrow(resultRows, "isBmd")
                    val activeCol = getColumnIndexOrThrow(resultRows, "isEnabled")
                    val colorSpaceCol = getColumnIndexOrThrow(resultRows, "colorSpaceTag")
                    val mappedValues: ArrayList<LutMedia> = ArrayList<LutMedia>()
                    while (resultRows.step()) {
                        val uriText: String = resultRows.getText(uriCol)
                        val  cubeUri: String = resultRows.getText(cubeUriCol)
                        val  nameValue: String = resultRows.getText(varCol)
                        // The flag columns are stored as integers: any non-zero value reads as
                        // true and 0 reads as false.
                        val isDefault = resultRows.getLong(defaultCol).toInt() != 0
                        val isActive = resultRows.getLong(activeCol).toInt() != 0
                        val colorSpaceText: String? = if (resultRows.isNull(colorSpaceCol)) null
                            else resultRows.getText(colorSpaceCol)
                        // A SQL NULL tag stays null. Text that names no ColorSpaceTag makes
                        // valueOf throw IllegalArgumentException, which ends the read.
                        val colorSpaceRaw: ColorSpaceTag? = if (colorSpaceText == null) null
                            else ColorSpaceTag.valueOf(colorSpaceText)
                        mappedValues.add(
                            LutMedia(
                                uriText,
                                cubeUri,
                                nameValue,
                                isDefault,
                                isActive,
                                colorSpaceRaw
                            )
                        )
                    }
                    return mappedValues
                } finally {
                    // The finally block closes the statement on the normal return and also when a
                    // row conversion throws.
                    resultRows.close()
                }
            }

            8 -> {
                val task = arg1 as MediaDataConverterHolder
                val deleteMedia = arg2 as LutMedia
                val operations = obj0 as AndroidSQLiteConnection
                // The insert runs on the connection handed in, so it takes part in whatever
                // transaction that connection is in.
                task.insertAdapter.insert(operations, deleteMedia); return Unit
            }

            9 -> {
                val keyHelper = arg1 as KSerializer<*>
                val elementHelper = arg2 as KSerializer<*>

                val dsl = obj0 as ClassSerialDescriptorBuilder
                // The element order sets the indices: "key" is element 0 and "value" is element 1,
                // each described by its own serializer.
                dsl.element(
                    "key",
                    keyHelper.descriptor
                )
                dsl.element(
                    "value",
                    elementHelper.descriptor
                )
                return Unit
            }

            11 -> {
                val dragState = arg1 as Ref.FloatRef
                val sliderState = arg2 as ZeroState
                val index = obj0 as Int
                sliderState as FloatValueState
                // The value is raised only when it is negative or below the index, and it is set
                // to index minus the drag amount. Example: value -1, index 3, drag 0.5 gives
                // update(2.5).
                if (sliderState.value() < 0.0f || sliderState.value() < index) {
                    sliderState.update(index - dragState.element)
                }
                return Unit
            }

            14 -> {
                val vm = arg1 as MediaBrowserViewModel
                val iconSize = arg2 as State<*>
                val composable: ComposeContent = obj0 as ComposeContent
                ComposeContent.addItem(composable, SharedLambdas.headerItem)

                val v1 = ItemContentLambda(0)
                v1.arg1 = vm
                v1.arg2 = iconSize
                VarHandle.storeStoreFence()
                ComposeContent.addComposableItem(composable, ComposableLambdaImpl(1257156813, v1, true))

                val v2 = ItemContentLambda(1)
                v2.arg1 = vm
                v2.arg2 = iconSize
                VarHandle.storeStoreFence()
                ComposeContent.addComposableItem(composable, ComposableLambdaImpl(45784374, v2, true))
                return Unit
            }

            15 -> {
                val sliderState = arg1 as SheetState
                val spring1D = arg2 as Animatable<*, *>

                val animatable = obj0 as GraphicsLayerScope
                // The sheet's drag offset and the layer height together decide the pivot of the
                // predictive-back scale.
                val trackProgressPx = sliderState.anchoredDraggableState.offset
                val thumbSizePx: Float = animatable.size.height
                // The guard skips the frame while the offset or height is NaN, and when the height
                // is zero, since the height is the divisor below.
                if (!trackProgressPx.isNaN() && !thumbSizePx.isNaN() && thumbSizePx != 0.0f) {
                    // The animatable's current value is the progress fed to both scale
                    // calculations.
                    val rawOffset: Float = (spring1D.value as Number).toFloat()
                    val thumbTrackGapSize: Float = animatable.calculatePredictiveBackScaleX(rawOffset)
                    animatable.scaleX = thumbTrackGapSize
                    animatable.scaleY = animatable.calculatePredictiveBackScaleY(rawOffset)
                    // The pivot's vertical fraction is (offset + height) / height. Example: offset
                    // -100 and height 400 give 0.75; an offset of 0 gives 1.0, the bottom edge.
                    animatable.transformOrigin = TransformOrigin(
                        0.5f,
                        (trackProgressPx + thumbSizePx) / thumbSizePx
                    )
                }
                return Unit
            }

            16 -> {
                val thumb = arg1 as String
                val `$onClick` = arg2 as Function0<*>
                val props = obj0 as SemanticsPropertyReceiver
                // A traversal index of 1 places this node after siblings left at the default of 0
                // in accessibility order.
                props.traversalIndex = 1.0f
                props.contentDescription = thumb
                val onClick = ClickLambda(26)
                onClick.arg1 = `$onClick`
                VarHandle.storeStoreFence()
                // The click action has no custom label; ClickLambda(26) wraps the caller's
                // callback.
                props[SemanticsActions.OnClick] = AccessibilityAction(null, onClick)
                return Unit
            }

            17 -> {
                val invalidSet = arg1 as Set<Any?>
                val values = arg2 as ObjectSource
                        // Only changed objects that this source tracks are handled. A scopeMap
                        // entry holds either one ObservedScope or a MutableScatterSet of them, and
                        // every scope found is added to the invalidated set.
                        if (invalidSet.contains(obj0)) {
                    val table = values.scopeMap

                    val usageMap = values.invalidated
                    val scopes = table[obj0]
                    if (scopes != null) {
                        if (scopes is MutableScatterSet<*>) {
                            scopes.forEach { element ->
                                usageMap.add(element as ObservedScope)
                            }
                        } else {
                            usageMap.add(scopes as ObservedScope)
                        }
                    }
                }
                return Unit
            }

            18 -> {
                val hierarchy = arg1 as ObjectSource
                val currentScope = arg2 as ObservedScope
                // The current scope is recorded as observing obj0, which is what later lets case
                // 17 find it in scopeMap.
                hierarchy.record(currentScope, obj0)
                return Unit
            }

            19 -> {
                val selected = arg1 as Destination
                val history = (arg2 as NavigatorHolder).controller

                val chainResult = obj0 as NavigationOptionsScope
                // Both animations are set to 0 for this navigation.
                chainResult.options.enterAnimation = 0
                chainResult.options.exitAnimation = 0

                if (selected is DestinationGraph) {
                    // The back stack is reset only when the selected graph's hierarchy does not
                    // contain the current destination's parent. With no current destination that
                    // parent is null, and nothing in the hierarchy equals it.
                    if (DestinationUtils.hierarchy(selected).none { node -> node == history.currentDestination()?.parent }) {
                        val historyEntries = history.graph()
                        // The pop target is the last element of the sequence that starts at the
                        // root graph and is stepped by DestinationLambda(3). With launchSingleTop,
                        // reselecting does not stack a second copy, and restoreState false skips
                        // any saved state.
                        chainResult.popUpTo(generateSequence<Destination>(historyEntries, DestinationLambda(3)).last().info.id)
                        chainResult.restoreState = false
                        chainResult.launchSingleTop = true
                    }
                }
                return Unit
            }

            20 -> {
                val offsetModifier = arg1 as OffsetLayoutNode
                val placeableX = arg2 as MeasuredItem
               val placeableY = obj0 as PlacementContext
                val rtlAware = offsetModifier.rtlAware
                val x = offsetModifier.x
                // When rtlAware is set, placeRelativeAt is used and mirrors the position in
                // right-to-left layouts; otherwise the item is placed at the absolute offset with
                // zIndex 0. Both coordinates are rounded to whole pixels.
                if (rtlAware) {
                    PlacementContext.placeRelativeAt(placeableY, placeableX, placeableY.roundToPx(x), placeableY.roundToPx(offsetModifier.y))
                } else {
                    placeableY.place(placeableX, placeableY.roundToPx(x), placeableY.roundToPx(offsetModifier.y), 0.0f)
                }
                return Unit
            }

            22 -> {
                val selected = arg1 as State<*>
                val delegate = arg2 as ArrayList<Any>
               val childMeasurables = obj0 as PlacementContext
                val indexCallback = PlaceChildrenLambda(1)
                indexCallback.arg1 = delegate
                VarHandle.storeStoreFence()

                // The flag is true only while the child placement runs and is reset right after
                // it.
                childMeasurables.motionPlacement = true

                indexCallback.invoke(childMeasurables)

                childMeasurables.motionPlacement = false
                // The state is read and its value is dropped.
                selected.value
                return Unit
            }

            23 -> {
                val vm = arg1 as PlayerScreenViewModel
                val writePermissionNeeded = arg2 as State<Boolean>
                val activity: ActivityResult = obj0 as ActivityResult
                // On RESULT_OK the pending document, if there is one, is deleted and cleared, and
                // then onDeleteConfirmed runs; on any other code the pending entry is cleared
                // without deleting. Either way the permission prompt flag is reset afterwards.
                if (activity.resultCode == -1) {
                    val deleteAction = vm.mediaLibrary
                    val pending = deleteAction.pendingDeletion
                    if (pending != null) {
                        val documentUri = pending.uri
                        deleteAction.store.delete(documentUri)
                        deleteAction.pendingDeletion = null
                    }
                    vm.onDeleteConfirmed()
                } else {
                    vm.mediaLibrary.pendingDeletion = null
                }
                writePermissionNeeded.value = false
                return Unit
            }

            24 -> {
                val insertFn = arg1 as EntityHolder
                val presetMediaList = arg2 as List<*>

                // Each PresetMedia is inserted in its own blocking call; an element of any other
                // type throws ClassCastException at the cast.
                for (presetMedia in presetMediaList) {
                        val insertQuery = PresetMediaInsert(insertFn, (presetMedia as PresetMedia))
                        performBlocking(insertFn.db, false, true, insertQuery)
                    }

                return Unit
            }

            25 -> {
                val presetsViewModel = arg1 as PresetsViewModel
                val mutableState = arg2 as MutableState<*>
                val clickedId = obj0 as String
                // Clicking the already selected id sends an empty string instead of the id.
                // Example: with "A" selected, a click on "A" sends "" and a click on "B" sends
                // "B".
                val isCurrentlySelected: Boolean =
                    (mutableState.value as String?) == clickedId
                val newSelectedPreset: String = if (isCurrentlySelected) "" else clickedId
                presetsViewModel.selectPreset(newSelectedPreset)
                return Unit
            }

            26 -> {
                // The push setup for the given name, parameters and builder is delegated unchanged
                // to configurePush.
                return PushKt.configurePush(arg1 as String, arg2 as Parameters, obj0 as ResponsePushBuilder)
            }

            27 -> {
                val recomposer = arg1 as Recomposer
                val throwable = arg2 as Throwable?
                val cause = obj0 as Throwable?
                synchronized(recomposer.stateLock) {
                    var closeCause: Throwable? = null
                    // The close cause is the first throwable, with the second one attached as
                    // suppressed unless it is null or a CancellationException. If the first is
                    // null, the close cause is null whatever the second holds.
                    if (throwable != null) {
                        if (cause != null && cause !is CancellationException) {
                            throwable.addSuppressed(cause)
                        }
                        closeCause = throwable
                    }
                    recomposer.closeCause = closeCause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                 return Unit
            }

            28 -> {
                val vm = arg1 as RemoteViewModel
                val clickedAction = arg2 as State<Any?>
                val identifierText: String = obj0 as String
                // The identifier is selected first, and only then is the clicked action state
                // cleared.
                vm.selectIdentifier(identifierText)
                clickedAction.value = null
                return Unit
            }

            3 -> {
                val anim = arg1 as RunState
                val animationChart: SegBuilder = arg2 as SegBuilder
                val animId = obj0 as Int
                // spanOf gives the span width of this item, and the item is measured over that
                // many slots starting at slot 0 with the chart's spacing.
                val animEntry = anim.spanProvider
                animEntry.slotsPerLine
                val animFrames = animEntry.spanOf(animId)
                return animationChart.measure(animId, 0, animFrames, anim.childConstraints(0, animFrames), animationChart.spacing)
            }

            4 -> {
                val carousel = arg1 as List<*>
                val alignment = arg2 as LayoutSection
                val animatedScope = obj0 as PlacementContext
                // When measureChildren returns null, nothing is placed.
                val layouts: List<*>? = LayoutHelpers.measureChildren(carousel, alignment.constraints)

                if (layouts != null) {
                    val count = layouts.size
                    var i = 0
                    while (i < count) {
                        val (first, second) = layouts[i] as Pair<MeasuredItem, Function0<*>?>

                       // Each child goes at the offset its function returns, unpacked from
                       // PackedOffset, or at packed 0L (the origin) when it has no function.
                       val center = if (second != null) {
                            (second.invoke() as PackedOffset).packedValue
                        } else {
                            0L
                        }
                        PlacementContext.placeAt(animatedScope, first, center)

                        i++
                    }

                }

                return Unit
            }

            13 -> {
                val savedAll = arg1 as ArrayList<Any>
                val preset = arg2 as MediaItem
               val result = obj0 as Result2
                // A Failure prints its stack trace and adds the preset to savedAll, so the list
                // gathers the items that failed; a Success changes nothing.
                when (result) {
                    is Failure -> {
                        result.exception.printStackTrace()
                        savedAll.add(preset)
                    }
                    is Success -> {}
                }
                return Unit
            }

            21 -> {
                val flowUpdate = arg1 as Function2<Any?, Any?, Any?>
                val binding = arg2 as ParcelableBase
               val result = obj0 as ChangeEvent
                // The callback receives the event's value and the binding's current state data, in
                // that order.
                flowUpdate.invoke(result.value, binding.currentState().data)
                return Unit
            }

            else -> {
                // This branch handles every case number not listed above. It marks the screen
                // active at once and returns an EffectLambda(1) that carries the view model and
                // the action.
                val vm = arg1 as ViewModelHolder
                val action = arg2 as Function0<*>

                vm.screenState.isActive.value = true
                val effectFn = EffectLambda(1)
                effectFn.arg1 = vm
                effectFn.arg2 = action
                VarHandle.storeStoreFence()
                return effectFn
            }
