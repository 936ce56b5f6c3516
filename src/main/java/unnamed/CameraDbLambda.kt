/*
 * Runs one of several unrelated callbacks behind a single Function1, selected by caseIndex: an
 * in-app update decision, Room inserts of a stream, LUT, settings or slate record, a LUT lookup by
 * name, and log formatting. A caller builds it with a case number and must assign capturedFirst
 * and capturedSecond before calling invoke, because invoke casts both fields to the types that
 * case expects. The argument is an AppUpdateInfo for the update case, a String message for the log
 * case and an SQLiteConnection for the database cases. The lookup returns a LutMedia or null;
 * every other case returns Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.util.SizeF
import androidx.activity.result.ActivityResultLauncher
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates
import com.obrodex.android.settings.entity.Slate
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
     * First captured value: the update coordinator, a DAO or logger, or the lookup name in case
     * 13. If it is unset or of another type, the cast in invoke fails.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Second captured value: the update launcher, the record to insert, the log category, or the
     * LUT DAO in case 13.
     */
    @JvmField
    var capturedSecond: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            7 -> {
                val updateCoordinator = capturedFirst as InAppUpdates
                val launcherCallback = capturedSecond as ActivityResultLauncher<*>
                val info = p1 as AppUpdateInfo
                val int = info.updateAvailability()
                val int2: Int? = info.clientVersionStalenessDays()
                // A missing staleness counts as 0 days, which never passes the type 0 check below
                // and reaches only a threshold of 0.
                val f = int2 ?: 0
                val f2 = info.updatePriority()
                // Priority 3 launches type 1 at once, and priority 2 goes through the staleness
                // thresholds below. Any other priority launches nothing.
                if (f2 != 2) {
                    if (f2 == 3) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 1)
                    }
                } else {
                    // The staleness threshold in days comes from the availability value: 2 gives
                    // 120, 3 gives 30, 4 gives 7 and 5 gives 0. Any other value gives
                    // Integer.MAX_VALUE, which only a staleness of exactly that value reaches.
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
                    // For example, availability 3 with 45 stale days meets the 30-day threshold,
                    // so type 1 launches if allowed. With 10 stale days it falls through to type
                    // 0, where any positive staleness is enough.
                    if (info.isUpdateTypeAllowed(1) && f >= i3) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 1)
                    } else if (info.isUpdateTypeAllowed(0) && f > 0) {
                        updateCoordinator.launchUpdate(info, launcherCallback, 0)
                    }
                }
                return Unit
            }
            11 -> {
                val streamDao = capturedFirst as LiveStreamDao
                val stream = capturedSecond as LiveStream
                val connection = p1 as SQLiteConnection
                // The stream from the second captured value is inserted through the DAO's
                // insertion adapter on the connection passed in.
                streamDao.insertionAdapter.insert(connection, stream)
                return Unit
            }
            12 -> {
                val fileWriter = capturedFirst as LoggerManager
                val category = capturedSecond as LoggerManager.Category
                val message = p1 as String
                // The category's text becomes the tag that the logger's formatter receives along
                // with the message.
                val tag2: String = category.toString()
                fileWriter.formatter.invoke(tag2, message)
                return Unit
            }
            13 -> {
                val text22 = capturedFirst as String
                val lutDao = capturedSecond as LutMediaDao
                val rawQuery2: SQLiteConnection = p1 as SQLiteConnection
                // LIMIT 1 means at most one row is read, even if several rows share the name.
                val hh: SQLiteStatement = rawQuery2.prepare("SELECT * FROM LutMedia WHERE name = ? LIMIT 1")
                try {
                    hh.bindText(1, text22)
                    // Column indexes are resolved by name before stepping and throw if the result
                    // lacks a column.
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
                        if (text26 == null) {
                            `enum` = null
                        } else {
                            `enum` = ColorSpaceTag.valueOf(text26)
                        }
                        lutMedia = LutMedia(text23, text24, text25, z, z2, `enum`)
                    } else {
                        lutMedia = null
                    }
                    return lutMedia
                } finally {
                    // The statement is closed both on the normal return and when any read or
                    // valueOf throws.
                    hh.close()
                }
            }
            14 -> {
                val lutDao2 = capturedFirst as LutMediaDao
                val lutMedia2 = capturedSecond as LutMedia
                val connection = p1 as SQLiteConnection
                // Same insert pattern as case 11, for the LutMedia held in the second captured
                // value.
                lutDao2.insertionAdapter.insert(connection, lutMedia2)
                return Unit
            }
            22 -> {
                val settingsDao = capturedFirst as SettingsDaoImpl
                val settings = capturedSecond as CameraSettings
                val sQLiteConnection = p1 as SQLiteConnection
                // Settings use the DAO's settingsAdapter rather than an insertionAdapter.
                settingsDao.settingsAdapter.insert(sQLiteConnection, settings)
                return Unit
            }
            25 -> {
                val slateQueries = capturedFirst as SlateDao
                val slateItem = capturedSecond as Slate
                val connection = p1 as SQLiteConnection
                slateQueries.insertionAdapter.insert(connection, slateItem)
                return Unit
            }
            // The other cases (CameraDbLambdaUncalled.kt) have no caller.
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
