/*
 * Maps JmDNSImpl$Operation ordinals to case numbers, Add to 1 and Remove to 2. Each assignment
 * catches NoSuchFieldError, so a constant absent at run time just leaves its slot at 0.
 */
package unnamed;

import javax.jmdns.impl.JmDNSImpl$Operation;

public abstract class JmDNSOperationSwitchMap {
   public static final int[] $SwitchMap$javax$jmdns$impl$JmDNSImpl$Operation = new int[JmDNSImpl$Operation.values().length];

   static {
      try {
         $SwitchMap$javax$jmdns$impl$JmDNSImpl$Operation[JmDNSImpl$Operation.Add.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$javax$jmdns$impl$JmDNSImpl$Operation[JmDNSImpl$Operation.Remove.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
