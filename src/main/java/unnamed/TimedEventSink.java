/*
 * Listener combining TimeListener and FrameBase whose coordinate and time callbacks both default
 * to doing nothing.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface TimedEventSink extends TimeListener, FrameBase {
    default void onCoordinatesChanged(LayoutCoordinates layoutCoordinates) {
    }

    @Override
    default void onTime(long timeMillis) {
    }
}
