/*
 * Bundles many small callbacks into one Function1 whose behaviour is chosen by caseId, with
 * firstCapture and secondCapture holding the closed-over values that must be assigned before
 * invoke is called. Case 0 forwards a Boolean, together with a remote camera's id, to a
 * two-argument callback. Case 1 turns a layout's root position into an offset relative to an
 * optional parent layout and reports it along with the layout's size. Most other cases take an
 * SQLiteConnection as the argument and write one value from secondCapture into one column of the
 * settings row whose id is 1, using a prepare, bind, step, close sequence; case 23 instead passes
 * a whole CameraSettings to a helper.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.FocusAssistColor
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlin.jvm.internal.Ref
import androidx.sqlite.SQLiteConnection

// One function object serving several call sites; caseId picks the behaviour
// and the two capture fields hold the values it closes over.
class MultiCaseLambda(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Holds the callback for cases 0 and 1, or the SettingsDaoImpl for case 23; the single-column
     * SQL cases never read it. If it is left null, any branch that casts it throws.
     */
    var firstCapture: Any? = null
    /**
     * Holds the value being reported or stored, and each branch casts it to its own type. A
     * mismatched or null value therefore makes invoke throw before the callback runs or any
     * statement is prepared. Case 1 is the only branch that uses a safe cast here.
     */
    var secondCapture: Any? = null

    /**
     * p1 is a Boolean for case 0, a LayoutCoordinates for case 1, and an SQLiteConnection for
     * every other case; although the declared return type is Any, the method always returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        // Ids 2, 3 and 4 have no branch of their own. They, like any id below 0 or above 28, reach
        // the else branch and are handled as the NucleusWirelessMode write.
        when (caseId) {
            // Passes the id read from the RemoteCameraState's info along with the Boolean
            // argument. A null p1 cannot be cast to Boolean, so the call throws instead of
            // reaching the callback.
            0 -> {
                (firstCapture as Function2<java.util.UUID, Boolean, Unit>).invoke(
                    (secondCapture as RemoteCameraState).info.id,
                    p1 as Boolean
                )
            }
            1 -> {
                // This is a safe cast, so when no parent coordinates were captured, or the capture
                // has another type, parentLayout is null. The parent origin then falls back to
                // Offset.Zero and the result is the plain root position.
                val parentLayout = secondCapture as? LayoutCoordinates
                val parentPos = parentLayout?.positionInRoot() ?: androidx.compose.ui.geometry.Offset.Zero
                val layoutCoords = p1 as LayoutCoordinates
                // Subtracting the parent's root position gives the child's position inside the
                // parent. For a child at (120, 300) in root and a parent at (20, 100), the
                // callback receives (100, 200).
                val relativePos = layoutCoords.positionInRoot().minus(parentPos)
                // size is in whole pixels, and toSize converts it to a float Size to match the
                // float offset, so 300x80 becomes 300.0x80.0.
                val childSize = layoutCoords.size.toSize()
                (firstCapture as Function2<androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Size, Unit>).invoke(
                    relativePos,
                    childSize
                )
            }
            // Every single-column case uses the same steps. The value is bound at parameter 1 and
            // the row id at parameter 2, since SQLite parameters count from 1, and the update runs
            // with a single step. close sits in finally so the prepared statement is released even
            // when binding or stepping throws.
            5 -> {
                val focusAssistColor = secondCapture as FocusAssistColor
                val db = p1 as SQLiteConnection
                // Only the row with id 1 is touched. If that row does not exist, the UPDATE
                // matches nothing and no error is raised.
                val updateQuery = "UPDATE settings SET focusAssistColor = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // Enum values are stored as the constant's declared name, not its ordinal.
                    stmt.bindText(1, focusAssistColor.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // Same pattern, writing the SaveClipsTo constant's name into the saveClipsTo column.
            6 -> {
                val saveClipsTo = secondCapture as SaveClipsTo
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET saveClipsTo = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, saveClipsTo.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // Same pattern, writing the ShutterMeasurement name into shutterMeasurement.
            7 -> {
                val shutterMeasurement = secondCapture as ShutterMeasurement
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET shutterMeasurement = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, shutterMeasurement.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // The column is named selectedWhiteBalancePreset rather than after the type, so the
            // SQL text must match the table's actual column name.
            8 -> {
                val whiteBalancePreset = secondCapture as WhiteBalancePreset
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET selectedWhiteBalancePreset = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, whiteBalancePreset.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // Same pattern for the anamorphicLensDeSqueezeFactor column, storing the de-squeeze
            // constant's name.
            9 -> {
                val deSqueezeFactor = secondCapture as AnamorphicLensDeSqueezeFactor
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET anamorphicLensDeSqueezeFactor = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, deSqueezeFactor.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            10 -> {
                val priority = secondCapture as AutoExposurePriority
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET autoExposurePriority = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // Unlike the name-based cases, this column receives presetValue as an integer,
                    // converted with toLong for bindLong.
                    stmt.bindLong(1, priority.presetValue.toLong())
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            11 -> {
                val resolution = secondCapture as Size
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET resolution = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // android.util.Size.toString formats as width, the letter x, then height. A
                    // 1920 by 1080 resolution is therefore stored as the text 1920x1080.
                    stmt.bindText(1, resolution.toString())
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            12 -> {
                val audioMetering = secondCapture as AudioMetering
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET audioMetering = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, audioMetering.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            13 -> {
                val cameraAvailableFor = secondCapture as RemoteCameraAvailableFor
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET remoteCamAvaFor = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // The stored text comes from SettingsDaoImpl's converter rather than the enum
                    // name, so the column holds whatever format that converter produces.
                    stmt.bindText(1, SettingsDaoImpl.remoteCameraAvailableForToString(cameraAvailableFor))
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            14 -> {
                val aspectRatio = secondCapture as EftAspectRatio
                val db = p1 as SQLiteConnection
                // Writes the EftAspectRatio constant's name into the framingGuideValue column.
                val updateQuery = "UPDATE settings SET framingGuideValue = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, aspectRatio.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            15 -> {
                val colorSpace = secondCapture as ColorSpaceProfile
                val db = p1 as SQLiteConnection
                // Same pattern for colorSpace, storing the ColorSpaceProfile name.
                val updateQuery = "UPDATE settings SET colorSpace = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, colorSpace.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            16 -> {
                val sampleRate = secondCapture as SampleRate
                val db = p1 as SQLiteConnection
                // Same pattern for sampleRate, storing the SampleRate name.
                val updateQuery = "UPDATE settings SET sampleRate = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, sampleRate.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // Cases 17 through 21 repeat the enum-name pattern for recAudioAs, audioFormat, codec,
            // colorSpaceTag and filenameConvention in turn.
            17 -> {
                val recAudioAs = secondCapture as RecAudioAs
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET recAudioAs = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, recAudioAs.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            18 -> {
                val audioFormat = secondCapture as AudioFormat
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET audioFormat = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, audioFormat.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            19 -> {
                val codec = secondCapture as Codec
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET codec = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, codec.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            20 -> {
                val colorSpaceTag = secondCapture as ColorSpaceTag
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET colorSpaceTag = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, colorSpaceTag.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            21 -> {
                val filenameConvention = secondCapture as FileNameConvention
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET filenameConvention = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, filenameConvention.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            22 -> {
                val remoteCamControlType = secondCapture as RemoteCamControlType
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET remoteCamType = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // Like the remoteCamAvaFor case, the text for remoteCamType comes from a
                    // SettingsDaoImpl converter rather than from name.
                    stmt.bindText(1, SettingsDaoImpl.remoteCamControlTypeToString(remoteCamControlType))
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // Unlike the single-column cases, this one hands the whole CameraSettings to
            // sharedHelper on the same connection.
            23 -> {
                // This branch prepares no statement itself. It relies on firstCapture being a
                // SettingsDaoImpl and passes both the connection and the captured settings to its
                // sharedHelper.
                val cameraSettings = secondCapture as CameraSettings
                val db = p1 as SQLiteConnection
                (firstCapture as SettingsDaoImpl).sharedHelper.handle(db, cameraSettings)
            }
            24 -> {
                // Same pattern for timelapseInterval, storing the TimelapseInterval name.
                val timelapseInterval = secondCapture as TimelapseInterval
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET timelapseInterval = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, timelapseInterval.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            25 -> {
                val multiViewAngles = secondCapture as RemoteCameraMultiViewAngles
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET remoteCamMultiViewAngles = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // The multi-view angles are encoded by SettingsDaoImpl's converter before
                    // binding, again rather than by name.
                    stmt.bindText(1, SettingsDaoImpl.multiViewAnglesToString(multiViewAngles))
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            26 -> {
                // Same pattern for timeCode, storing the TimeCode name.
                val timeCode = secondCapture as TimeCode
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET timeCode = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, timeCode.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            27 -> {
                // Same pattern for triggerRecIndicator, storing the TriggerRecIndicator name.
                val triggerRecIndicator = secondCapture as TriggerRecIndicator
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET triggerRecIndicator = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, triggerRecIndicator.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            28 -> {
                // The column is zoomDialParameter although the captured type is
                // DemandDialParameter; the constant's name is what gets stored.
                val zoomDialParameter = secondCapture as DemandDialParameter
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET zoomDialParameter = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    stmt.bindText(1, zoomDialParameter.name)
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Reached by every id not matched above. Whenever that happens, secondCapture must
                // be a NucleusWirelessMode or the cast throws.
                val nucleusWirelessMode = secondCapture as NucleusWirelessMode
                val db = p1 as SQLiteConnection
                val updateQuery = "UPDATE settings SET nucleusWirelessMode = ? WHERE id = ?"
                val stmt = db.prepare(updateQuery)
                try {
                    // Like the autoExposurePriority case, this stores a numeric value converted
                    // with toLong instead of the constant's name.
                    stmt.bindLong(1, nucleusWirelessMode.value.toLong())
                    stmt.bindLong(2, 1L)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }
        // Unit is returned for every branch, so callers get neither a result nor a count of
        // updated rows.
        return Unit
    }
}
