/*
 * Supplies composable content for several layouts through a single Function3 whose kind selects
 * the body. Kinds 0 and 1 render a stop button wired to a CameraScreenViewModel. Any other kind
 * lays out a padded Column of two toggle icon buttons bound to an NdFilterViewModel's cine and
 * auto flows. The target field carries the view model and is cast to the type the chosen kind
 * expects, so kind and target must agree before invoke. Each body caches its click callbacks in
 * remembered composer slots keyed on the view model instance.
 */
package com.obrodex.android.camera.ui.layout;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;

import unnamed.Alignments;
import unnamed.BoxLayoutHelper;
import unnamed.CameraUiUtils;
import unnamed.ClassBase;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeFieldsKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeHelpers3;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyNodeHolder;
import kotlin.jvm.functions.Function0;
import unnamed.LayoutModifiersKt;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFunction;
import unnamed.ReceiverScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutContentLambda implements Function3 {
    public final int kind;
    /**
     * Holds the view model for the chosen kind; a target of the wrong type fails with a
     * ClassCastException at the cast in invoke.
     */
    public ClassBase target;

    public LayoutContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // arrangementLayout holds the composer's empty sentinel; a remembered slot equal to it has
        // never been written.
        Object arrangementLayout = Composer.Companion.getEmpty();
        ClassBase classBase = target;
        // 0: landscape stop button, 1: vertical stop button, otherwise the ND filter strip
        switch (kind) {
            case 0:
                CameraScreenViewModel this_run = (CameraScreenViewModel) classBase;
                ReceiverScope PrimaryActionButton = (ReceiverScope) receiverObj;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // These getClass calls only reject a null receiver; kinds 0 and 1 run their body
                // on every call, with no skip check.
                PrimaryActionButton.getClass();
                Composer composerImpl = (Composer) composer;
                // The stop callback is rebuilt only when a different CameraScreenViewModel
                // instance arrives, so repeated compositions give stopButtonContent the same
                // Function0.
                boolean stopChanged = composerImpl.changedInstance(this_run);
                Object onStopClick = composerImpl.rememberedValue();
                if (stopChanged || onStopClick == arrangementLayout) {
                    onStopClick = new LandscapeVideoLayoutKt$StopButton$1$1$1(this_run);
                    composerImpl.updateRememberedValue(onStopClick);
                }
                ComposeHelpers3.stopButtonContent(0, composerImpl, (Function0) onStopClick, null);
                return unit;
            case 1:
                CameraScreenViewModel this_run2 = (CameraScreenViewModel) classBase;
                ReceiverScope PrimaryActionButton2 = (ReceiverScope) receiverObj;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                PrimaryActionButton2.getClass();
                Composer composerImpl2 = (Composer) composer2;
                // Caches its callback the same way as kind 0, but with the vertical layout's
                // callback type.
                boolean verticalStopChanged = composerImpl2.changedInstance(this_run2);
                Object onVerticalStopClick = composerImpl2.rememberedValue();
                if (verticalStopChanged || onVerticalStopClick == arrangementLayout) {
                    onVerticalStopClick = new VerticalVideoLayoutKt$StopButton$1$1$1(this_run2);
                    composerImpl2.updateRememberedValue(onVerticalStopClick);
                }
                ComposeHelpers3.stopButtonContent(0, composerImpl2, (Function0) onVerticalStopClick, null);
                return unit;
            default:
                NdFilterViewModel this_run3 = (NdFilterViewModel) classBase;
                ModifierFunction PrimaryActionButton3 = (ModifierFunction) receiverObj;
                Composer composer3 = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                PrimaryActionButton3.getClass();
                Composer composerImpl3 = (Composer) composer3;
                // Mask 17 keeps the force bit and bit 16; a value of exactly 16 means unchanged
                // and not forced, so skipToGroupEnd keeps the previous column.
                if (composerImpl3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The column fills all available space and is then padded by 8 on every side,
                    // so its children sit inside the padding.
                    Modifier padding = ComposeUtils.padding(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f), 8.0f);
                    ColumnMeasurePolicy measurePolicy = BoxLayoutHelper.columnMeasurePolicy(MediaCodecUtils.SECOND_EB_HOLDER, Alignments.COLUMN_ALIGNMENT, composerImpl3, 54);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composerImpl3, padding);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The column node is created on first insertion and reused later; the slot
                    // updates and the two toggles must stay between startNode and endNode to
                    // belong to this node.
                    composerImpl3.startNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetModifier(), composed);
                    // collectAsState subscribes this composition to the flow, so a cine change
                    // triggers recomposition and updates the toggle's checked state.
                    State cineState = SnapshotStateKt.collectAsState(this_run3.cineEnabledFlow, null, composerImpl3, 0, 1);
                    Painter cinePainter = PainterResources_androidKt.painterResource(2131231241, composerImpl3, 0);
                    boolean booleanValue = ((Boolean) cineState.getValue()).booleanValue();
                    // Both click callbacks key on the same view model but occupy separate
                    // remembered slots in call order; a conditional remember placed between them
                    // would shift the slots.
                    boolean cineChanged = composerImpl3.changedInstance(this_run3);
                    Object onCineClick = composerImpl3.rememberedValue();
                    if (cineChanged || onCineClick == arrangementLayout) {
                        onCineClick = new LandscapeVideoLayoutKt$NdFilterStrip$1$1$1$1$1$1(this_run3);
                        composerImpl3.updateRememberedValue(onCineClick);
                    }
                    ComposeFieldsKt.toggleIconButton(cinePainter, null, booleanValue, false, (Function0) onCineClick, composerImpl3, 0, 10);
                    // The auto toggle repeats the cine toggle's steps with its own flow, drawable
                    // and callback.
                    State autoState = SnapshotStateKt.collectAsState(this_run3.autoFlow, null, composerImpl3, 0, 1);
                    Painter autoPainter = PainterResources_androidKt.painterResource(2131231240, composerImpl3, 0);
                    boolean booleanValue2 = ((Boolean) autoState.getValue()).booleanValue();
                    boolean autoChanged = composerImpl3.changedInstance(this_run3);
                    Object onAutoClick = composerImpl3.rememberedValue();
                    if (autoChanged || onAutoClick == arrangementLayout) {
                        onAutoClick = new LandscapeVideoLayoutKt$NdFilterStrip$1$1$1$1$2$1(this_run3);
                        composerImpl3.updateRememberedValue(onAutoClick);
                    }
                    ComposeFieldsKt.toggleIconButton(autoPainter, null, booleanValue2, false, (Function0) onAutoClick, composerImpl3, 0, 10);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
