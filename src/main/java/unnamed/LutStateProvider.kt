package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the LUT state of the source that is shown now (this phone's camera or a controlled
 * camera); the LUT view model follows [current] each time the linked source changes.
 */
interface LutStateProvider {
    /** The LUT state of one source. */
    interface Source {
        fun lutNames(): StateFlow<List<String>>
        fun selectedLutName(): StateFlow<String?>
        fun lutEnabled(): StateFlow<Boolean>
        fun lutRecorded(): StateFlow<Boolean>
    }

    fun current(): Source
}
