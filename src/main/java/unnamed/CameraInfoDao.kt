/*
 * Moves CameraInfo rows between Room and memory in two directions that must stay in step.
 * insertAll runs insertionAdapter inside a write transaction. Its bind flattens each entity into a
 * value list in COLUMNS order: bindValue binds scalars directly and passes every other value to
 * encode for text, and marshallStreamConfigs turns the stream configs into the final blob
 * parameter. getAll runs readAll on a read-only connection, which looks up every column by name,
 * then steps through the rows and rebuilds each CameraInfo with CameraInfoConverters' parse
 * methods. A field's write form in encode and its read form in readAll have to agree, or stored
 * rows fail to load.
 */
package unnamed

import android.graphics.Rect
import android.os.Parcel
import android.util.Range
import android.util.Size
import android.util.SizeF
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The DAO of the device_camera_info table. [getAll] reads every row; [insertionAdapter]
 * writes rows in the text forms that CameraInfoConverters' parse methods read back: lists and sets
 * joined with ';', ranges as "lower upper", sizes as "WxH", rects in Rect.flattenToString form,
 * the colour space map as "key=P1;P2|key2=...", and the stream configs as a parcel.
 */
class CameraInfoDao(@JvmField val roomDatabase: RoomDatabase) {
    /**
     * Created once with the DAO and used by insertAll. The placeholder count and the column list
     * both come from COLUMNS, so they cannot drift apart.
     */
    @JvmField
    val insertionAdapter: EntityInsertAdapter<CameraInfo> = object : EntityInsertAdapter<CameraInfo>() {
        // Yields INSERT OR REPLACE INTO `device_camera_info`
        // (`cameraId`,`deviceCameraId`,...,`streamConfigs`) VALUES (?,?,...,?) with 64
        // placeholders, one per COLUMNS entry. With OR REPLACE, a row that collides on a unique
        // key replaces the stored row instead of failing the insert.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `device_camera_info` (" + COLUMNS.joinToString(",") { "`$it`" } +
                ") VALUES (" + COLUMNS.joinToString(",") { "?" } + ")"

        // Fills all 64 placeholders for one entity. The value list must give the properties in
        // exactly the order of COLUMNS without its last entry, because binding is by position. Two
        // swapped properties of the same type would land in each other's columns without any
        // error.
        override fun bind(statement: SQLiteStatement, entity: CameraInfo) {
            // Inside with, the bare names below are the entity's properties, so listOf collects
            // the 63 values in column order.
            val values = with(entity) {
                listOf<Any?>(
                    cameraId, deviceCameraId, isBackCamera, isFrontCamera, isExternalCamera,
                    isUnpublishedCamera, isLogical, childrenCameraIds, parentCameraIds, hardwareLevel,
                    accessTypes, manufacturerSensorInfo, sensorColorFilterArrangement, physicalSize,
                    pixelArraySize, activeArrayRect, activeArraySize, sensorOrientation, focalLengths,
                    fullSensorFocalLengths, relativeZoomRatio, relativeZoomRange, zoomRange,
                    maxFrameDuration, focusDistanceRange, focusModes, maxAfRegions,
                    isOpticalStabilizationSupported, videoStabilizationModes, isFlashSupported,
                    maxStrengthFlashSupported, isControlZoomRatioSupported, apertures,
                    exposureTimeRange, ecRange, ecStep, evRange, isoRange, maxAnalogIso, maxAeRegions,
                    aePriorityModes, aeAntibandingModes, awbModes, maxAwbRegions, wbTemperatureRange,
                    wbTintRange, tonemapMaxCurvePoints, edgeModes, noiseReductionModes, shadingModes,
                    aberrationModes, hotPixelModes, sensorTestPatternModes, faceDetectModes, sceneModes,
                    distortionCorrectionModes, rotateAndCropModes, colorSpaceProfiles,
                    dynamicRangeProfiles, colorSpaceMap, nativeResolutions, native16x9Resolutions,
                    maxStreamingSurfaces
                )
            }
            // SQLite parameters are numbered from 1, hence index + 1. For example, cameraId at
            // index 0 binds to parameter 1, and maxStreamingSurfaces at index 62 binds to
            // parameter 63.
            values.forEachIndexed { index, value -> bindValue(statement, index + 1, value) }
            // The blob goes to parameter values.size + 1, which is 64 and matches streamConfigs as
            // the last COLUMNS entry. A property added to the list without its column being added
            // before streamConfigs would push this index past the last placeholder.
            statement.bindBlob(values.size + 1, marshallStreamConfigs(entity.streamConfigs))
        }
    }

    /** Every stored camera, read in one read-only call. */
    fun getAll(): List<CameraInfo> =
        performBlocking(roomDatabase, true, false) { rawQuery -> readAll("SELECT * FROM device_camera_info", rawQuery) }

    /** Stores [list] in one transaction. */
    fun insertAll(list: List<CameraInfo>) {
        // Runs on a writable connection inside a transaction. If binding or inserting any entity
        // throws, the rows inserted earlier in the same call are rolled back as well.
        performBlocking(roomDatabase, false, true) { connection -> insertionAdapter.insert(connection, list) }
    }

    /**
     * Prepares str on the given connection and turns every result row into a CameraInfo. Its only
     * caller is getAll, which supplies the full-table SELECT. Any exception from a parse method or
     * a null check leaves this method and reaches getAll's caller, so no partial list is returned.
     */
    private fun readAll(str: String, rawQuery: SQLiteConnection): List<CameraInfo> {
                // The query text comes from the captured string and nothing is bound here, so it
                // must be complete SQL on its own.
                val hh: SQLiteStatement = rawQuery.prepare(str)
                // The statement is closed in finally, so it is released whether the loop ends
                // normally or a column lookup or parse throws.
                try {
                    // All column positions are looked up once, before any row is read. If any of
                    // these names is absent from the result, the lookup throws and no entity is
                    // built.
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(hh, "cameraId")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(hh, "deviceCameraId")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(hh, "isBackCamera")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(hh, "isFrontCamera")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(hh, "isExternalCamera")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(hh, "isUnpublishedCamera")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(hh, "isLogical")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(hh, "childrenCameraIds")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(hh, "parentCameraIds")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(hh, "hardwareLevel")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(hh, "accessTypes")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(hh, "manufacturerSensorInfo")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(hh, "sensorColorFilterArrangement")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(hh, "physicalSize")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(hh, "pixelArraySize")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(hh, "activeArrayRect")
                    val columnIndexOrThrow18 = getColumnIndexOrThrow(hh, "activeArraySize")
                    val columnIndexOrThrow19 = getColumnIndexOrThrow(hh, "sensorOrientation")
                    val columnIndexOrThrow20 = getColumnIndexOrThrow(hh, "focalLengths")
                    val columnIndexOrThrow21 = getColumnIndexOrThrow(hh, "fullSensorFocalLengths")
                    val columnIndexOrThrow22 = getColumnIndexOrThrow(hh, "relativeZoomRatio")
                    val columnIndexOrThrow23 = getColumnIndexOrThrow(hh, "relativeZoomRange")
                    val columnIndexOrThrow24 = getColumnIndexOrThrow(hh, "zoomRange")
                    val columnIndexOrThrow25 = getColumnIndexOrThrow(hh, "maxFrameDuration")
                    val columnIndexOrThrow26 = getColumnIndexOrThrow(hh, "focusDistanceRange")
                    val columnIndexOrThrow27 = getColumnIndexOrThrow(hh, "focusModes")
                    val columnIndexOrThrow28 = getColumnIndexOrThrow(hh, "maxAfRegions")
                    val columnIndexOrThrow29 = getColumnIndexOrThrow(hh, "isOpticalStabilizationSupported")
                    val columnIndexOrThrow30 = getColumnIndexOrThrow(hh, "videoStabilizationModes")
                    val columnIndexOrThrow31 = getColumnIndexOrThrow(hh, "isFlashSupported")
                    val columnIndexOrThrow32 = getColumnIndexOrThrow(hh, "maxStrengthFlashSupported")
                    val columnIndexOrThrow33 = getColumnIndexOrThrow(hh, "isControlZoomRatioSupported")
                    val columnIndexOrThrow34 = getColumnIndexOrThrow(hh, "apertures")
                    val columnIndexOrThrow35 = getColumnIndexOrThrow(hh, "exposureTimeRange")
                    val columnIndexOrThrow36 = getColumnIndexOrThrow(hh, "ecRange")
                    val columnIndexOrThrow37 = getColumnIndexOrThrow(hh, "ecStep")
                    val columnIndexOrThrow38 = getColumnIndexOrThrow(hh, "evRange")
                    val columnIndexOrThrow39 = getColumnIndexOrThrow(hh, "isoRange")
                    val columnIndexOrThrow40 = getColumnIndexOrThrow(hh, "maxAnalogIso")
                    val columnIndexOrThrow41 = getColumnIndexOrThrow(hh, "maxAeRegions")
                    val columnIndexOrThrow42 = getColumnIndexOrThrow(hh, "aePriorityModes")
                    val columnIndexOrThrow43 = getColumnIndexOrThrow(hh, "aeAntibandingModes")
                    val columnIndexOrThrow44 = getColumnIndexOrThrow(hh, "awbModes")
                    val columnIndexOrThrow45 = getColumnIndexOrThrow(hh, "maxAwbRegions")
                    val columnIndexOrThrow46 = getColumnIndexOrThrow(hh, "wbTemperatureRange")
                    val columnIndexOrThrow47 = getColumnIndexOrThrow(hh, "wbTintRange")
                    val columnIndexOrThrow48 = getColumnIndexOrThrow(hh, "tonemapMaxCurvePoints")
                    val columnIndexOrThrow49 = getColumnIndexOrThrow(hh, "edgeModes")
                    val columnIndexOrThrow50 = getColumnIndexOrThrow(hh, "noiseReductionModes")
                    val columnIndexOrThrow51 = getColumnIndexOrThrow(hh, "shadingModes")
                    val columnIndexOrThrow52 = getColumnIndexOrThrow(hh, "aberrationModes")
                    val columnIndexOrThrow53 = getColumnIndexOrThrow(hh, "hotPixelModes")
                    val columnIndexOrThrow54 = getColumnIndexOrThrow(hh, "sensorTestPatternModes")
                    val columnIndexOrThrow55 = getColumnIndexOrThrow(hh, "faceDetectModes")
                    val columnIndexOrThrow56 = getColumnIndexOrThrow(hh, "sceneModes")
                    val columnIndexOrThrow57 = getColumnIndexOrThrow(hh, "distortionCorrectionModes")
                    val columnIndexOrThrow58 = getColumnIndexOrThrow(hh, "rotateAndCropModes")
                    val columnIndexOrThrow59 = getColumnIndexOrThrow(hh, "colorSpaceProfiles")
                    val columnIndexOrThrow60 = getColumnIndexOrThrow(hh, "dynamicRangeProfiles")
                    val columnIndexOrThrow61 = getColumnIndexOrThrow(hh, "colorSpaceMap")
                    val columnIndexOrThrow62 = getColumnIndexOrThrow(hh, "nativeResolutions")
                    val columnIndexOrThrow63 = getColumnIndexOrThrow(hh, "native16x9Resolutions")
                    val columnIndexOrThrow64 = getColumnIndexOrThrow(hh, "maxStreamingSurfaces")
                    // Lookups go by name, so the column order that SELECT * returns need not match
                    // COLUMNS; only bind relies on position. streamConfigs is the one column read
                    // as a blob.
                    val columnIndexOrThrow65 = getColumnIndexOrThrow(hh, "streamConfigs")
                    // An empty result yields an empty list, not null.
                    val list7: MutableList<CameraInfo> = mutableListOf<CameraInfo>()
                    // step moves to the next row and returns false after the last one, so each
                    // pass builds exactly one entity from the current row.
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
                        // parentCameraIds follows the same blank and split rules as
                        // childrenCameraIds. encode writes both sets as their elements joined with
                        // ';'.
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
                            // toInt keeps only the low 32 bits, so a stored value outside the Int
                            // range would come back changed. bindValue writes Int properties with
                            // toLong, so values written from Int properties fit.
                            num4 = (hh.getLong(columnIndexOrThrow11).toInt())
                        }
                        // accessTypes are stored by encode as enum names joined with ';'. Blank
                        // text gives an empty list, and a name that is not a CameraAccessType
                        // constant throws and ends the read.
                        val parseCameraAccessTypes = CameraInfoConverters.parseCameraAccessTypes(hh.getText(columnIndexOrThrow12))
                        // manufacturerSensorInfo is plain text; bindValue writes a String property
                        // unchanged with bindText.
                        val text17: String = hh.getText(columnIndexOrThrow13)
                        val num5: Int?
                        if (hh.isNull(columnIndexOrThrow14)) {
                            num5 = null
                        } else {
                            num5 = (hh.getLong(columnIndexOrThrow14).toInt())
                        }
                        // physicalSize comes from SizeF.toString in encode, as in 6.4x4.8, which
                        // is the form parseSizeF reads.
                        val text18: String = hh.getText(columnIndexOrThrow15)
                        // SizeF.parseSizeF and Size.parseSize throw NumberFormatException on
                        // malformed text, which fails the whole read.
                        val sizeOf: SizeF = SizeF.parseSizeF(text18)
                        val text19: String = hh.getText(columnIndexOrThrow16)
                        // pixelArraySize, like activeArraySize below, is written through
                        // Size.toString, giving text such as 4032x3024, which parseSize reads
                        // back.
                        val sizeOf2: Size = Size.parseSize(text19)
                        val text20: String = hh.getText(columnIndexOrThrow17)
                        // unflattenFromString returns null for text it cannot parse, and the !!
                        // then throws. Stored rects must therefore be in the form
                        // Rect.flattenToString produces.
                        val unflattenFromString: Rect = Rect.unflattenFromString(text20)!!
                        val text21: String = hh.getText(columnIndexOrThrow18)
                        val size: Size = Size.parseSize(text21)
                        val int26: Int = (hh.getLong(columnIndexOrThrow19).toInt())
                        // focalLengths and fullSensorFocalLengths are float lists such as
                        // 4.38;6.0, built by encode from each element's toString. An empty list is
                        // written as empty text and reads back as an empty list.
                        val parseFloatList: List<Float> = CameraInfoConverters.parseFloatList(hh.getText(columnIndexOrThrow20))
                        val parseFloatList2: List<Float> = CameraInfoConverters.parseFloatList(hh.getText(columnIndexOrThrow21))
                        // relativeZoomRatio was bound with bindDouble from a Float. toFloat undoes
                        // that widening, so 0.1f, stored as 0.10000000149011612, comes back as
                        // exactly 0.1f.
                        val double: Float = hh.getDouble(columnIndexOrThrow22).toFloat()
                        // Reading the text only for a non-null cell lets a NULL cell reach
                        // parseFloatRange as null. parseFloatRange returns null for it, and the
                        // check below then throws.
                        val text: String?
                        if (hh.isNull(columnIndexOrThrow23)) {
                            text = null
                        } else {
                            text = hh.getText(columnIndexOrThrow23)
                        }
                        // A null cell, or any text for which parseRangeOne returns null, ends the
                        // read with IllegalStateException, because this field requires a range.
                        val parseRangeOne: Range<Float> = CameraInfoConverters.parseFloatRange(text)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        val text2: String?
                        if (hh.isNull(columnIndexOrThrow24)) {
                            text2 = null
                        } else {
                            text2 = hh.getText(columnIndexOrThrow24)
                        }
                        // zoomRange is written by encode as the lower and upper bounds joined by a
                        // space. A range from 1.0 to 10.0 is stored as 1.0 10.0 and parses back to
                        // the same bounds.
                        val parseRangeOne2: Range<Float> = CameraInfoConverters.parseFloatRange(text2)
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
                        // focusDistanceRange is required like the zoom ranges. A cell holding only
                        // one number, such as 0.0, throws IndexOutOfBoundsException inside
                        // parseFloatRange before this null check is reached.
                        val parseRangeOne3: Range<Float> = CameraInfoConverters.parseFloatRange(text3)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        // focusModes are ints joined with ';', as in 0;1;3. A part with a decimal
                        // point, or any other non-integer text, throws NumberFormatException and
                        // fails the read.
                        val parseIntList: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow27))
                        val int27: Int = (hh.getLong(columnIndexOrThrow28).toInt())
                        // These flag columns, like the camera flags above, are written by
                        // bindValue as 1 or 0.
                        val z14: Boolean = (hh.getLong(columnIndexOrThrow29).toInt()) != 0
                        val parseIntList2: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow30))
                        val z15: Boolean = (hh.getLong(columnIndexOrThrow31).toInt()) != 0
                        val int28: Int = (hh.getLong(columnIndexOrThrow32).toInt())
                        val z16: Boolean = (hh.getLong(columnIndexOrThrow33).toInt()) != 0
                        val parseFloatList3: List<Float> = CameraInfoConverters.parseFloatList(hh.getText(columnIndexOrThrow34))
                        val text4: String?
                        if (hh.isNull(columnIndexOrThrow35)) {
                            text4 = null
                        } else {
                            text4 = hh.getText(columnIndexOrThrow35)
                        }
                        // This range may stay null, because no check follows it.
                        val parseRangeThree = CameraInfoConverters.parseLongRange(text4)
                        val text5: String?
                        if (hh.isNull(columnIndexOrThrow36)) {
                            text5 = null
                        } else {
                            text5 = hh.getText(columnIndexOrThrow36)
                        }
                        // ecRange needs two integer bounds. For example, -12 12 parses to [-12,
                        // 12], while -12.0 12.0 gives null bounds from toIntOrNull, and the Range
                        // constructor then throws NullPointerException.
                        val parseRangeTwo: Range<Int> = CameraInfoConverters.parseIntRange(text5)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        // ecStep is a Float stored as a double and is narrowed back with toFloat,
                        // the same way as relativeZoomRatio.
                        val double3: Float = hh.getDouble(columnIndexOrThrow37).toFloat()
                        val text6: String?
                        if (hh.isNull(columnIndexOrThrow38)) {
                            text6 = null
                        } else {
                            text6 = hh.getText(columnIndexOrThrow38)
                        }
                        val parseRangeOne4: Range<Float> = CameraInfoConverters.parseFloatRange(text6)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Float>', but it was NULL.")
                        val text7: String?
                        if (hh.isNull(columnIndexOrThrow39)) {
                            text7 = null
                        } else {
                            text7 = hh.getText(columnIndexOrThrow39)
                        }
                        // isoRange may also stay null, unlike the ranges around it.
                        val parseRangeTwo2: Range<Int>? = CameraInfoConverters.parseIntRange(text7)
                        // maxAnalogIso keeps a NULL cell as null. bindValue writes a null property
                        // with bindNull, which is what makes isNull true here.
                        val num6: Int?
                        if (hh.isNull(columnIndexOrThrow40)) {
                            num6 = null
                        } else {
                            num6 = (hh.getLong(columnIndexOrThrow40).toInt())
                        }
                        val int29: Int = (hh.getLong(columnIndexOrThrow41).toInt())
                        // encode writes each priority mode with Enum.name, the exact text valueOf
                        // expects. Renaming an AutoExposurePriority constant therefore makes
                        // previously stored rows unreadable.
                        val parseAutoExposurePriorities = CameraInfoConverters.parseAutoExposurePriorities(hh.getText(columnIndexOrThrow42))
                        // aeAntibandingModes are parsed as FlickerFreeShutterMode names, so the
                        // stored text must hold names of that enum's constants.
                        val parseFlickerFreeShutterModes = CameraInfoConverters.parseFlickerFreeShutterModes(hh.getText(columnIndexOrThrow43))
                        val parseIntList3: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow44))
                        val int30: Int = (hh.getLong(columnIndexOrThrow45).toInt())
                        val text8: String?
                        if (hh.isNull(columnIndexOrThrow46)) {
                            text8 = null
                        } else {
                            text8 = hh.getText(columnIndexOrThrow46)
                        }
                        // wbTemperatureRange and wbTintRange below both require integer bounds, as
                        // in 2000 10000. A NULL cell in either one throws IllegalStateException.
                        val parseRangeTwo3: Range<Int> = CameraInfoConverters.parseIntRange(text8)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        val text9: String?
                        if (hh.isNull(columnIndexOrThrow47)) {
                            text9 = null
                        } else {
                            text9 = hh.getText(columnIndexOrThrow47)
                        }
                        val parseRangeTwo4: Range<Int> = CameraInfoConverters.parseIntRange(text9)
                            ?: throw IllegalStateException("Expected NON-NULL 'android.util.Range<kotlin.Int>', but it was NULL.")
                        val int31: Int = (hh.getLong(columnIndexOrThrow48).toInt())
                        // Each mode column from edgeModes to rotateAndCropModes is an int list
                        // read with the parseIntList rules, where blank text gives an empty list.
                        val parseIntList4: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow49))
                        val parseIntList5: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow50))
                        val parseIntList6: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow51))
                        val parseIntList7: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow52))
                        val parseIntList8: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow53))
                        val parseIntList9: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow54))
                        val parseIntList10: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow55))
                        val parseIntList11: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow56))
                        val parseIntList12: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow57))
                        val parseIntList13: List<Int> = CameraInfoConverters.parseIntList(hh.getText(columnIndexOrThrow58))
                        // colorSpaceProfiles and dynamicRangeProfiles hold enum names joined with
                        // ';', as written by encode's Enum branch.
                        val parseColorSpaceProfiles = CameraInfoConverters.parseColorSpaceProfiles(hh.getText(columnIndexOrThrow59))
                        val parseDynamicRangeProfiles = CameraInfoConverters.parseDynamicRangeProfiles(hh.getText(columnIndexOrThrow60))
                        // colorSpaceMap is written by encode's Map branch. Each entry is the key's
                        // toString, an equals sign, then its list as names joined with ';', and
                        // entries are joined with '|'. For example, {k=[A, B]} is stored as k=A;B.
                        val parseProfileMap = CameraInfoConverters.parseDynamicRangeProfileMap(hh.getText(columnIndexOrThrow61))
                        // nativeResolutions and native16x9Resolutions hold sizes joined with ';',
                        // such as 1920x1080;1280x720, from encode's Size branch.
                        val parseSizeList: List<Size> = CameraInfoConverters.parseSizeList(hh.getText(columnIndexOrThrow62))
                        val parseSizeList2: List<Size> = CameraInfoConverters.parseSizeList(hh.getText(columnIndexOrThrow63))
                        val int32: Int = (hh.getLong(columnIndexOrThrow64).toInt())
                        // streamConfigs is read with getBlob and rebuilt through StreamConfig2's
                        // CREATOR, the reverse of marshallStreamConfigs. An empty list is still
                        // written as a parcel holding a zero count, so the blob is not empty and
                        // reads back as an empty list.
                        val parseParcelableList = CameraInfoConverters.parseParcelableList(hh.getBlob(columnIndexOrThrow65))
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

    companion object {
        /**
         * This is the single column order shared by createQuery and bind. createQuery names every
         * entry, and bind relies on streamConfigs being last, so a new column must go before
         * streamConfigs and at the matching place in bind's value list.
         */
        private val COLUMNS = listOf(
            "cameraId", "deviceCameraId", "isBackCamera", "isFrontCamera", "isExternalCamera",
            "isUnpublishedCamera", "isLogical", "childrenCameraIds", "parentCameraIds", "hardwareLevel",
            "accessTypes", "manufacturerSensorInfo", "sensorColorFilterArrangement", "physicalSize",
            "pixelArraySize", "activeArrayRect", "activeArraySize", "sensorOrientation", "focalLengths",
            "fullSensorFocalLengths", "relativeZoomRatio", "relativeZoomRange", "zoomRange",
            "maxFrameDuration", "focusDistanceRange", "focusModes", "maxAfRegions",
            "isOpticalStabilizationSupported", "videoStabilizationModes", "isFlashSupported",
            "maxStrengthFlashSupported", "isControlZoomRatioSupported", "apertures",
            "exposureTimeRange", "ecRange", "ecStep", "evRange", "isoRange", "maxAnalogIso", "maxAeRegions",
            "aePriorityModes", "aeAntibandingModes", "awbModes", "maxAwbRegions", "wbTemperatureRange",
            "wbTintRange", "tonemapMaxCurvePoints", "edgeModes", "noiseReductionModes", "shadingModes",
            "aberrationModes", "hotPixelModes", "sensorTestPatternModes", "faceDetectModes", "sceneModes",
            "distortionCorrectionModes", "rotateAndCropModes", "colorSpaceProfiles",
            "dynamicRangeProfiles", "colorSpaceMap", "nativeResolutions", "native16x9Resolutions",
            "maxStreamingSurfaces", "streamConfigs"
        )

        /**
         * Maps each value to the SQLite form that readAll expects. Null becomes NULL, Boolean
         * becomes 1 or 0, Int and Long become integers, Float becomes a double, and String stays
         * unchanged text. Every other type, such as a set, list, range, size, rect, enum or map,
         * is turned into text by encode.
         */
        private fun bindValue(statement: SQLiteStatement, index: Int, value: Any?) {
            when (value) {
                // Null is checked first so that a null property such as isoRange is stored as NULL
                // rather than passed to encode, where null would become empty text.
                null -> statement.bindNull(index)
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is Int -> statement.bindLong(index, value.toLong())
                is Long -> statement.bindLong(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is String -> statement.bindText(index, value)
                else -> statement.bindText(index, encode(value))
            }
        }

        /**
         * Builds the text forms that readAll parses. Collections are encoded element by element,
         * so a Set of Size gives 1920x1080;1280x720, and an empty list gives empty text, which the
         * parse methods treat as blank. Enum is tested before the general toString so that enums
         * store their name. The null branch is reached only for null elements or map values,
         * because bindValue binds a top-level null itself.
         */
        private fun encode(value: Any?): String = when (value) {
            null -> ""
            is Enum<*> -> value.name
            is Range<*> -> "${value.lower} ${value.upper}"
            is Rect -> value.flattenToString()
            is Size, is SizeF -> value.toString()
            is Map<*, *> -> value.entries.joinToString("|") { "${it.key}=" + encode(it.value) }
            is Iterable<*> -> value.joinToString(";") { encode(it) }
            else -> value.toString()
        }

        /**
         * Writes the configs as a typed parcel list and returns its bytes. A null list is written
         * as empty, and elements that are not StreamConfig2 are left out. The blob therefore holds
         * only what parseParcelableList can rebuild through StreamConfig2's CREATOR.
         */
        private fun marshallStreamConfigs(configs: List<*>?): ByteArray {
            val parcel = Parcel.obtain()
            try {
                parcel.writeTypedList(configs?.filterIsInstance<StreamConfig2>() ?: emptyList())
                // marshall runs before the finally block recycles the parcel; the parcel must not
                // be used after recycle.
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
    }
}
