/*
 * Builds one of two objects from provider, chosen by id. Id 0 creates a ListenerNode(0), registers
 * it with the provider's registry and returns it. Any other id returns a SupplierWrapper around a
 * TaskRunnable2(10) owned by provider.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SupplierFactory implements da2 {
    public ServiceProvider provider;
    public final int id;

    public SupplierFactory(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ServiceProvider serviceProvider = this.provider;
        switch (id) {
            case 0:
                ListenerNode eventBus = new ListenerNode(0);
                serviceProvider.getRegistry().register(eventBus);
                return eventBus;
            default:
                TaskRunnable2 task = new TaskRunnable2(10);
                task.owner = serviceProvider;
                // The store-store fence keeps the owner write ordered before the later stores that
                // hand the task to the wrapper.
                VarHandle.storeStoreFence();
                return new SupplierWrapper(task);
        }
    }
}
