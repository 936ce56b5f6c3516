package unnamed

import com.obrodex.android.camera.ui.entity.ZebraMidGray
import kotlinx.coroutines.flow.StateFlow

/**
 * The zebra panel of the EFTs: the levels offered (200 = "None"), the one selected, its handler,
 * and the mid-grey zebra choice with its handler.
 */
data class EftZebraUiState(
    val options: StateFlow<List<TextLabel>>,
    val selected: StateFlow<TextLabel>,
    val onLevelSelected: (Float) -> Unit,
    val midGray: StateFlow<ZebraMidGray>,
    val onMidGraySelected: (ZebraMidGray) -> Unit,
)
