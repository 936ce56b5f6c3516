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

public abstract class AutoExposureSelectorKt {
    /**
     * Lays out a row with one button per auto-exposure mode.
     * @param types List of auto-exposure modes
     * @param currentType Current auto-exposure mode
     * @param onSelect Callback invoked when a mode is clicked
     */
    public static final void AutoExposureRow(final List types, final CameraState currentType, final UnaryFunction onSelect, Modifier modifier, Composer mw, final int i1) {
        types.getClass();
        currentType.getClass();
        onSelect.getClass();
        modifier.getClass();
        ComposerEngine composer = (ComposerEngine) mw;
        composer.startRestartGroup(-637181735);
        // Each tracked parameter adds a bit pair: currentType uses 0x20 when changed and 0x10 when
        // not, and onSelect uses 0x100 or 0x80. The group mask 0x380 therefore holds onSelect's
        // pair.
        final int $dirty = i1 
            | (composer.changedInstance(currentType) ? 0x00000020 : 0x00000010) 
            | (composer.changedInstance(onSelect) ? 0x00000100 : 0x00000080);
        // The body is skipped only when the flags report no change and the composer permits
        // skipping. Otherwise the whole row is emitted again.
        if (composer.shouldExecute($dirty & 0x00000001, ($dirty & 0x00000493) != 0x00000492)) {
            // The caller's currentType flags are shifted down to slot 0 so the state helper can
            // tell whether its input changed.
            final State selectedType = androidx.compose.runtime.h.b(currentType, composer, ($dirty >> 3) & 0x0000000E);
            Object obj = composer.rememberedValue();
            EmptyMarker instance = Composer.Companion.getEmpty();
            // The text size state is created once, starting at 10 dp. Every label in the row
            // shares it through the text layout callback below.
            if (obj == instance) {
                Dimension initialSize = Dimension.create(Preconditions.dp(10));
                obj = androidx.compose.runtime.h.f(initialSize);
                composer.updateRememberedValue(obj);
            }
            MutableState textSize = (MutableState)obj;

            // Build horizontal layout
            ColumnMeasurePolicy columnMeasurePolicy = RowColumn.rememberRowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0x00000036);
            // The hash and composition locals are read before the node is created or reused, so
            // the new node receives this position's values.
            final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scope = composer.currentCompositionLocals();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeContract.companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting. On later passes the existing node at this
            // slot is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
            Integer hash = Integer.valueOf(compositeKeyHash);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The loop sits in its own replaceable group, so a change in the number of types
            // replaces this group instead of shifting slots outside it.
            composer.startReplaceGroup(646698198);
            Iterator iterator = types.iterator();
            while (iterator.hasNext()) {
                AutoExposure.Type type1 = (AutoExposure.Type)iterator.next();

                // Animate the background between the selected and the idle color
                State colorState = AnimateColor.animateColorAsState((AutoExposure.Type) selectedType.getValue() == type1 ? ColorPalette.selectedBackground : ByteArrayWrapper.idleBackground, null,
                        "type-button-background", composer, 0x00000180, 0x0000000A);
                TypeDescriptor f = Dimensions.toDp(SheetDimensions.DividerHeight);
                Modifier f1 = PermissionStatusUtils.clip(Modifier.Companion, f);

                // Remember the background draw lambda
                boolean backgroundChanged = composer.changedObject(colorState);
                Object background = composer.rememberedValue();
                // The draw lambda is rebuilt only when the animated colour state object changes,
                // or when nothing has been remembered yet.
                if (backgroundChanged || background == instance) {
                    BackgroundLambda backgroundLambda = new BackgroundLambda(15);
                    background = backgroundLambda;
                    backgroundLambda.state = colorState;
                    // The fence makes the captured fields visible before the lambda is stored and
                    // shared.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(background);
                }
                Modifier f2 = ComposeUtils.drawBehind(f1, (UnaryFunction)background);
                // The non-short-circuit | makes composer.changed run on every pass, which keeps
                // the remembered slots in a fixed order. The action is rebuilt when onSelect
                // changed or the type at this position differs.
                boolean selectionChanged = ($dirty & 0x00000380) == 0x00000100 | composer.changed(type1.ordinal());
                Object selectionAction = composer.rememberedValue();
                if (selectionChanged || selectionAction == instance) {
                    DispatchedAction disptach = new DispatchedAction(28);
                    disptach.value = type1;
                    disptach.callback = onSelect;
                    selectionAction = disptach;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(selectionAction);
                }
                Modifier f3 = PermissionStatusUtils.drawDraggableContainer(f2, false, null, (Function0)selectionAction, 15);
                // Each button is forced to 40 x 40, whatever its constraints.
                Modifier f4 = LayoutModifiersKt.requiredSize(f3, 40.0F, 40.0F);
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
                // Only these four types have a label resource.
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
                        ErrorLog.unreachable();
                        return;
                }
                String emoText = ComposeUiUtils.stringResource(composer, i3);
                TextWeight w = TextWeight.LABEL;
                long f6 = ByteArrayWrapper.textColor;
                long a = ((Dimension)textSize.getValue()).packedValue;
                Modifier f7 = ComposeUtils.padding(Modifier.Companion, 2.0F);
                AlignmentBias companion7 = Alignments.textAlignment;
                Modifier f8 = ModifierFactory.INSTANCE.apply(f7, companion7);
                LocaleHelper defaultTextMeasure  = LocaleHelper.of(3);
                Object textMeasure = composer.rememberedValue();
                // This callback is remembered once with no keys, because the state it holds is
                // also remembered once.
                if (textMeasure == instance) {
                    // Remember the text layout callback that holds the text size state
                    LabelSizeLambda labelSizeLambda = new LabelSizeLambda(15);
                    textMeasure = labelSizeLambda;
                    labelSizeLambda.state = textSize;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(textMeasure);
                }
                TextComposable.Text(emoText, f8, f6, null, a, w, null, 0L, defaultTextMeasure , 0L, 0, false, 2, 0, (UnaryFunction)textMeasure, null, composer, 1573248, 1597440, 179112);
                // Closes the box node of this button.
                composer.endGroup(true);
            }
            // Closes the loop's replaceable group and then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Register the lambda that restarts this composable on recomposition
        ComposeScope w2 = composer.endRestartGroup();
        // With no restart scope there is nothing to register.
        if (w2 == null) {
            return;
        }
        // On restart the composable is invoked again with the same arguments it received this
        // time.
        ColorMenuRenderer function2 = new ColorMenuRenderer(10);
            function2.items = types;
            function2.state = currentType;
            function2.callback = onSelect;
            function2.modifier = modifier;
        VarHandle.storeStoreFence();
        w2.updater = function2;
    }
    /** 
    * Hosts the view model driven content in a right-to-left container.
    * @param viewModel View model, resolved from the current store owner when defaults apply
    * @param modifier Modifier for the container
    * @param onToggle Supplies whether the container is shown
    * @param placement Placement of the container
    * @param onDismiss Called when the container is dismissed
    * @param enabled Whether the container is enabled
    * @param mw Composer
    * @param i1 Change flags from the caller
    */
    public static final void RtlViewModelHost(IrisViewModel viewModel, Modifier modifier, Function0 onToggle, ContainerPlacement placement, Function0 onDismiss, boolean enabled, Composer mw, final int i1) {
        modifier.getClass();
        onToggle.getClass();
        onDismiss.getClass();
        ComposerEngine composer = (ComposerEngine) mw;
        composer.startRestartGroup(958703654);

        // viewModel is not compared; its slot gets a fixed bit. Each other parameter adds a
        // changed or unchanged bit pair in its own 3-bit slot.
        int $dirty = i1
            | 0x00000002
            | (composer.changedObject(modifier) ? 0x00000020 : 0x00000010)
            | (composer.changedInstance(onToggle) ? 0x00000100 : 0x00000080)
            | (composer.changed(placement.ordinal()) ? 0x00000800 : 0x00000400)
            | (composer.changedInstance(onDismiss) ? 0x00004000 : 0x00002000)
            | (composer.changedBoolean(enabled) ? 0x00020000 : 0x00010000);
        if (composer.shouldExecute($dirty & 0x00000001, ($dirty & 0x00012493) != 0x00012492)) {
            composer.startDefaults();
            // On a restart whose defaults are still valid, the view model passed in is kept.
            // Otherwise it is resolved from the current store owner.
            if ((i1 & 0x00000001) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // A store owner must be present in the composition to resolve the default view
                // model.
                ViewModelStoreOwner event = LocalStoreOwner.current(composer);
                if (event == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                TypeRegistry registry = ComposeUiUtils2.defaultFactory(event, composer);
                // Owners that supply default creation extras pass them along; any other owner gets
                // empty extras.
                CreationExtras creationExtras = event instanceof ViewModelFactoryOwner ?
                    ((ViewModelFactoryOwner)event).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (IrisViewModel) ViewModelResolver.get(ClassReflection.factory.classOf(IrisViewModel.class), event, registry, creationExtras, composer);
            }
            // Masking with 0xFFFFFFF1 clears viewModel's slot bits (0xE), since its value was just
            // settled here.
            final int defaultsCount = $dirty & 0xFFFFFFF1;
            composer.endDefaults();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onDispose = composer.rememberedValue();
            // Because the effect is keyed on the unit value, it runs once per entry into
            // composition. A new view model yields a new lambda but does not restart the effect.
            if (viewModelChanged || onDispose == Composer.Companion.getEmpty()) {
                ContentLambda modelFollowups = new ContentLambda(0x0000000E);
                onDispose = modelFollowups;
                modelFollowups.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onDispose);
            }
            UnaryFunction effect = (UnaryFunction)onDispose;

            // Effect bound to the view model
            Effects.disposableEffect(Unit.INSTANCE, null, effect, composer, 0x00000006);
            // onToggle is invoked during composition, so visibility is read again on every pass
            // that runs the body.
            boolean onToggleVisible = ((Boolean)onToggle.invoke()).booleanValue();
            final Direction currentDirection = Direction.RIGHT_TO_LEFT;
            ComposeContentLambda3 contentLambda3 = new ComposeContentLambda3(0x0000000E);
                contentLambda3.firstCapture = viewModel;
                contentLambda3.secondCapture = placement;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda remember = ComposeUtils.rememberLambda(-181308512, contentLambda3, composer);
            final int changedFlags = defaultsCount;
            // The flags are remapped onto the container's parameter slots. modifier stays at 0x70.
            // onDismiss (0xE000) and enabled (0x70000) shift right by 3 to 0x1C00 and 0xE000.
            // 0x30180 marks the fixed direction and the content lambda as static.
            DirectionalContainer.render(onToggleVisible, modifier, currentDirection, onDismiss, enabled, remember, composer, 0x00030180 | (defaultsCount & 0x00000070) | ((changedFlags >> 3) & 0x00001C00) | ((changedFlags >> 3) & 0x0000E000), 0x00000000);
        } else {
            composer.skipToGroupEnd();
        }

        // Register the lambda that restarts this composable on recomposition
        final ComposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        RtlHostRestartLambda onToggleLambda = new RtlHostRestartLambda(5);
        onToggleLambda.viewModel = viewModel;
        onToggleLambda.modifier = modifier;
        onToggleLambda.onToggle = onToggle;
        onToggleLambda.placement = placement;
        onToggleLambda.onDismiss = onDismiss;
        onToggleLambda.enabled = enabled;
        VarHandle.storeStoreFence();
        scope.updater = onToggleLambda;
    }
}
