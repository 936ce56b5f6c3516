/*
 * A Runnable that picks its action by opcode: opcode 2 runs the stored task, then asks the stored
 * SerialExecutor to schedule its next one.
 */
package unnamed

class DispatchRunnable3(
    @JvmField val opcode: Int
) : Runnable {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(opcode: Int, first: Any?, second: Any?) : this(opcode) {
        this.first = first
        this.second = second
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            2 -> {
                val serialExecutor = first as SerialExecutor?
                val runnable = second as Runnable?
                try {
                    runnable!!.run()
                } finally {
                    // Sits in finally so the executor still moves on when the task throws; other
                    // opcodes do nothing.
                    serialExecutor!!.scheduleNext()
                }
            }
        }
    }
}
