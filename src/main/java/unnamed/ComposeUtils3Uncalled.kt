
/*
 * Collects standalone helpers of several kinds. Vector path text is split into ArcPathBuilder
 * segments (parsePath), which copySegments and copyFloats duplicate, and arrows and frames are
 * drawn on a CanvasDrawScope2. Kotlin reflection descriptors are matched to Java members and
 * mapped names (findMappedMember feeds binaryName and otherMappedAccessibility; javaMethod feeds
 * findMatchingProperty). Other helpers encode JSON and MP4 auxiliary track boxes, snap text
 * selection anchors, and handle collections. The rest are composables written straight against
 * ComposerImpl: each opens a restart group, builds a dirty bit set, resolves defaults, remembers
 * lambdas keyed on what changed, emits layout nodes, and installs a restart block holding its
 * resolved arguments. The functions keep no shared state of their own.
 */
package unnamed

// Members of ComposeUtils3.kt that nothing calls (library copies: kotlin-reflect, kotlinx.serialization,
// Compose text selection, pull-to-refresh; and uncalled R8 composables). Kept out of the build.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import android.content.Context

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.text.style.ResolvedTextDirection

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.component.ContainerPlacement
import com.obrodex.android.camera.ui.component.ControlOverlays
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import com.obrodex.android.settings.entity.SettingsResetSettings
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import com.obrodex.android.settings.ui.category.reset.ResetViewModel
import com.obrodex.android.settings.ui.components.SettingsComponents
import com.obrodex.android.utils.entity.LensFacing
import com.google.common.collect.ImmutableList

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.locks.LockSupport

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.Variance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.internal.WriteMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Makes a deep copy: each result element is a new ArcPathBuilder with the source's command and its
 * own copy of the points array, so editing a copy's points never touches the source. A segment
 * whose points are null makes the !! throw a NullPointerException.
 */
fun copySegments(segments: Array<ArcPathBuilder>): Array<ArcPathBuilder> {
    val copySegments = Array(segments.size) { ArcPathBuilder() }
    for (i in segments.indices) {
        val src = segments[i]
        val dest = copySegments[i]
        dest.command = src.command
        val points = src.points
        // copyFloats with the array's own length returns a same-sized copy; it cannot return null
        // here because that length is never negative.
        dest.points = copyFloats(points!!, points.size)
    }
    return copySegments
}

/**
 * Builds a small V-shaped arrow in path, places it on the top edge of dstSize, and strokes it
 * rotated about the scope's centre. Every size goes through drawScope.toPx, so the arrow scales
 * with density, and stroke.scale multiplies both its width and its depth.
 */
fun drawArrowIndicator(
    drawScope: CanvasDrawScope2,
    path: PathWrapper,
    dstSize: Rect2,
    color: Long,
    alpha: Float,
    stroke: ArrowStroke
) {
    // Draw the arrow head as an open triangle
    path.reset()
    // reset runs first so the reused path holds only this contour. The points (0,0), (w/2,
    // 5px·scale) and (w, 0), with w = 10px·scale, are never closed, which leaves the V open when
    // stroked.
    path.moveTo(0.0f, 0.0f)
    val arrowWidth = drawScope.toPx(10.0f)
    val scale = stroke.scale
    path.lineTo(arrowWidth * scale / 2.0f, drawScope.toPx(5.0f) * scale)
    path.lineTo(drawScope.toPx(10.0f) * scale, 0.0f)
    // halfSize is half the smaller side of dstSize, and subtracting half the arrow width centres
    // the arrow within that span. Example: a 100×60 rect at left 0, with 10px arrow width and
    // scale 1, gives x = 0 + 30 − 5 = 25.
    val halfSize = Math.min(dstSize.right - dstSize.left, dstSize.bottom - dstSize.top) / 2.0f
    val halfArrow = drawScope.toPx(10.0f) * scale / 2.0f
    // topLeft() packs x into the upper 32 bits and y into the lower 32 bits as raw float bits, so
    // shr 32 followed by Float.fromBits recovers x.
    val x = Float.fromBits((dstSize.topLeft() shr 32).toInt()) + halfSize - halfArrow
    // Masking with 0xffffffff keeps only y's bits. The arrow is then lifted 2.5px above the rect's
    // top edge.
    val y = Float.fromBits((dstSize.topLeft() and 0xffffffffL).toInt()) - drawScope.toPx(2.5f)
    // The translation is packed the same way. The mask on y matters because toLong sign-extends,
    // and a negative y (sign bit set) would otherwise fill the upper half and corrupt x.
    path.translate((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    val degrees = stroke.rotation - drawScope.toPx(2.5f)
    val center = drawScope.center()
    val drawContext = drawScope.drawContext()
    // previousSize is captured before drawing so restoreCanvas can put the draw context back
    // afterwards. save() comes before the rotation so the restore undoes it.
    val previousSize = drawContext.size()
    drawContext.canvas().save()
    // try/finally keeps save and restore paired even if the rotation or drawPath throws. Without
    // it, later drawing in this scope would stay rotated.
    try {
        (drawContext.transform as CanvasTransform).rotate(center, degrees)
        CanvasDrawScope2.drawPath(drawScope, path, color, alpha, StrokeStyle(drawScope.toPx(2.5f), 0.0f, 0, 0, 30), 48)
    } finally {
        MiscHelpers.restoreCanvas(drawContext, previousSize)
    }
}

/**
 * Counts items by name, keeping keys in first-seen order because LinkedHashMap preserves insertion
 * order. Kind 0 reads CameraEntry names and any other kind reads DeviceEntry names; an item of the
 * other class makes the cast throw ClassCastException. Example: names a, b, a give {a=2, b=1}. A
 * null name is counted like any other key, and an empty grouping gives an empty map.
 */
@Suppress("UNCHECKED_CAST")
fun countOccurrences(grouping: NamedItemGrouping): Map<String?, Int> {
    // During the loop the values are Ref.IntRef counters, and afterwards they are Int. Typing the
    // map as Any? lets one map hold both, so no second map is built.
    val counts = LinkedHashMap<String?, Any?>()
    val iterator = grouping.items.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        val key = when (grouping.kind) {
            0 -> (item as CameraEntry).name
            else -> (item as DeviceEntry).name
        }
        var counter = counts[key]
        // A key seen for the first time gets a fresh counter. The containsKey test tells an absent
        // key from one mapped to null, and the latter never happens because every stored value is
        // an IntRef.
        if (counter == null && !counts.containsKey(key)) {
            counter = Ref.IntRef()
        }
        val ref = counter as Ref.IntRef
        ref.element++
        counts[key] = ref
    }
    // Replace the counters by their final values
    for (entry in counts.entries) {
        // This pass overwrites each counter with its count through setValue, so the same map
        // instance is returned holding only Int values. That is what makes the unchecked cast on
        // the return line hold.
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    return counts as MutableMap<String?, Int>
}

/**
 * Encodes value with serializer into output, starting in object mode. The pretty-printing composer
 * is used only when the format's configuration sets prettyPrint; otherwise a plain JsonComposer
 * writes to the same output.
 */
fun encodeToWriter(format: ExternalSerializationWriter, output: JsonOutput, serializer: KSerializer<Any?>, value: Any?) {
    val mode = WriteMode.OBJ
    // One slot per WriteMode constant, all null at the start. Sizing from WriteMode.entries keeps
    // the array matched to the enum.
    val encoders = arrayOfNulls<JsonEncoderSlot>(WriteMode.entries.size)
    val composer: JsonComposer = if (format.configuration.prettyPrint) {
        PrettyJsonComposer(output, format)
    } else {
        JsonComposer(output)
    }
    JsonStreamEncoder(composer, format, mode, encoders).encodeSerializableValue(serializer, value)
}

/**
 * Finds the property in members whose Java method, as returned by javaMethod, equals method. The
 * first pass accepts only members whose name equals the method's name, and the second accepts the
 * rest, so a same-named match wins when both exist. Members that are not PropertyDescriptor2 are
 * skipped, and null comes back when neither pass matches.
 */
fun findMatchingProperty(members: Collection<ReflectMember>, method: Method): PropertyDescriptor2? {
    for (member in members) {
        if (member is PropertyDescriptor2) {
            if (member.name == method.name && javaMethod(member) == method) {
                return member
            }
        }
    }
    for (member in members) {
        if (member is PropertyDescriptor2) {
            if (member.name != method.name && javaMethod(member) == method) {
                return member
            }
        }
    }
    return null
}

/**
 * Returns a when it is not null, otherwise b. When both are null the failure goes to Logger.fail,
 * and null is returned only if that call comes back.
 */
fun firstNonNull(a: Any?, b: Any?): Any? {
    if (a != null) {
        return a
    }
    if (b != null) {
        return b
    }
    Logger.fail("Both parameters are null")
    return null
}

/**
 * Writes length as 8 bytes, most significant first: each step stores the lowest byte at the next
 * lower index and shifts right by 8. Example: 0x0102 gives 00 00 00 00 00 00 01 02. Negative
 * values keep all 64 bits because eight bytes are taken regardless of sign. The bytes are wrapped
 * in a Color value named auxiliary.tracks.length.
 */
fun encodeTracksLength(length: Long): Color {
    val data = ByteArray(8)
    var remainingValue = length
    for (i in 7 downTo 0) {
        data[i] = (0xffL and remainingValue).toInt().toByte()
        remainingValue = remainingValue shr 8
    }
    return Color(data, 0, 78, "auxiliary.tracks.length")
}

/**
 * Uses the same 8-byte, most-significant-first layout as encodeTracksLength. The two functions
 * differ only in the name auxiliary.tracks.offset.
 */
fun encodeTracksOffset(offset: Long): Color {
    val data = ByteArray(8)
    var remainingValue = offset
    for (i in 7 downTo 0) {
        data[i] = (0xffL and remainingValue).toInt().toByte()
        remainingValue = remainingValue shr 8
    }
    return Color(data, 0, 78, "auxiliary.tracks.offset")
}

fun ascendingOrder(): OrderKey = OrderKey.Default

fun descendingOrder(): OrderKey = OrderKey.Cancel

fun emptyPayload(): Named = Named.NONE

/**
 * Returns null when PropertyUtils does not recognise the property as an implementation; otherwise
 * returns that implementation's javaField(), which may itself be null.
 */
fun javaField(property: ReflectProperty): Field? {
    val impl = PropertyUtils.asPropertyImpl(property)
    if (impl != null) {
        return impl.javaField()
    }
    return null
}

/**
 * Finds the Java Method behind a function descriptor through its caller's member. The result is
 * null when the descriptor is not a function implementation, when it has no caller, or when the
 * member is not a Method, such as a Field or Constructor.
 */
fun javaMethod(function: PropertyDescriptor2): Method? {
    val impl = PropertyUtils.asFunctionImpl(function)
    val caller: CallerHandle?
    val member: Member?
    if (impl != null) {
        caller = impl.caller()
        member = caller?.member()
    } else {
        member = null
    }
    if (member is Method) {
        return member
    }
    return null
}

/**
 * Looks up a mapped JVM name for a function that ClassNameFilter reports as builtin. The member
 * from findMappedMember goes through descriptorUtil.a.i. If the result is a property, the getter
 * selected with GetterFilters.GETTER keys MappingTables.namesByFqName; if it is a function, its
 * computed signature keys FunctionMappingTables.namesBySignature. A miss at any step gives null.
 */
fun binaryName(function: FunctionDescriptorRef): String? {
    // findMappedMember runs only for builtin-flagged functions, so any other function gives null
    // at once.
    val mapped = if (ClassNameFilter.isBuiltin(function)) findMappedMember(function) else null
    if (mapped != null) {
        val original = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(mapped)
        if (original is PropertyDescriptorBase) {
            ClassNameFilter.isBuiltin(original)
            val getter = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(original),
                GetterFilters.GETTER
            )
            if (getter != null) {
                val name = MappingTables.namesByFqName[kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(getter)] as SimpleName?
                if (name != null) {
                    return name.asString()
                }
            }
        } else if (original is FunctionDescriptorBase) {
            // computeSignature can return null, in which case the table lookup is skipped and the
            // result is null.
            val signature = SignatureUtils.computeSignature(original)
            val name = if (signature == null) null else FunctionMappingTables.namesBySignature[signature] as SimpleName?
            if (name != null) {
                return name.asString()
            }
        }
    }
    return null
}

/**
 * Returns the last element. A List is indexed directly, and an empty List is reported through
 * WarningLog.emptyList and gives null. Any other iterable is walked to its end; for an empty one,
 * the first next() throws NoSuchElementException under the Iterator contract.
 */
fun lastElement(iterable: Iterable<*>): Any? {
    if (iterable is List<*>) {
        if (!iterable.isEmpty()) {
            return iterable[iterable.size - 1]
        }
        WarningLog.emptyList()
        return null
    }
    val iterator = iterable.iterator()
    var result: Any?
    do {
        result = iterator.next()
    } while (iterator.hasNext())
    return result
}

/**
 * Looks for a counterpart only when the member's name is in FunctionMappingTables.shortNames, or
 * the name of its descriptorUtil.a.i result is in MappingTables.shortNames. Properties and
 * property accessors are passed to descriptorUtil.a.b with PROPERTY_FILTER, and functions with
 * FUNCTION_FILTER. Other member kinds, and unlisted names, give null.
 */
fun findMappedMember(member: CallableMemberRef): CallableMemberRef? {
    if (FunctionMappingTables.shortNames.contains(member.name)
        || MappingTables.shortNames.contains(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(member).name)
    ) {
        if (member is PropertyDescriptorBase || member is PropertyAccessorBase) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(member, TypeFilterConstants.PROPERTY_FILTER)
        }
        if (member is FunctionDescriptorBase) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(member, TypeFilterConstants.FUNCTION_FILTER)
        }
    }
    return null
}

/**
 * Tries findMappedMember first. Only when that finds nothing does a member whose name is in
 * FunctionMappingTables.erasedNames get passed to descriptorUtil.a.b with ERASED_FILTER; any other
 * name gives null.
 */
fun otherMappedAccessibility(member: CallableMemberRef): CallableMemberRef? {
    val mapped = findMappedMember(member)
    if (mapped != null) {
        return mapped
    }
    val name = member.name
    if (!FunctionMappingTables.erasedNames.contains(name)) {
        return null
    }
    return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(member, TypeFilterConstants.ERASED_FILTER)
}

fun defaultOrder(): OrderKey = OrderKey.Unattached

/**
 * Builds a pattern of the date part, one space, then the time part. Example: MEDIUM with SHORT
 * gives "MMM d, yyyy h:mm a". FULL and LONG use the same time pattern. An unknown style in either
 * argument goes to ThrowHelpers.illegalArgument and returns null, so a bad timeStyle is rejected
 * even after the date part was appended.
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat? {
    val dateFormat = StringBuilder()
    val datePattern = when (dateStyle) {
        DateFormat.FULL -> "EEEE, MMMM d, yyyy"
        DateFormat.LONG -> "MMMM d, yyyy"
        DateFormat.MEDIUM -> "MMM d, yyyy"
        DateFormat.SHORT -> "M/d/yy"
        else -> {
            ThrowHelpers.illegalArgument(InlineHelpers.concatInt(dateStyle, "Unknown DateFormat style: "))
            return null
        }
    }
    dateFormat.append(datePattern).append(" ")
    val timePattern = when (timeStyle) {
        DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
        DateFormat.MEDIUM -> "h:mm:ss a"
        DateFormat.SHORT -> "h:mm a"
        else -> {
            ThrowHelpers.illegalArgument(InlineHelpers.concatInt(timeStyle, "Unknown DateFormat style: "))
            return null
        }
    }
    // Locale.US fixes month names, weekday names and the AM/PM marker whatever the device locale
    // is.
    return SimpleDateFormat(dateFormat.append(timePattern).toString(), Locale.US)
}

/**
 * Reports whether an enclosing class of container, starting at its parent, has the class declaring
 * member among its supertypes and is not builtin. Synthetic classes are passed over. The first
 * candidate that reaches the declaring class decides the answer, and a builtin one gives false
 * without looking further out. The result is also false when no candidate reaches it.
 */
fun correspondingSupertype(container: DeclarationNode, member: CallableMemberRef): Boolean {
    val declaration = member.containingDeclaration()
    val supertype = (declaration as DeclarationNode).defaultType()
    var candidate = DescriptorHelpers.parentClass(container)
    while (candidate != null) {
        if (candidate !is SyntheticClassNode) {
            val subtype = candidate.defaultType()
            if (subtype != null) {
                // Breadth-first search through the supertypes of the candidate
                val queue = ArrayDeque<SubtypePathNode>()
                queue.add(SubtypePathNode(subtype, null))
                var found: UnwrappedTypeRef? = null
                // Types are compared by type constructor, so the declaring class matches whatever
                // its type arguments are.
                val supertypeConstructor = supertype.constructor()
                while (!queue.isEmpty()) {
                    val node = queue.poll()
                    var currentType = node.type
                    val constructor = currentType.constructor()
                    // A null constructor on either side is reported through
                    // TypeCheckFailures.nullArgument, and the search then ends with a
                    // NullPointerException.
                    if (constructor == null) {
                        TypeCheckFailures.nullArgument(3)
                        throw NullPointerException()
                    }
                    if (supertypeConstructor == null) {
                        TypeCheckFailures.nullArgument(4)
                        throw NullPointerException()
                    }
                    // A node whose constructor differs queues every direct supertype of its type,
                    // each linked to this node.
                    if (constructor != supertypeConstructor) {
                        for (next in constructor.supertypes()) {
                            queue.add(SubtypePathNode(next, node))
                        }
                        continue
                    }
                    // Walking from the match back to the start, each step substitutes that step's
                    // type arguments into the current type, so the result ends up in terms of the
                    // candidate's own type. Nullability is OR-ed along the way: one nullable step
                    // makes the final type nullable.
                    var nullable = currentType.isMarkedNullable()
                    var path = node.previous
                    while (path != null) {
                        val pathType = path.type
                        val arguments = pathType.arguments()
                        val factory = TypeSubstitutions.factory
                        // When any argument has a non-invariant projection, the substitution is
                        // wrapped for captured types first and the result is approximated to its
                        // upper bound. Fully invariant arguments are substituted directly.
                        currentType = if (arguments.any { it.projectionKind() != Variance.INVARIANT }) {
                            val substitution = CapturedTypes.wrapWithCapturing(factory.create(pathType.constructor(), pathType.arguments()))
                            TypeApproximation.approximate(
                                kotlin.reflect.jvm.internal.impl.types.b(substitution).f(currentType, Variance.INVARIANT)
                            ).upper as KotlinTypeRef
                        } else {
                            val substitution = factory.create(pathType.constructor(), pathType.arguments())
                            kotlin.reflect.jvm.internal.impl.types.b(substitution).f(currentType, Variance.INVARIANT)
                        }
                        nullable = nullable || pathType.isMarkedNullable()
                        path = path.previous
                    }
                    val substitutedSuperType = currentType.constructor()
                    if (substitutedSuperType == null) {
                        TypeCheckFailures.nullArgument(3)
                        throw NullPointerException()
                    }
                    // After substitution the constructor must still equal the target's. A mismatch
                    // throws AssertionError with both constructors rendered.
                    if (substitutedSuperType != supertypeConstructor) {
                        throw AssertionError(
                            "Type constructors should be equals!\nsubstitutedSuperType: " + TypeRendering.render(substitutedSuperType) +
                                ", \n\nsupertype: " + TypeRendering.render(supertypeConstructor) + " \n" +
                                (substitutedSuperType == supertypeConstructor)
                        )
                    }
                    // found is only tested against null afterwards, so the nullability-adjusted
                    // type does not reach the Boolean result.
                    found = TypeHelpers.makeNullableAsSpecified(currentType, nullable)
                    break
                }
                if (found != null) {
                    return !ClassNameFilter.isBuiltin(candidate)
                }
                // A candidate whose supertypes never reach the target hands the search to its own
                // parent class.
                candidate = DescriptorHelpers.parentClass(candidate)
                continue
            }
            // A candidate with a null default type is reported through CheckFailures.formatted and
            // ends the whole walk with false, without trying outer classes.
            CheckFailures.formatted(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                arrayOf<Any?>("subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure", "findCorrespondingSupertype")
            )
            return false
        }
        candidate = DescriptorHelpers.parentClass(candidate)
    }
    return false
}

/**
 * Returns true for TypeEnumValue and TypeArrayValue nodes. An Mp4Timestamp counts only when both
 * its creation and modification times are at most 4294967295, the largest unsigned 32-bit value;
 * negative times also pass that check. A Color counts only when typeIndicator is 1 or 23.
 * Everything else is false.
 */
fun simpleValue(node: ValueNode): Boolean {
    if (node !is TypeEnumValue && node !is TypeArrayValue) {
        if (node is Mp4Timestamp) {
            if (node.creationTime <= 4294967295L && node.modificationTime <= 4294967295L) {
                return true
            }
        }
        if (node is Color) {
            val type = node.typeIndicator
            if (type == 1 || type == 23) {
                return true
            }
        }
        return false
    }
    return true
}

/**
 * Parks the current thread for up to nanos with blocker recorded as its blocker object. Values
 * above 2147483647999999999 are cut down to it, and smaller ones, including zero and negatives,
 * pass through unchanged.
 */
fun parkNanosCapped(blocker: com.google.common.util.concurrent.b, nanos: Long) {
    LockSupport.parkNanos(blocker, Math.min(nanos, 2147483647999999999L))
}

/**
 * Writes three boxes in this order: name, a one-byte interleaved flag (1 or 0), and a track map.
 * The map holds 1, the track count, and then one code per track, where track types 1 to 4 become
 * codes 0 to 3. Example: tracks of types 2, 1 and 4 give the map bytes 1, 3, 1, 0, 3.
 */
fun writeAuxiliaryTracks(
    writer: DataWriterBase,
    name: Mp4Timestamp,
    interleaved: Boolean,
    trackInfos: ArrayList<*>
) {
    writer.writeBox(name)
    writer.writeBox(Color(byteArrayOf(if (interleaved) 1.toByte() else 0.toByte()), 0, 75, "auxiliary.tracks.interleaved"))
    val size = trackInfos.size
    val trackMap = ByteArray(size + 2)
    trackMap[0] = 1
    // toByte keeps only the low 8 bits of the count, so 200 tracks store −56 and 300 tracks store
    // 44.
    trackMap[1] = size.toByte()
    for (i in 0 until size) {
        val trackInfo = trackInfos[i] as TrackInfo
        // Codes start at index 2, after the two header bytes, which is why the map is sized + 2.
        val code = when (trackInfo.format.trackType) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            else -> {
                // An unsupported type is logged and ends the function before the map box is
                // written. The name and interleaved boxes are already out by then.
                WarningLog.unsupported(trackInfo.format.trackType, "Unsupported auxiliary track type ")
                return
            }
        }
        trackMap[i + 2] = code.toByte()
    }
    writer.writeBox(Color(trackMap, 0, 0, "auxiliary.tracks.map"))
}

/**
 * Returns a PullState kept through rememberSaveable with PullState.saver and an empty key array.
 * The PullStateFactory(28) initializer is created only when the current slot is empty and is then
 * stored, so later passes reuse the same initializer object.
 */
fun rememberState(composer: Composer): PullState {
    val keys = arrayOfNulls<Any>(0)
    val saver = PullState.saver
    val composerImpl = composer as ComposerImpl
    var initializer = composerImpl.rememberedValue()
    // ComposerSlots.Empty marks a slot that has never been written. It is one shared marker
    // object, hence the identity test with ===.
    if (initializer === ComposerSlots.Empty) {
        initializer = PullStateFactory(28)
        composerImpl.updateRememberedValue(initializer)
    }
    return StateHelpers.rememberSaveable(keys, saver, initializer as Action0, composerImpl, 384) as PullState
}

/**
 * Draws a canvas of size 16 whose picture depends on progress, an animated value, animationEndTime
 * and a remembered path. Lambdas are remembered and rebuilt only when their inputs change, so a
 * pass where nothing moved hands the canvas the same draw block.
 */
fun renderAnimatedBackground(progress: FloatSupplier, animationEndTime: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1353562852)
    // Each parameter owns a three-bit slot in dirty: progress answers 4 when changed and 2 when
    // not, and animationEndTime answers 32 or 16.
    val dirty = changed or (if (composerImpl.changed(progress)) 4 else 2) or (if (composerImpl.changedLong(animationEndTime)) 32 else 16)
    // Masking with 0x13 keeps bit 0 plus bits 1 and 4, and the result equals 18 only when both
    // parameters answered unchanged and bit 0 of changed is clear. Example: a new progress gives
    // 4|16 = 20, which masks to 16, so the test passed to shouldExecute is true.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var pathSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        // The path is built once, given fill type 1 and stored, so every later pass reuses the
        // same PathWrapper along with that fill type.
        if (pathSlot === empty) {
            val newPath = ResultUtil1.newPath()
            pathSlot = newPath
            newPath.setFillType(1)
            composerImpl.updateRememberedValue(pathSlot)
        }
        val path = pathSlot as PathWrapper
        var targetSlot = composerImpl.rememberedValue()
        // The DerivedProgress target is built only while its slot is empty, so a new progress
        // object does not replace it.
        if (targetSlot === empty) {
            targetSlot = androidx.compose.runtime.h.e(DerivedProgress(14, progress))
            composerImpl.updateRememberedValue(targetSlot)
        }
        // The target's current value, read as a Number, is converted to Float and animated with
        // the DefaultEffects motion spec. The returned animatedValue is both passed to the draw
        // lambda and used as one of its change keys.
        val animatedValue = androidx.compose.animation.core.b.b(
            ((targetSlot as MutableState).value as Number).toFloat(),
            SharedHelpers.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composerImpl), null, null, composerImpl, 0, 28
        )
        // Bits 1-3 are progress's slot, and exactly 4 means the caller passed a changed progress,
        // which rebuilds the semantics lambda.
        val progressBits = dirty and 0xe
        val progressChanged = progressBits == 4
        var semanticsSlot = composerImpl.rememberedValue()
        if (progressChanged || semanticsSlot === empty) {
            semanticsSlot = SingleValueLambda(21, progress)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        val semantics = semanticsSlot as Action1
        val modifier = SizeModifiers.size(LambdaModifierElement(semantics), 16.0f)
        // The draw lambda is rebuilt when progress's slot reads 4, when animatedValue changed,
        // when animationEndTime's slot reads 32, or when the path instance changed. Otherwise the
        // stored lambda is reused.
        val drawInvalid = (progressBits == 4) or composerImpl.changed(animatedValue) or ((dirty and 0x70) == 32) or composerImpl.changedInstance(path)
        var drawSlot = composerImpl.rememberedValue()
        if (drawInvalid || drawSlot === empty) {
            drawSlot = BackgroundDrawLambda(3, progress, animatedValue, animationEndTime, path)
            composerImpl.updateRememberedValue(drawSlot)
        }
        ComposeFoundation.canvas(modifier, drawSlot as Action1, composerImpl, 0)
    } else {
        // When the body is skipped, the earlier output stays as it was; the restart block below is
        // installed in both cases.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the same progress and animationEndTime, so a restarted pass
        // sees the same inputs.
        scope.block = TwoValueRestart(1, progress, animationEndTime)
    }
}

/**
 * Draws a rounded frame with a 12px corner radius. For every direction except TOP_TO_BOTTOM, a
 * filled rounded rect in black at 30% alpha goes down first. A rounded outline in color, stroked
 * with StrokeStyle(2.0f, ...), is then drawn on top in all cases.
 */
fun drawShadow(drawScope: CanvasDrawScope2, direction: Direction, color: Long) {
    val radius = drawScope.toPx(12.0f)
    // The same float bits fill both halves, giving equal x and y corner radii. The mask on the low
    // half stops sign extension from spilling into the high half.
    val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    if (direction != Direction.TOP_TO_BOTTOM) {
        CanvasDrawScope2.drawRoundRect(drawScope, ColorValue.withAlpha(ColorValue.Black, 0.3f), 0L, 0L, cornerRadius, null, 0.0f, 246)
    }
    CanvasDrawScope2.drawRoundRect(drawScope, color, 0L, 0L, cornerRadius, StrokeStyle(2.0f, 0.0f, 0, 0, 30), 0.0f, 230)
}

/**
 * Builds a font variation settings string. A fontWeightAdjustment of Int.MAX_VALUE is treated as
 * 0, meaning no adjustment. With no adjustment the settings are joined through AxisFormatter.
 */
fun buildFontVariationSettings(variationAxes: FontVariationAxes, context: Context): String? {
    val settings = variationAxes.settings
    // The context is checked before its configuration is read.
    CommonHelpers.checkContext(context)
    val fontWeight: Int
    if (context.resources.configuration.fontWeightAdjustment == Int.MAX_VALUE) {
        fontWeight = 0
    } else {
        fontWeight = context.resources.configuration.fontWeightAdjustment
    }
    if (fontWeight == 0) {
        return StringJoiners.join(settings, null, AxisFormatter(20), 31)
    }
    if (settings.size <= 0) {
        // With an adjustment and no settings, the weight is the adjustment plus 400, clamped to
        // 1..1000. Example: an adjustment of 300 gives 700, and −600 clamps to 1.
        val weight = SeekBarUtils.clamp(fontWeight + 400.0f, 1.0f, 1000.0f)
        return (if (!settings.isEmpty()) "".plus(",") else "") + "'wght' " + weight
    }
    settings[0]!!
    ThrowHelpers.unsupported()
    return null
}

/**
 * Shows the slate part of a camera screen. It resolves a SlateViewModel, copies the panel's slate
 * visibility into it, and animates its vertical scroll. It then shows the slate through animated
 * visibility and, while the overlay flag is true, a full-width clickable overlay box.
 */
fun ViewModelScreen(
    viewModel: CameraScreenViewModel,
    other: SlateViewModel?,
    composer: Composer,
    changed: Int
) {
    val panelState = viewModel.panelState
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1158707844)
    // viewModel's slot answers 4 or 2. The fixed 0x10 marks the second slot as unchanged, so
    // (dirty and 0x13) != 18 depends only on viewModel and bit 0 of changed.
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2) or 0x10
    var slateModel: SlateViewModel?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults are kept and
        // the caller's other is used. Otherwise a SlateViewModel is fetched from the current
        // ViewModelStoreOwner with that owner's factory and extras.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            slateModel = other
        } else {
            val owner = ViewModelOwners.current(composerImpl)
            // A missing owner is reported through ThrowHelpers.error and nothing after it runs.
            if (owner == null) {
                ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = UiHelpers.viewModelFactory(owner, composerImpl)
            // Owners that do not expose default creation extras get CreationExtras.Empty.
            val extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            slateModel = ViewModelLoader.get(SlateViewModel::class, owner, factory, extras, composerImpl) as SlateViewModel
        }
        composerImpl.endDefaults()
        val overlayVisible = androidx.compose.runtime.h.b(slateModel!!.overlayVisible, composerImpl, 0)
        // The vertical scroll state's value is read as a Number and animated under the label
        // animated_slate_vertical_scroll. The slate content lambda receives the animated state.
        val verticalScroll = androidx.compose.animation.core.b.b(
            (androidx.compose.runtime.h.b(slateModel.verticalScroll, composerImpl, 0).value as Number).toFloat(),
            null, "animated_slate_vertical_scroll", null, composerImpl, 3072, 22
        )
        val extraVisible = androidx.compose.runtime.h.b(slateModel.extraFieldVisible, composerImpl, 0)
        val clipInfo: Pair<String?, Any?>?
        if (androidx.compose.runtime.h.b(viewModel.showClipInfo, composerImpl, 0).value as Boolean) {
            composerImpl.startReplaceGroup(-412592606)
            val clipName = androidx.compose.runtime.h.b(slateModel.clipName, composerImpl, 0)
            clipInfo = Pair(clipName.value as String?, slateModel.currentSlate())
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-412459679)
            composerImpl.end(false)
            clipInfo = null
        }
        val slateVisible = (panelState.value as PanelUiState).slateVisible
        // The panel's slate visibility is written into the view model during composition. When the
        // slate is hidden, scrollOffset is also reset to 0.
        slateModel.visible = slateVisible
        if (!slateVisible) {
            slateModel.scrollOffset = 0
        }
        val visible = (panelState.value as PanelUiState).slateVisible
        val slateContent = SlateContentLambda(4, verticalScroll, slateModel, clipInfo, viewModel, extraVisible)
        // The slate content lambda captures the animated scroll, model, clip info, screen view
        // model and extra-field state. It is shown through animatedVisibility driven by the same
        // slateVisible value.
        UiHelpers.animatedVisibility(visible, null, ModifierHelpers.composableLambda(-206480008, slateContent, composerImpl), composerImpl, 384, 2)
        if (overlayVisible.value as Boolean) {
            composerImpl.startReplaceGroup(-410579931)
            val empty = Modifier.Companion
            // The overlay base is full width with a transparent background. Clicking it runs
            // SlateOverlayAction(0) with this model.
            val background = CommonHelpers.background(empty.fillMaxWidth(1.0f), ColorValue.Transparent, CommonHelpers.rectShape)
            var sourceSlot = composerImpl.rememberedValue()
            val emptySlot = ComposerSlots.Empty
            // The interaction source is created once and kept, so its state survives
            // recompositions.
            if (sourceSlot === emptySlot) {
                sourceSlot = UiHelpers.interactionSource()
                composerImpl.updateRememberedValue(sourceSlot)
            }
            val interactionSource = sourceSlot as InteractionSourceRef
            val dismissChanged = composerImpl.changedInstance(slateModel)
            var dismissSlot = composerImpl.rememberedValue()
            // The dismiss action is rebuilt only when a different slateModel instance arrives.
            if (dismissChanged || dismissSlot === emptySlot) {
                dismissSlot = SlateOverlayAction(0, slateModel)
                composerImpl.updateRememberedValue(dismissSlot)
            }
            val clickable = ComposeFoundation.clickableWithSource(background, interactionSource, null, false, null, dismissSlot as Action0, 28)
            val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TopStart, false)
            val hash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val boxModifier = androidx.compose.ui.b.c(composerImpl, clickable)
            val constructor = androidx.compose.ui.node.d.b
            // Emits the overlay box node. A new node is created while inserting, otherwise the
            // existing node is reused, and the policy, local map, hash and modifier are then set
            // through NodeUpdater. The end(true) below closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxPolicy)
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hash)
            NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, boxModifier)
            val aligned = BoxScopeImpl.INSTANCE.align(empty, Alignments.BottomCenter)
            val actionChanged = composerImpl.changedInstance(slateModel)
            var actionSlot = composerImpl.rememberedValue()
            if (actionChanged || actionSlot === emptySlot) {
                // The bottom-centre SlateOverlay gets SlateOverlayAction(1), which is also rebuilt
                // when the model instance changes.
                actionSlot = SlateOverlayAction(1, slateModel)
                composerImpl.updateRememberedValue(actionSlot)
            }
            ControlOverlays.SlateOverlay(slateModel, aligned, actionSlot as Action0, composerImpl, 0)
            // end(true) closes the box node and end(false) closes the replace group, in reverse
            // order of opening; swapping them would unbalance the groups.
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-409994682)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
        slateModel = other
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved slateModel as other, so a restart with valid
        // defaults can reuse it.
        scope.block = ViewModelScreenRestart(27, viewModel, slateModel)
    }
}

/**
 * Returns the elements as a new Array<Any?>, with an empty iterable giving an empty array. A
 * non-Collection is first drained into an ArrayList because toTypedArray needs a Collection.
 */
fun toObjectArray(iterable: Iterable<Any?>): Array<Any?> {
    val collection: Collection<Any?>
    if (iterable is Collection<Any?>) {
        collection = iterable
    } else {
        val iterator = iterable.iterator()
        collection = ArrayList()
        CollectionHelpers.addAll(collection, iterator)
    }
    return collection.toTypedArray()
}

/**
 * Shows the livestream settings list for a LiveStreamViewModel taken from the current activity.
 * The function has no parameters to compare, so the test passed to shouldExecute is just changed
 * != 0.
 */
fun LivestreamSettingsContent(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-56651393)
    if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
        // The activity comes from LocalActivity and is force-unwrapped, so a composition without
        // one throws a NullPointerException. The activity serves as the owner, the factory source
        // and the extras source.
        val activity = composerImpl.consume(ActivityLocals.LocalActivity)!! as ActivityRef
        val factory = UiHelpers.viewModelFactory(activity, composerImpl)
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val vm = ViewModelLoader.get(LiveStreamViewModel::class, activity, factory, defaultViewModelCreationExtras, composerImpl) as LiveStreamViewModel
        val selectedService = androidx.compose.runtime.h.b(vm.selectedService, composerImpl, 0)
        val destinations = androidx.compose.runtime.h.b(vm.destinations, composerImpl, 0)
        val serverState = androidx.compose.runtime.h.b(vm.serverState, composerImpl, 0)
        val items = androidx.compose.runtime.h.b(vm.items, composerImpl, 0)
        composerImpl.consume(androidx.compose.ui.platform.g.b)
        val contentModifier = ScreenModifiers.content
        val value = items.value as List<*>
        val itemKey = LivestreamItemKey(11)
        // The server action is rebuilt when serverState changes, the item action when the view
        // model instance or selectedService changes, and the destination action when destinations
        // changes.
        val serverChanged = composerImpl.changed(serverState)
        var serverSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        if (serverChanged || serverSlot === empty) {
            serverSlot = StateCaptureLambda(28, serverState)
            composerImpl.updateRememberedValue(serverSlot)
        }
        val serverAction = serverSlot as Action2
        val itemChanged = composerImpl.changedInstance(vm) or composerImpl.changed(selectedService)
        var itemSlot = composerImpl.rememberedValue()
        if (itemChanged || itemSlot === empty) {
            itemSlot = LivestreamItemAction(0, vm, selectedService)
            composerImpl.updateRememberedValue(itemSlot)
        }
        val itemAction = itemSlot as Action2
        val destinationsChanged = composerImpl.changed(destinations)
        var destinationSlot = composerImpl.rememberedValue()
        if (destinationsChanged || destinationSlot === empty) {
            destinationSlot = StateCaptureLambda(29, destinations)
            composerImpl.updateRememberedValue(destinationSlot)
        }
        // settingsList receives the items list value, LivestreamItemKey(11), then the server, item
        // and destination actions in that order; the trailing nulls are passed as they stand.
        SharedUi.settingsList(
            contentModifier, value, itemKey, serverAction, itemAction, destinationSlot as Action2,
            null, null, null, null, null, composerImpl, 6, 0, 1984
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures nothing, since the function takes no arguments.
        scope.block = NoCaptureRestart(28)
    }
}

/**
 * Copies the elements into array following Collection.toArray(T[]). If array is large enough it is
 * filled and returned, and when it has spare room the slot right after the last element is set to
 * null. Otherwise a new array of the same runtime type and exact size is returned. A
 * non-Collection is first drained into an ArrayList.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
fun toObjectArrayInto(iterable: Iterable<Any?>, array: Array<Any?>): Array<Any?> {
    val collection: Collection<Any?>
    if (iterable is Collection<Any?>) {
        collection = iterable
    } else {
        val iterator = iterable.iterator()
        collection = ArrayList()
        CollectionHelpers.addAll(collection, iterator)
    }
    return (collection as java.util.Collection<Any?>).toArray(array) as Array<Any?>
}

/**
 * Builds a box whose modifier gets a pull element made from isRefreshing, onRefresh, state and
 * PullDefaults.threshold. The box lays out content first and then the indicator in the same
 * BoxScope, so the indicator is drawn over the content.
 */
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: Action0,
    modifier: Modifier,
    state: PullState,
    contentAlignment: Align?,
    indicator: Action3?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-532332839)
    // Slots: isRefreshing answers 4 or 2, onRefresh 32 or 16, and modifier 256 or 128, or the
    // fixed 0x180 when defaults bit 2 (mask 4) says it was defaulted.
    val dirty0 = changed or (if (composerImpl.changedBoolean(isRefreshing)) 4 else 2) or (if (composerImpl.changedInstance(onRefresh)) 32 else 16)
    val modifierDefault = defaults and 4
    val dirty1: Int
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        dirty1 = dirty0 or 0x180
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty1 = dirty0 or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    // state answers 2048 or 1024. 0x36000 fixes the low two bits of the next two slots, so they
    // never read as changed.
    val dirty = dirty1 or (if (composerImpl.changed(state)) 2048 else 1024) or 0x36000
    var alignment: Align?
    var currentIndicator: Action3?
    if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composerImpl.startDefaults()
        // With valid defaults, the caller's alignment and indicator are kept. Otherwise a
        // defaulted modifier becomes Modifier.Companion, alignment is set to TopStart, and the
        // indicator becomes a PullIndicator lambda over state and isRefreshing.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            alignment = contentAlignment
            currentIndicator = indicator
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion
            }
            alignment = Alignments.TopStart
            currentIndicator = ModifierHelpers.composableLambda(1028036671, PullIndicator(state, isRefreshing), composerImpl) as Action3
        }
        composerImpl.endDefaults()
        val threshold = PullDefaults.threshold
        val pullElement = androidx.compose.material3.pulltorefresh.a(isRefreshing, onRefresh, true, state, threshold)
        // The pull element is appended after the caller's modifier with then, so it wraps whatever
        // the caller set.
        val boxModifier = currentModifier.then(pullElement)
        val boxPolicy = BoxPolicies.rememberBoxPolicy(alignment, false)
        val compositeKeyHash = ComposeFoundation.compositeKeyHash(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = androidx.compose.ui.b.c(composerImpl, boxModifier)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxPolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
        val setKeyHash = androidx.compose.ui.node.d.f
        // The key hash is written only while inserting or when the remembered value differs from
        // the current compositeKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            InlineHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, nodeModifier)
        val boxScope = BoxScopeImpl.INSTANCE
        // content and then the indicator are invoked with the shared BoxScopeImpl and the fixed
        // flags 54. Their order sets the drawing order.
        content.invoke(boxScope, composerImpl, 54)
        currentIndicator.invoke(boxScope, composerImpl, 54)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
        alignment = contentAlignment
        currentIndicator = indicator
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved modifier, alignment and indicator together with
        // the original defaults.
        scope.block = PullBoxRestart(2, isRefreshing, onRefresh, currentModifier, state, alignment, currentIndicator, content, defaults)
    }
}

/**
 * Converts the container's Java class with .kotlin and casts it. When there is no Java class, or
 * the cast gives null, CheckFailures.withSubject reports the unresolved container and null is
 * returned.
 */
fun containerClass(node: DeclarationNode): kotlin.reflect.jvm.internal.c? {
    val javaClass = PropertyUtils.containerJavaClass(node)
    val kotlinClass = (if (javaClass != null) javaClass.kotlin else null) as kotlin.reflect.jvm.internal.c?
    if (kotlinClass != null) {
        return kotlinClass
    }
    CheckFailures.withSubject(node.containingDeclaration(), "Type parameter container is not resolved: ")
    return null
}

/**
 * Shows three reset rows that open confirmation dialogs, and all rows are disabled while the view
 * model reports resetting. The camera reset and cloud reset confirmations run ResetAction(0) and
 * ResetAction(1) on the model. Reset-all goes through an activity-result launcher.
 */
fun ResetSettingsContent(viewModel: ResetViewModel?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-50383755)
    // OR-ing in 2 marks the single parameter as unchanged, so (dirty and 3) != 2 is false unless
    // bit 0 of changed is set; the view model itself is never compared.
    val dirty = changed or 2
    var model: ResetViewModel?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            model = viewModel
        } else {
            // A missing ViewModelStoreOwner is reported through ThrowHelpers.error, and the
            // function returns before any group is closed.
            val owner = ViewModelOwners.current(composerImpl)
            if (owner == null) {
                ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = UiHelpers.viewModelFactory(owner, composerImpl)
            val extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            model = ViewModelLoader.get(ResetViewModel::class, owner, factory, extras, composerImpl) as ResetViewModel
        }
        composerImpl.endDefaults()
        val resetting = androidx.compose.runtime.h.b(model!!.isResetting, composerImpl, 0)
        val resetCameraDialog = ResetDialogSpec(2131886112, 2131887184, 2131887025)
        val resetCloudDialog = ResetDialogSpec(2131886111, 2131887182, 2131887025)
        val resetAllDialog = ResetDialogSpec(2131887026, 2131887183, 2131887025)
        val cameraTitle = Resources2.string(composerImpl, 2131887030)
        val cameraChanged = composerImpl.changedInstance(model)
        var cameraSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        if (cameraChanged || cameraSlot === empty) {
            cameraSlot = ResetAction(0, model)
            composerImpl.updateRememberedValue(cameraSlot)
        }
        SettingsComponents.ConfirmationDialog(resetCameraDialog, cameraTitle, cameraSlot as Action0, composerImpl, 0)
        val cloudTitle = Resources2.string(composerImpl, 2131887029)
        val cloudChanged = composerImpl.changedInstance(model)
        var cloudSlot = composerImpl.rememberedValue()
        if (cloudChanged || cloudSlot === empty) {
            cloudSlot = ResetAction(1, model)
            composerImpl.updateRememberedValue(cloudSlot)
        }
        SettingsComponents.ConfirmationDialog(resetCloudDialog, cloudTitle, cloudSlot as Action0, composerImpl, 0)
        // The result handler SingleValueLambda(27, model) is registered with the launcher for
        // ResultContract(2) before the reset-all action is built. That action needs both the model
        // and the launcher and is rebuilt when either instance changes.
        val contract = ResultContract(2)
        val resultChanged = composerImpl.changedInstance(model)
        var resultSlot = composerImpl.rememberedValue()
        if (resultChanged || resultSlot === empty) {
            resultSlot = SingleValueLambda(27, model)
            composerImpl.updateRememberedValue(resultSlot)
        }
        val launcher = ComposeFoundation.rememberLauncher(contract, resultSlot as Action1, composerImpl, 0)
        val allTitle = Resources2.string(composerImpl, 2131887026)
        val allChanged = composerImpl.changedInstance(model) or composerImpl.changedInstance(launcher)
        var allSlot = composerImpl.rememberedValue()
        if (allChanged || allSlot === empty) {
            allSlot = ResetAllAction(10, model, launcher)
            composerImpl.updateRememberedValue(allSlot)
        }
        SettingsComponents.ConfirmationDialog(resetAllDialog, allTitle, allSlot as Action0, composerImpl, 0)
        val contentModifier = ScreenModifiers.content
        // The column lays out three action rows separated by dividers. Each row reads
        // resetting.value for its disabled flag and opens its own dialog through a DialogAction
        // holding that dialog's spec.
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composerImpl, 0)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = androidx.compose.ui.b.c(composerImpl, contentModifier)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, columnPolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hash)
        NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, nodeModifier)
        val cameraDisabled = resetting.value as Boolean
        val cameraDescriptionId = SettingsResetSettings.RESET_CAM.descriptionId
        val cameraDialogChanged = composerImpl.changedInstance(resetCameraDialog)
        var cameraRowSlot = composerImpl.rememberedValue()
        if (cameraDialogChanged || cameraRowSlot === empty) {
            cameraRowSlot = DialogAction(1, resetCameraDialog)
            composerImpl.updateRememberedValue(cameraRowSlot)
        }
        SettingsRows.actionRow(cameraDescriptionId, 48, 4, composerImpl, cameraRowSlot as Action0, cameraDisabled, false)
        Dividers.divider(0, 3, composerImpl, null)
        val cloudDisabled = resetting.value as Boolean
        val cloudDescriptionId = SettingsResetSettings.RESET_CAM_AND_CLOUD.descriptionId
        val cloudDialogChanged = composerImpl.changedInstance(resetCloudDialog)
        var cloudRowSlot = composerImpl.rememberedValue()
        if (cloudDialogChanged || cloudRowSlot === empty) {
            cloudRowSlot = DialogAction(2, resetCloudDialog)
            composerImpl.updateRememberedValue(cloudRowSlot)
        }
        SettingsRows.actionRow(cloudDescriptionId, 48, 4, composerImpl, cloudRowSlot as Action0, cloudDisabled, false)
        Dividers.divider(0, 3, composerImpl, null)
        val allDisabled = resetting.value as Boolean
        val allDescriptionId = SettingsResetSettings.RESET_ALL.descriptionId
        val allDialogChanged = composerImpl.changedInstance(resetAllDialog)
        var allRowSlot = composerImpl.rememberedValue()
        if (allDialogChanged || allRowSlot === empty) {
            allRowSlot = DialogAction(3, resetAllDialog)
            composerImpl.updateRememberedValue(allRowSlot)
        }
        SettingsRows.actionRow(allDescriptionId, 48, 4, composerImpl, allRowSlot as Action0, allDisabled, false)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
        model = viewModel
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ResetRestart(0, model)
    }
}

fun ResetSettingsPanel(viewModel: ResetViewModel?, composer: Composer, changed: Int) {
    // model starts as the argument and is replaced only on the default path. The restart block
    // carries whichever value was used.
    var model = viewModel
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1676344523)
    val dirty = changed or 2
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        } else {
            val owner = ViewModelOwners.current(composerImpl)
            if (owner == null) {
                ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = UiHelpers.viewModelFactory(owner, composerImpl)
            val extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            model = ViewModelLoader.get(ResetViewModel::class, owner, factory, extras, composerImpl) as ResetViewModel
        }
        composerImpl.endDefaults()
        val fullScreen = ScreenModifiers.fullScreen
        val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TopStart, false)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = androidx.compose.ui.b.c(composerImpl, fullScreen)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxPolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hash)
        NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, nodeModifier)
        // The sub panel receives the model's resetting value and the reset entry from
        // SettingsSubPanel; the remaining nulls are passed as they stand.
        SubPanels.subPanel(
            androidx.compose.runtime.h.b(model!!.isResetting, composerImpl, 0).value as Boolean,
            SettingsSubPanel.RESET_BLACK_MAGIC_CAMERA_SETTINGS, null, null, null, null, null, null, composerImpl, 48, 252
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ResetRestart(1, model)
    }
}

/**
 * Shows text with defaults of Modifier.Companion, maxLines 2 and alignment 0. The font size
 * depends on the screen's width flag.
 */
fun LabelText(
    modifier: Modifier?,
    text: String,
    color: ColorValue,
    maxLines: Int,
    alignment: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var lines = maxLines
    var textAlignment = alignment
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(775334303)
    // defaults flags parameters left at their default values: bit 0 is modifier, bit 3 maxLines
    // and bit 4 alignment. A defaulted parameter's slot gets a fixed value (6 or 0xc00) and is
    // never compared. Slots the caller already filled in changed are not compared either.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 256 else 128)
    }
    val linesDefault = defaults and 8
    if (linesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(lines)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted alignment reads as unchanged (8192) without calling changedInt.
        val alignmentBits = if ((defaults and 0x10) == 0 && composerImpl.changedInt(textAlignment)) 16384 else 8192
        dirty = dirty or alignmentBits
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // The alignment slot bits (0xe000) are cleared for a defaulted alignment in both
            // branches, so they are not passed on.
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion
            }
            if (linesDefault != 0) {
                lines = 2
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                textAlignment = 0
            }
        }
        composerImpl.endDefaults()
        // Font size is 15 sp when LocalScreenInfo reports a wide screen and 13 sp otherwise.
        val fontSize = SeekBarUtils.sp(if ((composerImpl.consume(LocalsHolder.LocalScreenInfo) as ScreenInfo).isWide) 15 else 13)
        // The flags remap this function's slots onto the text call's parameters. text moves from
        // bits 4-6 to 1-3 (shr 3), modifier from 1-3 to 7-9 (shl 6), alignment from 13-15 to 16-18
        // (shl 3), and lines from 10-12 to 19-21 (shl 9). 0x6000000 is fixed, and color's slot is
        // not passed on.
        ComposeFoundation.text(
            text, fontSize, currentModifier, null, color.value, textAlignment, lines, 0, 2, 0L, null, null, composerImpl,
            ((dirty shr 3) and 0xe) or 0x6000000 or ((dirty shl 6) and 0x380) or (0x70000 and (dirty shl 3)) or ((dirty shl 9) and 0x380000),
            0, 3720
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved lines and alignment plus the original changed and
        // defaults, so a restart applies the same default rules.
        scope.block = LabelTextRestart(currentModifier, text, color, lines, textAlignment, changed, defaults)
    }
}

/**
 * Wraps LabelText: a highlighted label uses the Accent color and one line, otherwise White and two
 * lines. Defaults are Modifier.Companion, not highlighted, and alignment 0.
 */
fun StatusLabel(
    modifier: Modifier?,
    text: String,
    highlighted: Boolean,
    alignment: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    var isHighlighted = highlighted
    var textAlignment = alignment
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1244797437)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    val highlightedDefault = defaults and 4
    // defaults bit 2 (mask 4) is highlighted and bit 3 (mask 8) is alignment. Both get fixed slots
    // instead of comparisons.
    if (highlightedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(isHighlighted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedInt(textAlignment)) 2048 else 1024)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion
            }
            if (highlightedDefault != 0) {
                isHighlighted = false
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
                textAlignment = 0
            }
        }
        composerImpl.endDefaults()
        LabelText(
            currentModifier, text, ColorValue.box(if (isHighlighted) PaletteColors.Accent else ColorValue.White),
            if (isHighlighted) 1 else 2, textAlignment, composerImpl, (dirty and 0x7e) or ((dirty shl 3) and 0xe000), 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = StatusLabelRestart(1, currentModifier, text, isHighlighted, textAlignment, changed, defaults)
    }
}

/**
 * Shows a full-width box whose background animates to ActiveBackground when active and to
 * transparent otherwise. The box is clickable only when enabled and holds centred bold 11 sp text,
 * white when enabled and white at 40% alpha when not.
 */
fun MainControlButton(
    modifier: Modifier,
    text: String,
    active: Boolean,
    enabled: Boolean,
    onClick: Action0,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-632359132)
    // Slots: modifier answers 4 or 2, text 32 or 16, active 256 or 128, enabled 2048 or 1024
    // unless the caller filled bits 10-11, and onClick 16384 or 8192.
    val dirty0 = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(text)) 32 else 16) or
        (if (composerImpl.changedBoolean(active)) 256 else 128)
    val dirty = (if ((changed and 0xc00) == 0) dirty0 or (if (composerImpl.changedBoolean(enabled)) 2048 else 1024) else dirty0) or
        (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val background = ColorAnimations.animateColor(
            if (active) PaletteColors.ActiveBackground else ColorValue.Transparent, null, "main-control-background-color", composerImpl, 384, 10
        )
        val filled = modifier.fillMaxWidth(1.0f)
        val backgroundChanged = composerImpl.changed(background)
        var drawSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        // The draw-behind lambda holds the animated color state and is rebuilt only when that
        // state object changes.
        if (backgroundChanged || drawSlot === empty) {
            drawSlot = AnimatedColorDraw(7, background)
            composerImpl.updateRememberedValue(drawSlot)
        }
        val withBackground = ModifierHelpers.drawBehind(filled, drawSlot as Action1)
        // onClick's slot is bits 13-15, and exactly 16384 means a new onClick, which rebuilds the
        // click lambda.
        val clickChanged = (0xe000 and dirty) == 16384
        var clickSlot = composerImpl.rememberedValue()
        if (clickChanged || clickSlot === empty) {
            clickSlot = ClickAction(22, onClick)
            composerImpl.updateRememberedValue(clickSlot)
        }
        val clickable = ComposeFoundation.clickable(withBackground, enabled, null, clickSlot as Action0, 14)
        val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.Center, false)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = androidx.compose.ui.b.c(composerImpl, clickable)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxPolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hash)
        NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, nodeModifier)
        // The text's flags take the text slot shifted into bits 1-3, plus the fixed 0xc30.
        ComposeFoundation.text(
            text, SeekBarUtils.sp(11), null, FontWeights.Bold,
            if (enabled) ColorValue.White else ColorValue.withAlpha(ColorValue.White, 0.4f),
            3, 0, 0, 0, 0L, null, null, composerImpl, ((dirty shr 3) and 0xe) or 0xc30, 0, 4036
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ControlButtonRestart(1, modifier, text, active, enabled, onClick, changed)
    }
}

/**
 * Shows an icon button with an animated background, a click action, a semantics label from its own
 * fixed id, and an icon drawn through an alpha layer that depends on isEnabled. Defaults are
 * enabled true, fixed icon and description ids, and padding 0.
 */
fun MainControlIconButton(
    active: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    iconRes: Int,
    descriptionRes: Int,
    padding: Float,
    onClick: Action0,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    var icon = iconRes
    var description = descriptionRes
    var paddingValue = padding
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1333697017)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedBoolean(active)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // defaults bit 2 (mask 4) is enabled, bit 3 (8) icon, bit 4 (0x10) description and bit 5
    // (0x20) padding. A defaulted icon or description reads as unchanged without being compared.
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val iconBits = if ((defaults and 8) == 0 && composerImpl.changedInt(icon)) 2048 else 1024
        dirty = dirty or iconBits
    }
    if ((changed and 0x6000) == 0) {
        val descriptionBits = if ((defaults and 0x10) == 0 && composerImpl.changedInt(description)) 16384 else 8192
        dirty = dirty or descriptionBits
    }
    val paddingDefault = defaults and 0x20
    if (paddingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(paddingValue)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
    }
    // Same seven-slot rule as in PullToRefreshBox: the body is skipped only if bit 0 is clear and
    // every slot lacks a changed answer.
    if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // Even when the caller's defaults are kept, the icon (0x1c00) and description (0xe000)
            // slots are cleared when those parameters were defaulted.
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
                icon = 2131230861
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                description = 2131886197
            }
            if (paddingDefault != 0) {
                paddingValue = 0.0f
            }
        }
        composerImpl.endDefaults()
        val background = ColorAnimations.animateColor(
            if (active) PaletteColors.ActiveBackground else ColorValue.Transparent, null, "main-control-background-color", composerImpl, 384, 10
        )
        // This label feeds the semantics lambda and is separate from the icon's contentDescription
        // below.
        val label = Resources2.string(composerImpl, 2131886095)
        val filled = modifier.fillMaxWidth(1.0f)
        val backgroundChanged = composerImpl.changed(background)
        var drawSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        if (backgroundChanged || drawSlot === empty) {
            drawSlot = AnimatedColorDraw(6, background)
            composerImpl.updateRememberedValue(drawSlot)
        }
        val withBackground = ModifierHelpers.drawBehind(filled, drawSlot as Action1)
        // onClick's slot is bits 19-21, and 1048576 there means a changed onClick.
        val clickChanged = (0x380000 and dirty) == 1048576
        var clickSlot = composerImpl.rememberedValue()
        if (clickChanged || clickSlot === empty) {
            clickSlot = ClickAction(21, onClick)
            composerImpl.updateRememberedValue(clickSlot)
        }
        val clickable = ComposeFoundation.clickable(withBackground, isEnabled, null, clickSlot as Action0, 14)
        val labelChanged = composerImpl.changed(label)
        var semanticsSlot = composerImpl.rememberedValue()
        if (labelChanged || semanticsSlot === empty) {
            semanticsSlot = DescriptionSemantics(8, label)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        val withSemantics = SemanticsModifiers.semantics(clickable, false, semanticsSlot as Action1)
        val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TopStart, false)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeModifier = androidx.compose.ui.b.c(composerImpl, withSemantics)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxPolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hash)
        NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, nodeModifier)
        // The painter's flags take the icon slot moved from bits 10-12 down to bits 1-3.
        val painter = ImageHelpers.painter(icon, composerImpl, (dirty shr 9) and 0xe)
        val contentDescription = Resources2.string(composerImpl, description)
        // The image fills the width inside paddingValue and is aligned to the box centre.
        val padded = ModifierHelpers.padding(Modifier.Companion.fillMaxWidth(1.0f), paddingValue)
        val center = Alignments.Center
        val aligned = BoxScopeImpl.INSTANCE.align(padded, center)
        // The alpha layer lambda is rebuilt only when the enabled slot reads 256. A defaulted
        // enabled is fixed at 0x180, so it never triggers a rebuild.
        val enabledChanged = (dirty and 0x380) == 256
        var layerSlot = composerImpl.rememberedValue()
        if (enabledChanged || layerSlot === empty) {
            layerSlot = AlphaLayerLambda(18, isEnabled)
            composerImpl.updateRememberedValue(layerSlot)
        }
        ImageHelpers.image(
            painter, contentDescription, androidx.compose.ui.graphics.d.a(aligned, layerSlot as Action1), null, null, 0.0f, null,
            composerImpl, Painter.`$stable`, 120
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved enabled, icon, description and padding with the
        // original changed and defaults.
        scope.block = IconButtonRestart(active, modifier, isEnabled, icon, description, paddingValue, onClick, changed, defaults)
    }
}

/**
 * Snaps both ends of the session's selection to boundaries. crossed is true only for
 * CrossStatus.CROSSED and is passed to both anchor lookups and stored in the result.
 */
fun adjustSelection(session: SelectionSession, mode: BoundaryMode): SelectionRangeResult {
    val status = session.crossStatus()
    val info = session.info as SelectableInfo
    val crossed = status == CrossStatus.CROSSED
    return SelectionRangeResult(anchorForBoundary(info, crossed, true, mode), anchorForBoundary(info, crossed, false, mode), crossed)
}

/**
 * Chooses the anchor for the handle being dragged: the start handle uses startOffset, the end
 * handle endOffset. The result is either the previous anchor, an anchor at the raw offset, or a
 * boundary-snapped anchor built lazily by LazyAnchorLambda.
 */
fun updateSelectionAnchor(session: SelectionSession, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
    val end = info.endOffset
    val start = info.startOffset
    val isStartHandle = session.isStartHandle
    val offset = if (isStartHandle) start else end
    val layout = info.layout as TextLayoutResultRef
    val previousOffset = info.previousOffset
    // Both lazies use LazyThreadSafetyMode.NONE: they are computed at most once, without locking,
    // and only on paths that read them. The line lookup and the snapped anchor cost nothing when
    // an early return applies.
    val mode = LazyThreadSafetyMode.NONE
    val currentLine: Lazy<Any?> = lazy(mode, LazyLineLambda(3, info, offset))
    val otherOffset = if (isStartHandle) end else start
    val anchor: Lazy<Any?> = lazy(mode, LazyAnchorLambda(info, offset, otherOffset, session, currentLine))
    // A previous anchor whose selectableId is not 1 always gets the snapped anchor.
    if (1L != previous.selectableId) {
        return anchor.value as SelectionAnchor
    }
    // A handle that has not moved keeps the previous anchor object.
    if (offset == previousOffset) {
        return previous
    }
    val previousLine = layout.paragraph.lineOf(previousOffset)
    // Moving onto a different line than the previous offset's line always gives the snapped
    // anchor.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return anchor.value as SelectionAnchor
    }
    val anchorOffset = previous.offset
    val boundary = layout.wordBoundary(anchorOffset)
    // start < end is NOT_CROSSED, start > end is CROSSED and equal offsets are COLLAPSED.
    val crossStatus = if (start < end) CrossStatus.NOT_CROSSED else if (start > end) CrossStatus.CROSSED else CrossStatus.COLLAPSED
    // The condition is true when the handle moves outward. When not crossed, that is the start
    // handle moving to a smaller offset (the xor is true) or the end handle to a larger one;
    // crossing reverses both. A previousOffset of −1 also counts as outward.
    if (previousOffset == -1 || offset != previousOffset &&
        (if ((crossStatus == CrossStatus.CROSSED) xor isStartHandle) offset < previousOffset else offset > previousOffset)
    ) {
        // When moving outward, a previous anchor that sits on neither half of its word boundary
        // lets the handle follow the raw offset. One that sits on a boundary gets the snapped
        // anchor.
        if (anchorOffset != (boundary shr 32).toInt() && anchorOffset != (0xffffffffL and boundary).toInt()) {
            return info.anchorAt(offset)
        }
        return anchor.value as SelectionAnchor
    }
    // Moving inward always follows the raw offset.
    return info.anchorAt(offset)
}

/**
 * Picks one half of a word range around the start or end offset and returns an anchor there.
 */
fun anchorForBoundary(info: SelectableInfo, crossed: Boolean, isStart: Boolean, mode: BoundaryMode): SelectionAnchor {
    val offset = if (isStart) info.startOffset else info.endOffset
    val boundary: Long
    // Kind 19 builds the range from the text with wordStart and wordEnd; any other kind asks the
    // layout's wordBoundary.
    when (mode.kind) {
        19 -> {
            val text = (info.layout as TextLayoutResultRef).input.text.value
            boundary = StateHelpers.packRange(SharedUi.wordStart(text, offset), SharedUi.wordEnd(text, offset))
        }
        else -> boundary = (info.layout as TextLayoutResultRef).wordBoundary(offset)
    }
    // When crossed xor isStart is true, the upper 32 bits are used, otherwise the lower 32 bits. A
    // non-crossed start handle (true xor… gives true) takes the upper half, a non-crossed end
    // handle takes the lower half, and crossing swaps them.
    val edge: Long = if (crossed xor isStart) {
        boundary shr 32
    } else {
        0xffffffffL and boundary
    }
    return info.anchorAt(edge.toInt())
}

/**
 * Returns true as soon as predicate accepts an element, without reading the rest, and false for an
 * empty iterable. The predicate is checked for null only after the iterator has been obtained.
 * index counts positions, but only its comparison with −1 reaches the result.
 */
fun anyMatch(iterable: Iterable<*>, predicate: ItemPredicate): Boolean {
    val iterator = iterable.iterator()
    SeekBarUtils.checkNotNull(predicate, "predicate")
    var index = 0
    while (true) {
        if (!iterator.hasNext()) {
            index = -1
            break
        }
        if (predicate.apply(iterator.next())) {
            break
        }
        index++
    }
    return index != -1
}

fun createHolderState(source: SerialSource): HolderState {
    return HolderState(source, EmptyHolderSlot(0))
}

fun withOffset(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
    // The new anchor keeps selectableId and takes the layout's text direction at the new offset.
    val direction: ResolvedTextDirection = (info.layout as TextLayoutResultRef).directionAt(offset)
    val selectableId = anchor.selectableId
    return SelectionAnchor(direction, offset, selectableId)
}

/**
 * Returns an array of length newLength: the first min(newLength, source.size) values are copied
 * and any remaining slots stay 0. Example: [1, 2, 3] to length 5 gives [1, 2, 3, 0, 0], and to
 * length 2 gives [1, 2]. A negative length is reported through Logger.negativeSize and gives null.
 */
fun copyFloats(source: FloatArray, newLength: Int): FloatArray? {
    if (newLength >= 0) {
        val length = source.size
        if (length < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val count = Math.min(newLength, length)
        val copy = FloatArray(newLength)
        System.arraycopy(source, 0, copy, 0, count)
        return copy
    }
    Logger.negativeSize()
    return null
}

/**
 * Mode 1 gives a new AlternateProcessor; mode 0 and every other value give a new DefaultProcessor.
 */
fun createForMode(mode: Int): Processor {
    if (mode != 0) {
        if (mode != 1) {
            return DefaultProcessor()
        }
        return AlternateProcessor()
    }
    return DefaultProcessor()
}

/**
 * Splits path text at command letters into ArcPathBuilder segments, each holding its command
 * letter and the numbers that follow it. Empty text gives an empty array, and an unparsable number
 * makes the whole result null.
 */
fun parsePath(path: String): Array<ArcPathBuilder>? {
    val segments = ArrayList<ArcPathBuilder>()
    var start = 0
    var end = 1
    // Each outer pass handles the text from start up to the next command letter. Then start moves
    // onto that letter and end one past it.
    while (end < path.length) {
        // Advance to the next command letter, skipping exponent markers
        while (end < path.length) {
            val c = path[end]
            // (c − 'Z')·(c − 'A') ≤ 0 holds exactly for 'A'..'Z', because the two differences then
            // have opposite signs or one is zero; the lowercase test works the same way. e and E
            // are excluded so exponents such as 1e-3 stay inside a number.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        val segment = path.substring(start, end).trim()
        if (segment.isNotEmpty()) {
            val points: FloatArray?
            if (segment[0] != 'z' && segment[0] != 'Z') {
                try {
                    // Sizing values to the segment length gives an upper bound, since every number
                    // takes at least one character.
                    val values = FloatArray(segment.length)
                    val length = segment.length
                    var count = 0
                    // Parsing starts at index 1, just after the command letter.
                    var position = 1
                    while (position < length) {
                        var afterExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var keepSeparator = false
                        var cursor = position
                        // Scans one number. A space or comma ends it and is consumed. A '-' ends
                        // it and starts the next number, unless it is the first character or
                        // follows e or E. A second '.' also ends it and starts the next one.
                        // Example: "M10-5.5.5" gives 10, −5.5 and 0.5.
                        while (cursor < segment.length) {
                            val c = segment[cursor]
                            if (c != ' ') {
                                if (c != 'E' && c != 'e') {
                                    when (c) {
                                        ',' -> {
                                            afterExponent = false
                                            endOfNumber = true
                                        }
                                        '-' -> {
                                            if (cursor != position && !afterExponent) {
                                                afterExponent = false
                                                endOfNumber = true
                                                keepSeparator = true
                                            } else {
                                                afterExponent = false
                                            }
                                        }
                                        '.' -> {
                                            if (!seenDot) {
                                                afterExponent = false
                                                seenDot = true
                                            } else {
                                                afterExponent = false
                                                endOfNumber = true
                                                keepSeparator = true
                                            }
                                        }
                                        else -> afterExponent = false
                                    }
                                } else {
                                    afterExponent = true
                                }
                            } else {
                                afterExponent = false
                                endOfNumber = true
                            }
                            if (endOfNumber) {
                                break
                            }
                            cursor++
                        }
                        // An empty run, such as two separators in a row, adds no value.
                        if (position < cursor) {
                            values[count] = segment.substring(position, cursor).toFloat()
                            count++
                        }
                        // With keepSeparator set, the cursor stays on the '-' or '.' so that
                        // character begins the next number; otherwise the separator is skipped.
                        position = if (keepSeparator) cursor else cursor + 1
                    }
                    points = copyFloats(values, count)
                } catch (e: NumberFormatException) {
                    WarningLog.failWithCause(MiscHelpers.concat("error in parsing \"", segment, "\""), e)
                    return null
                }
            } else {
                points = FloatArray(0)
            }
            val command = segment[0]
            val node = ArcPathBuilder()
            node.command = command
            node.points = points
            segments.add(node)
        }
        start = end
        end++
    }
    // After the loop, end is always start + 1. A command letter at the last index is never handled
    // inside the loop, so it is added here with no points: "M0 0Z" gives M [0, 0] and then Z, and
    // "Z" alone gives one Z segment.
    if (end - start == 1 && start < path.length) {
        val command = path[start]
        val points = FloatArray(0)
        val node = ArcPathBuilder()
        node.command = command
        node.points = points
        segments.add(node)
    }
    return segments.toTypedArray()
}


// Further top-level functions of ComposeUtils3.kt that nothing calls (Guava, kotlinx collections and Compose geometry helpers).
fun only(list: ImmutableList<*>): Any? {
    // Returns the only element. For an empty list, the first next() throws NoSuchElementException.
    val iterator = list.iterator()
    val first = iterator.next()
    if (!iterator.hasNext()) {
        return first
    }
    // More than one element throws IllegalArgumentException listing at most five of them. Example:
    // a to f gives "expected one element but was: <a, b, c, d, e, ...>".
    val builder = StringBuilder("expected one element but was: <")
    builder.append(first)
    var i = 0
    while (i < 4 && iterator.hasNext()) {
        builder.append(", ")
        builder.append(iterator.next())
        i++
    }
    if (iterator.hasNext()) {
        builder.append(", ...")
    }
    val message = builder.append('>')
    throw IllegalArgumentException(message.toString())
}

/**
 * Both loops walk from the back, so each removal only shifts elements that were already visited.
 */
fun <T> MutableList<T>.removeIfInRange(filter: ItemPredicate, min: Int, max: Int) {
    for (i in size - 1 downTo max + 1) {
        if (filter.apply(get(i))) {
            removeAt(i)
        }
    }
    for (i in max - 1 downTo min) {
        removeAt(i)
    }
}

/**
 * Puts x, sign-extended, into the upper 32 bits and leaves the lower half zero: 1 gives
 * 0x100000000 and −1 gives 0xFFFFFFFF00000000.
 */
fun packX(x: Int): Long {
    return x.toLong() shl 32
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

/**
 * Gives "[1, 2]" for two elements and "[]" when empty. Elements are appended as Any?, so a null
 * element shows as null.
 */
fun iterableToString(iterable: Iterable<*>): String {
    val iterator = iterable.iterator()
    val builder = StringBuilder("[")
    var first = true
    while (iterator.hasNext()) {
        if (!first) {
            builder.append(", ")
        }
        builder.append(iterator.next())
        first = false
    }
    return builder.append(']').toString()
}

/**
 * head and tail start at the same holder node, so the builder begins with no entries. className is
 * the class's simple name.
 */
fun toStringHelper(instance: Any): ToStringBuilder {
    val simpleName = instance.javaClass.simpleName
    val builder = ToStringBuilder(10)
    val holder = ToStringBuilder(9)
    builder.head = holder
    builder.tail = holder
    builder.className = simpleName
    return builder
}

/**
 * All four edges count as inside: for a rect from (0,0) to (10,10), the point (10, 5) is
 * contained. A NaN coordinate fails every comparison and gives false.
 */
fun containsPoint(rect: Rect2, x: Float, y: Float): Boolean {
    val left = rect.left
    if (x <= rect.right && left <= x) {
        val top = rect.top
        if (y <= rect.bottom && top <= y) {
            return true
        }
    }
    return false
}

// The slate sections (their only caller, ComposeLambdaSwitch, is reached by nothing) and removeLast (MultiValueMap, reached by nothing).
/**
 * An empty list is reported through ThrowHelpers.noSuchElement.
 */
fun removeLast(list: PersistentListBase): Any? {
    if (!list.isEmpty()) {
        // The index is computed once, so get and removeAt refer to the same element.
        val index = list.size - 1
        val last = list.get(index)
        list.removeAt(index)
        return last
    }
    ThrowHelpers.noSuchElement("List is empty.")
    return null
}

/**
 * Lays out the slate's camera information in a rounded column. A top row (weight 1) holds the
 * recording indicator and camera label. A middle row (weight 3) holds three equal columns: reel
 * over scene; take over date and time; project over camera and director. Every opened node is
 * closed by one end(true) in strict nesting order.
 */
fun CameraInfoSection(viewModel: SlateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-470343436)
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composerImpl.consume(androidx.compose.ui.platform.g.b) as Context
        val contract = ResultContract(1)
        // The scene result handler is rebuilt when the view model or context instance changes. The
        // launcher built from ResultContract(1) is passed to SceneField.
        val handlerInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(context)
        var handlerSlot = composerImpl.rememberedValue()
        if (handlerInvalid || handlerSlot === ComposerSlots.Empty) {
            handlerSlot = SceneResultHandler(viewModel, context)
            composerImpl.updateRememberedValue(handlerSlot)
        }
        val launcher = ComposeFoundation.rememberLauncher(contract, handlerSlot as Action1, composerImpl, 0)
        val camera = androidx.compose.runtime.h.b(viewModel.cameraInfo, composerImpl, 0).value as CameraDescription?
        var cameraDisplayName: String?
        if (camera != null) {
            val index = camera.index
            cameraDisplayName = camera.displayName
            if (cameraDisplayName == null) {
                if (camera.lensFacing == LensFacing.BACK) {
                    cameraDisplayName = camera.lensName
                } else if (index < 0) {
                    cameraDisplayName = context.getString(2131886526)
                } else {
                    cameraDisplayName = context.getString(2131886526) + " " + index
                }
            }
            if (cameraDisplayName == null) {
                cameraDisplayName = ""
            }
        } else {
            cameraDisplayName = ""
        }
        // The outer column is clipped to rounded(5), fills the width, and centres its children
        // both ways.
        val shape = RoundedShapes.rounded(5)
        val empty = Modifier.Companion
        val outer = ComposeFoundation.clip(empty, shape).fillMaxWidth(1.0f)
        val outerPolicy = ColumnPolicies.columnPolicy(Arrangements.CenterVertical, Alignments.CenterHorizontally, composerImpl, 54)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val outerModifier = androidx.compose.ui.b.c(composerImpl, outer)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.e
        NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy)
        val setLocalMap = androidx.compose.ui.node.d.d
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.d.f
        NodeUpdater.set(composerImpl, setKeyHash, hash)
        val initNode = androidx.compose.ui.node.d.g
        NodeUpdater.init(composerImpl, initNode)
        val setModifier = androidx.compose.ui.node.d.c
        NodeUpdater.set(composerImpl, setModifier, outerModifier)
        // fieldModifier (full width, 1 padding, PanelBackground) is one value shared by every
        // field, each of which adds its own weight to it.
        val fieldModifier = CommonHelpers.background(
            ModifierHelpers.padding(empty.fillMaxWidth(1.0f), 1.0f), PaletteColors.PanelBackground, CommonHelpers.rectShape
        )
        val columnScope = ColumnScopeImpl.INSTANCE
        val topRow = ColumnWeights.weight(columnScope, empty, 1.0f)
        val rowArrangement = Arrangements.Start
        val rowAlignment = Alignments.Top
        val topRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0)
        val topRowHash = composerImpl.compoundKeyHash.hashCode()
        val topRowLocalMap = composerImpl.currentCompositionLocalMap()
        val topRowModifier = androidx.compose.ui.b.c(composerImpl, topRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, topRowPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, topRowLocalMap)
        InlineHelpers.setKeyHashAndInit(topRowHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, topRowModifier)
        val recording = androidx.compose.runtime.h.b(viewModel.recordingActive, composerImpl, 0)
        ControlOverlays.RecordingIndicator(RowWeights.weight(fieldModifier, 1.0f), recording.value as Boolean?, composerImpl, 0)
        ControlOverlays.CameraLabel(RowWeights.weight(fieldModifier, 1.0f), viewModel.currentSlate(), cameraDisplayName, composerImpl, 0)
        composerImpl.end(true)
        val middleRow = ColumnWeights.weight(columnScope, empty, 3.0f)
        val middleRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0)
        val middleRowHash = composerImpl.compoundKeyHash.hashCode()
        val middleRowLocalMap = composerImpl.currentCompositionLocalMap()
        val middleRowModifier = androidx.compose.ui.b.c(composerImpl, middleRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, middleRowPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, middleRowLocalMap)
        InlineHelpers.setKeyHashAndInit(middleRowHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, middleRowModifier)
        val firstColumn = RowWeights.weight(empty, 1.0f)
        val columnArrangement = Arrangements.Top
        val columnAlignment = Alignments.Start
        val firstColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val firstColumnHash = composerImpl.compoundKeyHash.hashCode()
        val firstColumnLocalMap = composerImpl.currentCompositionLocalMap()
        val firstColumnModifier = androidx.compose.ui.b.c(composerImpl, firstColumn)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, firstColumnPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, firstColumnLocalMap)
        InlineHelpers.setKeyHashAndInit(firstColumnHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, firstColumnModifier)
        val reelModifier = ColumnWeights.weight(columnScope, fieldModifier, 2.0f)
        // viewModelBits moves the viewModel slot from bits 1-3 to bits 4-6 for the fields called
        // with it; DateField, TimeField, CameraField and DirectorField get the unshifted dirty and
        // 0xe.
        val viewModelBits = (dirty shl 3) and 0x70
        ControlOverlays.ReelField(viewModelBits, composerImpl, reelModifier, viewModel)
        ControlOverlays.SceneField(ColumnWeights.weight(columnScope, fieldModifier, 1.0f), viewModel, launcher, composerImpl, viewModelBits or 0x200)
        composerImpl.end(true)
        val secondColumn = RowWeights.weight(empty, 1.0f)
        val secondColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val secondColumnHash = composerImpl.compoundKeyHash.hashCode()
        val secondColumnLocalMap = composerImpl.currentCompositionLocalMap()
        val secondColumnModifier = androidx.compose.ui.b.c(composerImpl, secondColumn)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, secondColumnPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, secondColumnLocalMap)
        InlineHelpers.setKeyHashAndInit(secondColumnHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, secondColumnModifier)
        ControlOverlays.TakeField(viewModelBits, composerImpl, ColumnWeights.weight(columnScope, fieldModifier, 2.0f), viewModel)
        val dateRow = ColumnWeights.weight(columnScope, empty, 1.0f)
        val dateRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0)
        val dateRowHash = composerImpl.compoundKeyHash.hashCode()
        val dateRowLocalMap = composerImpl.currentCompositionLocalMap()
        val dateRowModifier = androidx.compose.ui.b.c(composerImpl, dateRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, dateRowPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, dateRowLocalMap)
        InlineHelpers.setKeyHashAndInit(dateRowHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, dateRowModifier)
        val dateModifier = RowWeights.weight(fieldModifier, 1.0f)
        val viewModelBitsPlain = dirty and 0xe
        ControlOverlays.DateField(viewModelBitsPlain, composerImpl, dateModifier, viewModel)
        ControlOverlays.TimeField(viewModelBitsPlain, composerImpl, RowWeights.weight(fieldModifier, 1.0f), viewModel)
        // The first end closes the date row and the second closes the second column.
        composerImpl.end(true)
        composerImpl.end(true)
        val thirdColumn = RowWeights.weight(empty, 1.0f)
        val thirdColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val thirdColumnHash = composerImpl.compoundKeyHash.hashCode()
        val thirdColumnLocalMap = composerImpl.currentCompositionLocalMap()
        val thirdColumnModifier = androidx.compose.ui.b.c(composerImpl, thirdColumn)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, thirdColumnPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, thirdColumnLocalMap)
        InlineHelpers.setKeyHashAndInit(thirdColumnHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, thirdColumnModifier)
        ControlOverlays.ProjectField(viewModelBits, composerImpl, ColumnWeights.weight(columnScope, fieldModifier, 2.0f), viewModel)
        val cameraRow = ColumnWeights.weight(columnScope, empty, 1.0f)
        val cameraRowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0)
        val cameraRowHash = composerImpl.compoundKeyHash.hashCode()
        val cameraRowLocalMap = composerImpl.currentCompositionLocalMap()
        val cameraRowModifier = androidx.compose.ui.b.c(composerImpl, cameraRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, cameraRowPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, cameraRowLocalMap)
        InlineHelpers.setKeyHashAndInit(cameraRowHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, cameraRowModifier)
        ControlOverlays.CameraField(viewModelBitsPlain, composerImpl, RowWeights.weight(fieldModifier, 1.0f), viewModel)
        ControlOverlays.DirectorField(viewModelBitsPlain, composerImpl, RowWeights.weight(fieldModifier, 1.0f), viewModel)
        // These four ends close the camera row, the third column, the middle row and the outer
        // column, in that order.
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SlateSectionRestart(0, viewModel)
    }
}

/**
 * Lays out a full-width row with SpaceBetween arrangement and two columns: lens, ISO and shutter
 * in the first; aperture, white balance and tint in the second. All six fields share one
 * fieldModifier.
 */
fun CameraControlsSection(viewModel: SlateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1975906210)
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Each field gets bottom padding of half Dimens.bottomPadding and a PanelBackground
        // background with rounded(20) corners.
        val bottomPadding = Dimens.bottomPadding / 2.0f
        val empty = Modifier.Companion
        val fieldModifier = CommonHelpers.background(
            ModifierHelpers.paddingEdges(empty, 0.0f, 0.0f, 0.0f, bottomPadding, 7), PaletteColors.PanelBackground, RoundedShapes.rounded(20)
        )
        val row = empty.fillMaxWidth(1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.SpaceBetween, Alignments.Top, composerImpl, 6)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val rowModifier = androidx.compose.ui.b.c(composerImpl, row)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.e
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocalMap = androidx.compose.ui.node.d.d
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.d.f
        NodeUpdater.set(composerImpl, setKeyHash, hash)
        val initNode = androidx.compose.ui.node.d.g
        NodeUpdater.init(composerImpl, initNode)
        val setModifier = androidx.compose.ui.node.d.c
        NodeUpdater.set(composerImpl, setModifier, rowModifier)
        val columnArrangement = Arrangements.Top
        val columnAlignment = Alignments.Start
        val firstPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val firstHash = composerImpl.compoundKeyHash.hashCode()
        val firstLocalMap = composerImpl.currentCompositionLocalMap()
        val firstModifier = androidx.compose.ui.b.c(composerImpl, empty)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, firstPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, firstLocalMap)
        InlineHelpers.setKeyHashAndInit(firstHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, firstModifier)
        val viewModelBits = (dirty shl 3) and 0x70
        ControlOverlays.LensField(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.IsoField(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.ShutterField(viewModelBits, composerImpl, fieldModifier, viewModel)
        composerImpl.end(true)
        val secondPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val secondHash = composerImpl.compoundKeyHash.hashCode()
        val secondLocalMap = composerImpl.currentCompositionLocalMap()
        val secondModifier = androidx.compose.ui.b.c(composerImpl, empty)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, secondPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, secondLocalMap)
        InlineHelpers.setKeyHashAndInit(secondHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, secondModifier)
        ControlOverlays.ApertureField(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.WhiteBalanceField(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.TintField(viewModelBits, composerImpl, fieldModifier, viewModel)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SlateSectionRestart(1, viewModel)
    }
}

/**
 * Same two-column row layout as CameraControlsSection, with toggles instead of fields. ExtraToggle
 * appears only while extraFieldVisible is true, and both branches open and close their own replace
 * group so the toggle's slots stay aligned.
 */
fun CameraStatusSection(viewModel: SlateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(272652099)
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val extraVisible = androidx.compose.runtime.h.b(viewModel.extraFieldVisible, composerImpl, 0)
        val bottomPadding = Dimens.bottomPadding / 2.0f
        val empty = Modifier.Companion
        val fieldModifier = CommonHelpers.background(
            ModifierHelpers.paddingEdges(empty, 0.0f, 0.0f, 0.0f, bottomPadding, 7), PaletteColors.PanelBackground, RoundedShapes.rounded(20)
        )
        val row = empty.fillMaxWidth(1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.SpaceBetween, Alignments.Top, composerImpl, 6)
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val rowModifier = androidx.compose.ui.b.c(composerImpl, row)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.e
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocalMap = androidx.compose.ui.node.d.d
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.d.f
        NodeUpdater.set(composerImpl, setKeyHash, hash)
        val initNode = androidx.compose.ui.node.d.g
        NodeUpdater.init(composerImpl, initNode)
        val setModifier = androidx.compose.ui.node.d.c
        NodeUpdater.set(composerImpl, setModifier, rowModifier)
        val columnArrangement = Arrangements.Top
        val columnAlignment = Alignments.Start
        val firstPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val firstHash = composerImpl.compoundKeyHash.hashCode()
        val firstLocalMap = composerImpl.currentCompositionLocalMap()
        val firstModifier = androidx.compose.ui.b.c(composerImpl, empty)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, firstPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, firstLocalMap)
        InlineHelpers.setKeyHashAndInit(firstHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, firstModifier)
        val viewModelBits = (dirty shl 3) and 0x70
        ControlOverlays.DayNightToggle(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.InteriorExteriorToggle(viewModelBits, composerImpl, fieldModifier, viewModel)
        if (extraVisible.value as Boolean) {
            composerImpl.startReplaceGroup(-1764654298)
            ControlOverlays.ExtraToggle(viewModelBits, composerImpl, fieldModifier, viewModel)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1764574535)
            composerImpl.end(false)
        }
        composerImpl.end(true)
        val secondPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val secondHash = composerImpl.compoundKeyHash.hashCode()
        val secondLocalMap = composerImpl.currentCompositionLocalMap()
        val secondModifier = androidx.compose.ui.b.c(composerImpl, empty)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, secondPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, secondLocalMap)
        InlineHelpers.setKeyHashAndInit(secondHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, secondModifier)
        ControlOverlays.GoodTakeToggle(viewModelBits, composerImpl, fieldModifier, viewModel)
        ControlOverlays.ShotTypeToggle(viewModelBits, composerImpl, fieldModifier, viewModel)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SlateSectionRestart(2, viewModel)
    }
}

// OkHttp's media type parser (UploadBodyWriter takes okhttp3.MediaType.parse now).
fun parseMediaType(mediaType: String): MediaTypeInfo? {
    // The type pattern must match at index 0. A string with no match goes to
    // ThrowHelpers.illegalArgument and gives null.
    val typeMatch = MediaTypeInfo.typePattern.matchAt(mediaType, 0)
    if (typeMatch != null) {
        typeMatch.groupValues[1].lowercase(Locale.ROOT)
        typeMatch.groupValues[2].lowercase(Locale.ROOT)
        val parameters = ArrayList<String>()
        // range.last is the match's last index, so each parameter scan starts one past it, and the
        // loop stops once that reaches the end of the string.
        var previousMatchEnd = typeMatch.range.last
        while (true) {
            val start = previousMatchEnd + 1
            if (start >= mediaType.length) {
                break
            }
            // Each parameter must match exactly at start. Any unmatched remainder is logged and
            // makes the whole parse return null.
            val paramMatch = MediaTypeInfo.parameterPattern.matchAt(mediaType, start)
            if (paramMatch == null) {
                WarningLog.malformed("Parameter is not formatted correctly: \"", mediaType.substring(start), "\" for: \"", mediaType, 34)
                return null
            }
            val groups = paramMatch.groups
            val paramName = groups[1]?.value
            // A match without a name group advances the scan without storing anything.
            if (paramName == null) {
                previousMatchEnd = paramMatch.range.last
                continue
            }
            // The value is taken from group 2 when present, otherwise group 3. Group-2 values
            // wrapped in single quotes and longer than 2 lose the quotes: 'abc' becomes abc, while
            // '' is kept as is.
            var value = groups[2]?.value
            if (value == null) {
                value = groups[3]!!.value
            } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                // Strip the surrounding single quotes
                value = value.substring(1, value.length - 1)
            }
            // parameters holds names and values alternately in order of appearance. Names are
            // stored as written, without lower-casing.
            parameters.add(paramName)
            parameters.add(value)
            previousMatchEnd = paramMatch.range.last
        }
        return MediaTypeInfo(mediaType, parameters.toTypedArray())
    }
    ThrowHelpers.illegalArgument(InlineHelpers.concatChar('"', "No subtype found for: \"", mediaType))
    return null
}

// ContainerPanel: its callers (ComposableContent2 case 8, ComposeLambda9, the Container*Lambda classes) are built by nothing.
fun ContainerPanel(
    modifier: Modifier,
    direction: Direction,
    placement: ContainerPlacement?,
    expanded: Boolean,
    progress: Float,
    animated: Boolean,
    visible: Boolean,
    selected: Boolean,
    level: Int,
    index: Int,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // These locals start as the arguments, are replaced by defaults below, and are the values the
    // restart block carries.
    var progressValue = progress
    var animatedValue = animated
    var visibleValue = visible
    var selectedValue = selected
    var levelValue = level
    var indexValue = index
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(111721432)
    // Slot layout: 0x30 is fixed; direction's ordinal answers 256 or 128; placement's ordinal
    // answers 2048 or 1024, with null compared as −1; expanded answers 16384 or 8192 unless the
    // caller filled its slot. Further slots follow for progress, animated, visible, selected and
    // level.
    var dirty = changed or 0x30 or (if (composerImpl.changedInt(direction.ordinal)) 256 else 128) or
        (if (composerImpl.changedInt(placement?.ordinal ?: -1)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(expanded)) 16384 else 8192)
    }
    val progressDefault = defaults and 0x20
    dirty = if (progressDefault != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (composerImpl.changedFloat(progressValue)) 131072 else 65536)
    }
    val animatedDefault = defaults and 0x40
    if (animatedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(animatedValue)) 1048576 else 524288)
    }
    val visibleDefault = defaults and 0x80
    dirty = if (visibleDefault != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (composerImpl.changedBoolean(visibleValue)) 8388608 else 4194304)
    }
    val selectedDefault = defaults and 0x100
    if (selectedDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(selectedValue)) 67108864 else 33554432)
    }
    val levelDefault = defaults and 0x200
    if (levelDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(levelValue)) 536870912 else 268435456)
    }
    val indexDefault = defaults and 0x400
    // index lives in a second dirty value: 54 when defaulted, otherwise 0x30 plus 4 or 2. 54
    // masked with 0x13 gives 18, so a defaulted index reads as unchanged.
    val dirty1 = if (indexDefault != 0) 54 else 0x30 or (if (composerImpl.changedInt(indexValue)) 4 else 2)
    // The first test covers bit 0 and the low bits of ten slots (0x12492493 against 0x12492492);
    // the second covers index. The body runs when either test reports a change.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // Defaults: progress 0, animated false, visible true, selected false, level 160 and index
        // 0. They are applied directly, without a startDefaults/endDefaults pair.
        if (progressDefault != 0) {
            progressValue = 0.0f
        }
        if (animatedDefault != 0) {
            animatedValue = false
        }
        if (visibleDefault != 0) {
            visibleValue = true
        }
        if (selectedDefault != 0) {
            selectedValue = false
        }
        if (levelDefault != 0) {
            levelValue = 160
        }
        if (indexDefault != 0) {
            indexValue = 0
        }
        // The path is created once and shared by both draw lambdas.
        var pathSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        if (pathSlot === empty) {
            pathSlot = ResultUtil1.newPath()
            composerImpl.updateRememberedValue(pathSlot)
        }
        val path = pathSlot as PathWrapper
        // TOP_TO_BOTTOM panels use the Highlight color; all other directions use black at 40%
        // alpha.
        val backgroundColor = if (direction == Direction.TOP_TO_BOTTOM) {
            PaletteColors.Highlight
        } else {
            ColorValue.withAlpha(ColorValue.Black, 0.4f)
        }
        val description = Resources2.string(composerImpl, 2131886556)
        val descriptionChanged = composerImpl.changed(description)
        var semanticsSlot = composerImpl.rememberedValue()
        if (descriptionChanged || semanticsSlot === empty) {
            semanticsSlot = SemanticsLabelLambda(5, description)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        val outer = SemanticsModifiers.semantics(modifier, false, semanticsSlot as Action1)
        // BOTTOM_TO_TOP aligns the panel to the bottom centre and every other direction to the top
        // centre.
        val outerPolicy = BoxPolicies.rememberBoxPolicy(
            if (direction == Direction.BOTTOM_TO_TOP) Alignments.BottomCenter else Alignments.TopCenter, false
        )
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val outerModifier = androidx.compose.ui.b.c(composerImpl, outer)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.e
        NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy)
        val setLocalMap = androidx.compose.ui.node.d.d
        NodeUpdater.set(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.d.f
        NodeUpdater.set(composerImpl, setKeyHash, hash)
        val initNode = androidx.compose.ui.node.d.g
        NodeUpdater.init(composerImpl, initNode)
        val setModifier = androidx.compose.ui.node.d.c
        NodeUpdater.set(composerImpl, setModifier, outerModifier)
        // The size animates toward 100 when selected and 50 otherwise. CommonHelpers.tween gets
        // levelValue and, only when selected, indexValue; unselected panels pass 0 in its place.
        val targetSize = if (!selectedValue) 50.0f else 100.0f
        val animatedSize = androidx.compose.animation.core.b.a(
            targetSize, CommonHelpers.tween(levelValue, if (selectedValue) indexValue else 0, null, 4), null, null, composerImpl, 0, 12
        )
        val attached = ContainerPlacement.Attached
        val emptyModifier = Modifier.Companion
        val panelModifier: Modifier
        // An Attached panel gets only the animated height with full height and no custom drawing.
        // Each branch opens and closes its own replace group with a distinct key.
        if (placement == attached) {
            composerImpl.startReplaceGroup(-1471660525)
            composerImpl.end(false)
            panelModifier = SizeModifiers.height(emptyModifier, (animatedSize.value as DpValue).value).fillMaxHeight(1.0f)
        } else {
            composerImpl.startReplaceGroup(-1471399071)
            val sized = SizeModifiers.height(emptyModifier, (animatedSize.value as DpValue).value).fillMaxHeight(1.0f)
            val directionBits = dirty and 0x380
            // The background draw lambda is rebuilt when direction, expanded or progress changed
            // in dirty, when visible's slot reads 8388608, when the color, path instance, size
            // state or target changed, or on first use.
            val backgroundInvalid1 = (directionBits == 256) or composerImpl.changedLong(backgroundColor)
            val expandedBits = dirty and 0xe000
            val backgroundInvalid2 = backgroundInvalid1 or (expandedBits == 16384) or composerImpl.changedFloat(50.0f)
            val progressBits = dirty and 0x70000
            val backgroundInvalid = backgroundInvalid2 or (progressBits == 131072) or composerImpl.changedInstance(path) or
                composerImpl.changed(animatedSize) or composerImpl.changedFloat(targetSize) or ((dirty and 0x1c00000) == 8388608)
            var backgroundSlot = composerImpl.rememberedValue()
            if (backgroundInvalid || backgroundSlot === empty) {
                backgroundSlot = PanelBackgroundDraw(
                    expanded, direction, progressValue, path, targetSize, visibleValue, animatedSize, backgroundColor
                )
                composerImpl.updateRememberedValue(backgroundSlot)
            }
            val withBackground = ModifierHelpers.drawBehind(sized, backgroundSlot as Action1)
            val animatedBitsChanged = (dirty and 0x380000) == 1048576
            // The content draw lambda uses the same keys, except that the animated flag replaces
            // visible and the color.
            val contentInvalid = composerImpl.changed(animatedSize) or animatedBitsChanged or composerImpl.changedFloat(targetSize) or
                (expandedBits == 16384) or composerImpl.changedInstance(path) or (directionBits == 256) or
                composerImpl.changedFloat(50.0f) or (progressBits == 131072)
            var contentSlot = composerImpl.rememberedValue()
            if (contentInvalid || contentSlot === empty) {
                contentSlot = PanelContentDraw(
                    animatedValue, targetSize, expanded, path, direction, progressValue, animatedSize
                )
                composerImpl.updateRememberedValue(contentSlot)
            }
            panelModifier = ModifierHelpers.drawWithContent(withBackground, contentSlot as Action1)
            composerImpl.end(false)
        }
        val topStart = Alignments.TopStart
        val panelPolicy = BoxPolicies.rememberBoxPolicy(topStart, false)
        val panelHash = composerImpl.compoundKeyHash.hashCode()
        val panelLocalMap = composerImpl.currentCompositionLocalMap()
        val panelNodeModifier = androidx.compose.ui.b.c(composerImpl, panelModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, panelPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, panelLocalMap)
        InlineHelpers.setKeyHashAndInit(panelHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, panelNodeModifier)
        // The innermost box has a required size of 100 and a graphics layer whose lambda is keyed
        // on the size state and on visible's slot.
        val contentSize = SizeModifiers.requiredSize(emptyModifier, 100.0f)
        val layerInvalid = composerImpl.changed(animatedSize) or ((dirty and 0x1c00000) == 8388608)
        var layerSlot = composerImpl.rememberedValue()
        if (layerInvalid || layerSlot === empty) {
            layerSlot = PanelLayerLambda(1, visibleValue, animatedSize)
            composerImpl.updateRememberedValue(layerSlot)
        }
        val layered = androidx.compose.ui.graphics.d.a(contentSize, layerSlot as Action1)
        val contentPolicy = BoxPolicies.rememberBoxPolicy(topStart, false)
        val contentHash = composerImpl.compoundKeyHash.hashCode()
        val contentLocalMap = composerImpl.currentCompositionLocalMap()
        val contentModifier = androidx.compose.ui.b.c(composerImpl, layered)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, contentLocalMap)
        InlineHelpers.setKeyHashAndInit(contentHash, composerImpl, setKeyHash, composerImpl, initNode)
        NodeUpdater.set(composerImpl, setModifier, contentModifier)
        // content runs inside the innermost box. The three ends then close the content box, the
        // panel box and the outer box.
        content.invoke(BoxScopeImpl.INSTANCE, composerImpl, 54)
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved values, not the raw arguments, together with the
        // original changed and defaults.
        scope.block = PanelRestart(
            0, modifier, direction, placement, expanded, progressValue, animatedValue, visibleValue, selectedValue,
            levelValue, indexValue, content, changed, defaults
        )
    }
}
