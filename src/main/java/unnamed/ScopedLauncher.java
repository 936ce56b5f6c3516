/*
 * A call flows from launchWithDefaults through launch to launchWith, which implementers provide.
 * Along the way launch passes null as the first of launchWith's two function arguments.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;

public interface ScopedLauncher extends LayoutDirectionProvider {

    public static MeasureResult launchWithDefaults(ScopedLauncher scopedLauncher, int param, int param2, UnaryFunction unaryFunction) {
        // Fills in an empty map (MapsKt.emptyMap()).
        return scopedLauncher.launch(param, param2, MapsKt.emptyMap(), unaryFunction);
    }

    public default MeasureResult launch(int param, int param2, Map map, UnaryFunction unaryFunction) {
        // An implementation that overrides launch bypasses this null default.
        return this.launchWith(param, param2, map, null, unaryFunction);
    }

    public MeasureResult launchWith(int param, int param2, Map map, UnaryFunction unaryFunction, UnaryFunction unaryFunction2);
}
