package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One cloud project row of the upload panel: the project [item] and whether the user has
 * ticked it for the upload ([selected]).
 */
class UploadItemState(
    @JvmField val item: PointerPosition,
    @JvmField val selected: MutableStateFlow<Boolean>,
)
