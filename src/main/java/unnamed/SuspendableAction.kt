/*
 * Coordinates a one-shot suspension: the first runSuspended call creates the shared
 * CompletableResult and launches the child's job, and every caller awaits that result.
 */
package unnamed

class SuspendableAction : ua4<ScopedJobNode>() {
    var signal: CompletableResult? = null
    var child: ScopedJobNode? = null

    suspend fun runSuspended() {
        // Later calls skip the launch, and a null or inactive child launches nothing.
        if (signal == null) {
            signal = CompletableResult()
            child?.run {
                if (active) {
                    job = launchCb3(LambdaSwitch2(3, this, scope))
                }
            }
        }
        signal!!.await()
    }

    override fun equals(other: Any?) = other === this

    override fun h() = ScopedJobNode(this)

    override fun hashCode() = 234

    override fun i(node: ScopedJobNode) {
    }
}
