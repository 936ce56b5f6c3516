/*
 * Composes the media screen's main area and picks a wide or a compact arrangement from the
 * expanded flag of the layout config read through LayoutLocals. Three view models feed it. The
 * screen model drives the open sidebar panel, selection mode and the confirm dialog, the sort
 * panel model supplies a collapsed flag, and the upload panel model is handed to the panel-change
 * effect. In the wide arrangement the media pane and a sidebar share a row. In the compact one,
 * sort and sync slide up over the pane behind a draggable scrim, and upload opens a modal bottom
 * sheet. Everything runs between beginRestartGroup and endRestartGroup, and the block registered
 * at the end re-invokes this function with the view models that were actually used.
 */
@file:JvmName("MediaMainContentKt")

package com.obrodex.android.media.ui.media.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.k
import androidx.compose.ui.platform.n
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import unnamed.Action
import unnamed.ActivityContract
import unnamed.AlignmentPresets
import unnamed.AlphaLayerLambda
import unnamed.Arrangements
import unnamed.BinaryCallback
import unnamed.BottomSheets
import unnamed.BoxPolicies
import unnamed.BoxScopeInstance
import unnamed.ClassFactories
import unnamed.ColorValues
import unnamed.ComposableLambdas
import unnamed.ComposeEffects
import unnamed.ComposeSupport
import unnamed.ComposerMarkers
import unnamed.ContextModelLambda
import unnamed.Dialogs
import unnamed.DpMath
import unnamed.DragDeltaLambda
import unnamed.EmptyModelExtras
import unnamed.EmptyModifier
import unnamed.ExtrasProvider
import unnamed.Failures
import unnamed.FloatLayerLambda
import androidx.compose.runtime.MutableFloatState
import unnamed.FloatStateImpl
import unnamed.ForwardingLambda
import unnamed.GroupHelpers
import unnamed.GroupStrings
import unnamed.InsetStates
import unnamed.InsetsHolder
import unnamed.InsetsProvider
import unnamed.LauncherResultLambda
import unnamed.LayoutConfig
import unnamed.LayoutLocals
import unnamed.LocalStoreOwner
import unnamed.ModelFactories
import unnamed.ModelLambda
import unnamed.ModelResolver
import unnamed.NodeUpdater
import unnamed.Palette
import unnamed.PanelHeightLambda
import unnamed.PanelLayerLambda
import unnamed.PixelDensity
import unnamed.RowPolicies
import unnamed.ScopeHelpers
import unnamed.SheetConfirmLambda
import unnamed.SizeModifiers
import unnamed.SortPanelViewModel
import unnamed.StateHolder
import unnamed.StatelessLambda
import unnamed.StyleHelpers
import unnamed.TernaryCallback
import unnamed.ToggleState
import unnamed.TransitionSegment
import unnamed.TransitionStateLambda
import unnamed.TripleCaptureLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import unnamed.UnaryCallback
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel
import androidx.compose.runtime.MutableState
import unnamed.VectorConverters
import unnamed.WeightedElement
import kotlin.jvm.internal.Ref.FloatRef

/**
 * `changed` packs one 3-bit code per parameter above bit 0, as the masks below show. topPadding
 * uses bits 1-2 (mask 6), modifier 0x30, the three view models 0x180, 0xc00 and 0x6000, and
 * onDismissImportStatus 0x30000. Within each slot, the low code means "same as last time" and the
 * next code means "different".
 */
fun MediaMainContent(
    topPadding: Float,
    modifier: Modifier,
    viewModel: MediaScreenViewModel?,
    sortPanelViewModel: SortPanelViewModel?,
    uploadPanelViewModel: MediaUploadPanelViewModel?,
    onDismissImportStatus: UnaryCallback,
    composer: Composer?,
    changed: Int,
) {
    // panelAlignment places the sort and sync panels inside the compact overlay box, while
    // contentAlignment is the box alignment used for every box policy built below.
    val panelAlignment = AlignmentPresets.panelAlignment
    val contentAlignment = AlignmentPresets.contentAlignment
    val vc = composer as ComposerImpl
    // The key identifies this restart group across recompositions, so it must not change, or the
    // stored slots would no longer line up with this body.
    vc.beginRestartGroup(-1326654481)
    // When the caller left slot 0 empty, topPadding is compared with the stored value. For
    // example, changed = 0 and a new padding of 12 after 8 gives dirty = 4, while an equal padding
    // gives dirty = 2.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (vc.changedFloat(topPadding)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The modifier is compared by value, and the code is written into slot 1 as 32 for
        // different or 16 for same.
        dirty = dirty or (if (vc.changedValue(modifier)) 32 else 16)
    }
    // The three view-model slots are never compared. If the caller left them empty, each gets the
    // same "same" code the other slots use (0x80, 0x400 and 0x2000 are 2 shifted into slots 2, 3
    // and 4).
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        // The callback is compared by reference. 131072 is 4 shifted into slot 5 ("different") and
        // 65536 is 2 shifted there ("same").
        dirty = dirty or (if (vc.changedRef(onDismissImportStatus)) 131072 else 65536)
    }
    // The shouldRun test masks dirty with 0x12493, keeping bit 0 and the low bit of every slot. It
    // skips only when the result equals 74898, meaning every slot says "same" and bit 0 is clear.
    // For example, a changed topPadding puts 4 in slot 0, so bit 1 is clear, the masked value is
    // 0x12490 and the body runs.
    val currentViewModel: MediaScreenViewModel?
    val currentSortPanel: SortPanelViewModel?
    val currentUploadPanel: MediaUploadPanelViewModel?
    if (vc.shouldRun(dirty and 1, (0x12493 and dirty) != 74898)) {
        vc.beginDefaults()
        val dirtyAfterDefaults: Int
        // With bit 0 set and defaults still valid, the passed-in models are kept and the defaults
        // group is skipped. Otherwise all three models are resolved from the store owner, and the
        // parameters passed in are not used.
        if ((changed and 1) != 0 && !vc.defaultsInvalid()) {
            vc.skipGroup()
            currentSortPanel = sortPanelViewModel
            currentUploadPanel = uploadPanelViewModel
            // Clearing 0xff80 wipes bits 7-15, which are the three view-model slots. Later tests
            // of dirtyAfterDefaults therefore only look at topPadding (mask 0xe) and the callback
            // (mask 0x70000).
            dirtyAfterDefaults = dirty and 0xff80.inv()
            currentViewModel = viewModel
        } else {
            // Default arguments: resolve the view models from the current store owner
            val owner = LocalStoreOwner.current(vc)
            // Resolution needs a store owner. With none in scope, the problem is reported through
            // Failures.illegalState and the function returns before any model is resolved.
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ModelFactories.create(owner, vc)
            // Creation extras come from the owner when it implements ExtrasProvider, and otherwise
            // from EmptyModelExtras.value.
            val extras = if (owner is ExtrasProvider) owner.defaultViewModelCreationExtras else EmptyModelExtras.value
            val classes = ClassFactories.instance
            currentViewModel = ModelResolver.resolve(classes.kotlinClass(MediaScreenViewModel::class.java), owner, factory, extras, vc) as MediaScreenViewModel
            // The owner is read again from LocalStoreOwner before each model, and each model goes
            // through the same owner, factory and extras sequence.
            val sortOwner = LocalStoreOwner.current(vc)
            if (sortOwner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val sortFactory = ModelFactories.create(sortOwner, vc)
            val sortExtras = if (sortOwner is ExtrasProvider) sortOwner.defaultViewModelCreationExtras else EmptyModelExtras.value
            currentSortPanel = ModelResolver.resolve(classes.kotlinClass(SortPanelViewModel::class.java), sortOwner, sortFactory, sortExtras, vc) as SortPanelViewModel
            val uploadOwner = LocalStoreOwner.current(vc)
            if (uploadOwner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val uploadFactory = ModelFactories.create(uploadOwner, vc)
            val uploadExtras = if (uploadOwner is ExtrasProvider) uploadOwner.defaultViewModelCreationExtras else EmptyModelExtras.value
            currentUploadPanel = ModelResolver.resolve(classes.kotlinClass(MediaUploadPanelViewModel::class.java), uploadOwner, uploadFactory, uploadExtras, vc) as MediaUploadPanelViewModel
            // This is the same clearing as in the reuse branch, so dirtyAfterDefaults has the same
            // shape whichever branch ran.
            dirtyAfterDefaults = dirty and 0xff80.inv()
        }
        vc.finishDefaults()
        // The flag read here selects the row layout (true) or the box-with-overlay layout (false)
        // further down.
        val expandedLayout = (vc.readLocal(LayoutLocals.config) as LayoutConfig).isExpanded
        // This holder and the next two are read through `.value` each time the body runs. The `!!`
        // here and on the next line require both models to be non-null by this point.
        val sortCollapsedState: StateHolder = androidx.compose.runtime.h.b(currentSortPanel!!.isCollapsed, vc, 0)
        val sidebarPanelState: MutableState<*> = androidx.compose.runtime.h.b(currentViewModel!!.sidebarPanel, vc, 0)
        val selectionModeState: StateHolder = androidx.compose.runtime.h.b(currentViewModel.isSelectionMode, vc, 0)
        var rememberedCollapsed = vc.remembered()
        // remembered() returns this marker for a slot that has not been filled yet. Every `===
        // empty` check below therefore means "first composition of this slot".
        val empty = ComposerMarkers.empty
        if (rememberedCollapsed === empty) {
            // The slot is filled once with the collapsed flag as it was on first composition and
            // is never updated here. It reaches the panel effect as previousCollapsedState next to
            // the live holder.
            rememberedCollapsed = androidx.compose.runtime.h.f(readFlag(sortCollapsedState))
            vc.storeRemembered(rememberedCollapsed)
        }
        val previousCollapsedState = rememberedCollapsed as MutableState<*>
        val collapsedKey: Boolean = readFlag(sortCollapsedState)
        // The effect block is rebuilt only when the holder or the screen model's identity changes.
        val collapsedChanged = vc.changedValue(sortCollapsedState) or vc.changedRef(currentViewModel)
        var collapsedEffect = vc.remembered()
        if (collapsedChanged || collapsedEffect === empty) {
            collapsedEffect = `MediaMainContentKt$MediaMainContent$1$1`(currentViewModel, sortCollapsedState, null)
            vc.storeRemembered(collapsedEffect)
        }
        // The effect is keyed on the collapsed flag's value, so flipping it from false to true
        // restarts the effect even when the stored block object is unchanged.
        ComposeEffects.launchedEffect(vc, collapsedEffect as BinaryCallback, collapsedKey)
        val currentPanel = sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?
        val panelChanged = vc.changedValue(sidebarPanelState) or vc.changedValue(sortCollapsedState) or
            vc.changedRef(currentSortPanel) or vc.changedRef(currentUploadPanel)
        var panelEffect = vc.remembered()
        if (panelChanged || panelEffect === empty) {
            // The panel effect captures both panel models, the panel holder, the first-composition
            // collapsed holder and the live collapsed holder.
            panelEffect = `MediaMainContentKt$MediaMainContent$2$1`(
                currentSortPanel, currentUploadPanel, sidebarPanelState, previousCollapsedState, sortCollapsedState, null
            )
            vc.storeRemembered(panelEffect)
        }
        // This effect is keyed on the current sidebar panel, so going from Sort to Upload, or to
        // null, restarts it.
        ComposeEffects.launchedEffect(vc, panelEffect as BinaryCallback, currentPanel)
        val showDialogState: StateHolder = androidx.compose.runtime.h.b(currentViewModel.showDialog, vc, 0)
        // The contract is built on every run. The result handler captures the screen model and is
        // rebuilt only when that model changes.
        val launcherContract = ActivityContract(2)
        val modelChanged = vc.changedRef(currentViewModel)
        var resultHandler = vc.remembered()
        if (modelChanged || resultHandler === empty) {
            val handler = LauncherResultLambda(1)
            resultHandler = handler
            handler.first = currentViewModel
            vc.storeRemembered(resultHandler)
        }
        // The launcher returned here is captured by the confirm action below.
        val launcher = ComposeEffects.rememberLauncher(launcherContract, resultHandler as UnaryCallback, vc, 0)
        if (showDialogState.value as Boolean) {
            // Each branch opens a group with its own key, so the remembered slots of the dialog
            // and no-dialog paths never overlap.
            vc.beginGroup(-72513017)
            val dialogNoteState: StateHolder = androidx.compose.runtime.h.b(currentViewModel.showDialogNote, vc, 0)
            val context = vc.readLocal(androidx.compose.ui.platform.g.b) as Context
            val countState: MutableState<*> = androidx.compose.runtime.h.b(currentViewModel.selectedCount, vc, 0)
            val items = currentViewModel.selectedItems()
            // all() returns true for an empty selection, so zero selected items get the flagged
            // wording.
            val allFlagged = items.all { it.media.flagged }
            val messageText: String
            if (allFlagged) {
                vc.beginGroup(-72221462)
                // The count serves both as the plural quantity and as the single format argument.
                // For example, 3 selected items give quantity 3 and argument 3.
                messageText = ComposeSupport.pluralText(2131755019, readCount(countState), arrayOf<Any>((countState.value as Number).toInt()), vc)
                vc.endGroup(false)
            } else {
                vc.beginGroup(-72111350)
                messageText = ComposeSupport.pluralText(2131755010, readCount(countState), arrayOf<Any>((countState.value as Number).toInt()), vc)
                vc.endGroup(false)
            }
            // The note text exists only while showDialogNote is true; otherwise null is passed to
            // the dialog.
            val noteText: String?
            if (dialogNoteState.value as Boolean) {
                vc.beginGroup(-71937750)
                if (allFlagged) {
                    vc.beginGroup(-71896210)
                    noteText = ComposeSupport.pluralPlain(2131755020, vc, readCount(countState))
                    vc.endGroup(false)
                } else {
                    vc.beginGroup(-71790066)
                    noteText = ComposeSupport.pluralPlain(2131755011, vc, readCount(countState))
                    vc.endGroup(false)
                }
                vc.endGroup(false)
            } else {
                vc.beginGroup(-71676265)
                vc.endGroup(false)
                noteText = null
            }
            val headlineText: String
            if (allFlagged) {
                vc.beginGroup(-71593371)
                headlineText = ComposeSupport.pluralText(2131755018, readCount(countState), arrayOf<Any>((countState.value as Number).toInt()), vc)
                vc.endGroup(false)
            } else {
                vc.beginGroup(-71478299)
                headlineText = ComposeSupport.pluralText(2131755009, readCount(countState), arrayOf<Any>((countState.value as Number).toInt()), vc)
                vc.endGroup(false)
            }
            val confirmGroupKey: Int
            val confirmTextId: Int
            // The group key and the text id are chosen together, so the flagged and unflagged
            // confirm labels each keep their own group.
            if (allFlagged) {
                confirmGroupKey = 690439091
                confirmTextId = 2131887016
            } else {
                confirmGroupKey = 690440435
                confirmTextId = 2131886342
            }
            val confirmText = GroupStrings.groupedText(vc, confirmGroupKey, confirmTextId, vc, false)
            val cancelText = ComposeSupport.text(vc, 2131886267)
            // The confirm action captures the model, the context and the launcher, and is rebuilt
            // when any of them changes by reference.
            val confirmChanged = vc.changedRef(currentViewModel) or vc.changedRef(context) or vc.changedRef(launcher)
            var onConfirm = vc.remembered()
            if (confirmChanged || onConfirm === empty) {
                val lambda = TripleCaptureLambda(15)
                onConfirm = lambda
                lambda.first = currentViewModel
                lambda.second = context
                lambda.third = launcher
                vc.storeRemembered(onConfirm)
            }
            val confirmAction = onConfirm as Action
            // The secondary action captures the model and the context, and the dismiss action
            // below captures only the model.
            val secondaryChanged = vc.changedRef(currentViewModel) or vc.changedRef(context)
            var onSecondary = vc.remembered()
            if (secondaryChanged || onSecondary === empty) {
                val lambda = ContextModelLambda(0)
                onSecondary = lambda
                lambda.first = currentViewModel
                lambda.second = context
                vc.storeRemembered(onSecondary)
            }
            val secondaryAction = onSecondary as Action
            val dismissChanged = vc.changedRef(currentViewModel)
            var onDismiss = vc.remembered()
            if (dismissChanged || onDismiss === empty) {
                val lambda = ModelLambda(2)
                onDismiss = lambda
                lambda.first = currentViewModel
                vc.storeRemembered(onDismiss)
            }
            // Positions match the texts built above: message, headline, confirm, note, cancel,
            // then the confirm, secondary and dismiss actions.
            Dialogs.confirmDialog(
                messageText, headlineText, confirmText, noteText, cancelText, false, false, 0, null, null,
                confirmAction, secondaryAction, onDismiss as Action, vc, 0, 0, 992
            )
            vc.endGroup(false)
        } else {
            // An empty group keeps the group structure the same when no dialog is shown.
            vc.beginGroup(-70625613)
            vc.endGroup(false)
        }
        val onMediaClick: UnaryCallback
        // In selection mode, a media click goes to a reference bound to the screen model.
        // Otherwise the click is forwarded to onDismissImportStatus.
        if (selectionModeState.value as Boolean) {
            vc.beginGroup(-70544424)
            val clickModelChanged = vc.changedRef(currentViewModel)
            var clickReference = vc.remembered()
            if (clickModelChanged || clickReference === empty) {
                clickReference = `MediaMainContentKt$MediaMainContent$onMediaClick$1$1`(currentViewModel)
                vc.storeRemembered(clickReference)
            }
            vc.endGroup(false)
            onMediaClick = clickReference as UnaryCallback
        } else {
            vc.beginGroup(-70506356)
            // Bits 16-18 hold the callback's slot. A value of 131072 means the reference check at
            // the top found a new callback, and only then is the forwarding lambda rebuilt.
            val callbackChanged = (dirtyAfterDefaults and 0x70000) == 131072
            var forwarding = vc.remembered()
            if (callbackChanged || forwarding === empty) {
                val lambda = ForwardingLambda(19)
                forwarding = lambda
                lambda.first = onDismissImportStatus
                vc.storeRemembered(forwarding)
            }
            onMediaClick = forwarding as UnaryCallback
            vc.endGroup(false)
        }
        val emptyModifier = EmptyModifier.instance
        if (expandedLayout) {
            // Wide layout: media list and sidebar side by side in a row
            vc.beginGroup(-70365058)
            // The sidebar counts as open only when a panel is selected and the sort model is not
            // collapsed.
            val sidebarOpen = (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) != null &&
                !(sortCollapsedState.value as Boolean)
            // The width is derived from the padding. For example, topPadding 16 gives 264, and the
            // container gets that width when open and 0 when closed.
            val sidebarWidth = 280.0f - topPadding
            val containerWidth = if (sidebarOpen) sidebarWidth else 0.0f
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.Start, AlignmentPresets.rowAlignment, vc, 0)
            // Row node setup creates a node on insert and reuses it otherwise. It then sets the
            // measure policy, locals and key hash, runs init, and sets the modifier, in the same
            // order as the box nodes below.
            val rowHash = vc.keyHash.hashCode()
            val rowLocals = vc.localMap()
            val rowModifier = androidx.compose.ui.b.c(vc, modifier)
            val constructor = androidx.compose.ui.node.d.b
            vc.beginNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.reuseNode()
            }
            val setPolicy = androidx.compose.ui.node.d.e
            NodeUpdater.set(vc, setPolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.d.d
            NodeUpdater.set(vc, setLocals, rowLocals)
            val rowHashValue: Int = rowHash
            val setHash = androidx.compose.ui.node.d.f
            NodeUpdater.set(vc, setHash, rowHashValue)
            val applyHash = androidx.compose.ui.node.d.g
            NodeUpdater.init(vc, applyHash)
            val setModifier = androidx.compose.ui.node.d.c
            NodeUpdater.set(vc, setModifier, rowModifier)
            // The media pane comes first in the row, so the sidebar box follows it to its right in
            // left-to-right layouts.
            MediaContentPane.render(WeightedElement(true, 1.0f), currentViewModel, onMediaClick, vc, 0)
            // The box gets the width from containerWidth, so a closed sidebar still has a box,
            // just a zero-wide one.
            val sidebarModifier = ComposeEffects.decorate(SizeModifiers.width(emptyModifier, containerWidth))
            val sidebarPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
            val sidebarHash = vc.keyHash.hashCode()
            val sidebarLocals = vc.localMap()
            val sidebarBoxModifier = androidx.compose.ui.b.c(vc, sidebarModifier)
            vc.beginNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.reuseNode()
            }
            NodeUpdater.set(vc, setPolicy, sidebarPolicy)
            NodeUpdater.set(vc, setLocals, sidebarLocals)
            GroupHelpers.setKeyHash(sidebarHash, vc, setHash, vc, applyHash)
            NodeUpdater.set(vc, setModifier, sidebarBoxModifier)
            // The test uses sidebarWidth, not containerWidth. While topPadding is under 280 the
            // panel is composed even when the sidebar is closed, inside the zero-wide box. A
            // padding of 300 gives -20, and nothing is composed.
            if (DpMath.compare(sidebarWidth, 0.0f) > 0) {
                vc.beginGroup(1282364065)
                // The panel is always 280 wide, even when its container is narrower. The layer
                // lambda receives topPadding.
                val panelModifier = SizeModifiers.width(emptyModifier, 280.0f)
                // A value of 4 in bits 1-3 means topPadding was reported as different, and only
                // then is the layer lambda rebuilt with the new padding.
                val paddingChanged = (dirtyAfterDefaults and 0xe) == 4
                var panelLayer = vc.remembered()
                if (paddingChanged || panelLayer === empty) {
                    val lambda = FloatLayerLambda(13)
                    panelLayer = lambda
                    lambda.first = topPadding
                    vc.storeRemembered(panelLayer)
                }
                val layeredPanel = androidx.compose.ui.graphics.d.a(panelModifier, panelLayer as UnaryCallback)
                // Each known panel value gets its own group. A value outside the three listed
                // panels and null throws.
                when (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) {
                    null -> {
                        vc.beginGroup(1283196973)
                        vc.endGroup(false)
                    }
                    MediaScreenViewModel.SidebarPanel.Sort -> {
                        vc.beginGroup(-1759736020)
                        // This callback has no keys, so it is built once and kept for the lifetime
                        // of this slot.
                        var onSortSelected = vc.remembered()
                        if (onSortSelected === empty) {
                            onSortSelected = StatelessLambda(17)
                            vc.storeRemembered(onSortSelected)
                        }
                        com.obrodex.android.media.ui.media.components.sortpanel.SortPanel.content(
                            layeredPanel, null, onSortSelected as UnaryCallback, vc, 384
                        )
                        vc.endGroup(false)
                    }
                    MediaScreenViewModel.SidebarPanel.Upload -> {
                        vc.beginGroup(-1759731863)
                        // The upload callback is a reference bound to the screen model and is
                        // rebuilt when that model changes.
                        val uploadModelChanged = vc.changedRef(currentViewModel)
                        var uploadReference = vc.remembered()
                        if (uploadModelChanged || uploadReference === empty) {
                            uploadReference = `MediaMainContentKt$MediaMainContent$6$1$2$1`(currentViewModel)
                            vc.storeRemembered(uploadReference)
                        }
                        com.obrodex.android.media.ui.media.components.uploadpanel.UploadPanel.content(
                            layeredPanel, null, null, uploadReference as UnaryCallback, vc, 0, 6
                        )
                        vc.endGroup(false)
                    }
                    MediaScreenViewModel.SidebarPanel.Sync -> {
                        vc.beginGroup(-1759724010)
                        com.obrodex.android.media.ui.media.components.syncpanel.SyncPanel.content(layeredPanel, null, vc, 0)
                        vc.endGroup(false)
                    }
                    else -> throw GroupHelpers.invalidBranch(vc, -1759738306, false)
                }
                vc.endGroup(false)
            } else {
                vc.beginGroup(1283238575)
                vc.endGroup(false)
            }
            // This closes the work opened by the two beginNode calls in this branch, neither of
            // which has its own finishNode.
            GroupHelpers.closeNodes(vc, true, true, false)
        } else {
            // Compact layout: sort and sync panels slide over the media list, upload opens a bottom sheet
            vc.beginGroup(-68618611)
            val boxPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
            val boxHash = vc.keyHash.hashCode()
            val boxLocals = vc.localMap()
            val boxModifier = androidx.compose.ui.b.c(vc, modifier)
            val constructor = androidx.compose.ui.node.d.b
            vc.beginNode()
            if (vc.inserting) {
                vc.createNode(constructor)
            } else {
                vc.reuseNode()
            }
            NodeUpdater.set(vc, androidx.compose.ui.node.d.e, boxPolicy)
            NodeUpdater.set(vc, androidx.compose.ui.node.d.d, boxLocals)
            val boxHashValue: Int = boxHash
            NodeUpdater.set(vc, androidx.compose.ui.node.d.f, boxHashValue)
            NodeUpdater.init(vc, androidx.compose.ui.node.d.g)
            NodeUpdater.set(vc, androidx.compose.ui.node.d.c, boxModifier)
            // The pane fills the box, and the overlay added after it is drawn on top.
            MediaContentPane.render(SizeModifiers.fillFraction(emptyModifier, 1.0f), currentViewModel, onMediaClick, vc, 6)
            var rememberedToggle = vc.remembered()
            if (rememberedToggle === empty) {
                // The initial value says whether a sliding panel should show: a panel is set and
                // it is not Upload, which uses the bottom sheet instead.
                rememberedToggle = ToggleState(
                    (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) != null &&
                        (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) != MediaScreenViewModel.SidebarPanel.Upload
                )
                vc.storeRemembered(rememberedToggle)
            }
            val overlayToggle = rememberedToggle as ToggleState
            val overlayVisible: Boolean = (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) != null &&
                (sidebarPanelState.value as MediaScreenViewModel.SidebarPanel?) != MediaScreenViewModel.SidebarPanel.Upload
            // The target is rewritten on every run, while the toggle object itself is created only
            // once.
            overlayToggle.target.value = overlayVisible
            val transition = androidx.compose.animation.core.f.k(overlayToggle, null, vc, 0, 2)
            val floatConverter = VectorConverters.floatConverter
            // Seeking decides whether the current state is cached per transition object or read
            // fresh on each run.
            val seeking = transition.isSeeking()
            val transitionState = transition.state
            val currentVisibleRaw: Any?
            if (!seeking) {
                vc.beginGroup(1666573488)
                // The cached value is refreshed only when the transition object changes.
                val transitionChanged = vc.changedValue(transition)
                var cachedVisible = vc.remembered()
                if (transitionChanged || cachedVisible === empty) {
                    // Read the current state without recording a snapshot read
                    val snapshot = ComposeSupport.currentSnapshot()
                    // The read observer is captured so that leaveSnapshot can restore it, and the
                    // finally block restores it even if the read throws.
                    val observer = snapshot?.readObserver()
                    val previous = ComposeSupport.enterSnapshot(snapshot)
                    try {
                        cachedVisible = transitionState.currentState()
                    } finally {
                        ComposeSupport.leaveSnapshot(snapshot, previous, observer)
                    }
                    vc.storeRemembered(cachedVisible)
                }
                vc.endGroup(false)
                currentVisibleRaw = cachedVisible
            } else {
                vc.beginGroup(1666827533)
                vc.endGroup(false)
                // While seeking, the state is read directly, so its changes are observed.
                currentVisibleRaw = transitionState.currentState()
            }
            val currentVisible = currentVisibleRaw as Boolean
            vc.beginGroup(1316049376)
            // The alpha starts at 1 when the overlay is currently visible and at 0 when it is
            // hidden.
            val initialAlpha = if (currentVisible) 1.0f else 0.0f
            vc.endGroup(false)
            val initialAlphaValue: Float = initialAlpha
            val targetChanged = vc.changedValue(transition)
            var targetHolder = vc.remembered()
            // The holder is rebuilt for a new transition, and reading its value yields the target
            // visibility.
            if (targetChanged || targetHolder === empty) {
                val lambda = TransitionStateLambda(0)
                lambda.first = transition
                targetHolder = androidx.compose.runtime.h.e(lambda)
                vc.storeRemembered(targetHolder)
            }
            val targetVisible = (targetHolder as StateHolder).value as Boolean
            vc.beginGroup(1316049376)
            val targetAlpha = if (targetVisible) 1.0f else 0.0f
            vc.endGroup(false)
            val targetAlphaValue: Float = targetAlpha
            val segmentChanged = vc.changedValue(transition)
            var segmentHolder = vc.remembered()
            if (segmentChanged || segmentHolder === empty) {
                val lambda = TransitionStateLambda(1)
                lambda.first = transition
                segmentHolder = androidx.compose.runtime.h.e(lambda)
                vc.storeRemembered(segmentHolder)
            }
            val alphaSegment = (segmentHolder as StateHolder).value as TransitionSegment
            vc.beginGroup(-985243360)
            // The alpha and offset animations use springs built with identical arguments.
            val alphaSpec = StyleHelpers.springSpec(0.0f, 0.0f, null, 7)
            vc.endGroup(false)
            val alphaAnimation = androidx.compose.animation.core.f.h(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, vc, 0)
            // The overlay stays composed until the animated alpha reaches 0, so it remains through
            // the whole fade-out.
            if ((alphaAnimation.animatedValue.value as Number).toFloat() > 0.0f) {
                vc.beginGroup(149547732)
                // These refs are shared cells. The drag-stop block captures dragThreshold, and the
                // sort panel's height lambda captures panelMargin.
                val dragThreshold = FloatRef()
                val panelMargin = FloatRef()
                val density = vc.readLocal(n.h) as PixelDensity
                // Conversion uses the current density. At 2.5 this gives a threshold of 200 px, a
                // panel height of 1090 px and a margin of 37.5 px.
                dragThreshold.element = density.toPixels(80.0f)
                val panelHeight = density.toPixels(436.0f)
                panelMargin.element = density.toPixels(15.0f)
                val imeVisibleState = InsetStates.visibleState(vc)
                val offsetStartRaw: Any?
                if (!transition.isSeeking()) {
                    vc.beginGroup(1666573488)
                    val offsetTransitionChanged = vc.changedValue(transition)
                    var cachedTarget = vc.remembered()
                    if (offsetTransitionChanged || cachedTarget === empty) {
                        val snapshot = ComposeSupport.currentSnapshot()
                        val observer = snapshot?.readObserver()
                        val previous = ComposeSupport.enterSnapshot(snapshot)
                        try {
                            // The same snapshot handling as above, this time for the target state.
                            cachedTarget = transition.targetState()
                        } finally {
                            ComposeSupport.leaveSnapshot(snapshot, previous, observer)
                        }
                        vc.storeRemembered(cachedTarget)
                    }
                    vc.finishGroup()
                    offsetStartRaw = cachedTarget
                } else {
                    vc.beginGroup(1666827533)
                    vc.finishGroup()
                    offsetStartRaw = transition.targetState()
                }
                val offsetStartVisible = offsetStartRaw as Boolean
                vc.beginGroup(-2033113806)
                // A hidden panel sits a full panelHeight down, which moves it out of its 436-high
                // slot at the bottom. A visible panel has offset 0.
                val startOffset = if (offsetStartVisible) 0.0f else panelHeight
                vc.finishGroup()
                val startOffsetValue: Float = startOffset
                val endChanged = vc.changedValue(transition)
                var endHolder = vc.remembered()
                if (endChanged || endHolder === empty) {
                    endHolder = androidx.compose.runtime.h.e(TransitionStateLambda(transition, 2))
                    vc.storeRemembered(endHolder)
                }
                val endVisible = (endHolder as StateHolder).value as Boolean
                vc.beginGroup(-2033113806)
                // The end value is taken from the holder built from TransitionStateLambda with tag
                // 2.
                val endOffset = if (endVisible) 0.0f else panelHeight
                vc.finishGroup()
                val endOffsetValue: Float = endOffset
                val offsetSegmentChanged = vc.changedValue(transition)
                var offsetSegmentHolder = vc.remembered()
                if (offsetSegmentChanged || offsetSegmentHolder === empty) {
                    offsetSegmentHolder = androidx.compose.runtime.h.e(TransitionStateLambda(transition, 3))
                    vc.storeRemembered(offsetSegmentHolder)
                }
                val offsetSegment = (offsetSegmentHolder as StateHolder).value as TransitionSegment
                vc.beginGroup(-985243360)
                val offsetSpec = StyleHelpers.springSpec(0.0f, 0.0f, null, 7)
                vc.endGroup(false)
                // This offset animation and animatedOffset both feed the panel layer lambdas.
                val offsetAnimation = androidx.compose.animation.core.f.h(transition, startOffsetValue, endOffsetValue, offsetSpec, floatConverter, vc, 0)
                val rememberedStart = vc.remembered()
                // The drag start begins at -1 and the drag offset at 0.
                val dragStart = (if (rememberedStart === empty) GroupHelpers.rememberFloat(-1.0f, vc) else rememberedStart) as MutableFloatState
                val imeHeightState = InsetStates.sizeState(vc)
                val rememberedOffset = vc.remembered()
                val dragOffset = (if (rememberedOffset === empty) GroupHelpers.rememberFloat(0.0f, vc) else rememberedOffset) as MutableFloatState
                var onDelta = vc.remembered()
                if (onDelta === empty) {
                    // The delta lambda is bound to dragOffset and remembered with no keys.
                    onDelta = DragDeltaLambda(dragOffset, 7)
                    vc.storeRemembered(onDelta)
                }
                val dragState = androidx.compose.foundation.gestures.g.b(onDelta as UnaryCallback, vc, 6)
                val targetOffset: Float
                // With the keyboard showing and a positive inset, the offset is limited by the
                // smaller of two keyboard-based gaps. Otherwise it is the drag offset.
                if (imeVisibleState.value as Boolean) {
                    vc.beginGroup(150712712)
                    val insetsCache = InsetsHolder.cache
                    val imeBottom = InsetsProvider.current(vc).ime.bottomPixels(vc.readLocal(n.c()) as PixelDensity)
                    if (imeBottom > 0) {
                        val keyboardGap = panelHeight - (imeHeightState.value as Number).toInt()
                        val start = dragStart as FloatStateImpl
                        // For example, with panelHeight 872, a stored height of 600, an inset of
                        // 600 and a start of 30, both terms are 302. A stale stored height of 400
                        // gives min(502, 302), which is 302.
                        targetOffset = Math.min(start.floatValue() + keyboardGap, start.floatValue() + (panelHeight - imeBottom))
                    } else {
                        targetOffset = (dragOffset as FloatStateImpl).floatValue()
                    }
                    vc.finishGroup()
                } else {
                    vc.beginGroup(151193212)
                    vc.finishGroup()
                    targetOffset = (dragOffset as FloatStateImpl).floatValue()
                }
                // animatedOffset follows targetOffset, and both panel layers read it.
                val animatedOffset = androidx.compose.animation.core.b.b(targetOffset, null, null, null, vc, 0, 30)
                val overlayBase = emptyModifier.fillMaxSize()
                val alphaChanged = vc.changedValue(alphaAnimation)
                var scrimLayer = vc.remembered()
                if (alphaChanged || scrimLayer === empty) {
                    scrimLayer = AlphaLayerLambda(alphaAnimation, 3)
                    vc.storeRemembered(scrimLayer)
                }
                // The scrim fades with the alpha animation and is tinted with the base color at
                // 0.4 alpha.
                val fadedOverlay = androidx.compose.ui.graphics.d.a(overlayBase, scrimLayer as UnaryCallback)
                val colorDefault = ColorValues.defaultValue
                val scrimModifier = StyleHelpers.background(fadedOverlay, ColorValues.withAlpha(ColorValues.baseColor, 0.4f))
                val orientation = Orientation.Vertical
                // The drag-stop block is rebuilt when the threshold in pixels changes (for
                // example, a new density) or when the model changes.
                val dragStopChanged = vc.changedFloat(dragThreshold.element) or vc.changedRef(currentViewModel)
                var onDragStopped = vc.remembered()
                if (dragStopChanged || onDragStopped === empty) {
                    onDragStopped = `MediaMainContentKt$MediaMainContent$7$3$1`(dragThreshold, currentViewModel, dragOffset, null)
                    vc.storeRemembered(onDragStopped)
                }
                // Vertical dragging is attached to the full-size scrim, so drags anywhere on the
                // overlay move the offset.
                val draggableModifier = androidx.compose.foundation.gestures.g.a(
                    scrimModifier, dragState, orientation, false, null, false, null,
                    onDragStopped as TernaryCallback, false, 188
                )
                val overlayPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
                val overlayHash = ComposeEffects.currentKeyHash(vc).hashCode()
                val overlayLocals = vc.currentLocals()
                val overlayModifier = androidx.compose.ui.b.c(vc, draggableModifier)
                val overlayConstructor = androidx.compose.ui.node.d.b()
                vc.beginNode()
                if (vc.isInserting()) {
                    vc.createNode(overlayConstructor)
                } else {
                    vc.reuseNode()
                }
                NodeUpdater.set(vc, androidx.compose.ui.node.d.d(), overlayPolicy)
                NodeUpdater.set(vc, androidx.compose.ui.node.d.f(), overlayLocals)
                val overlayHashValue: Int = overlayHash
                NodeUpdater.set(vc, androidx.compose.ui.node.d.c(), overlayHashValue)
                NodeUpdater.init(vc, androidx.compose.ui.node.d.a())
                NodeUpdater.set(vc, androidx.compose.ui.node.d.e(), overlayModifier)
                // The panel is read again here. The sort and sync checks are separate, and at most
                // one can match a single value.
                val activePanel = readPanel(sidebarPanelState)
                val sortPanelValue = MediaScreenViewModel.SidebarPanel.Sort
                val boxScope = BoxScopeInstance.instance
                if (activePanel == sortPanelValue) {
                    vc.beginGroup(-1500475324)
                    val sortModifier = boxScope.align(SizeModifiers.height(emptyModifier, 436.0f).fillMaxWidth(), panelAlignment)
                    // The layer is rebuilt when either animation object changes.
                    val sortLayerChanged = vc.changedValue(animatedOffset) or vc.changedValue(offsetAnimation)
                    var sortLayer = vc.remembered()
                    if (sortLayerChanged || sortLayer === empty) {
                        sortLayer = PanelLayerLambda(animatedOffset, offsetAnimation, 0)
                        vc.storeRemembered(sortLayer)
                    }
                    val layeredSort = androidx.compose.ui.graphics.d.a(sortModifier, sortLayer as UnaryCallback)
                    val marginChanged = vc.changedFloat(panelMargin.element)
                    var onPanelHeight = vc.remembered()
                    if (marginChanged || onPanelHeight === empty) {
                        // The height lambda receives the margin cell and the dragStart state.
                        onPanelHeight = PanelHeightLambda(11, panelMargin, dragStart)
                        vc.storeRemembered(onPanelHeight)
                    }
                    com.obrodex.android.media.ui.media.components.sortpanel.SortPanel.content(
                        layeredSort, null, onPanelHeight as UnaryCallback, vc, 0
                    )
                    vc.finishGroup()
                } else {
                    vc.beginGroup(-1499813195)
                    vc.finishGroup()
                }
                if (readPanel(sidebarPanelState) == MediaScreenViewModel.SidebarPanel.Sync) {
                    vc.beginGroup(-1499717746)
                    val syncModifier = boxScope.align(SizeModifiers.height(emptyModifier, 436.0f).fillMaxWidth(), panelAlignment)
                    val syncLayerChanged = vc.changedValue(animatedOffset) or vc.changedValue(offsetAnimation)
                    var syncLayer = vc.remembered()
                    if (syncLayerChanged || syncLayer === empty) {
                        // The sync layer uses the same pair of animations as sort, built from
                        // PanelLayerLambda with tag 1.
                        syncLayer = PanelLayerLambda(animatedOffset, offsetAnimation, 1)
                        vc.storeRemembered(syncLayer)
                    }
                    com.obrodex.android.media.ui.media.components.syncpanel.SyncPanel.content(
                        androidx.compose.ui.graphics.d.a(syncModifier, syncLayer as UnaryCallback), null, vc, 0
                    )
                    vc.finishGroup()
                } else {
                    vc.beginGroup(-1499249739)
                    vc.finishGroup()
                }
                // This closes the overlay box node, and the finishNode below closes the outer box.
                vc.finishNode()
                vc.finishGroup()
            } else {
                vc.beginGroup(153453236)
                vc.finishGroup()
            }
            vc.finishNode()
            // The sheet is composed after the outer box is closed, so it is not a child of that
            // box.
            if (readPanel(sidebarPanelState) == MediaScreenViewModel.SidebarPanel.Upload) {
                vc.beginGroup(-63979089)
                val sheetScope = ScopeHelpers.rememberScope(vc)
                val scopeChanged = vc.changedValue(sheetScope)
                var onSheetValueChange = vc.remembered()
                if (scopeChanged || onSheetValueChange === empty) {
                    // The value-change lambda captures the sheet's coroutine scope and is rebuilt
                    // when that scope changes.
                    onSheetValueChange = SheetConfirmLambda(sheetScope)
                    vc.storeRemembered(onSheetValueChange)
                }
                val sheetState: k = androidx.compose.material3.h.f(onSheetValueChange as UnaryCallback, vc, 6, 0)
                val sheetShape = StyleHelpers.sheetShape
                val containerColor = Palette.containerColor
                val sheetModelChanged = vc.changedRef(currentViewModel)
                var onSheetDismiss = vc.remembered()
                if (sheetModelChanged || onSheetDismiss === empty) {
                    // Dismissing the sheet goes to an action bound to the screen model.
                    onSheetDismiss = ModelLambda(currentViewModel)
                    vc.storeRemembered(onSheetDismiss)
                }
                // The sheet content is remembered under a fixed key and captures the scope and the
                // model.
                BottomSheets.modalSheet(
                    null, false, onSheetDismiss as Action, null, sheetShape, containerColor, 0L, sheetState,
                    ComposableLambdas.remembered(1185505196, UploadSheetContent(sheetScope, currentViewModel), vc), vc,
                    100690944, 67
                )
                vc.finishGroup()
            } else {
                vc.beginGroup(-62960429)
                vc.finishGroup()
            }
            vc.finishGroup()
        }
    } else {
        // On the skip path the previous output stays, and the arguments pass through unchanged to
        // the restart block.
        vc.skipGroup()
        currentViewModel = viewModel
        currentSortPanel = sortPanelViewModel
        currentUploadPanel = uploadPanelViewModel
    }
    // Only a non-null scope gets a restart block.
    val updateScope = vc.endRestartGroup()
    if (updateScope != null) {
        // The restart passes the original `changed` together with the models actually used, so a
        // later re-run receives them as explicit arguments.
        updateScope.setBlock(
            MediaMainContentRestart(
                topPadding, modifier, currentViewModel, currentSortPanel, currentUploadPanel, onDismissImportStatus, changed
            )
        )
    }
}

/**
 * Throws if the holder's value is null or not a Boolean.
 */
fun readFlag(state: StateHolder): Boolean {
    return state.value as Boolean
}

fun readPanel(state: MutableState<*>): MediaScreenViewModel.SidebarPanel? {
    // A null result means no panel is selected.
    return state.value as MediaScreenViewModel.SidebarPanel?
}

fun readCount(state: MutableState<*>): Int {
    // Any Number is accepted and truncated toward zero, so a Double of 2.9 gives 2.
    return (state.value as Number).toInt()
}
