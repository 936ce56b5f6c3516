/*
 * Builds a right-to-left DirectionalContainer whose content is bound to an IrisViewModel, inside
 * one Compose restart group. The composer's change checks decide whether the body runs or the
 * group is skipped. When defaults are evaluated, the view model is resolved from the current
 * ViewModelStoreOwner, and a disposable effect is bound to it. On the way out, a restart lambda
 * holding every argument is registered so that recomposition can rerun the call with the same
 * values.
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

// Members of AutoExposureSelectorKt that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AutoExposureSelectorKtUncalled {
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
        // getClass on a null argument throws NullPointerException, so these checks fail before any
        // composer group is started.
        modifier.getClass();
        onToggle.getClass();
        onDismiss.getClass();
        ComposerEngine composer = (ComposerEngine) mw;
        composer.startRestartGroup(958703654);

        // Each parameter gets its own bit group, holding a changed or an unchanged bit taken from
        // the composer's comparison; the viewModel group always gets 0x2.
        int $dirty = i1
            | 0x00000002
            | (composer.changedObject(modifier) ? 0x00000020 : 0x00000010)
            | (composer.changedInstance(onToggle) ? 0x00000100 : 0x00000080)
            | (composer.changed(placement.ordinal()) ? 0x00000800 : 0x00000400)
            | (composer.changedInstance(onDismiss) ? 0x00004000 : 0x00002000)
            | (composer.changedBoolean(enabled) ? 0x00020000 : 0x00010000);
        // The unchanged bits of all groups plus 0x2 sum to 0x12492, so the masked value equals it
        // only when nothing changed and bit 0 is clear; any change makes the second argument true.
        if (composer.shouldExecute($dirty & 0x00000001, ($dirty & 0x00012493) != 0x00012492)) {
            composer.startDefaults();
            // Bit 0 of the caller's flags together with valid defaults means the defaults were
            // already evaluated, so that block is skipped.
            if ((i1 & 0x00000001) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Whenever defaults are evaluated, the viewModel argument is replaced by the
                // instance resolved for this owner.
                ViewModelStoreOwner event = LocalStoreOwner.current(composer);
                if (event == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                TypeRegistry registry = ComposeUiUtils2.defaultFactory(event, composer);
                CreationExtras creationExtras = event instanceof ViewModelFactoryOwner ?
                    ((ViewModelFactoryOwner)event).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (IrisViewModel) ViewModelResolver.get(ClassReflection.factory.classOf(IrisViewModel.class), event, registry, creationExtras, composer);
            }
            // Clears bits 1 to 3, the viewModel's group, before the flags are passed on.
            final int defaultsCount = $dirty & 0xFFFFFFF1;
            composer.endDefaults();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onDispose = composer.rememberedValue();
            // The remembered callback is rebuilt only when the view model changed or nothing is
            // remembered yet, so one instance survives ordinary recompositions.
            if (viewModelChanged || onDispose == Composer.Companion.getEmpty()) {
                ContentLambda modelFollowups = new ContentLambda(0x0000000E);
                onDispose = modelFollowups;
                modelFollowups.viewModel = viewModel;
                // Publishes the captured view model before the callback is shared with the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onDispose);
            }
            UnaryFunction effect = (UnaryFunction)onDispose;

            // Effect bound to the view model
            Effects.disposableEffect(Unit.INSTANCE, null, effect, composer, 0x00000006);
            // Visibility is read from onToggle on every run of the body, not remembered.
            boolean onToggleVisible = ((Boolean)onToggle.invoke()).booleanValue();
            final Direction currentDirection = Direction.RIGHT_TO_LEFT;
            ComposeContentLambda3 contentLambda3 = new ComposeContentLambda3(0x0000000E);
                contentLambda3.firstCapture = viewModel;
                contentLambda3.secondCapture = placement;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda remember = ComposeUtils.rememberLambda(-181308512, contentLambda3, composer);
            final int changedFlags = defaultsCount;
            // Flags are moved to the bit groups of render's argument positions: the modifier's
            // group stays at 0x70, the onDismiss group shifts from 0xE000 to 0x1C00, and the
            // enabled group from 0x70000 to 0xE000 (a changed enabled, 0x20000, becomes 0x4000).
            DirectionalContainer.render(onToggleVisible, modifier, currentDirection, onDismiss, enabled, remember, composer, 0x00030180 | (defaultsCount & 0x00000070) | ((changedFlags >> 3) & 0x00001C00) | ((changedFlags >> 3) & 0x0000E000), 0x00000000);
        } else {
            composer.skipToGroupEnd();
        }

        // Register the lambda that restarts this composable on recomposition
        final ComposeScope scope = composer.endRestartGroup();
        // A null scope means nothing can restart this group, so no restart lambda is stored.
        if (scope == null) {
            return;
        }
        // It captures the view model after defaults resolution, so a restart reuses that instance.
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
