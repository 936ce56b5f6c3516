package unnamed

/** Stores whether the display LUT is burnt into the recording, for the source shown now. */
fun interface LutStoreUseCase {
    suspend operator fun invoke(recorded: Boolean)
}
