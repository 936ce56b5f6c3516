package unnamed

/** Gives the LUT model of the source shown now, to select a LUT or switch it on or off. */
fun interface LutSelectionUseCase {
    operator fun invoke(): LutModelBase
}
