/*
 * Builds the media info panel for one clip as Jetpack Compose UI. MediaInfoPanel looks up the
 * clip's MediaInfo by id in the view model's cache, or uses a placeholder if there is none, and
 * stacks Header, UploadStatusSection, Section, Summary, Footer, NotesPanel and Content in a
 * padded, scrollable column. Most sections hand their body to Container, which lays it out in a
 * padded, full-width box with a draw block behind it. The composables share one protocol: open a
 * restart group, fold argument changes into a bitmask, skip when nothing changed, and register a
 * restart lambda that reruns them with the same arguments. Header, NotesPanel and
 * UploadStatusSection fetch their view models from the current ViewModelStoreOwner, and Header and
 * NotesPanel both turn the view model's update result into an error dialog.
 */
package com.obrodex.android.media.ui.player.components.info;

import android.content.Context;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.n;

import com.obrodex.android.media.manager.InfoManager;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;

import java.util.Map;

import androidx.compose.ui.Alignment;
import unnamed.ArgsLambda;
import unnamed.ArrangementLayout;
import unnamed.Colors;
import unnamed.CacheSelector;
import unnamed.CameraUiUtils;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import unnamed.ColorPalette;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.CommonUtils;
import unnamed.ComposeFieldsKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DelayedSpecProvider;
import androidx.compose.ui.unit.Density;
import unnamed.DensityConversions;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.EmptyNodeHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FocusClearAction;
import unnamed.FocusController;
import unnamed.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsUtils;
import unnamed.HorizontalAlignment;
import unnamed.IdGenerator;
import unnamed.InfoCardContent;
import unnamed.InfoFlagLambda;
import unnamed.InfoLambda;
import unnamed.InfoModelLambda;
import unnamed.InfoPanelAction;
import unnamed.LambdaDispatcher4;
import unnamed.LauncherCallback;
import unnamed.LauncherContract;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import unnamed.LocalStoreOwner;
import unnamed.MediaCodecUtils;
import com.obrodex.android.media.ui.player.entity.MediaInfo;
import unnamed.ModeAction;
import androidx.compose.ui.Modifier;
import unnamed.ModifierBlock;
import unnamed.Mp3Tables;
import unnamed.MultiActionFunction;
import androidx.compose.runtime.MutableState;
import unnamed.NoArgRestartLambda;
import unnamed.NotesArgsLambda;
import unnamed.NotesContentLambda;
import unnamed.OpenDocumentTreeAction;
import unnamed.PairMemo;
import unnamed.PanelArgsLambda;
import unnamed.PlayerInfoLambda;
import unnamed.PointerHandler;
import unnamed.PointerInputModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScrollDimens;
import unnamed.ScrollModifiers;
import unnamed.ScrollPosition;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.TextFieldState;
import unnamed.TextStyle2;
import unnamed.ThumbSizeMeasure;
import kotlin.jvm.internal.Reflection;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.UploadLambda;
import unnamed.Util;
import unnamed.ValueProvider2;
import unnamed.VerticalAlignment;
import unnamed.ViewModelFactory;
import unnamed.WeightModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables with no instance state. Each takes a Composer and a change mask;
 * the view models that may be left out are resolved inside the methods that take them.
 */
public abstract class MediaInfoPanelKt {
    /**
     * Mask slots: mediaInfo uses bits 1–3 (2 same, 4 changed) and z uses bits 4–6 (16 same, 32
     * changed). A slot the caller already filled with a nonzero value is trusted and not compared
     * again, which lets MediaInfoPanel hand down what it already knows about z.
     */
    public static final void Section(MediaInfo mediaInfo, boolean z, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-20156857);
        // mediaInfo is compared by instance, not with equals, so a new MediaInfo object with equal
        // contents still counts as changed.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(mediaInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        // Mask 19 keeps the low bit of each slot plus the force bit. Example: both arguments
        // unchanged gives 2|16 = 18, and 18 & 19 == 18, so the body is skipped. A new mediaInfo
        // gives 4|16 = 20, and 20 & 19 = 16, so the body runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // A new InfoCardContent is built on each execution and holds the current info and
            // flag; Container gets it through ComposeUtils.rememberLambda under a fixed key.
            InfoCardContent infoCardContent = new InfoCardContent(1);
            infoCardContent.compact = z;
            infoCardContent.info = mediaInfo;
            // Container gets mask 6 for its content slot. Since 6 & 3 equals 2, Container treats
            // its lambda argument as unchanged and reruns only when it cannot be skipped.
            Container(ComposeUtils.rememberLambda(1141999250, infoCardContent, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // InfoFlagLambda is registered, which reruns Section with the same info, flag and original
        // mask.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            InfoFlagLambda infoFlagLambda = new InfoFlagLambda(2);
            infoFlagLambda.info = mediaInfo;
            infoFlagLambda.compact = z;
            infoFlagLambda.changed = i;
            t.updateScope(infoFlagLambda);
        }
    }

    /**
     * Unlike Section, Summary ORs the mediaInfo comparison in without checking the caller's slot
     * first, so the change bits are always recomputed here; MediaInfoPanel passes 0 anyway.
     */
    public static final void Summary(MediaInfo mediaInfo, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-677661298);
        int i2 = i | (composerImpl.changedInstance(mediaInfo) ? 4 : 2);
        // Example: with mediaInfo unchanged and the force bit clear, i2 is 2, (2 & 3) equals 2,
        // and the card is skipped.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfoLambda infoLambda = new InfoLambda(1);
            infoLambda.info = mediaInfo;
            Container(ComposeUtils.rememberLambda(-787804957, infoLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            InfoLambda infoLambda2 = new InfoLambda(2);
            infoLambda2.info = mediaInfo;
            t.updateScope(infoLambda2);
        }
    }

    /**
     * Draws the title row: title and subtitle stacked on the left, a 10-unit gap, then a clickable
     * image whose drawable follows mediaInfo.goodTake. The dialog chosen by the view model's
     * update result is emitted inside the same row node. Slot 2 (launcher, bits 7–9) is compared
     * with changedInstance when bit 512 of the caller's mask is set, and with changed otherwise;
     * MediaInfoPanel sets 512.
     */
    public static final void Header(MediaInfo mediaInfo, Context context, LauncherCallback launcherCallback, MediaInfoPanelViewModel mediaInfoPanelViewModel, Composer composer, int i) {
        MediaInfoPanelViewModel mediaInfoPanelViewModel2;
        int i2;
        MediaInfoPanelViewModel mediaInfoPanelViewModel3;
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-740005520);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(mediaInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // context is compared by instance; a different Context object marks slot 1 as changed
            // (32).
            i2 |= composerImpl.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerImpl.changed(launcherCallback) : composerImpl.changedInstance(launcherCallback)) ? 256 : 128;
        }
        // The view-model slot is never compared. When the caller left it blank it is marked
        // unchanged (1024), so only mediaInfo, context and launcher can make the body run.
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        // Mask 1171 = 1024+128+16+2+1 picks the low bit of slots 0–3 plus the force bit. The body
        // is skipped only when this comes to 1170, meaning mediaInfo, context and launcher are all
        // unchanged and no rerun is forced.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            composerImpl.startDefaults();
            // The view model defaults to the one of the current ViewModelStoreOwner
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner a = LocalStoreOwner.current(composerImpl);
                // Without an owner there is no store to fetch the view model from, so the call
                // throws IllegalStateException and composition stops here.
                if (a == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q = CodecFormatUtils.defaultFactory(a, composerImpl);
                // Owners that expose default creation extras pass them to the view-model lookup;
                // any other owner gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = a instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                MediaInfoPanelViewModel mediaInfoPanelViewModel4 = (MediaInfoPanelViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(MediaInfoPanelViewModel.class), a, q, defaultViewModelCreationExtras, composerImpl);
                // -7169 is ~7168, which clears bits 10–12 (the view-model slot), so later checks
                // on i3 never see the 1024 marker set above.
                i3 = i2 & (-7169);
                mediaInfoPanelViewModel3 = mediaInfoPanelViewModel4;
            } else {
                // When bit 0 of the caller's mask is set and defaults are still valid, the
                // defaults group is skipped and the passed view model is kept as given.
                composerImpl.skipToGroupEnd();
                mediaInfoPanelViewModel3 = mediaInfoPanelViewModel;
                i3 = i2 & (-7169);
            }
            composerImpl.endDefaults();
            // The update result is observed as state, so a new result recomposes Header and picks
            // the dialog branch below.
            ValueProvider2 b2 = SnapshotStateKt.collectAsState(mediaInfoPanelViewModel3.updateResult, null, composerImpl, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float f = 10;
            // Full-width row of wrapped height, padded by 10 and 5 on two of its sides; children
            // are aligned to the top and arranged by MediaCodecUtils.rowArrangement.
            Modifier O = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeUtils.paddingDefault(modifierCompanion, f, 0.0f, 0.0f, 5.0f, 6), 1.0f), 3);
            MeasurePolicy a3 = PairMemo.rowPolicy(MediaCodecUtils.rowArrangement, Alignment.Companion.getTop(), composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, O);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The key hash, composition locals and materialized modifier are read before the node
            // starts. createNode runs only while inserting for the first time, useNode reuses the
            // existing node on recomposition, and the setters then push the policy, locals, key
            // hash and modifier into that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a3);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            // Left column, spaced by 4 and start-aligned, holding the title (15sp) and subtitle
            // (13sp, secondary colour). Its modifier is the ComposeScopeHolder built from (true,
            // 1.0f).
            ComposeScopeHolder rg3Var = new ComposeScopeHolder(true, 1.0f);
            ColumnMeasurePolicy a4 = ColumnKt.columnMeasurePolicy(MediaCodecUtils.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, rg3Var);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a4);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
            CommonUtils.updateKeyHash(i5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c2);
            Mp3Tables.text(mediaInfo.title, TextUnitKt.getSp(15), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4092);
            Mp3Tables.text(mediaInfo.subtitle, TextUnitKt.getSp(13), null, null, ColorPalette.secondary, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4076);
            // Closes only the column; the row stays open until the end of the body, so the spacer,
            // image and dialog become its children.
            composerImpl.endNode();
            GraphicsUtils.spacer(composerImpl, LayoutModifiersKt.width(modifierCompanion, f));
            // One of two drawable resources, picked by goodTake, so the image follows the flag
            // whenever mediaInfo is recomposed.
            Painter x = androidx.compose.ui.res.PainterResources_androidKt.painterResource(mediaInfo.goodTake ? 2131231036 : 2131231035, composerImpl, 0);
            String G = ComposeUiUtils.stringResource(composerImpl, 2131886531);
            // The value from CodecFormatUtils.interactionSource() is remembered once, under an
            // empty-slot check, and passed to clickable on every recomposition, so the click state
            // survives recompositions.
            Object P = composerImpl.rememberedValue();
            Object a2 = Composer.Companion.getEmpty();
            if (P == a2) {
                P = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(P);
            }
            TextStyle2 textStyle2 = (TextStyle2) P;
            // The click handler captures the view model, mediaInfo and context. It is rebuilt when
            // any of the three is a different instance and is otherwise reused from the slot
            // table.
            boolean h = composerImpl.changedInstance(mediaInfoPanelViewModel3) | composerImpl.changedInstance(mediaInfo) | composerImpl.changedInstance(context);
            Object P2 = composerImpl.rememberedValue();
            if (h || P2 == a2) {
                GoodTakeClickHandler goodTakeClickHandler = new GoodTakeClickHandler();
                goodTakeClickHandler.viewModel = mediaInfoPanelViewModel3;
                goodTakeClickHandler.info = mediaInfo;
                goodTakeClickHandler.context = context;
                P2 = goodTakeClickHandler;
                composerImpl.updateRememberedValue(goodTakeClickHandler);
            }
            // The image's content description is the string resource loaded above; a click runs
            // the remembered GoodTakeClickHandler.
            androidx.compose.foundation.ImageKt.Image(x, G, Mp3Tables.clickable(modifierCompanion, textStyle2, null, false, null, (Function0) P2, 28), null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable, 120);
            // The switch needs a non-null result, because a Java switch on a null enum throws
            // NullPointerException. Each case opens a replace group with its own key, and the
            // default case opens an empty one, so moving between cases replaces the dialog subtree
            // instead of reusing slots from another branch.
            InfoManager.UpdateInfoResult.ErrorMessages errorMessages = (InfoManager.UpdateInfoResult.ErrorMessages) b2.getValue();
            switch (errorMessages) {
                case SECURITY_EXCEPTION: {
                    composerImpl.startReplaceGroup(-454641362);
                    String G4 = ComposeUiUtils.stringResource(composerImpl, 2131886222);
                    String G5 = ComposeUiUtils.stringResource(composerImpl, 2131887197);
                    String G6 = ComposeUiUtils.stringResource(composerImpl, 2131886167);
                    String G7 = ComposeUiUtils.stringResource(composerImpl, 2131886354);
                    // True when the launcher changed: either the caller's slot reports a change
                    // (256), or bit 512 is set and the instance comparison done here finds a
                    // different object.
                    boolean z3 = (i3 & 384) == 256 || ((i3 & 512) != 0 && composerImpl.changedInstance(launcherCallback));
                    boolean h3 = composerImpl.changedInstance(mediaInfoPanelViewModel3) | z3;
                    Object P4 = composerImpl.rememberedValue();
                    // OpenDocumentTreeAction 0 captures the launcher and view model and is rebuilt
                    // if either changed. The second action, InfoPanelAction 0, captures only the
                    // view model; both go to MessageStyledDialog together with the four strings.
                    if (h3 || P4 == a2) {
                        OpenDocumentTreeAction openDocumentTreeAction = new OpenDocumentTreeAction(0);
                        openDocumentTreeAction.host = launcherCallback;
                        openDocumentTreeAction.infoPanel = mediaInfoPanelViewModel3;
                        P4 = openDocumentTreeAction;
                        composerImpl.updateRememberedValue(openDocumentTreeAction);
                    }
                    Function0 function02 = (Function0) P4;
                    boolean h4 = composerImpl.changedInstance(mediaInfoPanelViewModel3);
                    Object P5 = composerImpl.rememberedValue();
                    if (h4 || P5 == a2) {
                        InfoPanelAction infoPanelAction2 = new InfoPanelAction(0);
                        infoPanelAction2.info = mediaInfoPanelViewModel3;
                        P5 = infoPanelAction2;
                        composerImpl.updateRememberedValue(infoPanelAction2);
                    }
                    ComposeUtils5.MessageStyledDialog(G4, G5, G6, null, G7, false, false, 0, null, null, function02, null, (Function0) P5, composerImpl, 0, 0, 3048);
                    composerImpl.endReplaceGroup();
                    break;
                }
                // Shows a notice with two strings. Its single action, InfoPanelAction 1, is
                // remembered against the view model instance.
                case BLACKMAGIC_CAMERA: {
                    composerImpl.startReplaceGroup(-453776338);
                    String G2 = ComposeUiUtils.stringResource(composerImpl, 2131887225);
                    String G3 = ComposeUiUtils.stringResource(composerImpl, 2131887262);
                    boolean h2 = composerImpl.changedInstance(mediaInfoPanelViewModel3);
                    Object P3 = composerImpl.rememberedValue();
                    if (h2 || P3 == a2) {
                        InfoPanelAction infoPanelAction = new InfoPanelAction(1);
                        infoPanelAction.info = mediaInfoPanelViewModel3;
                        P3 = infoPanelAction;
                        composerImpl.updateRememberedValue(infoPanelAction);
                    }
                    ComposeFieldsKt.noticeDialog(G2, G3, null, (Function0) P3, composerImpl, 0, 9);
                    composerImpl.endReplaceGroup();
                    break;
                }
                // Any other result renders nothing but still opens an empty group, so the slot
                // layout keeps the same shape across results.
                default:
                    composerImpl.startReplaceGroup(-453408492);
                    composerImpl.endReplaceGroup();
                    break;
            }
            // Closes the row node opened before the text column.
            composerImpl.endNode();
            mediaInfoPanelViewModel2 = mediaInfoPanelViewModel3;
        } else {
            composerImpl.skipToGroupEnd();
            mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
        }
        // The restart lambda captures the resolved view model rather than the argument, so a rerun
        // reuses the instance found in the defaults block.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ArgsLambda argsLambda = new ArgsLambda(7);
            argsLambda.info = mediaInfo;
            argsLambda.context = context;
            argsLambda.launcher = launcherCallback;
            argsLambda.viewModel = mediaInfoPanelViewModel2;
            argsLambda.changed = i;
            t.updateScope(argsLambda);
        }
    }

    /**
     * Calls Util.divider with 1.0f and the base colour at 10% alpha. With no parameters, the skip
     * test only asks whether the mask is nonzero: any set bit makes the body run, while a mask of
     * 0 lets the composer skip it.
     */
    public static final void Details(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-249222336);
        if (composerImpl.shouldExecute(i != 0, 1 & i)) {
            Util.divider(null, 1.0f, Colors.withAlpha(Colors.baseColor, 0.1f), composerImpl, 432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // NoArgRestartLambda needs no captured state because Details takes nothing besides the
            // composer.
            NoArgRestartLambda restartLambda = new NoArgRestartLambda(5);
            t.updateScope(restartLambda);
        }
    }

    /**
     * Lays out a label above a value: a column spaced by 3 holds the resource string at 10sp in
     * the secondary colour, then a centre-aligned row holds the value at 12sp and an optional
     * icon. i3 is the defaults mask: bit 0 means modifier was left out, bit 3 (8) means num was
     * left out. Callers here pass 0 (num given, possibly null) or 8 (no icon).
     */
    public static final void InfoRow(Modifier modifier2, int i, String str, Integer num, Composer composer, int i2, int i3) {
        int i4;
        int i5;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1552780642);
        int i6 = i3 & 1;
        // A modifier that was left out is marked with both slot bits (6), so it is never compared.
        if (i6 != 0) {
            i4 = i2 | 6;
        } else {
            i4 = i2 | (composerImpl.changed(modifier2) ? 4 : 2);
        }
        // The label resource id and the value string are always compared, whatever the caller put
        // in their slots.
        int i8 = i4 | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128);
        int i10 = i3 & 8;
        Number number = num;
        if (i10 != 0) {
            i5 = i8 | 3072;
        } else {
            i5 = (composerImpl.changed(num) ? 2048 : 1024) | i8;
        }
        // 1170 = 2+16+128+1024 means all four slots are unchanged. A slot marked 6 or 3072 reads
        // as 2 or 1024 under mask 1171, so left-out arguments count as unchanged. Example: i3 = 8
        // with the modifier, id and text unchanged gives i5 = 2|16|128|3072 = 3218, and 3218 &
        // 1171 = 1170, so the row is skipped.
        if (composerImpl.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // modifier2 and number are overwritten here, so the restart lambda below captures the
            // resolved values together with i3.
            if (i6 != 0) {
                modifier2 = modifierCompanion;
            }
            if (i10 != 0) {
                number = null;
            }
            ColumnMeasurePolicy a = ColumnKt.columnMeasurePolicy(MediaCodecUtils.spacedBy(3.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int i14 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i14));
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            // Shifting right by 3 moves each slot down one place. i5 >> 3 puts the label id's bits
            // (slot 1) into slot 0 for textRes, and (i11 & 112) puts the value string's bits (slot
            // 2) into slot 1 of Image, its content description.
            int i11 = i5 >> 3;
            Mp3Tables.textRes(i, TextUnitKt.getSp(10), null, null, ColorPalette.secondary, 0, 0, 0, 0, 0L, null, null, composerImpl, (i11 & 14) | 48, 4076);
            MeasurePolicy a2 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(3.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int i15 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a2);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
            CommonUtils.updateKeyHash(i15, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c2);
            // An empty value is shown as a single space, so the value line still holds a
            // character.
            Mp3Tables.text(str.length() == 0 ? " " : str, TextUnitKt.getSp(12), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4092);
            // No icon when num is null or was left out. The two replace-group keys differ, so
            // switching between icon and no icon swaps the subtree.
            if (number == null) {
                composerImpl.startReplaceGroup(235937024);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(235937025);
                // The icon is drawn from the num resource, with the value string as its content
                // description.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(number.intValue(), composerImpl, 0), str, null, null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | (i11 & 112), 124);
                composerImpl.endReplaceGroup();
            }
            // The two endNode calls close the inner row and then the outer column, in reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            PlayerInfoLambda playerInfoLambda = new PlayerInfoLambda(1);
            playerInfoLambda.scope = modifier2;
            playerInfoLambda.index = i;
            playerInfoLambda.title = str;
            playerInfoLambda.extra = number;
            playerInfoLambda.value = i3;
            t.updateScope(playerInfoLambda);
        }
    }

    /**
     * Frame shared by the section cards: a top-start box that fills the width, wraps its height
     * and is padded by 10, with a draw block behind it. The content lambda is invoked inside the
     * box with mask 6. Callers also pass 6, so (i & 3) equals 2 and only the force bit or a
     * composer that cannot skip makes the body run.
     */
    public static final void Container(ComposableLambda aVar, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-773151392);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            DensityConversions density = (DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // The pixel value is remembered without a key, so it is computed once per slot from
            // the density at first composition.
            Object P = composerImpl.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            // 10dp in pixels, remembered for the background drawing
            if (P == a) {
                P = density.toPx(10.0f);
                composerImpl.updateRememberedValue(P);
            }
            float floatValue = ((Number) P).floatValue();
            Object P2 = composerImpl.rememberedValue();
            // The draw block (ModeAction 12) is built once around that pixel value and reused, so
            // drawBehind gets the same object on every recomposition.
            if (P2 == a) {
                ModeAction modeAction = new ModeAction(12);
                modeAction.scale = floatValue;
                P2 = modeAction;
                composerImpl.updateRememberedValue(modeAction);
            }
            UnaryFunction drawBlock = (UnaryFunction) P2;
            // drawBehind comes before padding in the chain, so the drawing spans the full box
            // including the 10 of padding, while the content is laid out inside the padding.
            Modifier g = ComposeUtils.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeUtils.drawBehind(Modifier.Companion, drawBlock), 1.0f), 3), 10.0f);
            MeasurePolicy d = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, g);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), d);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i3));
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            // The child lambda emits its nodes as children of the box opened above, before endNode
            // closes it.
            aVar.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // Only the content lambda is captured for a rerun; the caller's mask is not kept.
            ContentLambda contentLambda = new ContentLambda(1);
            contentLambda.content = aVar;
            t.updateScope(contentLambda);
        }
    }

    /**
     * Same pattern as Summary and Footer: the clip info goes into InfoLambda variant 3, which
     * Container renders, and variant 4 reruns Content on restart.
     */
    public static final void Content(MediaInfo mediaInfo, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2140032608);
        int i2 = i | (composerImpl.changedInstance(mediaInfo) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfoLambda infoLambda = new InfoLambda(3);
            infoLambda.info = mediaInfo;
            Container(ComposeUtils.rememberLambda(-1037732107, infoLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            InfoLambda infoLambda2 = new InfoLambda(4);
            infoLambda2.info = mediaInfo;
            t.updateScope(infoLambda2);
        }
    }

    /**
     * Entry point for one clip id (str). Mask slots: modifier 0, context 1, clip id 2 (bits 7–9),
     * the two view models 3 and 4 (marked unchanged, 1024 and 8192, when left blank), and z in
     * slot 5 (65536 same, 131072 changed). Example: all unchanged gives i2 & 74899 =
     * 65536+8192+1024+128+16+2 = 74898, so the body is skipped.
     */
    public static final void MediaInfoPanel(Modifier modifier2, Context context, String str, MediaInfoPanelViewModel mediaInfoPanelViewModel, PlayerScreenViewModel playerScreenViewModel, boolean z, Composer composer, int i) {
        MediaInfoPanelViewModel mediaInfoPanelViewModel2;
        PlayerScreenViewModel playerScreenViewModel2;
        int i2;
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1056636221);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            composerImpl.startDefaults();
            // Both view models default to the ones of the current ViewModelStoreOwner
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner a = LocalStoreOwner.current(composerImpl);
                if (a == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q = CodecFormatUtils.defaultFactory(a, composerImpl);
                CreationExtras defaultViewModelCreationExtras = a instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                MediaInfoPanelViewModel mediaInfoPanelViewModel3 = (MediaInfoPanelViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(MediaInfoPanelViewModel.class), a, q, defaultViewModelCreationExtras, composerImpl);
                // The owner lookup is repeated for the player view model; each lookup throws
                // IllegalStateException when no owner is present.
                ViewModelStoreOwner a2 = LocalStoreOwner.current(composerImpl);
                if (a2 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q2 = CodecFormatUtils.defaultFactory(a2, composerImpl);
                CreationExtras defaultViewModelCreationExtras2 = a2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                mediaInfoPanelViewModel2 = mediaInfoPanelViewModel3;
                playerScreenViewModel2 = (PlayerScreenViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(PlayerScreenViewModel.class), a2, q2, defaultViewModelCreationExtras2, composerImpl);
                // -64513 is ~64512, which clears bits 10–15 (slots 3 and 4), so the view-model
                // markers do not leak into the masks derived from i3 below.
                i3 = i2 & (-64513);
            } else {
                composerImpl.skipToGroupEnd();
                mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
                playerScreenViewModel2 = playerScreenViewModel;
                i3 = i2 & (-64513);
            }
            composerImpl.endDefaults();
            // Registers the launcher. Its result callback, LambdaDispatcher4 variant 16, captures
            // the panel view model, context and player view model, and is rebuilt when any of them
            // is a new instance; the returned LauncherCallback is shared by Header and NotesPanel.
            LauncherContract launcherContract = new LauncherContract(1);
            boolean h = composerImpl.changedInstance(mediaInfoPanelViewModel2) | composerImpl.changedInstance(context) | composerImpl.changedInstance(playerScreenViewModel2);
            Object P = composerImpl.rememberedValue();
            Object a3 = Composer.Companion.getEmpty();
            if (h || P == a3) {
                LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(16);
                lambdaDispatcher4.captureA = mediaInfoPanelViewModel2;
                lambdaDispatcher4.captureB = context;
                lambdaDispatcher4.captureC = playerScreenViewModel2;
                P = lambdaDispatcher4;
                composerImpl.updateRememberedValue(lambdaDispatcher4);
            }
            LauncherCallback vw = Mp3Tables.rememberLauncher(launcherContract, (UnaryFunction) P, composerImpl, 0);
            // The cache is typed as Flow but read synchronously as a StateFlow of a Map keyed by
            // clip id; any other flow type makes the cast throw ClassCastException. This read
            // supplies the start value for collectAsState, so the first frame already shows cached
            // info when there is some.
            Flow x = mediaInfoPanelViewModel2.mediaInfoCache;
            CacheSelector cacheSelector = new CacheSelector(1);
            cacheSelector.cache = x;
            cacheSelector.key = str;
            MediaInfo cachedInfo = (MediaInfo) ((Map) ((StateFlow) x).getValue()).get(str);
            // Placeholder carrying only the clip id until its info is cached
            if (cachedInfo == null) {
                cachedInfo = new MediaInfo(str, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, 2147483646);
            }
            // CacheSelector 1, built from the cache and the clip id, is collected as state with
            // the cached or placeholder info as its start value; the panel recomposes when that
            // state changes.
            ValueProvider2 stateFlow = SnapshotStateKt.collectAsState(cacheSelector, cachedInfo, null, composerImpl, 0, 2);
            FocusController focusController = (FocusController) composerImpl.consume(n.i);
            // The load effect's lambda is rebuilt when the view model, context or clip id changes
            // (slot 2 reporting 256). The effect is keyed on Unit, so its coroutine starts when
            // the panel enters composition.
            boolean h2 = composerImpl.changedInstance(mediaInfoPanelViewModel2) | composerImpl.changedInstance(context) | ((i3 & 896) == 256);
            Object P2 = composerImpl.rememberedValue();
            if (h2 || P2 == a3) {
                P2 = new MediaInfoPanelKt$MediaInfoPanel$1$1(mediaInfoPanelViewModel2, context, str, null);
                composerImpl.updateRememberedValue(P2);
            }
            Function2 function2 = (Function2) P2;
            Unit unit = Unit.INSTANCE;
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function2, composerImpl, 0);
            // The scroll state is remembered once and feeds both the ThumbSizeMeasure given to
            // scrollable and verticalScroll, so both read the same position.
            ScrollPosition scrollPosition = ComposeUiHelpers.rememberScrollState(composerImpl);
            Object P3 = composerImpl.rememberedValue();
            if (P3 == a3) {
                P3 = new ModifierBlock(9);
                composerImpl.updateRememberedValue(P3);
            }
            // From the outside in, the modifier chain is: the caller's modifier, a draw block
            // (ModifierBlock 9, remembered once), scrollable in the vertical orientation with the
            // thumb measure, verticalScroll, clickable, and finally pointerInput with
            // PointerHandler.consumer.
            Modifier w = ComposeUtils.drawBehind(modifier2, (UnaryFunction) P3);
            DelayedSpecProvider a4 = ScrollModifiers.defaults;
            float a5 = ScrollDimens.spacing;
            Orientation orientation = Orientation.Vertical;
            // ThumbSizeMeasure gets the scroll state, the vertical orientation and
            // ScrollDimens.spacing.
            ThumbSizeMeasure thumbSizeMeasure = new ThumbSizeMeasure(0);
            thumbSizeMeasure.scrollState = scrollPosition;
            thumbSizeMeasure.orientation = orientation;
            thumbSizeMeasure.spacing = a5;
            Modifier M = ComposeUiHelpers.verticalScroll(ScrollModifiers.scrollable(w, orientation, false, null, thumbSizeMeasure), scrollPosition);
            Object P6 = composerImpl.rememberedValue();
            if (P6 == a3) {
                P6 = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(P6);
            }
            TextStyle2 textStyle2 = (TextStyle2) P6;
            // A tap on the panel runs FocusClearAction, which captures the player view model and
            // the focus controller read above; it is rebuilt when either instance changes.
            boolean h3 = composerImpl.changedInstance(playerScreenViewModel2) | composerImpl.changedInstance(focusController);
            Object P7 = composerImpl.rememberedValue();
            if (h3 || P7 == a3) {
                FocusClearAction focusClearAction = new FocusClearAction(0);
                focusClearAction.playerViewModel = playerScreenViewModel2;
                focusClearAction.focusManager = focusController;
                P7 = focusClearAction;
                composerImpl.updateRememberedValue(focusClearAction);
            }
            Modifier C = Mp3Tables.clickable(M, textStyle2, null, false, null, (Function0) P7, 28);
            Object P8 = composerImpl.rememberedValue();
            if (P8 == a3) {
                P8 = PointerHandler.consumer;
                composerImpl.updateRememberedValue(P8);
            }
            // The pointer handler is remembered once, and pointerInput is keyed on Unit, so
            // recomposition does not restart its input handling.
            Modifier a7 = PointerInputModifiers.pointerInput(C, unit, (PointerInputEventHandler) P8);
            MeasurePolicy d2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, a7);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), d2);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i5));
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            // Inner column: padded by 20, centred horizontally, with children spaced by 10 in the
            // order the sections are called below.
            Modifier padded = ComposeUtils.padding(Modifier.Companion, 20.0f);
            HorizontalAlignment horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy a8 = ColumnKt.columnMeasurePolicy(MediaCodecUtils.spacedBy(10.0f), horizontalAlignment, composerImpl, 54);
            int i6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a8);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
            CommonUtils.updateKeyHash(i6, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c2);
            // Each section reads the same collected state, so within one composition they all show
            // the same MediaInfo.
            MediaInfo mediaInfo = (MediaInfo) stateFlow.getValue();
            // i7 passes on only context's bits (slot 1, mask 112) and sets 512, so the callee
            // compares the launcher by instance. The mediaInfo and clip-id slots stay 0 and are
            // compared in the callee. The view model is passed as null with bit 0 clear, so Header
            // and NotesPanel resolve their own view models.
            int i7 = (i3 & 112) | 512;
            Header(mediaInfo, context, vw, null, composerImpl, i7);
            // (i3 >> 9) & 896 moves z from bits 16–18 to bits 7–9, its slot 2 in
            // UploadStatusSection. On the next line, (i3 >> 12) & 112 moves it to bits 4–6, its
            // slot 1 in Section.
            UploadStatusSection((MediaInfo) stateFlow.getValue(), null, z, composerImpl, (i3 >> 9) & 896);
            Section((MediaInfo) stateFlow.getValue(), z, composerImpl, (i3 >> 12) & 112);
            Summary((MediaInfo) stateFlow.getValue(), composerImpl, 0);
            Footer((MediaInfo) stateFlow.getValue(), composerImpl, 0);
            // NotesPanel takes the id from the displayed info; for the placeholder that id is str
            // itself.
            NotesPanel(((MediaInfo) stateFlow.getValue()).id, context, vw, null, null, composerImpl, i7);
            Content((MediaInfo) stateFlow.getValue(), composerImpl, 0);
            // Closes the column, then the box, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            // StartCollectingHandler captures the view model and goes to
            // ComposeUiUtils2.disposableEffect, keyed on Unit, after the node tree is closed. It
            // is rebuilt only when the view model instance changes.
            boolean h4 = composerImpl.changedInstance(mediaInfoPanelViewModel2);
            Object P9 = composerImpl.rememberedValue();
            if (h4 || P9 == a3) {
                StartCollectingHandler startCollectingHandler = new StartCollectingHandler();
                startCollectingHandler.viewModel = mediaInfoPanelViewModel2;
                P9 = startCollectingHandler;
                composerImpl.updateRememberedValue(startCollectingHandler);
            }
            ComposeUiUtils2.disposableEffect(unit, null, (UnaryFunction) P9, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
            mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
            playerScreenViewModel2 = playerScreenViewModel;
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        // The restart captures the resolved view models, not the possibly null arguments.
        if (t != null) {
            PanelArgsLambda panelArgsLambda = new PanelArgsLambda(6);
            panelArgsLambda.modifier = modifier2;
            panelArgsLambda.context = context;
            panelArgsLambda.clipId = str;
            panelArgsLambda.viewModel = mediaInfoPanelViewModel2;
            panelArgsLambda.playerViewModel = playerScreenViewModel2;
            panelArgsLambda.compact = z;
            panelArgsLambda.changed = i;
            t.updateScope(panelArgsLambda);
        }
    }

    /**
     * Renders through Container via InfoLambda variant 5 and reruns through variant 0; like
     * Summary, it always recompares mediaInfo.
     */
    public static final void Footer(MediaInfo mediaInfo, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1446278438);
        int i2 = i | (composerImpl.changedInstance(mediaInfo) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfoLambda infoLambda = new InfoLambda(5);
            infoLambda.info = mediaInfo;
            Container(ComposeUtils.rememberLambda(-329075857, infoLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            InfoLambda infoLambda2 = new InfoLambda(0);
            infoLambda2.info = mediaInfo;
            t.updateScope(infoLambda2);
        }
    }

    /**
     * Notes card for one clip id. It reads the notes text state from the view model's notes cache,
     * ties a focus requester to the player's notes focus target, runs an effect keyed on a
     * nullable Boolean state, renders the card through Container, and raises the same error
     * dialogs as Header from updateResult. Slots: clip id 0, context 1, launcher 2 (bit 512 picks
     * instance comparison), and view models 3 and 4 marked unchanged; under mask 9363, a value of
     * 9362 means all unchanged.
     */
    public static final void NotesPanel(String str, Context context, LauncherCallback launcherCallback, MediaInfoPanelViewModel mediaInfoPanelViewModel, PlayerScreenViewModel playerScreenViewModel, Composer composer, int i) {
        MediaInfoPanelViewModel mediaInfoPanelViewModel2;
        PlayerScreenViewModel playerScreenViewModel3;
        int i2;
        int i3;
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(1763284368);
        if ((i & 6) == 0) {
            i2 = (composerImpl2.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.changedInstance(context) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerImpl2.changed(launcherCallback) : composerImpl2.changedInstance(launcherCallback)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        if (composerImpl2.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            composerImpl2.startDefaults();
            // Both view models default to the ones of the current ViewModelStoreOwner
            if ((i & 1) == 0 || composerImpl2.getDefaultsInvalid()) {
                ViewModelStoreOwner a = LocalStoreOwner.current(composerImpl2);
                if (a == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q = CodecFormatUtils.defaultFactory(a, composerImpl2);
                CreationExtras defaultViewModelCreationExtras = a instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                MediaInfoPanelViewModel mediaInfoPanelViewModel4 = (MediaInfoPanelViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(MediaInfoPanelViewModel.class), a, q, defaultViewModelCreationExtras, composerImpl2);
                ViewModelStoreOwner a2 = LocalStoreOwner.current(composerImpl2);
                if (a2 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q2 = CodecFormatUtils.defaultFactory(a2, composerImpl2);
                CreationExtras defaultViewModelCreationExtras2 = a2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                playerScreenViewModel3 = (PlayerScreenViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(PlayerScreenViewModel.class), a2, q2, defaultViewModelCreationExtras2, composerImpl2);
                mediaInfoPanelViewModel2 = mediaInfoPanelViewModel4;
                i3 = i2 & (-64513);
            } else {
                composerImpl2.skipToGroupEnd();
                mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
                playerScreenViewModel3 = playerScreenViewModel;
                i3 = i2 & (-64513);
            }
            composerImpl2.endDefaults();
            // The notes cache must be a StateFlow of a Map. The clip's entry is read synchronously
            // as the start value, and when there is none a new TextFieldState is built for it.
            Flow x = mediaInfoPanelViewModel2.notesCache;
            CacheSelector cacheSelector = new CacheSelector(2);
            cacheSelector.cache = x;
            cacheSelector.key = str;
            TextFieldState cachedNotes = (TextFieldState) ((Map) ((StateFlow) x).getValue()).get(str);
            // The collected state is cast to MutableState and passed, as notesState, to both the
            // card content and the second effect.
            MutableState df = (MutableState) SnapshotStateKt.collectAsState(cacheSelector, cachedNotes == null ? new TextFieldState(null, 3, 0) : cachedNotes, null, composerImpl2, 0, 2);
            Object P = composerImpl2.rememberedValue();
            Object a3 = Composer.Companion.getEmpty();
            if (P == a3) {
                // A remembered nullable Boolean with structural equality: writing the value it
                // already holds leaves the state unchanged, so the effect keyed on it below
                // restarts only on a real transition such as null to true.
                P = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(P);
            }
            MutableState df2 = (MutableState) P;
            ValueProvider2 b3 = SnapshotStateKt.collectAsState(playerScreenViewModel3.notesFocusTarget, null, composerImpl2, 0, 1);
            Object P2 = composerImpl2.rememberedValue();
            if (P2 == a3) {
                // One FocusRequester per slot, passed to both the focus effect and the card
                // content so they work on the same focus target.
                P2 = new FocusRequester();
                composerImpl2.updateRememberedValue(P2);
            }
            FocusRequester w = (FocusRequester) P2;
            FocusController focusController = (FocusController) composerImpl2.consume(n.i);
            ValueProvider2 b4 = SnapshotStateKt.collectAsState(mediaInfoPanelViewModel2.updateResult, null, composerImpl2, 0, 1);
            // The focus effect is keyed on the focus target string, so it restarts whenever the
            // player view model publishes a new target. Its lambda is rebuilt when the state
            // object changes or the clip-id slot reports a change.
            String str3 = (String) b3.getValue();
            boolean f = composerImpl2.changed(b3);
            // i4 holds the clip-id slot bits; 4 means the id differs from the last composition.
            int i4 = i3 & 14;
            boolean z = f | (i4 == 4);
            Object P3 = composerImpl2.rememberedValue();
            if (z || P3 == a3) {
                P3 = new MediaInfoPanelKt$NotesPanel$1$1(str, w, b3, null);
                composerImpl2.updateRememberedValue(P3);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(str3, (Function2) P3, composerImpl2, 0);
            // The second effect is keyed on the Boolean state. Its lambda captures the view model,
            // clip id, context, the Boolean state and the notes state, and is rebuilt when any of
            // them changes.
            Boolean bool2 = (Boolean) df2.getValue();
            boolean h = composerImpl2.changedInstance(mediaInfoPanelViewModel2) | (i4 == 4) | composerImpl2.changed(df) | composerImpl2.changedInstance(context);
            Object P4 = composerImpl2.rememberedValue();
            Object obj;
            if (h || P4 == a3) {
                obj = new MediaInfoPanelKt$NotesPanel$2$1(mediaInfoPanelViewModel2, str, context, df2, df, null);
                composerImpl2.updateRememberedValue(obj);
            } else {
                obj = P4;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(bool2, (Function2) obj, composerImpl2, 0);
            // The card content captures the focus controller, player view model, focus requester,
            // clip id, panel view model and both states, and is rendered inside Container.
            NotesContentLambda notesContentLambda = new NotesContentLambda(0);
            notesContentLambda.ctx = focusController;
            notesContentLambda.playerViewModel = playerScreenViewModel3;
            notesContentLambda.focusRequester = w;
            notesContentLambda.clipId = str;
            notesContentLambda.viewModel = mediaInfoPanelViewModel2;
            notesContentLambda.saveState = df2;
            notesContentLambda.notesState = df;
            Container(ComposeUtils.rememberLambda(764833125, notesContentLambda, composerImpl2), composerImpl2, 6);
            // Same dialog switch as Header, with its own replace-group keys and action variants
            // (OpenDocumentTreeAction 1, InfoPanelAction 2 and 3). A null value throws
            // NullPointerException at the switch.
            InfoManager.UpdateInfoResult.ErrorMessages errorMessages = (InfoManager.UpdateInfoResult.ErrorMessages) b4.getValue();
            switch (errorMessages) {
                case SECURITY_EXCEPTION: {
                    composerImpl2.startReplaceGroup(-1737106549);
                    String G3 = ComposeUiUtils.stringResource(composerImpl2, 2131886222);
                    String G4 = ComposeUiUtils.stringResource(composerImpl2, 2131887197);
                    String G5 = ComposeUiUtils.stringResource(composerImpl2, 2131886167);
                    String G6 = ComposeUiUtils.stringResource(composerImpl2, 2131886354);
                    boolean z2 = (i3 & 384) == 256 || ((i3 & 512) != 0 && composerImpl2.changedInstance(launcherCallback));
                    boolean h3 = composerImpl2.changedInstance(mediaInfoPanelViewModel2) | z2;
                    Object P6 = composerImpl2.rememberedValue();
                    if (h3 || P6 == a3) {
                        OpenDocumentTreeAction openDocumentTreeAction = new OpenDocumentTreeAction(1);
                        openDocumentTreeAction.host = launcherCallback;
                        openDocumentTreeAction.infoPanel = mediaInfoPanelViewModel2;
                        P6 = openDocumentTreeAction;
                        composerImpl2.updateRememberedValue(openDocumentTreeAction);
                    }
                    Function0 function0 = (Function0) P6;
                    boolean h4 = composerImpl2.changedInstance(mediaInfoPanelViewModel2);
                    Object P7 = composerImpl2.rememberedValue();
                    if (h4 || P7 == a3) {
                        InfoPanelAction infoPanelAction2 = new InfoPanelAction(2);
                        infoPanelAction2.info = mediaInfoPanelViewModel2;
                        P7 = infoPanelAction2;
                        composerImpl2.updateRememberedValue(infoPanelAction2);
                    }
                    ComposeUtils5.MessageStyledDialog(G3, G4, G5, null, G6, false, false, 0, null, null, function0, null, (Function0) P7, composerImpl2, 0, 0, 3048);
                    composerImpl2.endReplaceGroup();
                    break;
                }
                case BLACKMAGIC_CAMERA: {
                    composerImpl2.startReplaceGroup(-1736213997);
                    String G = ComposeUiUtils.stringResource(composerImpl2, 2131887225);
                    String G2 = ComposeUiUtils.stringResource(composerImpl2, 2131887262);
                    boolean h2 = composerImpl2.changedInstance(mediaInfoPanelViewModel2);
                    Object P5 = composerImpl2.rememberedValue();
                    if (h2 || P5 == a3) {
                        InfoPanelAction infoPanelAction = new InfoPanelAction(3);
                        infoPanelAction.info = mediaInfoPanelViewModel2;
                        P5 = infoPanelAction;
                        composerImpl2.updateRememberedValue(infoPanelAction);
                    }
                    ComposeFieldsKt.noticeDialog(G, G2, null, (Function0) P5, composerImpl2, 0, 9);
                    composerImpl2.endReplaceGroup();
                    break;
                }
                default:
                    composerImpl2.startReplaceGroup(-1735797264);
                    composerImpl2.endReplaceGroup();
                    break;
            }
        } else {
            composerImpl2.skipToGroupEnd();
            mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
            playerScreenViewModel3 = playerScreenViewModel;
        }
        ScopeUpdateScope t = composerImpl2.endRestartGroup();
        if (t != null) {
            // The restart passes the resolved view models and the original mask.
            NotesArgsLambda notesArgsLambda = new NotesArgsLambda(8);
            notesArgsLambda.clipId = str;
            notesArgsLambda.context = context;
            notesArgsLambda.launcher = launcherCallback;
            notesArgsLambda.viewModel = mediaInfoPanelViewModel2;
            notesArgsLambda.playerViewModel = playerScreenViewModel3;
            notesArgsLambda.changed = i;
            t.updateScope(notesArgsLambda);
        }
    }

    /**
     * Shows the original file's name, info, detail and extra as InfoRows, with an icon beside the
     * name for two upload states, and a status line below. z picks the layout: true gives two
     * full-width rows of two cells, false a single row of four. Each cell has weight 1, so the
     * cells share their row's width equally. All three arguments are compared on every call.
     */
    public static final void OrigUploadStatus(MediaInfo mediaInfo, boolean z, Function0 function0, Composer composer, int i) {
        Integer num;
        VerticalAlignment verticalAlignment = Alignment.Companion.getTop();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(587333964);
        int i2 = i | (composerImpl.changedInstance(mediaInfo) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        // 147 = 128+16+2+1 covers the three slots and the force bit; 146 means mediaInfo, z and
        // function0 are all unchanged.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            MediaInfo.UploadStatus w = mediaInfo.originalUploadStatus;
            // OrigUploading and OrigUploaded map to two drawable resources shown beside the name;
            // any other status leaves the name without an icon.
            switch (w) {
                case OrigUploading:
                    num = 2131231367;
                    break;
                case OrigUploaded:
                    num = 2131231363;
                    break;
                default:
                    num = null;
                    break;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (z) {
                composerImpl.startReplaceGroup(-430227598);
                Modifier g = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                ColumnMeasurePolicy a = ColumnKt.columnMeasurePolicy(MediaCodecUtils.spacedBy(10.0f), Alignment.Companion.getStart(), composerImpl, 6);
                int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                Modifier c = ComposedModifierKt.materializeModifier(composerImpl, g);
                EmptyNodeHolder.INSTANCE.getClass();
                Function0 function02 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i3));
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
                Modifier g2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a2 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), verticalAlignment, composerImpl, 6);
                int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, g2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a2);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
                CommonUtils.updateKeyHash(i4, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c2);
                String g3 = mediaInfo.originalName;
                // The name cell passes defaults mask 0, so num is used as given; the other cells
                // pass 8, which leaves out their icon.
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886914, g3, num, composerImpl, 0, 0);
                String k = mediaInfo.originalInfo;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886516, k, null, composerImpl, 0, 8);
                composerImpl.endNode();
                Modifier g4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a3 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), verticalAlignment, composerImpl, 6);
                int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c3 = ComposedModifierKt.materializeModifier(composerImpl, g4);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a3);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l3);
                CommonUtils.updateKeyHash(i5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c3);
                String h = mediaInfo.originalDetail;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131887034, h, null, composerImpl, 0, 8);
                String j = mediaInfo.originalExtra;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886493, j, null, composerImpl, 0, 8);
                CommonUtils.endNodes(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(-428960876);
                Modifier g5 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a4 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), verticalAlignment, composerImpl, 6);
                int i6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c4 = ComposedModifierKt.materializeModifier(composerImpl, g5);
                EmptyNodeHolder.INSTANCE.getClass();
                Function0 function03 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function03);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a4);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l4);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i6));
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c4);
                String g6 = mediaInfo.originalName;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886914, g6, num, composerImpl, 0, 0);
                String k2 = mediaInfo.originalInfo;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886516, k2, null, composerImpl, 0, 8);
                String h2 = mediaInfo.originalDetail;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131887034, h2, null, composerImpl, 0, 8);
                String j2 = mediaInfo.originalExtra;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886493, j2, null, composerImpl, 0, 8);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // The status line appears only when the status is not None and supplies a string
            // resource; None and a null resource both emit empty groups.
            if (w != MediaInfo.UploadStatus.None) {
                composerImpl.startReplaceGroup(1787308809);
                Number string = w.getString();
                if (string == null) {
                    composerImpl.startReplaceGroup(-428001768);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-428001767);
                    int intValue = string.intValue();
                    long Q = TextUnitKt.getSp(12);
                    // OrigUpload gets the accent colour and any other status the secondary colour.
                    // The text is clickable and runs the caller's function0.
                    long l5 = w == MediaInfo.UploadStatus.OrigUpload ? ColorPalette.accent : ColorPalette.secondary;
                    // The interaction source for the status text's clickable is remembered once.
                    Object P = composerImpl.rememberedValue();
                    if (P == Composer.Companion.getEmpty()) {
                        P = CodecFormatUtils.interactionSource();
                        composerImpl.updateRememberedValue(P);
                    }
                    Mp3Tables.textRes(intValue, Q, Mp3Tables.clickable(modifierCompanion, (TextStyle2) P, null, false, null, function0, 28), null, l5, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4072);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-427506666);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // UploadLambda variant 4 reruns with the same info, layout flag and callback; the
            // caller's mask is not captured.
            UploadLambda uploadLambda = new UploadLambda(4);
            uploadLambda.info = mediaInfo;
            uploadLambda.expanded = z;
            uploadLambda.target = function0;
            t.updateScope(uploadLambda);
        }
    }

    /**
     * Proxy counterpart of OrigUploadStatus, with the same two layouts and status line. It differs
     * in three ways: the four label strings are loaded up front, the expanded layout gives each
     * cell a semantics block carrying its label, and the status text is neither clickable nor
     * accented. Skip mask 19 covers mediaInfo and z, and both are always compared.
     */
    public static final void ProxyUploadStatus(MediaInfo mediaInfo, boolean z, Composer composer, int i) {
        Integer num;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-759804169);
        int i2 = i | (composerImpl.changedInstance(mediaInfo) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            MediaInfo.UploadStatus v = mediaInfo.proxyUploadStatus;
            switch (v) {
                case ProxyUploading:
                    num = 2131231367;
                    break;
                case ProxyUploaded:
                    num = 2131231363;
                    break;
                default:
                    num = null;
                    break;
            }
            // These four strings are loaded on every execution but used only by the semantics
            // blocks of the expanded layout.
            String G = ComposeUiUtils.stringResource(composerImpl, 2131886977);
            String G2 = ComposeUiUtils.stringResource(composerImpl, 2131886516);
            String G3 = ComposeUiUtils.stringResource(composerImpl, 2131887034);
            String G4 = ComposeUiUtils.stringResource(composerImpl, 2131886493);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (z) {
                composerImpl.startReplaceGroup(-847727083);
                Modifier g = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                ColumnMeasurePolicy a = ColumnKt.columnMeasurePolicy(MediaCodecUtils.spacedBy(10.0f), Alignment.Companion.getStart(), composerImpl, 6);
                int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                Modifier c = ComposedModifierKt.materializeModifier(composerImpl, g);
                EmptyNodeHolder.INSTANCE.getClass();
                Function0 function0 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i3));
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
                Modifier g2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a2 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), Alignment.Companion.getTop(), composerImpl, 6);
                int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, g2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a2);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l2);
                CommonUtils.updateKeyHash(i4, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c2);
                String l3 = mediaInfo.proxyName;
                Modifier a3 = WeightModifiers.weight(modifierCompanion, 1.0f);
                // Each semantics block (MultiActionFunction 11 to 14) captures its label string
                // and is rebuilt only when that string changes.
                boolean h = composerImpl.changed(G);
                Object P = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (h || P == empty) {
                    MultiActionFunction multiActionFunction = new MultiActionFunction(11);
                    multiActionFunction.argument = G;
                    P = multiActionFunction;
                    composerImpl.updateRememberedValue(multiActionFunction);
                }
                // The label resource passed to InfoRow is the same one loaded as G, so the visible
                // label and the semantics text come from one resource.
                InfoRow(IdGenerator.semantics(a3, false, (UnaryFunction) P), 2131886977, l3, num, composerImpl, 0, 0);
                String m = mediaInfo.proxyInfo;
                Modifier a4 = WeightModifiers.weight(modifierCompanion, 1.0f);
                boolean h2 = composerImpl.changed(G2);
                Object P2 = composerImpl.rememberedValue();
                if (h2 || P2 == empty) {
                    MultiActionFunction multiActionFunction2 = new MultiActionFunction(12);
                    multiActionFunction2.argument = G2;
                    P2 = multiActionFunction2;
                    composerImpl.updateRememberedValue(multiActionFunction2);
                }
                InfoRow(IdGenerator.semantics(a4, false, (UnaryFunction) P2), 2131886516, m, null, composerImpl, 0, 8);
                composerImpl.endNode();
                Modifier g3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a5 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), Alignment.Companion.getTop(), composerImpl, 6);
                int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c3 = ComposedModifierKt.materializeModifier(composerImpl, g3);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a5);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l4);
                CommonUtils.updateKeyHash(i5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.d.g);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c3);
                String detail = mediaInfo.proxyDetail;
                Modifier a6 = WeightModifiers.weight(modifierCompanion, 1.0f);
                boolean h3 = composerImpl.changed(G3);
                Object P3 = composerImpl.rememberedValue();
                if (h3 || P3 == empty) {
                    MultiActionFunction multiActionFunction3 = new MultiActionFunction(13);
                    multiActionFunction3.argument = G3;
                    P3 = multiActionFunction3;
                    composerImpl.updateRememberedValue(multiActionFunction3);
                }
                InfoRow(IdGenerator.semantics(a6, false, (UnaryFunction) P3), 2131887034, detail, null, composerImpl, 0, 8);
                String o = mediaInfo.proxyExtra;
                Modifier a7 = WeightModifiers.weight(modifierCompanion, 1.0f);
                boolean h4 = composerImpl.changed(G4);
                Object P4 = composerImpl.rememberedValue();
                if (h4 || P4 == empty) {
                    MultiActionFunction multiActionFunction4 = new MultiActionFunction(14);
                    multiActionFunction4.argument = G4;
                    P4 = multiActionFunction4;
                    composerImpl.updateRememberedValue(multiActionFunction4);
                }
                InfoRow(IdGenerator.semantics(a7, false, (UnaryFunction) P4), 2131886493, o, null, composerImpl, 0, 8);
                CommonUtils.endNodes(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(-846073853);
                Modifier g4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy a8 = PairMemo.rowPolicy(MediaCodecUtils.spacedBy(5.0f), Alignment.Companion.getTop(), composerImpl, 6);
                int i6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c4 = ComposedModifierKt.materializeModifier(composerImpl, g4);
                EmptyNodeHolder.INSTANCE.getClass();
                Function0 function02 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a8);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l5);
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i6));
                ComposeHelpers.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), c4);
                String l6 = mediaInfo.proxyName;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886977, l6, num, composerImpl, 0, 0);
                String m2 = mediaInfo.proxyInfo;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886516, m2, null, composerImpl, 0, 8);
                String detail2 = mediaInfo.proxyDetail;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131887034, detail2, null, composerImpl, 0, 8);
                String o2 = mediaInfo.proxyExtra;
                InfoRow(WeightModifiers.weight(modifierCompanion, 1.0f), 2131886493, o2, null, composerImpl, 0, 8);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Same status rule as the original side, but always in the secondary colour and
            // without a click action.
            if (v != MediaInfo.UploadStatus.None) {
                composerImpl.startReplaceGroup(-27262188);
                Number string = v.getString();
                if (string == null) {
                    composerImpl.startReplaceGroup(-845127827);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-845127826);
                    Mp3Tables.textRes(string.intValue(), TextUnitKt.getSp(12), null, null, ColorPalette.secondary, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4076);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-845032501);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            InfoCardContent infoCardContent = new InfoCardContent(0);
            infoCardContent.info = mediaInfo;
            infoCardContent.compact = z;
            t.updateScope(infoCardContent);
        }
    }

    /**
     * Puts mediaInfo, the layout flag and the resolved view model into UploadLambda variant 3 and
     * renders it through Container. The view-model slot (bits 4–6) is marked unchanged (16) when
     * left blank, so skip mask 147 depends only on mediaInfo and z; all unchanged gives 2+16+128 =
     * 146.
     */
    public static final void UploadStatusSection(MediaInfo mediaInfo, MediaInfoPanelViewModel mediaInfoPanelViewModel, boolean z, Composer composer, int i) {
        MediaInfoPanelViewModel mediaInfoPanelViewModel2;
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(706493014);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(mediaInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composerImpl.startDefaults();
            // The view model defaults to the one of the current ViewModelStoreOwner
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner a = LocalStoreOwner.current(composerImpl);
                if (a == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory q = CodecFormatUtils.defaultFactory(a, composerImpl);
                CreationExtras defaultViewModelCreationExtras = a instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                mediaInfoPanelViewModel2 = (MediaInfoPanelViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(MediaInfoPanelViewModel.class), a, q, defaultViewModelCreationExtras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
            }
            composerImpl.endDefaults();
            MediaInfo.UploadStatus proxyUploadStatus = mediaInfo.proxyUploadStatus;
            MediaInfo.UploadStatus status = MediaInfo.UploadStatus.None;
            UploadLambda uploadLambda = new UploadLambda(3);
            uploadLambda.info = mediaInfo;
            uploadLambda.expanded = z;
            uploadLambda.target = mediaInfoPanelViewModel2;
            Container(ComposeUtils.rememberLambda(1619474529, uploadLambda, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
            mediaInfoPanelViewModel2 = mediaInfoPanelViewModel;
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // The restart captures the resolved view model and the original mask.
            InfoModelLambda infoModelLambda = new InfoModelLambda(2);
            infoModelLambda.info = mediaInfo;
            infoModelLambda.viewModel = mediaInfoPanelViewModel2;
            infoModelLambda.compact = z;
            infoModelLambda.changed = i;
            t.updateScope(infoModelLambda);
        }
    }
}
