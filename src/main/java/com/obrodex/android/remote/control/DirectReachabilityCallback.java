/*
 * Handles one reachability result for a direct subordinate. A result for a subordinate no longer
 * in the owner's map is ignored, true marks it reachable with the fixed value 2222, and false
 * launches a follow-up coroutine on the owner's scope and dispatcher.
 */
package com.obrodex.android.remote.control;

import unnamed.DirectSubordinate;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class DirectReachabilityCallback implements UnaryFunction {
    public RemoteControlDirect owner;
    public DirectSubordinate subordinate;

    @Override
    public final Object invoke(Object reachable) {
        RemoteControlDirect reg = owner;
        DirectSubordinate dsc = subordinate;
        // Unboxing requires a non-null Boolean; any other argument throws here.
        boolean isReachable = (Boolean) reachable;
        Object dsc1 = reg.subordinates.get(dsc.id);
        if (dsc1 == null) {
            return Unit.INSTANCE;
        }
        if (isReachable) {
            reg.markReachable(dsc.id, 2222, false);
        } else {
            BuildersKt.launch$default(reg.scope, reg.dispatcher, null, new RemoteControlDirect$checkDirectSubordinateReachability$1$1(reg, dsc, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
