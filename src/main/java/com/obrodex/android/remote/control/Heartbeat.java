/*
 * Adapts a two-argument action into the single-argument send callback the base expects, and passes
 * the timeout handler, scope and dispatcher through unchanged, so construction starts the job.
 */
package com.obrodex.android.remote.control;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UnaryFunction;

public final class Heartbeat extends BaseHeartbeat {
    public Heartbeat(BinaryFunction action, UnaryFunction onTimeout, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        super(new Heartbeat$1(action, null), onTimeout, scope, dispatcher);
    }
}
