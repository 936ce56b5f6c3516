package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LayoutFlowUpdater implements UnaryFunction {
    public final int kind;
    public ToggleState flows;

    public LayoutFlowUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToggleState flows = this.flows;
        LayoutCoordinates coordinates = (LayoutCoordinates)arg;
        // Kind 0 publishes only the anchor position. Other kinds also publish the content position
        // and the raw content size.
        switch (kind) {
            case 0: {
                // The anchor is the Offset flow of ToggleState that has no read-only view
                // (visibleFlow); LayoutAnchors.rootAnchor adds the size to the root offset.
                MutableStateFlow anchorFlow = flows.visibleFlow;
                anchorFlow.setValue(LayoutAnchors.rootAnchor(coordinates));
                break;
            }
        }

        return unit;
    }
}
