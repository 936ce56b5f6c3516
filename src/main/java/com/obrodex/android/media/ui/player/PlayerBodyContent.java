/*
 * The composable body of one player page, run inside a scope whose c() and b() values are used as
 * the maximum width and height. It always runs an effect keyed on the video view model and
 * isVisible. When showVideo is true it emits a centered box sized by the animated max width and
 * height. The box holds the video frame fitted to the clip's aspect ratio, a thumbnail overlay
 * until videoReady turns true, an optional LUT badge, and a background cover while a status
 * message is set. Otherwise it shows the thumbnail through GlideImage.
 */
package com.obrodex.android.media.ui.player;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import android.graphics.Bitmap;
import android.util.Size;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.model.PlayerModel;
import com.bumptech.glide.integration.compose.GlideImageKt;

import java.lang.invoke.VarHandle;
import java.util.Map;

import unnamed.Alignments;
import unnamed.ArrangementLayout;
import unnamed.CameraUiUtils;
import unnamed.ColorPalette;
import unnamed.CommonUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils5;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyNodeHolder;
import unnamed.EnterSpec;
import unnamed.EnterSpecs;
import unnamed.ExitSpec;
import unnamed.LayerBlockLambda;
import unnamed.LayerSizeLambda;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import unnamed.MediaRequestOptionsFunction;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import unnamed.Objects2;
import unnamed.ProgressTypeConstants;
import unnamed.ShapeSpec;
import unnamed.SourceBase;
import unnamed.ThumbnailOverlayLambda;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import unnamed.ValueProvider2;
import unnamed.VideoFrameKt;
import kotlin.jvm.functions.Function0;
import unnamed.gk1;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.j70;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlayerBodyContent implements Function3 {
    @Override
    public final Object invoke(Object o1, Object p2, Object p3) {
        BmdMediaItem media = this.media;
        float aspectRatio = this.aspectRatio;
        boolean isVisible = this.isVisible;
        VideoPlayerViewModel videoViewModel = this.videoViewModel;
        boolean showVideo = this.showVideo;
        Function0 onSelect = this.onSelect;
        Bitmap thumbnail = this.thumbnail;
        boolean isActive = this.isActive;
        PlayerScreenViewModel screenViewModel = this.screenViewModel;
        ExoPlayer player = this.player;
        float verticalOffset = this.verticalOffset;
        j70 scope = (j70) o1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        scope.getClass();
        // If the scope's state is still unknown (bits 2 and 4 both clear), the composer is asked
        // whether scope changed and the flags are set to 4 (changed) or 2 (same).
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // For example, a flag value of 18 makes hasChanges false. When shouldExecute also agrees,
        // the whole body is skipped; any other value runs it.
        boolean hasChanges = (intValue & 19) != 18;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, changedBit)) {
            float maxWidth = scope.c();
            float maxHeight = scope.b();
            // Width over height of the available space, e.g. 400/800 = 0.5. A height of 0 gives
            // Infinity or NaN rather than an exception, because the division is in float.
            float constraintAspect = maxWidth / maxHeight;
            Size resolution = media.resolution;
            // The width is cast to float before dividing, so this is not integer division. For
            // example, 1920x1080 with aspectRatio 1.0 gives about 1.78.
            float mediaAspect = (float) resolution.getWidth() / resolution.getHeight() * aspectRatio;
            Boolean visibleBoxed = isVisible;
            // The effect lambda is rebuilt when the view model instance or isVisible changes. The
            // boxed isVisible is also passed to Mp3Tables.p alongside it.
            boolean effectChanged = composerImpl.changedInstance(videoViewModel) | composerImpl.changed(isVisible);
            Object lambdaHolder = composerImpl.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (effectChanged || lambdaHolder == empty) {
                lambdaHolder = new PlayerScreenKt$PlayerBody$2$1$1(videoViewModel, isVisible, null);
                composerImpl.updateRememberedValue(lambdaHolder);
            }
            Mp3Tables.p(composerImpl, (Function2) lambdaHolder, visibleBoxed);
            Modifier.Companion modifierCompanion = ModifierCompanion.a;
            if (showVideo) {
                // Each branch has its own replace group key, so switching showVideo replaces the
                // other branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1932418769);
                boolean onSelectChanged = composerImpl.changed(onSelect);
                Object lambdaHolder1 = composerImpl.rememberedValue();
                if (onSelectChanged || lambdaHolder1 == empty) {
                    // onSelect is wrapped in a graphics-layer block remembered on the onSelect
                    // reference, so a new callback instance rebuilds the block.
                    LayerBlockLambda valueFn = new LayerBlockLambda(10);
                    valueFn.callback = onSelect;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(valueFn);
                    lambdaHolder1 = valueFn;
                }
                Modifier clickable = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (UnaryFunction) lambdaHolder1);
                // Fill the side along which the clip is wider than the available space
                Modifier sizeModifier;
                // Example: a 400x800 space (0.5) and a 1.78 clip take the width branch, giving a
                // 400-wide frame about 225 tall. A 0.4 clip would fill the 800 height and be 320
                // wide.
                if (mediaAspect > constraintAspect) {
                    sizeModifier = AspectRatioKt.aspectRatio(LayoutModifiersKt.fillWidth(clickable, 1.0F), mediaAspect, false);
                } else {
                    sizeModifier = AspectRatioKt.aspectRatio(LayoutModifiersKt.fillHeight(clickable, 1.0F), mediaAspect, false);
                }
                // The max width and height are animated with default settings, and the outer box
                // takes their current .c values, so size changes animate instead of jumping.
                ValueProvider2 widthAnim = androidx.compose.animation.core.b.a(maxWidth, null, null, null, composerImpl, 0, 14);
                ValueProvider2 heightAnim = androidx.compose.animation.core.b.a(maxHeight, null, null, null, composerImpl, 0, 14);
                Modifier sizedModifier = LayoutModifiersKt.size(modifierCompanion, ((gk1) widthAnim.getValue()).c, ((gk1) heightAnim.getValue()).c);
                // The layer block captures both the animated holders and the raw targets, so it is
                // rebuilt when either changes.
                boolean sizeChanged = composerImpl.changed(heightAnim) | composerImpl.changed(maxHeight) | composerImpl.changed(widthAnim) | composerImpl.changed(maxWidth);
                Object lambdaHolder2 = composerImpl.rememberedValue();
                if (sizeChanged || lambdaHolder2 == empty) {
                    LayerSizeLambda sizeLambda = new LayerSizeLambda(1);
                    sizeLambda.maxHeight = maxHeight;
                    sizeLambda.maxWidth = maxWidth;
                    sizeLambda.heightAnim = heightAnim;
                    sizeLambda.widthAnim = widthAnim;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(sizeLambda);
                    lambdaHolder2 = sizeLambda;
                }
                Modifier sizedModifier2 = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (UnaryFunction) lambdaHolder2);
                Alignment center = Alignments.w;
                // The outer box centers its children. The node below receives this measure policy,
                // the resolved locals, the key hash and the modifier in that order.
                MeasurePolicy measurePolicy = LayoutHelper.d(center, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier2);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // composerImpl.getInserting() chooses between creating a node with nodeFactory and reusing the
                // current one. The setters below then apply to that node in order.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeHelpers.E(composerImpl, setMeasurePolicy, measurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeHelpers.E(composerImpl, setLocalMap, localMap);
                Integer integer = hashCode;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeHelpers.E(composerImpl, setKeyHash, integer);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeHelpers.E(composerImpl, setModifier, materialized);
                // Collecting statusMessage and videoReady as State makes each new value recompose
                // this body.
                ValueProvider2 hasText = SnapshotStateKt.collectAsState(videoViewModel.statusMessage, null, composerImpl, 0, 1);
                ValueProvider2 captionsState = SnapshotStateKt.collectAsState(videoViewModel.videoReady, null, composerImpl, 0, 1);
                long backgroundColor = ColorPalette.videoFrameBackground;
                ShapeSpec shape = RectangleShapeKt.getRectangleShape();
                // The frame uses sizeModifier, not the outer box size, so the video keeps the
                // clip's aspect ratio inside the animated box, over a rectangle in
                // videoFrameBackground.
                Modifier frameModifier = LayoutModifiersKt.fillSize(Objects2.background(sizeModifier, backgroundColor, shape), 1.0F);
                ComposableLambda content = ComposeUtils5.dialogContent;
                VideoFrameKt.i(player, frameModifier, 2, ProgressTypeConstants.TYPE_17, true, content, composerImpl, 224640);
                // With no thumbnail an empty group is still opened and closed, so the slots that
                // follow keep the same positions in both cases.
                if (thumbnail == null) {
                    composerImpl.startReplaceGroup(-105396375);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-105396374);
                    // Keep the thumbnail over the video until the flag turns true
                    boolean showCaptions = !(Boolean) captionsState.getValue();
                    EnterSpec sourceHolder = EnterSpecs.DEFAULT_ENTER;
                    ExitSpec sourceWrapper = SourceBase.DEFAULT_EXIT;
                    ThumbnailOverlayLambda lambdaContent = new ThumbnailOverlayLambda(2);
                    lambdaContent.thumbnail = thumbnail;
                    lambdaContent.isActive = isActive;
                    lambdaContent.screenViewModel = screenViewModel;
                    lambdaContent.media = media;
                    VarHandle.storeStoreFence();
                    // The overlay animates in and out with the default enter and exit specs. Its
                    // content lambda is created anew on each run rather than remembered.
                    androidx.compose.animation.a.f(showCaptions, null, sourceHolder, sourceWrapper, null, ComposeUtils.S(228033527, lambdaContent, composerImpl), composerImpl, 196608, 18);
                    composerImpl.endReplaceGroup();
                }
                ValueProvider2 lutMapState = SnapshotStateKt.collectAsState(videoViewModel.appliedLuts, null, composerImpl, 0, 1);
                ValueProvider2 currentLutState = SnapshotStateKt.collectAsState(videoViewModel.activeLut, null, composerImpl, 0, 1);
                // Pick the badge icon: a LUT stored for this clip, or the active LUT when it is switched on
                Integer badgeIcon;
                // The lookup is by media.id. A missing key and a null value both fall through to
                // the active-LUT check. Each integer constant is passed to CameraUiUtils.x to load
                // the icon.
                if (((Map) lutMapState.getValue()).get(media.id) != null) {
                    badgeIcon = 2131231098;
                } else if ((Float16Lut) currentLutState.getValue() != null) {
                    PlayerModel playbackController = screenViewModel.playbackController;
                    // An active LUT alone gives no badge: the controller's lutState must be true
                    // and a clip must be selected.
                    if ((Boolean) playbackController.lutState.flow.getValue() && playbackController.selectedClipState.flow.getValue() != null) {
                        badgeIcon = 2131231096;
                    } else {
                        badgeIcon = null;
                    }
                } else {
                    badgeIcon = null;
                }
                if (badgeIcon != null) {
                    composerImpl.startReplaceGroup(-103738773);
                    // The badge box takes the size FileUtils.fitSize gives for the clip resolution
                    // within the current animated box, truncated to int, and is centered in the
                    // outer box.
                    Size size = com.obrodex.android.utils.FileUtils.fitSize(media.resolution, new Size((int) ((gk1) widthAnim.getValue()).c, (int) ((gk1) heightAnim.getValue()).c));
                    // Example: verticalOffset 100, box height 800, fitted height 225 gives 100 -
                    // 287.5 = -187.5, which clamps to 0. A verticalOffset of 400 gives 112.5 of
                    // top padding.
                    gk1 topOffset = gk1.a(verticalOffset - (((gk1) heightAnim.getValue()).c - size.getHeight()) / 2.0f);
                    gk1 zero = gk1.a(0.0f);
                    gk1 clamped = topOffset.compareTo(zero) < 0 ? zero : topOffset;
                    float topPadding = clamped.c;
                    Modifier badgeBoxSize = LayoutModifiersKt.size(modifierCompanion, size.getWidth(), size.getHeight());
                    ModifierFactory boxScope = ModifierFactory.INSTANCE;
                    Modifier badgeBoxModifier = boxScope.apply(badgeBoxSize, center);
                    Alignment topStart = Alignments.f;
                    MeasurePolicy measurePolicy2 = LayoutHelper.d(topStart, false);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, badgeBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.E(composerImpl, setMeasurePolicy, measurePolicy2);
                    ComposeHelpers.E(composerImpl, setLocalMap, localMap1);
                    ComposeHelpers.E(composerImpl, setKeyHash, Integer.valueOf(hashCode1));
                    ComposeHelpers.E(composerImpl, setModifier, materialized1);
                    // The icon sits 8 from the start and 8 plus topPadding from the top of the
                    // badge box, with an empty content description.
                    CameraUiUtils.e(CameraUiUtils.x(badgeIcon, composerImpl, 0), "", ComposeUtils.O(boxScope.apply(modifierCompanion, topStart), 8.0f, 8.0f + topPadding, 0.0f, 0.0f, 12), null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-102670141);
                    composerImpl.endReplaceGroup();
                }
                // While statusMessage holds a non-null string, a plain box in the frame background
                // color is drawn over the video area.
                if ((String) hasText.getValue() != null) {
                    composerImpl.startReplaceGroup(-102624385);
                    LayoutHelper.a(Objects2.background(sizeModifier, backgroundColor, shape), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-102528285);
                    composerImpl.endReplaceGroup();
                }
                // Closes the outer box node opened before the frame, after all of its children
                // have been emitted.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1927348192);
                // Without video, the thumbnail fills the space through Glide. Its request options
                // are remembered on isActive, the screen view model instance and the media
                // instance.
                Modifier modifier = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
                boolean lambdaChanged = composerImpl.changed(isActive) | composerImpl.changedInstance(screenViewModel) | composerImpl.changedInstance(media);
                Object lambdaHolder3 = composerImpl.rememberedValue();
                if (lambdaChanged || lambdaHolder3 == empty) {
                    MediaRequestOptionsFunction mediaLambda = new MediaRequestOptionsFunction(0);
                    mediaLambda.useTransform = isActive;
                    mediaLambda.player = screenViewModel;
                    mediaLambda.media = media;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(mediaLambda);
                    lambdaHolder3 = mediaLambda;
                }
                UnaryFunction requestOptions = (UnaryFunction) lambdaHolder3;
                GlideImageKt.GlideImage(thumbnail, "", modifier, null, ProgressTypeConstants.TYPE_21, 0.0f, null, null, null, requestOptions, composerImpl, 25008, 488);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the composer keeps this group's previous output unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ExoPlayer player;
    public float verticalOffset;
    public BmdMediaItem media;
    public float aspectRatio;
    public boolean isVisible;
    public VideoPlayerViewModel videoViewModel;
    public boolean showVideo;
    public Function0 onSelect;
    public Bitmap thumbnail;
    public boolean isActive;
    public PlayerScreenViewModel screenViewModel;
}
