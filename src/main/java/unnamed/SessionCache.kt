package unnamed

import android.util.Size
import kotlinx.coroutines.flow.StateFlow

/** What the camera session keeps of its last configuration: the preview size per camera id. */
interface SessionCache {
    val previewSizes: StateFlow<Map<String, Size>>
}
