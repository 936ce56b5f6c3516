/*
 * Describes a callable function by return type, parameters, overridden functions, dispatch
 * receiver and a suspend flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CameraFunctionDescriptor extends Named {

   NodeDescriptor getReturnType();

   Collection getOverriddenFunctions();

   List getParameters();

   StateHolder4 getDispatchReceiver();

   boolean isSuspend();
}
