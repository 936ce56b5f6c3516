/*
 * Keeps a send callback, a timeout callback, a last-beat time taken at construction and fixed 5000
 * ms and 15000 ms limits, and starts a coroutine on this object as soon as it is built.
 */
package com.obrodex.android.remote.control;

import java.util.Date;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.JobHandle;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;

public class BaseHeartbeat {
    public final UnaryFunction sendHeartbeat;
    public final UnaryFunction onTimeout;
    public Date lastBeat = new Date();
    public final long intervalMillis = 5000;
    public final long timeoutMillis = 15000;
    public final JobHandle job;

    public BaseHeartbeat(UnaryFunction sendHeartbeat, UnaryFunction onTimeout, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.sendHeartbeat = sendHeartbeat;
        this.onTimeout = onTimeout;
        // Launched last, so the coroutine, which receives this object, already sees both callbacks
        // set.
        job = BuildersKt.launch$default(scope, dispatcher, null, new BaseHeartbeat$1(this, null), 2, null);
    }
}
