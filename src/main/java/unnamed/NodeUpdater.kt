package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The node update steps of a layout node, callable from Java: Compose's Updater is a value class
 * whose members Java cannot name. set applies a setter when the value is new or the node is being
 * inserted; init runs a block once, when the node is inserted. The other names are the ones the
 * callers use for init.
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

    @JvmStatic
    fun <T> initialize(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> update(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> apply(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> applyDeferred(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> applyHash(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> applyUpdate(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> runUpdate(composer: Composer, block: (T) -> Unit) = init(composer, block)

    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, block: (T) -> Unit) = init(composer, block)
}
