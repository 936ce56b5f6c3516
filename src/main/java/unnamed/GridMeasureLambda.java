/*
 * Two-argument lambda whose behaviour is picked by selector, with up to three captured values in
 * firstArg, secondArg and thirdArg. Selector 0 splits a bounded width into lanes for a staggered
 * vertical grid and returns their offsets and sizes. The other selectors re-invoke a composable
 * with the captured values and the Composer passed as first. Callers must fill the captured fields
 * with the types each case casts to.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.camera.ui.CameraScreenState;
import com.obrodex.android.camera.ui.layout.CameraLayouts;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class GridMeasureLambda implements BinaryFunction {
    public final int selector;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public GridMeasureLambda(final int selector) {
        this.selector = selector;
    }

    @Override public final Object invoke(final Object first, final Object second) {
        final Unit result = Unit.INSTANCE;
        switch (selector) {
            case 0: {
                final ContentPadding padding = (ContentPadding)this.firstArg;
                final LaneCount lanes = (LaneCount)this.secondArg;
                final HorizontalArrangement arrangement = (HorizontalArrangement)this.thirdArg;
                final DensityScope density = (DensityScope)first;
                final LayoutConstraints constraints = (LayoutConstraints)second;
                // A max width of Integer.MAX_VALUE means the parent set no bound; that case is
                // reported through LayoutChecks.fail before any lane arithmetic.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding start and end and the arrangement are resolved with a fixed
                // left-to-right direction.
                final LayoutDirection direction = LayoutDirection.Ltr;
                final float startPadding = ComposeUtils.startPadding(padding, direction);
                final float horizontalPadding = ComposeUtils.endPadding(padding, direction) + startPadding;
                final int available = LayoutConstraints.maxWidth(constraints.value) - density.roundToPx(horizontalPadding);
                final int spacing = density.roundToPx(arrangement.getSpacing());
                final int laneCount = lanes.count;
                // Gaps sit only between lanes, so n lanes use up n-1 spacings.
                final int usable = available - (laneCount - 1) * spacing;
                // Example: available 968 px, 3 lanes and spacing 8 give usable 952, laneWidth 317
                // and remainder 1, so the sizes become 318, 317, 317. laneCount must be positive,
                // or the division throws.
                final int laneWidth = usable / laneCount;
                final int remainder = usable % laneCount;
                final int[] sizes = new int[laneCount];
                for (int lane = 0; lane < laneCount; ++lane) {
                    // The first remainder lanes each take one extra pixel so the sizes sum to
                    // usable; a negative laneWidth, from spacing wider than the width, clamps
                    // every lane to 0.
                    sizes[lane] = laneWidth < 0 ? 0 : (lane < remainder ? 1 : 0) + laneWidth;
                }
                final int[] positions = new int[laneCount];
                // The arrangement writes each lane's start offset into positions, using available,
                // not usable, as the total width.
                arrangement.arrange(density, available, sizes, LayoutDirection.Ltr, positions);
                return new SelectorPair(10, positions, sizes);
            }
            case 1: {
                final String text = (String)this.firstArg;
                final TextStyleSpec firstStyle = (TextStyleSpec)this.secondArg;
                final TextStyleSpec secondStyle = (TextStyleSpec)this.thirdArg;
                final Composer composer = (Composer)first;
                ((Integer)second).getClass();
                LabelComposables.StyledLabel(text, firstStyle, secondStyle, composer, ComposeHelpers.updateChangedFlags(1));
                return result;
            }
            case 2: {
                final SlotHost host = (SlotHost)this.firstArg;
                final SlotStyle style = (SlotStyle)this.secondArg;
                final ComposableLambdaImpl content = (ComposableLambdaImpl)this.thirdArg;
                final Composer composer = (Composer)first;
                ((Integer)second).getClass();
                SlotComposables.SlotContainer(host, style, content, composer, ComposeHelpers.updateChangedFlags(385));
                return result;
            }
            default: {
                final CameraScreenState screenState = (CameraScreenState)this.firstArg;
                final CameraViewModel viewModel = (CameraViewModel)this.secondArg;
                final Modifier modifier = (Modifier)this.thirdArg;
                final Composer composer = (Composer)first;
                ((Integer)second).getClass();
                CameraLayouts.CameraLayout(screenState, viewModel, modifier, composer, ComposeHelpers.updateChangedFlags(1));
                return result;
            }
        }
    }
}
