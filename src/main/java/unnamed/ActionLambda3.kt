/*
 * Writes one display setting into the settings row with id 1 through a single Function1, where the
 * integer given at construction picks the column. The caller puts the setting value in second and
 * then invokes with an open SQLiteConnection. Each branch prepares an UPDATE, binds the value and
 * the id, steps once and closes the statement in finally. Handled cases return Unit; any other id
 * throws IllegalArgumentException.
 */
package unnamed

import android.os.Parcel

import com.obrodex.android.utils.entity.FocusAssist
import com.obrodex.android.utils.entity.GridsOpacity
import com.obrodex.android.utils.entity.GuideOpacity
import com.obrodex.android.utils.entity.GuidesColor
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.LocationPermissionStatus
import com.obrodex.android.utils.entity.ScreenOrientation


import kotlin.Pair
import kotlin.jvm.internal.Ref


import java.util.ArrayList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection

// One callback class shared by many small lambdas; caseId selects the body.
class ActionLambda3 : Function1<Any?, Any?> {
    /**
     * Fixed at construction, so one instance runs the same branch on every call.
     */
    @JvmField
    val caseId: Int

    @JvmField
    var first: Any? = null

    /**
     * Each branch casts this to its own setting type, so it must match caseId or invoke fails on
     * the cast.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves second null, yet cases 1, 2 and 4 cast it to a non-null type, so those cases need the
     * three-argument constructor.
     */
    constructor(caseId: Int) {
        this.caseId = caseId
    }

    constructor(caseId: Int, first: Any?, second: Any?) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * For every handled case, o must be an open SQLiteConnection.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            1 -> {
                val guidesColor = second as GuidesColor
                val connection = o as SQLiteConnection
                val statement = connection.prepare("UPDATE settings SET guidesColor = ? WHERE id = ?")

                try {
                    // Persists the enum constant's name as text, so renaming a constant changes
                    // what is stored.
                    statement.bindText(1, guidesColor.name)
                    statement.bindLong(2, 1L)
                    // A single step is enough because an UPDATE returns no rows.
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            2 -> {
                val guideOpacity = second as GuideOpacity
                val connection = o as SQLiteConnection
                val statement = connection.prepare("UPDATE settings SET guidesOpacity = ? WHERE id = ?")

                try {
                    // Unlike cases 1 and 4, this stores the preset's integer rather than the enum
                    // name, widened to Long for bindLong.
                    statement.bindLong(1, guideOpacity.presetValue.toLong())
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            4 -> {
                val orientation = second as ScreenOrientation
                val connection = o as SQLiteConnection
                val statement = connection.prepare("UPDATE settings SET lockedOrientation = ? WHERE id = ?")

                try {
                    statement.bindText(1, orientation.name)
                    statement.bindLong(2, 1L)
                    statement.step()
                } finally {
                    statement.close()
                }

                Unit
            }
            // The other cases (ActionLambda3Uncalled.kt) have no caller.
            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
