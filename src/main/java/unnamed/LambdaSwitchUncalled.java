// Kotlin text moved unchanged out of LambdaSwitch.kt: the cases nothing constructs. Kept out of the build.
            // Each branch reads its two captured fields and the call arguments with unchecked
            // casts, so a mismatched type throws ClassCastException. Branches that only re-run a
            // composable pass the captured pair plus the composer.
            0 -> {
                val errorMessage = this.capturedValue as String
                val modifier = this.capturedOther as ContentAlignment
                val composer = p1 as Composer
                CommonViews.messageView(errorMessage, modifier, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            1 -> {
                val arrangement = this.capturedValue as ContentArrangement
                val horizontalAlignment = this.capturedOther as ContentAlignment
                val composer = p1 as Composer
                CommonViews.arrangedView(arrangement, horizontalAlignment, composer, ComposeSupport.changedFlags(9))
                return VoidResult.INSTANCE
            }
            2 -> {
                // The body runs only when shouldRun agrees, and its second argument is false for a
                // param of 2 and true for 0, 1 or 3. When shouldRun returns false, the group is
                // skipped instead.
                val mode = this.capturedValue as AdaptableDialogMode
                val ui = this.capturedOther as androidx.compose.runtime.internal.ComposableLambda
                val composer = p1 as ComposerImpl
                val param = p2 as Int
                if (composer.shouldRun(param and 1, (param and 3) != 2)) {

                    val y = 8
                    val e1 = Modifier.Companion
                    val modifier = e1.fillMaxSize(
                        1f
                    )
                    val alignment = when (mode) {
                        // BottomSheet aligns the content to the bottom; every other mode centers
                        // it.
                        AdaptableDialogMode.BottomSheet -> Alignments.BOTTOM
                        else -> Alignments.CENTER
                    }
                    // Emits the box layout node by hand
                    val policy = BoxLayout.measurePolicy(alignment, false)
                    val hash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startNode()
                    if (composer.inserting) {
                        // A new node is created while the composer is inserting, and the existing
                        // node is reused otherwise. The startNode above must pair with the
                        // end(true) after the content, or the node group stays open.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Between startNode and end the node receives the measure policy, locals, key
                    // hash and materialized modifier, with runNodeUpdate running after the hash
                    // and before the modifier is set.
                    ComposeSupport.setNodeValue(composer, androidx.compose.ui.node.d.e, policy)
                    ComposeSupport.setNodeValue(composer, androidx.compose.ui.node.d.d, locals)
                    ComposeSupport.setNodeValue(composer, androidx.compose.ui.node.d.f, hash)
                    ComposeSupport.runNodeUpdate(composer, androidx.compose.ui.node.d.g)
                    ComposeSupport.setNodeValue(composer, androidx.compose.ui.node.d.c, materialized)
                    val shape = when (mode) {
                        // BottomSheet gets a shape rounded by y, which is 8, and 12f of bottom
                        // padding; every other mode gets a rectangle and no padding.
                        AdaptableDialogMode.BottomSheet -> Shapes.rounded(y.toFloat())
                        else -> UiUtils.RECTANGLE
                    }
                    ui.invoke(
                        Paddings.padding(
                            UiUtils.background(
                                e1.fillMaxWidth(1f),
                                Palette.BACKGROUND,
                                shape
                            ),
                            0f,
                            0f,
                            0f,
                            when (mode) {
                                AdaptableDialogMode.BottomSheet -> 12.0f
                                else -> 0f
                            },
                            7
                        ),
                        mode,
                        composer,
                        0
                    )

                    composer.end(true)

                } else {
                    // When shouldRun returns false the whole box and its content are skipped, and
                    // the previous output stays in place.
                    composer.skipGroup()
                }
                return VoidResult.INSTANCE
            }
            3 -> {
                // The painter comes from capturedOther and the message from capturedValue; the
                // same shouldRun and skipGroup rule as case 2 applies.
                val icon = this.capturedOther as Painter
                val errorMessage = this.capturedValue as String
                val composer = p1 as ComposerImpl
                val param = p2 as Int
                if (composer.shouldRun(param and 1, (param and 3) != 2)) {
                    IconViews.icon(
                        icon,
                        errorMessage,
                        null,
                        0L,
                        composer,
                        Painter.`$stable`,
                        12
                    )
                } else {
                    composer.skipGroup()
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                // p2 here is the captured callbacks, not the call's second argument, which this
                // case never reads.
                val viewModel = this.capturedValue as ChatModel
                val p2 = this.capturedOther as ChatCallbacks
                val composer = p1 as Composer
                ChatComponents.chatPanel(viewModel, p2, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            6 -> {
                val bannerUiState = this.capturedValue as BannerModel
                val modifier = this.capturedOther as Modifier
                val composer = p1 as Composer
                BannerViews.banner(bannerUiState, modifier, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            8 -> {
                // The change is consumed only when preferSlider returns true and the delta is
                // negative, while lastDelta records every delta. With preferSlider true, -3 is
                // consumed and stored, and 2 is only stored.
                val preferSlider = this.capturedValue as Function0
                val lastDelta = this.capturedOther as FloatRef
                val change = p1 as PointerChange
                val finger = p2 as Float
                if ((preferSlider.invoke() as Boolean) && finger < 0.0f) {
                    change.consume()
                }
                lastDelta.element = finger
                return VoidResult.INSTANCE
            }
            9 -> {
                val modifier = this.capturedValue as Modifier
                val viewModel = this.capturedOther as ChatRoomMembersModel
                val composer = p1 as Composer
                MemberListViews.membersSheet(modifier, viewModel, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            10 -> {
                val state = this.capturedValue as InputFieldState
                val clear = this.capturedOther as Lambda1
                val composer = p1 as ComposerImpl
                val param = p2 as Int
                if (composer.shouldRun(param and 1, (param and 3) != 2)) {
                    // A non-blank text shows the clear icon inside group 1109273346, while a blank
                    // text opens and closes the separate group 1109548192, so each path keeps its
                    // own group key in the slot table.
                    if (!TextChecks.isBlank(state.text)) {
                        composer.startGroup(1109273346)

                        val icon = ImageViews.painterFor(2131231320, composer, 0)
                        val changed = composer.changed(clear) or composer.changedInstance(state)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === ComposerSlots.EMPTY) {
                            // The click lambda is rebuilt only when clear or state changed or
                            // nothing is remembered yet; otherwise the remembered instance is
                            // reused across recompositions with the same inputs.
                            onClick = ClickLambda(12).also {
                                it.capturedOther = clear
                                it.capturedValue = state
                            }
                            // Storing the new lambda lets the next composition find it through
                            // rememberedValue.
                            composer.updateRememberedValue(onClick)
                        }

                        // The clickable area gets 2f in the third padding position and 0f in the
                        // others.
                        val modifier = Paddings.padding(
                            ClickHandling.clickable(
                                Modifier.Companion,
                                false,
                                null,
                                onClick as Function0,
                                15
                            ),
                            0.0f,
                            0.0f,
                            2.0f,
                            0.0f,
                            11
                        )

                        ImageViews.image(
                            icon,
                            "",
                            modifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            Painter.`$stable` or 0x30,
                            120
                        )

                        composer.end(false)
                    } else {
                        composer.startGroup(1109548192)
                        composer.end(false)
                    }

                } else {
                    composer.skipGroup()
                }
                return VoidResult.INSTANCE
            }
            15 -> {
                val loginResult = this.capturedValue as LoginResult
                val onDismiss = this.capturedOther as Function0
                val composer = p1 as Composer
                BannerModel.loginResultBanner(loginResult, onDismiss, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            16 -> {
                // p1 is the composer even though its local is named state.
                val viewState = this.capturedValue as VerifyModel
                val onDismiss = this.capturedOther as Function0
                val state = p1 as Composer
                VerifyViews.verifyDialog(viewState, onDismiss, state, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            20 -> {
                // Each call stores the entry at the current index and then increments it, so index
                // 0 writes items[0] and leaves 1. Once the index reaches the array length, the
                // write throws ArrayIndexOutOfBoundsException, and p1 is not read.
                val items = this.capturedValue as Array<CollectedValue?>
                val index = this.capturedOther as IntRef
                val entry = p2 as CollectedEntry
                items[index.element++] = entry
                return VoidResult.INSTANCE
            }
            22 -> {
                val renderer = this.capturedValue as RowRenderer
                val row = this.capturedOther as RowModel
                val composer = p1 as Composer
                renderer.render(row, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            24 -> {
                // p2 is dispatched on its runtime type, and the first match wins. Lifecycle
                // callbacks go to nodeCallbacks.deactivating, and reusable nodes are left alone.
                // Remembered and scope entries have their removal at the slot recorded before they
                // are forgotten or released. Any other type is ignored.
                val tracker = this.capturedValue as RemovalTracker
                val editor = this.capturedOther as SlotEditor
                val slot = p1 as Int
                when (p2) {
                    is NodeLifecycleCallback -> {
                        tracker.nodeCallbacks.deactivating(p2)
                    }
                    is ReusableNode -> { }
                    is RememberedEntry -> {
                        SlotEditing.recordRemoval(editor, slot, p2)
                        tracker.forget(p2)
                    }
                    is ScopeEntry -> {
                        SlotEditing.recordRemoval(editor, slot, p2)
                        p2.release()
                    }
                }
                return VoidResult.INSTANCE
            }
            25 -> {
                // capturedOther is cast to androidx.compose.ui.platform.l and read as a View for
                // its display; the same shouldRun and skipGroup rule as case 2 applies.
                val drawDetectState = this.capturedValue as HdmiOutputState
                val rootView: View = this.capturedOther as androidx.compose.ui.platform.l
                val composer = p1 as ComposerImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    HdmiViews.hdmiOutput(
                        drawDetectState.displayMode,
                        rootView.display,
                        drawDetectState.outputConfig,
                        null,
                        null,
                        composer,
                        3072
                    )
                } else {
                    composer.skipGroup()
                }
                return VoidResult.INSTANCE
            }
            26 -> {
                val settingUiState = this.capturedValue as SettingsInfo
                val viewModel = this.capturedOther as SettingsModel
                val composer = p1 as Composer
                SettingsViews.settingsPanel(settingUiState, viewModel, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            27 -> {
                // capturedValue is cast to CameraController, so the camera screen receives the
                // controller itself as its first argument.
                val cameraUiState = this.capturedValue as CameraController
                val cameraViewModel = this.capturedOther as CameraScreenModel
                val composer = p1 as Composer
                CameraViews.cameraScreen(cameraUiState, cameraViewModel, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
            else -> {
                // The default case lays out grid cells and needs a bounded maximum width; it fails
                // with a message when that width is Int.MAX_VALUE.
                val placeable = this.capturedValue as GridCellsSpec
                val state = this.capturedOther as SpacingArrangement
                val masterKey = p1 as DensityScope
                val factory = p2 as ConstraintsValue

                if (ConstraintsValue.maxWidth(factory.packed) == Int.MAX_VALUE) {
                    Checks.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                // Cell sizes come from the width and from the spacing rounded to pixels. arrange
                // then fills a position array of the same length, always with Ltr. The returned
                // PairLambda of kind 11 carries the sizes and the positions, so two cells give two
                // sizes and two positions.
                val maxBoundsWidth = ConstraintsValue.maxWidth(factory.packed)
                val maxInBoundsWidth = CollectionUtils.toIntArray(
                    placeable.cellSizes(masterKey, maxBoundsWidth, masterKey.roundToPx(state.spacing()))
                )
                val index = IntArray(maxInBoundsWidth.size)
                state.arrange(masterKey, maxBoundsWidth, maxInBoundsWidth, LayoutDirection.Ltr, index)
                val m = PairLambda(11)
                m.capturedOther = maxInBoundsWidth
                m.capturedValue = index
                return m
            }
