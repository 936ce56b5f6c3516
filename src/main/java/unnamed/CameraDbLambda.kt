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
import androidx.room.util.SQLiteStatementUtil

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
            2 -> {
                // The query text comes from the captured string and nothing is bound here, so it
                // must be complete SQL on its own.
                val str: String = capturedFirst as String
                val cameraInfoDao: CameraInfoDao = capturedSecond as CameraInfoDao
                val rawQuery: SQLiteConnection = p1 as SQLiteConnection
                val hh: SQLiteStatement = rawQuery.prepare(str)
                // The statement is closed in finally, so it is released whether the loop ends
                // normally or a column lookup or parse throws.
                try {
                    // All column positions are looked up once, before any row is read. If any of
                    // these names is absent from the result, the lookup throws and no entity is
                    // built.
                    val columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "cameraId")
                    val columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "deviceCameraId")
                    val columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isBackCamera")
                    val columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isFrontCamera")
                    val columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isExternalCamera")
                    val columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isUnpublishedCamera")
                    val columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isLogical")
                    val columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "childrenCameraIds")
                    val columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "parentCameraIds")
                    val columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "hardwareLevel")
                    val columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "accessTypes")
                    val columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "manufacturerSensorInfo")
                    val columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "sensorColorFilterArrangement")
                    val columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "physicalSize")
                    val columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "pixelArraySize")
                    val columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "activeArrayRect")
                    val columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "activeArraySize")
                    val columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "sensorOrientation")
                    val columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "focalLengths")
                    val columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "fullSensorFocalLengths")
                    val columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "relativeZoomRatio")
                    val columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "relativeZoomRange")
                    val columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "zoomRange")
                    val columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxFrameDuration")
                    val columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "focusDistanceRange")
                    val columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "focusModes")
                    val columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxAfRegions")
                    val columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isOpticalStabilizationSupported")
                    val columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "videoStabilizationModes")
                    val columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isFlashSupported")
                    val columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxStrengthFlashSupported")
                    val columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isControlZoomRatioSupported")
                    val columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "apertures")
                    val columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "exposureTimeRange")
                    val columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "ecRange")
                    val columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "ecStep")
                    val columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "evRange")
                    val columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isoRange")
                    val columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxAnalogIso")
                    val columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxAeRegions")
                    val columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "aePriorityModes")
                    val columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "aeAntibandingModes")
                    val columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "awbModes")
                    val columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxAwbRegions")
                    val columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "wbTemperatureRange")
                    val columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "wbTintRange")
                    val columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "tonemapMaxCurvePoints")
                    val columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "edgeModes")
                    val columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "noiseReductionModes")
                    val columnIndexOrThrow51 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "shadingModes")
                    val columnIndexOrThrow52 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "aberrationModes")
                    val columnIndexOrThrow53 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "hotPixelModes")
                    val columnIndexOrThrow54 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "sensorTestPatternModes")
                    val columnIndexOrThrow55 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "faceDetectModes")
                    val columnIndexOrThrow56 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "sceneModes")
                    val columnIndexOrThrow57 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "distortionCorrectionModes")
                    val columnIndexOrThrow58 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "rotateAndCropModes")
                    val columnIndexOrThrow59 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "colorSpaceProfiles")
                    val columnIndexOrThrow60 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "dynamicRangeProfiles")
                    val columnIndexOrThrow61 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "colorSpaceMap")
                    val columnIndexOrThrow62 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "nativeResolutions")
                    val columnIndexOrThrow63 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "native16x9Resolutions")
                    val columnIndexOrThrow64 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "maxStreamingSurfaces")
                    val columnIndexOrThrow65 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "streamConfigs")
                    // An empty result yields an empty list, not null.
                    val list7: MutableList<CameraInfo> = mutableListOf<CameraInfo>()
                    while (hh.step()) {
                        val text13: String = hh.getText(columnIndexOrThrow2)
                        val text14: String = hh.getText(columnIndexOrThrow3)
                        // Flags are stored as integers, and any nonzero value reads as true.
                        val z9: Boolean = (hh.getLong(columnIndexOrThrow4).toInt()) != 0
                        val z10: Boolean = (hh.getLong(columnIndexOrThrow5).toInt()) != 0
                        val z11: Boolean = (hh.getLong(columnIndexOrThrow6).toInt()) != 0
                        val z12: Boolean = (hh.getLong(columnIndexOrThrow7).toInt()) != 0
                        val z13: Boolean = (hh.getLong(columnIndexOrThrow8).toInt()) != 0
                        val text15: String = hh.getText(columnIndexOrThrow9)
                        val strn: Set<String>
                        // A blank cell gives an empty set rather than a set holding one empty
                        // string. Otherwise the text is split on ";" and duplicates collapse:
                        // "a;b;a" gives {a, b}, while "a;;b" also yields an empty-string member.
                        if (text15.isBlank()) {
                            strn = emptySet<String>()
                        } else {
                            val strArr = arrayOf(";")
                            strn = text15.split(*strArr).toSet()
                        }
                        val text16: String = hh.getText(columnIndexOrThrow10)
                        val strn2: Set<String>
                        if (text16.isBlank()) {
                            strn2 = emptySet<String>()
                        } else {
                            val strArr2 = arrayOf(";")
                            strn2 = text16.split(*strArr2).toSet()
                        }
                        // Nullable integer columns are checked with isNull first, because reading
                        // a null cell as a number would give 0 and hide the missing value.
                        val num4: Int?
                        if (hh.isNull(columnIndexOrThrow11)) {
                            num4 = null
                        } else {
                            num4 = (hh.getLong(columnIndexOrThrow11).toInt())
                        }
                        val parseCameraAccessTypes = ArrangementLayout.parseCameraAccessTypes(hh.getText(columnIndexOrThrow12))
                        val text17: String = hh.getText(columnIndexOrThrow13)
                        val num5: Int?
                        if (hh.isNull(columnIndexOrThrow14)) {
                            num5 = null
                        } else {
                            num5 = (hh.getLong(columnIndexOrThrow14).toInt())
                        }
                        val text18: String = hh.getText(columnIndexOrThrow15)
                        // SizeF.parseSizeF and Size.parseSize throw NumberFormatException on
                        // malformed text, which fails the whole read.
                        val sizeOf: SizeF = SizeF.parseSizeF(text18)
                        val text19: String = hh.getText(columnIndexOrThrow16)
                        val sizeOf2: Size = Size.parseSize(text19)
                        val text20: String = hh.getText(columnIndexOrThrow17)
                        // unflattenFromString returns null for text it cannot parse, and the !!
                        // then throws. Stored rects must therefore be in the form
                        // Rect.flattenToString produces.
                        val unflattenFromString: Rect = Rect.unflattenFromString(text20)!!
                        val text21: String = hh.getText(columnIndexOrThrow18)
                        val size: Size = Size.parseSize(text21)
                        val int26: Int = (hh.getLong(columnIndexOrThrow19).toInt())
                        val parseFloatList: List<Float> = ArrangementLayout.parseFloatList(hh.getText(columnIndexOrThrow20))
                        val parseFloatList2: List<Float> = ArrangementLayout.parseFloatList(hh.getText(columnIndexOrThrow21))
                        val double: Float = hh.getDouble(columnIndexOrThrow22).toFloat()
                        val text: String?
                        if (hh.isNull(columnIndexOrThrow23)) {
                            text = null
                        } else {
                            text = hh.getText(columnIndexOrThrow23)
                        }
                        // A null cell, or any text for which parseRangeOne returns null, ends the
                        // read with IllegalStateException, because this field requires a range.
                        val parseRangeOne: Range<Float> = ArrangementLayout.parseRangeOne(text)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        val text2: String?
                        if (hh.isNull(columnIndexOrThrow24)) {
                            text2 = null
                        } else {
                            text2 = hh.getText(columnIndexOrThrow24)
                        }
                        val parseRangeOne2: Range<Float> = ArrangementLayout.parseRangeOne(text2)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        // maxFrameDuration keeps the full 64-bit value, while the other integer
                        // columns are narrowed with toInt().
                        val double2: Long = hh.getLong(columnIndexOrThrow25)
                        val text3: String?
                        if (hh.isNull(columnIndexOrThrow26)) {
                            text3 = null
                        } else {
                            text3 = hh.getText(columnIndexOrThrow26)
                        }
                        val parseRangeOne3: Range<Float> = ArrangementLayout.parseRangeOne(text3)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        val parseIntList: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow27))
                        val int27: Int = (hh.getLong(columnIndexOrThrow28).toInt())
                        val z14: Boolean = (hh.getLong(columnIndexOrThrow29).toInt()) != 0
                        val parseIntList2: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow30))
                        val z15: Boolean = (hh.getLong(columnIndexOrThrow31).toInt()) != 0
                        val int28: Int = (hh.getLong(columnIndexOrThrow32).toInt())
                        val z16: Boolean = (hh.getLong(columnIndexOrThrow33).toInt()) != 0
                        val parseFloatList3: List<Float> = ArrangementLayout.parseFloatList(hh.getText(columnIndexOrThrow34))
                        val text4: String?
                        if (hh.isNull(columnIndexOrThrow35)) {
                            text4 = null
                        } else {
                            text4 = hh.getText(columnIndexOrThrow35)
                        }
                        // This range may stay null, because no check follows it.
                        val parseRangeThree = ArrangementLayout.parseRangeThree(text4)
                        val text5: String?
                        if (hh.isNull(columnIndexOrThrow36)) {
                            text5 = null
                        } else {
                            text5 = hh.getText(columnIndexOrThrow36)
                        }
                        val parseRangeTwo: Range<Int> = ArrangementLayout.parseRangeTwo(text5)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        val double3: Float = hh.getDouble(columnIndexOrThrow37).toFloat()
                        val text6: String?
                        if (hh.isNull(columnIndexOrThrow38)) {
                            text6 = null
                        } else {
                            text6 = hh.getText(columnIndexOrThrow38)
                        }
                        val parseRangeOne4: Range<Float> = ArrangementLayout.parseRangeOne(text6)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        val text7: String?
                        if (hh.isNull(columnIndexOrThrow39)) {
                            text7 = null
                        } else {
                            text7 = hh.getText(columnIndexOrThrow39)
                        }
                        // isoRange may also stay null, unlike the ranges around it.
                        val parseRangeTwo2: Range<Int>? = ArrangementLayout.parseRangeTwo(text7)
                        val num6: Int?
                        if (hh.isNull(columnIndexOrThrow40)) {
                            num6 = null
                        } else {
                            num6 = (hh.getLong(columnIndexOrThrow40).toInt())
                        }
                        val int29: Int = (hh.getLong(columnIndexOrThrow41).toInt())
                        val parseAutoExposurePriorities = ArrangementLayout.parseAutoExposurePriorities(hh.getText(columnIndexOrThrow42))
                        val parseFlickerFreeShutterModes = ArrangementLayout.parseFlickerFreeShutterModes(hh.getText(columnIndexOrThrow43))
                        val parseIntList3: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow44))
                        val int30: Int = (hh.getLong(columnIndexOrThrow45).toInt())
                        val text8: String?
                        if (hh.isNull(columnIndexOrThrow46)) {
                            text8 = null
                        } else {
                            text8 = hh.getText(columnIndexOrThrow46)
                        }
                        val parseRangeTwo3: Range<Int> = ArrangementLayout.parseRangeTwo(text8)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        val text9: String?
                        if (hh.isNull(columnIndexOrThrow47)) {
                            text9 = null
                        } else {
                            text9 = hh.getText(columnIndexOrThrow47)
                        }
                        val parseRangeTwo4: Range<Int> = ArrangementLayout.parseRangeTwo(text9)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        val int31: Int = (hh.getLong(columnIndexOrThrow48).toInt())
                        val parseIntList4: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow49))
                        val parseIntList5: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow50))
                        val parseIntList6: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow51))
                        val parseIntList7: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow52))
                        val parseIntList8: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow53))
                        val parseIntList9: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow54))
                        val parseIntList10: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow55))
                        val parseIntList11: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow56))
                        val parseIntList12: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow57))
                        val parseIntList13: List<Int> = ArrangementLayout.parseIntList(hh.getText(columnIndexOrThrow58))
                        val parseColorSpaceProfiles = ArrangementLayout.parseColorSpaceProfiles(hh.getText(columnIndexOrThrow59))
                        val parseDynamicRangeProfiles = ArrangementLayout.parseDynamicRangeProfiles(hh.getText(columnIndexOrThrow60))
                        val parseProfileMap = ArrangementLayout.parseProfileMap(hh.getText(columnIndexOrThrow61))
                        val parseSizeList: List<Size> = ArrangementLayout.parseSizeList(hh.getText(columnIndexOrThrow62))
                        val parseSizeList2: List<Size> = ArrangementLayout.parseSizeList(hh.getText(columnIndexOrThrow63))
                        val int32: Int = (hh.getLong(columnIndexOrThrow64).toInt())
                        val parseParcelableList = ArrangementLayout.parseParcelableList(hh.getBlob(columnIndexOrThrow65))
                        // Arguments are positional, so their order must follow the
                        // CameraInfo constructor exactly. Swapping two fields of the same
                        // type would still compile.
                        list7.add(
                            CameraInfo(
                                text13,
                                text14,
                                z9,
                                z10,
                                z11,
                                z12,
                                z13,
                                strn,
                                strn2,
                                num4,
                                parseCameraAccessTypes,
                                text17,
                                num5,
                                sizeOf,
                                sizeOf2,
                                unflattenFromString,
                                size,
                                int26,
                                parseFloatList,
                                parseFloatList2,
                                double,
                                parseRangeOne,
                                parseRangeOne2,
                                double2,
                                parseRangeOne3,
                                parseIntList,
                                int27,
                                z14,
                                parseIntList2,
                                z15,
                                int28,
                                z16,
                                parseFloatList3,
                                parseRangeThree,
                                parseRangeTwo,
                                double3,
                                parseRangeOne4,
                                parseRangeTwo2,
                                num6,
                                int29,
                                parseAutoExposurePriorities,
                                parseFlickerFreeShutterModes,
                                parseIntList3,
                                int30,
                                parseRangeTwo3,
                                parseRangeTwo4,
                                int31,
                                parseIntList4,
                                parseIntList5,
                                parseIntList6,
                                parseIntList7,
                                parseIntList8,
                                parseIntList9,
                                parseIntList10,
                                parseIntList11,
                                parseIntList12,
                                parseIntList13,
                                parseColorSpaceProfiles,
                                parseDynamicRangeProfiles,
                                parseProfileMap,
                                parseSizeList,
                                parseSizeList2,
                                int32,
                                parseParcelableList,
                            )
                        )
                    }
                    // The finally block runs before this return completes, so the statement is
                    // closed before the list reaches the caller.
                    return list7
                } finally {
                    hh.close()
                }
            }
            3 -> {
                val cameraInfoDao = capturedFirst as CameraInfoDao
                val list = capturedSecond as ArrayList<CameraInfo>
                val connection = p1 as SQLiteConnection
                // The whole captured list goes in through a single insertAll call.
                cameraInfoDao.insertionAdapter.insertAll(connection, list)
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
                    val columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "uri")
                    val columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "cubeUri")
                    val columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "name")
                    val columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isBmd")
                    val columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "isEnabled")
                    val columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(hh, "colorSpaceTag")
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
