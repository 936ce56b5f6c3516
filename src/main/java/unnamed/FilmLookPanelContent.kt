/*
 * Composable panel body invoked with a scope, the Composer and change flags, laying out one of two
 * panels chosen by kind. The nine-argument constructor sets kind 0 and fills the fields for a
 * film-look LUT picker drawn by ControlOverlays; the no-argument constructor sets kind 1 and
 * leaves the lateinit fields to be assigned from outside, after which invoke reads them as other
 * types for a row of directional controls beside SlateTextField.drawTimelapseSection. Each branch
 * either emits its content or calls skipToGroupEnd, and remembered handlers are rebuilt only when
 * their key changes.
 */
package unnamed

import com.obrodex.android.camera.ui.component.ContainerPlacement
import com.obrodex.android.camera.ui.component.ControlOverlays
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.viewmodel.LutViewModel
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.ui.path.Paths
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

class FilmLookPanelContent : TernaryFunction {
    @JvmField
    val kind: Int

    /**
     * In kind 1 these fields hold other things: ItemsStates in viewModel and direction,
     * UnaryFunctions in onSelect and activeFlag, a PanelConfig, a ContainerPlacement and a List in
     * onClose, luts and primaryFlag; a wrong type throws ClassCastException and an unset field
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: Any
    lateinit var direction: Any
    lateinit var onSelect: FunctionBase
    lateinit var onClose: Any
    lateinit var luts: Any
    lateinit var primaryFlag: Any
    lateinit var secondaryFlag: MutableState
    lateinit var activeFlag: Any
    lateinit var selectedLut: MutableState

    constructor() {
        kind = 1
    }

    constructor(
        viewModel: LutViewModel,
        direction: Direction,
        onSelect: Function0,
        onClose: Function0,
        luts: MutableState,
        primaryFlag: MutableState,
        secondaryFlag: MutableState,
        activeFlag: MutableState,
        selectedLut: MutableState,
    ) {
        kind = 0
        this.viewModel = viewModel
        this.direction = direction
        this.onSelect = onSelect
        this.onClose = onClose
        this.luts = luts
        this.primaryFlag = primaryFlag
        this.secondaryFlag = secondaryFlag
        this.activeFlag = activeFlag
        this.selectedLut = selectedLut
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val done = Unit
        val empty = ComposerDefaults.EMPTY
        val baseModifier = BaseModifier.INSTANCE
        when (kind) {
            0 -> {
                val viewModel = this.viewModel as LutViewModel
                val direction = this.direction as Direction
                val onSelect = this.onSelect as Function0
                val onClose = this.onClose as Function0
                val luts = this.luts as MutableState
                val primaryFlag = this.primaryFlag as MutableState
                val secondaryFlag = this.secondaryFlag
                val activeFlag = this.activeFlag as MutableState
                val selectedLut = this.selectedLut
                val scope = o as PanelScope
                val composer = o1 as Composer
                var flags = o2 as Int
                // With no scope bits in the incoming flags, the composer is asked whether scope
                // changed, adding 4 if so and 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Example: flags 0x12 masks to 18, so shouldRender is false; flags 0x14 masks to
                // 0x10, so it is true; either way shouldExecute also gets the low bit.
                val shouldRender = (flags and 0x13) != 18
                val skipBit = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, shouldRender)) {
                    // Enabled only while at least one LUT exists and primaryFlag and secondaryFlag
                    // are not both true; when disabled, the disabled icon wins over the active
                    // one.
                    val enabled = (luts.value as List<*>).isNotEmpty() &&
                        (!(primaryFlag.value as Boolean) || !(secondaryFlag.value as Boolean))
                    val iconRes = if (!enabled) 2131231102 else if (activeFlag.value as Boolean) 2131231101 else 2131231100
                    val label = Ref.ObjectRef<String>()
                    val value = selectedLut.value as String
                    // The label goes through StringSlicing.afterDelimiter on "Rec.709/" with the
                    // full value as fallback, then, for .cube names other than "Neutral Rec. 709",
                    // beforeDelimiter on "."; selectedLut itself keeps its value.
                    val trimmed = StringSlicing.afterDelimiter(value, "Rec.709/", value)
                    label.element = if (trimmed != "Neutral Rec. 709" && StringMatching.endsWith(trimmed, ".cube", true)) {
                        StringSlicing.beforeDelimiter(trimmed, ".")
                    } else {
                        trimmed
                    }
                    // An empty selection with LUTs present falls back to the first item's label
                    // and reports it via selectLut with false; this runs inside composition, so it
                    // repeats on each pass that still sees an empty selection.
                    if ((selectedLut.value as String).length == 0 && (luts.value as List<*>).isNotEmpty()) {
                        val first = (ListHelpers.firstItem(luts.value as List<*>) as LabeledItem).label
                        label.element = first
                        viewModel.selectLut(first, false)
                    }
                    val item: LabeledItem
                    if ((luts.value as List<*>).isNotEmpty()) {
                        // Distinct group keys let the composer tell the two branches apart; only
                        // the empty-list branch reads a string resource inside its group.
                        impl.startReplaceGroup(1789779811)
                        impl.endGroup(false)
                        item = LabeledItem(label.element, 4)
                    } else {
                        impl.startReplaceGroup(1789781432)
                        item = LabeledItem(ResourceStrings.string(impl, 2131886876), 4)
                        impl.endGroup(false)
                    }
                    val paths = Paths.FILM_ROLL
                    val lutList = luts.value as List<*>
                    val modifier = SizeModifiers.fill(baseModifier, 1.0f)
                    // Both handlers share the label ref and view model, differing only in the int
                    // given to LutSelectHandler.
                    val onPick = LutSelectHandler(0)
                    onPick.selectedRef = label
                    onPick.viewModel = viewModel
                    val onConfirm = LutSelectHandler(1)
                    onConfirm.selectedRef = label
                    onConfirm.viewModel = viewModel
                    // Remembered across recompositions and rebuilt only when onClose changes or
                    // nothing was stored yet, which the composer signals with the EMPTY sentinel.
                    val changed = impl.changed(onClose)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        val forwarder = ClickForwarder(16)
                        remembered = forwarder
                        forwarder.target = onClose
                        impl.updateRememberedValue(remembered)
                    }
                    // (flags and 0xe) passes this lambda's scope change bits on to the panel's own
                    // flags.
                    ControlOverlays.drawOverlayPanel(
                        scope, modifier, null, item, onPick, lutList, null, null,
                        iconRes, paths, null, enabled, true, false, true, 40, direction, 0, 0.0f, 0.0f,
                        onSelect, onConfirm, remembered as Function0,
                        null, impl, (flags and 0xe) or 0x30000030, 221568, 4657762,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }

            else -> {
                // Kind 1 never asks whether scope changed, so shouldRender uses mask 0x11 instead
                // of 0x13.
                val firstState = this.viewModel as ItemsState
                val secondState = this.direction as ItemsState
                val onOptionChange = this.onSelect as UnaryFunction
                val panelConfig = this.onClose as PanelConfig
                val placement = this.luts as ContainerPlacement
                val options = this.primaryFlag as List<*>
                val selectedOption = this.secondaryFlag as MutableState
                val onItemClick = this.activeFlag as UnaryFunction
                val expanded: MutableState = this.selectedLut as MutableState
                val scope = o as PanelScope
                val composer = o1 as Composer
                val flags = o2 as Int
                val shouldRender = (flags and 0x11) != 16
                val skipBit = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, shouldRender)) {
                    val modifier = SizeModifiers.constrainTo(baseModifier, 100.0f)
                    val rowPolicy = RowPolicies.create(Arrangements.defaultArrangement, Alignments.rowAlignment, impl, 0)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = androidx.compose.ui.b.c(impl, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    // The row node is opened, then created while inserting or reused otherwise;
                    // rowPolicy, locals, keyHash and the materialized modifier are written before
                    // the children are emitted, and endGroup(true) closes the node after them.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, androidx.compose.ui.node.d.e, rowPolicy)
                    NodeUpdates.set(impl, androidx.compose.ui.node.d.d, locals)
                    NodeUpdates.set(impl, androidx.compose.ui.node.d.f, keyHash)
                    NodeUpdates.update(impl, androidx.compose.ui.node.d.g)
                    NodeUpdates.set(impl, androidx.compose.ui.node.d.c, materialized)
                    // The flag argument is true only with Floating placement while expanded is
                    // true or no option is selected.
                    DirectionalControls.drawDirectionalControls(
                        selectedOption.value as EftOption?, firstState, secondState, Direction.RIGHT_TO_LEFT,
                        onOptionChange, panelConfig,
                        placement == ContainerPlacement.Floating &&
                            ((expanded.value as Boolean) || (selectedOption.value as EftOption?) == null),
                        0.0f, impl, 24576, 256,
                    )
                    val sideModifier = SizeModifiers.limitTo(baseModifier, 50.0f)
                    // The OptionSelector is rebuilt only when the selectedOption state changes or
                    // nothing is stored.
                    val changed = impl.changed(selectedOption)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        val selector = OptionSelector(4)
                        remembered = selector
                        selector.state = selectedOption
                        impl.updateRememberedValue(remembered)
                    }
                    SlateTextField.drawTimelapseSection(
                        sideModifier, options, firstState, secondState, remembered as Function0,
                        onItemClick, panelConfig, impl, 196608,
                    )
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return done
            }
        }
    }
}
