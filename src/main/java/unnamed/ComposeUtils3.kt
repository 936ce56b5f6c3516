@file:JvmName("ComposeUtils3")

package unnamed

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
 * The type must match at index 0 and each parameter must start exactly where the previous match
 * ended, so unparseable text in between fails the whole call with null.
 */
fun parseMediaType(mediaType: String): MediaTypeInfo? {
    val typeMatch = MediaTypeInfo.typePattern.matchAt(mediaType, 0)
    if (typeMatch != null) {
        typeMatch.groupValues[1].lowercase(Locale.ROOT)
        typeMatch.groupValues[2].lowercase(Locale.ROOT)
        // Parameters are stored flat: each name is followed directly by its value.
        val parameters = ArrayList<String>()
        var previousMatchEnd = typeMatch.range.last
        while (true) {
            val start = previousMatchEnd + 1
            if (start >= mediaType.length) {
                break
            }
            val paramMatch = MediaTypeInfo.parameterPattern.matchAt(mediaType, start)
            if (paramMatch == null) {
                WarningLog.malformed("Parameter is not formatted correctly: \"", mediaType.substring(start), "\" for: \"", mediaType, 34)
                return null
            }
            val groups = paramMatch.groups
            val paramName = groups[1]?.value
            // A match without a name group consumes its text and adds nothing.
            if (paramName == null) {
                previousMatchEnd = paramMatch.range.last
                continue
            }
            var value = groups[2]?.value
            // The value comes from group 2 when present, otherwise from group 3, which must then
            // be non-null. Quotes are stripped only with at least one character between them, so
            // '' stays as is.
            if (value == null) {
                value = groups[3]!!.value
            } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                // Strip the surrounding single quotes
                value = value.substring(1, value.length - 1)
            }
            parameters.add(paramName)
            parameters.add(value)
            previousMatchEnd = paramMatch.range.last
        }
        return MediaTypeInfo(mediaType, parameters.toTypedArray())
    }
    ErrorLog.invalidArgument(InlineHelpers.concatChar('"', "No subtype found for: \"", mediaType))
    return null
}

/**
 * Returns the single element. An empty list throws from next(); more than one element throws
 * IllegalArgumentException listing at most five, so seven elements give "expected one element but
 * was: <1, 2, 3, 4, 5, ...>".
 */
fun only(list: ImmutableList<*>): Any? {
    val iterator = list.iterator()
    val first = iterator.next()
    if (!iterator.hasNext()) {
        return first
    }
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
 * An empty list is reported through ErrorLog.noSuchElement.
 */
fun removeLast(list: PersistentListBase): Any? {
    if (!list.isEmpty()) {
        val index = list.size - 1
        val last = list.get(index)
        list.removeAt(index)
        return last
    }
    ErrorLog.noSuchElement("List is empty.")
    return null
}

/**
 * Panel whose height animates between 50 and 100 with selection and which, unless attached, draws
 * its own background and content. Defaults, when their bit in defaults is set: progress 0,
 * animated false, visible true, selected false, level 160, index 0.
 */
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
    var progressValue = progress
    var animatedValue = animated
    var visibleValue = visible
    var selectedValue = selected
    var levelValue = level
    var indexValue = index
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(111721432)
    // Each parameter owns three bits of dirty, starting at bit 1: the lowest of the three means
    // unchanged, the middle one means changed, both together mean static or defaulted. Here
    // direction sits in 0x380 (256 changed, 128 unchanged), placement in 0x1C00 and expanded in
    // 0xE000; 0x30 fills the 0x70 slot as static. placement is compared by ordinal, with -1
    // standing for null.
    var dirty = changed or 0x30 or (if (composerImpl.changedInt(direction.ordinal)) 256 else 128) or
        (if (composerImpl.changedInt(placement?.ordinal ?: -1)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(expanded)) 16384 else 8192)
    }
    // A defaulted parameter gets both low bits of its slot, such as 0x30000, so it always reads as
    // unchanged.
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
    // Ten slots already fill bits 1 to 30, so index goes into a second word. 54 is 0x36, which
    // passes the 0x13 test below as unchanged.
    val dirty1 = if (indexDefault != 0) 54 else 0x30 or (if (composerImpl.changedInt(indexValue)) 4 else 2)
    // 0x12492493 selects bit 0 plus the lowest bit of every slot; the body is skipped only when
    // every slot reads unchanged and bit 0, which forces a run, is clear. The second word gets the
    // same test with 0x13 against 18.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // Defaults are applied only inside the running branch; the restart block below captures
        // these resolved values.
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
        // Remembered slots are read by position, so the order of rememberedValue calls must stay
        // the same on every run; reordering them hands each caller another caller's value.
        var pathSlot = composerImpl.rememberedValue()
        val empty = ComposerSlots.Empty
        if (pathSlot === empty) {
            pathSlot = ResultUtil1.newPath()
            composerImpl.updateRememberedValue(pathSlot)
        }
        val path = pathSlot as PathWrapper
        // Only TOP_TO_BOTTOM uses the highlight colour; every other direction gets black at 40%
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
        // BOTTOM_TO_TOP aligns the child to the bottom centre; every other direction aligns it to
        // the top centre.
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
        // 50 when not selected, 100 when selected. indexValue is passed to the animation only
        // while selected; deselection passes 0 in its place.
        val targetSize = if (!selectedValue) 50.0f else 100.0f
        val animatedSize = androidx.compose.animation.core.b.a(
            targetSize, CommonHelpers.tween(levelValue, if (selectedValue) indexValue else 0, null, 4), null, null, composerImpl, 0, 12
        )
        val attached = ContainerPlacement.Attached
        val emptyModifier = Modifier.Companion
        val panelModifier: Modifier
        // The two branches open replace groups with different keys, so switching placement swaps
        // the group instead of reusing the other branch's remembered slots. An attached panel is
        // only sized, with no background or content drawing.
        if (placement == attached) {
            composerImpl.startReplaceGroup(-1471660525)
            composerImpl.end(false)
            panelModifier = SizeModifiers.fillMaxHeight(SizeModifiers.height(emptyModifier, (animatedSize.value as DpValue).value), 1.0f)
        } else {
            composerImpl.startReplaceGroup(-1471399071)
            val sized = SizeModifiers.fillMaxHeight(SizeModifiers.height(emptyModifier, (animatedSize.value as DpValue).value), 1.0f)
            // 256 in the direction slot, 16384 in expanded, 131072 in progress and 8388608 in
            // visible each mean that parameter changed, which forces the background lambda to be
            // rebuilt.
            val directionBits = dirty and 0x380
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
            // 1048576 in the 0x380000 slot means animated changed.
            val animatedBitsChanged = (dirty and 0x380000) == 1048576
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
        val contentSize = SizeModifiers.requiredSize(emptyModifier, 100.0f)
        // The layer lambda reads visible and the animated size, so it is rebuilt when either
        // changes.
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
        content.invoke(BoxScopeImpl.INSTANCE, composerImpl, 54)
        // These three end(true) calls close the content, panel and outer nodes, innermost first;
        // the count must match the startReusableNode calls above or the slot table goes out of
        // step.
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes the panel with the resolved values, so recomposing this
        // scope alone sees the same inputs.
        scope.block = PanelRestart(
            0, modifier, direction, placement, expanded, progressValue, animatedValue, visibleValue, selectedValue,
            levelValue, indexValue, content, changed, defaults
        )
    }
}

/**
 * Removes matching items above max, then every item in [min, max) without testing, leaving the
 * item at max untouched. Both passes run from high to low indices so a removal never shifts an
 * item still to be visited. For size 10, min 2 and max 5: indices 9 to 6 are tested, then 4, 3 and
 * 2 are removed.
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

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * x goes into the high 32 bits with the low half 0: 3 gives 0x0000000300000000 and -1 gives
 * 0xFFFFFFFF00000000.
 */
fun packX(x: Int): Long {
    return x.toLong() shl 32
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

/**
 * Slate info block: a header row of weight 1 above a three-column area of weight 3. Each column
 * holds a field of weight 2 over a field or row of weight 1.
 */
fun CameraInfoSection(viewModel: SlateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-470343436)
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2)
    // One parameter, so (dirty and 3) equal to 2 means viewModel unchanged and no forced run.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composerImpl.consume(androidx.compose.ui.platform.g.b) as Context
        val contract = ResultContract(1)
        // The result handler captures both viewModel and context, so it is rebuilt when either
        // instance changes.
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
            // Name fallback: displayName, then lensName for a back camera, then the string
            // resource, followed by a space and index when index is 0 or more. A name still null,
            // or a missing camera, becomes empty. A front camera at index 2 without displayName
            // shows the resource text followed by " 2".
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
        val shape = RoundedShapes.rounded(5)
        val empty = Modifier.Companion
        val outer = SizeModifiers.fillMaxWidth(ComposeFoundation.clip(empty, shape), 1.0f)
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
        val fieldModifier = CommonHelpers.background(
            ModifierHelpers.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 1.0f), PaletteColors.PanelBackground, CommonHelpers.rectShape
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
        // Shifting left by 3 moves the viewModel bits from slot 0 to slot 1, so 4 becomes 32;
        // viewModelBitsPlain below keeps them in slot 0.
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
        // These four end(true) calls close the camera row, the third column, the middle row and
        // the outer column, in that order.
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

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

/**
 * Two columns pushed to either side by SpaceBetween, three fields each, all sharing one rounded
 * field modifier with half of Dimens.bottomPadding below.
 */
fun CameraControlsSection(viewModel: SlateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1975906210)
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val bottomPadding = Dimens.bottomPadding / 2.0f
        val empty = Modifier.Companion
        val fieldModifier = CommonHelpers.background(
            ModifierHelpers.paddingEdges(empty, 0.0f, 0.0f, 0.0f, bottomPadding, 7), PaletteColors.PanelBackground, RoundedShapes.rounded(20)
        )
        val row = SizeModifiers.fillMaxWidth(empty, 1.0f)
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

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}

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
        val row = SizeModifiers.fillMaxWidth(empty, 1.0f)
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
        // Both branches open and close a replace group with its own key, so showing or hiding
        // ExtraToggle leaves the slots after it in place.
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

/**
 * Produces "[a, b]"; an empty iterable gives "[]".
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
 * head and tail point at one holder, so the value list starts empty.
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
 * All four edges are inclusive, so a 0..10 rect contains x = 10. NaN coordinates fail every
 * comparison and give false.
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
