/*
 * Adapts the held flow to InteractionEmitter. emitValue forwards to the flow's suspending emit and
 * returns the suspension marker if emit suspended, otherwise Unit. tryEmit hands the interaction
 * straight to the flow and returns its boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowEmitterAdapter implements InteractionEmitter {
    public kotlinx.coroutines.flow.x flow;

    public final Object emitValue(Interaction interaction, Continuation continuation) {
        Object emit = this.flow.emit(interaction, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction interaction) {
        return this.flow.b(interaction);
    }
}
