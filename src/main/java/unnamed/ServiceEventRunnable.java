/*
 * Delivers one jmdns ServiceEvent to a ServiceEventListener: action 0 calls onServiceAdded, and
 * action 1 or any other value calls onServiceResolved.
 */
package unnamed;

import javax.jmdns.ServiceEvent;

public final class ServiceEventRunnable implements Runnable {
    public final int action;
    public final ServiceEvent temp;
    public final ServiceEventListener listener;

    public ServiceEventRunnable(ServiceEventListener serviceEventListener, ServiceEvent serviceEvent, int i) {
        this.action = i;
        this.listener = serviceEventListener;
        this.temp = serviceEvent;
    }

    @Override
    public final void run() {
        // The default branch matches case 1, so only action 0 differs; for example, action 5 still
        // calls onServiceResolved.
        switch (this.action) {
            case 1:
                this.listener.onServiceResolved(this.temp);
                break;
            case 0:
                this.listener.onServiceAdded(this.temp);
                break;
            default:
                this.listener.onServiceResolved(this.temp);
                break;
        }
    }
}
