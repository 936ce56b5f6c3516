package unnamed

/**
 * One library or project row of the media screens: a library in the sidebar (its clip count is
 * looked up by the (parentId, id) pair), or a cloud project in the upload panel (ticked when
 * isSelected). Sidebar lists sort by id; other lists by order, larger first.
 */
data class PointerPosition(
    @JvmField val id: String,
    @JvmField val parentId: String? = null,
    @JvmField val name: String = "",
    @JvmField val order: Int = 0,
    @JvmField val clipCount: Int = 0,
    @JvmField val isActive: Boolean = true,
    @JvmField val isStandalone: Boolean = false,
    @JvmField val isSelected: Boolean = false,
) {
    /** A project row is identified by its own id. */
    val projectId: String get() = id

    /** The text the row shows. */
    @get:JvmName("label")
    val label: String get() = name
}
