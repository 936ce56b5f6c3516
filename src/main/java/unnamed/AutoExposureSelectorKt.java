/*
 * Draws a horizontal row of 40 by 40 buttons in Jetpack Compose, one for each auto-exposure type
 * in the given list, each labelled with a string resource. The button whose type equals the
 * current type gets an animated selected background, and tapping a button sends its type to
 * onSelect. A text-size state starting at 10 dp is kept across recompositions and shared by every
 * label's text layout callback. Remembered lambdas are rebuilt only when their inputs change. A
 * restart lambda holding the same arguments is registered so the row can recompose on its own.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Abstract, so it cannot be instantiated; it only carries the static composable.
 */
public abstract class AutoExposureSelectorKt {
    /**
     * Lays out a row with one button per auto-exposure mode.
     * @param types List of auto-exposure modes
     * @param currentType Current auto-exposure mode
     * @param onSelect Callback invoked when a mode is clicked
     */
    public static final void AutoExposureRow(final List types, final CameraState currentType, final UnaryFunction onSelect, Modifier modifier, Composer mw, final int i1) {
        // Each getClass call throws NullPointerException for a null argument before any
        // composition work starts.
        types.getClass();
        currentType.getClass();
        onSelect.getClass();
        modifier.getClass();
        // The cast throws ClassCastException for any Composer that is not a ComposerEngine.
        ComposerEngine composer = (ComposerEngine) mw;
        composer.startRestartGroup(-637181735);
        // Adds per-parameter change bits to the caller's flags: 0x20 when currentType differs from
        // the last composition and 0x10 when it is the same; 0x100 and 0x80 do the same for
        // onSelect.
        final int $dirty = i1 
            | (composer.changedInstance(currentType) ? 0x00000020 : 0x00000010) 
            | (composer.changedInstance(onSelect) ? 0x00000100 : 0x00000080);
        // The masked flags equal 0x492 only when both parameters carry their "same" bits (0x10,
        // 0x80), the caller bits 0x2 and 0x400 are set and bit 0x1 is clear; only then may the
        // body be skipped.
        if (composer.shouldExecute($dirty & 0x00000001, ($dirty & 0x00000493) != 0x00000492)) {
            // selectedType is read inside the loop to decide which button gets the selected color.
            final State selectedType = androidx.compose.runtime.h.b(currentType, composer, ($dirty >> 3) & 0x0000000E);
            Object obj = composer.rememberedValue();
            EmptyMarker instance = Composer.Companion.getEmpty();
            // The Empty marker means this slot has never been written, so the 10 dp size is
            // created only on first composition; later passes get the same stored state back.
            if (obj == instance) {
                Dimension initialSize = Dimension.create(Preconditions.dp(10));
                obj = androidx.compose.runtime.h.f(initialSize);
                composer.updateRememberedValue(obj);
            }
            MutableState textSize = (MutableState)obj;

            // Build horizontal layout
            ColumnMeasurePolicy columnMeasurePolicy = RowColumn.rememberRowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0x00000036);
            // The compound key hash is folded to an int so it can be stored on the layout node
            // below.
            final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scope = composer.currentCompositionLocals();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeContract.companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The row node receives its measure policy, composition locals, key hash and modifier,
            // in that order.
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
            Integer hash = Integer.valueOf(compositeKeyHash);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The replace group wraps the loop, so the number of buttons can change when the list
            // length changes.
            composer.startReplaceGroup(646698198);
            Iterator iterator = types.iterator();
            while (iterator.hasNext()) {
                AutoExposure.Type type1 = (AutoExposure.Type)iterator.next();

                // Animate the background between the selected and the idle color
                State colorState = AnimateColor.animateColorAsState((AutoExposure.Type) selectedType.getValue() == type1 ? ColorPalette.selectedBackground : Colors.idleBackground, null,
                        "type-button-background", composer, 0x00000180, 0x0000000A);
                TypeDescriptor f = Dimensions.toDp(SheetDimensions.DividerHeight);
                Modifier f1 = PermissionStatusUtils.clip(Modifier.Companion, f);

                // Remember the background draw lambda
                boolean backgroundChanged = composer.changedObject(colorState);
                Object background = composer.rememberedValue();
                if (backgroundChanged || background == instance) {
                    BackgroundLambda backgroundLambda = new BackgroundLambda(15);
                    background = backgroundLambda;
                    backgroundLambda.state = colorState;
                    // The fence orders the write to state before the lambda is published to the
                    // slot table.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(background);
                }
                Modifier f2 = ComposeUtils.drawBehind(f1, (UnaryFunction)background);
                // The non-short-circuit | always calls composer.changed, keeping the slot reads in
                // the same order on every pass. The action is rebuilt when onSelect changed
                // (masked bits equal 0x100) or the stored ordinal differs from this type's.
                boolean selectionChanged = ($dirty & 0x00000380) == 0x00000100 | composer.changed(type1.ordinal());
                Object selectionAction = composer.rememberedValue();
                if (selectionChanged || selectionAction == instance) {
                    // The action captures both the type and the callback, so invoking it passes
                    // this button's type to onSelect.
                    DispatchedAction disptach = new DispatchedAction(28);
                    disptach.value = type1;
                    disptach.callback = onSelect;
                    selectionAction = disptach;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(selectionAction);
                }
                Modifier f3 = PermissionStatusUtils.drawDraggableContainer(f2, false, null, (Function0)selectionAction, 15);
                // Fixes each button at exactly 40 by 40 regardless of incoming constraints.
                Modifier f4 = LayoutModifiersKt.requiredSize(f3, 40.0F, 40.0F);
                // Each button is a box whose content is placed at the top start.
                BoxLayoutPolicy helper  = LayoutHelper.rememberBoxPolicy(Alignment.Companion.getTopStart(), false);
                final int  selectionIndex = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap scope2 = composer.currentCompositionLocals();
                Modifier f5 = ComposedModifierKt.materializeModifier(composer, f4);
                UiNodeContract.companion.getClass();
                Function0 function02 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function02);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), helper);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope2);
                Integer hash2 = Integer.valueOf(selectionIndex);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash2);
                NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), f5);

                // Draw the mode
                int i3;
                // Each of the four types maps to its own string resource id; any other value goes
                // to ThrowHelpers.noWhenBranchMatched.
                switch (type1) {
                    case Iris:
                        i3 = 2131886103;
                        break;
                    case Shutter:
                        i3 = 2131886114;
                        break;
                    case IrisPriority:
                        i3 = 2131886582;
                        break;
                    case ShutterPriority:
                        i3 = 2131887092;
                        break;
                    default:
                        ThrowHelpers.noWhenBranchMatched();
                        return;
                }
                String emoText = ComposeUiUtils.stringResource(composer, i3);
                TextWeight w = TextWeight.LABEL;
                long f6 = Colors.textColor;
                // Reading the state value here ties the label size to the shared text-size state,
                // so the text recomposes when that state changes.
                long a = ((Dimension)textSize.getValue()).packedValue;
                Modifier f7 = ComposeUtils.padding(Modifier.Companion, 2.0F);
                AlignmentBias companion7 = Alignments.textAlignment;
                Modifier f8 = ModifierFactory.INSTANCE.apply(f7, companion7);
                LocaleHelper defaultTextMeasure  = LocaleHelper.of(3);
                Object textMeasure = composer.rememberedValue();
                // This callback is stored once with no change key, because the only thing it holds
                // is the text-size state, which is itself stored once.
                if (textMeasure == instance) {
                    // Remember the text layout callback that holds the text size state
                    LabelSizeLambda labelSizeLambda = new LabelSizeLambda(15);
                    textMeasure = labelSizeLambda;
                    labelSizeLambda.state = textSize;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(textMeasure);
                }
                TextComposable.Text(emoText, f8, f6, null, a, w, null, 0L, defaultTextMeasure , 0L, 0, false, 2, 0, (UnaryFunction)textMeasure, null, composer, 1573248, 1597440, 179112);
                // Closes the button's box node; the next two calls close the replace group and the
                // row node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When nothing changed, the whole group is skipped and the existing nodes are kept.
            composer.skipToGroupEnd();
        }

        // Register the lambda that restarts this composable on recomposition
        ComposeScope w2 = composer.endRestartGroup();
        // With no scope returned there is nothing to restart, so no lambda is registered.
        if (w2 == null) {
            return;
        }
        // The restart lambda keeps the original four arguments so a later recomposition can call
        // the row again with them.
        ColorMenuRenderer function2 = new ColorMenuRenderer(10);
            function2.items = types;
            function2.state = currentType;
            function2.callback = onSelect;
            function2.modifier = modifier;
        VarHandle.storeStoreFence();
        w2.updater = function2;
    }
}
