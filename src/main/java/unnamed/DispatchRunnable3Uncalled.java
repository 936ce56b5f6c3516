// Kotlin text moved unchanged out of DispatchRunnable3.kt: the opcodes nothing constructs
// (library callbacks of media/netty/compose code). Kept out of the build.
            0 -> AdsMediaSource.c(first as AdsMediaSource?, second as TimelineBase?)
            1 -> EditTextBase.handleContentCaptureResponses(
                first as androidx.compose.ui.contentcapture.c?,
                second as LongSparseArray<*>?
            )
            3 -> {
                // Opcode 3 does its work in place rather than forwarding. It looks up the "audio"
                // system service from the context and hands it to AudioHelper, then opens the
                // latch. Any thread waiting on that latch therefore resumes only after the manager
                // is stored. A null first or second makes a !! throw NullPointerException before
                // open() is reached.
                val context = first as Context?
                val conditionLatch = second as ConditionLatch?
                AudioHelper.setAudioManager(context!!.getSystemService("audio") as AudioManager?)
                conditionLatch!!.open()
            }
            /**
             * Opcodes 4, 5, 8, 9, 13, 15 to 19, 21 to 27 and 7 only cast first and second to the
             * listed types and forward them to a static helper. A null value passes through the
             * nullable casts unchanged. A value of the wrong type throws ClassCastException when
             * the runnable runs.
             */
            4 -> AudioRendererEventListener.EventDispatcher.e(
                first as AudioRendererEventListener.EventDispatcher?,
                second as CodecParameters?
            )
            5 -> AudioRendererEventListener.EventDispatcher.n(
                first as AudioRendererEventListener.EventDispatcher?,
                second as String?
            )
            6 -> {
                // Opcode 6 applies the transform to workerValue on the current thread and writes
                // the result back. It then builds an opcode-1 DispatchRunnable that carries the
                // holder and the new value. The storeStoreFence orders the writes to first and
                // second before the post, so the handler thread sees both fields set. If apply
                // throws, workerValue keeps its old value and nothing is posted.
                val looperBoundHolder = first as LooperBoundHolder?
                val valueTransform = second as ValueTransform<Any?>?
                looperBoundHolder!!.workerValue =
                    valueTransform!!.apply(looperBoundHolder.workerValue)
                val obj: Any? = looperBoundHolder.workerValue
                val update = DispatchRunnable(1)
                update.first = looperBoundHolder
                update.second = obj
                VarHandle.storeStoreFence()
                val mainHandler = looperBoundHolder.mainHandler
                // Only deliver while the handler's thread is still running.
                if (mainHandler.handler.looper.thread.isAlive) {
                    // When that thread has died, the new workerValue is still kept in the holder;
                    // only the delivery is dropped.
                    mainHandler.post(update)
                }
            }
            8 -> DefaultChannelPipeline.a(
                first as DefaultChannelPipeline?,
                second as Throwable?
            )
            9 -> ViewBoundsHelper.updateBounds(first as View?, second as Rect?)
            10 -> {
                // Opcode 10 calls a() on the transition holder. The operation value is used only
                // to build the message text inside the F(2) check.
                val transitionHolder = first as TransitionHolder?
                val operationVar = second as androidx.fragment.app.v?
                transitionHolder!!.a()
                if (androidx.fragment.app.q.F(2)) {
                    val message = "Transition for operation $operationVar has completed"
                }
            }
            12 -> DownloadHelper.b(first as DownloadHelper?, second as IOException?)
            13 -> DownloadHelper.e(
                first as DownloadHelper?,
                second as DownloadHelper.Callback?
            )
            14 -> {
                // Opcode 14 throws the Violation held in second on whichever thread runs this
                // runnable. A null first or second makes a !! throw NullPointerException instead.
                val name = first as String?
                "Policy violation with PENALTY_DEATH in ${name!!}"
                throw (second as Violation?)!!
            }
            15 -> GlShaderProgramFrameProcessor.c(
                first as GlShaderProgramFrameProcessor?,
                second as FrameConsumer?
            )
            16 -> GlShaderProgramFrameProcessor.d(
                first as Pair<*, *>?,
                second as VideoFrameProcessingException?
            )
            17 -> HardwareBufferFrame.b(
                first as HardwareBufferFrame?,
                second as SyncFenceCompat?
            )
            18 -> JmdnsHwBonjourResolver.startResolve(
                first as VersionAwareCloseable?,
                second as JmdnsHwBonjourResolver?
            )
            19 -> MediaCodecRenderer.a(
                first as MediaCodecRenderer?,
                second as FormatHolder?
            )
            20 -> {
                // Opcode 20 reconfigures a session in a fixed order. It stops an active recording,
                // then stops the audio encoders if the session is READY. Next it stops and clears
                // every stream encoder in turn and decides whether audio must restart. Finally it
                // empties the audio queues, resets the timestamp, and posts a DelayedTask2
                // carrying the new config to the control handler 200 ms later.
                val mediaCodecSession = first as MediaCodecSession?
                val recordingConfig = second as RecordingConfig?
                if (mediaCodecSession!!.recorder.status.current.isRecording()) {
                    // A recording still in progress is logged and stopped before any encoder is
                    // touched.
                    mediaCodecSession.logger.warn("Trying a reconfiguration while recording was still in progress.")
                    mediaCodecSession.stopRecording(false)
                }
                // Audio encoders are stopped here only in READY, and the state moves to STOPPING
                // first. In any other state they are not stopped by this block.
                if (mediaCodecSession.state == State.READY) {
                    mediaCodecSession.setState(State.STOPPING)
                    if (mediaCodecSession.hasAudioTracks()) {
                        val audioEncoders = mediaCodecSession.audioEncoders
                        if (audioEncoders != null) {
                            for (audioEncoder in audioEncoders) {
                                audioEncoder.stop()
                            }
                        }
                    }
                }
                // Each stream encoder is finished on its own handler; wait until it is done.
                val length = mediaCodecSession.streams.size
                var index = 0
                while (index < length) {
                    // Null stream slots are skipped but still set to null below. After the loop
                    // every entry of streams is null.
                    val encoder = mediaCodecSession.streams[index]
                    if (encoder != null) {
                        // Closing the condition before the post means block() cannot return on an
                        // earlier open state. It returns only once something reopens
                        // readyConditions[index]. This blocks the calling thread once per non-null
                        // encoder.
                        mediaCodecSession.readyConditions[index].close()
                        val handler = mediaCodecSession.encodeHandlers[index]
                        val stopTask = IndexedDispatchRunnable(1)
                        stopTask.first = encoder
                        stopTask.second = mediaCodecSession
                        stopTask.index = index
                        VarHandle.storeStoreFence()
                        handler.post(stopTask)
                        mediaCodecSession.readyConditions[index].block()
                    }
                    mediaCodecSession.streams[index] = null
                    ++index
                }
                // empty is true when the new config has no audio configs, and audioEnabled is its
                // negation. previousAudioConfig holds the first current audio config, or null if
                // there is none. It is passed to the delayed task as a Ref.
                val empty = recordingConfig!!.audioConfigs.isEmpty()
                val audioEnabled = !empty
                val previousAudioConfig = Ref.ObjectRef<Any?>()
                previousAudioConfig.element =
                    CollectionUtils.firstOrNull(mediaCodecSession.currentConfig.audioConfigs)
                val deviceChanged: Boolean = if (!empty) {
                    // Compares the device ids of the first current and first new audio config.
                    // When the new config has no audio, deviceChanged is false and no lookup is
                    // made.
                    val currentDeviceId = (previousAudioConfig.element as AudioConfig?)?.device?.id
                    val newDeviceId =
                        (CollectionUtils.firstOrNull(recordingConfig.audioConfigs) as AudioConfig?)?.device?.id
                    !Checks.areEqual(currentDeviceId, newDeviceId)
                } else {
                    false
                }
                // Audio restarts when it is toggled, its first config changes or its device changes.
                var restartAudio = true
                if (audioEnabled == mediaCodecSession.audioEnabled &&
                    (empty || Checks.areEqual(
                        previousAudioConfig.element,
                        CollectionUtils.firstElement(recordingConfig.audioConfigs)
                    )) &&
                    !deviceChanged
                ) {
                    // restartAudio becomes false only if three things hold: audio on/off matches
                    // the session, the first config is unchanged (or the new config has none), and
                    // the device id is the same. Example: audio was on and stays on, the first
                    // AudioConfig is unchanged, but its device id differs. Then deviceChanged is
                    // true and restartAudio stays true.
                    restartAudio = false
                }
                // Assigned only after the comparison above, because that comparison reads the old
                // audioEnabled.
                mediaCodecSession.audioEnabled = audioEnabled
                if (restartAudio) {
                    // On restart the audio session is marked inactive and a TaskRunnable2 is
                    // queued on its own handler. Without an audio session nothing is posted.
                    val chVar = mediaCodecSession.audioSession
                    if (chVar != null) {
                        if (chVar.active) {
                            chVar.active = false
                        }
                        chVar.active = false
                        chVar.handler.post(
                            TaskRunnable2(
                                chVar,
                                7
                            )
                        )
                    }
                }
                // Every audio queue is emptied and lastTimestamp is set to -1 before the delayed
                // task is even scheduled.
                for (audioQueue in mediaCodecSession.audioQueues) {
                    audioQueue.clear()
                }
                mediaCodecSession.lastTimestamp = -1L
                val controlHandler10 = mediaCodecSession.controlHandler
                val reconfigureTask = DelayedTask2()
                reconfigureTask.session = mediaCodecSession
                reconfigureTask.config = recordingConfig
                reconfigureTask.restartAudio = restartAudio
                reconfigureTask.audioConfigRef = previousAudioConfig
                VarHandle.storeStoreFence()
                controlHandler10.postDelayed(reconfigureTask, 200L)
            }
            /**
             * The MediaMetricsListener opcodes 21 to 25 each carry one media-metrics event type.
             * Opcode 7 sits last in the when but is matched by value, so its position has no
             * effect.
             */
            21 -> MediaMetricsListener.d(
                first as MediaMetricsListener?,
                second as TrackChangeEvent?
            )
            22 -> MediaMetricsListener.c(
                first as MediaMetricsListener?,
                second as NetworkEvent?
            )
            23 -> MediaMetricsListener.a(
                first as MediaMetricsListener?,
                second as PlaybackErrorEvent?
            )
            24 -> MediaMetricsListener.b(
                first as MediaMetricsListener?,
                second as PlaybackMetrics?
            )
            25 -> MediaMetricsListener.e(
                first as MediaMetricsListener?,
                second as PlaybackStateEvent?
            )
            26 -> MultipleInputVideoGraph.b(
                first as MultipleInputVideoGraph?,
                second as Exception?
            )
            27 -> NettyHttp2ApplicationResponse.c(
                first as NettyHttp2ApplicationResponse?,
                second as ResponsePushBuilder?
            )
            7 -> BaseCamera.OooO0OO.a(
                first as BaseCamera.OooO0OO?,
                second as BluetoothDeviceInfo?
            )
