/*
 * Disposable scope exposing its parent scope, a dispatcher and its session state.
 */
package unnamed;

public interface StateHolder4 extends Disposable {
   StateHolder4 getParentScope();

   CameraFunctionDescriptor getDispatcher();

   SessionState getSessionState();
}
