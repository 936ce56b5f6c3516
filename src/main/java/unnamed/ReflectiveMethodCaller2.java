/*
 * Invokes a reflected Method, with kind3 deciding how the incoming argument array is split between
 * the receiver and the method arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.collections.ArraysKt;

public final class ReflectiveMethodCaller2 extends ReflectiveMemberBinding {
   /**
    * A value of 0 passes args[0] as the receiver; 1 hands args[0] to bindReceiver and invokes with
    * a null receiver; any other value passes all args with a null receiver.
    */
   public final int kind3;

   public ReflectiveMethodCaller2(Method method) {
      super(method, false, 6);
      this.kind3 = 0;
   }

   public ReflectiveMethodCaller2(Method method, boolean unbox, int receivers, int kind) {
      super(method, unbox, receivers);
      this.kind3 = kind;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      int kind = this.kind3;
      switch (kind) {
         case 0:
            this.checkArgs(args);
            // For example, args [r, a, b] invoke on r with [a, b], and a one-element array invokes
            // with no arguments.
            return this.invokeWithArgs(args[0], args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length));
         case 1:
            this.checkArgs(args);
            bindReceiver(ArrayUtils.firstAsArray(args));
            return this.invokeWithArgs(null, args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length));
         default:
            this.checkArgs(args);
            return this.invokeWithArgs(null, args);
      }
   }
}
