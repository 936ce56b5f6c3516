// Kotlin text moved unchanged out of DispatchLambda2.kt: the cases nothing constructs. Kept out of the build.
            0 -> {
                // Case 0 reports whether any entry of the map is active and holds the same control
                // as the currently selected state.
                val controls = target as ControlHashMap
                val selected: State<ControlUiState?> = argument as MutableState<ControlUiState?>
                if (controls.isEmpty()) {
                    // An empty map answers false without reading the selected state at all.
                    return false
                }
                for (entry in controls) {
                    // The selection is reread on every entry. When nothing is selected the right
                    // side is null, so only an entry whose control is null can match.
                    val selectedState = selected.value
                    if (((entry.value as MutableState<*>).value as ControlUiState).control == selectedState?.control &&
                        ((entry.value as MutableState<*>).value as ControlUiState).isActive
                    ) {
                        // The first active match ends the scan; entries after it are not examined.
                        return true
                    }
                }
                return false
            }
            2 -> {
                // Case 2 only forwards the preset to the callback and yields Unit.
                val onSelect = target as Function1<WhiteBalancePreset, Unit>
                onSelect.invoke(argument as WhiteBalancePreset)
                return Unit
            }
            3 -> {
                // Case 3 refuses the incoming stream with REFUSED_STREAM. If that throws, it logs
                // the failure with the connection's i and then tries once more with
                // PROTOCOL_ERROR.
                val connection = target as wo2
                val stream = argument as ip2
                try {
                    // Incoming streams are refused.
                    stream.d(ErrorCode.REFUSED_STREAM, null)
                } catch (e: IOException) {
                    val message = "Http2Connection.Listener failure for ${connection.i}"
                    val platform = yx4.a
                    platform.b(message, 4, e)
                    try {
                        // A second IOException here is swallowed, so the case always ends by
                        // returning Unit.
                        stream.d(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (e2: IOException) {
                    }
                }
                return Unit
            }
            4 -> {
                // Case 4 merges received settings into connection.J. Locks are nested O first,
                // then connection, and O stays held after connection's lock is left for the write
                // at the end.
                val reader = target as f3
                val settings = argument as fx5
                val mergedRef = Ref.ObjectRef<fx5>()
                val connection = reader.i as wo2
                var delta = 0L
                var streams: Array<ip2>? = null
                synchronized(connection.O) {
                    synchronized(connection) {
                        val previous = connection.J
                        val merged = fx5()
                        // Current values first, then the newly received ones on top.
                        for (id in 0 until 10) {
                            // Bit id of a marks id as present, so only present entries are copied.
                            // For example, a = 0b1010 copies ids 1 and 3.
                            if ((1 shl id and previous.a) != 0) {
                                merged.b(id, previous.b[id])
                            }
                        }
                        // Received values are applied second and win on overlap. If previous has
                        // id 3 = 100 and settings has id 3 = 200, merged holds 200.
                        for (id in 0 until 10) {
                            if ((1 shl id and settings.a) != 0) {
                                merged.b(id, settings.b[id])
                            }
                        }
                        mergedRef.element = merged
                        delta = merged.a().toLong() - previous.a()
                        if (delta != 0L && connection.f.isNotEmpty()) {
                            // Streams are copied into an array only when the delta is nonzero and
                            // the map is not empty. This lets the adjustment below run without
                            // holding connection's lock.
                            streams = connection.f.values.toTypedArray<ip2>()
                        }
                        // J is replaced before queuing a case 5 task on connection.A. That task
                        // gets the same ref and the name "<i> onSettings", so it sees the merged
                        // settings.
                        connection.J = mergedRef.element
                        val queue = connection.A
                        val str = "${connection.i} onSettings"
                        val task = DispatchLambda2(5)
                        task.target = connection
                        task.argument = mergedRef
                        lj6.b(queue, str, 0L, task, 6)
                    }
                    try {
                        // If passing the merged settings to O fails, connection.c is called with
                        // PROTOCOL_ERROR as both codes, plus the exception.
                        connection.O.c(mergedRef.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.c(code, code, e)
                    }
                }
                val toNotify = streams
                if (toNotify != null) {
                    for (stream in toNotify) {
                        // Each stream's v changes under that stream's own monitor. Only a positive
                        // delta wakes its waiters; a negative one lowers v silently.
                        synchronized(stream) {
                            stream.v += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Case 8 maps every suggested name from an n33 annotation to its element index. A
                // name claimed twice throws.
                val descriptor = target as SerialDescriptor
                val json = argument as j23
                val names = LinkedHashMap<String, Int>()
                m17.G(json, descriptor)

                val count = descriptor.d()
                for (index in 0 until count) {
                    val annotations = descriptor.f(index)
                    val candidates = annotations.filterIsInstance<n33>()
                    val jsonNames = cs0.S0(candidates) as n33?

                    jsonNames?.names()?.let { suggested ->
                        for (name in suggested) {
                            // The label is "enum value" when descriptor.kind is iv5.b and
                            // "property" otherwise; it is used only in the error text.
                            val annotationKind = if (descriptor.kind == iv5.b) "enum value" else "property"
                            if (name !in names) {
                                // The first element to claim a name keeps it. If index 0 and index
                                // 2 both suggest "id", the exception cites elements 0 and 2.
                                names[name] = index
                            } else {
                                val message = "The suggested name '$name' for $annotationKind ${descriptor.e(index)}" +
                                        " is already one of the names for $annotationKind " +
                                        "${descriptor.e((kotlin.collections.a.E(name, names) as Number).toInt())} in $descriptor"
                                val exception = JsonDecodingException(
                                    g42.J(-1, message, null, null, null), message, -1, null, null, null
                                )
                                throw exception
                            }
                        }
                    }
                }
                // When no names are found, kotlin.collections.a.D() is returned instead of the
                // empty LinkedHashMap.
                return if (names.isEmpty()) kotlin.collections.a.D() else names
            }
            9 -> {
                val onSelect = target as Function1<ControlUiState, Unit>
                onSelect.invoke(argument as ControlUiState)
                return Unit
            }
            10 -> {
                // Case 10 packs the grid state, the content value as ch3, and an index map built
                // by uu0 into a new dh3.
                val contentState = target as fe1
                val gridState = argument as androidx.compose.foundation.lazy.grid.b
                val measurementRuleParams = contentState.value as ch3
                val indexMap = uu0(gridState.d.f.value as ey2, measurementRuleParams)
                return dh3().also {
                    it.a = gridState
                    it.b = measurementRuleParams
                    it.c = indexMap
                }
            }
            11 -> {
                // Case 11 does the same for a pager, using gt4 and ht4.
                val contentState = target as fe1
                val pagerState = argument as androidx.compose.foundation.pager.d
                val measurementRuleParams = contentState.value as gt4
                val indexMap = uu0(pagerState.d.f.value as ey2, measurementRuleParams)
                return ht4().also {
                    it.a = pagerState
                    it.b = measurementRuleParams
                    it.c = indexMap
                }
            }
            14 -> {
                // Case 14 returns a new list of the entries to show, in their original order; an
                // empty input gives an empty list.
                val lutsState: State<List<LutEntry>> = argument as MutableState<List<LutEntry>>
                val viewModel = target as LutsViewModel
                val list = lutsState.value
                val new = ArrayList<LutEntry>()
                for (item in list) {
                    // With showNeutral on, every enabled entry is kept. Otherwise, enabled entries
                    // are also dropped when se6.y0(item.name, "Neutral", false) is true.
                    if (if (viewModel.showNeutral) item.enabled else item.enabled && !se6.y0(item.name, "Neutral", false)) new.add(item)
                }
                return new
            }
            15 -> {
                // Case 15 writes the chosen destination into the settings.
                val viewModel = target as MediaSettingsViewModel
                val saveClipsTo = argument as SaveClipsTo
                viewModel.settings.setSaveClipsTo(saveClipsTo,)
                return Unit
            }
            19 -> {
                // Case 19 passes the option's value to the view model.
                val viewModel = target as SyncPanelViewModel
                viewModel.selectSyncOption((argument as SyncOption).value,)
                return Unit
            }
            20 -> {
                // Case 20 stores the period directly in syncPeriod.
                val viewModel = target as SyncPanelViewModel
                val period = argument as SyncPeriod
                viewModel.syncPeriod.value = period
                return Unit
            }
            22 -> {
                // Case 22 forwards the upload state to the callback.
                val onSelect = target as Function1<UploadState, Unit>
                onSelect.invoke(argument as UploadState)
                return Unit
            }
            23 -> {
                // Case 23 delegates to NettyHttpResponsePipeline.d and returns its result.
                val pipeline = target as NettyHttpResponsePipeline
                return NettyHttpResponsePipeline.d(pipeline, argument as NettyApplicationCall)
            }
            24 -> {
                // Case 24 does nothing when there is no current clip. Otherwise it shares the
                // clip's uri as a video stream.
                val viewModel = target as PlayerViewModel
                val context = argument as Context
                val clip = viewModel.currentClip()
                clip ?: return Unit
                val intent = Intent("android.intent.action.SEND").apply {
                    // player.t() runs while the intent is built, before the chooser is started.
                    type = "video/*"
                    putExtra("android.intent.extra.STREAM", Uri.parse(clip.uri,))
                    viewModel.player.t()
                }
                // The chooser is titled with the clip's name.
                context.startActivity(Intent.createChooser(intent, clip.name,),)
                return Unit
            }
            25 -> {
                // Case 25 selects the preset by name, then clears the dialog state.
                val viewModel = target as PresetsSettingsViewModel
                viewModel.presetManager.selectPreset(argument as String,)
                viewModel.dialogState.l(null,)
                return Unit
            }
            26 -> {
                // Case 26 clears the selected preset and resets the view model state to NONE.
                val screenState = target as PresetsScreenState
                val presetsViewModel = argument as PresetsViewModel
                screenState.selectedPreset.l(null,)
                presetsViewModel.state.l(PresetsViewModel.State.NONE,)
                return Unit
            }
            27 -> {
                // Case 27 returns the next multiple of b_2 after the position. An interval of 0
                // yields 0. With interval 1000: position 2500 gives 3000; position 2995 is only 5
                // short, so it gives 4000; position 3000 gives 4000.
                val positionState = target as androidx.media3.ui.compose.state.g
                val player = argument as yy4

                val interval = positionState.b_2
                var result = 0L
                if (interval != 0L) {
                    // Next multiple of the interval, skipping one more when it is too close.
                    val position = x55.E(player)
                    val periods = position / interval
                    val next = (1L + periods) * interval
                    result = if (next - position < 8L) (periods + 2L) * interval else next
                }
                return result
            }
            5 -> {
                // Case 5 is the task queued by case 4. Under the listener's lock, z takes entry 3
                // when bit 3 of a is set (a = 0b1000). Otherwise it is Integer.MAX_VALUE.
                val connection = target as wo2
                val settingsRef = argument as Ref.ObjectRef<fx5>
                val listener = connection.c
                val element = settingsRef.element
                synchronized(listener) {
                    listener.z = if ((element.a and 8) != 0) element.b[3] else Integer.MAX_VALUE
                }
                return Unit
            }
