/*
 * Draws the action area of the media top toolbar as a row-scope content lambda. MediaTopToolbar
 * fills the fields with view models, callbacks and collected states, and then Compose calls invoke
 * with the row scope, the composer and the changed flags. Invoke emits one nested row node that
 * holds an optional sync button and three icon buttons. After that node closes, it emits an avatar
 * stack and either a bitmap preview or a placeholder button into the surrounding row. Every field
 * must be assigned before the object reaches the composer, because invoke dereferences
 * toolbarViewModel and the states directly.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar;

import android.graphics.Bitmap;

import androidx.compose.runtime.SnapshotStateKt;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.ArrangementLayout;
import unnamed.CallableRef;
import unnamed.CloudProfile;
import unnamed.CodecUtilsKt;
import unnamed.ComposableUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker;
import unnamed.EmptyNodeHolder;
import unnamed.IconButtons;
import unnamed.IndexedLambda;
import unnamed.LocalValuesMap;
import unnamed.MediaCodecUtils;
import unnamed.MediaToolbarUiState;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.OptionSelectedPredicate;
import unnamed.PairMemo;
import unnamed.RowContentScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.ValueProvider2;
import unnamed.WhiteBalanceUiKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class MediaTopToolbarContent implements Function3 {
    /**
     * Holds the syncStatus state that MediaTopToolbar collected; a true value picks the clickable
     * bitmap preview over the placeholder icon button.
     */
    public MutableState thumbnailVisible;
    /**
     * Set from the caller's landscape flag; the avatar stack shows only when this is true and the
     * avatar list is non-empty.
     */
    public boolean showMetadata;
    public Function0 onMetadataClick;
    public Function0 onThumbnailClick;
    public Function0 placeholderContent;
    public MediaTopToolbarViewModel toolbarViewModel;
    public Function0 onSyncClick;
    /**
     * Collected sidebar panel of MediaScreenViewModel, read for the sync button's selected state
     * and by the third icon button's content.
     */
    public MutableState sidebarPanelState;
    /**
     * Collected MediaToolbarUiState that supplies the other users' avatars, the extra-user count,
     * the user avatar and the profile.
     */
    public MutableState uiState;
    public MediaScreenViewModel viewModel;

    public MediaTopToolbarContent() {
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean showMetadata = this.showMetadata;
        Function0 onMetadataClick = this.onMetadataClick;
        Function0 onThumbnailClick = this.onThumbnailClick;
        Function0 placeholderContent = this.placeholderContent;
        MediaTopToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        Function0 onSyncClick = this.onSyncClick;
        MediaScreenViewModel viewModel = this.viewModel;
        MutableState sidebarPanelState = this.sidebarPanelState;
        MutableState uiState = this.uiState;
        MutableState thumbnailVisible = this.thumbnailVisible;
        RowContentScope row = (RowContentScope) scopeArg;
        Composer composerHandle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        row.getClass();
        // Compose skip test on the changed flags: under the 0x11 mask only the value 16 allows
        // skipping, so flags 0x10 give false while 0x00 or the force bit 0x01 give true.
        boolean shouldRender = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        Composer composer = (Composer) composerHandle;
        // A false result means nothing in this group needs recomposing, so the whole body is
        // replaced by skipToGroupEnd.
        if (composer.shouldExecute(shouldRender, skipFlag)) {
            // Measure policy for the nested row, built from 2.0 spacing and the row vertical
            // alignment and remembered so the same policy is reused across recompositions.
            ArrangementLayout rowPolicy = PairMemo.rememberPair(MediaCodecUtils.createSpacingModifier(2.0F),
                    Alignments.rowVerticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            EmptyNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the layout node: a new node is created while inserting on first composition,
            // otherwise the existing one is reused, and the four updateNode calls push policy,
            // locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer integer = hashCode;
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The sync button exists only while canSyncRemoteMedia is true; each branch opens a
            // replace group with its own key, so toggling swaps slot content instead of
            // misaligning it.
            if ((Boolean) SnapshotStateKt.collectAsState(toolbarViewModel.canSyncRemoteMedia, null, composer, 0, 1).getValue()) {
                composer.startReplaceGroup(311449852);
                // A null view model with changed 0 sends SyncButton down its default path, which
                // fetches MediaScreenViewModel from the ViewModelStoreOwner; the button is
                // selected only when the sidebar panel equals Sync.
                MediaTopToolbarKt.SyncButton(null,
                        (MediaScreenViewModel.SidebarPanel) sidebarPanelState.getValue() == MediaScreenViewModel.SidebarPanel.Sync,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(311554601);
                composer.endReplaceGroup();
            }
            IconButtons.iconButton(onSyncClick, null, false, null, null, ComposableUtils.composableLambdaThree, composer,
                    1572864, 62);
            // Remembers the second button's handler, rebuilding it only on first composition
            // (empty slot) or when viewModel is a different instance.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedViewModel || remembered == empty) {
                remembered = new MediaTopToolbarKt$MediaTopToolbar$1$1$1$1(viewModel);
                composer.updateRememberedValue(remembered);
            }
            IconButtons.iconButton((Function0) (CallableRef) remembered, null, false, null, null,
                    ComposableUtils.composableLambdaFour, composer, 1572864, 62);
            // Same remember pattern for the third button's action, an IndexedLambda that captures
            // viewModel.
            boolean changedViewModel2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (changedViewModel2 || remembered2 == empty) {
                IndexedLambda action = new IndexedLambda(7);
                remembered2 = action;
                action.captured = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered2);
            }
            Function0 panelAction = (Function0) remembered2;
            // Icon content for the third button is not remembered and is rebuilt on every
            // composition; it reads sidebarPanelState.
            OptionSelectedPredicate panelIcon = new OptionSelectedPredicate(14);
            panelIcon.state = sidebarPanelState;
            VarHandle.storeStoreFence();
            IconButtons.iconButton(panelAction, null, false, null, null,
                    ComposeUtils.composableLambda(208105475, panelIcon, composer), composer, 1572864, 62);
            // Closes the nested row node, so the avatar stack and the thumbnail or placeholder
            // that follow become siblings in the outer row scope.
            composer.endNode();
            // Example: in portrait showMetadata is false, so no avatars show even if the list has
            // entries; in landscape with an empty list the empty replace group is used.
            if (showMetadata && !((MediaToolbarUiState) uiState.getValue()).otherUsersAvatars.isEmpty()) {
                composer.startReplaceGroup(-327873077);
                ComposeUiHelpers.avatarStack(((MediaToolbarUiState) uiState.getValue()).otherUsersAvatars,
                        ((MediaToolbarUiState) uiState.getValue()).additionalUsersCount, null, onMetadataClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-327663579);
                composer.endReplaceGroup();
            }
            // True shows a bitmap preview that calls onThumbnailClick when tapped; false shows an
            // icon button wired to placeholderContent.
            if ((Boolean) thumbnailVisible.getValue()) {
                composer.startReplaceGroup(-327615467);
                Bitmap userAvatar = ((MediaToolbarUiState) uiState.getValue()).userAvatar;
                // Falls back to a blank bitmap when no avatar is available
                Bitmap bitmap = userAvatar == null ? Mp3Tables.toBitmap(WhiteBalanceUiKt.createBitmap(31, 31, 0, 28))
                        : userAvatar;
                CloudProfile profile = ((MediaToolbarUiState) uiState.getValue()).profile;
                CodecUtilsKt.BitmapPreview(Mp3Tables.clickable(modifierCompanion, false, null, onThumbnailClick, 15), bitmap,
                        profile, 0.0F, 0.0F, 0L, composer, 512, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-327330081);
                IconButtons.iconButton(placeholderContent, null, false, null, null, ComposableUtils.composableLambda5,
                        composer, 1572864, 62);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Function3 requires a return value, so Unit is returned after either path.
        return Unit.INSTANCE;
    }
}
