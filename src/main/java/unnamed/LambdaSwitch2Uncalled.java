// Kotlin text moved unchanged out of LambdaSwitch2.kt: the cases nothing constructs. Kept out of the build.
            0 -> {
                // The set is cast to RemovableSetImpl before removal, so any other RemovableSet
                // implementation throws ClassCastException here; case 24 does the same for a
                // PendingNode.
                val recomp = arg0 as RemovableSet
                val notifier = arg1 as PendingEntry
                (recomp as RemovableSetImpl).remove(notifier)
                return  Unit
            }
            1 -> {
                val listener = arg0 as AccessibilityStateListener
                val a11yManager = arg1 as AccessibilityManager
                when (p1 as Lifecycle.Event) {
                    // Only ON_RESUME does work; every other lifecycle event goes to the empty
                    // branch, and the case returns Unit.
                    Lifecycle.Event.ON_RESUME -> {
                        // Each state is seeded from the manager's current value before its
                        // listener is registered, so it is correct even if no change callback ever
                        // fires. The touch-exploration and services listeners are optional and are
                        // skipped when null.
                        listener.enabledState.value = a11yManager.isEnabled
                        a11yManager.addAccessibilityStateChangeListener(listener)

                        listener.touchExplorationListener?.let { l ->
                            l.enabledState.value = a11yManager.isTouchExplorationEnabled
                            a11yManager.addTouchExplorationStateChangeListener(l)
                        }

                        listener.servicesListener?.let { l ->
                            l.screenReaderState.value = AccessibilityStateListener.isScreenReaderActive(a11yManager)
                            l.audioState.value = AccessibilityStateListener.isAudioFeedbackActive(a11yManager)

                            a11yManager.addAccessibilityServicesStateChangeListener(l)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            2 -> {
                val interruptionDrivenRecorder = arg0 as AudioLevelMonitor
                val audioClientUuid = arg1 as UUID
                val audioBuffer = p1 as Array<AudioLevelReading>
                val levelFlows = interruptionDrivenRecorder.levelFlows as LinkedHashMap<Any?, Any?>
                if (levelFlows.containsKey(audioClientUuid)) {
                    // Both counts default to 2: the stored count when channelCounts has no entry
                    // for this client, and the target count when no RecAudioAs is set for it.
                    val bufferedAudioChunksDuration =
                        (interruptionDrivenRecorder.channelCounts as LinkedHashMap<Any?, Any?>)[audioClientUuid] as Int? ?: 2
                    val recordAudioAs = ((interruptionDrivenRecorder.recAudioAsState as State).value
                        as Map<Any?, Any?>)[audioClientUuid] as RecAudioAs?

                    val numberOfChannelsInBuffer = recordAudioAs?.numChannels ?: 2

                    val levels = ArrayList<Any?>(audioBuffer.size)
                    for (reading in audioBuffer) {
                        levels.add(
                            AudioLevels.toChannelLevel(
                                reading,
                                (interruptionDrivenRecorder.meteringState as State).value as AudioMetering
                            )
                        )
                    }

                    // The list is shaped to the target count. Equal counts keep it as it is, and a
                    // larger target adds padding. A target of 1 below the stored count collapses
                    // it to one element, and any other smaller target leaves it unchanged. For
                    // example, a target of 1 with 2 stored gives a one-element list.
                    val formattedLevels =
                        if (numberOfChannelsInBuffer != bufferedAudioChunksDuration) {
                            if (numberOfChannelsInBuffer > bufferedAudioChunksDuration) {
                                val final = CollectionUtils.elementOrNull(levels) as ChannelLevel?

                                val padding: Iterable<*> = if (final != null) {
                                    // The padding is target minus stored copies of the element
                                    // chosen by elementOrNull, each rebuilt with the same level
                                    // and 12. A target of 4 with 2 stored gives two copies, which
                                    // are passed to concat ahead of the readings. If elementOrNull
                                    // yields null, no padding is added and the list keeps its
                                    // length.
                                    val missing = numberOfChannelsInBuffer - bufferedAudioChunksDuration
                                    val copies = ArrayList<ChannelLevel>(missing)
                                    for (index in 0 until missing) {
                                        copies.add(ChannelLevel(final.level, 12))
                                    }
                                    copies
                                } else {
                                    emptyList<Any?>()
                                }
                                CollectionUtils.concat(padding, levels)
                            } else if (numberOfChannelsInBuffer == 1) {
                                // When elementOrNull yields null, a ChannelLevel with a null level
                                // and 15 is used instead, so the result always has exactly one
                                // element.
                                val final = CollectionUtils.elementOrNull(levels) as ChannelLevel?

                                ListUtils.listOf(final ?: ChannelLevel(null, 15))
                            } else {
                                levels
                            }
                        } else {
                            levels
                        }

                    val flow = levelFlows[audioClientUuid] as SharedValueFlow?
                    if (flow != null) {
                        (flow as MutableStateFlow).m(null, formattedLevels)
                    }
                }
                return Unit
            }
            4 -> {
                // The target is registered first, and the case then returns a RegistryCallback of
                // kind 0 that holds this registry and target.
                val selectBuilderImpl = arg0 as SelectRegistry
                val clause1 = arg1 as SelectTarget
                selectBuilderImpl.register(clause1)
                val handle = RegistryCallback(0)
                handle.registry = selectBuilderImpl
                handle.target = clause1
                return handle
            }
            5 -> {
                // cb runs only when the new value differs from the captured one as judged by
                // ObjectUtils.areEqual; an equal value causes no call.
                val m = arg0 as FieldValue
                val cb = arg1 as Func1
                val newValue = p1 as FieldValue

                if (!ObjectUtils.areEqual(m, newValue)) {
                    cb.invoke(newValue)
                }

                return Unit
            }
            6 -> {
                // The content is drawn before the outline path, so the shape painted with the
                // brush lies on top of it.
                val s = arg0 as OutlineHolder
                val b = arg1 as PaintBrush
                val g = p1 as ContentDrawer

                g.drawContent()
                DrawCanvasScope.drawShape(g, s.path, b, 0f, null, 60)

                return Unit
            }
            7 -> {
                val s = arg0 as CallbackOwner
                val cb = arg1 as ConnectionCallback

                (s.registry as CallbackRegistry).unregister(cb)

                return Unit
            }
            /**
             * Cases 8, 9 and 10 only cast their three inputs and return the helper's result
             * unchanged.
             */
            8 -> {
                val remaining = arg0 as Ref.IntRef
                val dst = arg1 as WritableByteChannel
                val it = p1 as ByteBuffer

                return BufferViewJvmKt.a(remaining, dst, it)
            }
            9 -> {
                val src = arg0 as ByteWriteChannel
                val out = arg1 as ByteWriteChannel
                val cause = p1 as Throwable?

                return ByteChannelsKt.a(src, out, cause)
            }
            10 -> {
                val src = arg0 as ByteChannel
                val out = arg1 as ByteChannel
                val it = p1 as Throwable?

                return ByteChannelsKt.b(src, out, it)
            }
            11 -> {
                val scope = arg0 as CameraController
                val optimisation = arg1 as CaptureSettings
                val builder = p1 as CaptureRequest.Builder
                scope.requestBuilder = builder
                scope.applySettings(builder, optimisation, true)
                return Unit
            }
            12 -> {
                val scope = arg0 as StatementRunner
                val script = arg1 as ScriptBlock

                return scope.executor.runScript(p1 as SQLiteConnection, script)
            }
            13 -> {
                val scope = arg0 as MigrationRunner
                val migration = arg1 as SchemaMigration

                scope.migrator.applyMigration(p1 as SQLiteConnection, migration)
                return Unit
            }
            14 -> {
                // A text that StringChecks.isBlank judges blank is never passed to cb.
                val m = arg0 as TextInput
                val cb = arg1 as Func1

                if (!StringChecks.isBlank(m.text)) {
                    cb.invoke(m.text)
                }

                return Unit
            }
            15 -> {
                // contains is shared across calls and only ever turns true: once any owner reports
                // being inside the bounds, it stays set. The case returns true only while no
                // inside hit has been seen, so outside, inside, then outside returns true, false,
                // false.
                val window = arg0 as LayoutBounds
                val contains = arg1 as Ref.BooleanRef
                var clickedDialog = (p1 as BoundsOwner).isInside(window)
                clickedDialog = clickedDialog || contains.element
                contains.element = clickedDialog

                return !clickedDialog
            }
            19 -> {
                val s = arg0 as ToggleHolder
                val action = arg1 as Func0
                s.store.update(s.currentValue())
                action.invoke()
                return Unit
            }
            20 -> {
                return CommandLineKt.a(arg0 as Map<*, *>, arg1 as ApplicationConfig, p1 as ServerConfigBuilder)
            }
            21 -> {
                // The content is drawn first, and the rectangle overlay is added only when
                // showOverlay or forceOverlay holds true. Each value is cast to Boolean, so a
                // non-Boolean value throws.
                val metrics = arg0 as HighlightState
                val b = arg1 as PaintBrush
                val eg = p1 as ContentDrawer

                eg.drawContent()

                if (metrics.showOverlay.value as Boolean || metrics.forceOverlay.value as Boolean) {
                    DrawCanvasScope.drawBrushRect(eg, b, 0L, 0L, 0f, null, 126)
                }
                return Unit
            }
            22 -> {
                return CreatePluginUtilsKt.b(arg0 as String, arg1 as Func1, p1 as ApplicationCallPipeline)
            }
            23 -> {
                // The delta is multiplied by -1 when the receiver's f0 flag is true and by 1
                // otherwise, which only decides its sign.
                val abs = arg0 as ScrollDeltaConsumer
                val nestedScrollDispatcher = arg1 as androidx.compose.foundation.gestures.h
                val ndCoordinates = p1 as DeltaEvent

                val scrollAbs = if (nestedScrollDispatcher.f0) {
                    OffsetMath.times(ndCoordinates.delta, -1f)
                } else {
                    OffsetMath.times(ndCoordinates.delta, 1f)
                }

                // The packed Long holds two Floats. For Vertical the low 32 bits are read, and for
                // any other orientation the high 32 bits. A high half of 3f and a low half of 5f
                // give 5f when vertical and 3f otherwise, and the chosen Float goes to consume.
                val orientation = nestedScrollDispatcher.b0
                val defaultCallback = androidx.compose.foundation.gestures.g.a
                val isVertical = Float.fromBits(
                    (if (orientation == Orientation.Vertical) scrollAbs and 0xffffffffL else scrollAbs shr 32).toInt()
                )
                abs.consume(isVertical)
                return Unit
            }
            24 -> {
                val recomp = arg0 as RemovableSet
                val node = arg1 as PendingNode
                (recomp as RemovableSetImpl).remove(node)
                return Unit
            }
            25 -> {
                val number = arg0 as Ref.IntRef
                val lastLine = arg1 as Ref.IntRef
                val it = p1 as LayoutSource
                val layout = (it as LayoutSourceImpl)
                if (number.element == -1) number.element = layout.currentLayout().firstLine
                lastLine.element = layout.currentLayout().lastLine + 1
                return ""
            }
            27 -> {
                val orientation = arg0 as Direction
                val resId = arg1 as Int
                val scope = p1 as LayerScope

                if (orientation == Direction.BOTTOM_TO_TOP) {
                    // The rotation is set to 90 only for BOTTOM_TO_TOP together with one of the
                    // three listed ids; any other direction or id leaves the layer unchanged.
                    when (resId) {
                        2131231100 -> {
                            (scope as LayerScopeImpl).setRotation(90.0f)
                        }
                        2131231101 -> {
                            (scope as LayerScopeImpl).setRotation(90.0f)
                        }
                        2131231102 -> {
                            (scope as LayerScopeImpl).setRotation(90.0f)
                        }
                    }
                }
                return Unit
            }
            28 -> {
                val recomposeScope = arg0 as InvalidationScope
                val scrim = arg1 as MutableState
                val recomp = p1 as MeasuredLayout

                recomposeScope.invalidate()
                val scrimCurrentVisibility = Float.fromBits(((scrim.value as PaintBrush).intrinsicSize() shr 32).toInt())
                val sliderCurrentVisibility = (recomp.size() shr 32).toInt()
                if (scrimCurrentVisibility != sliderCurrentVisibility.toFloat()) {
                    // The brush is rebuilt only when the Float in the high 32 bits of its
                    // intrinsic size differs from the layout size's high 32 bits read as an Int.
                    // The new gradient starts at 0f in both halves and ends with that Int as a
                    // Float in the high half and 0f in the low half. It puts the edge, center and
                    // edge colors at 0, 0.5 and 1, so 200f against 300 gives an end with 300f in
                    // the high half.
                    val edge = ColorValue.edgeColor
                    val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val end = (0.0f.toRawBits().toLong() and 0xffffffffL) or
                        (sliderCurrentVisibility.toFloat().toRawBits().toLong() shl 32)
                    scrim.value = GradientFactory.linear(
                        arrayOf(
                            0f to ColorValue.box(edge),
                            0.5f to ColorValue.box(ColorValue.centerColor),
                            1f to ColorValue.box(edge)
                        ),
                        start,
                        end
                    )
                }
                return Unit
            }
            else -> {
                // Any kind not matched above forwards its three inputs to Parameterized.a and
                // returns that result.
                return HttpAuthHeader.Parameterized.a(
                    arg0 as HttpAuthHeader.Parameterized,
                    arg1 as HeaderValueEncoding,
                    p1 as HeaderValueParam
                )
            }
