/*
 * One UnaryFunction whose invoke runs one of seven behaviours chosen by kind, reading up to three
 * captured values that the creator sets before the call. Kind 0 delivers a session value and
 * completes it. Kinds 1 and 2 register a lifecycle observer and return a handle. Kind 3 reads one
 * media row over an SQLite connection. Kind 4 adds a registry entry. Kind 5 handles a channel
 * failure, and any other kind sets a layer's alpha. The captured fields must hold the types that
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
package unnamed

import com.obrodex.android.library.entity.UploadStatus
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection

/**
 * Fixed at construction, kind alone decides which branch invoke takes, so one class serves several
 * unrelated callbacks.
 */
class DeferredAction(@JvmField val kind: Int) : UnaryFunction {

    /**
     * The meaning and required type of each captured slot depend on kind; see the casts in each
     * branch.
     */
    @JvmField
    var capturedFirst: Any? = null

    @JvmField
    var capturedSecond: Any? = null

    @JvmField
    var capturedThird: Any? = null

    override fun invoke(arg: Any?): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                val state = capturedFirst as SessionState
                val callbacks = capturedSecond as SessionCallbacks
                val input = capturedThird as State
                // The snapshot's source value reaches onValue first; pendingInput is cleared next,
                // so onComplete already runs with a null pending input.
                callbacks.onValue.invoke((input.value as ValueSnapshot).source.value)
                state.pendingInput.update(null)
                callbacks.onComplete.invoke()
                return done
            }

            1 -> {
                val host = capturedFirst as LifecycleHost
                val target = capturedSecond as ObservedEntry
                val callback = capturedThird as UnaryFunction
                // An empty ObjectRef shared by the observer and the returned handle, so both work
                // on the same mutable slot.
                val ref = Ref.ObjectRef<Any?>()
                val observer = ObserverBinding(0)
                observer.target = target
                observer.holder = ref
                observer.callback = callback
                // The fence publishes the observer's fields before the observer is registered and
                // so becomes reachable from the lifecycle.
                VarHandle.storeStoreFence()
                host.lifecycle.register(observer)
                // The returned handle captures the host, the registered observer and the shared
                // ref.
                val disposer = DisposeHandle(1)
                disposer.first = host
                disposer.second = observer
                disposer.third = ref
                VarHandle.storeStoreFence()
                return disposer
            }

            // Same steps as kind 1, except that the target is a State and the observer and handle
            // are built with kinds 1 and 2.
            2 -> {
                val host = capturedFirst as LifecycleHost
                val target = capturedSecond as State
                val callback = capturedThird as UnaryFunction
                val ref = Ref.ObjectRef<Any?>()
                val observer = ObserverBinding(1)
                observer.target = target
                observer.holder = ref
                observer.callback = callback
                VarHandle.storeStoreFence()
                host.lifecycle.register(observer)
                val disposer = DisposeHandle(2)
                disposer.first = host
                disposer.second = observer
                disposer.third = ref
                VarHandle.storeStoreFence()
                return disposer
            }

            3 -> {
                val displayName = capturedFirst as String
                val directoryPattern = capturedSecond as String
                val dao = capturedThird as MediaDataDao
                // Here arg must be an SQLiteConnection; the captured values supply the query
                // parameters and the dao.
                val connection = arg as SQLiteConnection
                // Matches displayName exactly and directoryLocation with LIKE, so any wildcards in
                // directoryPattern widen the match; at most one row comes back.
                val statement = connection.c("SELECT * FROM mediaData WHERE displayName = ? AND directoryLocation LIKE ? LIMIT 1")
                val entity: MediaDataEntity? = try {
                    statement.bindText(1, displayName)
                    statement.bindText(2, directoryPattern)
                    // Column indices are resolved by name once, before stepping, and are then
                    // reused for every read.
                    val idIndex = StatementColumns.columnIndex(statement, "id")
                    val uriIndex = StatementColumns.columnIndex(statement, "uri")
                    val proxyUriIndex = StatementColumns.columnIndex(statement, "proxyUri")
                    val isImportedIndex = StatementColumns.columnIndex(statement, "isImported")
                    val directoryLocationIndex = StatementColumns.columnIndex(statement, "directoryLocation")
                    val originDirectoryLocationIndex = StatementColumns.columnIndex(statement, "originDirectoryLocation")
                    val displayNameIndex = StatementColumns.columnIndex(statement, "displayName")
                    val extensionIndex = StatementColumns.columnIndex(statement, "extension")
                    val durationMillisIndex = StatementColumns.columnIndex(statement, "durationMillis")
                    val dateTimeIndex = StatementColumns.columnIndex(statement, "dateTime")
                    val frameRateIndex = StatementColumns.columnIndex(statement, "frameRate")
                    val widthIndex = StatementColumns.columnIndex(statement, "width")
                    val heightIndex = StatementColumns.columnIndex(statement, "height")
                    val uploadStatusIndex = StatementColumns.columnIndex(statement, "uploadStatus")
                    val hasNotesIndex = StatementColumns.columnIndex(statement, "hasNotes")
                    val latitudeIndex = StatementColumns.columnIndex(statement, "latitude")
                    val longitudeIndex = StatementColumns.columnIndex(statement, "longitude")
                    val sceneIndex = StatementColumns.columnIndex(statement, "scene")
                    val takeIndex = StatementColumns.columnIndex(statement, "take")
                    val subordinateUuidIndex = StatementColumns.columnIndex(statement, "subordinateUuid")
                    // If step finds no row, the branch returns null instead of an entity.
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val uri = statement.getText(uriIndex)
                        // Only proxyUri, originDirectoryLocation, latitude and longitude are
                        // checked with isNull and may come back null; every other column is read
                        // directly.
                        val proxyUri = if (statement.isNull(proxyUriIndex)) null else statement.getText(proxyUriIndex)
                        val isImported = statement.getLong(isImportedIndex).toInt()
                        val directoryLocation = statement.getText(directoryLocationIndex)
                        val originDirectoryLocation =
                            if (statement.isNull(originDirectoryLocationIndex)) null else statement.getText(originDirectoryLocationIndex)
                        val name = statement.getText(displayNameIndex)
                        val extension = statement.getText(extensionIndex)
                        val durationMillis = statement.getLong(durationMillisIndex)
                        val dateTime = statement.getLong(dateTimeIndex)
                        // The frame rate is read as a double and narrowed to Float; latitude and
                        // longitude are narrowed the same way.
                        val frameRate = statement.getDouble(frameRateIndex).toFloat()
                        val width = statement.getLong(widthIndex).toInt()
                        val height = statement.getLong(heightIndex).toInt()
                        val uploadStatusCode = statement.getLong(uploadStatusIndex).toInt()
                        // Throws IllegalStateException when the dao has no converters, even though
                        // the conversion below is a static call.
                        checkNotNull(dao.converters)
                        val status: UploadStatus = UploadStatusConverter.fromCode(uploadStatusCode)
                        // Any nonzero stored value counts as true; for example, 1 and 2 both give
                        // hasNotes = true.
                        val hasNotes = statement.getLong(hasNotesIndex).toInt() != 0
                        val latitude = if (statement.isNull(latitudeIndex)) null else statement.getDouble(latitudeIndex).toFloat()
                        val longitude = if (statement.isNull(longitudeIndex)) null else statement.getDouble(longitudeIndex).toFloat()
                        val scene = statement.getText(sceneIndex)
                        val take = statement.getText(takeIndex)
                        val subordinateUuid = statement.getText(subordinateUuidIndex)
                        MediaDataEntity(
                            id, uri, proxyUri, isImported, directoryLocation, originDirectoryLocation, name, extension,
                            durationMillis, dateTime, frameRate, width, height, status, hasNotes, latitude, longitude, scene,
                            take, subordinateUuid
                        )
                    } else {
                        null
                    }
                } finally {
                    // The finally block closes the statement whether the row was read, missing, or
                    // a bind or read threw.
                    statement.close()
                }
                return entity
            }

            4 -> {
                val registry = capturedFirst as KeyedRegistry
                val key = capturedSecond
                val entry = capturedThird as RegistryEntry
                val entries = registry.entries
                val disposer: DisposeHandle?
                if (!entries.containsKey(key)) {
                    registry.pendingKeys.remove(key)
                    entries.put(key, entry)
                    val handle = DisposeHandle(3)
                    handle.first = registry
                    handle.second = key
                    handle.third = entry
                    VarHandle.storeStoreFence()
                    disposer = handle
                } else {
                    // For a key already present, the branch reports it and returns null, and the
                    // existing entry stays; a second call with the same key always lands here.
                    Diagnostics.report("Key ", key, " was used multiple times ")
                    disposer = null
                }
                return disposer
            }

            5 -> {
                val onError = capturedFirst as ErrorCallback
                val owner = capturedSecond as ChannelOwner
                val onUndelivered = capturedThird as UndeliveredHandler
                // Here arg is the failure cause; onError sees it before the channel is touched.
                val cause = arg as Throwable
                onError.invoke(cause)
                val channel = owner.channel
                channel.f(cause, false)
                // Hand every element still buffered in the channel to the undelivered handler
                while (true) {
                    // The loop ends at the first receive that yields no element, and the branch
                    // then returns Unit.
                    val element = ChannelResults.getOrNull(channel.tryReceive()) ?: return done
                    onUndelivered.invoke(element, cause)
                }
            }

            else -> {
                // This branch covers every kind outside 0 to 5; arg must be a GraphicsScope that
                // is also a LayerScope.
                val hidden: State = capturedFirst as MutableStateValue
                val offset = capturedSecond as FloatHolder
                val limit = capturedThird as FloatHolder
                val scope = arg as GraphicsScope
                val alpha: Float
                // A hidden state forces alpha to 0; otherwise alpha is 1 only when current is at
                // least threshold plus four times the density.
                if (!(hidden.value as Boolean)) {
                    val current = (offset as FloatHolderImpl).currentValue()
                    val threshold = (limit as FloatHolderImpl).currentValue()
                    // Example: with density 2 and threshold 10 the cut-off is 18, so current 17
                    // gives alpha 0 and current 18 gives alpha 1.
                    alpha = if (!(current < (scope as LayerScope).density.value() * 4.0f + threshold)) 1.0f else 0.0f
                } else {
                    alpha = 0.0f
                }
                (scope as LayerScope).setAlpha(alpha)
                return done
            }
        }
    }
}
