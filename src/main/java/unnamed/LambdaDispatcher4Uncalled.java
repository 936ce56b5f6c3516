// Kotlin text moved unchanged out of LambdaDispatcher4.kt: the cases nothing constructs. Kept out of the build.
            0 -> {
                // Case 0 wraps the callback in a new LifecycleCallbackObserver and registers it on
                // the owner's lifecycle at once. It then returns a LifecycleDisposable of kind 0
                // that holds onDispose, the owner and that same observer instance. Registration
                // happens before the disposable exists, so the observer is already added even if
                // the caller drops the result.
                val lifecycleOwner = captureA as LifecycleOwnerHost
                val callback = captureB as UnaryFunction
                val onDispose = captureC as Function0
                val observer = LifecycleCallbackObserver()
                observer.callback = callback
                lifecycleOwner.lifecycle.addObserver(observer)
                val disp = LifecycleDisposable(0)
                disp.captureA = onDispose
                disp.captureB = lifecycleOwner
                disp.captureC = observer
                return disp
            }
            1 -> {
                // Case 1 draws an audio meter on the canvas. It first fills a rectangle in the
                // default color at alpha 0.6, then draws the meter over it. When the reading has
                // no peak, -6000.0f goes to computeLevel in place of a peak. The backdrop must
                // come first or it would cover the meter.
                val r = captureA as AudioMeterReading
                val levels = captureB as Array<Float>
                val renderFeedbackState = captureC as ProgressCurveTables
                val canvas = p as Canvas2
                val level = AudioMeterDrawing.computeLevel(r.level, if (r.hasPeak) r.peak else -6000.0f)
                Canvas2.drawRectDefaults(
                    canvas,
                    PathFactory.copyWithAlpha(PathFactory.defaultColor, 0.6f),
                    0L,
                    0L,
                    0f,
                    null,
                    null,
                    126
                )
                AudioMeterDrawing.drawMeter(
                    canvas,
                    level,
                    levels,
                    renderFeedbackState.style,
                    0.0f
                )
                return unit
            }
            2 -> {
                // Case 2 builds an action object that holds layoutInfo and target. It pairs that
                // action with the string t in a SemanticsPropertyValue and stores the pair on the
                // semantics applier under one fixed property. It returns unit.
                val t = captureA as String
                val layoutInfo = captureB as PageLayoutInfo
                val target = captureC as ActionTarget
                val semanticsApplier = p as SemanticsApplier
                val action = androidx.compose.material3.internal.g()
                action.c = layoutInfo
                action.f = target
                semanticsApplier.set(
                    androidx.compose.ui.semantics.a.c,
                    SemanticsPropertyValue(
                        t,
                        action
                    )
                )
                return unit
            }
            3 -> {
                // Case 3 sets the Netty engine's request-read and response-write timeouts to 15
                // seconds each and turns HTTP/2 off. It then appends one SSL connector on port
                // 4444 that reads from keyStoreFile. Both passwords are passed as
                // ServerCallbackHolder objects of kinds 0 and 1, each capturing the server, not as
                // fixed strings. Because the connector is appended to the existing list,
                // connectors already configured stay in place.
                val keyStore = captureA as KeyStore
                val server = captureB as CameraControlServer
                val keyStoreFile = captureC as File
                val configuration = p as NettyApplicationEngine.Configuration
                configuration.responseWriteTimeoutSeconds = 15
                configuration.requestReadTimeoutSeconds = 15
                configuration.enableHttp2 = false
                val connectors: MutableList<EngineConnectorConfig> =
                    configuration.connectors
                val keyAlias = server.keyAlias
                val keyStorePassword = ServerCallbackHolder(0)
                keyStorePassword.captureA = server
                val privateKeyPassword = ServerCallbackHolder(1)
                privateKeyPassword.captureA = server
                val sslConnector =
                    EngineSSLConnectorBuilder(
                        keyStore,
                        keyAlias,
                        keyStorePassword,
                        privateKeyPassword
                    )
                sslConnector.port = 4444
                sslConnector.keyStorePath = keyStoreFile
                connectors.add(sslConnector)
                return unit
            }
            4 -> {
                // Case 4 casts all four values and returns whatever CommandLineKt.b returns,
                // unchanged.
                return CommandLineKt.b(
                    captureA as CommandLineState,
                    captureB as Array<String>,
                    captureC as ApplicationConfig,
                    p as ApplicationEnvironmentBuilder
                )
            }
            5 -> {
                // Case 5 turns the offset into pixels with a sign: H false gives sign -1, so an
                // offset of 10 becomes -10. The amount consumed is multiplied by the same sign,
                // which brings it back into the offset's direction before the two are compared.
                // For example, offset 10 with 4 consumed cancels the job, while 10 consumed lets
                // it run.
                val scrollingLogic = captureA as androidx.compose.foundation.gestures.a
                val continuation = captureB as CancellableJob
                val scope = captureC as ScrollingScope
                val offset = p as Float
                val sign = if (scrollingLogic.H) 1f else -1f
                val offsetPx = sign * offset
                val scroller = scrollingLogic.G
                val parentConsumed = scroller.e(scroller.h(offsetPx))
                val postFlingAvailableLeft = (scope as ScrollingScopeImpl).logic
                val consumed = scroller.g(
                    scroller.e(
                        postFlingAvailableLeft.c(postFlingAvailableLeft.k, parentConsumed, 1)
                    )
                ) * sign
                if (abs(consumed) < abs(offset)) {
                    // Cancellation depends only on magnitudes. Consuming as much as the offset or
                    // more leaves the job running. The message includes both numbers.
                    continuation.cancel(
                        CommonUtils.cancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $offset)",
                            null
                        )
                    )
                }
                return unit
            }
            6 -> {
                // Case 6 draws at most one highlight, then the text itself. The highlight is the
                // selection range if it is not collapsed, else the preview range, else the range
                // held by undoManager. If layoutState() returns null, it returns without drawing
                // anything.
                val self = captureA as TextFieldSelectionState
                val undoManager = captureB as TextLayoutResultHolder
                val textFieldScrollState =
                    captureC as TextFieldScrollState
                val drawScope = p as Canvas2
                val state = self.layoutState() ?: return unit
                val canvas = drawScope.drawContext().canvas()
                val start = (self.selectionRange.value as SelectionHandleCalculator).packedValue
                val end = (self.previewRange.value as SelectionHandleCalculator).packedValue
                val transformedText = state.result
                val selectionPaint = self.highlightPaint
                val selectionBackgroundColor = self.highlightColor
                if (!SelectionHandleCalculator.isCollapsed(start)) {
                    // The selection highlight uses highlightColor. Both ends of the range pass
                    // through mapOffset before the path is requested. If the two mapped ends are
                    // equal, nothing is drawn.
                    selectionPaint.applyColor(selectionBackgroundColor)
                    val left = textFieldScrollState.mapOffset(SelectionHandleCalculator.start(start))
                    val right = textFieldScrollState.mapOffset(SelectionHandleCalculator.end(start))
                    if (left != right) {
                        canvas.drawPath(
                            transformedText.getPathForRange(left, right),
                            selectionPaint
                        )
                    }
                } else if (!SelectionHandleCalculator.isCollapsed(end)) {
                    // A packed color of 16 falls back to the default color
                    val pathColor =
                        PathFactory.box(transformedText.layoutInput.style.color())
                    val backgroundColorLegacy =
                        if (pathColor.value == 16L) null else pathColor
                    val pathColorLong =
                        if (backgroundColorLegacy != null) backgroundColorLegacy.value else PathFactory.defaultColor
                    selectionPaint.applyColor(PathFactory.copyWithAlpha(
                        pathColorLong,
                        PathFactory.alpha(pathColorLong) * 0.2f
                    ))
                    val left =
                        textFieldScrollState.mapOffset(SelectionHandleCalculator.start(end))
                    val right =
                        textFieldScrollState.mapOffset(SelectionHandleCalculator.end(end))
                    if (left != right) {
                        // The preview highlight uses the text style's color, or the default color,
                        // at one fifth of that color's own alpha. An opaque color is therefore
                        // painted at alpha 0.2.
                        canvas.drawPath(
                            transformedText.getPathForRange(left, right),
                            selectionPaint
                        )
                    }
                } else if (!SelectionHandleCalculator.isCollapsed(undoManager.range)) {
                    // This branch is reached only when both the selection and the preview are
                    // collapsed. It paints undoManager.range with highlightColor.
                    selectionPaint.applyColor(selectionBackgroundColor)
                    val cursorOffset = undoManager.range
                    val left = textFieldScrollState.mapOffset(SelectionHandleCalculator.start(cursorOffset))
                    val right = textFieldScrollState.mapOffset(SelectionHandleCalculator.end(cursorOffset))
                    if (left != right) {
                        canvas.drawPath(
                            transformedText.getPathForRange(left, right),
                            selectionPaint
                        )
                    }
                }
                // Clipping applies only when the layout reports visual overflow and the overflow
                // mode is not 3. The integer size holds the width in its high 32 bits and the
                // height in its low 32 bits. Each half is turned into float bits and repacked the
                // same way, so a size of 200 by 50 becomes 200f high and 50f low. The rectangle is
                // built from offset 0 and that float size. The canvas is saved before the clip so
                // the clip can be undone later.
                val clipToBounds =
                    transformedText.hasVisualOverflow() && transformedText.layoutInput.overflow != 3
                val selection = transformedText.multiParagraph
                if (clipToBounds) {
                    // Integer layout size converted to a packed float size for the clip rectangle
                    val cursorRect = transformedText.size
                    val widthBits = (cursorRect shr 32).toInt().toFloat().toRawBits().toLong()
                    val clipRect = CursorUtil.rectOf(
                        0L,
                        ((cursorRect and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                    )
                    canvas.save()
                    DrawCommandSink.clipRectDefaults(
                        canvas,
                        clipRect
                    )
                }
                // A missing decoration, shadow or draw style falls back to NONE, DEFAULT or
                // FillStyle.INSTANCE. This means the paint calls never receive null for these
                // three.
                val textStyle = transformedText.layoutInput.style.spanStyle
                val textDecoration = textStyle.foreground
                val bc = textStyle.decoration ?: Decoration.NONE
                val bdf1 = textStyle.shadow ?: EnumHolder06.DEFAULT
                val bdf2 = textStyle.drawStyle ?: FillStyle.INSTANCE
                try {
                    // A foreground with a brush is painted through paintBrush. The alpha is 1.0
                    // when the foreground is the unspecified instance, and the foreground's own
                    // alpha otherwise.
                    val brush = textDecoration.brush()
                    if (brush != null) {
                        val alpha = if (textDecoration !== UnspecifiedForeground.INSTANCE) textDecoration.alpha() else 1.0f
                        MultiParagraphPainter.paintBrush(
                            selection,
                            canvas,
                            brush,
                            alpha,
                            bdf1,
                            bc,
                            bdf2
                        )
                    } else {
                        // Without a brush the text is painted with a solid color. That color is
                        // the default color when the foreground is unspecified, and the
                        // foreground's own color otherwise.
                        val color = if (textDecoration !== UnspecifiedForeground.INSTANCE) textDecoration.color() else PathFactory.defaultColor
                        MultiParagraphLayout.paintColorDefaults(
                            selection,
                            canvas,
                            color,
                            bdf1,
                            bc,
                            bdf2,
                            32
                        )
                    }
                } finally {
                    // The restore runs in finally, so it happens even if painting throws. It is
                    // guarded by the same flag as save(), which keeps saves and restores matched.
                    if (clipToBounds) canvas.restore()
                }
                return unit
            }
            8 -> {
                // Case 8 adds inst to the registry right away. It returns a LifecycleDisposable of
                // kind 1 that captures the callback, the instance and the registry.
                val instanceList = captureA as ObserverRegistry
                val inst = captureB as RegisteredObserver
                val onDispose = captureC as ObserverCallback
                instanceList.add(inst)
                val disp = LifecycleDisposable(1)
                disp.captureA = onDispose
                disp.captureB = inst
                disp.captureC = instanceList
                return disp
            }
            9 -> {
                // Case 9 places the child at the anchored offset. During lookahead the offset
                // comes from the anchor set, via positionOf, for the state's current value.
                // Otherwise it comes straight from the state.
                val self: LayoutScopeBase = captureA as LayoutScopeImpl
                val scrollingLogic = captureB as DraggableAnchorsNode
                val placeable = captureC as MeasuredPlaceable
                val scope = p as PlaceableScope
                val anchoredState = scrollingLogic.state
                val scrollDistance = if (self.isLookingAhead()) {
                    (anchoredState.d() as MapAnchorSet).positionOf(scrollingLogic.state.h.value)
                } else {
                    anchoredState.f()
                }
                // Only the axis that matches the orientation gets the offset: horizontal gives (d,
                // 0), vertical gives (0, d). Both coordinates are rounded to integers. isPlacing
                // is true only for the duration of the placeAt call.
                val orientation = scrollingLogic.orientation
                val x = if (orientation == Orientation.Horizontal) scrollDistance else 0f
                val y = if (orientation != Orientation.Vertical) 0f else scrollDistance
                scope.isPlacing = true
                scope.placeAt(
                    placeable,
                    Rounding.roundToInt(x),
                    Rounding.roundToInt(y),
                    0f
                )
                scope.isPlacing = false
                return unit
            }
            11 -> {
                // Case 11 builds a FrameLayout sized to the preview, with gravity 17, which is
                // Gravity.CENTER. Inside it goes a surface view with the same aspect size. The
                // surface callback receives the view, the size, the view model and the session id,
                // and is added to the holder before the view is attached. The container is
                // returned, not the surface view.
                val previewSize = captureA as Size
                val previewRenderUseCase = captureB as PreviewSurfaceViewModel
                val id = captureC as UUID
                val context = p as Context
                val app = FrameLayout(context, null)
                val width = previewSize.width
                val height = previewSize.height
                app.layoutParams =
                    FrameLayout.LayoutParams(
                        width,
                        height,
                        17
                    )
                val surfaceView = PreviewSurfaceView(
                    context,
                    null
                )
                val surfaceHolder: SurfaceHolder = surfaceView.holder
                surfaceView.setAspectSize(
                    previewSize.width,
                    previewSize.height
                )
                val surfaceCallback = PreviewSurfaceCallback()
                surfaceCallback.surfaceView = surfaceView
                surfaceCallback.size = previewSize
                surfaceCallback.viewModel = previewRenderUseCase
                surfaceCallback.sessionId = id
                surfaceHolder.addCallback(surfaceCallback)
                app.addView(surfaceView)
                return app
            }
            12 -> {
                // Case 12 sets alpha 0 whenever the clip flag is true. Otherwise alpha becomes 1
                // only when current is at least previous plus 4 times the density scale. For
                // example, with scale 2 and previous 100, current 108 gives 1 and current 107
                // gives 0.
                val gZoomClipEnabled = captureA as ObservableValue
                val deltaThreshold = captureB as FloatStateImpl
                val previousSpan = captureC as FloatStateImpl
                val normalZoom = p as LayerScopeImpl
                var alpha = 0f
                if (!(gZoomClipEnabled.value as Boolean)) {
                    val current = deltaThreshold.floatValue()
                    val previous = previousSpan.floatValue()
                    if (!(current < normalZoom.density.scale() * 4.0f + previous)) {
                        alpha = 1f
                    }
                }
                normalZoom.applyAlpha(alpha)
                return unit
            }
            13 -> {
                // Cases 13 to 15 follow one pattern: bind the parameters by their 1-based
                // placeholder index, step once, and close the statement in finally. The statement
                // is closed even when binding or stepping throws.
                val quality = captureB as LiveStreamQuality
                val id = captureC as String
                val connection = p as SQLiteConnection
                val statement = connection.c("UPDATE LiveStream SET quality = ? WHERE id = ?")
                try {
                    // The quality's presetValue is widened to a long for bindLong. Index 1 is the
                    // SET column and index 2 is the id in the WHERE clause.
                    statement.bindLong(1, quality.presetValue.toLong())
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return unit
            }
            14 -> {
                // The tag is stored as text using its name property, not a number.
                val instance = captureB as ColorSpaceTag
                val name = captureC as String
                val connection = p as SQLiteConnection
                val statement =
                    connection.c("UPDATE LutMedia SET colorSpaceTag = ? WHERE name = ?")
                try {
                    statement.bindText(1, instance.name)
                    statement.bindText(2, name)
                    statement.step()
                } finally {
                    statement.close()
                }
                return unit
            }
            15 -> {
                // The upload status is stored as its sortingValue, widened to a long.
                val mapInstance = captureB as UploadStatus
                val id = captureC as String
                val connection = p as SQLiteConnection
                val statement =
                    connection.c("UPDATE mediaData SET uploadStatus = ? WHERE id = ?")
                try {
                    statement.bindLong(1, mapInstance.sortingValue.toLong())
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return unit
            }
            17 -> {
                // Case 17 treats a null flag as false because of the nullable comparison with
                // true. The flag is cleared when it was true and the focus state reports not
                // focused. The hasFocus check then runs on its own. A state that is not focused
                // but has focus therefore ends with the flag true and the text sent to
                // focusedText.
                val viewModel = captureA as PlayerViewModel
                val text = captureB as String
                val isFocused = captureC as MutableObservableValue
                val focusState = p as FocusStateInfo
                if (isFocused.value as Boolean? == true && !focusState.isFocused) {
                    isFocused.value = false
                }
                if (focusState.hasFocus) {
                    isFocused.value = true
                    viewModel.focusedText.update(text)
                }
                return unit
            }
            19 -> {
                // Case 19 does nothing when the uri is null. A tree uri whose mime_type is the
                // directory type gets a persistable grant with flags 3, which is read plus write.
                // It is then saved as the folder, and clips are set to FILES. Any other result,
                // including null, sets the copy-warning flag instead.
                val context = captureA as Context
                val viewModel = (captureB as MediaCategoryState).settings
                val showCopyWarning = captureC as MutableObservableValue
                val uri = p as Uri?
                if (uri != null) {
                    val documentFile =
                        DocumentEntry.fromTree(
                            context,
                            uri
                        )
                    if ("vnd.android.document/directory".equals(
                            CommonUtils.queryString(
                                documentFile.context,
                                documentFile.uri,
                                "mime_type"
                            )
                        )
                    ) {
                        context.contentResolver.takePersistableUriPermission(
                            uri, 3
                        )
                        viewModel.setSaveFolder(uri)
                        viewModel.setSaveClipsTo(SaveClipsTo.FILES)
                    } else {
                        showCopyWarning.value = true
                    }
                }
                return unit
            }
            21 -> {
                // Case 21 unpacks the label size: the width sits in the high 32 bits and the
                // height in the low 32 bits. The label is aligned within the width left after both
                // paddings, then shifted by the start padding. The clip spans the label widened by
                // 4 dp on each side and limited to the range 0 to the width. For example, a label
                // width of 40, an aligned start of 20 and 8 px for 4 dp give a left edge of 12 and
                // a right edge of 68. A width of 60 would limit the right edge to 60. Vertically
                // the clip runs from minus half the label height to plus half.
                val density = captureC as Function0
                val scope = captureA as PaddingSpec
                val labelMeasureResult = captureB as HorizontalAligner
                val listener = p as NodeDrawScope
                val disp = (density.invoke() as SizeBox).packedValue
                val labelWidth = Float.fromBits((disp shr 32).toInt())
                if (labelWidth > 0.0f) {
                    val dx = listener.toPx(4.0f)
                    val size = listener.drawScope
                    val startPadding = listener.toPx(scope.startPadding(listener.layoutDirection))
                    val endPadding = listener.toPx(scope.endPadding(listener.layoutDirection))
                    val result = labelMeasureResult.align(
                        Rounding.roundToInt(labelWidth),
                        Rounding.roundToInt(Float.fromBits((size.size() shr 32).toInt()) - startPadding - endPadding),
                        listener.layoutDirection
                    ) + startPadding
                    val halfWidth = labelWidth / 2.0f
                    val ra = result + halfWidth
                    val l = (ra - halfWidth - dx).let { if (it < 0f) 0f else it }
                    val maxWidth = Float.fromBits((size.size() shr 32).toInt())
                    val r = (ra + halfWidth + dx).let { if (it > maxWidth) maxWidth else it }
                    val labelHeight = Float.fromBits((disp and 0xffffffffL).toInt())
                    val offsetY = -labelHeight / 2.0f
                    val height = labelHeight / 2.0f
                    val x = size.drawContext
                    val y = x.sizeSnapshot()
                    x.canvas().save()
                    try {
                        (x.transform as ClipTransform).clipRect(l, offsetY, r, height, 0)
                        listener.drawContent()
                    } finally {
                        // The size snapshot is taken before save(), and restoreSize runs in
                        // finally. This undoes the clip even if drawContent throws.
                        DrawTransforms.restoreSize(
                            x,
                            y
                        )
                    }
                } else {
                    // When the label width is zero or negative, the content is drawn with no clip.
                    listener.drawContent()
                }
                return unit
            }
            22 -> {
                // Case 22 creates and adds a listener only when the host is non-null. A
                // DisposeAction of kind 4 is always returned, and in that case it captures a null
                // listener and a null host.
                val listenerHost = captureA as ListenerHost?
                val onMarkerClick = captureB as UnaryFunction
                val c = captureC as View
                var listener: ViewUpdateListener? = null
                if (listenerHost != null) {
                    listener = ViewUpdateListener()
                    listener.captureA = onMarkerClick
                    listener.captureB = c
                    listenerHost.addListener(listener)
                }
                val disposeAction = DisposeAction(4)
                disposeAction.captureA = listener
                disposeAction.captureB = listenerHost
                return disposeAction
            }
            23 -> {
                // Case 23 passes captureC before captureB, so the order of the arguments differs
                // from the order of the captures.
                return PreCompressedKt.e(
                    captureA as String,
                    captureC as String,
                    captureB as UnaryFunction,
                    p as URL
                )
            }
            24 -> {
                // Case 24 acts only on a non-empty name that differs from the start name. In the
                // EDIT state the second argument is the start name; otherwise it is an empty
                // string. The preset is loaded only when the start name is non-empty. For example,
                // EDIT with "A" renamed to "B" saves ("B", "A") and then loads "B". A new preset
                // "X" with an empty start name saves ("X", "") and loads nothing.
                val viewModel = captureA as PresetsViewModel
                val startName = captureB as ObservableValue
                val state = captureC as MutableObservableValue
                val newName = p as String
                if (newName.length > 0 && newName != startName.value as String) {
                    viewModel.savePreset(
                        newName,
                        if (state.value as PresetsViewModel.State == PresetsViewModel.State.EDIT) {
                            startName.value as String
                        } else {
                            ""
                        }
                    )
                    if ((startName.value as String).length > 0) {
                        viewModel.loadPreset(newName)
                    }
                }
                return unit
            }
            26 -> {
                // Case 26 does nothing when the start coordinates are null. Otherwise it reports
                // three values: the entry id, the end position in root coordinates minus the start
                // position, and the end's size.
                val startPlaceable = captureA as LayoutCoordinatesRef?
                val posName = captureB as TernaryFunction
                val text = captureC as SharedItemRef
                val endPlaceable = p as LayoutCoordinatesRef
                if (startPlaceable != null) {
                    val merged = OffsetMath.minus(endPlaceable.localToRoot(0L), startPlaceable.localToRoot(0L))
                    posName.invoke(
                        text.entry.id,
                        OffsetMath.box(merged),
                        IntSizeBox.box(endPlaceable.sizeValue())
                    )
                }
                return unit
            }
            28 -> {
                // Case 28 consumes a change only when it matches the region, and then sets the
                // shared flag. The flag is never reset here, so it stays true once any change has
                // matched.
                val self = captureA as EventMatcher
                val region = captureB as HitRegion
                val matched = captureC as Ref.BooleanRef
                val change = p as PointerChangeEntry
                if (self.matches(change.position, region)) {
                    change.consume()
                    matched.element = true
                }
                return unit
            }
