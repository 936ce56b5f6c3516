/*
 * Provides functions that each throw one standard exception with the given message, callable from
 * Java as ComposeUtils3.
 */
@file:JvmName("ComposeUtils3")

package unnamed

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}
