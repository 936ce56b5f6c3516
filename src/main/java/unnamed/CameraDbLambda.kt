package unnamed

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.util.SizeF
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates
import com.obrodex.android.camera.CameraSessionController
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt
import com.obrodex.android.camera.ui.viewmodel.StorageViewModel
import com.obrodex.android.utils.LoggerManager
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.Stabilization
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

/** Shared lambda body; [caseIndex] selects which operation runs on the two captured values. */
class CameraDbLambda(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Set after construction. Each branch casts it to its own type, so at invoke time a value of
     * the wrong type throws ClassCastException and a null one throws NullPointerException.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Same rule as the first value, except in case 21, which accepts null here.
     */
    @JvmField
    var capturedSecond: Any? = null

    /**
     * The return value depends on the branch. Side-effect cases return Unit, 2 returns a list, 13
     * returns a LutMedia or null, and 4 returns a Boolean. 8, 9, 10, 17, 18, 20 and 28 return a
     * holder or disposer object.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val p = capturedFirst as PathWrapper
                val style = capturedSecond as PathEffectValue
                val draw: DrawScopeDelegate = (p1 as CompositeMarker) as DrawScopeDelegate
                // Content nodes are drawn first, so the image drawn next lands on top of them.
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
                val c: CameraSessionController = capturedFirst as CameraSessionController
                val g: ColorProfileParams = capturedSecond as ColorProfileParams
                val builder = p1 as CaptureRequest.Builder
                // The builder is stored on the controller before applySettings runs, so the
                // controller already holds this builder during that call.
                c.requestBuilder = builder
                c.applySettings(builder, g, true)
                return Unit
            }
            4 -> {
                val data = capturedFirst as PointerInputChangeData
                val booleanRef9 = capturedSecond as Ref.BooleanRef
                val accepts: Boolean = (p1 as PointerFilter).accepts(data)
                val element12: Boolean
                // The flag is sticky. Once any filter has accepted the data, it stays true for
                // every later call, even when a later filter rejects.
                if (booleanRef9.element || accepts) {
                    element12 = true
                } else {
                    element12 = false
                }
                booleanRef9.element = element12
                // Returns true only while no filter has accepted yet. From the first acceptance
                // on, every call returns false.
                return !booleanRef9.element
            }
            5 -> {
                val databaseClient = capturedFirst as DatabaseWriter
                val writeRequest = capturedSecond as WriteRequest
                val connection = p1 as SQLiteConnection
                databaseClient.insertionAdapter.insert(connection, writeRequest)
                return Unit
            }
            6 -> {
                val batchProcessor = capturedFirst as HandlerHolder
                val runnable = capturedSecond as ConcurrentTask
                batchProcessor.handler.removeCallbacks(runnable)
                return Unit
            }
            7 -> {
                val updateCoordinator = capturedFirst as InAppUpdates
                val launcherCallback = capturedSecond as LauncherCallback
                val info = p1 as UpdateInfo
                val int = info.updateAvailability()
                val int2: Int? = info.stalenessDays()
                // A missing staleness counts as 0. That still meets the zero threshold for
                // availability 5, but it never passes the greater-than-zero test for type 0.
                val f = int2 ?: 0
                val f2 = info.updatePriority()
                // Only priorities 2 and 3 can launch anything. Priority 3 always launches type 1
                // without looking at availability or staleness, and any other priority does
                // nothing.
                if (f2 != 2) {
                    if (f2 == 3) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 1)
                    }
                } else {
                    // For priority 2, the availability value sets how many stale days type 1
                    // needs. 2 needs 120, 3 needs 30, 4 needs 7 and 5 needs 0. 1, or any other
                    // value, needs Integer.MAX_VALUE, so only a staleness of exactly that value
                    // would pass.
                    var i3: Int
                    if (int != 1) {
                        if (int != 2) {
                            if (int != 3) {
                                if (int != 4) {
                                    if (int != 5) {
                                        i3 = Integer.MAX_VALUE
                                    } else {
                                        i3 = 0
                                    }
                                } else {
                                    i3 = 7
                                }
                            } else {
                                i3 = 30
                            }
                        } else {
                            i3 = 120
                        }
                    } else {
                        i3 = Integer.MAX_VALUE
                    }
                    // Type 1 wins when it is allowed and the threshold is met. Otherwise type 0
                    // runs when it is allowed and staleness is above zero. Example: availability 3
                    // with 45 stale days launches type 1 (45 >= 30). With 10 stale days it falls
                    // to type 0, if that is allowed. If neither test holds, nothing launches.
                    if (info.isUpdateTypeAllowed(1) && f >= i3) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 1)
                    } else if (info.isUpdateTypeAllowed(0) && f > 0) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 0)
                    }
                }
                return Unit
            }
            8 -> {
                val animationHolder = capturedFirst as androidx.compose.animation.core.c
                val animatableState = capturedSecond as AnimatableState
                // Registration and the flag update happen immediately. The returned
                // EffectDisposer(0) carries the same holder and state pair.
                animationHolder.a.b(animatableState)
                animationHolder.b.setValue(true)
                return EffectDisposer(0).also { disposer ->
                    disposer.receiver = animationHolder
                    disposer.argument = animatableState
                }
            }
            9 -> {
                val saveableHolder = capturedFirst as SaveableHolder
                val obj = capturedSecond
                // The removal happens before the disposer is returned. The disposer gets the same
                // holder and object.
                saveableHolder.entries.remove(obj)
                return EffectDisposer(1).also { disposer ->
                    disposer.receiver = saveableHolder
                    disposer.argument = obj
                }
            }
            10 -> {
                val sheetValue2 = capturedFirst as SheetValue2
                val keyedCache = capturedSecond as KeyedCache
                val map = p1 as Map<*, *>
                // A new holder is built on every call from the map passed in.
                return SaveableHolder(sheetValue2, map, keyedCache)
            }
            11 -> {
                val streamDao = capturedFirst as LiveStreamDao
                val stream = capturedSecond as LiveStream
                val connection = p1 as SQLiteConnection
                streamDao.insertionAdapter.insert(connection, stream)
                return Unit
            }
            12 -> {
                val fileWriter = capturedFirst as LoggerManager
                val category = capturedSecond as LoggerManager.Category
                val message = p1 as String
                // The category's toString becomes the tag passed to the formatter along with the
                // message.
                val tag2: String = category.toString()
                fileWriter.formatter.invoke(tag2, message)
                return Unit
            }
            13 -> {
                val text22 = capturedFirst as String
                val lutDao = capturedSecond as LutMediaDao
                val rawQuery2: SQLiteConnection = p1 as SQLiteConnection
                // LIMIT 1 reads at most one row even if several share the name. Which of them
                // comes back is left to SQLite.
                val hh: SQLiteStatement = rawQuery2.prepare("SELECT * FROM LutMedia WHERE name = ? LIMIT 1")
                try {
                    // Bind indices are 1-based and match the single ? placeholder.
                    hh.bindText(1, text22)
                    val columnIndexOrThrow = getColumnIndexOrThrow(hh, "uri")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(hh, "cubeUri")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(hh, "name")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(hh, "isBmd")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(hh, "isEnabled")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(hh, "colorSpaceTag")
                    val lutMedia: LutMedia?
                    if (hh.step()) {
                        val text23: String = hh.getText(columnIndexOrThrow)
                        val text24: String = hh.getText(columnIndexOrThrow2)
                        val text25: String = hh.getText(columnIndexOrThrow3)
                        val z: Boolean
                        val z2: Boolean
                        val `enum`: ColorSpaceTag?
                        if ((hh.getLong(columnIndexOrThrow4).toInt()) != 0) {
                            z = true
                        } else {
                            z = false
                        }
                        if ((hh.getLong(columnIndexOrThrow5).toInt()) != 0) {
                            z2 = true
                        } else {
                            z2 = false
                        }
                        val text26: String?
                        if (hh.isNull(columnIndexOrThrow6)) {
                            text26 = null
                        } else {
                            text26 = hh.getText(columnIndexOrThrow6)
                        }
                        // A null colorSpaceTag stays null. Non-null text must match a
                        // ColorSpaceTag constant name exactly, or valueOf throws
                        // IllegalArgumentException.
                        if (text26 == null) {
                            `enum` = null
                        } else {
                            `enum` = ColorSpaceTag.valueOf(text26)
                        }
                        lutMedia = LutMedia(text23, text24, text25, z, z2, `enum`)
                    } else {
                        // A name with no matching row gives null instead of throwing.
                        lutMedia = null
                    }
                    return lutMedia
                } finally {
                    hh.close()
                }
            }
            14 -> {
                val lutDao2 = capturedFirst as LutMediaDao
                val lutMedia2 = capturedSecond as LutMedia
                val connection = p1 as SQLiteConnection
                lutDao2.insertionAdapter.insert(connection, lutMedia2)
                return Unit
            }
            15 -> {
                val mediaDataConverter = capturedFirst as MediaDataConverterHolder
                val arrayList = capturedSecond as ArrayList<*>
                val connection = p1 as SQLiteConnection
                // The whole captured list goes in through a single insertAll call.
                mediaDataConverter.insertionAdapter.insertAll(connection, arrayList)
                return Unit
            }
            16 -> {
                val toggleState = capturedFirst as ToggleState
                val mutableState = capturedSecond as MutableState
                val scalable = p1 as Scalable
                var scale = 1f
                // A true state selects the fixed reduced scale, and false keeps scale 1.
                if (mutableState.getValue() as Boolean) {
                    scale = 0.100000024f
                }
                (scalable as ScalableLayer).setScale(scale)
                return Unit
            }
            17 -> {
                val mutableState2 = capturedFirst as MutableState
                val visibilityState = capturedSecond as VisibilityState
                // Nothing runs here; only the pair is handed to EffectDisposer(2).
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
                    // Reached only when the owner changes. Calling again with the same owner skips
                    // both removal and re-adding, so the observer is never registered twice.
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
                // The same result is returned whether or not the owner changed.
                return DisposableResult(0)
            }
            19 -> {
                val layoutSpec = capturedFirst as LayoutSpec
                val measured = capturedSecond as PlaceableItem
                val scope = p1 as PlacementContext
                val f3 = layoutSpec.x
                val f4 = layoutSpec.y
                // Both coordinates are converted with scope.toPx. Overlay items go through
                // PlacementContext.placeRelative, and the others go through place with a final
                // argument of 0f.
                if (layoutSpec.isOverlay) {
                    PlacementContext.placeRelative(scope, measured, scope.toPx(f3), scope.toPx(f4))
                } else {
                    scope.place(measured, scope.toPx(f3), scope.toPx(f4), 0f)
                }
                return Unit
            }
            20 -> {
                val predictiveBackHandler = capturedFirst as PredictiveBackHandler
                val backCallback = capturedSecond as androidx.activity.compose.a
                // The callback is added immediately, and EffectDisposer(3) receives the same
                // handler and callback.
                predictiveBackHandler.addCallback(backCallback)
                return EffectDisposer(3).also { disposer ->
                    disposer.receiver = predictiveBackHandler
                    disposer.argument = backCallback
                }
            }
            21 -> {
                val mutableVector2 = capturedFirst as ValueVisitor
                val state2 = capturedSecond as ValueReceiver?
                mutableVector2.visit(p1)
                // visit always runs. insert runs only when a receiver was captured.
                if (state2 != null) {
                    state2.insert(p1)
                }
                return Unit
            }
            22 -> {
                val settingsDao = capturedFirst as SettingsDaoImpl
                val settings = capturedSecond as CameraSettings
                val sQLiteConnection = p1 as SQLiteConnection
                settingsDao.insertionAdapter.insert(sQLiteConnection, settings)
                return Unit
            }
            23 -> {
                val settingsDao = capturedFirst as SettingsDaoImpl
                val enum7 = capturedSecond as FlickerFreeShutterMode
                val sQLiteConnection = p1 as SQLiteConnection
                // Only the row with id 1 is changed. If that row does not exist, the update
                // affects nothing and raises no error. The enum is stored by its name, so renaming
                // a FlickerFreeShutterMode constant changes the text written.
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
                val settingsDao2 = capturedFirst as SettingsDaoImpl
                val enum4 = capturedSecond as Stabilization
                val sQLiteConnection2 = p1 as SQLiteConnection
                val hh2: SQLiteStatement = sQLiteConnection2.prepare("UPDATE settings SET stabilization = ? WHERE id = ?")
                try {
                    // Stabilization is stored by constant name against the row with id 1, the same
                    // way as the flicker-free setting.
                    hh2.bindText(1, enum4.name)
                    hh2.bindLong(2, 1L)
                    hh2.step()
                } finally {
                    hh2.close()
                }
                return Unit
            }
            25 -> {
                val slateQueries = capturedFirst as SlateQueries
                val slateItem = capturedSecond as SlateItem
                val connection = p1 as SQLiteConnection
                slateQueries.insertionAdapter.insert(connection, slateItem)
                return Unit
            }
            26 -> {
                val density = capturedFirst as ScreenDensity
                val state3 = capturedSecond as FloatStateHolder
                val coordinates = p1 as LayoutBounds
                // The size is packed into one long; half of (upper half minus lower half) is converted
                val r8: Long = coordinates.getSize()
                // Example: an upper half of 1080 and a lower half of 720 give (1080 - 720) / 2 =
                // 180 before conversion. Integer division drops an odd remainder, and the result
                // goes negative when the lower half is larger.
                val int2 = density.toDp(((r8 shr 32).toInt() - (r8 and 0xffffffffL).toInt()) / 2)
                // If the converted value is 180 and maxDrawerWidth is 400, this gives 180 / 400 *
                // 0.9 = 0.405. The cap below limits the ratio to 1 from above only, so a negative
                // difference stays negative.
                val f5 = int2 / DrawerDimensions.maxDrawerWidth * 0.9f
                val min: Float = Math.min(f5, 1f)
                (state3 as MutableFloatHolder).setFloatValue(min)
                return Unit
            }
            27 -> {
                val toggleState2: MutableState = capturedFirst as MutableState
                val mDrawerProgress = capturedSecond as MutableState
                val scalable2 = p1 as Scalable
                val booleanValue = toggleState2.getValue() as Boolean
                val layer = scalable2 as ScalableLayer
                // Visibility follows the boolean, but the scale is 0 when the panel is hidden and
                // 1 otherwise. A visible layer can therefore still be scaled to 0.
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
                val storageViewModel = capturedFirst as StorageViewModel
                val context = capturedSecond as Context
                // Collecting starts immediately. The returned DisposeDispatcher(6) gets the same
                // view model as its target.
                storageViewModel.startCollecting(context)
                return DisposeDispatcher(6).also {
                    it.target = storageViewModel
                }
            }
            else -> {
                // Any caseIndex outside 0..28, including negatives, lands here.
                val function2 = capturedFirst as Function2<Any?, Any?, Any?>
                val converter = capturedSecond as ValueConverter
                val valueBox = p1 as ValueBox
                function2.invoke(valueBox.state.getValue(), (converter as ValueConverterImpl).transform.invoke(valueBox.source))
                return Unit
            }
        }
    }
}
