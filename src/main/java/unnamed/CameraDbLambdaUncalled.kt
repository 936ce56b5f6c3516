// Cases of CameraDbLambda's when that nothing constructs, moved here unchanged; this file stays out of the build.
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.obrodex.android.camera.CameraSessionController
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt
import com.obrodex.android.camera.ui.viewmodel.StorageViewModel
import androidx.compose.runtime.MutableState

            /**
             * Draws the node's own content first and then the image with the captured path and
             * effect, so the image lands on top of the content; the remaining arguments are passed
             * as fixed values.
             */
            0 -> {
                val p = capturedFirst as PathWrapper
                val style = capturedSecond as PathEffectValue
                val draw: DrawScopeDelegate = (p1 as ContentDrawScope) as DrawScopeDelegate
                draw.drawContentNodes()
                CanvasDrawScope2.drawImageWithDefaults(
                    draw,
                    p,
                    style,
                    0f,
                    null,
                    60,
                )
                return Unit
            }
            1 -> {
                // The builder is stored on the controller before settings are applied, so the
                // controller holds the same builder that applySettings has just filled from the
                // captured colour profile parameters.
                val c: CameraSessionController = capturedFirst as CameraSessionController
                val g: ColorProfileParams = capturedSecond as ColorProfileParams
                val builder = p1 as CaptureRequest.Builder
                c.requestBuilder = builder
                c.applySettings(builder, g, true)
                return Unit
            }
            4 -> {
                // The flag in booleanRef9 is sticky: once any filter accepts the change it stays
                // true for every later call. The return value is its negation, so this yields true
                // only while no filter has accepted yet.
                val data = capturedFirst as PointerInputChangeData
                val booleanRef9 = capturedSecond as Ref.BooleanRef
                val accepts: Boolean = (p1 as PointerFilter).accepts(data)
                val element12: Boolean
                if (booleanRef9.element || accepts) {
                    element12 = true
                } else {
                    element12 = false
                }
                booleanRef9.element = element12
                return !booleanRef9.element
            }
            5 -> {
                // Inserts the one captured write request on the connection the caller supplies,
                // through the writer's insertion adapter.
                val databaseClient = capturedFirst as DatabaseWriter
                val writeRequest = capturedSecond as WriteRequest
                val connection = p1 as SQLiteConnection
                databaseClient.insertionAdapter.insert(connection, writeRequest)
                return Unit
            }
            6 -> {
                // Only cancels a pending post of the captured task on the holder's handler;
                // nothing new is scheduled here.
                val batchProcessor = capturedFirst as HandlerHolder
                val runnable = capturedSecond as ConcurrentTask
                batchProcessor.handler.removeCallbacks(runnable)
                return Unit
            }
            8 -> {
                // After the value is set to true, the returned disposer of kind 0 carries the same
                // holder and state, so the disposal step can act on exactly this pair.
                val animationHolder = capturedFirst as androidx.compose.animation.core.c
                val animatableState = capturedSecond as AnimatableState
                animationHolder.a.b(animatableState)
                animationHolder.b.setValue(true)
                return EffectDisposer(0).also { disposer ->
                    disposer.receiver = animationHolder
                    disposer.argument = animatableState
                }
            }
            10 -> {
                // Builds a holder around the map passed in at call time, together with the
                // captured sheet value and cache.
                val sheetValue2 = capturedFirst as SheetValue2
                val keyedCache = capturedSecond as KeyedCache
                val map = p1 as Map<*, *>
                return SaveableHolder(sheetValue2, map, keyedCache)
            }
            15 -> {
                // The batch form of case 5: the whole captured list goes through insertAll on the
                // supplied connection.
                val mediaDataConverter = capturedFirst as MediaDataConverterHolder
                val arrayList = capturedSecond as ArrayList<*>
                val connection = p1 as SQLiteConnection
                mediaDataConverter.insertionAdapter.insertAll(connection, arrayList)
                return Unit
            }
            16 -> {
                // The scale stays at 1 unless mutableState holds true, in which case the fixed
                // smaller factor is used; toggleState is cast here but never read.
                val toggleState = capturedFirst as ToggleState
                val mutableState = capturedSecond as MutableState
                val scalable = p1 as Scalable
                var scale = 1f
                if (mutableState.getValue() as Boolean) {
                    scale = 0.100000024f
                }
                (scalable as ScalableLayer).setScale(scale)
                return Unit
            }
            17 -> {
                // Does no work when the effect starts; it only returns a disposer of kind 2 that
                // carries the state and the visibility state.
                val mutableState2 = capturedFirst as MutableState
                val visibilityState = capturedSecond as VisibilityState
                return EffectDisposer(2).also { disposer ->
                    disposer.receiver = mutableState2
                    disposer.argument = visibilityState
                }
            }
            18 -> {
                val lifecycleAwareEffect = capturedFirst as LifecycleAwareEffect
                val observer = capturedSecond as LifecycleObserverImpl
                val controller = lifecycleAwareEffect.controller
                val stateObserver = controller.observer
                // Move the observer from the previous owner's lifecycle to the new owner's
                if (observer != controller.owner) {
                    val previousOwner = controller.owner
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.getLifecycle()
                        if (lifecycle != null) {
                            lifecycle.removeObserver(stateObserver)
                        }
                    }
                    controller.owner = observer
                    observer.getLifecycle().addObserver(stateObserver)
                }
                return DisposableResult(0)
            }
            19 -> {
                // The spec's x and y are converted to pixels by the placement scope. Overlay specs
                // are placed through placeRelative, and all other specs through place with a z
                // value of 0.
                val layoutSpec = capturedFirst as LayoutSpec
                val measured = capturedSecond as PlaceableItem
                val scope = p1 as PlacementContext
                val f3 = layoutSpec.x
                val f4 = layoutSpec.y
                if (layoutSpec.isOverlay) {
                    PlacementContext.placeRelative(scope, measured, scope.toPx(f3), scope.toPx(f4))
                } else {
                    scope.place(measured, scope.toPx(f3), scope.toPx(f4), 0f)
                }
                return Unit
            }
            20 -> {
                // Registering the callback and returning a disposer of kind 3 that carries the
                // same handler and callback ties the callback's lifetime to the effect's.
                val predictiveBackHandler = capturedFirst as PredictiveBackHandler
                val backCallback = capturedSecond as androidx.activity.compose.a
                predictiveBackHandler.addCallback(backCallback)
                return EffectDisposer(3).also { disposer ->
                    disposer.receiver = predictiveBackHandler
                    disposer.argument = backCallback
                }
            }
            21 -> {
                // Every value is visited. It is also inserted into state2 only when a receiver was
                // captured, since a null one is skipped.
                val mutableVector2 = capturedFirst as ValueVisitor
                val state2 = capturedSecond as ValueReceiver?
                mutableVector2.visit(p1)
                if (state2 != null) {
                    state2.insert(p1)
                }
                return Unit
            }
            23 -> {
                // Writes the mode's enum name as text into the single settings row with id 1. The
                // statement is closed in finally, so it is released even when step throws.
                val settingsDao = capturedFirst as SettingsDaoImpl
                val enum7 = capturedSecond as FlickerFreeShutterMode
                val sQLiteConnection = p1 as SQLiteConnection
                val hh: SQLiteStatement = sQLiteConnection.prepare("UPDATE settings SET flickerFreeShutter = ? WHERE id = ?")
                try {
                    hh.bindText(1, enum7.name)
                    hh.bindLong(2, 1L)
                    hh.step()
                } finally {
                    hh.close()
                }
                return Unit
            }
            24 -> {
                // Works the same way as case 23, but stores the stabilization mode's enum name in
                // the row with id 1.
                val settingsDao2 = capturedFirst as SettingsDaoImpl
                val enum4 = capturedSecond as Stabilization
                val sQLiteConnection2 = p1 as SQLiteConnection
                val hh2: SQLiteStatement = sQLiteConnection2.prepare("UPDATE settings SET stabilization = ? WHERE id = ?")
                try {
                    hh2.bindText(1, enum4.name)
                    hh2.bindLong(2, 1L)
                    hh2.step()
                } finally {
                    hh2.close()
                }
                return Unit
            }
            26 -> {
                val density = capturedFirst as ScreenDensity
                val state3 = capturedSecond as FloatStateHolder
                val coordinates = p1 as LayoutBounds
                // The size is packed into one long; half of (upper half minus lower half) is converted
                val r8: Long = coordinates.getSize()
                // The bounds size packs two 32-bit values into one long. For example, 1080 in the
                // upper half and 600 in the lower half give (1080 - 600) / 2 = 240 pixels, which
                // are then converted to dp.
                val int2 = density.toDp(((r8 shr 32).toInt() - (r8 and 0xffffffffL).toInt()) / 2)
                // The half-difference is taken as a fraction of the maximum drawer width, scaled
                // by 0.9 and capped at 1. If that fraction works out to 1.2, the result is 1.08
                // and min stores 1.
                val f5 = int2 / DrawerDimensions.maxDrawerWidth * 0.9f
                val min: Float = Math.min(f5, 1f)
                (state3 as MutableFloatHolder).setFloatValue(min)
                return Unit
            }
            27 -> {
                // Visibility follows toggleState2 directly. The scale snaps between 0 when the
                // panel counts as hidden and 1 otherwise, with no value in between.
                val toggleState2: MutableState = capturedFirst as MutableState
                val mDrawerProgress = capturedSecond as MutableState
                val scalable2 = p1 as Scalable
                val booleanValue = toggleState2.getValue() as Boolean
                val layer = scalable2 as ScalableLayer
                layer.setVisible(booleanValue)
                val f6: Float
                if (ControlLayoutsKt.isPanelHidden(mDrawerProgress)) {
                    f6 = 0f
                } else {
                    f6 = 1f
                }
                layer.setScale(f6)
                return Unit
            }
            28 -> {
                // Starts collecting with the captured context. The dispatcher of kind 6 keeps the
                // view model as its target so the disposal step can reach it.
                val storageViewModel = capturedFirst as StorageViewModel
                val context = capturedSecond as Context
                storageViewModel.startCollecting(context)
                return DisposeDispatcher(6).also {
                    it.target = storageViewModel
                }
            }
            9 -> {
                // The captured key is removed from the holder's entries as soon as the effect
                // runs. The returned disposer of kind 1 carries the holder and the key.
                val saveableHolder = capturedFirst as SaveableHolder
                val obj = capturedSecond
                saveableHolder.entries.remove(obj)
                return EffectDisposer(1).also { disposer ->
                    disposer.receiver = saveableHolder
                    disposer.argument = obj
                }
            }
            else -> {
                // Calls the captured function with the box's current state value and the
                // converter's transform of the box's source, in that order.
                val function2 = capturedFirst as Function2<Any?, Any?, Any?>
                val converter = capturedSecond as ValueConverter
                val valueBox = p1 as ValueBox
                function2.invoke(valueBox.state.getValue(), (converter as ValueConverterImpl).transform.invoke(valueBox.source))
                return Unit
            }
