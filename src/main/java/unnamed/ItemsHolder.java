/*
 * Holds a list and an item callback. The constructor installs, as mapper, a ScopeLambda whose
 * target is that callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ItemsHolder extends ListHolder {
    public final ItemType callback;

    public ItemsHolder(List list, ItemType item) {
        super(list);
        this.callback = item;

        ScopeLambda itemLambda = new ScopeLambda(0);
        ((ScopeLambda) itemLambda).target = item;

        // Orders the store into the lambda's target before the lambda is published through mapper.
        VarHandle.storeStoreFence();
        mapper = itemLambda;
    }
}
