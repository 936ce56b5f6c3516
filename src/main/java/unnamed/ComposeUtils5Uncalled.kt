/*
 * Parses HTTP-style date strings, reads and writes little-endian and zlib byte streams, looks up
 * JSON element names through a cache kept per descriptor, pulls caption data out of SEI messages
 * and builds AV1 codec-config bytes. The first object also adjusts packed text ranges after a
 * deletion and draws three settings screens with Compose. The second object holds dialogs and
 * cards that call each other in layers: MessageDialog builds its content and hands it to
 * AdaptiveDialog, and SelectableCountCard calls SelectableTextCard, which calls SelectableCard.
 * The shared state is cachedCloseIcon, DisplayInsetsHelper.instance and the schemaCache of the
 * Json instance passed in, each filled on first use. Every composable follows the same order: open
 * a restart group, compute change flags, run or skip the body, then close the group and register a
 * lambda that can call it again with the values it resolved.
 */
package unnamed

import androidx.compose.ui.unit.sp
import android.app.Activity
import android.content.Context
import android.graphics.Insets
import android.graphics.Rect
import android.os.Trace
import android.view.DisplayCutout
import androidx.media3.container.ObuParser
import com.obrodex.android.settings.SettingsDefaults
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.category.debug.ResetWhatsNewAction
import com.obrodex.android.settings.ui.category.debug.SelectCloudEnvironmentAction
import com.obrodex.android.ui.components.AdaptableDialogMode
import com.obrodex.android.ui.components.MessageStyleMode
import com.obrodex.android.ui.components.TextFields
import com.obrodex.android.utils.AppState.CloudEnvironment
import com.obrodex.android.utils.entity.WhiteBalancePreset
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory

// Members of ComposeUtils5 (an R8-merged object) that nothing calls: library copies (kotlinx.serialization, Media3, okio, Compose, kotlin-reflect) and uncalled R8 composables (device options, debug settings), moved here as they were. Out of the build.
object ComposeUtils5Uncalled {

    @JvmField
    var sharedState: CallerSecurityManager? = null

    @JvmField
    var initialized: Boolean = false

    /**
     * Filled on the first getCloseIcon call and returned by every later call, so the vector is
     * built only once unless this field is reset to null from outside.
     */
    @JvmField
    var cachedCloseIcon: ImageVector? = null

    @JvmField
    val StartTokenByDescriptorIndexStack = SynchronizedObject()

    // Key under which the element-name map of a descriptor is cached

    @JvmField
    val mapKey = ElementNamesKey(29)

    /**
     * A zero-length array has no elements to change, so one instance can be shared wherever an
     * empty stack trace is needed instead of allocating a new one.
     */
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    @JvmField
    val EMPTY_STACK_TRACE_ARRAY: Array<StackTraceElement> = emptyArray()

    @JvmField
    val sharedHelper = LayoutHelper(16)

    /**
     * Deflater.BEST_SPEED favours speed over compressed size; deflateBytes builds every Deflater
     * with this level, so changing it changes the output of every call.
     */
    private const val DEFAULT_DEFLATE_LEVEL = Deflater.BEST_SPEED

    /**
     * Creates the helper on the first call and stores it in DisplayInsetsHelper.instance; later
     * calls find the field non-null and return the same instance. The check and the assignment are
     * two separate steps with no lock around them.
     */
    @JvmStatic
    fun getDisplayInsetsHelper(): DisplayInsetsHelper {
        if (DisplayInsetsHelper.instance == null) {
            val helper = DisplayInsetsHelper()
            Rect()
            DisplayInsetsHelper.instance = helper
        }
        return DisplayInsetsHelper.instance!!
    }

    /**
     * Maps a JSON key to a descriptor element index. A direct hit from descriptor.getElementIndex
     * is returned at once, and -3 is the not-found value throughout, which getElementIndexOrThrow
     * tests as well. Only a miss with useAlternativeNames on reaches the cached name map, so the
     * extra cost is paid just for unknown keys.
     */
    @JvmStatic
    fun getElementIndex(descriptor: SerialDescriptor, json: FormatUtils, name: String): Int {
        checkSerialKind(json, descriptor)
        val index = descriptor.getElementIndex(name)
        // Covers both a direct hit and the case where alternative names are switched off; in that
        // second case a miss comes back as -3 without touching the cache.
        if (index != -3 || !json.configuration.useAlternativeNames) return index

        // Fall back to the cached map of all element names of this descriptor
        val cache = json.schemaCache
        // The builder captures the descriptor and the Json instance; its invoke result becomes the
        // name-to-index map, and it is called only when the cache has no map for this descriptor.
        val builder = JsonLambda(8)
        builder.first = descriptor
        builder.second = json
        @Suppress("UNCHECKED_CAST")
        val entries = cache.map as ConcurrentHashMap<Any, Any>
        val descriptorMap = entries[descriptor] as Map<*, *>?
        val key = mapKey
        var nameMap: Any? = null
        val cached = if (descriptorMap != null) descriptorMap[key] else null
        if (cached != null) {
            nameMap = cached
        }
        // On a miss the map is built and stored. If the descriptor has no inner map yet, one is
        // created with capacity 2 and put in first. Later lookups for the same descriptor then
        // take the cached branch and skip the build.
        if (nameMap == null) {
            nameMap = builder.invoke()
            var entry: Any? = entries[descriptor]
            if (entry == null) {
                entry = ConcurrentHashMap<Any, Any>(2)
                entries[descriptor] = entry
            }
            @Suppress("UNCHECKED_CAST")
            (entry as MutableMap<Any, Any?>)[key] = nameMap
        }
        // A name missing from the alternative-name map also yields -3, so callers cannot tell
        // which lookup failed and need not care.
        val found = (nameMap as Map<*, *>)[name] as Int?
        if (found != null) return found
        return -3
    }

    /**
     * Same lookup as getElementIndex, but -3 becomes a SerializationException naming the
     * descriptor's serialName and the key. suggestion is appended right after the closing quote
     * with no separator, so callers include any leading space themselves. A null suggestion is
     * turned into the text null by Kotlin string concatenation.
     */
    @JvmStatic
    fun getElementIndexOrThrow(descriptor: SerialDescriptor, json: FormatUtils, name: String, suggestion: String?): Int {
        val index = getElementIndex(descriptor, json, name)
        if (index == -3) throw SerializationException(descriptor.serialName + " does not contain element with name '" + name + "'" + suggestion)
        return index
    }

    /**
     * DisplayCutout.getWaterfallInsets exists only from API 30, so a caller has to check the SDK
     * level before calling this on older devices.
     */
    @JvmStatic
    fun getWaterfallInsets(cutout: DisplayCutout): Insets = cutout.waterfallInsets

    /**
     * True when the Json configuration ignores unknown keys for every class. Otherwise the answer
     * depends on whether this descriptor carries an IgnoreUnknownKeysAnnotation, so a single class
     * can opt in while the global setting stays off.
     */
    @JvmStatic
    fun ignoresUnknownKeys(json: FormatUtils, descriptor: SerialDescriptor): Boolean {
        if (!json.configuration.ignoreUnknownKeys) {
            return descriptor.annotations.any { it is IgnoreUnknownKeysAnnotation }
        }
        return true
    }

    /**
     * Returns null when the check passes and the check's description when it fails, so a non-null
     * result is itself the failure message.
     */
    @JvmStatic
    fun describeFailure(check: DescriptorCheck, descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a): String? {
        if (!check.check(descriptor)) return check.getDescription()
        return null
    }

    @JvmStatic
    fun checkSerialKind(json: FormatUtils, descriptor: SerialDescriptor) {
        descriptor.kind == ColorPalette.structureKind
    }

    /**
     * Parses a date string up to limit into UTC epoch milliseconds. The input is split into runs
     * of date characters separated by delimiter runs, both found by scanDelimiter. Each run is
     * tried against the time, day-of-month, month and year patterns in that order. Only tokens
     * inside limit are read, so a caller can parse a prefix of a longer header value.
     */
    @JvmStatic
    fun parseHttpDate(limit: Int, input: String): Long {
        // Skips leading delimiters so pos lands on the first token. Input made only of delimiters
        // leaves pos at limit, the loop never runs and every field stays -1.
        var pos = scanDelimiter(input, 0, limit, includeQuote = false)
        // One Matcher is reused for every token by moving its region and switching its pattern, so
        // no new Matcher is created per token.
        val matcher = DateRegexes.timePattern.matcher(input)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1

        while (pos < limit) {
            // end is the first delimiter after the token. Starting at pos + 1 is fine because the
            // character at pos is already known to be a date character.
            val end = scanDelimiter(input, pos + 1, limit, includeQuote = true)
            matcher.region(pos, end)

            // Each field is taken only from the first token that matches its pattern. Once hour is
            // set, a later token is not tested against the time pattern and falls through to the
            // next checks, so two time-like tokens cannot overwrite each other.
            if (hour == -1 && matcher.usePattern(DateRegexes.timePattern).matches()) {
                // HH:mm:ss
                hour = matcher.group(1)!!.toInt()
                minute = matcher.group(2)!!.toInt()
                second = matcher.group(3)!!.toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(DateRegexes.dayOfMonthPattern).matches()) {
                // dd
                dayOfMonth = matcher.group(1)!!.toInt()
            } else if (month == -1 && matcher.usePattern(DateRegexes.monthPattern).matches()) {
                // MMM
                val mon = matcher.group(1)!!.lowercase(Locale.US)
                // The month number is the offset of the matched name inside the month pattern's
                // own source text, divided by 4. It is therefore only right while every name in
                // that text sits at a fixed 4-character step. The calendar code below subtracts 1
                // from it.
                month = DateRegexes.monthPattern.pattern().indexOf(mon) / 4
            } else if (year == -1 && matcher.usePattern(DateRegexes.yearPattern).matches()) {
                // yyyy
                year = matcher.group(1)!!.toInt()
            }

            // Skips the delimiter run after the token. If end is already limit, end + 1 gives an
            // empty range, limit comes back and the loop ends.
            pos = scanDelimiter(input, end + 1, limit, includeQuote = false)
        }

        // Two-digit years
        if (year in 70..99) year += 1900
        // Runs after the 70..99 rule, whose results 1970..1999 fall outside 0..69, so no year is
        // shifted twice. For example 95 becomes 1995, 5 becomes 2005 and 1994 stays 1994.
        if (year in 0..69) year += 2000

        // Validation
        if (year < 1601) {
            // Fields never found are still -1, and every check here rejects -1. A missing field
            // therefore fails the same way as one out of range. Every failure goes to
            // ThrowHelpers.illegalArgument with the same message.
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }
        if (month == -1) {
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }
        // Only the range 1..31 is checked here. Whether the day exists in that month, such as 31
        // in April, is left to the non-lenient calendar below.
        if (dayOfMonth !in 1..31) {
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }
        if (hour !in 0..23) {
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }
        if (minute !in 0..59) {
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }
        if (second !in 0..59) {
            ThrowHelpers.illegalArgument("Failed requirement.")
            return 0L
        }

        // With leniency off, GregorianCalendar rejects an impossible date when timeInMillis is
        // computed, instead of rolling it into the next month. The UTC zone keeps the result free
        // of the device's own time zone.
        val cal = GregorianCalendar(TimeZones.utc)
        cal.isLenient = false
        cal.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from zero, so a parsed month of 1 is stored as 0.
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, second)
        // A new GregorianCalendar starts at the current time, so without this line the result
        // would carry the milliseconds of the moment it was built.
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * Fills the buffer completely, looping because one InputStream.read call may return fewer
     * bytes than asked. A negative read means the stream ended before bytes bytes arrived. A count
     * of 0 skips the loop and returns an empty array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, bytes: Int): ByteArray? {
        val buffer = ByteArray(bytes)
        var i = 0
        while (i < bytes) {
            val readBytes = stream.read(buffer, i, bytes - i)
            if (readBytes < 0) {
                ThrowHelpers.error("Not enough bytes to read: $bytes")
                return null
            }
            i += readBytes
        }
        return buffer
    }

    /**
     * Inflates zlib data from stream into an array of exactly destinationSize bytes, feeding at
     * most 2048 compressed bytes at a time. It then checks that exactly sourceSize compressed
     * bytes were read and that the deflate stream ended. The array is never grown, so
     * destinationSize must be known beforehand. If fewer bytes inflate, the tail of the array
     * stays zero.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun inflateStream(stream: FileInputStream, sourceSize: Int, destinationSize: Int): ByteArray {
        val inflater = Inflater()
        try {
            val uncompressedData = ByteArray(destinationSize)

            val buffer = ByteArray(2048)
            var bytesCopied = 0
            var totalUncompressedSize = 0

            // The loop stops at the end of the deflate stream, when the inflater asks for a preset
            // dictionary, or once sourceSize bytes have been fed, whichever comes first.
            while (!inflater.finished() && !inflater.needsDictionary() && bytesCopied < sourceSize) {
                // read(buffer) can return bytes past sourceSize when the stream holds more data.
                // Those bytes are still counted in bytesCopied and then fail the size check after
                // the loop.
                val bytesRead = stream.read(buffer)
                if (bytesRead < 0) {
                    error(
                        "Invalid zip data. Stream ended after $bytesCopied bytes. Expected $sourceSize bytes",
                    )
                }
                // Each chunk becomes the inflater's input and is inflated straight into the free
                // part of uncompressedData. totalUncompressedSize grows by the number of bytes
                // produced, which may be 0 while the inflater is still reading headers.
                inflater.setInput(buffer, 0, bytesRead)
                try {
                    totalUncompressedSize +=
                        inflater.inflate(uncompressedData, totalUncompressedSize, destinationSize - totalUncompressedSize)
                    bytesCopied += bytesRead
                } catch (e: DataFormatException) {
                    // Corrupt zlib data is rethrown as IllegalStateException with the same
                    // message. The size checks use error(), which throws IllegalStateException
                    // too, so callers see one exception type for every data fault.
                    throw IllegalStateException(e.message)
                }
            }
            if (bytesCopied != sourceSize) {
                error(
                    "Didn't read enough bytes during decompression. " + "expected=" +
                            sourceSize + " actual=" + bytesCopied,
                )
            }
            if (!inflater.finished()) {
                error("Inflater did not finish")
            }
            return uncompressedData
        } finally {
            // Inflater holds native memory that is freed only by end(). The finally block runs it
            // on success and on every thrown error.
            inflater.end()
        }
    }

    /**
     * Reads bytes bytes and builds a Long from them, least significant byte first. Example: bytes
     * 0x34, 0x12 with a count of 2 give 0x34 + (0x12 shl 8) = 0x1234. Masking with 0xFF keeps a
     * byte such as 0x80 from becoming negative. Counts up to 8 fit in the Long; beyond that shl
     * uses only the low 6 bits of i * 8, so byte 8 would be added unshifted.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLittleEndianLong(stream: InputStream, bytes: Int): Long {
        val buffer = readBytes(stream, bytes)
        var result = 0L
        for (i in 0 until bytes) {
            val nextByte = (buffer!![i].toLong() and 0xFF)
            result += nextByte shl (i * 8)
        }
        return result
    }

    /**
     * Follows the contract of Collection.toArray(T[]). An array that is too small is replaced by a
     * new one of length n with the same component type, and its contents are not copied. A larger
     * array keeps its contents and gets null at index n as an end marker. An array of exactly size
     * n is returned as is. Example: size 3 and n 5 give a fresh length-5 array; size 5 and n 3 set
     * a[3] to null.
     */
    @JvmStatic
    fun <T> resizeArray(n: Int, a: Array<T?>): Array<T?> {
        @Suppress("UNCHECKED_CAST")
        return when {
            a.size < n -> java.lang.reflect.Array.newInstance(a.javaClass.componentType, n) as Array<T?>
            a.size > n -> a.also { it[n] = null }
            else -> a
        }
    }

    /**
     * Maps a preset to its icon resource id. NONE has no icon and yields -1, so callers must check
     * before loading a resource. The when has no else branch, so a new enum entry stops this
     * compiling until it is mapped.
     */
    @JvmStatic
    fun getWhiteBalanceIcon(preset: WhiteBalancePreset): Int =
        when (preset) {
            WhiteBalancePreset.NONE -> -1
            WhiteBalancePreset.SUNNY -> 2131231373
            WhiteBalancePreset.TUNGSTEN -> 2131231374
            WhiteBalancePreset.FLUORESCENT -> 2131231371
            WhiteBalancePreset.SHADY -> 2131231372
            WhiteBalancePreset.CLOUDY -> 2131231370
        }

    /**
     * Same mapping for the preset's label string resource, again -1 for NONE. Keep this in step
     * with getWhiteBalanceIcon when presets change.
     */
    @JvmStatic
    fun getWhiteBalanceLabel(preset: WhiteBalancePreset): Int =
        when (preset) {
            WhiteBalancePreset.NONE -> -1
            WhiteBalancePreset.SUNNY -> 2131887133
            WhiteBalancePreset.TUNGSTEN -> 2131887209
            WhiteBalancePreset.FLUORESCENT -> 2131886501
            WhiteBalancePreset.SHADY -> 2131887089
            WhiteBalancePreset.CLOUDY -> 2131886296
        }

    /**
     * Turns a token class byte, as produced by charToTokenClass, into the phrase used in parse
     * error messages. Any class not listed, including 0 and 3, falls into else and reads as valid
     * token; 127 is the invalid class.
     */
    @JvmStatic
    fun describeToken(byte: Byte): String = when (byte.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }

    /**
     * Writes a named counter value to the system trace. Trace.setCounter exists only from API 29.
     */
    @JvmStatic
    fun setTraceCounter(traceName: String, counter: Long) {
        Trace.setCounter(traceName, counter)
    }

    /**
     * If value is a FailureResult, its stored exception is thrown. Any other value, null included,
     * returns normally, so callers can pass every result through this before using it.
     */
    @JvmStatic
    fun rethrowIfWrapped(value: Any?) {
        if (value is FailureResult) throw value.exception
    }

    /**
     * Moves a packed selection range after the text in the packed deletion range is removed, and
     * returns the new packed range. A deletion wholly after the selection changes nothing. A
     * deletion before it shifts both ends left by its length: selection 10..20 with deletion 2..5
     * becomes 7..17. A deletion covering the selection collapses it to the deletion start, and one
     * inside it shortens the end: 10..20 with 12..15 becomes 10..17.
     */
    @JvmStatic
    fun mergeRanges(selection: Long, deletion: Long): Long {
        var start = TextRanges.min(selection)
        var end = TextRanges.max(selection)
        val deletionMin = TextRanges.min(deletion)
        val selectionMax = TextRanges.max(selection)
        // True only when the two ranges overlap. Ranges that merely touch, such as selection
        // 10..20 with deletion 5..10, fail this test and are shifted below to 5..15.
        if (deletionMin < selectionMax && TextRanges.min(selection) < TextRanges.max(deletion)) {
            if (TextRanges.min(deletion) <= TextRanges.min(selection) && TextRanges.max(selection) <= TextRanges.max(deletion)) {
                // The deletion covers the whole selection
                start = TextRanges.min(deletion)
                end = start
            } else if (TextRanges.min(selection) <= TextRanges.min(deletion) && TextRanges.max(deletion) <= TextRanges.max(selection)) {
                // The deletion lies inside the selection
                end -= TextRanges.length(deletion)
            } else {
                val overlapStart = TextRanges.min(deletion)
                // Partial overlap. When the deletion starts after the selection start, the tail is
                // cut: 10..20 with 15..25 gives 10..15. Otherwise the head is cut and the rest
                // shifts left: 10..20 with 5..15 gives 5..10.
                if (start >= TextRanges.max(deletion) || overlapStart > start) {
                    end = TextRanges.min(deletion)
                } else {
                    start = TextRanges.min(deletion)
                    end -= TextRanges.length(deletion)
                }
            }
        } else if (end > TextRanges.min(deletion)) {
            // The deletion lies before the selection
            start -= TextRanges.length(deletion)
            end -= TextRanges.length(deletion)
        }
        return TextRangePacker.pack(start, end)
    }

    /**
     * Writes the low bytes bytes of v, least significant first, in a single array write. Example:
     * v = 0x1234 with a count of 2 writes 0x34 then 0x12; any higher bytes of v are dropped.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeLittleEndian(stream: ByteArrayOutputStream, v: Long, bytes: Int) {
        val buffer =
            ByteArray(bytes) { i ->
                ((v shr (i * 8)) and 0xFF).toByte()
            }
        stream.write(buffer)
    }

    /**
     * Two-byte little-endian write of the low 16 bits of v, so 0x10000 is written as 00 00.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeShort(stream: ByteArrayOutputStream, v: Int) = writeLittleEndian(stream, v.toLong(), 2)

    /**
     * Shows a device's option list: a toggle row for the device itself, a 30 spacer, a caption,
     * then one toggle row per visible option. Every row is enabled or disabled together from the
     * view model's enabledState. On each pass that evaluates defaults, the view model comes from
     * the current ViewModelStoreOwner. The argument is kept only when the runtime reports that
     * earlier defaults are still valid.
     */
    @JvmStatic
    fun DeviceOptionsSection(device: DeviceEntry, viewModel: DeviceSettingsViewModel?, composer: Composer, changed: Int) {
        val vc = composer as ComposerState
        vc.startRestartGroup(1883874265)
        // Change flags for the two parameters. The device slot records whether the instance
        // changed; shouldExecute uses these flags to decide whether the body can be skipped.
        val dirty = changed or (if (vc.changedInstance(device)) 4 else 2) or 0x10
        val resolvedViewModel: DeviceSettingsViewModel?
        if (vc.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            vc.startDefaults()
            val dirtyAfterDefaults: Int
            // Bit 1 of changed set with defaults still valid means only this group is being run
            // again, so the view model resolved before is reused and the defaults group is
            // skipped.
            if ((changed and 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd()
                dirtyAfterDefaults = dirty and 0x70.inv()
                resolvedViewModel = viewModel
            } else {
                // Without a ViewModelStoreOwner there is nowhere to get a view model from, so the
                // composable stops here instead of drawing rows.
                val owner = ViewModelOwners.current(vc)
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelFactories.createFactory(owner, vc)
                // Owners that have a default factory supply their own creation extras; any other
                // owner gets the empty set.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
                resolvedViewModel = ViewModels.obtain(DeviceSettingsViewModel::class, owner, factory, extras, vc) as DeviceSettingsViewModel
                dirtyAfterDefaults = dirty and 0x70.inv()
            }
            vc.endDefaults()
            val enabled = androidx.compose.runtime.h.b(resolvedViewModel!!.enabledState, vc, 0)
            val verticalArrangement = Globals.arrangementTop
            val horizontalAlignment = Alignments.start
            val columnPolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, vc, 0)
            val keyHash = vc.compoundKeyHash.hashCode()
            val locals = vc.currentCompositionLocalMap()
            val companion = Modifier.Companion
            val columnModifier = androidx.compose.ui.b.c(vc, companion)
            val constructor = androidx.compose.ui.node.d.b
            // vc.inserting is true on the first composition, so a new node is created. Later
            // passes reuse the existing node with useNode. The values set through Updaters just
            // below apply to whichever node this is.
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            Updaters.set(vc, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.d.d
            Updaters.set(vc, setLocals, locals)
            val setKeyHash = androidx.compose.ui.node.d.f
            Updaters.set(vc, setKeyHash, keyHash)
            val applyNode = androidx.compose.ui.node.d.g
            Updaters.runUpdate(vc, applyNode)
            val setModifier = androidx.compose.ui.node.d.c
            Updaters.set(vc, setModifier, columnModifier)
            val fillWidth = SizeModifiers.fillMaxWidth
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = vc.compoundKeyHash.hashCode()
            val boxLocals = vc.currentCompositionLocalMap()
            val boxModifier = androidx.compose.ui.b.c(vc, fillWidth)
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            Updaters.set(vc, setMeasurePolicy, boxPolicy)
            Updaters.set(vc, setLocals, boxLocals)
            SharedHelpers.updateCompositeKeyHash(boxKeyHash, vc, setKeyHash, vc, applyNode)
            Updaters.set(vc, setModifier, boxModifier)
            val toggleEnabled = enabled.value as Boolean
            val labelRes: Int? = 2131886394
            // The device row's checked state comes from DeviceUtils.isActive(device) and not from
            // any option, so it can differ from the options drawn under it.
            val checked = DeviceUtils.isActive(device)
            val viewModelChanged = vc.changedInstance(resolvedViewModel)
            // The click handler is rebuilt when the device or the view model instance changed.
            // Otherwise the stored lambda is reused, so ToggleRow receives the same callback
            // object and can skip its own work.
            val invalid = ((dirtyAfterDefaults and 0xe) == 4 || vc.changedInstance(device)) or viewModelChanged
            var onToggle = vc.rememberedValue()
            // Composers.EMPTY is what rememberedValue returns for a slot never written, so the
            // first composition always creates and stores a handler.
            val empty = Composers.EMPTY
            if (invalid || onToggle === empty) {
                val lambda = ClickLambda(8)
                onToggle = lambda
                lambda.first = resolvedViewModel
                lambda.second = device
                vc.updateRememberedValue(onToggle)
            }
            SettingsRows.ToggleRow(toggleEnabled, labelRes, null, null, null, 0, checked, onToggle as Function0, vc, 0, 124)
            // Closes the box node opened above; the spacer and the list that follow are siblings
            // of that box inside the outer column.
            vc.end(true)
            Spacers.Spacer(vc, Sizes.size(companion, 30.0f))
            val listPolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, vc, 0)
            val listKeyHash = vc.compoundKeyHash.hashCode()
            val listLocals = vc.currentCompositionLocalMap()
            val listModifier = androidx.compose.ui.b.c(vc, fillWidth)
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            Updaters.set(vc, setMeasurePolicy, listPolicy)
            Updaters.set(vc, setLocals, listLocals)
            SharedHelpers.updateCompositeKeyHash(listKeyHash, vc, setKeyHash, vc, applyNode)
            Updaters.set(vc, setModifier, listModifier)
            val textSize = 13.sp
            val textColor = Colors.withAlpha(Palette.secondaryText, 0.6f)
            UiComponents.ResourceText(2131886211, textSize, ComposeExt.paddingSymmetric(companion, 0.0f, 10.0f, 1), null, textColor, 0, 0, 0, 0, 0L, null, null, vc, 432, 4072)
            // The option loop gets its own replaceable group, so a change in how many options
            // exist does not shift the slots of the content around it.
            vc.startReplaceGroup(-1248771653)
            // needsDivider turns true only after a visible option is drawn, so no divider comes
            // before the first row and hidden options add none. Example: options A visible, B
            // hidden, C visible draw A, a divider, then C.
            var needsDivider = false
            for (item in device.options) {
                val option = item as DeviceOption
                if (!option.hidden) {
                    // The divider and no-divider branches open groups with different keys, so
                    // switching between them replaces that group cleanly.
                    vc.startReplaceGroup(238282415)
                    if (needsDivider) {
                        vc.startReplaceGroup(1670256061)
                        CommonUtils2.Divider(0, 3, vc, null)
                    } else {
                        vc.startReplaceGroup(238350522)
                    }
                    vc.end(false)
                    val optionEnabled = enabled.value as Boolean
                    // The label is read with the Context from a composition local, so it follows
                    // the current locale's resources.
                    val label = optionLabel(option, vc.consume(androidx.compose.ui.platform.g.b) as Context)
                    val selected = option.selected
                    // Each option's handler is rebuilt when that option instance or the view model
                    // changed, so the handler always points at the option being drawn.
                    val optionChanged = vc.changedInstance(resolvedViewModel) or vc.changedInstance(option)
                    var onOptionToggle = vc.rememberedValue()
                    if (optionChanged || onOptionToggle === empty) {
                        val lambda = OptionToggleLambda(0)
                        onOptionToggle = lambda
                        lambda.first = resolvedViewModel
                        lambda.second = option
                        vc.updateRememberedValue(onOptionToggle)
                    }
                    SettingsRows.ToggleRow(optionEnabled, null, label, null, null, 0, selected, onOptionToggle as Function0, vc, 0, 122)
                    vc.end(false)
                    needsDivider = true
                } else {
                    // Hidden options still open and close an empty group, so every option leaves a
                    // group behind and the groups of later options keep their places.
                    vc.startReplaceGroup(238754266)
                    vc.end(false)
                }
            }
            SharedHelpers.endGroups(vc, false, true, true)
        } else {
            // Nothing relevant changed, so the content emitted last time is reused and the view
            // model argument is kept for the restart lambda.
            vc.skipToGroupEnd()
            resolvedViewModel = viewModel
        }
        // When the runtime returns a scope, the restart lambda stores the device and the resolved
        // view model, so a later recomposition can call this function again with the same values.
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = RestartLambda(1)
            restart.second = device
            restart.first = resolvedViewModel
            scope.updateBlock = restart
        }
    }

    /**
     * Shows DeviceOptionsSection for the device whose id equals deviceId, and draws nothing while
     * no such device exists. The device flow, the id, the settings scope, an eager start and an
     * initial device go into a flow helper whose state is read each time this body runs.
     */
    @JvmStatic
    fun DeviceOptionsScreen(deviceId: String, viewModel: DeviceSettingsViewModel?, composer: Composer, changed: Int) {
        var currentViewModel = viewModel
        val vc = composer as ComposerState
        vc.startRestartGroup(935264750)
        val dirty = (if (vc.changed(deviceId)) 4 else 2) or changed or 0x10
        if (vc.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            vc.startDefaults()
            if ((changed and 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd()
            } else {
                val owner = ViewModelOwners.current(vc)
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelFactories.createFactory(owner, vc)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
                currentViewModel = ViewModels.obtain(DeviceSettingsViewModel::class, owner, factory, extras, vc) as DeviceSettingsViewModel
            }
            vc.endDefaults()
            val settings = currentViewModel!!.settings
            val devices = settings.devices
            val mapper = FlowLambda(0)
            mapper.first = devices
            mapper.second = deviceId
            val scope = settings.scope
            val started = SharingStarts.eagerly()
            var initial: Any? = null
            // The initial value is the first device in the current list with a matching id, or
            // null if there is none. The loop stops at the first match, so a later entry with the
            // same id is ignored.
            for (item in settings.devices.state.value as Iterable<*>) {
                if ((item as DeviceEntry).id == deviceId) {
                    initial = item
                    break
                }
            }
            val value = androidx.compose.runtime.h.b(kotlinx.coroutines.flow.d.y(mapper, scope, started, initial), vc, 0)
                .value as DeviceEntry?
            if (value == null) {
                vc.startReplaceGroup(1019527008)
                vc.end(false)
            } else {
                vc.startReplaceGroup(1019527009)
                // Passes a null view model with bit 1 of the flags clear, so DeviceOptionsSection
                // evaluates defaults and fetches its own view model from the owner.
                DeviceOptionsSection(value, null, vc, 8)
                vc.end(false)
            }
        } else {
            vc.skipToGroupEnd()
        }
        val restartScope = vc.endRestartGroup()
        if (restartScope != null) {
            val restart = RestartLambda(0)
            restart.second = deviceId
            restart.first = currentViewModel
            restartScope.updateBlock = restart
        }
    }

    /**
     * Lists every CloudEnvironment entry as a selectable row. A row shows as selected according to
     * the view model's cloudEnvironment state, choosing one goes through
     * SelectCloudEnvironmentAction, and every row follows the enabled state.
     */
    @JvmStatic
    fun CloudEnvironmentSelector(viewModel: DebugViewModel?, composer: Composer, changed: Int) {
        val vc = composer as ComposerState
        vc.startRestartGroup(-828494257)
        val dirty = changed or 2
        val resolvedViewModel: DebugViewModel?
        if (vc.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            vc.startDefaults()
            if ((changed and 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                val owner = ViewModelOwners.current(vc)
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelFactories.createFactory(owner, vc)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
                resolvedViewModel = ViewModels.obtain(DebugViewModel::class, owner, factory, extras, vc) as DebugViewModel
            }
            vc.endDefaults()
            val environment = androidx.compose.runtime.h.b(resolvedViewModel!!.cloudEnvironment, vc, 0)
            val enabled = androidx.compose.runtime.h.b(resolvedViewModel.enabled, vc, 0)
            val fillWidth = SizeModifiers.fillMaxWidth
            val entries = CloudEnvironment.entries
            val entryLabel = EntryLabelLambda(2)
            // The selection callback stores the environment state object and is rebuilt only when
            // vc.changed reports a different object there.
            val environmentChanged = vc.changed(environment)
            var isSelected = vc.rememberedValue()
            val empty = Composers.EMPTY
            if (environmentChanged || isSelected === empty) {
                val lambda = StateLambda(1)
                isSelected = lambda
                lambda.state = environment
                vc.updateRememberedValue(isSelected)
            }
            val isSelectedCallback = isSelected as Callback2
            val viewModelChanged = vc.changedInstance(resolvedViewModel)
            var onSelect = vc.rememberedValue()
            if (viewModelChanged || onSelect === empty) {
                // SelectCloudEnvironmentAction keeps the view model it should update, so it is
                // remembered per view model instance and rebuilt when that instance changes.
                val action = SelectCloudEnvironmentAction()
                onSelect = action
                action.viewModel = resolvedViewModel
                vc.updateRememberedValue(onSelect)
            }
            val onSelectCallback = onSelect as Callback2
            val enabledChanged = vc.changed(enabled)
            var isEnabled = vc.rememberedValue()
            // The enabled callback works like the selection callback: it stores the enabled state
            // object and is rebuilt only when that object changes.
            if (enabledChanged || isEnabled === empty) {
                val lambda = StateLambda(2)
                isEnabled = lambda
                lambda.state = enabled
                vc.updateRememberedValue(isEnabled)
            }
            SelectionLists.SelectionList(fillWidth, entries, entryLabel, isSelectedCallback, onSelectCallback, isEnabled as Callback2, null, null, null, null, null, vc, 6, 0, 1984)
        } else {
            vc.skipToGroupEnd()
            resolvedViewModel = viewModel
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = DebugRestartLambda(1)
            restart.viewModel = resolvedViewModel
            scope.updateBlock = restart
        }
    }

    /**
     * Draws a column of debug toggles and buttons with a divider after each, ending in a row that
     * opens the cloud environment sub-panel with the current environment's name. Every control is
     * enabled from one enabled state. Each handler is remembered and rebuilt only when an object
     * it captures changes.
     */
    @JvmStatic
    fun DebugSettings(viewModel: DebugViewModel?, composer: Composer, changed: Int) {
        val vc = composer as ComposerState
        vc.startRestartGroup(1479935947)
        val dirty = changed or 2
        val resolvedViewModel: DebugViewModel?
        if (vc.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            vc.startDefaults()
            if ((changed and 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                val owner = ViewModelOwners.current(vc)
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelFactories.createFactory(owner, vc)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
                resolvedViewModel = ViewModels.obtain(DebugViewModel::class, owner, factory, extras, vc) as DebugViewModel
            }
            vc.endDefaults()
            // The hosting Activity comes from a composition local. Only the Unlimited Mode handler
            // stores it, and a change of activity rebuilds that handler.
            val activity = vc.consume(ActivityLocals.localActivity) as Activity
            val enabled = androidx.compose.runtime.h.b(resolvedViewModel!!.enabled, vc, 0)
            val showDebugUi = androidx.compose.runtime.h.b(resolvedViewModel.showDebugUi, vc, 0)
            val unlimitedMode = androidx.compose.runtime.h.b(resolvedViewModel.unlimitedMode, vc, 0)
            val openGlPreview = androidx.compose.runtime.h.b(resolvedViewModel.openGlPreview, vc, 0)
            val jmdns = androidx.compose.runtime.h.b(resolvedViewModel.jmdns, vc, 0)
            val remoteHeartbeat = androidx.compose.runtime.h.b(resolvedViewModel.remoteHeartbeat, vc, 0)
            val forceIris = androidx.compose.runtime.h.b(resolvedViewModel.forceIris, vc, 0)
            val mockZoomDemand = androidx.compose.runtime.h.b(resolvedViewModel.mockZoomDemand, vc, 0)
            val mockFocusDemand = androidx.compose.runtime.h.b(resolvedViewModel.mockFocusDemand, vc, 0)
            val cloudEnvironment = androidx.compose.runtime.h.b(resolvedViewModel.cloudEnvironment, vc, 0)
            val fillSize = SizeModifiers.fillMaxSize
            val columnPolicy = ColumnPolicies.measurePolicy(Globals.arrangementTop, Alignments.start, vc, 0)
            val keyHash = vc.compoundKeyHash.hashCode()
            val locals = vc.currentCompositionLocalMap()
            val columnModifier = androidx.compose.ui.b.c(vc, fillSize)
            val constructor = androidx.compose.ui.node.d.b
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            Updaters.set(vc, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.d.d
            Updaters.set(vc, setLocals, locals)
            val setKeyHash = androidx.compose.ui.node.d.f
            Updaters.set(vc, setKeyHash, keyHash)
            val applyNode = androidx.compose.ui.node.d.g
            Updaters.runUpdate(vc, applyNode)
            val setModifier = androidx.compose.ui.node.d.c
            Updaters.set(vc, setModifier, columnModifier)

            // Each toggle row follows the same steps: read enabled and the row's own state,
            // remember a handler keyed on the view model instance, draw the row, then add a
            // divider. Every row has its own remembered slot, so the order of rows fixes which
            // slot each one uses.
            val mockZoomEnabled = enabled.value as Boolean
            val mockZoomChecked = mockZoomDemand.value as Boolean
            val mockZoomChanged = vc.changedInstance(resolvedViewModel)
            var onMockZoom = vc.rememberedValue()
            val empty = Composers.EMPTY
            if (mockZoomChanged || onMockZoom === empty) {
                val lambda = DebugToggleLambda(4)
                onMockZoom = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onMockZoom)
            }
            SettingsRows.ToggleRow(mockZoomEnabled, null, "Mock Zoom Demand", null, null, 0, mockZoomChecked, onMockZoom as Function0, vc, 384, 122)
            CommonUtils2.Divider(0, 3, vc, null)

            val mockFocusEnabled = enabled.value as Boolean
            val mockFocusChecked = mockFocusDemand.value as Boolean
            val mockFocusChanged = vc.changedInstance(resolvedViewModel)
            var onMockFocus = vc.rememberedValue()
            if (mockFocusChanged || onMockFocus === empty) {
                val lambda = DebugToggleLambda(0)
                onMockFocus = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onMockFocus)
            }
            SettingsRows.ToggleRow(mockFocusEnabled, null, "Mock Focus Demand", null, null, 0, mockFocusChecked, onMockFocus as Function0, vc, 384, 122)
            CommonUtils2.Divider(0, 3, vc, null)

            val debugUiEnabled = enabled.value as Boolean
            val debugUiChecked = showDebugUi.value as Boolean
            val debugUiChanged = vc.changedInstance(resolvedViewModel)
            var onDebugUi = vc.rememberedValue()
            if (debugUiChanged || onDebugUi === empty) {
                val lambda = DebugToggleLambda(1)
                onDebugUi = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onDebugUi)
            }
            SettingsRows.ToggleRow(debugUiEnabled, null, "Show debug ui", null, null, 0, debugUiChecked, onDebugUi as Function0, vc, 384, 122)
            CommonUtils2.Divider(0, 3, vc, null)

            val unlimitedEnabled = enabled.value as Boolean
            val unlimitedChecked = unlimitedMode.value as Boolean
            // This handler stores both the view model and the activity, so a change in either
            // rebuilds it.
            val unlimitedChanged = vc.changedInstance(resolvedViewModel) or vc.changedInstance(activity)
            var onUnlimited = vc.rememberedValue()
            if (unlimitedChanged || onUnlimited === empty) {
                val lambda = ClickLambda(20)
                onUnlimited = lambda
                lambda.first = resolvedViewModel
                lambda.second = activity
                vc.updateRememberedValue(onUnlimited)
            }
            SettingsRows.ToggleRow(unlimitedEnabled, null, "Unlimited Mode", null, null, 0, unlimitedChecked, onUnlimited as Function0, vc, 384, 122)
            CommonUtils2.Divider(0, 3, vc, null)

            val reloadEnabled = enabled.value as Boolean
            val reloadChanged = vc.changedInstance(resolvedViewModel)
            var onReload = vc.rememberedValue()
            if (reloadChanged || onReload === empty) {
                val lambda = DebugToggleLambda(2)
                onReload = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onReload)
            }
            ButtonRows.ButtonRow(reloadEnabled, "Force Camera DB Reload", false, onReload as Function0, vc, 48, 4)
            CommonUtils2.Divider(0, 3, vc, null)

            // The bitrate text is remembered once and seeded from Globals.forcedVideoBitrate on
            // the first composition, so later changes to that global do not reset the field. The
            // ObjectRef lets ValueChangeLambda put an edited value back where the field reads it.
            val bitrateInput = Ref.ObjectRef<Any?>()
            var bitrateValue = vc.rememberedValue()
            if (bitrateValue === empty) {
                bitrateValue = TextInputValue(Globals.forcedVideoBitrate.toString(), 2, 0)
                vc.updateRememberedValue(bitrateValue)
            }
            bitrateInput.element = bitrateValue as TextInputValue
            val companion = Modifier.Companion
            // The row is full width, 40 tall with 4 of padding all round. The label is aligned to
            // the centre start and the input, 80 wide, to the centre end of the same box.
            val rowModifier = ComposeExt.paddingAll(Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 40.0f), 4.0f)
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = vc.compoundKeyHash.hashCode()
            val boxLocals = vc.currentCompositionLocalMap()
            val boxModifier = androidx.compose.ui.b.c(vc, rowModifier)
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            Updaters.set(vc, setMeasurePolicy, boxPolicy)
            Updaters.set(vc, setLocals, boxLocals)
            SharedHelpers.updateCompositeKeyHash(boxKeyHash, vc, setKeyHash, vc, applyNode)
            Updaters.set(vc, setModifier, boxModifier)
            val centerStart = Alignments.centerStart
            val boxScope = BoxScopeImpl.INSTANCE
            val labelModifier = boxScope.align(companion, centerStart)
            val white = Colors.white
            Texts.Text(
                "Force Video Bitrate (mbps) (0 to reset)", labelModifier, white, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, null, vc, 390, 0, 262136,
            )
            val inputModifier = Sizes.width(boxScope.align(companion, Alignments.centerEnd), 80.0f)
            val currentBitrate = bitrateInput.element as TextInputValue
            // The placeholder also shows the global bitrate value as text.
            val placeholder = PlaceholderText(Globals.forcedVideoBitrate.toString())
            val keyboard = KeyboardSettings(3, 0, 123)
            val onBitrateChange = ValueChangeLambda(6)
            onBitrateChange.ref = bitrateInput
            TextFields.TextInput(
                inputModifier, currentBitrate, placeholder, 0.0f, 0L, 0L, null, 0.0f, 0.0f, white, 0L, 0L,
                onBitrateChange, false, keyboard, null, null, false, null, vc, 805306368, 24576, 503288,
            )
            vc.end(true)
            CommonUtils2.Divider(0, 3, vc, null)

            // The Media Recorder state is a remembered MutableComposeState seeded once from
            // SettingsDefaults.mediaRecorderEnabled. Its handler stores only that state, so it is
            // remembered with no keys and never rebuilt.
            var mediaRecorderValue = vc.rememberedValue()
            if (mediaRecorderValue === empty) {
                mediaRecorderValue = androidx.compose.runtime.h.f(SettingsDefaults.mediaRecorderEnabled)
                vc.updateRememberedValue(mediaRecorderValue)
            }
            val mediaRecorder = mediaRecorderValue as MutableComposeState
            val mediaRecorderEnabled = enabled.value as Boolean
            val mediaRecorderChecked = mediaRecorder.value as Boolean
            var onMediaRecorder = vc.rememberedValue()
            if (onMediaRecorder === empty) {
                val lambda = ToggleStateLambda(10)
                onMediaRecorder = lambda
                lambda.state = mediaRecorder
                vc.updateRememberedValue(onMediaRecorder)
            }
            SettingsRows.ToggleRow(
                mediaRecorderEnabled, null, "Media Recorder", "(Reload camera to take effect)", null, 0, mediaRecorderChecked,
                onMediaRecorder as Function0, vc, 100688256, 106,
            )
            CommonUtils2.Divider(0, 3, vc, null)

            // Seeded once from Globals.softwareEncodersEnabled. Unlike Media Recorder, its handler
            // also stores the view model and is rebuilt when that instance changes.
            var softwareEncodersValue = vc.rememberedValue()
            if (softwareEncodersValue === empty) {
                softwareEncodersValue = androidx.compose.runtime.h.f(Globals.softwareEncodersEnabled)
                vc.updateRememberedValue(softwareEncodersValue)
            }
            val softwareEncoders = softwareEncodersValue as MutableComposeState
            val softwareEncodersEnabled = enabled.value as Boolean
            val softwareEncodersChecked = softwareEncoders.value as Boolean
            val softwareEncodersChanged = vc.changedInstance(resolvedViewModel)
            var onSoftwareEncoders = vc.rememberedValue()
            if (softwareEncodersChanged || onSoftwareEncoders === empty) {
                val lambda = ClickLambda(21)
                onSoftwareEncoders = lambda
                lambda.first = resolvedViewModel
                lambda.second = softwareEncoders
                vc.updateRememberedValue(onSoftwareEncoders)
            }
            SettingsRows.ToggleRow(
                softwareEncodersEnabled, null, "Software Encoders", "(like APV on Pixel devices)", null, 0, softwareEncodersChecked,
                onSoftwareEncoders as Function0, vc, 24960, 106,
            )
            CommonUtils2.Divider(0, 3, vc, null)

            // The button's label is the screen layout text, and its handler stores that same text
            // together with the Clipboard from a composition local. It is rebuilt when either
            // changes, so it always holds the text that is shown.
            val clipboard = vc.consume(androidx.compose.ui.platform.n.e) as Clipboard
            val screenLayoutText = vc.consume(AppLocals.screenLayout).toString()
            val copyEnabled = enabled.value as Boolean
            val copyChanged = vc.changedInstance(clipboard) or vc.changed(screenLayoutText)
            var onCopy = vc.rememberedValue()
            if (copyChanged || onCopy === empty) {
                val lambda = ClickLambda(22)
                onCopy = lambda
                lambda.first = clipboard
                lambda.second = screenLayoutText
                vc.updateRememberedValue(onCopy)
            }
            ButtonRows.ButtonRow(copyEnabled, screenLayoutText, false, onCopy as Function0, vc, 0, 4)
            CommonUtils2.Divider(0, 3, vc, null)

            val openGlEnabled = enabled.value as Boolean
            val openGlChecked = openGlPreview.value as Boolean
            val openGlChanged = vc.changedInstance(resolvedViewModel)
            var onOpenGl = vc.rememberedValue()
            if (openGlChanged || onOpenGl === empty) {
                val lambda = DebugToggleLambda(3)
                onOpenGl = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onOpenGl)
            }
            SettingsRows.ToggleRow(
                openGlEnabled, null, "OpenGL Preview and Record", "(Reload camera to take effect)", null, 0,
                openGlChecked, onOpenGl as Function0, vc, 24960, 106,
            )
            CommonUtils2.Divider(0, 3, vc, null)

            // The Force crash handler stores nothing, so it is remembered once with no keys.
            val crashEnabled = enabled.value as Boolean
            var onCrash = vc.rememberedValue()
            if (onCrash === empty) {
                onCrash = CrashLambda(26)
                vc.updateRememberedValue(onCrash)
            }
            ButtonRows.ButtonRow(crashEnabled, "Force crash", false, onCrash as Function0, vc, 3120, 4)
            CommonUtils2.Divider(0, 3, vc, null)

            val jmdnsEnabled = enabled.value as Boolean
            val jmdnsChecked = jmdns.value as Boolean
            val jmdnsChanged = vc.changedInstance(resolvedViewModel)
            var onJmdns = vc.rememberedValue()
            if (jmdnsChanged || onJmdns === empty) {
                val lambda = DebugToggleLambda(5)
                onJmdns = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onJmdns)
            }
            SettingsRows.ToggleRow(
                jmdnsEnabled, null, "Jmdns", "Remote must be previously enabled to take effect", null, 0,
                jmdnsChecked, onJmdns as Function0, vc, 24960, 106,
            )
            CommonUtils2.Divider(0, 3, vc, null)

            val heartbeatEnabled = enabled.value as Boolean
            val heartbeatChecked = remoteHeartbeat.value as Boolean
            val heartbeatChanged = vc.changedInstance(resolvedViewModel)
            var onHeartbeat = vc.rememberedValue()
            if (heartbeatChanged || onHeartbeat === empty) {
                val lambda = DebugToggleLambda(6)
                onHeartbeat = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onHeartbeat)
            }
            SettingsRows.ToggleRow(
                heartbeatEnabled, null, "Remote Heartbeat", "Remote must be previously enabled to take effect", null, 0,
                heartbeatChecked, onHeartbeat as Function0, vc, 24960, 106,
            )
            CommonUtils2.Divider(0, 3, vc, null)

            val irisEnabled = enabled.value as Boolean
            val irisChecked = forceIris.value as Boolean
            val irisChanged = vc.changedInstance(resolvedViewModel)
            var onIris = vc.rememberedValue()
            if (irisChanged || onIris === empty) {
                val lambda = DebugToggleLambda(7)
                onIris = lambda
                lambda.viewModel = resolvedViewModel
                vc.updateRememberedValue(onIris)
            }
            SettingsRows.ToggleRow(irisEnabled, null, "Force Enable Iris", "To test slider", null, 0, irisChecked, onIris as Function0, vc, 24960, 106)
            CommonUtils2.Divider(0, 3, vc, null)

            val resetEnabled = enabled.value as Boolean
            val resetChanged = vc.changedInstance(resolvedViewModel)
            var onReset = vc.rememberedValue()
            if (resetChanged || onReset === empty) {
                val action = ResetWhatsNewAction()
                onReset = action
                action.viewModel = resolvedViewModel
                vc.updateRememberedValue(onReset)
            }
            ButtonRows.ButtonRow(resetEnabled, "Reset What's new seen state", false, onReset as Function0, vc, 48, 4)
            CommonUtils2.Divider(0, 3, vc, null)

            // The sub-panel row shows the name of the current cloud environment as its value and
            // follows the same enabled state as every other control.
            SubPanelRows.SubPanelRow(
                enabled.value as Boolean, SettingsSubPanel.DEBUG_CLOUD_ENVIRONMENT, null, null, null, null, null,
                (cloudEnvironment.value as CloudEnvironment).name, vc, 48, 124,
            )
            // Closes the outer column; everything from the first toggle down is a child of it.
            vc.end(true)
        } else {
            vc.skipToGroupEnd()
            resolvedViewModel = viewModel
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = DebugRestartLambda(0)
            restart.viewModel = resolvedViewModel
            scope.updateBlock = restart
        }
    }

    @JvmStatic
    fun clipToCoordinates(coordinator: androidx.compose.ui.node.l, coordinates: Coordinates, bounds: LayoutRect): LayoutRect {
        return bounds.intersect(coordinator.x(coordinates, false).toRect())
    }

    /**
     * then appends the RequesterElement after the modifiers already in the chain, so it applies
     * inside them.
     */
    @JvmStatic
    fun bringIntoViewRequester(modifier: Modifier, requester: ViewRequester): Modifier {
        val element = RequesterElement()
        element.requester = requester
        return modifier.then(element)
    }

    /**
     * Looks the character up in CharClasses.table. Characters from '~' upward, including all
     * non-ASCII ones, map to 0, which describeToken reports as a valid token. The largest index
     * read is 125, one less than the code of '~'.
     */
    @JvmStatic
    fun charToTokenClass(c: Char): Byte {
        if (c < '~') {
            return CharClasses.table[c.code]
        }
        return 0
    }

    /**
     * Compresses bytes into the zlib format. use closes the DeflaterOutputStream, which finishes
     * the deflate stream and writes its trailer into the byte array before toByteArray runs. A
     * stream does not end a Deflater it was given, so finally ends it to free its native memory.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun deflateBytes(bytes: ByteArray): ByteArray {
        val deflater = Deflater(DEFAULT_DEFLATE_LEVEL)
        val stream = ByteArrayOutputStream()
        try {
            DeflaterOutputStream(stream, deflater).use { dos ->
                dos.write(bytes)
            }
        } finally {
            deflater.end()
        }
        return stream.toByteArray()
    }

    /**
     * Walks the SEI messages in one NAL unit and passes only caption user data to
     * consumeSeiPayload. A message's type and size are each coded as any number of 0xFF bytes plus
     * one final byte, and all of them are summed. Example: type bytes FF 04 give 255 + 4 = 259,
     * and a single size byte 0x0A gives 10.
     */
    @JvmStatic
    fun consumeSeiMessages(
        presentationTimeUs: Long,
        data: ByteCursor,
        outputs: Array<TrackOutput>,
    ) {
        // The last byte holds the rbsp trailing bits
        while (data.bytesLeft() > 1) {
            var payloadType = 0
            var payloadByte = 0
            do {
                // Running out of bytes in the middle of the type or size sets it to -1. A size of
                // -1 sends control to the malformed branch below.
                if (data.bytesLeft() == 0) {
                    payloadType = -1
                    break
                }
                payloadByte = data.readUnsignedByte()
                payloadType += payloadByte
            } while (payloadByte == 0xFF)
            var payloadSize = 0
            var sizeByte = 0
            do {
                if (data.bytesLeft() == 0) {
                    payloadSize = -1
                    break
                }
                sizeByte = data.readUnsignedByte()
                payloadSize += sizeByte
            } while (sizeByte == 0xFF)

            // Computed before any payload byte is read, so however much the parsing below
            // consumes, setPosition still jumps to the exact start of the next message.
            var nextPayloadPos = data.position + payloadSize
            // A size larger than what is left is treated as malformed. Jumping to the limit skips
            // the rest of the unit, and that also ends the loop.
            if (payloadSize != -1 && payloadSize <= data.bytesLeft()) {
                // Only type 4 messages of at least 8 bytes are inspected. The header reads below
                // take at most 8 bytes, so they stay inside the payload.
                if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = data.readUnsignedByte()
                    val providerCode = data.readUnsignedShort()
                    // The 4-byte user identifier is present only for provider 0x31. For provider
                    // 0x2F one byte after the data type is skipped instead.
                    val userIdentifier = if (providerCode == 0x31) data.readInt() else 0
                    val userDataType = data.readUnsignedByte()
                    if (providerCode == 0x2F) {
                        data.skipBytes(1)
                    }
                    var captionMessageFound =
                        countryCode == 0xB5 &&
                            (providerCode == 0x31 || providerCode == 0x2F) &&
                            userDataType == 0x03
                    if (providerCode == 0x31) {
                        // User identifier code for captions is "GA94"
                        captionMessageFound = captionMessageFound and (userIdentifier == 0x47413934)
                    }

                    if (captionMessageFound) {
                        consumeSeiPayload(presentationTimeUs, data, outputs)
                    }
                }
            } else {
                Logger.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                nextPayloadPos = data.limit
            }
            data.setPosition(nextPayloadPos)
        }
    }

    /**
     * Reads a flags byte. When bit 0x40 is set, the low 5 bits give the number of 3-byte caption
     * entries. One more byte is skipped, then those bytes go to every output as a single sample.
     * Example: flags 0x43 mean 3 entries, so 9 bytes per output.
     */
    @JvmStatic
    fun consumeSeiPayload(presentationTimeUs: Long, sei: ByteCursor, outputs: Array<TrackOutput>) {
        val processFlags = sei.readUnsignedByte()
        val processCcData = (processFlags and 0x40) != 0

        if (processCcData) {
            sei.skipBytes(1)
            val ccCount = (processFlags and 0x1F) * 3
            val sampleStart = sei.position

            for (output in outputs) {
                // sampleData moves the cursor forward, so the position is reset before each
                // output; without this only the first output would receive the bytes.
                sei.setPosition(sampleStart)
                output.sampleData(sei, ccCount)
                // presentationTimeUs must not equal Long.MIN_VALUE + 1, which is the value checked
                // here.
                Preconditions.checkState(presentationTimeUs != -9223372036854775807L)
                output.sampleMetadata(presentationTimeUs, 1, ccCount, 0, null)
            }
        }
    }

    /**
     * Builds AV1 codec-specific data from a buffer of OBUs. The result is a 4-byte configuration
     * record taken from the first sequence header (type 1), then that sequence header OBU, then
     * every metadata OBU (type 5). Each OBU is written again with an explicit size field, and all
     * other OBU types are dropped.
     */
    @JvmStatic
    fun buildCodecConfig(buffer: ByteBuffer): ByteArray {
        val metadataObus = ArrayList<ByteBuffer>()

        var sequenceHeaderObu: ByteBuffer? = null
        var av1CodecConfigurationRecord: ByteBuffer? = null

        for (item in CommonUtils2.splitObus(buffer)) {
            val obu = item as Obu
            val type = obu.type
            if (type == 5) {
                metadataObus.add(encodeObuWithSize(obu))
                continue
            }
            // Only the first sequence header is used; any later one fails the null check and is
            // skipped like other OBU types.
            if (type == 1 && sequenceHeaderObu == null) {
                sequenceHeaderObu = encodeObuWithSize(obu)
                val record = ByteBuffer.allocate(4)
                av1CodecConfigurationRecord = record
                record.put(0x81.toByte())
                var sequenceHeader: ObuSequenceHeader? = null
                // A header the parser cannot handle throws NotYetImplementedException. It is
                // caught and leaves sequenceHeader null for the check below.
                try {
                    sequenceHeader = ObuSequenceHeader(obu)
                } catch (e: ObuParser.NotYetImplementedException) {
                }
                Preconditions.checkNotNull(sequenceHeader, "No sequence header available.")
                val header = sequenceHeader!!
                // The second byte is the profile shifted left by 5, ORed with the level index.
                // Example: profile 0 with level 8 gives 0x08, and profile 1 with level 13 gives 32
                // + 13 = 0x2D.
                record.put(((header.seqProfile shl 5) or header.seqLevelIdx0).toByte())
                // The third byte takes one bit per flag: tier 0x80, high bit depth 0x40, twelve
                // bit 0x20, monochrome 0x10, subsampling x 0x08, subsampling y 0x04, with the
                // chroma sample position ORed into the low bits. Example: subsampling in both x
                // and y with everything else off and position 0 gives 0x0C.
                val flags = (if (header.seqTier0 > 0) 0x80 else 0x00) or
                    (if (header.highBitdepth) 0x40 else 0x00) or
                    (if (header.twelveBit) 0x20 else 0x00) or
                    (if (header.monochrome) 0x10 else 0x00) or
                    (if (header.chromaSubsamplingX) 0x08 else 0x00)
                record.put(((if (header.chromaSubsamplingY) 0x04 else 0x00) or flags or header.chromaSamplePosition).toByte())
                // The fourth byte is 0x10 plus the low 4 bits of the delay minus one when a
                // presentation delay is present, and 0 when it is not. Example: present with value
                // 3 gives 0x13.
                val delayPresent = header.initialPresentationDelayPresent
                record.put(
                    ((if (delayPresent) 0x10 else 0x00) or
                        (if (delayPresent) header.initialPresentationDelayMinusOne and 0x0f else 0x00)).toByte(),
                )
                // flip sets the limit to the 4 bytes written and the position back to 0, so the
                // concatenation below reads the whole record.
                record.flip()
            }
        }

        // Consolidate and validate.
        Preconditions.checkNotNull(sequenceHeaderObu, "No sequence header available.")
        // The order is fixed: configuration record, then sequence header, then metadata OBUs in
        // the order they appeared in the input.
        val buffers = arrayOf(
            av1CodecConfigurationRecord,
            ContentCaptureHelper.concat(sequenceHeaderObu, ContentCaptureHelper.concat(*metadataObus.toTypedArray())),
        )
        Preconditions.checkNotNull(av1CodecConfigurationRecord, "csdHeader is null.")
        return ContentCaptureHelper.concat(*buffers).array()
    }

    /**
     * Returns the first index from pos up to limit whose character is a date character when
     * includeQuote is false, or not one when it is true; limit if none is found. Date characters
     * are digits, ASCII letters, the colon, control characters other than tab, and characters from
     * 0x7F upward. Example: in "06 Nov", scanning from 1 with true returns 2, and from 3 with
     * false returns 3.
     */
    @JvmStatic
    fun scanDelimiter(input: String, pos: Int, limit: Int, includeQuote: Boolean): Int {
        for (i in pos until limit) {
            val c = input[i]
            val isValid = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' ||
                    c == ':'
            if (isValid == !includeQuote) {
                return i
            }
        }
        return limit
    }

    /**
     * Chooses the label by priority: a formatted string resource with the name as its argument,
     * then a fixed string resource, then the raw name.
     */
    @JvmStatic
    fun optionLabel(option: DeviceOption, context: Context): String {
        val name = option.name
        if (option.usesFormattedLabel()) {
            return context.getString(2131887281, name)
        }
        if (option.usesFixedLabel()) {
            return context.getString(2131886968)
        }
        return name
    }

    @JvmStatic
    fun boldWeight(): FontWeightValue = FontWeightValue.bold

    /**
     * Returns 3 for bold and italic together, 1 for bold only, 2 for italic only and 0 for
     * neither. A weight counts as bold when it compares at or above FontWeightValue.bold, so
     * lighter weights count as regular. Italic means style equals 1 exactly.
     */
    @JvmStatic
    fun typefaceStyle(weight: FontWeightValue, style: Int): Int {
        val isBold = weight.compareTo(FontWeightValue.bold) >= 0
        val isItalic = style == 1
        if (isItalic && isBold) return 3
        if (isBold) return 1
        if (isItalic) return 2
        return 0
    }

    /**
     * Builds a 24 by 24 filled close icon once and stores it in cachedCloseIcon. The outline
     * starts at (19, 6.41), runs through eleven line segments and then closes, tracing the two
     * crossed bars in a single path filled with a black brush.
     */
    @JvmStatic
    fun getCloseIcon(): ImageVector {
        val cached = cachedCloseIcon
        if (cached != null) return cached
        val builder = ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(Colors.black)
        val path = PathBuilder(12)
        @Suppress("UNCHECKED_CAST")
        val nodes = path.nodes as ArrayList<Any>
        nodes.add(MoveToNode(19.0f, 6.41f))
        path.lineTo(17.59f, 5.0f)
        path.lineTo(12.0f, 10.59f)
        path.lineTo(6.41f, 5.0f)
        path.lineTo(5.0f, 6.41f)
        path.lineTo(10.59f, 12.0f)
        path.lineTo(5.0f, 17.59f)
        path.lineTo(6.41f, 19.0f)
        path.lineTo(12.0f, 13.41f)
        path.lineTo(17.59f, 19.0f)
        path.lineTo(19.0f, 17.59f)
        path.lineTo(13.41f, 12.0f)
        nodes.add(ClosePathNode.INSTANCE)
        ImageVectorBuilder.addPath(builder, nodes, fill)
        val icon = builder.build()
        cachedCloseIcon = icon
        return icon
    }

    /**
     * Writes an OBU again with its size coded in the header: a header byte from the type shifted
     * left by 3, then the size as leb128, then the payload. The extra 9 bytes allow one header
     * byte and up to eight size bytes. Example: a type 1 OBU with a 300-byte payload starts 0x0A,
     * 0xAC, 0x02.
     */
    @JvmStatic
    fun encodeObuWithSize(obu: Obu): ByteBuffer {
        val bytes = obu.payload
        val result = ByteBuffer.allocate(bytes.remaining() + 9)
        // Header byte with obu_has_size_field set
        result.put(((obu.type shl 3) or 2).toByte())
        var remaining = bytes.remaining()
        // An empty payload is rejected before any size is coded.
        Preconditions.checkArgument(remaining > 0)
        // Number of 7-bit groups needed for the leb128 obu_size
        var value = remaining
        var sizeLength = 0
        do {
            sizeLength++
            value = value shr 7
        } while (value != 0)
        val sizeField = ByteBuffer.allocate(sizeLength)
        // An Int size needs at most 5 groups of 7 bits, so this limit of fewer than 8 always
        // holds.
        Preconditions.checkState(sizeLength < 8)
        for (i in 0 until sizeLength) {
            // The low 7 bits go first. 0x80 is set on every byte except the last to show more
            // follow, so 300 becomes 0x2C | 0x80 = 0xAC, then 2.
            var sizeByte = remaining and 0x7f
            remaining = remaining shr 7
            if (remaining != 0) {
                sizeByte = sizeByte or 0x80
            }
            sizeField.put(sizeByte.toByte())
        }
        sizeField.flip()
        result.put(sizeField)
        // Copy buffer to avoid the modification of the position of the original buffer.
        result.put(bytes.duplicate())
        // flip makes the buffer readable from the header byte up to the end of the payload.
        result.flip()
        return result
    }

    /**
     * Builds a FutureWrapper with a DelegateFuture inside it and gives a completer object to
     * resolver.attachCompleter. The wrapper holds only a WeakReference to the completer. An
     * exception from attachCompleter is stored on the delegate with setException instead of being
     * thrown, so every path returns the same future.
     */
    @JvmStatic
    fun getFuture(resolver: FutureResolver): FutureWrapper {
        val completer = androidx.concurrent.futures.b()
        completer.c = CancellationFuture()
        val future = FutureWrapper()
        val delegate = DelegateFuture()
        delegate.owner = future
        future.delegate = delegate
        future.completerRef = WeakReference(completer)
        completer.b = future
        completer.a = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            // A non-null tag from attachCompleter replaces the value stored from
            // resolver.javaClass a few lines above; with or without it, the same future is
            // returned.
            if (tag != null) {
                completer.a = tag
                return future
            }
            return future
        } catch (e: Exception) {
            future.delegate.setException(e)
            return future
        }
    }
}

// The R8 bodies of the members that ComposeUtils5 keeps (rewritten there on the Compose API), as they were.
// defaultContent and dialogContent name lambda classes (CompositionHelperStub, DialogHelperStub) that the
// recovered code lacks, and create() builds Compose's autofill ContentDataType (a library copy), so
// those three stay here only.
object ComposeUtils5R8 {

    /**
     * Created once when the object is first initialised and shared by every use, so its identity
     * stays the same across compositions.
     */
    @JvmField
    val defaultContent =
        androidx.compose.runtime.internal.ComposableLambda(572907028, CompositionHelperStub(13), false)

    @JvmField
    val dialogContent =
        androidx.compose.runtime.internal.ComposableLambda(-1590668999, DialogHelperStub(17), false)

    /**
     * Hosts content as a Dialog on large screen layouts and as a BottomSheet otherwise. Bits 1 and
     * 2 of defaults mark dismissOnBackPress and dismissOnClickOutside as left out by the caller,
     * in which case they become true and false.
     */
    @JvmStatic
    fun AdaptiveDialog(
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        onDismissRequest: Function0,
        content: androidx.compose.runtime.internal.ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var backPress = dismissOnBackPress
        var clickOutside = dismissOnClickOutside
        val vc = composer as ComposerState
        vc.startRestartGroup(783402489)
        val backPressDefault = defaults and 1
        var dirty: Int
        // A parameter the caller left out has no change comparison; its flag slot is filled with a
        // fixed value instead of asking vc.changed.
        if (backPressDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (vc.changed(backPress)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val clickOutsideDefault = defaults and 2
        if (clickOutsideDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (vc.changed(clickOutside)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (vc.changedInstance(onDismissRequest)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (vc.changedInstance(content)) 2048 else 1024)
        }
        // The body runs unless the flags report every parameter unchanged and the runtime allows
        // skipping.
        if (vc.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (backPressDefault != 0) {
                backPress = true
            }
            if (clickOutsideDefault != 0) {
                clickOutside = false
            }
            // The screen layout is read from a composition local each time the body runs, so
            // moving to or from a large layout switches between Dialog and BottomSheet.
            val mode = if ((vc.consume(AppLocals.screenLayout) as ScreenLayout).isLarge) {
                AdaptableDialogMode.Dialog
            } else {
                AdaptableDialogMode.BottomSheet
            }
            val properties = DialogOptions(backPress, clickOutside, mode == AdaptableDialogMode.Dialog)
            // The mode and the content go into one lambda, wrapped under a fixed key so it is
            // remembered across recompositions.
            val dialogContent = RestartLambda(2)
            dialogContent.second = mode
            dialogContent.first = content
            androidx.compose.ui.window.b.a(
                onDismissRequest, properties, ComposeExt.rememberComposableLambda(2115230914, dialogContent, vc), vc,
                ((dirty shr 6) and 0xe) or 0x180, 0,
            )
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            // The restart lambda stores the raw changed and defaults values next to the resolved
            // ones, so a restart applies the same defaults again.
            val restart = DialogRestartLambda(0)
            restart.dismissOnBackPress = backPress
            restart.dismissOnClickOutside = clickOutside
            restart.onDismissRequest = onDismissRequest
            restart.content = content
            restart.changed = changed
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * A message dialog built on AdaptiveDialog. Defaults give no dismiss text, back press on,
     * click outside off, 3 lines, AGGRESSIVE for both styles and a remembered no-op dismiss
     * action. All texts and callbacks go into DialogContentLambda. Java code sees this function as
     * MessageStyledDialog.
     */
    @JvmStatic
    @JvmName("MessageStyledDialog")
    fun MessageDialog(
        title: String,
        message: String,
        confirmText: String?,
        dismissText: String?,
        extraText: String?,
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        maxLines: Int,
        titleStyle: MessageStyleMode?,
        messageStyle: MessageStyleMode?,
        onConfirm: Function0,
        onDismissAction: Function0?,
        onDismissRequest: Function0,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var clickOutside = dismissOnClickOutside
        var lines = maxLines
        val vc = composer as ComposerState
        vc.startRestartGroup(1120850981)
        // Title and message are always compared, whatever the incoming flags say.
        var dirty = (if (vc.changed(title)) 4 else 2) or changed or (if (vc.changed(message)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (vc.changed(confirmText)) 256 else 128)
        }
        val dismissTextDefault = defaults and 8
        var dirty2: Int
        if (dismissTextDefault != 0) {
            dirty2 = dirty or 0xc00
        } else {
            dirty2 = dirty or (if (vc.changed(dismissText)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (vc.changed(extraText)) 16384 else 8192)
        }
        val backPressDefault = defaults and 0x20
        if (backPressDefault != 0) {
            dirty2 = dirty2 or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty2 = dirty2 or (if (vc.changed(dismissOnBackPress)) 131072 else 65536)
        }
        val clickOutsideDefault = defaults and 0x40
        if (clickOutsideDefault != 0) {
            dirty2 = dirty2 or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty2 = dirty2 or (if (vc.changed(clickOutside)) 1048576 else 524288)
        }
        var dirty3 = dirty2 or (if ((defaults and 0x80) == 0 && vc.changed(lines)) 8388608 else 4194304)
        val titleStyleDefault = defaults and 0x100
        if (titleStyleDefault != 0) {
            dirty3 = dirty3 or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            // Styles are compared by ordinal, with -1 standing for null, so switching between null
            // and any style counts as a change.
            val ordinal = titleStyle?.ordinal ?: -1
            dirty3 = dirty3 or (if (vc.changed(ordinal)) 67108864 else 33554432)
        }
        val messageStyleDefault = defaults and 0x200
        if (messageStyleDefault != 0) {
            dirty3 = dirty3 or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty3 = dirty3 or (if (vc.changed(messageStyle?.ordinal ?: -1)) 536870912 else 268435456)
        }
        var dirty4 = if ((changed1 and 6) == 0) changed1 or (if (vc.changedInstance(onConfirm)) 4 else 2) else changed1
        val dismissActionDefault = defaults and 0x800
        if (dismissActionDefault != 0) {
            dirty4 = dirty4 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty4 = dirty4 or (if (vc.changedInstance(onDismissAction)) 32 else 16)
        }
        val dirty5 = if ((changed1 and 0x180) == 0) dirty4 or (if (!vc.changedInstance(onDismissRequest)) 128 else 256) else dirty4
        var backPress = true
        val resolvedDismissAction: Function0?
        val resolvedDismissText: String?
        val resolvedTitleStyle: MessageStyleMode?
        val resolvedMessageStyle: MessageStyleMode?
        if (vc.shouldExecute(dirty3 and 1, (dirty3 and 0x12492493) != 306783378 || (dirty5 and 0x93) != 146)) {
            vc.startDefaults()
            // Defaults are still valid, so every argument is kept as passed and only the maxLines
            // flags are cleared when it was defaulted.
            if ((changed and 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd()
                if ((defaults and 0x80) != 0) {
                    dirty3 = dirty3 and 0xfe3fffff.toInt()
                }
                resolvedTitleStyle = titleStyle
                resolvedDismissAction = onDismissAction
                backPress = dismissOnBackPress
                resolvedDismissText = dismissText
                resolvedMessageStyle = messageStyle
            } else {
                resolvedDismissText = if (dismissTextDefault != 0) null else dismissText
                if (backPressDefault == 0) {
                    backPress = dismissOnBackPress
                }
                if (clickOutsideDefault != 0) {
                    clickOutside = false
                }
                // A defaulted maxLines becomes 3, and its change flags are cleared because the
                // argument value was never used.
                if ((defaults and 0x80) != 0) {
                    dirty3 = dirty3 and 0xfe3fffff.toInt()
                    lines = 3
                }
                resolvedTitleStyle = if (titleStyleDefault != 0) MessageStyleMode.AGGRESSIVE else titleStyle
                resolvedMessageStyle = if (messageStyleDefault != 0) MessageStyleMode.AGGRESSIVE else messageStyle
                // The no-op action is remembered so its identity stays the same across
                // recompositions and does not make the dialog content recompose.
                if (dismissActionDefault != 0) {
                    var noOp = vc.rememberedValue()
                    if (noOp === Composers.EMPTY) {
                        noOp = NoOpLambda(15)
                        vc.updateRememberedValue(noOp)
                    }
                    resolvedDismissAction = noOp as Function0
                } else {
                    resolvedDismissAction = onDismissAction
                }
            }
            vc.endDefaults()
            val dialogContent = DialogContentLambda()
            dialogContent.title = title
            dialogContent.message = message
            dialogContent.maxLines = lines
            dialogContent.confirmText = confirmText
            dialogContent.dismissText = resolvedDismissText
            dialogContent.extraText = extraText
            dialogContent.titleStyle = resolvedTitleStyle
            dialogContent.messageStyle = resolvedMessageStyle
            dialogContent.onConfirm = onConfirm
            dialogContent.onDismissAction = resolvedDismissAction
            dialogContent.onDismissRequest = onDismissRequest
            val contentLambda = ComposeExt.rememberComposableLambda(-49723748, dialogContent, vc)
            // The flags passed on are this function's flags moved to AdaptiveDialog's parameter
            // order. The back-press and click-outside bits come from dirty3 shifted right by 15,
            // and the onDismissRequest bits are reused in place from dirty5.
            val shifted = dirty3 shr 15
            AdaptiveDialog(
                backPress, clickOutside, onDismissRequest, contentLambda, vc,
                (dirty5 and 0x380) or ((shifted and 0xe) or 0xc00 or (shifted and 0x70)), 0,
            )
        } else {
            vc.skipToGroupEnd()
            resolvedTitleStyle = titleStyle
            resolvedDismissAction = onDismissAction
            backPress = dismissOnBackPress
            resolvedDismissText = dismissText
            resolvedMessageStyle = messageStyle
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = MessageDialogRestartLambda()
            restart.title = title
            restart.message = message
            restart.confirmText = confirmText
            restart.dismissText = resolvedDismissText
            restart.extraText = extraText
            restart.dismissOnBackPress = backPress
            restart.dismissOnClickOutside = clickOutside
            restart.maxLines = lines
            restart.titleStyle = resolvedTitleStyle
            restart.messageStyle = resolvedMessageStyle
            restart.onConfirm = onConfirm
            restart.onDismissAction = resolvedDismissAction
            restart.onDismissRequest = onDismissRequest
            restart.changed = changed
            restart.changed1 = changed1
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * A card 45 tall with corners of radius 10, the card background and a border 2 wide. The
     * border uses Palette.selectedBorder when selected and is transparent otherwise, so selecting
     * it does not change the layout. Inside, a padded full-height row holds a column of title and
     * subtitle that takes the spare width, then an optional 10-wide spacer and trailing content.
     */
    @JvmStatic
    fun SelectableCard(
        modifier: Modifier?,
        title: androidx.compose.runtime.internal.ComposableLambda,
        subtitle: androidx.compose.runtime.internal.ComposableLambda,
        trailing: Callback3?,
        selected: Boolean,
        onClick: Function0?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val vc = composer as ComposerState
        vc.startRestartGroup(-1780425235)
        val modifierDefault = defaults and 1
        var resolvedModifier = modifier
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (vc.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (vc.changedInstance(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (vc.changedInstance(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (vc.changedInstance(trailing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (vc.changed(selected)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (vc.changedInstance(onClick)) 131072 else 65536)
        }
        if (vc.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val companion = Modifier.Companion
            if (modifierDefault != 0) {
                resolvedModifier = companion
            }
            val sized = Sizes.height(resolvedModifier, 45.0f)
            // Clicks are enabled only when onClick is non-null. The handler is still built and
            // stores both selected and onClick.
            val clickEnabled = onClick != null
            // The handler is rebuilt when the flags say selected or onClick changed; otherwise the
            // remembered one is reused.
            val invalid = ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)
            var clickHandler = vc.rememberedValue()
            if (invalid || clickHandler === Composers.EMPTY) {
                val lambda = CardClickLambda(0)
                clickHandler = lambda
                lambda.first = selected
                lambda.second = onClick
                vc.updateRememberedValue(clickHandler)
            }
            // Modifier order matters: clickable comes first, then the clip to the rounded shape,
            // then the background and the border. The background uses a rectangle shape but sits
            // inside the clip, so it is drawn rounded.
            val cardModifier = Borders.border(
                UiUtils.background(
                    UiComponents.clip(UiComponents.clickable(sized, clickEnabled, null, clickHandler as Function0, 14), Shapes.rounded(10.0f)),
                    Palette.cardBackground, UiUtils.rectangleShape,
                ),
                2.0f,
                if (selected) Palette.selectedBorder else Colors.transparent,
                Shapes.rounded(10.0f),
            )
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val keyHash = vc.compoundKeyHash.hashCode()
            val locals = vc.currentCompositionLocalMap()
            val boxModifier = androidx.compose.ui.b.c(vc, cardModifier)
            val constructor = androidx.compose.ui.node.d.b
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            Updaters.set(vc, setMeasurePolicy, boxPolicy)
            val setLocals = androidx.compose.ui.node.d.d
            Updaters.set(vc, setLocals, locals)
            val setKeyHash = androidx.compose.ui.node.d.f
            Updaters.set(vc, setKeyHash, keyHash)
            val applyNode = androidx.compose.ui.node.d.g
            Updaters.runUpdate(vc, applyNode)
            val setModifier = androidx.compose.ui.node.d.c
            Updaters.set(vc, setModifier, boxModifier)
            val rowModifier = Sizes.fillMaxHeight(ComposeExt.paddingSides(companion, 20.0f, 0.0f, 15.0f, 0.0f, 10), 1.0f)
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.measurePolicy(Globals.arrangementStart, verticalAlignment, vc, 48)
            val rowKeyHash = vc.compoundKeyHash.hashCode()
            val rowLocals = vc.currentCompositionLocalMap()
            val rowNodeModifier = androidx.compose.ui.b.c(vc, rowModifier)
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            Updaters.set(vc, setMeasurePolicy, rowPolicy)
            Updaters.set(vc, setLocals, rowLocals)
            SharedHelpers.updateCompositeKeyHash(rowKeyHash, vc, setKeyHash, vc, applyNode)
            Updaters.set(vc, setModifier, rowNodeModifier)
            val textsModifier = RowWeights.weight(companion, 1.0f)
            val columnPolicy = ColumnPolicies.measurePolicy(Globals.spacedBy(4.0f), Alignments.start, vc, 6)
            val columnKeyHash = vc.compoundKeyHash.hashCode()
            val columnLocals = vc.currentCompositionLocalMap()
            val columnModifier = androidx.compose.ui.b.c(vc, textsModifier)
            vc.startReusableNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.useNode()
            }
            Updaters.set(vc, setMeasurePolicy, columnPolicy)
            Updaters.set(vc, setLocals, columnLocals)
            SharedHelpers.updateCompositeKeyHash(columnKeyHash, vc, setKeyHash, vc, applyNode)
            Updaters.set(vc, setModifier, columnModifier)
            // Each slot lambda gets the change bits for its own parameter from this card's flags,
            // so an unchanged title or subtitle lets that lambda skip.
            val titleFlags: Int = 6 or (dirty and 0x70)
            val columnScope = ColumnScopeInstance.INSTANCE
            title.invoke(columnScope, vc, titleFlags)
            subtitle.invoke(columnScope, vc, 6 or ((dirty shr 3) and 0x70))
            vc.end(true)
            // A null trailing still opens and closes an empty group with its own key, so the row
            // keeps the same group structure either way.
            if (trailing == null) {
                vc.startReplaceGroup(747920156)
                vc.end(false)
            } else {
                vc.startReplaceGroup(747920157)
                Spacers.Spacer(vc, Sizes.width(companion, 10.0f))
                val trailingFlags: Int = 6
                trailing.invoke(RowScopeInstance.INSTANCE, vc, trailingFlags)
                vc.end(false)
            }
            // Closes the row and then the outer box, in the reverse order they were opened.
            vc.end(true)
            vc.end(true)
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = CardRestartLambda(1)
            restart.modifier = resolvedModifier
            restart.title = title
            restart.subtitle = subtitle
            restart.trailing = trailing
            restart.selected = selected
            restart.onClick = onClick
            restart.changed = changed
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * A card with a count badge. When count, which defaults to 0, is positive, a CountBadgeLambda
     * becomes the trailing content; 0 or a negative count shows no badge. Everything else goes to
     * SelectableTextCard. Java code sees this function as accountHeader.
     */
    @JvmStatic
    @JvmName("accountHeader")
    fun SelectableCountCard(
        modifier: Modifier?,
        title: String,
        subtitle: String,
        count: Int,
        selected: Boolean,
        onClick: Function0?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var resolvedModifier = modifier
        var resolvedCount = count
        val vc = composer as ComposerState
        vc.startRestartGroup(-997156022)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (vc.changed(resolvedModifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (vc.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (vc.changed(subtitle)) 256 else 128)
        }
        val countDefault = defaults and 8
        if (countDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (vc.changed(resolvedCount)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (vc.changed(selected)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (vc.changedInstance(onClick)) 131072 else 65536)
        }
        if (vc.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion
            }
            val cardModifier = resolvedModifier
            if (countDefault != 0) {
                resolvedCount = 0
            }
            val trailing: androidx.compose.runtime.internal.ComposableLambda?
            if (resolvedCount > 0) {
                vc.startReplaceGroup(2014040320)
                val badge = CountBadgeLambda()
                badge.count = resolvedCount
                trailing = ComposeExt.rememberComposableLambda(-570907967, badge, vc)
                vc.end(false)
            } else {
                vc.startReplaceGroup(2014100211)
                vc.end(false)
                trailing = null
            }
            // The mask keeps the modifier, title, subtitle, selected and onClick flags and clears
            // the slot that holds count here. SelectableTextCard then compares its trailing
            // argument itself.
            SelectableTextCard(cardModifier, title, subtitle, trailing, selected, onClick, vc, dirty and 0x7e3fe, 0)
            resolvedModifier = cardModifier
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = CountCardRestartLambda()
            restart.modifier = resolvedModifier
            restart.title = title
            restart.subtitle = subtitle
            restart.count = resolvedCount
            restart.selected = selected
            restart.onClick = onClick
            restart.changed = changed
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * Wraps the title and subtitle strings in TextLambda instances made into composable lambdas
     * under fixed keys, then passes them to SelectableCard with the other arguments unchanged.
     */
    @JvmStatic
    fun SelectableTextCard(
        modifier: Modifier?,
        title: String,
        subtitle: String,
        trailing: Callback3?,
        selected: Boolean,
        onClick: Function0?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val vc = composer as ComposerState
        vc.startRestartGroup(-1355396403)
        val modifierDefault = defaults and 1
        var resolvedModifier = modifier
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (vc.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (vc.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (vc.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (vc.changedInstance(trailing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (vc.changed(selected)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (vc.changedInstance(onClick)) 131072 else 65536)
        }
        if (vc.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion
            }
            val titleContent = TextLambda(1)
            titleContent.text = title
            val titleLambda = ComposeExt.rememberComposableLambda(-1765170599, titleContent, vc)
            val subtitleContent = TextLambda(2)
            subtitleContent.text = subtitle
            SelectableCard(
                resolvedModifier, titleLambda, ComposeExt.rememberComposableLambda(345520760, subtitleContent, vc), trailing, selected, onClick, vc,
                (dirty and 0x70000) or ((dirty and 0xe) or 0x1b0 or (dirty and 0x1c00) or (0xe000 and dirty)), 0,
            )
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = CardRestartLambda(0)
            restart.modifier = resolvedModifier
            restart.title = title
            restart.subtitle = subtitle
            restart.trailing = trailing
            restart.selected = selected
            restart.onClick = onClick
            restart.changed = changed
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * Draws one title line in Palette.titleText, 11 sp, medium weight and the primary font. Java
     * code sees this function as TitleText.
     */
    @JvmStatic
    @JvmName("TitleText")
    fun CardTitleText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val vc = composer as ComposerState
        vc.startRestartGroup(-837036054)
        val dirty0 = changed or (if (vc.changed(text)) 4 else 2)
        val modifierDefault = defaults and 2
        var resolvedModifier = modifier
        val dirty: Int
        if (modifierDefault != 0) {
            dirty = dirty0 or 0x30
        } else {
            dirty = dirty0 or (if (vc.changed(modifier)) 32 else 16)
        }
        if (vc.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion
            }
            val color = Palette.titleText
            val font = Fonts.primary
            val size = 11.sp
            val weight = FontWeightValue.medium
            Texts.Text(
                text, resolvedModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(color, size, weight, font, 0L, null, null, 0, 0L, null, 16777176), vc, dirty and 0x7e, 0, 131068,
            )
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = TextRestartLambda(0)
            restart.text = text
            restart.modifier = resolvedModifier
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * Same structure as CardTitleText, but white and 13 sp, with different extra Text arguments.
     * Java code sees this function as SubtitleText.
     */
    @JvmStatic
    @JvmName("SubtitleText")
    fun CardSubtitleText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val vc = composer as ComposerState
        vc.startRestartGroup(628965746)
        val dirty0 = changed or (if (vc.changed(text)) 4 else 2)
        val modifierDefault = defaults and 2
        var resolvedModifier = modifier
        val dirty: Int
        if (modifierDefault != 0) {
            dirty = dirty0 or 0x30
        } else {
            dirty = dirty0 or (if (vc.changed(modifier)) 32 else 16)
        }
        if (vc.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion
            }
            val color = Colors.white
            val font = Fonts.primary
            val size = 13.sp
            val weight = FontWeightValue.medium
            Texts.Text(
                text, resolvedModifier, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                TextStyleSpec(color, size, weight, font, 0L, null, null, 0, 0L, null, 16777176), vc, dirty and 0x7e, 24960, 110588,
            )
        } else {
            vc.skipToGroupEnd()
        }
        val scope = vc.endRestartGroup()
        if (scope != null) {
            val restart = TextRestartLambda(1)
            restart.text = text
            restart.modifier = resolvedModifier
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * Returns a new IntValueHolder holding value on every call, so holders are never shared. Java
     * code sees this function as create.
     */
    @JvmStatic
    @JvmName("create")
    fun createValueHolder(value: Int): IntValueHolder {
        val holder = IntValueHolder()
        holder.value = value
        return holder
    }

}
