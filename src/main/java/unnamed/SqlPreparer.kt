/*
 * Suspending contract that takes SQL and a block and returns an untyped result.
 */
package unnamed

interface SqlPreparer {
    suspend fun prepare(sql: String, block: UnaryFunction): Any?
}
