/*
 * Extends ValueHolder with a direct read, completedValue, and a suspending read, awaitValue.
 */
package unnamed

interface SuspendableValue : ValueHolder {
    fun completedValue(): Any?

    suspend fun awaitValue(): Any?
}
