/*
 * Turns an integer case number, three stored values and the two arguments of a call into one
 * concrete action. Most cases cast the stored values and pass them, with the Composer taken from
 * the first call argument, to a composable such as an export sheet, a dialog, a media panel or a
 * camera control. A few cases change state directly instead: picking a live-stream quality,
 * selecting a combo-box setting, accumulating scroll, or routing a pointer scroll to a camera
 * control. ComposableLambda4R8 keeps the three values in its fields first, second and third, which
 * its constructors fill before invoke reads them. The two top-level functions dispatch the same
 * way over their own sets of cases. A value of the wrong type in any slot fails with a
 * ClassCastException at the cast in the chosen branch.
 */
package unnamed

import bmd.cam_app_control.v5.Settings
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsKt
import com.obrodex.android.camera.ui.CameraUiState
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.component.HistogramComponents
import com.obrodex.android.camera.ui.component.PreviewControlsKt
import com.obrodex.android.camera.ui.component.TimelineLabelRendererKt
import com.obrodex.android.camera.ui.component.ZoomSliderKt
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionItemKt
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel
import com.obrodex.android.chat.ui.components.messageslist.MessagesListKt
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaVerifyState
import com.obrodex.android.cloud.ui.login.verify.VerifyScreenKt
import com.obrodex.android.cloud.ui.logout.CloudLogoutScreenKt
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel
import com.obrodex.android.media.ui.media.MediaScreenKt
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.components.sortpanel.MediaSortingPanelKt
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.ui.ExportSharedViewModel
import com.obrodex.android.settings.ui.RemoteViewModel
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel
import com.obrodex.android.settings.ui.category.luts.LutsViewModel
import com.obrodex.android.settings.ui.category.presets.PresetsViewModel2
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel
import com.obrodex.android.settings.ui.components.LiveStreamComponents
import com.obrodex.android.utils.entity.LabelHolder
import io.ktor.http.content.OutgoingContent
import io.ktor.server.engine.BaseApplicationResponse
import java.lang.invoke.VarHandle
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

// Out of the build.
// The branches of ComposableLambda4.invoke for the kinds that no caller constructs, moved here as they were.
private fun ComposableLambda4UncalledBranches(kind: Int, captured: Any?, argument: Any?, p1: Any?, p2: Any?): Any? {
        // Composer slots that hold nothing remembered yet return this marker, so the branches
        // compare rememberedValue() against it by identity to detect a first composition.
        val empty: EmptyMarker = ComposerConstants.EMPTY
        val enabled = true
        // A kind with no branch falls through to the null returned at the end, so callers get null
        // rather than Unit for it.
        when (kind) {
            // Each composable branch keeps the argument order of its target; only the Composer
            // comes from p1, and the change flags come from ComposeHelpers.interleaveBits rather
            // than from p2.
            0 -> {
                val contentState = (first) as ContentState
                val onEvent = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function0<Unit>
                val composer = (p1) as Composer
                ContentScreensKt.Content(contentState, onEvent, onDismiss, composer, ComposeHelpers.interleaveBits(1))
                return result

            }

            // Emits a layout node whose modifier carries a remembered callback bound to the given
            // state, then composes the content lambda inside that node.
            1 -> {
                val modifier = (first) as Modifier
                val state = (second) as State<*>
                val content = (third) as androidx.compose.runtime.internal.ComposableLambda
                val composer = (p1) as Composer
                val changed = p2 as Int
                // The infix and binds tighter than !=, so this reads (changed and 3) != 2; for
                // example changed = 2 or 6 gives 2 and so false, while 0, 1 or 3 give true.
                val parametersChanged = changed and 3 != 2
                // Only the lowest bit of changed is passed on; with changed = 6 flags is 0, with
                // changed = 5 it is 1.
                val flags = changed and 1
                val impl = composer as Composer
                // When shouldExecute declines, the else branch must call skipToGroupEnd so the
                // composer still moves past this group's slots.
                if (impl.shouldExecute(flags, parametersChanged)) {
                    var remembered = impl.rememberedValue()
                    // The updater is built only on the first composition; later passes get the
                    // same instance back, so the callback given to the modifier keeps its identity
                    // across recompositions.
                    if (remembered === empty) {
                        val updater = StateUpdater2(0)
                        remembered = updater
                        updater.captured = state

                        // The fence keeps the store of captured from being reordered after the
                        // store that publishes the updater through the slot table.
                        VarHandle.storeStoreFence()
                        impl.updateRememberedValue(

                            remembered
                        )
                    }
                    // The remembered updater is attached as a single-argument callback to the
                    // modifier passed in; the resulting modifier is the one written to the node
                    // below.
                    val callbackModifier = LayoutModifiersKt.attachCallback(modifier,

                        remembered as Function1<Any?, Unit>
                    )
                    val policy = BoxLayoutKt.boxPolicy(Alignments.DEFAULT, true)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(impl, callbackModifier)
                    val factory = androidx.compose.ui.node.d.b
                    // A reusable node must be started before deciding between createNode and
                    // useNode, and is closed by end(true) after the content has run.
                    impl.startReusableNode()
                    // On the first composition the composer is inserting, so a new node is built
                    // from the factory; on later passes the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The policy, composition-local map, key hash and modified modifier are all
                    // written to the node before content.invoke, so the children compose inside a
                    // node that already has its layout settings.
                    ComposeHelpers.setNodeValue(impl, androidx.compose.ui.node.d.e, policy)
                    ComposeHelpers.setNodeValue(impl, androidx.compose.ui.node.d.d, localMap)
                    val keyHash: Int = hashCode
                    ComposeHelpers.setNodeValue(impl, androidx.compose.ui.node.d.f, keyHash)
                    ComposeHelpers.runNodeUpdate(impl, androidx.compose.ui.node.d.g)
                    ComposeHelpers.setNodeValue(impl, androidx.compose.ui.node.d.c, materialized)
                    // The content lambda receives the same composer and a change value of 0, so it
                    // composes as a child of the node started above.
                    content.invoke(

                        impl,
                        0
                    )
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's group structure unbalanced.
                    impl.end(true)

                } else {
                    impl.skipToGroupEnd()
                }
                return result
            }

            // Unlike the other branches, this one returns the result of the call it makes instead
            // of Unit.
            2 -> return BaseApplicationResponse.b(
                (first) as Ref.BooleanRef,
                (second) as OutgoingContent,
                (third) as BaseApplicationResponse,
                (p1) as String,
                p2 as List<*>
            )

            // Shows the verification screen for the given MFA verify state and text inside the
            // supplied modifier.
            4 -> {
                val modifier = (first) as Modifier
                val verifyState = (second) as MfaVerifyState
                val text = (third) as String
                VerifyScreenKt.VerifyScreen(
                    modifier,
                    verifyState,
                    text,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Renders the logout confirmation with both the logout and the profiles view model
            // plus a dismiss callback.
            5 -> {
                val logoutViewModel = (first) as CloudLogoutViewModel
                val profilesViewModel = (second) as CloudProfilesViewModel
                val onDismiss = (third) as Function0<Unit>
                ComposeUtils.LogoutConfirmation(
                    logoutViewModel,
                    profilesViewModel,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // The third value has to be a ComposableLambda; it is forwarded as the content
            // argument of the call.
            7 -> {
                val modifier = (first) as Modifier
                val selection = (second) as androidx.compose.foundation.text.selection.f
                val content = (third) as androidx.compose.runtime.internal.ComposableLambda
                androidx.compose.foundation.text.c.b(
                    modifier,
                    selection,
                    content,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(385)
                )
                return result
            }

            // The three export-sheet branches share one shape: a view model, a selection callback
            // taking one value, and a no-argument dismiss callback.
            10 -> {
                val lutsViewModel = (first) as LutsViewModel
                val onSelect = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function0<Unit>
                ContentCaptureHelper.LutsExportSheet(
                    lutsViewModel,
                    onSelect,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(49)
                )
                return result
            }

            11 -> {
                val remoteViewModel = (first) as RemoteViewModel
                val onSelect = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function0<Unit>
                ContentCaptureHelper.RemoteCamerasExportSheet(
                    remoteViewModel,
                    onSelect,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(49)
                )
                return result
            }

            12 -> {
                val presetsViewModel = (first) as PresetsViewModel2
                val onSelect = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function0<Unit>
                ContentCaptureHelper.PresetsExportSheet(
                    presetsViewModel,
                    onSelect,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(49)
                )
                return result
            }

            // The Direction value is forwarded as the histogram's layout direction argument, after
            // the modifier and the view model.
            13 -> {
                val modifier = (first) as Modifier
                val histogramViewModel = (second) as HistogramViewModel
                val direction = (third) as Direction
                HistogramComponents.Histogram(
                    modifier,
                    histogramViewModel,
                    direction,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(385)
                )
                return result
            }

            // Here the modifier comes last, after the view model and the direction, matching the
            // argument order of PreviewControls.
            14 -> {
                val previewViewModel = (first) as CameraPreviewViewModel
                val direction = (second) as Direction
                val modifier = (third) as Modifier
                PreviewControlsKt.PreviewControls(
                    previewViewModel,
                    direction,
                    modifier,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Applies a live-stream quality: p1 is the chosen entry and the loop looks for the
            // first available entry with an equal quality.
            16 -> {
                val liveStreamViewModel = (first) as LiveStreamViewModel
                val available: State<*> = (second) as State<*>
                val selectedLabel: State<*> = (third) as State<*>
                val info = (p1) as LiveStreamInfo
                // Apply the quality of the first entry that matches the chosen one
                for (candidate in available.value as List<LiveStreamInfo>) {
                    // Example: with available entries A (quality HD) and B (quality 4K) and a
                    // chosen quality of 4K, A is skipped, B matches, and B's quality id is applied
                    // together with the current selected label.
                    if (candidate.quality == info.quality) {
                        val value = selectedLabel.value as LabelHolder
                        liveStreamViewModel.settings.applyQuality((candidate.quality as QualityOption).id, value)
                        return result
                    }
                }
                // Reached only when no entry matched, which includes an empty available list; the
                // branch then ends with null instead of Unit.
                ErrorHelpers.noMatchingElement("Collection contains no element matching the predicate.")
                return null

            }

            // The sort state and its change callback are forwarded with the modifier last.
            18 -> {
                val sortState = (first) as SortPanelState
                val onSortChange = (second) as Lambda2
                val modifier = (third) as Modifier
                MediaSortingPanelKt.MediaSortingPanel(
                    sortState,
                    onSortChange,
                    modifier,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Both alert callbacks take one argument, unlike the dismiss callbacks of the sheet
            // branches.
            20 -> {
                val alert = (first) as RemoteAlert
                val onConfirm = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function1<Any?, Unit>
                RemoteAlertsKt.RemoteAlertDialog(
                    alert,
                    onConfirm,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Draws the remote export button, enabled only while both the enabled state and a
            // non-empty item list allow it.
            21 -> {
                val remoteViewModel = (first) as RemoteViewModel
                val enabledState: State<*> = (second) as State<*>
                val itemsState: State<*> = (third) as State<*>
                val composer = (p1) as Composer
                val changed = p2 as Int
                val parametersChanged = changed and 3 != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // The enabled argument is false when enabledState is false or the item list is
                    // empty; for example true with [] gives false, and true with one item gives
                    // true.
                    LiveStreamComponents.RemoteExportButton(
                        remoteViewModel,
                        if (!(enabledState.value as Boolean) || (itemsState.value as List<*>).isEmpty()) false else enabled,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }

                return result
            }

            // Selects one combo-box option for a setting: it queues a write for the setting key,
            // republishes the available settings with the new selection, then flushes and clears
            // the queued writes.
            24 -> {
                val remoteSettingsViewModel = (first) as RemoteSettingsViewModel
                val sectionLabel = (second) as String
                val settingKey = (third) as String
                val comboBoxOption = p1 as Settings.ComboBoxOption
                // The key of the chosen option; it goes both into the queued write and into the
                // rebuilt setting description.
                val key = comboBoxOption.getKey()
                val store = remoteSettingsViewModel.settingsStore
                val pendingWrites = store.pendingWrites
                val stateHolder = store.stateHolder
                // When no settings snapshot exists yet the rebuild is skipped, but the flush and
                // clear at the end still run.
                val availableSettings = stateHolder.state.value as Settings.AvailableSettings?
                if (availableSettings != null) {
                    // The new snapshot is assembled from scratch: sections are appended in their
                    // original order, with unmatched sections added unchanged.
                    val sectionBuilder = Settings.AvailableSettings.newBuilder()
                    val sections = ArrayList<Settings.SettingsSection>()
                    val sectionsList = availableSettings.getSectionsList()
                    for (section in sectionsList) {
                        // Every section whose label equals sectionLabel is rebuilt, so duplicate
                        // labels each receive the new selection.
                        if (section.getLabel() == sectionLabel) {
                            val sectionBuilder1 = section.toBuilder()
                            val descriptions = ArrayList<Settings.SettingDescription>()
                            val settingsDescriptionsList = section.getSettingsDescriptionsList()
                            for (setting in settingsDescriptionsList) {
                                if (setting.getSettingKey() == settingKey) {
                                    // A matching setting without a combo box ends the branch with
                                    // null right after the call to ErrorHelpers.fail, before the
                                    // flush and clear below.
                                    if (setting.hasComboBox()) {
                                        // Find a pending write for the same key, -1 if there is none
                                        val iterator = pendingWrites.iterator()
                                        var index = 0
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                index = -1
                                                break
                                            }
                                            if ((iterator.next() as Settings.WriteSetting).getSettingKey() == settingKey) {
                                                break
                                            }
                                            index++
                                        }
                                        val writeSetting =
                                            Settings.WriteSetting.newBuilder().setSettingKey(settingKey)
                                                .setComboBox(
                                                    Settings.ComboBoxValue.newBuilder()
                                                        .setSelectedOptionKey(key).build()
                                                ).build()
                                        // Replacing an existing entry in place keeps a single
                                        // queued write for this key instead of appending a second
                                        // one, and preserves its position in the queue.
                                        if (index != -1) {
                                            pendingWrites.set(index, writeSetting)
                                        } else {
                                            pendingWrites.add(writeSetting)
                                        }

                                        // Only the selected option key changes; the rest of the
                                        // combo box and of the description is copied through
                                        // toBuilder.
                                        val updatedSetting = setting.toBuilder().setComboBox(
                                            setting.getComboBox().toBuilder()
                                                .setSelectedOptionKey(key).build()
                                        ).build()
                                        descriptions.add(updatedSetting)
                                    } else {
                                        ErrorHelpers.fail("Function to be used for combo boxes")
                                        return null
                                    }
                                } else {
                                    descriptions.add(setting)
                                }
                            }
                            // The section's descriptions are cleared and re-added from the rebuilt
                            // list, so their order stays the same and only the matching setting
                            // differs.
                            sections.add(
                                sectionBuilder1.clearSettingsDescriptions()
                                    .addAllSettingsDescriptions(descriptions).build()
                            )
                        } else {
                            sections.add(section)
                        }
                    }

                    // The snapshot read from stateHolder before the update is kept as
                    // previousSettings, then the rebuilt snapshot is published.
                    store.previousSettings = stateHolder.state.value as Settings.AvailableSettings?

                    store.availableSettingsState.update(sectionBuilder.addAllSections(sections).build())
                }
                // The queued writes are flushed while the list still holds them; clearing
                // afterwards leaves the list empty for the next selection.
                store.flushWrites()
                pendingWrites.clear()
                return result
            }

            // Forwards a LUT row's text, view model and no-argument callback to LutRow.
            25 -> {
                LutRowKt.LutRow(
                    (first) as String,
                    (second) as LutsViewModel,
                    (third) as Function0<Unit>,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Scroll step: p1 is a running target value and consumedTotal holds how much of it has
            // already been applied, so repeated calls only apply the difference.
            26 -> {
                val consumedTotal = (first) as Ref.FloatRef
                val scrollable = (second) as androidx.compose.foundation.gestures.s
                val receiver = (third) as ScrollReceiver
                val floatValue0 = p1 as Float
                // Scroll by the part of the new value that was not consumed yet
                val delta = scrollable.h(scrollable.d(floatValue0 - consumedTotal.element))
                val logic = (receiver as ScrollReceiverImpl).logic
                val consumed = scrollable.d(scrollable.g(logic.c(logic.k, delta, 1)))
                // The amount actually consumed is added to the running total, so the next call
                // subtracts it and does not apply the same distance twice.
                consumedTotal.element = consumedTotal.element + consumed
                return result
            }

            // Shows the export sheet selected by sheetState, building its selection and dismiss
            // callbacks through the composer's remember slots.
            27 -> {
                val exportViewModel = (first) as ExportSharedViewModel
                val sheetState: State<*> = (second) as State<*>
                val visibleState = (third) as State<*>
                val composer = (p1) as Composer
                val changed = p2 as Int
                val parametersChanged = changed and 3 != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // Each sheet type runs inside its own replace group with its own key, so
                    // switching type does not hand one sheet's remembered callbacks to another.
                    when (sheetState.value as ExportSheetType) {
                        ExportSheetType.PRESETS -> {
                            impl.startReplaceGroup(-1911477451)
                            // The selection callback is created once per group, capturing
                            // visibleState, and is never rebuilt because only the empty check
                            // guards it.
                            var remembered = impl.rememberedValue()
                            if (remembered === empty) {
                                val marker = EntryMarker(4)
                                remembered = marker
                                marker.captured = visibleState
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(remembered)
                            }
                            val onSelect = remembered as Function1<Any?, Unit>

                            // changed is called on every pass, so the composer reads its slots in
                            // the same order each time; a new dismiss callback is built when the
                            // view model differs or nothing is remembered yet.
                            val viewModelChanged = impl.changed(exportViewModel)
                            var rememberedDismiss = impl.rememberedValue()
                            if (viewModelChanged || rememberedDismiss === empty) {
                                val holder = FunctionHolder(0)
                                rememberedDismiss = holder
                                holder.captured = exportViewModel
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(rememberedDismiss)
                            }
                            // The sheet gets null in place of a view model and relies on the two
                            // callbacks built above.
                            ContentCaptureHelper.PresetsExportSheet(
                                null,
                                onSelect,
                                rememberedDismiss as Function0<Unit>,
                                impl,
                                48
                            )
                            // Closes the replace group started for this sheet type; every branch,
                            // including the empty one, must close its group.
                            impl.end(false)
                        }

                        ExportSheetType.LUTS -> {
                            impl.startReplaceGroup(-1911079752)
                            var remembered = impl.rememberedValue()
                            if (remembered === empty) {
                                // The integers given to EntryMarker and FunctionHolder differ per
                                // sheet type, so each sheet gets its own callback variant.
                                val marker = EntryMarker(5)
                                remembered = marker
                                marker.captured = visibleState
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(remembered)
                            }
                            val onSelect = remembered as Function1<Any?, Unit>
                            val viewModelChanged = impl.changed(exportViewModel)
                            var rememberedDismiss = impl.rememberedValue()
                            if (viewModelChanged || rememberedDismiss === empty) {
                                val holder = FunctionHolder(1)
                                rememberedDismiss = holder
                                holder.captured = exportViewModel
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(rememberedDismiss)
                            }

                            ContentCaptureHelper.LutsExportSheet(
                                null,
                                onSelect,
                                rememberedDismiss as Function0<Unit>,
                                impl,
                                48
                            )
                            impl.end(false)

                        }

                        ExportSheetType.REMOTE_CAMERAS -> {
                            impl.startReplaceGroup(-1910674737)
                            var remembered = impl.rememberedValue()
                            if (remembered === empty) {
                                val marker = EntryMarker(6)
                                remembered = marker
                                marker.captured = visibleState
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(remembered)
                            }
                            val onSelect = remembered as Function1<Any?, Unit>
                            val viewModelChanged = impl.changed(exportViewModel)
                            var rememberedDismiss = impl.rememberedValue()
                            if (viewModelChanged || rememberedDismiss === empty) {
                                val holder = FunctionHolder(2)
                                rememberedDismiss = holder
                                holder.captured = exportViewModel
                                VarHandle.storeStoreFence()
                                impl.updateRememberedValue(rememberedDismiss)
                            }
                            ContentCaptureHelper.RemoteCamerasExportSheet(
                                null,
                                onSelect,
                                rememberedDismiss as Function0<Unit>,
                                impl,
                                48
                            )
                            impl.end(false)

                        }

                        else -> {
                            // For any other sheet type an empty group is still opened and closed,
                            // keeping the group structure the same whatever the value is.
                            impl.startReplaceGroup(-1910298118)
                            impl.end(false)
                        }
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return result
            }

            // Shows a timeline label built from the modifier, a label string and a value string.
            28 -> {
                val modifier = (first) as Modifier
                val label = (second) as String
                val value = (third) as String
                TimelineLabelRendererKt.TimelineLabel(
                    modifier,
                    label,
                    value,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

        }
        return null
}

// The kept branches as they were before ComposableLambda4 was written against the functions whose
// restart blocks it is (each construction site names the composable that builds it).
private class ComposableLambda4R8(val caseId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Holds the first value handed to the selected branch; both constructors set all three slots
     * before invoke reads them.
     */
    var first: Any? = null
        set(value) { field = value }
    /**
     * Second slot; some branches pass it to their target in a position other than second.
     */
    var second: Any? = null
        set(value) { field = value }

    /**
     * Third slot, read by every branch together with the first and, except in one case, the
     * second.
     */
    var third: Any? = null
        set(value) { field = value }

    /**
     * Composable branches take the Composer from p1 and ignore p2; the default branch instead
     * reads pointer data from p1 and a scroll delta from p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty: EmptyMarker = ComposerConstants.EMPTY
        val enabled = true
        // Every branch of this invoke returns Unit.
        val result = Unit
        when (caseId) {
            3 -> {
                val modifier = (first) as Modifier
                val viewModel = (second) as ChatMessagesListViewModel
                val actions = (third) as MessagesListActions

                MessagesListKt.MessagesList(
                    modifier,
                    viewModel,
                    actions,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Shows the logout screen with its modifier, view model and a no-argument dismiss
            // callback.
            6 -> {
                val modifier = (first) as Modifier
                val logoutViewModel = (second) as CloudLogoutViewModel
                val onDismiss = (third) as Function0<Unit>
                CloudLogoutScreenKt.CloudLogoutScreen(
                    modifier,
                    logoutViewModel,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            8 -> {
                LiveStreamComponents.TextInputDialog(
                    (first) as String,
                    (second) as Function1<Any?, Unit>,
                    (third) as Function0<Unit>,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // The alert data, a text and a no-argument callback are forwarded in slot order.
            9 -> {
                LiveStreamComponents.ConfirmationAlert(
                    (first) as ConfirmationAlertData,
                    (second) as String,
                    (third) as Function0<Unit>,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Direction leads here, followed by the label and the slider's view model.
            15 -> {
                val direction = (first) as Direction
                val label = (second) as String
                val zoomSliderViewModel = (third) as ZoomSliderViewModel
                ZoomSliderKt.ZoomSlider(
                    direction,
                    label,
                    zoomSliderViewModel,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(7)
                )
                return result
            }

            // The third slot supplies the second argument and the second slot the third, matching
            // MediaScreen's parameter order.
            17 -> {
                val mediaViewModel = (first) as MediaScreenViewModel
                val visibilityController = (third) as VisibilityController

                MediaScreenKt.MediaScreen(
                    mediaViewModel,
                    visibilityController,
                    (second) as Function1<Any?, Unit>,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // As in case 17, the items list from the third slot goes before the callback from the
            // second slot.
            19 -> {
                val title = (first) as String
                val items = (third) as List<*>
                val onSelect = (second) as Function1<Any?, Unit>
                MediaUploadPanelKt.MediaUploadPanel(
                    title,
                    items,
                    onSelect,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            // Forwards a remote device, its UUID and a no-argument callback.
            22 -> {
                RemoteConnectionItemKt.RemoteConnectionItem(
                    (first) as RemoteDevice,
                    (second) as UUID,
                    (third) as Function0<Unit>,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            23 -> {
                val connectionViewModel = (first) as RemoteConnectionViewModel
                val onSelect = (second) as Function1<Any?, Unit>
                val onDismiss = (third) as Function0<Unit>
                RemoteConnectionDialogsKt.RemoteConnectionDialog(
                    connectionViewModel,
                    onSelect,
                    onDismiss,
                    (p1) as Composer,
                    ComposeHelpers.interleaveBits(1)
                )
                return result
            }

            else -> {
                // Any case number not listed above lands here, including the 29 set by the second
                // constructor; it routes a pointer scroll to one of two camera controls.
                val cameraUiState = (first) as CameraUiState
                val threshold = (second) as FloatValueState
                val enabledState = (third) as State<*>
                val pointerInputChangeData = p1 as PointerInputChangeData
                val floatValue4 = p2 as Float
                // The upper 32 bits of the packed position hold the x coordinate
                val position = pointerInputChangeData.position
                // The position is a packed Long whose upper 32 bits hold the float bits of x; for
                // example 0x42C80000_00000000 gives bits 0x42C80000, which is 100.0f.
                val x = (position shr 32).toInt()
                // At or left of the threshold a positive delta calls scrollPrimary(true) and a
                // negative one scrollPrimary(false); a delta of exactly 0 does nothing.
                if (Float.fromBits(x) <= (threshold as FloatValueStateImpl).currentValue()) {
                    if (floatValue4 > 0.0f) {
                        cameraUiState.scrollPrimary(true)
                    } else if (floatValue4 < 0.0f) {
                        cameraUiState.scrollPrimary(false)
                    }
                } else if (enabledState.value as Boolean) {
                    if (floatValue4 < 0.0f) {
                        cameraUiState.scrollSecondary(true)
                    } else if (floatValue4 > 0.0f) {
                        cameraUiState.scrollSecondary(false)
                    }
                }
                return result
            }
        }
    }

    /**
     * Fills the three slots after the primary constructor has stored caseId.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, caseId: Int) : this(caseId) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes caseId at 29, which matches no listed branch, so invoke always takes the
     * pointer-scroll path for objects built this way.
     */
    constructor(cameraUiState: CameraUiState, threshold: FloatValueState, enabledState: State<*>) : this(29) {
        first = cameraUiState
        second = threshold
        third = enabledState
    }

}

/** ComposableLambda4 cases 19 and 23, as they were (their panels leave the build). */
private fun ComposableLambda4MovedCases(lambda: ComposableLambda4, caseId: Int, composer: Composer, restartFlags: Int) {
    // with(lambda) makes the lambda's members, such as its slots and its callbacks, readable
    // without a prefix.
    with(lambda) {
        // Only cases 19 and 23 do anything; any other case number makes no call.
        when (caseId) {
            // Passes the first slot as the title and the third slot as the items before the second
            // slot's callback, with restartFlags forwarded unchanged.
            19 -> MediaUploadPanelKt.UploadSection(
                first as String, third as List<*>, second as UnaryFunction, composer, restartFlags,
            )
            // Takes its arguments from the lambda's view model and callback properties rather than
            // from its three slots.
            23 -> RemoteConnectionDialogsKt.RemoteConnectionDialog(
                viewModel as RemoteConnectionViewModel, onDismissCallback as UnaryFunction, onConfirm as Function0<*>,
                composer, restartFlags,
            )
        }
    }
}
