// Cases of ActionLambda3's when that nothing constructs, moved here unchanged; this file stays out of the build.
package unnamed

import io.ktor.server.application.Application
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.a
import io.ktor.server.http.content.StaticContentConfig
import com.obrodex.android.cloud.cache.db.upload.UploadDaoImpl
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

            /**
             * Writes into the single settings row with id 1; SQLite bind indices start at 1, and
             * the statement is closed in finally even when step() throws. The opacity is stored as
             * its integer value widened to a long.
             */
            0 -> {
                val gridsOpacity = second as GridsOpacity
                val connection = o as SQLiteConnection
                val statement = connection.c("UPDATE settings SET gridsOpacity = ? WHERE id = ?")

                try {
                    statement.bindLong(1, gridsOpacity.value.toLong())
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            /**
             * Stores the enum constant's name as text, so the column follows constant names rather
             * than ordinals, and renaming a constant changes what gets written.
             */
            3 -> {
                val hdmiOut = second as HdmiOut
                val connection = o as SQLiteConnection
                val statement = connection.c("UPDATE settings SET hdmiOut = ? WHERE id = ?")

                try {
                    statement.bindText(1, hdmiOut.name)
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            /**
             * Same single-row update pattern as hdmiOut, here for focusAssist.
             */
            5 -> {
                val focusAssist = second as FocusAssist
                val connection = o as SQLiteConnection
                val statement = connection.c("UPDATE settings SET focusAssist = ? WHERE id = ?")

                try {
                    statement.bindText(1, focusAssist.name)
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            /**
             * Same pattern again, writing the name of the ifMediaDropsFrame constant.
             */
            6 -> {
                val ifMediaDropsFrame = second as IfMediaDropsFrame
                val connection = o as SQLiteConnection
                val statement = connection.c("UPDATE settings SET ifMediaDropsFrame = ? WHERE id = ?")

                try {
                    statement.bindText(1, ifMediaDropsFrame.name)
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            /**
             * Clears the launcher-active flag first, calls handleResultOk only for the OK code,
             * and resets location status to NONE whatever the result was.
             */
            7 -> {
                val settingsScreenViewModel = first as SettingsScreenViewModel
                val launcherActive = second as MutableState
                val result = o as LaunchResult
                launcherActive.value = false
                // -1 is the "OK" result code
                if (result.resultCode == -1) {
                    settingsScreenViewModel.handleResultOk()
                }
                settingsScreenViewModel.setLocationStatus(LocationPermissionStatus.NONE)
                Unit
            }
            /**
             * Forwards to the imported helper with the server, the function and the application,
             * in that order.
             */
            8 -> a(first as EmbeddedServer<*, *>, second as Function0, o as Application)
            9 -> {
                val parcel = first as Parcel
                // Parcel.readValue accepts a null class loader and then uses the default one.
                val classLoader = second as ClassLoader?
                parcel.readValue(classLoader)
            }
            10 -> StaticContentConfig.d(first as OneArgFunction, second as StaticContentConfig, o)
            /**
             * The outline is created once from the cache scope's size and layout direction; a
             * kind-12 instance carrying that outline and the brush source is handed to the cache
             * scope, and what that call returns is this case's result.
             */
            11 -> {
                val shape = first as OutlineFactory
                val brushSource = second as BrushSource?
                val cacheScope = o as androidx.compose.ui.draw.b
                val outline = shape.createOutline(cacheScope.c.e(), cacheScope.c.layoutDirection, cacheScope)
                val drawCallback = ActionLambda3(12)
                drawCallback.first = outline
                drawCallback.second = brushSource
                cacheScope.a(drawCallback)
            }
            12 -> {
                val outline = first as OutlineData
                val brushSource = second as BrushSource
                // The brush is read through current() each time this runs, while the outline stays
                // the one captured in case 11.
                DrawHelpers.drawOutline(o as DrawingScope, outline, brushSource.current())
                Unit
            }
            13 -> {
                val state = first as MutableState?
                val observed = second as State?
                val action = PairedAction(5)
                action.first = state
                action.second = observed
                action
            }
            14 -> {
                val onClose = first as Function0
                val shouldClose = second as Function0?
                val resource = o as CloseableResource
                // onClose always runs first; the resource is then closed unless shouldClose exists
                // and returns false. A null shouldClose means close, and a non-Boolean result
                // throws ClassCastException.
                onClose.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    resource.close()
                }
                Unit
            }
            15 -> {
                val entry = first as RangeEntry
                val flags = (second as FlagSource).flags
                val scope = o as StyleScope
                val source = entry.payload as LayeredSource
                // source.current() is read anew for each layer, so each layer comes from whatever
                // current() returns at that point.
                val primary: Layer? = source.current()?.primary
                // each flag bit enables one further layer, merged onto the previous ones
                var secondary: Layer? = if ((flags.getIntValue() and 1) != 0) source.current()?.secondary else null
                if (primary != null) {
                    secondary = primary.merge(secondary)
                }
                // With flags 5, bit 1 adds secondary merged onto primary, bit 2 is clear so
                // tertiary becomes that result merged with null, and bit 4 adds quaternary in the
                // last merge.
                var tertiary: Layer? = if ((flags.getIntValue() and 2) != 0) source.current()?.tertiary else null
                if (secondary != null) {
                    tertiary = secondary.merge(tertiary)
                }
                var last: Layer? = null
                if ((flags.getIntValue() and 4) != 0) {
                    last = source.current()?.quaternary
                }
                // When no earlier layer exists, merged is just last, which is null if bit 4 is
                // clear.
                val merged: Layer? = if (tertiary != null) tertiary.merge(last) else last
                // A new BooleanRef is made on every call and handed to the action together with
                // the entry and the merged layer.
                val handled = Ref.BooleanRef()
                val base = scope.base
                val action = StyleAction(3)
                action.first = handled
                action.second = entry
                action.third = merged
                val builder = StyleSpecBuilder(base)
                builder.add(action)
                // scope.result is replaced by a spec built from scope.base plus this one action;
                // the previous result is not merged in.
                scope.result = builder.build()
                Unit
            }
            16 -> {
                val selection = first as androidx.compose.foundation.text.g
                val range = second as RangeEntry
                val target = o as GraphicsTarget
                var path: PathShape? = null
                // Nothing is built unless d() returns true and both a layout and a selected range
                // exist; otherwise no outline or clip is set.
                if (selection.d().invoke() as Boolean) {
                    val layout = selection.a.value as TextLayoutInfo?
                    if (layout != null) {
                        val lines = layout.lines
                        val selected = androidx.compose.foundation.text.g.c(range, layout)
                        if (selected != null) {
                            val end = selected.end
                            val start = selected.start
                            path = layout.pathForRange(start, end)
                            val startBox = layout.boundsForChar(start)
                            val lastIndex = end - 1
                            val endBox = layout.boundsForChar(lastIndex)
                            // When the range sits on one line, the path is shifted by the smaller
                            // of the two boxes' left edges; across lines left stays 0 and only the
                            // vertical offset is removed.
                            val left = if (lines.lineForOffset(start) == lines.lineForOffset(lastIndex)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // the xor negates both packed floats, moving the path by (-left, -top)
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                        xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // Outline and clipping are set together, and only when a path was built.
                if (path != null) {
                    val holder = PathHolder()
                    holder.path = path
                    val layer = target as LayerRenderer
                    layer.setOutlinePath(holder)
                    layer.setClip(true)
                }
                Unit
            }
            17 -> {
                val placed = first as ArrayList<*>?
                val deferred = second as ArrayList<*>?
                val scope = o as PlacingScope
                // Fixed items are placed first at their stored packed offsets; deferred items then
                // compute their offset through the lambda at placement time, and a null lambda
                // places at packed 0, the origin. Either list may be null and is then skipped.
                if (placed != null) {
                    val size = placed.size
                    for (index in 0 until size) {
                        val pair = placed[index] as Pair<*, *>
                        PlacingScope.place(scope, pair.component1() as PlaceableItem, (pair.component2() as IntOffsetBox).packed)
                    }
                }
                if (deferred != null) {
                    val size = deferred.size
                    for (index in 0 until size) {
                        val pair = deferred[index] as Pair<*, *>
                        val item = pair.component1() as PlaceableItem
                        val offset = pair.component2() as Function0?
                        PlacingScope.place(scope, item, if (offset != null) (offset.invoke() as IntOffsetBox).packed else 0L)
                    }
                }
                Unit
            }
            18 -> {
                val dragState = first as androidx.compose.foundation.gestures.v
                val onDelta = second as OneArgFunction
                // The pending amount is zeroed before onDelta runs, so anything added to e during
                // the call stays for the next round instead of being wiped.
                val pending = dragState.e
                dragState.e = 0.0f
                onDelta.invoke(pending)
                Unit
            }
            19 -> {
                // Cases 19 to 22 pass the DAO's work through with the connection; 20 and 21 return
                // the insert call's result instead of Unit.
                val uploadDao = first as UploadDaoImpl
                val connection = second as SQLiteConnection
                val batch = o as UploadBatch
                uploadDao.insertBatch(connection, batch)
                Unit
            }
            20 -> {
                val uploadDao = first as UploadDaoImpl
                val clip = second as ClipEntry
                val connection = o as SQLiteConnection
                uploadDao.clipAdapter.insertAndReturnId(connection, clip)
            }
            21 -> {
                val uploadDao = first as UploadDaoImpl
                val project = second as ProjectEntry
                val connection = o as SQLiteConnection
                uploadDao.projectAdapter.insertAndReturnId(connection, project)
            }
            22 -> {
                val uploadDao = first as UploadDaoImpl
                val change = second as ProjectChange
                val connection = o as SQLiteConnection
                uploadDao.projectUpdateAdapter.updateEntry(connection, change)
                Unit
            }
            24 -> {
                val widthState = first as IntState
                val heightState = second as IntState
                val coordinates = o as LayoutCoordinatesInfo
                // The size is packed as width in the high 32 bits and height in the low 32:
                // 0x0000006400000032 yields width 100 and height 50.
                val measuredWidth = (coordinates.sizePacked() shr 32).toInt()
                (widthState as MutableIntHolder).setIntValue(measuredWidth)
                val measuredHeight = (coordinates.sizePacked() and 0xffffffffL).toInt()
                (heightState as MutableIntHolder).setIntValue(measuredHeight)
                Unit
            }
            23 -> {
                val clipPath = first as PathShape
                val stripeState = second as StripeState
                val scope = o as DrawingScope
                // Here the packed size holds float bit patterns, so each half is turned back with
                // Float.fromBits rather than read as an int.
                val width = Float.fromBits((scope.sizePacked() shr 32).toInt())
                val height = Float.fromBits((scope.sizePacked() and 0xffffffffL).toInt())
                // A radius of half the height gives fully rounded ends; stripes are spaced 10 dp
                // apart.
                val radius = height / 2.0f
                val spacing = scope.dpToPx(10.0f)
                val background = ColorPalette.backdrop
                val top = (height - height) / 2.0f
                // Top-left, size and corner radius are each passed as two floats packed into one
                // long, with x or width in the high half.
                DrawingScope.drawRoundRectDefault(
                    scope, background,
                    (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    null, 0.0f, 240
                )
                // The path is reset and rebuilt on every draw so shapes from earlier frames do not
                // pile up in it.
                clipPath.reset()
                PathShape.addRoundRect(
                    clipPath,
                    RoundRects.of(
                        0.0f, top, width, (height + height) / 2.0f,
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                    )
                )
                val drawState = scope.drawState()
                val savedSize = drawState.currentSize()
                // The save is matched by the restore in finally, so the clip does not stay on the
                // canvas even if drawing throws.
                drawState.canvas().save()
                try {
                    (drawState.transform as CanvasTransform).clipPath(clipPath, 1)
                    // diagonal stripes across the whole width, shifted by the animated offset
                    val lastIndex = (width / spacing).toInt() + 1
                    // Indices run from -1 to lastIndex inclusive: at width 100 px and spacing 10
                    // px, lastIndex is 11 and 13 lines are drawn, from x = -10 to x = 110 before
                    // the offset is added, so both ends stay covered as the stripes shift. Each
                    // line runs from (x, top) down to (x - height, height).
                    var index = -1
                    if (-1 <= lastIndex) {
                        while (true) {
                            val x = index * spacing + scope.dpToPx((stripeState.offset.value as Number).toFloat())
                            val start = (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                            val end = ((x - height).toRawBits().toLong() shl 32) or
                                    (height.toRawBits().toLong() and 0xffffffffL)
                            DrawingScope.drawLineDefault(
                                scope, ColorPalette.stripe, start, end, scope.dpToPx(4.0f), 2,
                                null, 480
                            )
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } finally {
                    DrawStateUtils.restore(drawState, savedSize)
                }
                Unit
            }
            else -> {
                // Any kind without its own branch lands here.
                val item = first as PlaceableItem
                val totalWidth = second as Ref.IntRef
                val scope = o as PlacingScope
                // centres the item horizontally
                PlacingScope.placeAt(scope, item, (totalWidth.element - item.measuredWidth) / 2, 0)
                Unit
            }
