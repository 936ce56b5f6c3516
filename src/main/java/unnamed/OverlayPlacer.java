/*
 * A measure-and-place callback that sizes a camera preview to the view model's aspect ratio and
 * centres it. The content's constraints decide whether the full width fits. The chosen child is
 * measured through the timeline, and PlacementData carries its offsets to launchWithDefaults,
 * whose result is returned.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraUiViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;

public final class OverlayPlacer implements Function3 {
    public float availableHeight;
    public CameraUiViewModel overlay;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        CameraPreviewViewModel vm = this.overlay;
        float offsetY = this.availableHeight;
        ScopedLauncher launcher = (ScopedLauncher) arg1;
        IndexedTimeline timeline = (IndexedTimeline) arg2;
        SizeUtils content = (SizeUtils) arg3;
        // A null launcher or timeline fails here with NullPointerException.
        launcher.getClass();
        timeline.getClass();

        long constraints = content.constraints;
        int width = SizeUtils.widthOf(constraints);
        // Height follows width times the ratio; for example, 1080 × 1.333 gives 1439 after the int
        // cast.
        int height = (int) (width * vm.previewAspectRatio);
        MeasuredItem measured;
        // Fit the full width if the height allows it, otherwise fit the available height
        if (SizeUtils.heightOf(constraints) >= height) {
            long c = SizeUtils.packConstraints(height, height, width, width);
            measured = timeline.lookupAt(c);
        } else {
            int h = (int) (SizeUtils.heightOf(constraints) / vm.previewAspectRatio);
            long c = SizeUtils.constrainedSize(0, constraints, 0, h, h, 3);
            measured = timeline.lookupAt(c);
        }

        // This centres horizontally: with 1080 available and 1080 measured, the offset is 0.
        int xOffset = (SizeUtils.widthOf(constraints) - measured.measuredWidth) / 2;
        int fullH = SizeUtils.heightOf(constraints);
        // The bottom gap is the unused height, for example 2000 − 1439 = 561.
        int padding = fullH - measured.measuredHeight;

        int layoutHeight = SizeUtils.heightOf(constraints);
        int layoutWidth = SizeUtils.widthOf(constraints);
        PlacementData data = new PlacementData(1);
        data.placeable = measured;
        // This centres vertically in availableHeight rather than in the constraints: 1800 gives
        // (1800 − 1439) / 2 = 180.5.
        float yOffset = (offsetY - measured.measuredHeight) / 2.0f;
        data.yOffset = yOffset;
        data.bottomGap = padding;
        data.xOffset = xOffset;
        // The fence orders the PlacementData stores before the data is handed to the launcher.
        VarHandle.storeStoreFence();
        return ScopedLauncher.launchWithDefaults(launcher, layoutHeight, layoutWidth, data);
    }
}
