/*
 * Callback interface handing a ListenerContext to a single onContext method.
 */
package unnamed;

public interface ContextListener {
    void onContext(ListenerContext context);
}
