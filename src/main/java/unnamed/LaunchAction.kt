/*
 * Enters a scope with a block and a callback, and on finish exits it, counts down a shared gate
 * under the gate's lock, and resets the scope and any nested scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class LaunchAction : Func0 {
    lateinit var gate: CountdownGate
    lateinit var target: Func0
    lateinit var scope: LaunchScope
    lateinit var body: Func1

    public fun launch(block: Func0) {
        val finishedImmediately = Ref.BooleanRef()
        val callback = CallbackLambda(16)
        callback.arg0 = finishedImmediately
        callback.arg1 = block
        scope.enter(block, body, callback)
        // The flag is handed to the callback; if it is already true once enter returns, the launch
        // is finished here.
        if (finishedImmediately.element) finish()
    }

    public fun finish() {
        scope.exit(target)
        val closed = synchronized(gate.lock) { gate.closed }
        if (!closed) {
            // Counts down the pending launches and dispatches the task once none remain
            synchronized(gate.lock) {
                if (!gate.closed) {
                    var pending = gate.pending
                    if (pending > 0) {
                        pending--
                        gate.pending = pending
                        // Only the finish that brings pending to zero dispatches, and only once:
                        // with pending at 2, the second finish runs the task.
                        if (!gate.dispatched && pending == 0) {
                            gate.dispatched = true
                            gate.executor.execute(gate.task)
                        }
                    }
                }
            }
        }
        scope.reset()
        scope.nested?.reset()
    }

    override fun invoke(): Any? {
        scope.reset()
        scope.nested?.reset()
        return Unit
    }
}
