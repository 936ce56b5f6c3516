/*
 * Holds a media browser screen's state in nullable fields that must be assigned from outside: the
 * chosen media model, several state flows and the sort options. setAllSelected pushes its flag
 * into allSelectedFlow.
 */
package unnamed

import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.model.MediaModel
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class MediaBrowserViewModel : ViewModel() {

    @JvmField
    public var selectedMediaModel: MediaModel? = null

    @JvmField
    public var internalEntreeLocked: MutableStateFlow<Any?>? = null

    @JvmField
    public var selectionFlow: StateFlow<Any?>? = null

    @JvmField
    public var allSelectedFlow: MutableStateFlow<Any?>? = null

    @JvmField
    public var loadingState: StateFlow<Any?>? = null

    @JvmField
    public var sortingOptions: Array<BmdMediaSorting.OrderBy>? = null

    @JvmField
    public var sortingState: StateFlow<Any?>? = null

    public fun setAllSelected(allSelected: Boolean) {
        // The !! throws NullPointerException if allSelectedFlow was never assigned.
        allSelectedFlow!!.value = allSelected
    }

}
