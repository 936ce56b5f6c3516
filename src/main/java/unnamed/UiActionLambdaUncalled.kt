/*
 * Routes a two-argument callback to one of many branches chosen by an integer kind, in two forms.
 * One is a private function that takes kind, captured, argument, p1 and p2 directly; the other is
 * a class that fixes kind at construction and reads captured and argument from mutable fields when
 * invoke runs. Each branch casts the untyped values to the types it expects, so a kind paired with
 * values of other types fails with ClassCastException. Most branches forward to a composable with
 * the composer from p1 and recomputed changed flags; others apply scroll deltas, react to player
 * events, build a text context menu or look up a Boolean. Results are Unit except where a branch
 * returns its own value.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import bmd.cam_app_control.v5.Settings
import com.obrodex.android.camera.ui.component.ZoomComponents
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionComposables
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionState
import com.obrodex.android.camera.ui.remote.multicam.MulticamComposables
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import com.obrodex.android.media.ui.media.components.MediaComposables
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelComposables
import com.obrodex.android.media.ui.player.components.info.ClipInfoViewModel
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.category.SettingsCategoryState
import com.obrodex.android.settings.ui.category.SettingsComposablesKt
import com.obrodex.android.settings.ui.category.camera.CameraSettingsComposables
import com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonsComposables
import com.obrodex.android.settings.ui.category.httpapi.HttpApiComposables
import com.obrodex.android.settings.ui.category.hwcam.HwCamComposables
import com.obrodex.android.settings.ui.category.media.MediaSettingsComposables
import com.obrodex.android.settings.ui.category.media.ProxyClipManager
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel
import com.obrodex.android.utils.entity.SaveClipsTo
import kotlin.jvm.internal.Ref
import kotlin.Pair
import java.lang.invoke.VarHandle
import java.util.ArrayList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Out of the build.
// The branches of UiActionLambda.invoke for the kinds that no caller constructs, moved here as they were.
private fun UiActionLambdaUncalledBranches(kind: Int, captured: Any?, argument: Any?, p1: Any?, p2: Any?): Any? {
        // Kinds 1, 2, 7, 9, 11 and 12 have no branch here and fall into else with the overlay
        // branch, so their values are cast to OverlayState and a function; any other unlisted
        // number does the same.
        when (kind) {
            0 -> {
                val info = captured as ClipInfoViewModel
                // value may be null, but p1 and p2 are cast to non-null types and throw if they
                // hold anything else.
                val value = argument as String?
                p1 as String
                p2 as Int

                // The index from p2 is passed first and the string from p1 last, with argument's
                // nullable value between them; this order differs from the order in which the
                // callback receives them.
                info.updateMetadata(p2, value, p1)
            }

            3 -> {
                val previous = captured as Ref.FloatRef
                val scroller = argument as ScrollAnimationScope
                p1 as Float
                p2 as Float

                // p1 is treated as a running total and previous.element as the part already
                // applied, so each call scrolls only the difference. Adding back what scrollBy
                // returns, rather than the requested difference, carries any shortfall into the
                // next call. With previous at 10 and p1 at 30 the request is 20; if scrollBy
                // returns 15, previous becomes 25, and a next call with p1 still at 30 asks for 5.
                val velocityDiff = p1 - previous.element
                val correctedVelocity = scroller.scrollScope.scrollBy(velocityDiff)
                previous.element += correctedVelocity
            }

            4 -> {
                val secondsProvider = captured as Function0<*>
                val indicator = argument as IndicatorState
                p1 as Composer
                p2 as Int

                // changed is true unless the lowest two bits of p2 are exactly 2: p2 of 2 or 6
                // gives false, while 0, 1 or 3 gives true. Both values go to shouldExecute, whose
                // answer picks between emitting the row and skipping to the group end.
                val changed = p2 and 3 != 2
                val defaultInt = (p2 and 1)

                // p1 is cast a second time, to ComposerState, for the composition calls below, so
                // the composer passed in must be both types.
                p1 as ComposerState
                if (p1.shouldExecute(defaultInt, changed)) {
                    val modifier = Modifier.Companion
                    val rowModifier = PaddingModifiers.paddingSymmetric(modifier, 4.0f, 0.0f, 2)
                    val alignment = Alignments.centerVertically
                    val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(3.0f), alignment, p1, 54)
                    val keyHash = p1.compoundKeyHash.hashCode()
                    val locals = p1.currentLocals()
                    val materialized = androidx.compose.ui.b.c(p1, rowModifier)
                    val factory = androidx.compose.ui.node.d.b
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing one is reused. The spacer, texts and divider emitted before
                    // end(true) belong to this node.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    ComposeUtils.setNodeValue(p1, androidx.compose.ui.node.d.e, measurePolicy)
                    ComposeUtils.setNodeValue(p1, androidx.compose.ui.node.d.d, locals)
                    ComposeUtils.setNodeValue(p1, androidx.compose.ui.node.d.f, keyHash)
                    ComposeUtils.initNode(p1, androidx.compose.ui.node.d.g)
                    ComposeUtils.setNodeValue(p1, androidx.compose.ui.node.d.c, materialized)
                    // The small circle's fill takes its alpha from indicator.alpha, read on each
                    // composition, so the dot's opacity follows that state.
                    SpacerLayout.spacer(
                        CommonUtils.background(
                            UiElements.clip(SizeModifiers.size(modifier, 7.0f), RoundShapes.circle),
                            Palette.copyWithAlpha(Palette.accent, (indicator.alpha.getValue() as Number).toFloat()),
                            CommonUtils.rectangleShape
                        ), p1, 0
                    )
                    val textSize = TextUnits.sp(10)
                    val weight = FontWeights.medium
                    UiElements.text(
                        "PRE", textSize, null, weight, TextColors.secondaryText,
                        0, 0, 0, 0, 0L, null, null, p1, 3126, 0, 4068
                    )
                    MiscComposables.verticalDivider(null, 0.0f, Palette.secondary, p1, 384, 3)

                    // The provider's value is split by 60. Below 60 only the remainder goes out
                    // with "+", e.g. 45 gives 45 and "+". From 60 on both parts go to concatTime,
                    // with ":0" chosen when the remainder is below 10: 65 gives 1, 5 and ":0",
                    // while 75 gives 1, 15 and ":". Negative values give a quotient of 0 or less,
                    // so they also take the first branch.
                    val frameText = (secondsProvider.invoke() as Number).toInt()
                    val totalInSecond = frameText / 60
                    val remainingInSecond = frameText % 60
                    val frameTextFinal = if (totalInSecond < 1) {
                        OutlinedHelpers.concatInt(remainingInSecond, "+")
                    } else OutlinedHelpers.concatTime(
                        totalInSecond, remainingInSecond, "+",
                        if (remainingInSecond < 10) ":0" else ":"
                    )

                    UiElements.text(
                        frameTextFinal,
                        TextUnits.sp(10),
                        SizeModifiers.widthIn(PaddingModifiers.paddingSymmetric(modifier, 2.0f, 0.0f, 2), 20.0f, 0.0f, 2),
                        weight, 0L, 3, 0, 0, 0, 0L, null, null, p1, 3504, 0, 4048
                    )
                    // Closes the node opened by startReusableNode; skipToGroupEnd below is taken
                    // instead when shouldExecute declines.
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }

            5 -> {
                val presentation = captured as androidx.media3.ui.compose.state.b
                val player = argument as PlaybackPlayer
                p1 as PlaybackPlayer
                p2 as PlayerEvents

                // Each flag bit is tested on its own, so one event batch can run any combination
                // of the three blocks below, always in this order.
                val events = p2.flags
                if (events.bits.get(25)) {
                    val videoSize = p1.getVideoSize()
                    // The size update is ignored while the size equals VideoDimensions.UNKNOWN or
                    // the playback state is 1, so a_2 keeps its previous value in those cases.
                    if (!CommonUtils.areEqual(videoSize, VideoDimensions.UNKNOWN) && p1.getPlaybackState() != 1) {
                        presentation.a_2.setValue(androidx.media3.ui.compose.state.b.a(player))
                    }
                }
                if (events.bits.get(26)) {
                    presentation.b_2.setValue(false)
                }
                if (events.bits.get(2)) {
                    // Without command 17 the empty timeline is used, which clears e and goes
                    // straight on to presentation.b(player).
                    val currentTimeline = if (player.isCommandAvailable(17)) {
                        player.getCurrentTimeline()
                    } else {
                        PlaybackTimeline.EMPTY
                    }
                    if (currentTimeline.isEmpty()) {
                        presentation.e = null
                    } else {
                        // One TimelinePeriod is reused for every getPeriod call in this block.
                        val period = TimelinePeriod()
                        // With command 30 available and at least one track group, e becomes the
                        // uid of the current period, requested through the true argument.
                        // Otherwise the stored e is kept only if it still resolves in the new
                        // timeline to the media item the player is on.
                        if (player.isCommandAvailable(30) &&
                            !player.getCurrentTracks().groups.isEmpty()
                        ) {
                            presentation.e =
                                currentTimeline.getPeriod(
                                    player.getCurrentPeriodIndex(),
                                    period, true
                                ).uid
                        } else {
                            val currentPeriodUid = presentation.e
                            if (currentPeriodUid != null) {
                                val periodIndex =
                                    currentTimeline.getIndexOfPeriod(currentPeriodUid)
                                if (periodIndex != -1) {
                                    val currentMediaItemIndex =
                                        currentTimeline.getPeriod(periodIndex, period)
                                            .windowIndex
                                    // Returning here skips presentation.b(player), so nothing more
                                    // happens while the stored period still belongs to the current
                                    // media item. In every other case where e was set, it is
                                    // cleared first.
                                    if (player.getCurrentMediaItemIndex() == currentMediaItemIndex) {
                                        return Unit
                                    }
                                }
                                presentation.e = null
                            }
                        }
                    }
                    // Reached after every timeline change except the early return above, whether e
                    // was set, cleared or left null.
                    presentation.b(player)
                }
            }

            6 -> {
                val itemState = captured as MediaItemState?
                val modifier = argument as ModifierChain?
                p1 as Composer
                p2 as Int
                // The flags handed on are derived from the constant 1, not from p2; the other
                // forwarding branches do the same with 1, 7 or 49. Item state and modifier may
                // both be null and are passed through unchecked.
                MediaComposables.MediaItem(itemState, modifier, p1, ComposeUtils.updateChangedFlags(1))
            }

            8 -> {
                val viewModel = captured as RemoteSettingsViewModel?
                val label = argument as String?
                p1 as Composer
                p2 as Int
                // Same forwarding shape as kind 6: view model and label may be null and reach the
                // row unchecked.
                RemoteControllerComposables.RemoteControllerRow(viewModel, label, p1, ComposeUtils.updateChangedFlags(1))
            }

            10 -> {
                val options = captured as ArrayList<*>
                val enabledState = argument as MutableState<*>
                p1 as Settings.ComboBoxOption
                p2 as Int
                // p2 indexes options and p1 is only cast. While enabledState holds false every
                // index gives false, and options is not read at all, so an out-of-range p2 throws
                // only when the state is true. Otherwise the answer is the Boolean first half of
                // the pair: with options [(true, x), (false, y)], index 1 gives false.
                return if (enabledState.getValue() as Boolean) (options[p2] as Pair<*, *>).first as Boolean else false
            }

            13 -> {
                val content = captured as DrawableImageContent
                val drawable = argument as Drawable?
                p1 as Composer
                p2 as Int
                // Forwards the drawable, which may be null, to content.Content with flags derived
                // from 49.
                content.Content(drawable, p1, ComposeUtils.updateChangedFlags(49))
            }

            14 -> {
                val manager = captured as androidx.compose.foundation.text.selection.f
                val scope = argument as SelectionScope?
                p1 as ContextMenuBuilder
                val context = p2 as Context

                // Everything the menu needs is read from the manager up front.
                // selectionTransformed is null unless w holds a value; in that case both offsets
                // pass through b_2.mapOffset, e.g. packed 0x0000000300000007 yields 3 and 7 before
                // mapping.
                val selectableId = manager.k()
                val selection = manager.n()
                val text = selection?.text
                val handleDragInProgress = manager.w
                val selectionTransformed = handleDragInProgress?.let {
                    val packed = it.packedValue
                    val offsetMapping = manager.b_2
                    // start offset in the high 32 bits, end offset in the low 32 bits
                    TextSpan.box(
                        TextSpans.pack(
                            offsetMapping.mapOffset((packed shr 32).toInt()),
                            offsetMapping.mapOffset((packed and 0xffffffffL).toInt())
                        )
                    )
                }
                val classificationResult = manager.j

                // assistData's fields are filled before the fence, so those stores are ordered
                // ahead of any later store that shares the object. It is invoked with p1 on every
                // path below, either alone or between classification items.
                val assistData = androidx.compose.foundation.text.selection.h()
                assistData.c = manager
                assistData.f = scope
                assistData.i = context
                VarHandle.storeStoreFence()
                val defaultClassifier = ClassifierDefaults.instance

                var classification: TextClassification? = null
                // The cached-classification path runs only with text, a mapped selection and a
                // result of type a. Otherwise the menu gets the assist items and, when text and
                // selection exist, the text-processing items.
                if (text != null && selectionTransformed != null &&
                    classificationResult != null &&
                    classificationResult is androidx.compose.foundation.text.selection.a
                ) {
                    val offset = selectionTransformed.packedValue
                    val menuOwner = classificationResult.h
                    val lock = classificationResult.e

                    // If tryLock fails the cache is not read and classification stays null, so the
                    // menu falls back to the assist items instead of waiting. A cached entry is
                    // used only when its range equals the selection's packed offsets and its text
                    // equals the current text; any other entry counts as no classification.
                    if (lock.tryLock()) {
                        val result =
                            classificationResult.g.getValue() as CachedClassification?
                        classification = if (result != null &&
                            TextSpan.equalsImpl(offset, result.range) &&
                            CommonUtils.areEqual(text, result.text)
                        ) {
                            result.classification
                        } else null
                        lock.b(null)
                    }
                    if (classification == null) {
                        assistData.invoke(p1)
                    } else {
                        // With actions, the action at index 0 goes before the assist items and
                        // indices 1 and up go after them: three actions give action 0, then the
                        // assist items, then actions 1 and 2. With no actions, one item with
                        // actionIndex -1 is added only when the classification has an icon or a
                        // non-empty label and also an intent or click listener; otherwise only the
                        // assist items appear.
                        if (classification.actions.isNotEmpty()) {
                            val zk = ClassificationMenuItem(menuOwner)
                            zk.classification = classification
                            zk.actionIndex = 0
                            VarHandle.storeStoreFence()
                            p1.items.append(zk)
                        } else if ((classification.icon != null || !TextUtils.isEmpty(
                                classification.label
                            )) && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            val zk = ClassificationMenuItem(menuOwner)
                            zk.classification = classification
                            zk.actionIndex = -1
                            VarHandle.storeStoreFence()
                            p1.items.append(zk)
                        }
                        assistData.invoke(p1)

                        val actions: List<RemoteAction> = classification.actions
                        // Index 0 was appended above, so this loop adds only the later actions; an
                        // empty list adds nothing.
                        for (index in actions.indices) {
                            if (index > 0) {
                                val zk = ClassificationMenuItem(menuOwner)
                                zk.classification = classification
                                zk.actionIndex = index
                                VarHandle.storeStoreFence()
                                p1.items.append(zk)
                            }
                        }
                    }
                    // On this path the text-processing items come last, after any classification
                    // and assist items, using the mapped selection's packed offsets.
                    SharedComposables.addTextProcessingItems(
                        p1, context, selectableId, text,
                        selectionTransformed.packedValue
                    )
                } else {
                    assistData.invoke(p1)
                    if (text != null && selectionTransformed != null) {
                        SharedComposables.addTextProcessingItems(
                            p1, context, selectableId, text,
                            selectionTransformed.packedValue
                        )
                    }
                }
            }

            15 -> {
                val label = argument as String?
                val viewModel = captured as ZoomSliderViewModel?
                p1 as Composer
                p2 as Int
                // Unlike the other forwarding branches, the nullable value comes from argument and
                // the view model from captured; they are passed in that order.
                ZoomComponents.ZoomSlider(label, viewModel, p1, ComposeUtils.updateChangedFlags(7))
            }

            else -> {
                val overlayState = captured as OverlayState?
                val onAction = argument as Function0<Unit>?
                p1 as Composer
                p2 as Int
                // Both values may be null and reach the overlay unchecked, with flags derived from
                // 1.
                OverlayComposables.Overlay(overlayState, onAction, p1, ComposeUtils.updateChangedFlags(1))
            }

        }
        // Every branch finishes here with Unit, except kind 10 and kind 5's early return.
        return Unit
}

// The kept branches as they were before UiActionLambda was written against the functions whose
// restart blocks it is. Kind 1 (MediaPanelKt's save-clips selection, a view model the code lacks), kind 11
// (the settings sub-panel content, whose panel composables the code lacks) and kind 12 (the settings list) were
// built only by the Java settings screens, which are out of the build; they stay here only.
/** Two-argument callback whose behaviour is chosen by [kind]; [captured] and [argument] hold the values it closes over. */
private class UiActionLambdaR8(@JvmField val kind: Int) : BinaryFunction {
    /**
     * Read only inside invoke, so it must be set after construction and before the call, and it
     * can change between calls. Kinds 1 and 11 cast it to a non-null type and throw while it is
     * still null.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Second value for the chosen kind. Kind 1 casts it to a non-null PickerLauncher; the other
     * kinds accept null.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Only kinds 1, 2, 7, 9, 11 and 12 have branches here; any other kind does nothing, and every
     * path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            1 -> {
                val viewModel = captured as ProxyClipManager
                val launcher = argument as PickerLauncher
                p1 as SaveClipsTo
                p2 as Int

                // FILES with no selected folder starts the launcher with null and leaves the saved
                // setting unchanged. Every other combination writes p1 straight to the settings
                // repository.
                if (viewModel.mediaState.selectedFolder.getValue() == null && p1 == SaveClipsTo.FILES) {
                    launcher.launch(null)
                } else {
                    viewModel.settingsRepository.setSaveClipsTo(p1)
                }
            }

            2 -> {
                val modifier = captured as ModifierChain?
                val syncViewModel = argument as MediaSyncViewModel?
                p1 as Composer
                p2 as Int
                // Same forwarding shape as kind 12: two nullable values and flags derived from 1.
                SyncPanelComposables.SyncPanel(modifier, syncViewModel, p1, ComposeUtils.updateChangedFlags(1))
            }

            7 -> {
                val connection = captured as RemoteConnectionState?
                val onAction = argument as OneArgFunction?
                p1 as Composer
                p2 as Int
                // onAction may be null and reaches the panel unchecked.
                RemoteConnectionComposables.ConnectionPanel(connection, onAction, p1, ComposeUtils.updateChangedFlags(1))
            }

            9 -> {
                // captured is passed on uncast, so any value, including null, is accepted here.
                val target = captured
                val modifier = argument as ModifierChain?
                p1 as Composer
                p2 as Int
                MulticamComposables.MulticamView(target, modifier, p1, ComposeUtils.updateChangedFlags(1))
            }

            11 -> {
                val panel = captured as SettingsSubPanel
                val subject = argument as String?
                p1 as Composer
                p2 as Int

                // changed is false only when p2's lowest two bits equal 2, e.g. 6. A panel is
                // chosen only when shouldExecute agrees; otherwise the whole group is skipped.
                val defaultInt = p2
                val changed = defaultInt and 3 != 2

                p1 as ComposerState
                if (p1.shouldExecute(defaultInt and 1, changed)) {
                    // Each panel branch opens a replace group under its own key and closes it with
                    // end(false), so whichever panel is shown, the composer ends with the groups
                    // it started with. Most panels ignore subject; only the tag, hardware audio,
                    // cloud library and function-button panels read it.
                    when (panel) {
                        SettingsSubPanel.FOCUS_ASSIST -> {
                            p1.startReplaceGroup(670993882)
                            DisplaySettingsPanels.FocusAssistComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.FOCUS_ASSIST_COLOR -> {
                            p1.startReplaceGroup(670996383)
                            DisplaySettingsPanels.FocusAssistColorComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.GUIDES_OPACITY -> {
                            p1.startReplaceGroup(670998908)
                            DisplaySettingsPanels.GuidesOpacityComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.GUIDES_COLOR -> {
                            p1.startReplaceGroup(671001274)
                            DisplaySettingsPanels.GuidesColorComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.GRIDS_OPACITY -> {
                            p1.startReplaceGroup(671003611)
                            DisplaySettingsPanels.GridsOpacityComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.HDMI_OUT -> {
                            p1.startReplaceGroup(671005814)
                            OutputSettingsPanels.HdmiOutOptionComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PRESET_SELECTION -> {
                            p1.startReplaceGroup(671008126)
                            PresetSettingsPanels.PresetsSelectionPanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PRESET_OVERWRITE -> {
                            p1.startReplaceGroup(671010686)
                            PresetSettingsPanels.PresetsOverwritePanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        // From here several panels take only the composer and flags, with no
                        // leading null argument.
                        SettingsSubPanel.PLATFORM -> {
                            p1.startReplaceGroup(671012993)
                            DisplaySettingsPanels.PlatformComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.ROUTER -> {
                            p1.startReplaceGroup(671015327)
                            RecordSettingsPanels.RouterSelectionComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.DESTINATION -> {
                            p1.startReplaceGroup(671017764)
                            OutputSettingsPanels.PlatformDestinationSelectionComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.QUALITY -> {
                            p1.startReplaceGroup(671020224)
                            LivestreamQualityPanels.LivestreamQualityComposable(p1, 0)
                            p1.end(false)
                        }

                        // QUALITY and PLATFORM_QUALITY show the same composable, each under its
                        // own group key.
                        SettingsSubPanel.PLATFORM_QUALITY -> {
                            p1.startReplaceGroup(671022848)
                            LivestreamQualityPanels.LivestreamQualityComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PLATFORM_SERVER -> {
                            p1.startReplaceGroup(671025439)
                            PresetSettingsPanels.PlatformServerComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PLATFORM_PROFILE -> {
                            p1.startReplaceGroup(671028032)
                            ProfileSettingsPanels.PlatformProfileComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PLATFORM_PROTOCOL -> {
                            p1.startReplaceGroup(671030689)
                            ProtocolSettingsPanels.PlatformProtocolComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.LUTS_MANAGER -> {
                            p1.startReplaceGroup(671033210)
                            RecordSettingsPanels.LutMangerComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.REMOVE_LUTS -> {
                            p1.startReplaceGroup(671035481)
                            HardwareSettingsPanels.RemoveLutsComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.CODEC -> {
                            p1.startReplaceGroup(671037524)
                            RecordSettingsPanels.CodecComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.RESOLUTION -> {
                            p1.startReplaceGroup(671039577)
                            RecordSettingsPanels.ResolutionComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.COLOR_SPACE -> {
                            p1.startReplaceGroup(671041817)
                            RecordSettingsPanels.ColorSpaceComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.TIMECODE_DISPLAY -> {
                            p1.startReplaceGroup(671044222)
                            RecordSettingsPanels.TimecodeDisplayComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.CAPTURE_1_FRAME_EVERY -> {
                            p1.startReplaceGroup(671046945)
                            RecordSettingsPanels.DslrStillCaptureModeComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.IF_MEDIA_DROPS_FRAME -> {
                            p1.startReplaceGroup(671049728)
                            RecordSettingsPanels.IfMediaDropsMessageComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.TRIGGER_RECORD_INDICATOR -> {
                            p1.startReplaceGroup(671052613)
                            CameraSettingsComposables.TriggerRecordTypePanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.SHUTTER_MEASUREMENT -> {
                            p1.startReplaceGroup(671055489)
                            CameraSettingsComposables.ShutterMeasurementComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.FLICKER_FREE_SHUTTER_BASED_ON -> {
                            p1.startReplaceGroup(671058561)
                            CameraSettingsComposables.FlickerFreeShutterBasedOnComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.ANAMORPHIC_DE_SQUEEZE -> {
                            p1.startReplaceGroup(671061378)
                            CameraSettingsComposables.AnamorphicDeSqueezePanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.AUDIO_SOURCE -> {
                            p1.startReplaceGroup(671063930)
                            AudioSettingsPanels.AudioSourcePanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PHONE_MICROPHONE -> {
                            p1.startReplaceGroup(671066366)
                            AudioSettingsPanels.PhoneMicrophonePanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.AUDIO_FORMAT -> {
                            p1.startReplaceGroup(671068794)
                            AudioSettingsPanels.AudioFormatComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.RECORD_AUDIO_AS -> {
                            p1.startReplaceGroup(671071196)
                            AudioSettingsPanels.RecordAudioAsComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.SAMPLE_RATE -> {
                            p1.startReplaceGroup(671073529)
                            AudioSettingsPanels.SampleRateComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.AUDIO_METERING -> {
                            p1.startReplaceGroup(671075868)
                            AudioSettingsPanels.AudioMeteringComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.AUDIO_OUTPUT -> {
                            p1.startReplaceGroup(671078234)
                            AudioSettingsPanels.AudioOutputComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.UPLOAD_CLIPS -> {
                            p1.startReplaceGroup(671080538)
                            MediaSettingsComposables.UploadClipsSettingsComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.PROXY_CLIP_MANAGER -> {
                            p1.startReplaceGroup(671083034)
                            MediaSettingsComposables.ProxyClipsManagerComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.SAVE_CLIPS_TO -> {
                            p1.startReplaceGroup(671085370)
                            MediaSettingsComposables.SaveClipsTo(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.FILENAME_CONVENTION -> {
                            p1.startReplaceGroup(671087905)
                            MediaSettingsComposables.FilenameConventionComposable(null, p1, 0)
                            p1.end(false)
                        }

                        // The tag panel appears only when there is a subject; with null an inner
                        // group is still opened, so both cases close two groups.
                        SettingsSubPanel.COLOR_SPACE_TAG -> {
                            p1.startReplaceGroup(-671022794)
                            if (subject == null) {
                                p1.startReplaceGroup(-671022795)
                            } else {
                                p1.startReplaceGroup(-671022794)
                                PresetSettingsPanels.ColorSpaceTagComposable(subject, null, p1, 0)
                            }
                            p1.end(false)
                            p1.end(false)
                        }

                        SettingsSubPanel.USE_THIS_PHONE_AS -> {
                            p1.startReplaceGroup(671093795)
                            SharedComposables.UseThisPhoneAs(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.CAMERA_AVAILABLE_FOR -> {
                            p1.startReplaceGroup(671096647)
                            SharedComposables.CameraAvailableForComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.REMOTE_CAMERAS_MANAGER -> {
                            p1.startReplaceGroup(671099683)
                            SharedComposables.RemoteCamerasManagerSettingsComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.REMOVE_REMOTE_CAMERAS -> {
                            p1.startReplaceGroup(671102562)
                            SharedComposables.RemoveRemoteCamerasComposable(p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.HTTP_SERVER -> {
                            p1.startReplaceGroup(671105081)
                            HttpApiComposables.HttpApiComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.RESET_BLACK_MAGIC_CAMERA_SETTINGS -> {
                            p1.startReplaceGroup(671108044)
                            ProfileSettingsPanels.ResetBlackMagicCameraSettingsComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.HW_RESOLUTION -> {
                            p1.startReplaceGroup(671110939)
                            HardwareSettingsPanels.HardwareResolutionPanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.HW_CODEC -> {
                            p1.startReplaceGroup(671113142)
                            HardwareSettingsPanels.HardwareCodecPanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.HW_AUDIO_SOURCE -> {
                            p1.startReplaceGroup(-670235859)
                            // A null subject, or one for which parseIntOrNull returns null, leaves
                            // an empty inner group; otherwise the parsed number's toInt() value is
                            // passed to the panel.
                            val number = if (subject != null) TextParsing.parseIntOrNull(subject) else null
                            if (number == null) {
                                p1.startReplaceGroup(-670235860)
                            } else {
                                p1.startReplaceGroup(-670235859)
                                HwCamComposables.HardwareAudioSourcePanelComposable(null, number.toInt(), p1, 0)
                            }
                            p1.end(false)
                            p1.end(false)
                        }

                        SettingsSubPanel.HW_AUDIO_LEVEL -> {
                            p1.startReplaceGroup(-670113874)
                            // subject is parsed the same way as for the audio source panel, and a
                            // missing or unparsable value shows nothing.
                            val number = if (subject != null) TextParsing.parseIntOrNull(subject) else null
                            if (number == null) {
                                p1.startReplaceGroup(-670113875)
                            } else {
                                p1.startReplaceGroup(-670113874)
                                HwCamComposables.HardwareAudioLevelComposable(null, null, number.toInt(), p1, 0)
                            }
                            p1.end(false)
                            p1.end(false)
                        }

                        SettingsSubPanel.CLOUD_LIBRARY -> {
                            // The library panel is shown only when subject is present; a null
                            // subject keeps the same two-group shape with nothing inside.
                            p1.startReplaceGroup(-670007699)
                            if (subject == null) {
                                p1.startReplaceGroup(-670007700)
                            } else {
                                p1.startReplaceGroup(-670007699)
                                // the value before the first "|" selects the library
                                CloudSettingsPanels.CloudLibrarySelectionComposable(
                                    CollectionUtils.firstItem(StringSplitting.splitBy(subject, arrayOf("|"), 0, 6)) as String,
                                    null, p1, 0
                                )
                            }
                            p1.end(false)
                            p1.end(false)
                        }

                        SettingsSubPanel.CLOUD_SHARED_FOLDERS -> {
                            p1.startReplaceGroup(671127908)
                            MiscComposables.SharedFoldersSelectionComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.NUCLEUS_WIRELESS_LENS_CONTROL -> {
                            p1.startReplaceGroup(671131077)
                            AccessorySettingsPanels.NucleusWirelessLensControlComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.NUCLEUS_WIRELESS_MODE -> {
                            p1.startReplaceGroup(671134018)
                            AccessorySettingsPanels.NucleusWirelessModeComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.NUCLEUS_WIRELESS_CHANNEL -> {
                            p1.startReplaceGroup(671136965)
                            AccessorySettingsPanels.NucleusWirelessChannelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.INSTA_360_FLOW_CONTROL -> {
                            p1.startReplaceGroup(671139934)
                            AccessorySettingsPanels.Insta360FlowControlComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.BLACKMAGIC_ZOOM_DEMAND -> {
                            p1.startReplaceGroup(671142681)
                            ZoomDemandPanels.BlackmagicZoomDemandPanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.BLACKMAGIC_FOCUS_DEMAND -> {
                            p1.startReplaceGroup(671145306)
                            HardwareSettingsPanels.BlackmagicFocusDemandPanelComposable(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.ZOOM_ROCKER_DIRECTION -> {
                            // This panel and the next three open a group and close it at once, so
                            // choosing them emits nothing.
                            p1.startReplaceGroup(-669252136)
                            p1.end(false)
                        }

                        SettingsSubPanel.FOCUS_DEMAND_DIRECTION -> {
                            p1.startReplaceGroup(-669186664)
                            p1.end(false)
                        }

                        SettingsSubPanel.DEMAND_DIAL_PARAMETER -> {
                            p1.startReplaceGroup(-669122184)
                            p1.end(false)
                        }

                        SettingsSubPanel.DEMAND_BUTTON_PARAMETER -> {
                            p1.startReplaceGroup(-669055720)
                            p1.end(false)
                        }

                        SettingsSubPanel.FN_BUTTON_ACTION -> {
                            p1.startReplaceGroup(-668973043)
                            // The button index comes from subject as in the hardware audio panels;
                            // a null or unparsable subject leaves an empty inner group.
                            val buttonIndex = if (subject != null) TextParsing.parseIntOrNull(subject) else null
                            if (buttonIndex == null) {
                                p1.startReplaceGroup(-668973044)
                            } else {
                                p1.startReplaceGroup(-668973043)
                                FunctionButtonsComposables.FnButtonActionPanel(buttonIndex.toInt(), p1, 0)
                            }
                            p1.end(false)
                            p1.end(false)
                        }

                        SettingsSubPanel.DEBUG_CLOUD_ENVIRONMENT -> {
                            p1.startReplaceGroup(671160383)
                            CloudSettingsPanels.DebugCloudEnvironmentPanel(null, p1, 0)
                            p1.end(false)
                        }

                        SettingsSubPanel.MULTI_VIEW_ANGLES -> {
                            p1.startReplaceGroup(671163018)
                            SharedComposables.HardwareMultiViewAnglesPanel(p1, 0)
                            p1.end(false)
                        }

                        else -> throw OutlinedHelpers.endGroupAndThrow(p1, 670996752, false)
                    }
                } else {
                    // Taken when shouldExecute declines. A SettingsSubPanel value with no branch
                    // above never gets here, because it throws the result of endGroupAndThrow
                    // instead.
                    p1.skipToGroupEnd()
                }
            }

            12 -> {
                val category = captured as SettingsCategoryState?
                val viewModel = argument as RemoteSettingsViewModel?
                p1 as Composer
                p2 as Int
                // Forwards the category and the view model, both nullable, with flags derived from
                // 1, as kinds 2, 7 and 9 do.
                SettingsComposablesKt.SettingsCategory(category, viewModel, p1, ComposeUtils.updateChangedFlags(1))
            }
        }
        return Unit
    }
/*
            2 -> SyncPanelKt.SyncPanelContent(modifier, viewModel as MediaSyncViewModel?, composer, flags)
            7 -> RemoteConnectionDialogsKt.ControllerCameras(
                viewModel as RemoteConnectionViewModel, onConnect as UnaryFunction, composer, flags,
            )

            9 -> RemoteMultiCameraViewKt.BatteryIndicator(value, modifier, composer, flags)
*/
}
