package unnamed

/**
 * The error dialog shown when a file picked for import has the wrong extension (a preset or LUT
 * file): the string resource of its title and its message text.
 */
open class ExtensionError(@JvmField val titleRes: Int, @JvmField val message: Any?)
