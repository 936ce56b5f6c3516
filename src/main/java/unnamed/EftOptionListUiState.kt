package unnamed

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.StateFlow

/** The list of EFTs the camera supports, the label of the one shown, and the handler that enables one. */
data class EftOptionListUiState(
    val options: StateFlow<List<EftOption>>,
    val label: StateFlow<TextLabel>,
    val onEnable: (EftOption) -> Unit,
)
