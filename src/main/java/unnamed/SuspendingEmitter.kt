/*
 * Declares one suspending emit call that receives a ContentMeasurer.
 */
package unnamed

interface SuspendingEmitter {
    suspend fun emit(measurer : ContentMeasurer)
}
