/*
 * A singleton of static helpers and composables. The small helpers pack two 32-bit values into one
 * Long, change ASCII case, connect Android autofill to a node registry, and build Kotlin type and
 * class metadata. typeParameterOf, lowerTypeProjection and computeUnderlyingType call one another
 * recursively to unwrap inline class types. The composables follow one changed-flag protocol:
 * dirty bits per parameter, a skip-or-run decision, remembered values read in a fixed slot order,
 * and a restart lambda registered at the end. Shared mutable state lives in reflectionCache,
 * RequestCounter.current and ShadowCache, which getModuleName, nextRequestId and
 * createShadowBitmap reuse across calls.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.ViewStructure
import android.view.accessibility.AccessibilityEvent
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.datastore.core.DirectBootUsageException
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.component.ToggleClickLambda
import com.obrodex.android.chat.ui.components.sidebar.CloseSidebarAction
import com.obrodex.android.chat.ui.components.sidebar.SidebarEffect
import com.obrodex.android.chat.ui.components.sidebar.SidebarViewModel
import com.obrodex.android.remote.control.RequestCounter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.util.HashSet
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.impl.km.KmVariance
import kotlin.reflect.jvm.internal.impl.km.Modality
import kotlin.reflect.jvm.internal.impl.km.Visibility
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

// Members of the ComposableUtils companion (R8-merged) that nothing calls: library copies (Compose text selection and gestures, kotlin-reflect) and uncalled R8 composables, moved here as they were. Out of the build.
object ComposableUtilsUncalled {

        /**
         * Holds the three reflected methods that getModuleName needs. It stays null until the
         * first call. After that it holds either the methods that were found or the
         * emptyReflectionCache sentinel, so later calls skip the lookup.
         */
        @JvmField
        var reflectionCache: MethodTriple? = null

        /**
         * Sentinel stored when the lookup fails. getModuleName compares against it by identity
         * (!==), so it must remain this single instance and not an equal copy.
         */
        @JvmField
        val emptyReflectionCache = MethodTriple(null, 8, null, null)

        @JvmField
        val indexedLambda = IndexedLambda(1)

        @JvmField
        val statelessHandler = StatelessHandler()

        /**
         * Packs the event's x into the high 32 bits and y into the low 32 bits as raw float bits,
         * the same layout createShadowBitmap uses for sizes. For x = 1.0f (bits 0x3F800000) and y
         * = 2.0f (bits 0x40000000) the result is 0x3F80000040000000.
         */
        @JvmStatic
        fun packPointAsLong(event: MotionEventHolder): Long {
            val x = event.motionEvent.x
            val y = event.motionEvent.y
            // The mask is needed because toLong sign-extends. y = -1.0f has bits 0xBF800000, which
            // would otherwise fill the upper 32 bits with ones and overwrite x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Tests only for an ASCII capital. '[' is the character right after 'Z', so the range is
         * 'A' to 'Z' and a letter such as 'Ä' gives false. An index outside the string throws.
         */
        @JvmStatic
        fun isUpperAsciiAt(index: Int, s: String): Boolean {
            val charAt = s[index]
            return 'A' <= charAt && charAt < '['
        }

        /**
         * Passes autofilled values back to the registry's nodes, keyed by the same virtual ids
         * that onFill assigns. Nothing happens while the registry is empty. Each entry must be an
         * AutofillValue or the cast fails. Date, list and toggle values throw NotImplementedError,
         * checked in that order; any other non-text kind is passed over.
         */
        @JvmStatic
        fun onEvent(autofill: AutofillBridge, values: SparseArray<*>) {
            if (!(autofill.registry as AutofillNodeRegistry).nodes.isEmpty()) {
                val size = values.size()
                for (index in 0 until size) {
                    // keyAt returns keys in ascending order. Each key is a virtual child id that
                    // matches a key of registry.nodes.
                    val keyAt = values.keyAt(index)
                    val value = values.get(keyAt) as AutofillValue
                    if (value.isText) {
                        val registry = autofill.registry as AutofillNodeRegistry
                        value.textValue.toString()
                        if (registry.nodes[keyAt] != null) {
                            ErrorUtils.unreachable()
                            return
                        }
                    } else {
                        if (value.isDate) {
                            throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
                        }
                        if (value.isList) {
                            throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
                        }
                        if (value.isToggle) {
                            throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                        }
                    }
                }
            }
        }

        /**
         * Describes the registered nodes to the autofill framework as virtual children of the
         * given structure. An empty registry adds no children.
         */
        @JvmStatic
        fun onFill(autofill: AutofillBridge, structure: ViewStructure) {
            val registry = autofill.registry as AutofillNodeRegistry
            if (!registry.nodes.isEmpty()) {
                // addChildCount reserves one slot per node and returns the index of the first
                // reserved slot. With two existing children and three nodes it returns 2, and
                // newChild(2) fills the first new slot.
                val addChildCount = structure.addChildCount(registry.nodes.size)
                val iterator = registry.nodes.entries.iterator()
                if (iterator.hasNext()) {
                    val entry = iterator.next()
                    val intValue = (entry.key as Number).toInt()
                    if (entry.value != null) {
                        ErrorUtils.unreachable()
                        return
                    }
                    val child = structure.newChild(addChildCount)
                    // The entry key becomes the virtual id under rootId, which is why onEvent can
                    // look values up by the same key. setId also records the package name of the
                    // view's context.
                    child.setAutofillId(autofill.rootId as AutofillId, intValue)
                    child.setId(intValue, (autofill.view as androidx.compose.ui.platform.c).context.packageName, null, null)
                    child.setAutofillType(AutofillDataTypes.defaultType.type)
                    throw NullPointerException()
                }
            }
        }

        /**
         * Marks the event's data as sensitive only on API 34 and above, where
         * setAccessibilityDataSensitive exists. On older versions the flag is dropped and the
         * event is left unchanged.
         */
        @JvmStatic
        fun setAccessibilitySensitive(event: AccessibilityEvent, isSensitive: Boolean) {
            if (Build.VERSION.SDK_INT >= 34) {
                AccessibilityApi34.setAccessibilityDataSensitive(event, isSensitive)
            }
        }

        /**
         * Substitutes argument for the type parameter at the core of type and keeps the outer
         * nullability: for T? and String it returns String?, for T it returns String. Only that
         * case returns a value. A type whose core is not a parameter descends into its first type
         * argument and otherwise ends in context.unsupported() or in an IllegalArgumentException
         * naming the context class.
         */
        @JvmStatic
        fun lowerTypeProjection(type: TypeRef, argument: TypeRef): TypeRef {
            val context = ClassicTypeContext.INSTANCE
            // The simple type is taken directly or, for a flexible type, from its lower bound. A
            // type that is neither fails the !! assertion with a NullPointerException.
            // typeParameterOf normalizes a type the same way.
            var simpleType = Extensions.asSimpleType(type)
            if (simpleType == null) {
                val flexibleType = Extensions.asFlexibleType(type)
                if (flexibleType != null) {
                    simpleType = Extensions.lowerBound(flexibleType)
                    if (simpleType == null) {
                        simpleType = Extensions.asSimpleType(type)!!
                    }
                } else {
                    simpleType = Extensions.asSimpleType(type)!!
                }
            }
            if (Extensions.typeParameterClassifier(Extensions.typeConstructor(simpleType)) != null) {
                if (Extensions.isMarkedNullable(type)) {
                    return context.makeNullable(argument)
                }
                return argument
            }
            val typeArgument = CollectionUtils.firstElement(Extensions.getArguments(type)) as TypeArgumentRef
            val variance = Extensions.getVariance(typeArgument)
            // An IN projection is rejected through context.unsupported(). Any other variance
            // recurses with the type of the first argument.
            when (variance) {
                TypeVariance.IN -> {
                    context.unsupported()
                    throw NullPointerException()
                }
                else -> {
                    val argumentType = Extensions.getArgumentType(context, typeArgument)!!
                    val lowered = lowerTypeProjection(argumentType, argument)
                    if (lowered is ConcreteType) {
                        context.unsupported()
                        throw NullPointerException()
                    }
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context)
                        .append(", ")
                    val contextClass = context.javaClass
                    val s = MessageUtils.appendClassName(ReflectionFactoryHolder.factory, contextClass, builder)
                    throw IllegalArgumentException(s.toString())
                }
            }
        }

        /**
         * Lowers ASCII capitals only and copies every other character, so the length never changes
         * and the builder is sized exactly: "HTTP-Ä" becomes "http-Ä". Character.toLowerCase(char)
         * does not depend on the default locale, so a Turkish locale still maps 'I' to 'i'.
         */
        @JvmStatic
        fun toLowerAscii(s: String): String {
            val builder = StringBuilder(s.length)
            val length = s.length
            for (index in 0 until length) {
                var charAt = s[index]
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                builder.append(charAt)
            }
            return builder.toString()
        }

        /**
         * Wraps all five arguments into one GestureElement and appends it to
         * ModifierChain.INSTANCE, so every call yields a new element.
         */
        @JvmStatic
        fun createGestureModifier(
            enabled: Boolean,
            state: GestureState,
            reverse: Boolean,
            orientation: GestureOrientation,
            onEvent: Action1,
        ): Modifier {
            val element = GestureElement(enabled, state, reverse, orientation, onEvent)
            return ModifierChain.INSTANCE.then(element)
        }

        // Reports the exception as a direct boot problem when credential-encrypted storage is locked
        // and the directory cannot be written.

        @JvmStatic
        fun wrapDirectBootException(path: String?, exception: FileNotFoundException): Exception {
            // Stays false unless the system property reads exactly "true". Any failure while
            // reading the property also leaves it false.
            var ceAvailable = false
            try {
                // android.os.SystemProperties is not public API, so get(String, String) is looked
                // up by reflection. A missing class or method lands in the outer catch.
                val method = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                var userId: Int
                try {
                    // The user id is taken as the first int that the current UserHandle writes to
                    // a parcel. The parcel is rewound before reading and is recycled in finally
                    // even when writing fails.
                    val parcel = Parcel.obtain()
                    try {
                        android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        userId = parcel.readInt()
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: Throwable) {
                    // Any failure while reading the id falls back to user 0 and is logged rather
                    // than thrown.
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    userId = 0
                }
                // The property key embeds the user id, for example sys.user.10.ce_available for
                // user 10. "false" is returned when the property is unset.
                val result = method.invoke(null, "sys.user." + userId + ".ce_available", "false")
                ceAvailable = (result as String) == "true"
            } catch (e: Throwable) {
                // Reflection failures are attached to the original exception as suppressed
                // exceptions, so they travel with whatever this method returns.
                Extensions.addSuppressed(exception, e)
            }
            // When credential-encrypted storage is available, or when there is no directory to
            // probe, the original exception is returned unchanged.
            if (ceAvailable || path == null) {
                return exception
            }
            // Probes the directory by creating a test file in it. A leftover probe is deleted
            // first so that createNewFile really touches the disk. Only an IOException from
            // createNewFile produces DirectBootUsageException. The finally block removes the probe
            // on every path, and a successful create returns the original exception.
            val file = File(path, "siblingTestFile.txt")
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                return DirectBootUsageException(exception)
            } finally {
                file.delete()
            }
            return exception
        }

        /**
         * Builds a column holding a labeled item and an action row for a ToggleViewModel. Whenever
         * defaults are evaluated, the view model is loaded for the current ViewModelStoreOwner.
         * The enabled state drives the column alpha and both rows.
         */
        @JvmStatic
        fun ToggleItemScreen(viewModel: ToggleViewModel?, composer: Composer, changed: Int) {
            var model = viewModel
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-213317813)
            // OR-ing 2 marks the single parameter slot as unchanged. As a result, (dirty and 3) !=
            // 2 holds only when bit 0, the force bit, is set.
            val dirty = changed or 2
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and hasInvalidDefaults() is false, the defaults
                // from the last composition are reused and this block is skipped. Otherwise a
                // model is loaded for the owner. The loader gets the owner's default creation
                // extras when the owner provides them, and CreationExtras.Empty when it does not.
                if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val owner = ViewModelStoreOwners.current(composerImpl)
                    if (owner == null) {
                        ErrorUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.createFactory(owner, composerImpl)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else CreationExtras.Empty
                    model = ViewModelLoader.load(
                        ReflectionFactoryHolder.factory.kotlinClass(ToggleViewModel::class.java),
                        owner, factory, extras, composerImpl
                    ) as ToggleViewModel
                }
                composerImpl.endDefaults()
                val enabledState = androidx.compose.runtime.h.b(model!!.enabledState, composerImpl, 0)
                val context = composerImpl.consume(androidx.compose.ui.platform.g.b) as Context
                // Full width, with alpha 1.0 while enabled and 0.5 while disabled, so the whole
                // column fades when the toggle is off.
                val modifier = ModifierUtils.alpha(
                    FillModifiers.fillMaxWidth,
                    if (enabledState.getValue() as Boolean) 1.0f else 0.5f
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.horizontalStart, composerImpl, 0)
                // Emits a layout node. On first insertion createNode builds it, and on later
                // compositions useNode reuses it. The measure policy, composition locals, key hash
                // and materialized modifier are then written through NodeUpdater. The
                // endGroup(true) further down closes this node.
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composerImpl, modifier)
                val constructor = androidx.compose.ui.node.d.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, measurePolicy)
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, localMap)
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, hashCode)
                NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g)
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, materialized)
                val enabled = enabledState.getValue() as Boolean
                val title = StringResources.get(composerImpl, 2131886181)
                var subtitle = model.subtitle
                // A null subtitle is shown as an empty string.
                if (subtitle == null) {
                    subtitle = ""
                }
                // Remembered values are read from positional slots in a fixed order. The handler
                // is rebuilt only when the model or context instance changes or the slot is still
                // empty, so pointerInput keeps the same handler across recompositions.
                val changedHandler = composerImpl.changedInstance(model) or composerImpl.changedInstance(context)
                var handler: Any? = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (changedHandler || handler === empty) {
                    val tapHandler = ItemTapHandler()
                    handler = tapHandler
                    tapHandler.viewModel = model
                    tapHandler.context = context
                    composerImpl.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                SettingsComponents.labeledItem(
                    enabled, title, subtitle, null,
                    PointerInputModifiers.pointerInput(Modifier.Companion, UnitKey.INSTANCE, pointerHandler),
                    composerImpl, 0, 8
                )
                CommonComposables.spacerItem(0, 3, composerImpl, null)
                val actionEnabled = enabledState.getValue() as Boolean
                // The action-row callback follows the same pattern and is keyed on the model and
                // the context, although it captures only the context.
                val changedAction = composerImpl.changedInstance(model) or composerImpl.changedInstance(context)
                var action: Any? = composerImpl.rememberedValue()
                if (changedAction || action === empty) {
                    val contextAction = ContextAction(0)
                    action = contextAction
                    contextAction.context = context
                    composerImpl.updateRememberedValue(action)
                }
                ActionRows.actionRow(2131886593, 0, 4, composerImpl, action as Action0, actionEnabled, false)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, its restart lambda captures the resolved
            // model, not the original argument.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = IndexedCaptureLambda(0)
                restart.captured = model
                scope.updateScope = restart
            }
        }

        /**
         * Packs width into the high 32 bits and height into the low 32 bits as plain integers, not
         * as float bits the way packPointAsLong does. A 640 by 480 bitmap gives
         * 0x00000280000001E0.
         */
        @JvmStatic
        fun bitmapPainter(image: ImageBitmapWrapper): BitmapPainterRef {
            val bitmap = image.bitmap
            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
            val painter = BitmapPainterRef(image, size)
            painter.filterQuality = 1
            return painter
        }

        /**
         * Each parameter owns a 3-bit slot above bit 0 of changed. For the first parameter, 2
         * means unchanged, 4 means changed, and 0 leaves the comparison to this function; the
         * second parameter uses 16 and 32. With changed = 0, a new manager and the same content,
         * dirty is 4 or 16 = 20. Then 20 and 0x13 is 16, not 18, so the body runs.
         */
        @JvmStatic
        fun SelectionContent(
            manager: androidx.compose.foundation.text.selection.f,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(1533506138)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(manager)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.startReplaceGroup(-885604480)
                // Only the content slot (0x70) is forwarded, because content is also the second
                // argument of withSelection. The first argument, manager.i(), gets a zero slot, so
                // the callee compares it itself.
                CommonComposables.withSelection(manager.i(), content, composerImpl, dirty and 0x70)
                composerImpl.endGroup(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = PairRestart(0)
                restart.first = manager
                restart.second = content
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        /**
         * Shows content in a popup placed by a HandlePositionProvider that combines provider and
         * alignment. The position provider is remembered and is rebuilt only when one of those two
         * inputs changes. content is passed through on every run.
         */
        @JvmStatic
        fun HandlePopup(
            provider: OffsetProvider,
            alignment: AlignmentBase,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 in the provider slot selects identity comparison (changedInstance) over
                // equals comparison (changed).
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(provider) else composerImpl.changedInstance(provider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // changedInputs is 1 in three cases: the alignment slot reads changed (32), the
                // provider slot reads changed (4), or the provider slot carries bit 8 and
                // changed(provider) reports a difference. A new position provider starts with
                // offset 0.
                val changedInputs = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.changed(provider))) 0 else 1)
                var slot: Any? = composerImpl.rememberedValue()
                if (changedInputs != 0 || slot === ComposerConstants.EMPTY) {
                    val positionProvider = HandlePositionProvider()
                    slot = positionProvider
                    positionProvider.alignment = alignment
                    positionProvider.offsetProvider = provider
                    positionProvider.offset = 0L
                    composerImpl.updateRememberedValue(slot)
                }
                // Shifting dirty left by 3 moves the content slot from bits 7-9 to bits 10-12,
                // because content is the fourth argument here. The final 2 asks the callee to use
                // its default for the second argument, which is null.
                androidx.compose.ui.window.d.a(
                    slot as HandlePositionProvider, null,
                    PopupPropertiesRef(false, SecureFlagPolicy.Inherit, false, false), content, composerImpl,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = ThreeArgRestart(0)
                restart.first = provider
                restart.second = alignment
                restart.third = content
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        /**
         * Shows one list entry as a row whose title and subtitle depend on the entry's state.
         * Defaults bit 1 replaces an omitted modifier with Modifier.Companion. entry is always
         * compared with changed(), whatever its slot in changed says.
         */
        @JvmStatic
        fun ListEntryRow(
            modifier: Modifier?,
            entry: ListEntry,
            selected: Boolean,
            onClick: Action0,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(931917873)
            val modifierDefault = defaults and 1
            var dirty = (if (modifierDefault != 0) changed or 6
            else if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed
            else changed) or (if (composerImpl.changed(entry)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            var current = modifier
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    current = Modifier.Companion
                }
                val rowModifier = current
                val isCurrent = entry.isCurrent()
                val count = entry.count
                var title = entry.name
                // The title has three cases, each in its own replaceable group with a distinct
                // key, so switching cases swaps groups instead of misreading slots. A current
                // entry formats its name into a string resource, a pending entry uses a fixed
                // string, and any other entry keeps its name inside an empty group.
                if (isCurrent) {
                    composerImpl.startReplaceGroup(-2075082297)
                    title = StringResources.format(2131887281, arrayOf<Any?>(title), composerImpl)
                    composerImpl.endGroup(false)
                } else if (entry.isPending()) {
                    title = StringGroups.groupString(composerImpl, -2075079399, 2131886968, composerImpl, false)
                } else {
                    composerImpl.startReplaceGroup(-2075077355)
                    composerImpl.endGroup(false)
                }
                val subtitle: String
                // A count of -1 selects a fixed subtitle. Any other count picks a plural form, so
                // count 3 is formatted with quantity 3 and argument 3.
                if (count == -1) {
                    subtitle = StringGroups.groupString(composerImpl, -2075075047, 2131886609, composerImpl, false)
                } else {
                    composerImpl.startReplaceGroup(-2075073085)
                    subtitle = StringResources.plural(2131755016, count, arrayOf<Any?>(count), composerImpl)
                    composerImpl.endGroup(false)
                }
                val state = entry.state
                // Shifting by 6 moves the selected slot (bits 7-9) to bits 13-15 and the onClick
                // slot (bits 10-12) to bits 16-18. Those are the fifth and sixth arguments of
                // ListRows.row. The modifier slot stays in bits 1-3.
                val shifted = dirty shl 6
                ListRows.row(
                    rowModifier, title, subtitle, state, selected, onClick, composerImpl,
                    (dirty and 0xe) or (0xe000 and shifted) or (shifted and 0x70000), 0
                )
                current = rowModifier
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            // The restart lambda keeps the resolved modifier together with the original defaults,
            // so a restart resolves the same default again.
            if (scope != null) {
                val restart = ListEntryRestart(0)
                restart.modifier = current
                restart.entry = entry
                restart.selected = selected
                restart.onClick = onClick
                restart.changed = changed
                restart.defaults = defaults
                scope.updateScope = restart
            }
        }

        /**
         * Draws one selection handle in a popup anchored by provider. Whether the handle is
         * mirrored follows from isStart, the text direction and crossed. Semantics are remembered
         * and rebuilt when their inputs change. height has no slot in the dirty bits and takes no
         * part in the skip check.
         */
        @JvmStatic
        fun SelectionHandle(
            provider: OffsetProvider,
            isStart: Boolean,
            direction: ResolvedTextDirection,
            crossed: Boolean,
            touchSize: Long,
            height: Float,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-466280168)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(provider) else composerImpl.changedInstance(provider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(crossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The touchSize slot is set to 0x2000, which reads as unchanged, without comparing
                // the value.
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
            }
            var currentTouchSize = touchSize
            // 0x82493 picks bit 0 plus the unchanged bit of the provider, isStart, direction,
            // crossed, touchSize and modifier slots. 533650 is that mask without bit 0.
            if (composerImpl.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composerImpl.startDefaults()
                val dirty2: Int
                if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                    composerImpl.skipToGroupEnd()
                    // Both branches clear the touchSize slot (0xe000) from the dirty bits that are
                    // passed on.
                    dirty2 = dirty and 0xe000.inv()
                } else {
                    dirty2 = dirty and 0xe000.inv()
                    currentTouchSize = 9205357640488583168L
                }
                composerImpl.endDefaults()
                val mirrored: Boolean
                // For the start handle, mirrored is true in Ltr text when not crossed and in Rtl
                // text when crossed. The end handle's formula is exactly the negation. So for Ltr
                // text that is not crossed, the start handle is mirrored and the end handle is
                // not.
                if (isStart) {
                    mirrored = direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed
                } else {
                    mirrored = (direction != ResolvedTextDirection.Ltr || crossed) && (direction != ResolvedTextDirection.Rtl || !crossed)
                }
                val alignment = if (mirrored) HandleAlignments.mirrored else HandleAlignments.normal
                val providerBits = dirty2 and 0xe
                // Kotlin's or evaluates both operands, so changedBoolean(mirrored) runs on every
                // composition and the slot sequence stays the same. The || inside can skip
                // changedInstance when the provider slot already reads changed.
                val changedSemantics = ((dirty2 and 0x70) == 32) or
                    (providerBits == 4 || (dirty2 and 8) != 0 && composerImpl.changedInstance(provider)) or
                    composerImpl.changedBoolean(mirrored)
                var slot: Any? = composerImpl.rememberedValue()
                if (changedSemantics || slot === ComposerConstants.EMPTY) {
                    val semantics = HandleSemanticsLambda(0)
                    slot = semantics
                    semantics.provider = provider
                    semantics.isStart = isStart
                    semantics.mirrored = mirrored
                    composerImpl.updateRememberedValue(slot)
                }
                val handleModifier = SemanticsModifiers.semantics(modifier, false, slot as Action1)
                val viewConfiguration = composerImpl.consume(androidx.compose.ui.platform.n.u) as ViewConfigurationRef
                val content = HandleContent()
                content.viewConfiguration = viewConfiguration
                content.touchSize = currentTouchSize
                content.mirrored = mirrored
                content.modifier = handleModifier
                content.provider = provider
                // providerBits forwards the provider slot unchanged. The alignment slot is left at
                // zero, so HandlePopup compares alignment itself. 0x180 fills the slot of the
                // content argument.
                HandlePopup(provider, alignment, CommonUtils.composableLambda(1365123137, content, composerImpl), composerImpl, providerBits or 0x180)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the touch size actually used in this composition.
                val restart = HandleRestart()
                restart.provider = provider
                restart.isStart = isStart
                restart.direction = direction
                restart.crossed = crossed
                restart.touchSize = currentTouchSize
                restart.height = height
                restart.modifier = modifier
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        /**
         * Places a 25 by 25 spacer whose semantics capture action and flag. changed comes first in
         * the parameter list. The dirty slots follow the order modifier, action, flag, not the
         * argument order. action and flag are always compared.
         */
        @JvmStatic
        fun HandleSpacer(changed: Int, composer: Composer, action: Action0, modifier: Modifier, flag: Boolean) {
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composerImpl.changedInstance(action)) 32 else 16) or
                (if (composerImpl.changedBoolean(flag)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val sized = SizeModifiers.size(modifier, 25.0f, 25.0f)
                val semantics = SpacerSemanticsLambda(0)
                semantics.action = action
                semantics.flag = flag
                Spacers.spacer(composerImpl, androidx.compose.ui.b.a(sized, semantics))
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = SpacerRestart(0)
                restart.modifier = modifier
                restart.action = action
                restart.flag = flag
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        /**
         * Finds the type parameter at the core of a type. It returns the parameter directly when
         * the type's constructor is one. Otherwise it follows the first type argument of a
         * projectable type, so two nested projectable types around T give T after two recursive
         * calls. A star projection, a non-projectable type or an unsupported argument gives null.
         */
        @JvmStatic
        fun typeParameterOf(type: TypeRef): TypeParameterRef? {
            var simpleType = Extensions.asSimpleType(type)
            if (simpleType == null) {
                val flexibleType = Extensions.asFlexibleType(type)
                if (flexibleType != null) {
                    simpleType = Extensions.lowerBound(flexibleType)
                    if (simpleType == null) {
                        simpleType = Extensions.asSimpleType(type)!!
                    }
                } else {
                    simpleType = Extensions.asSimpleType(type)!!
                }
            }
            val parameter = Extensions.typeParameterClassifier(Extensions.typeConstructor(simpleType))
            if (parameter == null) {
                val projectable: Boolean
                // Projectability can only be checked on a ConcreteType. Any other type is reported
                // through Failures.report and counts as not projectable.
                if (type is ConcreteType) {
                    projectable = TypeChecks.isProjectableType(type)
                } else {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                    val typeClass = type.javaClass
                    Failures.report(MessageUtils.appendClassName(ReflectionFactoryHolder.factory, typeClass, builder))
                    projectable = false
                }
                if (projectable) {
                    val typeArgument = CollectionUtils.firstElement(Extensions.getArguments(type)) as TypeArgumentRef
                    val argumentType: TypeRef?
                    if (Extensions.isStarProjection(typeArgument)) {
                        argumentType = null
                    } else {
                        if (typeArgument !is TypeArgumentImpl) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(typeArgument).append(", ")
                            val argumentClass = typeArgument.javaClass
                            Failures.report(MessageUtils.appendClassName(ReflectionFactoryHolder.factory, argumentClass, builder))
                            return null
                        }
                        argumentType = typeArgument.getType().unwrap()
                    }
                    if (argumentType != null) {
                        return typeParameterOf(argumentType)
                    }
                }
                return null
            }
            return parameter
        }

        /**
         * Uppercases the first character only when it is an ASCII lower-case letter ('{' follows
         * 'z'). "hello" becomes "Hello", while "élan", "1abc" and the empty string come back as
         * the same instance.
         */
        @JvmStatic
        fun capitalizeAscii(s: String): String {
            var result = s
            if (s.length == 0) {
                return s
            }
            val charAt = s[0]
            if ('a' <= charAt && charAt < '{') {
                val length = s.length
                result = StringBuilder(length).append(Character.toUpperCase(charAt)).append(s, 1, s.length).toString()
            }
            return result
        }

        // Replaces inline class types by their underlying type; visited constructors stop cycles.

        @JvmStatic
        fun computeUnderlyingType(type: TypeRef, visited: HashSet<Any?>): TypeRef? {
            var current = type
            val context = ClassicTypeContext.INSTANCE
            val constructor = context.typeConstructorOf(current)
            // The set is never cleared during the walk, so a constructor met a second time
            // anywhere in it yields null.
            if (visited.add(constructor)) {
                val parameter = Extensions.typeParameterClassifier(constructor)
                var index = 0
                // A constructor that is neither a type parameter nor an inline class ends the
                // walk, and the type itself is returned.
                if (parameter == null) {
                    if (Extensions.isInlineClassConstructor(constructor)) {
                        val parameters = Extensions.getParameters(context.typeConstructorOf(current))
                        val arguments = Extensions.getArguments(current)
                        val argumentTypes = ArrayList<Any?>(CommonUtils.collectionSizeOrDefault(arguments, 10))
                        for (item in arguments) {
                            val next = index + 1
                            // index becomes negative only after Int overflow, which throws through
                            // CommonUtils.throwIndexOverflow.
                            if (index < 0) {
                                CommonUtils.throwIndexOverflow()
                                throw NullPointerException()
                            }
                            // A star-projected argument has no type, so the upper bound of the
                            // matching parameter is used. For Box<*> with Box<T : Number>, the
                            // argument becomes Number.
                            var argumentType: Any? = Extensions.getArgumentType(context, item as TypeArgumentRef)
                            if (argumentType == null) {
                                argumentType = Extensions.upperBound(parameters[index] as TypeParameterRef)
                            }
                            argumentTypes.add(argumentType)
                            index = next
                        }
                        val constructors = ArrayList<Any?>(CommonUtils.collectionSizeOrDefault(parameters, 10))
                        for (parameterRef in parameters as List<TypeParameterRef>) {
                            val parameterConstructor: ClassifierTypeConstructor?
                            if (parameterRef is TypeParameterClassifier) {
                                parameterConstructor = parameterRef.getTypeConstructor()
                            } else {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(parameterRef).append(", ")
                                val parameterClass = parameterRef.javaClass
                                Failures.report(MessageUtils.appendClassName(ReflectionFactoryHolder.factory, parameterClass, builder))
                                parameterConstructor = null
                            }
                            constructors.add(parameterConstructor)
                        }
                        // Constructors and argument types are zipped by position into pairs. The
                        // resulting entries are then rewrapped as TypeProjectionValue projections
                        // to build the substitution applied to the underlying type.
                        val map: Map<*, *> = kotlin.collections.a.M(CollectionUtils.zip(constructors, argumentTypes))
                        val projections = ArrayList<Any?>(map.size)
                        for (entry in map.entries) {
                            val key = entry.key as ClassifierTypeConstructor
                            val value = entry.value as ConcreteType
                            val projection = TypeProjectionValue(value)
                            projections.add(Pair(key, projection))
                        }
                        val substitutionMap = kotlin.collections.a.M(projections)
                        val mapLambda = SubstitutionMapLambda(1)
                        mapLambda.substitutions = substitutionMap
                        val substitutor = kotlin.reflect.jvm.internal.impl.types.b(mapLambda)
                        val underlying: SimpleTypeRef?
                        if (current is ConcreteType) {
                            val descriptor = current.getConstructor().getDeclarationDescriptor()
                            val classDescriptor: ClassDescriptorRef?
                            if (descriptor is ClassDescriptorRef) {
                                classDescriptor = descriptor
                            } else {
                                classDescriptor = null
                            }
                            if (classDescriptor != null) {
                                val representation = classDescriptor.getValueClassRepresentation()
                                val inlineRepresentation: InlineClassRepresentationRef?
                                if (representation is InlineClassRepresentationRef) {
                                    inlineRepresentation = representation
                                } else {
                                    inlineRepresentation = null
                                }
                                if (inlineRepresentation != null) {
                                    underlying = inlineRepresentation.underlyingType as SimpleTypeRef
                                } else {
                                    underlying = null
                                }
                            } else {
                                underlying = null
                            }
                        } else {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(current).append(", ")
                            val typeClass = current.javaClass
                            Failures.report(MessageUtils.appendClassName(ReflectionFactoryHolder.factory, typeClass, builder))
                            underlying = null
                        }
                        val expanded: TypeRef?
                        if (underlying == null) {
                            expanded = null
                        } else {
                            // When the underlying type is itself a type parameter, its substituted
                            // upper bound replaces it through lowerTypeProjection. Otherwise the
                            // underlying type is substituted directly.
                            val parameterRef = typeParameterOf(underlying)
                            if (parameterRef == null) {
                                expanded = Extensions.substitute(substitutor, underlying)
                            } else {
                                expanded = lowerTypeProjection(underlying, Extensions.substitute(substitutor, Extensions.upperBound(parameterRef)))
                            }
                        }
                        if (expanded == null) {
                            return null
                        }
                        // The expanded type is unwrapped again, so nested value classes collapse.
                        // If A wraps B and B wraps Int, A resolves to Int after two recursive
                        // steps.
                        val result = computeUnderlyingType(expanded, visited)
                        if (result == null) {
                            return null
                        }
                        // A non-null current takes the result as it is. For a nullable current, a
                        // result that is neither nullable nor definitely non-null is made
                        // nullable, so A? over Int gives Int?. If the result is already nullable
                        // or definitely non-null, current itself is returned.
                        if (!Extensions.isMarkedNullable(current)) {
                            return result
                        }
                        if (!Extensions.isMarkedNullable(result) &&
                            (result !is SimpleKotlinType || !Extensions.isDefinitelyNotNullType(result))
                        ) {
                            current = context.makeNullable(result)
                        }
                    }
                    return current
                }
                // For a type parameter, its upper bound is unwrapped. The nullable bound is
                // returned when the bound is inline or definitely non-null, current is marked
                // nullable, and the result is definitely non-null. A non-nullable result under a
                // nullable current is made nullable. Otherwise the result is returned as is, and a
                // null result falls through to null.
                val upperBound = Extensions.upperBound(parameter)
                val result = computeUnderlyingType(upperBound, visited)
                if (result != null) {
                    val nullableBound = if (!Extensions.isInlineClassConstructor(context.typeConstructorOf(upperBound)) &&
                        (upperBound !is SimpleKotlinType || !Extensions.isDefinitelyNotNullType(upperBound))
                    ) 0 else 1
                    if (result is SimpleKotlinType && Extensions.isDefinitelyNotNullType(result) &&
                        Extensions.isMarkedNullable(current) && nullableBound != 0
                    ) {
                        return context.makeNullable(upperBound)
                    }
                    if (!Extensions.isMarkedNullable(result) && Extensions.isNullableType(current)) {
                        return context.makeNullable(result)
                    }
                    return result
                }
            }
            return null
        }

        // Builds the metadata of the interface kotlin/FunctionN with type parameters P1..PN and R.

        @JvmStatic
        fun createFunctionClass(arity: Int): MetadataClass {
            val metadataClass = MetadataClass()
            metadataClass.name = StringUtils.concat(arity, "kotlin/Function")
            val kind = ClassKind.INTERFACE
            val kindDelegate = kotlin.reflect.jvm.internal.impl.km.a.d
            val properties = kotlin.reflect.jvm.internal.impl.km.a.a_2
            kindDelegate.setValue(metadataClass, properties[9], kind)
            val modality = Modality.ABSTRACT
            kotlin.reflect.jvm.internal.impl.km.a.b.setValue(metadataClass, properties[7], modality)
            val visibility = Visibility.PUBLIC
            kotlin.reflect.jvm.internal.impl.km.a.c.setValue(metadataClass, properties[8], visibility)
            val typeParameters = metadataClass.typeParameters
            // Parameters get ids 1 to arity with IN variance, and R gets id arity + 1 with OUT
            // variance. Arity 2 yields P1 (1), P2 (2) and R (3). Arity 0 skips the loop and yields
            // R alone with id 1.
            if (1 <= arity) {
                var index = 1
                while (true) {
                    typeParameters.add(MetadataTypeParameter(0, StringUtils.concat(index, "P"), index, KmVariance.IN))
                    if (index == arity) {
                        break
                    }
                    index++
                }
            }
            val resultId = arity + 1
            typeParameters.add(MetadataTypeParameter(0, "R", resultId, KmVariance.OUT))
            // The single supertype is kotlin/Function with one invariant argument that refers to R
            // by its id, so it reads Function<R>.
            val supertype = MetadataType(0)
            val classifier = ClassClassifier()
            classifier.name = "kotlin/Function"
            supertype.classifier = classifier
            val variance = KmVariance.INVARIANT
            val argumentType = MetadataType(0)
            argumentType.classifier = TypeParameterReference(resultId)
            val projection = MetadataTypeProjection(variance, argumentType)
            supertype.arguments.add(projection)
            metadataClass.supertypes.add(supertype)
            return metadataClass
        }

        // Draws the shadow mask into a bitmap that is cached and reused while it is large enough.

        @JvmStatic
        fun mergeColorMode(base: Configuration, updated: Configuration, delta: Configuration) {
            // Copies into delta each colorMode group of updated that differs from base, comparing
            // bits 0-1 and bits 2-3 separately. With base 0b0101 and updated 0b1001, only the
            // upper group differs, so 0b1000 is ORed in. Because the value is ORed, delta keeps
            // any bits it already held in that group, and an unchanged group adds nothing.
            val baseGamut = base.colorMode and 3
            val updatedGamut = updated.colorMode and 3
            if (baseGamut != updatedGamut) {
                delta.colorMode = delta.colorMode or updatedGamut
            }
            val baseHdr = base.colorMode and 0xc
            val updatedHdr = updated.colorMode and 0xc
            if (baseHdr != updatedHdr) {
                delta.colorMode = delta.colorMode or updatedHdr
            }
        }

        @JvmStatic
        fun getModuleName(continuation: BaseContinuationImpl): String? {
            // Returns the Java module name of the continuation's class, or null when any step
            // yields nothing. The three methods are looked up on the first call through the
            // continuation's class loader and cached. On a runtime without java.lang.Module the
            // lookup fails, the sentinel is cached, and every later call returns null without
            // reflection. A class in an unnamed module has no descriptor and also gives null.
            var cache = reflectionCache
            val empty = emptyReflectionCache
            var s: String? = null
            if (cache == null) {
                cache = try {
                    val getModule = Class::class.java.getDeclaredMethod("getModule")
                    val getDescriptor = continuation.javaClass.classLoader.loadClass("java.lang.Module")
                        .getDeclaredMethod("getDescriptor")
                    val getName = continuation.javaClass.classLoader
                        .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
                    val methods = MethodTriple(getModule, 8, getDescriptor, getName)
                    reflectionCache = methods
                    methods
                } catch (e: Exception) {
                    reflectionCache = empty
                    empty
                }
            }
            if (cache !== empty) {
                val getModule = cache.first as Method?
                if (getModule != null) {
                    val module = getModule.invoke(continuation.javaClass)
                    if (module != null) {
                        val getDescriptor = cache.second as Method?
                        if (getDescriptor != null) {
                            val descriptor = getDescriptor.invoke(module)
                            if (descriptor != null) {
                                val getName = cache.third as Method?
                                val name: Any?
                                if (getName != null) {
                                    name = getName.invoke(descriptor)
                                } else {
                                    name = null
                                }
                                if (name is String) {
                                    s = name
                                }
                            }
                        }
                    }
                }
            }
            return s
        }

        @JvmStatic
        fun nextRequestId(): Long {
            // Increments the shared RequestCounter.current before reading it, so each call returns
            // one more than the stored value and leaves that value stored.
            return ++RequestCounter.current
        }

    // Composables whose only callers (ContentLayoutInvoker, ContentLambdaInvoker) nothing constructs.


        @JvmStatic
        @JvmName("ContentCard")
        fun SearchField(
            modifier: Modifier,
            query: QueryText,
            leadingIcon: LeadingIcon?,
            revealed: Boolean,
            onToggleReveal: Action0,
            onValueChange: Action2,
            onSearch: Action0,
            enabled: Boolean,
            colors: TextFieldColorsRef?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Shows a text field with a reveal toggle, an optional leading icon and an IME action.
            // The field text is kept in saveable state whose first value comes from query.
            // onValueChange and onSearch are reached through remembered lambdas that are rebuilt
            // when their inputs change.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-1832938692)
            // modifier and query are always compared with changed(). The nine slots run from bits
            // 1-3 (modifier) to bits 25-27 (colors).
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(query)) 32 else 16)
            // Defaults bits 4, 0x80 and 0x100 mark leadingIcon, enabled and colors as omitted.
            // Their slots are filled without comparing. Their values are resolved only when
            // defaults are evaluated: a null icon, enabled true, and colors built from ColorUtils
            // and Palette.
            val iconDefault = defaults and 4
            val dirty2: Int
            var icon: LeadingIcon?
            if (iconDefault != 0) {
                dirty2 = dirty or 0x180
                icon = leadingIcon
            } else {
                icon = leadingIcon
                dirty2 = dirty or (if (composerImpl.changed(leadingIcon)) 256 else 128)
            }
            val dirty3 = dirty2 or (if (composerImpl.changedBoolean(revealed)) 2048 else 1024)
            val dirty4 = (if ((changed and 0x6000) == 0) dirty3 or (if (composerImpl.changedInstance(onToggleReveal)) 16384 else 8192) else dirty3) or
                (if (composerImpl.changedInstance(onValueChange)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onSearch)) 1048576 else 524288)
            val enabledDefault = defaults and 0x80
            val dirty5: Int
            if (enabledDefault != 0) {
                dirty5 = dirty4 or 0xc00000
            } else {
                dirty5 = dirty4 or (if (composerImpl.changedBoolean(enabled)) 8388608 else 4194304)
            }
            val colorsBits: Int
            var fieldColors: TextFieldColorsRef?
            if ((defaults and 0x100) == 0) {
                fieldColors = colors
                if (composerImpl.changed(colors)) {
                    colorsBits = 67108864
                } else {
                    colorsBits = 33554432
                }
            } else {
                fieldColors = colors
                colorsBits = 33554432
            }
            var dirty6 = dirty5 or colorsBits
            var isEnabled = enabled
            // 0x2492493 picks bit 0 and the unchanged bit of each of the nine slots. 38347922 is
            // that mask without bit 0.
            if (composerImpl.shouldExecute(dirty6 and 1, (dirty6 and 0x2492493) != 38347922)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x100) != 0) {
                        // When colors was defaulted, 0xf1ffffff clears its slot (bits 25-27),
                        // because the colors in use are computed here rather than passed in.
                        dirty6 = dirty6 and 0xf1ffffff.toInt()
                    }
                } else {
                    icon = if (iconDefault != 0) null else icon
                    isEnabled = if (enabledDefault != 0) true else isEnabled
                    if ((defaults and 0x100) != 0) {
                        val container = ColorUtils.containerTone
                        val muted = Palette.muted
                        val foreground = Palette.foreground
                        fieldColors = androidx.compose.material3.i.c(
                            container, container, muted, muted, muted, foreground, foreground, Palette.cursor,
                            ColorUtils.highlight, composerImpl
                        )
                        dirty6 = dirty6 and 0xf1ffffff.toInt()
                    }
                }
                composerImpl.endDefaults()
                val trailing = TrailingLambda(1)
                trailing.onClick = onToggleReveal
                trailing.revealed = revealed
                val trailingContent = CommonUtils.composableLambda(-1770511894, trailing, composerImpl)
                val focusManager = composerImpl.consume(androidx.compose.ui.platform.n.i) as FocusManagerRef
                // The text value lives in saveable state with no inputs and TextValue.Saver. The
                // initial-value lambda is remembered and is rebuilt only when the query slot reads
                // changed (32).
                val inputs = arrayOfNulls<Any>(0)
                val saver = TextValue.Saver
                val changedQuery = if ((dirty6 and 0x70) == 32) 1 else 0
                var initialSlot: Any? = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (changedQuery != 0 || initialSlot === empty) {
                    val initial = InitialValueLambda(0)
                    initialSlot = initial
                    initial.query = query
                    composerImpl.updateRememberedValue(initialSlot)
                }
                val valueState = SaveableState.rememberSaveable(inputs, saver, initialSlot as Action0, composerImpl)
                val value = valueState.getValue() as TextValue
                val sized = SizeModifiers.height(modifier, 38.0f).fillMaxWidth(1.0f)
                var semanticsSlot: Any? = composerImpl.rememberedValue()
                // The field semantics lambda has no inputs, so it is created once and reused for
                // as long as this slot exists.
                if (semanticsSlot === empty) {
                    semanticsSlot = IndexedCallback(25)
                    composerImpl.updateRememberedValue(semanticsSlot)
                }
                val fieldModifier = SemanticsModifiers.semantics(sized, false, semanticsSlot as Action1)
                val keyboardOptions = KeyboardOptionsRef(7, 7, 115)
                // The IME action lambda is rebuilt when the onSearch slot reads changed or the
                // focus manager instance differs. It captures both.
                val changedIme = ((dirty6 and 0x380000) == 1048576) or composerImpl.changedInstance(focusManager)
                var imeSlot: Any? = composerImpl.rememberedValue()
                if (changedIme || imeSlot === empty) {
                    val imeAction = ImeActionLambda(0)
                    imeSlot = imeAction
                    imeAction.focusManager = focusManager
                    imeAction.onSearch = onSearch
                    composerImpl.updateRememberedValue(imeSlot)
                }
                val onImeAction = imeSlot as Action1
                var leadingContent: androidx.compose.runtime.internal.ComposableLambda? = null
                val keyboardActions = KeyboardActionsRef(onImeAction, null, null, 62)
                val shape = Shapes.rounded(10.0f)
                // While revealed, the text is shown as typed. Otherwise a new
                // MaskingTransformation is built on each composition.
                val transformation: VisualTransformationRef = if (revealed) VisualTransformations.identity else MaskingTransformation()
                val fontFamily = Fonts.main
                val weight = FontWeights.medium
                val fontSize = TextUnits.sp(13)
                val textStyle = TextStyleRef(0L, fontSize, weight, fontFamily, 0L, null, null, 0, 0L, null, 16777177)
                // Both branches open a replace group with neighbouring keys. Switching between no
                // icon and an icon therefore replaces the group instead of shifting the slots
                // after it.
                if (icon == null) {
                    composerImpl.startReplaceGroup(1139649080)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1139649081)
                    val leading = IndexedCaptureLambda(3)
                    leading.captured = icon
                    leadingContent = CommonUtils.composableLambda(-322302817, leading, composerImpl)
                    composerImpl.endGroup(false)
                }
                // The value-change lambda is rebuilt when the onValueChange slot reads changed or
                // the saveable state object changes. It captures both.
                val changedValue = ((dirty6 and 0x70000) == 131072) or composerImpl.changed(valueState)
                var changeSlot: Any? = composerImpl.rememberedValue()
                if (changedValue || changeSlot === empty) {
                    val valueChange = ValueChangeLambda(0)
                    changeSlot = valueChange
                    valueChange.onValueChange = onValueChange
                    valueChange.state = valueState
                    composerImpl.updateRememberedValue(changeSlot)
                }
                // (dirty6 shr 12) and 0x1c00 moves the enabled slot from bits 22-24 to bits 10-12,
                // the slot of the fourth argument, isEnabled. 0x6000000 fills the slot of the
                // ninth argument, keyboardOptions.
                Extensions.styledTextField(
                    value, changeSlot as Action1, fieldModifier, isEnabled, textStyle, leadingContent, trailingContent,
                    transformation, keyboardOptions, keyboardActions, true, 0, 0, shape, fieldColors, composerImpl,
                    ((dirty6 shr 12) and 0x1c00) or 0x6000000, (dirty6 shr 21) and 0x70
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart stores the resolved icon, enabled flag and colors together with the
                // original defaults.
                val restart = SearchFieldRestart()
                restart.modifier = modifier
                restart.query = query
                restart.leadingIcon = icon
                restart.revealed = revealed
                restart.onToggleReveal = onToggleReveal
                restart.onValueChange = onValueChange
                restart.onSearch = onSearch
                restart.enabled = isEnabled
                restart.colors = fieldColors
                restart.changed = changed
                restart.defaults = defaults
                scope.updateScope = restart
            }
        }

        @JvmStatic
        fun DirectionalLabel(
            modifier: Modifier,
            highlighted: Boolean,
            maxLength: Int,
            direction: Direction,
            hintFlow: State,
            valueFlow: State,
            onChange: Action1,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Shows the text from valueFlow laid out in the given direction. Its content is built
            // from both flows, onChange and the length limit. When omitted, defaults bit 2 sets
            // highlighted to false and defaults bit 4 sets maxLength to 10.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-517856422)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val highlightedDefault = defaults and 2
            if (highlightedDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(highlighted)) 32 else 16)
            }
            val maxLengthDefault = defaults and 4
            if (maxLengthDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(maxLength)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(direction.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(hintFlow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(valueFlow)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 8388608 else 4194304)
            }
            var isHighlighted = highlighted
            var currentMaxLength = maxLength
            // 0x492493 picks bit 0 and the unchanged bit of all eight slots. 4793490 is that mask
            // without bit 0.
            if (composerImpl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                if (maxLengthDefault != 0) {
                    currentMaxLength = 10
                }
                // Each shift brings a flow's slot down to bits 1-3, the first-argument position:
                // valueFlow from bits 16-18 and hintFlow from bits 13-15.
                val valueState = androidx.compose.runtime.h.b(valueFlow, composerImpl, (dirty shr 15) and 0xe)
                val hintState = androidx.compose.runtime.h.b(hintFlow, composerImpl, (dirty shr 12) and 0xe)
                val text = (valueState.getValue() as TextSnapshot).text
                // Every direction other than RIGHT_TO_LEFT counts as left to right.
                val leftToRight = direction != Direction.RIGHT_TO_LEFT
                val content = DirectionalContent()
                content.direction = direction
                content.onChange = onChange
                content.highlighted = isHighlighted
                content.maxLength = currentMaxLength
                content.valueState = valueState
                content.hintState = hintState
                // The flags keep the modifier slot. They move the direction slot down by 3 to the
                // third argument and the enabled slot up by 3 to the ninth. 0x30000000 fills the
                // tenth slot, the content lambda. 240 sets default bits 4 to 7, so the callee uses
                // its own defaults for the four arguments between leftToRight and enabled.
                ModifierUtils.directionalText(
                    modifier, text, direction, leftToRight, 0L, null, false, false, enabled,
                    CommonUtils.composableLambda(1923113129, content, composerImpl), composerImpl,
                    (dirty and 0xe) or 0x30000000 or ((dirty shr 3) and 0x380) or ((dirty shl 3) and 0xe000000), 240
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved highlighted and maxLength values together with
                // the original defaults.
                val restart = LabelRestart(0)
                restart.modifier = modifier
                restart.highlighted = isHighlighted
                restart.maxLength = currentMaxLength
                restart.direction = direction
                restart.hintFlow = hintFlow
                restart.valueFlow = valueFlow
                restart.onChange = onChange
                restart.enabled = enabled
                restart.changed = changed
                restart.defaults = defaults
                scope.updateScope = restart
            }
        }
}

// The members ComposableUtils kept before they were written on the Compose API, as they were. The
// composableLambda* fields name content lambdas (SingletonContentLambda, ComposableLambdaSet ...) that the
// recovered code lacks; renderOverlay, SidebarContent and getCachedBlurBitmap have no caller left.
abstract class ComposableUtilsR8 {

    /**
     * create and test are left to subclasses, and accept does nothing unless a subclass overrides
     * it.
     */
    abstract fun create(): Any?

    open fun accept(value: Any?) {}

    abstract fun test(p0: Any?): Boolean

    companion object {
        @JvmField
        val lock = Any()

        /**
         * Each ComposableLambda is built once when the companion is initialized, with a fixed key
         * and false as its last argument, so every use shares the same instance.
         */
        @JvmField
        val composableLambdaOne = androidx.compose.runtime.internal.ComposableLambda(-1571120048, SingletonContentLambda(), false)

        @JvmField
        val composableLambdaTwo = androidx.compose.runtime.internal.ComposableLambda(-1455401925, SingletonLambdaSet(10), false)

        @JvmField
        val composableLambdaThree = androidx.compose.runtime.internal.ComposableLambda(1693906683, ComposableLambdaSet(14), false)

        @JvmField
        val composableLambdaFour = androidx.compose.runtime.internal.ComposableLambda(-1289340636, ComposableLambdaSet(15), false)

        @JvmField
        val composableLambdaFive = androidx.compose.runtime.internal.ComposableLambda(1377974564, ComposableLambdaSet(16), false)

        @JvmField
        val composableLambdaSix = androidx.compose.runtime.internal.ComposableLambda(-1252252545, ContentLambdaSet(1), false)

        @JvmStatic
        @JvmName("renderOverlay")
        fun OverlayControls(modifier: Modifier, onToggle: Action0, onClose: Action0, composer: Composer, changed: Int) {
            // Shows overlay controls in a box. A close button sits at the bottom centre. At the
            // top end, a column holds a text badge, an adjustment control and a round toggle that
            // reflects the pressed state. The box itself carries a remembered click lambda and
            // pointer handler.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-5982927)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onClose)) 256 else 128) else dirty
            if (composerImpl.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                // Four values are remembered once, with no keys, in a fixed order: the pressed
                // state created from false, a coroutine scope on EmptyCoroutineContext, the click
                // lambda and the pointer handler.
                var pressedSlot: Any? = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (pressedSlot === empty) {
                    pressedSlot = androidx.compose.runtime.h.f(false)
                    composerImpl.updateRememberedValue(pressedSlot)
                }
                val pressed = pressedSlot as MutableStateRef
                var scopeSlot: Any? = composerImpl.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = UiUtils.createCompositionScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScopeRef
                var clickSlot: Any? = composerImpl.rememberedValue()
                if (clickSlot === empty) {
                    clickSlot = IndexedClickLambda(15)
                    composerImpl.updateRememberedValue(clickSlot)
                }
                val clickableModifier = UiUtils.clickable(modifier, false, null, clickSlot as Action0, 14)
                var handlerSlot: Any? = composerImpl.rememberedValue()
                if (handlerSlot === empty) {
                    handlerSlot = PointerHandlers.blocking
                    composerImpl.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val inputModifier = PointerInputModifiers.pointerInput(clickableModifier, UnitKey.INSTANCE, handler)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composerImpl, inputModifier)
                val constructor = androidx.compose.ui.node.d.b
                // The box and column nodes are emitted the same way: createNode while inserting
                // and useNode otherwise. The column writes its key hash through
                // StringUtils.applyCompositeKeyHash instead of separate set and init calls.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.e
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocalMap = androidx.compose.ui.node.d.d
                NodeUpdater.set(composerImpl, setLocalMap, localMap)
                val setKeyHash = androidx.compose.ui.node.d.f
                NodeUpdater.set(composerImpl, setKeyHash, hashCode)
                val initKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.init(composerImpl, initKeyHash)
                val setModifier = androidx.compose.ui.node.d.c
                NodeUpdater.set(composerImpl, setModifier, materialized)
                val bottomCenter = Alignments.bottomCenter
                val boxScope = BoxScopeHolder.INSTANCE
                val base = Modifier.Companion
                val closeModifier = CommonUtils.padding(boxScope.align(base, bottomCenter), 12.0f)
                val dark = ColorUtils.dark
                // Shifting dirty2 right by 6 brings the onClose slot (bits 7-9) down to bits 1-3,
                // the slot of iconButton's first argument.
                IconButtons.iconButton(
                    onClose,
                    SizeModifiers.size(BackgroundModifiers.background(closeModifier, ColorUtils.withAlpha(dark, 0.3f), Shapes.rounded(2.0f)), 32.0f),
                    false, null, null, ButtonContents.primaryIcon, composerImpl,
                    ((dirty2 shr 6) and 0xe) or 0x180000, 60
                )
                val columnModifier = PaddingModifiers.padding(boxScope.align(base, Alignments.topEnd), 0.0f, 17.0f, 1)
                val centered = Alignments.horizontalCenter
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(6.0f), centered, composerImpl, 54)
                val columnHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap)
                StringUtils.applyCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, initKeyHash)
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized)
                val badgeModifier = CommonUtils.paddingEach(
                    BackgroundModifiers.background(base, ColorUtils.withAlpha(dark, 0.3f), Shapes.rounded(2.0f)),
                    6.0f, 2.0f, 6.0f, 1.0f
                )
                UiUtils.textFromResource(
                    2131886212, TextUnits.sp(11), badgeModifier, FontWeights.bold, 0L, 0, 0, 0, 0, 0L, null, null,
                    composerImpl, 3120, 4080
                )
                val controlModifier = SizeModifiers.size(base, 122.0f)
                var controlSlot: Any? = composerImpl.rememberedValue()
                if (controlSlot === empty) {
                    controlSlot = IndexedCallback(21)
                    composerImpl.updateRememberedValue(controlSlot)
                }
                UiUtils.adjustmentControl(controlModifier, controlSlot as Action1, composerImpl, 54)
                Spacers.spacer(composerImpl, SizeModifiers.size(base, 6.0f))
                // Reading pressed during composition ties the toggle background to it: foreground
                // while pressed, dark at 30% alpha otherwise, on a circle of size 36.
                val toggleModifier = SizeModifiers.size(
                    BackgroundModifiers.background(
                        base,
                        if (pressed.getValue() as Boolean) Palette.foreground else ColorUtils.withAlpha(dark, 0.3f),
                        Shapes.circle
                    ),
                    36.0f
                )
                // The toggle lambda is rebuilt when the coroutine scope instance changes or the
                // onToggle slot reads changed. It captures the scope, the pressed state and
                // onToggle.
                val changedToggle = composerImpl.changedInstance(coroutineScope) or ((dirty2 and 0x70) == 32)
                var toggleSlot: Any? = composerImpl.rememberedValue()
                if (changedToggle || toggleSlot === empty) {
                    val toggle = ToggleClickLambda(0)
                    toggleSlot = toggle
                    toggle.scope = coroutineScope
                    toggle.pressedState = pressed
                    toggle.onClick = onToggle
                    composerImpl.updateRememberedValue(toggleSlot)
                }
                IconButtons.iconButton(toggleSlot as Action0, toggleModifier, false, null, null, ButtonContents.toggleIcon, composerImpl, 1572864, 60)
                // The two endGroup calls close the column node and then the box node, in the
                // reverse order of their startReusableNode calls.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = ThreeArgRestart(1)
                restart.first = modifier
                restart.second = onToggle
                restart.third = onClose
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        @JvmStatic
        @JvmName("TextWithStyle")
        fun ClickableLabel(
            modifier: Modifier?,
            text: String,
            color: Long,
            onClick: Action0,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Shows the text as an annotated string with one span style over its full length. The
            // text is made clickable through a remembered lambda around onClick. Defaults bit 1
            // gives Modifier.Companion and defaults bit 4 gives Palette.foreground as the color.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(1751176635)
            val modifierDefault = defaults and 1
            val dirty: Int
            var current: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                current = modifier
            } else if ((changed and 6) == 0) {
                current = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                current = modifier
                dirty = changed
            }
            val dirty2 = dirty or (if (composerImpl.changed(text)) 32 else 16)
            val colorDefault = defaults and 4
            val dirty3: Int
            if (colorDefault != 0) {
                dirty3 = dirty2 or 0x180
            } else {
                dirty3 = dirty2 or (if (composerImpl.changedLong(color)) 256 else 128)
            }
            val dirty4 = dirty3 or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            var textColor = color
            if (composerImpl.shouldExecute(dirty4 and 1, (dirty4 and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    current = Modifier.Companion
                }
                if (colorDefault != 0) {
                    textColor = Palette.foreground
                }
                val builder = StringBuilder(16)
                ArrayList<Any>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any>()
                builder.append(text)
                val fontFamily = Fonts.main
                val weight = FontWeights.medium
                val fontSize = TextUnits.sp(13)
                val style = SpanStyleRef(textColor, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496)
                val length = text.length
                // The single range runs from 0 to text.length, so the style covers every
                // character. An empty text gives a range from 0 to 0.
                ranges.add(StyleRange(style, 0, length, 8))
                val s = builder.toString()
                val finishedRanges = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (index in 0 until size) {
                    finishedRanges.add(ranges[index].toRange(builder.length))
                }
                val annotated = AnnotatedText(s, finishedRanges)
                // The click lambda is rebuilt only when the onClick slot reads changed (2048 in
                // bits 10-12).
                val changedClick = if ((dirty4 and 0x1c00) != 2048) 0 else 1
                var clickSlot: Any? = composerImpl.rememberedValue()
                if (changedClick != 0 || clickSlot === ComposerConstants.EMPTY) {
                    val click = ClickLambda(0)
                    clickSlot = click
                    click.onClick = onClick
                    composerImpl.updateRememberedValue(clickSlot)
                }
                TextComposables.text(
                    annotated, UiUtils.clickable(current, false, null, clickSlot as Action0, 15), 0L, 0L, null, 0L, 0L,
                    0, false, 0, 0, null, null, null, composerImpl, 0, 0, 524284
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = LinkTextRestart()
                restart.modifier = current
                restart.text = text
                restart.color = textColor
                restart.onClick = onClick
                restart.changed = changed
                restart.defaults = defaults
                scope.updateScope = restart
            }
        }

        @JvmStatic
        @JvmName("drawBlurredBitmap")
        fun BitmapThumbnail(
            bitmap: Bitmap,
            modifier: Modifier?,
            size: Float,
            cornerRadius: Float,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Shows the bitmap as an image cropped to a square of the given size with rounded
            // corners. An omitted size defaults to 31 and an omitted cornerRadius to 10 (defaults
            // bits 4 and 8). The bitmap is compared by identity.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(-1144976394)
            val dirty = (if (composerImpl.changedInstance(bitmap)) 4 else 2) or changed
            // The modifier slot is set to 0x30 without comparing. When size is defaulted, its slot
            // is filled at the same time (0x1b0).
            var dirty2 = dirty or 0x30
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                dirty2 = dirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedFloat(size)) 256 else 128)
            }
            val radiusDefault = defaults and 8
            if (radiusDefault != 0) {
                dirty2 = dirty2 or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedFloat(cornerRadius)) 2048 else 1024)
            }
            var currentModifier = modifier
            var currentSize = size
            var currentRadius = cornerRadius
            if (composerImpl.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
                if (sizeDefault != 0) {
                    currentSize = 31.0f
                }
                if (radiusDefault != 0) {
                    currentRadius = 10.0f
                }
                // A new ImageBitmapWrapper is made on every run of the body. The empty content
                // description and crop scaling are fixed.
                val image = ImageBitmapWrapper(bitmap)
                currentModifier = Modifier.Companion
                Images.image(
                    image, "",
                    UiUtils.clip(SizeModifiers.size(currentModifier, currentSize), Shapes.rounded(currentRadius)),
                    ContentScales.crop, composerImpl, 24624, 232
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = ThumbnailRestart()
                restart.bitmap = bitmap
                restart.modifier = currentModifier
                restart.size = currentSize
                restart.cornerRadius = currentRadius
                restart.changed = changed
                restart.defaults = defaults
                scope.updateScope = restart
            }
        }

        @JvmStatic
        @JvmName("SidebarContent")
        fun ChatSidebar(modifier: Modifier, viewModel: SidebarViewModel?, composer: Composer, changed: Int) {
            var model = viewModel
            // Shows a drawer driven by the view model's open state, items and title. As in
            // ToggleItemScreen, the view model is loaded for the current ViewModelStoreOwner
            // whenever defaults are evaluated. An effect keyed on a constant receives the model
            // through a remembered lambda.
            val composerImpl = composer as ComposerInstance
            composerImpl.startRestartGroup(1483321003)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The view model slot is set to 16, which reads as unchanged, so only the modifier
            // slot and bit 0 can make the body run.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val owner = ViewModelStoreOwners.current(composerImpl)
                    if (owner == null) {
                        ErrorUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.createFactory(owner, composerImpl)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else CreationExtras.Empty
                    model = ViewModelLoader.load(
                        ReflectionFactoryHolder.factory.kotlinClass(SidebarViewModel::class.java),
                        owner, factory, extras, composerImpl
                    ) as SidebarViewModel
                }
                composerImpl.endDefaults()
                val itemsState = androidx.compose.runtime.h.b(model!!.items, composerImpl, 0)
                // The mapped title flow, the view model's scope, an eager strategy and "" are
                // handed to kotlinx.coroutines.flow.d.y inside rememberedSlot. That call therefore
                // runs again only when the model instance changes.
                val titleFlow = model.repository.currentTitle
                val mappedFlow = MappedFlow(5)
                mappedFlow.source = titleFlow
                val titleScope = UiUtils.viewModelScope(model)
                val titleState = androidx.compose.runtime.h.b(
                    rememberedSlot(composerImpl, composerImpl.changedInstance(model)) {
                        kotlinx.coroutines.flow.d.y(mappedFlow, titleScope, SharingStrategies.eagerly(), "")
                    },
                    composerImpl, 0
                )
                val openState = androidx.compose.runtime.h.b(model.isOpen, composerImpl, 0)
                val drawerState = DrawerComposables.rememberDrawerState(composerImpl)
                // The drawer fills the height on Palette.background, with system padding applied.
                val drawerModifier = UiUtils.systemPadding(
                    BackgroundModifiers.background(modifier, Palette.background, BackgroundModifiers.rectangle).fillMaxHeight(1.0f)
                )
                val isOpen = openState.getValue() as Boolean
                val changedClose = composerImpl.changedInstance(model)
                var closeSlot: Any? = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (changedClose || closeSlot === empty) {
                    val closeAction = CloseSidebarAction()
                    closeSlot = closeAction
                    closeAction.viewModel = model
                    composerImpl.updateRememberedValue(closeSlot)
                }
                val onClose = closeSlot as Action0
                val content = SidebarContentLambda(0)
                content.viewModel = model
                content.drawerState = drawerState
                content.itemsState = itemsState
                content.titleState = titleState
                content.openState = openState
                // 0x180000 fills the slot of the seventh argument, the content lambda. 48 sets
                // default bits 4 and 5 for the two null arguments.
                DrawerComposables.drawer(
                    isOpen, onClose, drawerModifier, drawerState, null, null,
                    CommonUtils.composableLambda(13501073, content, composerImpl), composerImpl, 1572864, 48
                )
                // The effect lambda is rebuilt when the model instance changes. The effect key is
                // the constant UnitKey.INSTANCE.
                val changedEffect = composerImpl.changedInstance(model)
                var effectSlot: Any? = composerImpl.rememberedValue()
                if (changedEffect || effectSlot === empty) {
                    val effect = SidebarEffect()
                    effectSlot = effect
                    effect.viewModel = model
                    composerImpl.updateRememberedValue(effectSlot)
                }
                val onEffect = effectSlot as Action1
                Effects.launchedEffect(UnitKey.INSTANCE, null, onEffect, composerImpl, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = TwoArgRestart(3)
                restart.first = modifier
                restart.second = model
                restart.changed = changed
                scope.updateScope = restart
            }
        }

        @JvmStatic
        @JvmName("getCachedBlurBitmap")
        fun createShadowBitmap(scope: androidx.compose.ui.draw.b, radius: Float): ImageBitmapWrapper {
            // Draws into a bitmap held in ShadowCache whose side is twice the rounded-up radius:
            // radius 7.3 gives 16. The cached bitmap can be larger than this size. The returned
            // bitmap is the shared cached instance, so the next call draws over it.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = ShadowCache.bitmap
            var canvas = ShadowCache.canvas
            var drawScope = ShadowCache.drawScope
            // A new bitmap and canvas are made when either is missing or when the cached bitmap is
            // smaller than size in either direction. The draw scope is created only once.
            if (!(bitmap != null && canvas != null && size <= bitmap.bitmap.width && size <= bitmap.bitmap.height)) {
                bitmap = ImageBitmaps.create(size, size, 1, 24)
                ShadowCache.bitmap = bitmap
                canvas = CommonUtils.canvasFor(bitmap)
                ShadowCache.canvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScopeRef()
                ShadowCache.drawScope = drawScope
            }
            // The shared draw scope's parameters are saved, then pointed at the scope as density,
            // its layout direction, this canvas and the packed bitmap size. They are restored
            // after drawing, so the draw scope is left as it was found.
            val params = drawScope.drawParams
            val layoutDirection = scope.c.getLayoutDirection()
            val image = bitmap.bitmap
            val width = image.width.toFloat()
            val height = image.height.toFloat()
            // Width and height are packed as float bits, width high and height low, the same
            // layout packPointAsLong uses.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = packedSize
            canvas.save()
            // The first rectangle covers the full drawing size in ColorUtils.dark. The second
            // rectangle and the circle both receive the radius packed into both halves of a Long,
            // and the circle also uses radius as its radius.
            DrawUtils.drawRect(drawScope, ColorUtils.dark, 0L, drawScope.getSize(), 0.0f, null, null, 58)
            DrawUtils.drawRect(
                drawScope, UiUtils.color(4278190080L), 0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, null, null,
                120
            )
            DrawUtils.drawCircle(
                drawScope, UiUtils.color(4278190080L), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 120
            )
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        /**
         * Remembers the value from create in the next slot and recreates it when changedKey is
         * true or the slot is still empty. Because the function is inline, create runs in place,
         * and the unchecked cast assumes the slot holds a T.
         */
        private inline fun <T> rememberedSlot(composerImpl: ComposerInstance, changedKey: Boolean, create: () -> T): T {
            var slot: Any? = composerImpl.rememberedValue()
            if (changedKey || slot === ComposerConstants.EMPTY) {
                slot = create()
                composerImpl.updateRememberedValue(slot)
            }
            @Suppress("UNCHECKED_CAST")
            return slot as T
        }

        }
    }
