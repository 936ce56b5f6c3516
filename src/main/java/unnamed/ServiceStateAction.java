/*
 * Builds a PlaceItemsLambda from its own fields, runs it against the given MeasureScope, and then
 * reads the owner's last measured layout value.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;

public final class ServiceStateAction implements UnaryFunction
{
    public boolean expanded;
    public long timestamp;
    public UiState state;
    public ArrayList items;
    public StaggeredGridMeasureState owner;

    @Override
    public final Object invoke(final Object o) {
        final MeasureScope measureScope = (MeasureScope)o;
        final PlaceItemsLambda measuredItemProvider = new PlaceItemsLambda();
        measuredItemProvider.items = this.items;
        // expanded is passed as reverseLayout and timestamp as constraints.
        measuredItemProvider.reverseLayout = this.expanded;
        measuredItemProvider.constraints = this.timestamp;
        measuredItemProvider.state = this.state;
        // Publish the fields before the object is used.
        VarHandle.storeStoreFence();
        final PlaceItemsLambda placeItems = measuredItemProvider;
        // The scope is marked active only while placement runs and is cleared straight after.
        measureScope.active = true;
        placeItems.invoke(measureScope);
        measureScope.active = false;
        // The value is read and discarded, so only the read itself matters here.
        this.owner.layoutInfo.lastMeasured.getValue();
        return Unit.INSTANCE;
    }
}
