/*
 * On start, gets the Marker2 component from provider, reads the object its target holds, and
 * starts it as a TaskStarter.
 */
package unnamed;

public final class ConnectionStarter extends ClassBase {
    public TaskDispatcher dispatcher;
    public ChainNode provider;

    @Override
    public final void start() {
        Marker2 builder = (Marker2) WhiteBalanceUiKt.getComponent(this.provider, Marker2.class);
        Object service = ((ChainNode) builder).target.get();
        ((TaskStarter) service).start();
    }
}
