// Kotlin text moved unchanged out of DispatchTask.kt: the kinds nothing constructs
// (DispatchTask is only built with kinds 13, 14, 19, 23, 24, 25). Kept out of the build.
            // Zips the .txt log files and offers the archive through a share sheet
            0 -> {
                // The archive is created inside the log directory it reads from. Later runs still
                // list it there but skip it, because only names ending in .txt are zipped.
                val s = target as SettingsItem
                val ctx = argument as Context
                val f = s.showContext.logStore

                // Any failure while zipping leaves nothing to share
                val zipFile = try {
                    // listFiles() returns null for a missing or unreadable directory. The elvis
                    // turns that into an empty list, and an empty list means no archive and no
                    // chooser.
                    val dir = f.logDirectory()
                    val logFiles = dir.listFiles()?.filter { it.name.endsWith(".txt") } ?: emptyList()
                    if (logFiles.isNotEmpty()) {
                        // The timestamp separates archives made in different seconds. Two made
                        // within the same second open the same file, and FileOutputStream
                        // overwrites it.
                        val stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))
                        val zf = File(dir, "Vendor-App-Logs-Vendor-App-Logs-$stamp.zip")
                        ZipOutputStream(BufferedOutputStream(FileOutputStream(zf))).use { out ->
                            for (lf in logFiles) {
                                // Each log file becomes one entry named after the file with no
                                // directory part. use closes each input and the zip stream even
                                // when a copy throws.
                                FileInputStream(lf).use { in2 ->
                                    out.putNextEntry(ZipEntry(lf.name))
                                    in2.copyTo(out)
                                    out.closeEntry()
                                }
                            }
                        }
                        zf
                    } else null
                } catch (e: Exception) {
                    // Any exception while listing or zipping makes zipFile null, so the share step
                    // below does nothing.
                    null
                }

                // The archive is shared as a FileProvider content URI, and
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it. The authority string
                // must match a provider the app declares, or getUriForFile throws.
                val shareIntent = zipFile?.let { file ->
                    val uri = FileProvider.getUriForFile(
                        f.context.applicationContext,
                        "com.obrodex.android.blackmagiccam.provider",
                        file
                    )
                    Intent(Intent.ACTION_SEND).apply {
                        type = "application/zip"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }

                if (shareIntent != null) {
                    // createChooser makes the system show a picker, started from the passed
                    // context.
                    ctx.startActivity(Intent.createChooser(shareIntent, "Share logs"))
                }
                // Returns Completed.VALUE whether or not anything was shared.
                return Completed.VALUE
            }
            1 -> {
                // Kind 1 detaches the listener from the AccessibilityManager. Its
                // touch-exploration and services companion listeners are removed only when they
                // are set.
                val o = target as AccessibilityStateListener
                val mgr = argument as AccessibilityManager
                mgr.removeAccessibilityStateChangeListener(o)
                o.touchExplorationListener?.let { mgr.removeTouchExplorationStateChangeListener(it) }
                o.servicesListener?.let { mgr.removeAccessibilityServicesStateChangeListener(it) }
                return Completed.VALUE
            }
            2 -> {
                // Kind 2 runs the action and stores whatever it returns in the ref's element.
                val ref = target as Ref.ObjectRef<Any?>
                ref.element = (argument as Action).invoke()
                return Completed.VALUE
            }
            3 -> {
                // Kinds 3, 4 and 5 each forward one audio setting (record-as mode, sample rate,
                // format) to the view model's volume object.
                val vol = (target as AudioPanelViewModel).volume
                vol.setRecAudioAs(argument as RecAudioAs)
                return Completed.VALUE
            }
            4 -> {
                val vol = (target as AudioPanelViewModel).volume
                vol.setSampleRate(argument as SampleRate)
                return Completed.VALUE
            }
            5 -> {
                val vol = (target as AudioPanelViewModel).volume
                vol.setAudioFormat(argument as AudioFormat)
                return Completed.VALUE
            }
            6 -> {
                (target as CallbackHolder).callback = argument as Action
                return Completed.VALUE
            }
            // Runs the pending edits on the stored text and falls back to the argument when none is left
            7 -> {
                // A null state returns the argument unchanged. Otherwise each queued ArgAction
                // runs in order on one TextEditScope whose original and current both start at
                // st.b. Each action sees the current left by the one before it. With no queued
                // actions, st.b is kept as it is.
                val st = target as androidx.compose.foundation.text.g?
                val default = argument as RichText
                if (st == null) return default
                val chain = st.c
                val buf = if (!chain.isEmpty()) {
                    val scope = TextEditScope()
                    scope.original = st.b
                    scope.current = st.b
                    for (index in 0 until chain.size) {
                        (chain[index] as ArgAction).invoke(scope)
                    }
                    scope.current
                } else {
                    st.b
                }
                // st.b takes the result even when it is null. Only then does the argument stand in
                // as the return value.
                st.b = buf
                return buf ?: default
            }
            // Checks every item of the group, or unchecks them all when all are already checked
            8 -> {
                // Kind 8 decides wantChecked from the group passed in. The items it changes,
                // however, come from the group with the same id in the current flow value; if no
                // such group exists, nothing changes. Example: the passed group has 3 items, 2 of
                // them checked. isAllChecked is false, so wantChecked is true and all 3 ids are
                // set checked.
                val dialog = target as CheckGroupViewModel
                val ref = argument as CheckGroup
                val store = dialog.settings
                val color = ref.id
                val wantChecked = !CheckGroups.isAllChecked(ref)
                val group = (store.checkGroups.flow.value as Iterable<*>).firstOrNull {
                    (it as CheckGroup).id == color
                } as CheckGroup?
                group?.let {
                    for (item2 in it.items as List<*>) {
                        (item2 as CheckItem).let { m -> store.checks.setChecked(m.id, wantChecked) }
                    }
                }
                return Completed.VALUE
            }
            9 -> {
                // Kind 9 tests the 36 has-checks in order and reads the property for the first
                // field set in the request. Kases 36 to 41 always give false. If no field is set,
                // it reads PROPERTY_ID_UNSPECIFIED. Example: a request with only cam zoom set
                // matches at kase 8 and reads PROPERTY_ID_CAM_ZOOM.
                val o = target as CameraState
                val raw = argument as MainMessages.WritePropertyRequest
                val propIn = raw.property
                for (kase in 0..41) {
                    val match = when (kase) {
                        0 -> propIn.hasActiveCam()
                        1 -> propIn.hasCamFramerate()
                        2 -> propIn.hasCamShutter()
                        3 -> propIn.hasCamSensibility()
                        4 -> propIn.hasCamWhiteBalance()
                        5 -> propIn.hasCamTint()
                        6 -> propIn.hasCamFocus()
                        7 -> propIn.hasCamFocusMarkers()
                        8 -> propIn.hasCamZoom()
                        9 -> propIn.hasCamZoomTransition()
                        10 -> propIn.hasCamExposureComp()
                        11 -> propIn.hasCamStabilization()
                        12 -> propIn.hasCamAperture()
                        13 -> propIn.hasCamPointOfInterest()
                        14 -> propIn.hasSlate()
                        15 -> propIn.hasPreviewVisibility()
                        16 -> propIn.hasBattery()
                        17 -> propIn.hasCamOrientation()
                        18 -> propIn.hasRecordingFormat()
                        19 -> propIn.hasRecordingState()
                        20 -> propIn.hasCloudState()
                        21 -> propIn.hasActiveStorage()
                        22 -> propIn.hasState()
                        23 -> propIn.hasAudioSource()
                        24 -> propIn.hasCamFrameRateRange()
                        25 -> propIn.hasCamWhiteBalanceRange()
                        26 -> propIn.hasCamTintRange()
                        27 -> propIn.hasCamSensibilityRange()
                        28 -> propIn.hasCamExposureCompRange()
                        29 -> propIn.hasCamShutterRange()
                        30 -> propIn.hasCamStabilizationValues()
                        31 -> propIn.hasCamApertureValues()
                        32 -> propIn.hasCamFocusRange()
                        33 -> propIn.hasAvailableAutoExposurePreferences()
                        34 -> propIn.hasCamAutoExposurePreference()
                        35 -> propIn.hasCamLight()
                        else -> false
                    }
                    if (match) {
                        // The two when tables pair up by kase, so an entry added to one needs the
                        // same index in the other.
                        val pid = when (kase) {
                            0 -> CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM
                            1 -> CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE
                            2 -> CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER
                            3 -> CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY
                            4 -> CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE
                            5 -> CameraControl.PropertyId.PROPERTY_ID_CAM_TINT
                            6 -> CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS
                            7 -> CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS
                            8 -> CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM
                            9 -> CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION
                            10 -> CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP
                            11 -> CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION
                            12 -> CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE
                            13 -> CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST
                            14 -> CameraControl.PropertyId.PROPERTY_ID_SLATE
                            15 -> CameraControl.PropertyId.PROPERTY_ID_PREVIEW_VISIBILITY
                            16 -> CameraControl.PropertyId.PROPERTY_ID_BATTERY
                            17 -> CameraControl.PropertyId.PROPERTY_ID_CAM_ORIENTATION
                            18 -> CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT
                            19 -> CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE
                            20 -> CameraControl.PropertyId.PROPERTY_ID_CLOUD_STATE
                            21 -> CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE
                            22 -> CameraControl.PropertyId.PROPERTY_ID_STATE
                            23 -> CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE
                            24 -> CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE
                            25 -> CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE
                            26 -> CameraControl.PropertyId.PROPERTY_ID_CAM_TINT_RANGE
                            27 -> CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE
                            28 -> CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE
                            29 -> CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER_RANGE
                            30 -> CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION_VALUES
                            31 -> CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES
                            32 -> CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE
                            33 -> CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES
                            34 -> CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE
                            35 -> CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT
                            else -> CameraControl.PropertyId.PROPERTY_ID_UNSPECIFIED
                        }
                        return CameraProperties.read(o, pid)
                    }
                }
                return CameraProperties.read(o, CameraControl.PropertyId.PROPERTY_ID_UNSPECIFIED)
            }
            10 -> {
                (target as CameraPanelViewModel).settings.setAnamorphicLensDeSqueezeFactor(argument as AnamorphicLensDeSqueezeFactor)
                return Completed.VALUE
            }
            11 -> {
                // Kind 11 cancels the job when one is passed; a Cancellable that is not a
                // CancellableJob throws ClassCastException. It then calls m(null, false) on
                // mutableSending whether or not there was a job.
                val job = target as Cancellable?
                val self = argument as ChatScreenViewModel
                if (job != null) {
                    (job as CancellableJob).cancel()
                }
                self.mutableSending.m(null, false)
                return Completed.VALUE
            }
            12 -> {
                (target as ArgAction).invoke((argument as ValueHolder).value)
                return Completed.VALUE
            }
            15 -> {
                // Kind 15 signs out before running the callback. If signOut throws, the callback
                // is not called.
                val vm = target as CloudLogoutViewModel
                val cb = argument as Action
                vm.account.signOut()
                cb.invoke()
                return Completed.VALUE
            }
            16 -> {
                // Kind 16 picks an account-settings address from the current environment and opens
                // it with the given context. The when covers each of the four CloudEnvironment
                // constants, so a new constant needs its own branch.
                val ctx = argument as Context
                val vm = target as CloudLogoutViewModel
                val selfField = vm.environment.value as CloudEnvironment
                val url = when (selfField) {
                    CloudEnvironment.PROD -> "https://apps.cloud.vendor.example/settings/account"
                    CloudEnvironment.PRE -> "https://apps.preprod.vendor-eng.example/settings/account"
                    CloudEnvironment.DEV -> "https://apps.dev.vendor-eng.example/settings/account"
                    CloudEnvironment.TEST -> "https://apps.test.vendor-eng.example/settings/account"
                }
                Links.open(ctx, url)
                return Completed.VALUE
            }
            17 -> {
                // Kind 17 submits a null token as an empty string and then calls triggerLogin with
                // false.
                val s = target as CloudTokenViewModel
                val triggerLogin = argument as ArgAction
                val vm = s.cloud
                val tokenMsg = s.token.value as String?
                vm.submitToken(tokenMsg ?: "")
                triggerLogin.invoke(false)
                return Completed.VALUE
            }
            // Finds the first group or slot holding the argument and returns the path leading to it
            18 -> {
                // The search walks groups in index order. For each group it checks the object key
                // first, then each slot of that group. A value matches when it is the argument
                // itself, by identity, or a KeyedValue whose value is the argument. The first hit
                // wins.
                val s = target as SlotDataLookup
                val key = argument
                val group = s.composition
                val capacity = group.slots
                var fnd: SlotPosition? = null
                val it3 = capacity.openReader()
                try {
                    var i6 = 0
                    outer@ while (i6 < capacity.groupCount) {
                        if (it3.hasObjectKey(i6)) {
                            val ns = it3.objectKey(i6)
                            if (ns === key || (ns as? KeyedValue)?.value === key) {
                                // A key match is recorded with a null slot, so the path below
                                // leads to the group itself rather than to one of its slots.
                                fnd = SlotPosition(i6, null)
                                break@outer
                            }
                        }
                        // The slots of group i6 run from dataStart up to the value at offset 4 of
                        // the next group's five-int record, or up to slotsSize for the last group.
                        // Example: for i6 = 2 with more groups after it, the end is groups[19].
                        val groups = it3.groups
                        val slotStart = SlotIndex.dataStart(i6, groups)
                        val pl1 = i6 + 1
                        val pl2 = if (pl1 < it3.groupsSize) groups[pl1 * 5 + 4] else it3.slotsSize
                        for (esi in 0 until pl2 - slotStart) {
                            val asi = it3.slotAt(i6, esi)
                            if (asi === key || (asi as? KeyedValue)?.value === key) {
                                fnd = SlotPosition(i6, esi)
                                break@outer
                            }
                        }
                        i6 = pl1
                    }
                } finally {
                    // The reader is closed even when a cast or lookup inside the scan throws.
                    it3.close()
                }
                val scope0: List<*>
                if (fnd != null) {
                    // A new reader is opened for building the path, because the scanning one is
                    // already closed.
                    val reader = capacity.openReader()
                    val list = try {
                        Toolkit.collectPath(reader, fnd.group, fnd.slot)
                    } finally {
                        reader.close()
                    }
                    // The result is the composition's base path followed by the path inside it.
                    // When nothing matches, the path is empty but the composition identity is
                    // still returned.
                    scope0 = ListOps.plus(group.basePath(), list)
                } else {
                    scope0 = emptyList<Any?>()
                }
                return SlotLookupResult(scope0, group.identity)
            }
            // Stores the toggled flag and restarts the activity so it takes effect
            20 -> {
                // Kind 20 saves the negation of the current debug state under the restart key.
                // With no activity the value is saved but nothing restarts. Otherwise the activity
                // finishes and is started again with its own intent.
                val vm = target as DebugSettingsViewModel
                val activity = argument as Activity?
                val store = vm.settings
                val dpad = !(vm.debugState.flow.value as Boolean)
                PreferenceWriter.write(dpad, store.preferences.restartKey, null)
                activity?.let { a ->
                    val i2 = a.intent
                    a.finish()
                    a.startActivity(i2)
                }
                return Completed.VALUE
            }
            21 -> {
                // Kind 21 flips the MutableState and DebugFlags.enabled to the same new value,
                // then reloads the settings snapshot from SettingsStore.
                val vm = target as DebugSettingsViewModel
                val ds = argument as MutableState
                val enabled = !(ds.value as Boolean)
                ds.value = enabled.also { DebugFlags.enabled = it }
                val store = vm.settings
                store.snapshot = SettingsStore.loadSnapshot()
                return Completed.VALUE
            }
            22 -> {
                // Kind 22 wraps the string in RichText, and the plain text taken back from it is
                // what gets copied. Any Clipboard that is not an AndroidClipboard throws
                // ClassCastException.
                val vm = target as Clipboard
                val text = argument as String
                val cm = RichText(text)
                val backing = (vm as AndroidClipboard).manager()
                backing.setPrimaryClip(ClipData.newPlainText("plain text", Toolkit.plainText(cm)))
                return Completed.VALUE
            }
            26 -> {
                // Kind 26 returns the stored descriptor when there is one. Otherwise it builds an
                // EnumShape named by the key, sized to the number of values, and adds each value's
                // name as a non-optional element. Example: three values give EnumShape(key, 3)
                // holding three elements.
                val s = target as EnumCodec
                val key = argument as String
                val acc = s.descriptor
                val err = if (acc != null) {
                    acc
                } else {
                    val chain = s.values
                    val c = EnumShape(key, chain.size)
                    for (ek in chain) { c.addElement(ek.name, false) }
                    c
                }
                return err
            }
            27 -> {
                // Kinds 27 and 28 finish editing on their view model before calling the close
                // action. If finishEditing throws, close is not run.
                val vm = target as LutsViewModel
                val close = argument as Action
                vm.finishEditing()
                close.invoke()
                return Completed.VALUE
            }
            28 -> {
                val vm = target as PresetsViewModel
                val close = argument as Action
                vm.finishEditing()
                close.invoke()
                return Completed.VALUE
            }
            else -> {
                // Stores into the ref the value NodeLocals reads for the node passed as argument.
                val s = target as Ref.ObjectRef<Any?>
                s.element = NodeLocals.currentValueOf(
                    argument as androidx.compose.foundation.e,
                    androidx.compose.ui.layout.g.a
                )
                return Completed.VALUE
            }
            23 -> {
                // Kind 23 invokes the action to get the anchor, asks the layout state for that
                // anchor's position, rounds it with Positions.round and wraps the result in a
                // PositionBox.
                val self = target as TextLayoutState
                val handler = (argument as Action).invoke() as LayoutAnchor
                val goog = Positions.round(self.positionOf(handler))
                return PositionBox.of(goog)
            }
            24 -> {
                // Kind 24 hands the selection event straight to the handler's onSelect and returns
                // Completed.VALUE.
                val vm = target as SelectionHandler
                val biz = argument as SelectionEvent
                vm.onSelect.invoke(biz)
                return Completed.VALUE
            }
