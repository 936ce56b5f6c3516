package unnamed

import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the recorder state of the source that is shown now (this phone's camera or a controlled
 * camera); a view model follows [current] each time the linked source changes.
 */
interface RecorderStateProvider {
    /** The recorder state of one source. */
    interface Source {
        fun recorderState(): StateFlow<CoreRecordingState>
    }

    fun current(): Source
}
