package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The node update steps of a layout node, callable from Java: Compose's Updater is a value class
 * whose members Java cannot name. set applies a setter when the value is new or the node is being
 * inserted; init runs a block once, when the node is inserted.
 */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, block: (T, V) -> Unit, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T> init(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).init(block)
    }
}
