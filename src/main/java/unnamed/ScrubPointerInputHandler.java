/*
 * Pointer input handler that wires up drag callbacks for scrubbing in a player screen. Each call
 * builds three helpers that share the same DragState. The first is a VelocityTrackerHolder pointed
 * at that state. The second is an end action holding the animatable, scope, controls state and
 * view model. The third is a change action holding the drag state, scope and animatable. These
 * helpers and controlsState are then handed to e.k.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.media.ui.player.PlayerDragChangeAction;
import com.obrodex.android.media.ui.player.PlayerDragEndAction;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScrubPointerInputHandler implements PointerInputEventHandler {
    public Function0 controlsState;
    public DragState dragState;
    public Animatable animatable;
    public CoroutineScope coroutineScope;
    public PlayerScreenViewModel viewModel;

    @Override
    public final Object invoke(PointerInputContext pointerInputContext, kotlin.coroutines.Continuation continuation) {
        DragState dragState = this.dragState;
        VelocityTrackerHolder velocityTrackerHolder = new VelocityTrackerHolder(17);
        velocityTrackerHolder.target = dragState;
        // Each fence orders the preceding field writes before the object is passed on, so every
        // helper is fully set up when it is used.
        VarHandle.storeStoreFence();
        Animatable aVar = this.animatable;
        CoroutineScope coroutineScope2 = this.coroutineScope;
        Function0 controlsState = this.controlsState;
        PlayerScreenViewModel playerScreenViewModel = this.viewModel;
        PlayerDragEndAction playerDragEndAction = new PlayerDragEndAction();
        playerDragEndAction.animatable = aVar;
        playerDragEndAction.dragState = dragState;
        playerDragEndAction.coroutineScope = coroutineScope2;
        playerDragEndAction.controlsState = controlsState;
        playerDragEndAction.viewModel = playerScreenViewModel;
        VarHandle.storeStoreFence();
        PlayerDragChangeAction playerDragChangeAction = new PlayerDragChangeAction();
        playerDragChangeAction.dragState = dragState;
        playerDragChangeAction.coroutineScope = coroutineScope2;
        playerDragChangeAction.animatable = aVar;
        VarHandle.storeStoreFence();
        // The same controlsState object goes both to the end action and directly to this call.
        Object result = androidx.compose.foundation.gestures.e.k(pointerInputContext, velocityTrackerHolder, playerDragEndAction, controlsState, playerDragChangeAction, continuation);
        // The suspension marker is passed through so the coroutine can resume later; any other
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
