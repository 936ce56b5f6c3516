package unnamed

/**
 * What a confirmation dialog shows: its title, its message and the label of the confirming
 * button, as string resource ids.
 */
data class ConfirmDialogData(
    @JvmField val titleRes: Int,
    @JvmField val message: Int,
    @JvmField val positiveRes: Int,
)
