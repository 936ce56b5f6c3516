package unnamed

/** All panels of the EFT (exposure and focus tools) menu. */
data class EftOptionsUiState(
    val guide: EftGuideUiState,
    val grids: EftGridsUiState,
    val intensity: EftIntensityUiState,
    val level: EftLevelUiState,
    val zebra: EftZebraUiState,
    val options: EftOptionListUiState,
)
