package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The focus-assist level panel of the EFTs: the values offered, the one selected, and the pick handler. */
data class EftLevelUiState(
    val options: StateFlow<List<TextLabel>>,
    val selected: StateFlow<TextLabel>,
    val onSelected: (TextLabel) -> Unit,
)
