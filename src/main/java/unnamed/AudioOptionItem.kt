package unnamed

/**
 * One choice of an audio settings list (output device, channel layout, output level): the id of
 * its type, the text shown for it, and the item it stands for.
 */
data class AudioOptionItem(
    val typeId: Any?,
    val description: CharSequence?,
    val instance: Any?
)
