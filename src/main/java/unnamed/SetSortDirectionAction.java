/*
 * Sets the sort direction of the owner's selected media model. Kind 0 chooses ascending, and any
 * other kind chooses descending. The owner must be set before invoke.
 */
package unnamed;

import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.model.MediaModel;
import kotlin.Unit;

public final class SetSortDirectionAction implements kotlin.jvm.functions.Function0 {
    public MediaBrowserViewModel owner;
    public final int kind;

    public SetSortDirectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaBrowserViewModel viewModel = this.owner;
        switch (kind) {
            case 0: {
                BmdMediaSorting.Direction bmdMediaSorting$Direction = BmdMediaSorting.Direction.Ascending;
                bmdMediaSorting$Direction.getClass();
                MediaModel mediaModel = viewModel.selectedMediaModel;
                // A null selectedMediaModel fails here, before the media manager is touched.
                mediaModel.getClass();
                mediaModel.mediaManager.setSortDirection(bmdMediaSorting$Direction);
                return unit;
            }
            // Every kind other than 0 falls here, so an unexpected kind still sorts descending.
            default: {
                BmdMediaSorting.Direction bmdMediaSorting$Direction2 = BmdMediaSorting.Direction.Descending;
                bmdMediaSorting$Direction2.getClass();
                MediaModel mediaModel2 = viewModel.selectedMediaModel;
                mediaModel2.getClass();
                mediaModel2.mediaManager.setSortDirection(bmdMediaSorting$Direction2);
                return unit;
            }
        }
    }
}
