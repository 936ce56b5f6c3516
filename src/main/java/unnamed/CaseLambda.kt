/*
 * Packages two small Room database writes as a one-argument function that receives the open
 * SQLiteConnection: state 10 deletes listed media rows by their mediaId, and state 12 inserts one
 * project entity through the database's insert adapter. The captured values come from the
 * three-argument constructor or from setting arg1 and arg2 (or dao and items) before invoke is
 * called. invoke casts them without checks, so they must match the types the chosen case expects.
 * Any other state throws IllegalArgumentException.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import com.obrodex.android.utils.FileUtils
import com.obrodex.android.utils.entity.ColorSpaceTag
import io.ktor.http.Parameters
import java.lang.invoke.VarHandle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Runs one of several lambda bodies, selected by [state], on the captured arguments.
class CaseLambda(@JvmField val state: Int) : Function1<Any?, Any?> {
    /**
     * First captured value; in case 12 it is the database whose insertAdapter performs the insert.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Second captured value: the list of rows to delete in case 10, or the single entity to insert
     * in case 12.
     */
    @JvmField
    var arg2: Any? = null

    /** arg1 and arg2 under the names that deleteMedias (case 10) gives them. */
    var dao: Any?
        get() = arg1
        set(value) {
            arg1 = value
        }

    var items: Any?
        get() = arg2
        set(value) {
            arg2 = value
        }

    /**
     * Same effect as building with the primary constructor and then assigning arg1 and arg2.
     */
    constructor(state: Int, arg1: Any?, arg2: Any?) : this(state) {
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun invoke(obj0: Any?): Any? {
        when (state) {
            10 -> {
               val result = arg1 as MediaDataConverterHolder
                val items = arg2 as List<*>?
                val connection = obj0 as SQLiteConnection
                // A null list is a no-op: no statement is prepared and Unit is returned.
                if (items == null) {
                    return Unit
                } else {
                    // One prepared statement serves every item, and use closes it when the loop
                    // ends or throws.
                    connection.prepare("DELETE FROM `mediaData` WHERE `id` = ?").use { statement ->
                        for (entity in items) {
                            // Null entries are skipped, so a list [a, null, b] runs two deletes.
                            if (entity == null) continue
                            statement.bindText(1, (entity as MediaData).mediaId)
                            statement.step()
                            // reset returns the statement to its start so the next iteration can
                            // bind a new id and step again.
                            statement.reset()
                            getTotalChangedRows(connection)
                        }
                    }
                    return Unit
                }
            }

            12 -> {
                val database = arg1 as RoomOperations
                val entity = arg2 as MediaProjectEntity
                val connection = obj0 as SQLiteConnection
                // The insert runs on the same connection that was passed to invoke.
                database.insertAdapter.insert(connection, entity)
                return Unit
            }

            // The other cases (CaseLambdaUncalled.kt) have no caller.
            else -> throw IllegalArgumentException("state $state")
        }
    }
}
