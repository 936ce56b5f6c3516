/*
 * Calls a reflected constructor with a receiver bound in advance. The constructor leaves the
 * leading generic parameter type out of the types given to CallerBase, and for kinds other than 1
 * the trailing one too. call() prepends boundReceiver to the caller's arguments and, for kind 0
 * only, appends null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorCaller extends CallerBase implements BoundCaller {
   public final int kind;
   public final Object boundReceiver;

   public ConstructorCaller(Constructor constructor, Object boundReceiver, int kind) {
      this.kind = kind;
      Class declaringClass = constructor.getDeclaringClass();
      Type[] genericParameterTypes = constructor.getGenericParameterTypes();
      // The first generic parameter type is not exposed; except for kind 1, neither is the last.
      Type[] parameterTypes = kind == 1 ? (genericParameterTypes.length <= 1 ? new Type[0]
            : (Type[]) ArrayCopies.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length))
            : genericParameterTypes.length <= 2 ? new Type[0]
            : (Type[]) ArrayCopies.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length - 1);
      // Example: with generic parameter types A, B, C, D, kind 1 passes B, C, D and any other kind
      // passes B, C. One type under kind 1, or two under other kinds, gives an empty array.
      super(constructor, declaringClass, null, parameterTypes);
      this.boundReceiver = boundReceiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InstantiationException,
         InvocationTargetException {
      switch (this.kind) {
         case 0: {
            checkArguments(args);
            Constructor constructor = (Constructor) this.member;
            HeadersBuilder arguments = new HeadersBuilder(3);
            // The array handed to newInstance is boundReceiver, then args in order, then null, so
            // it holds args.length + 2 values.
            arguments.addRaw(this.boundReceiver);
            arguments.addAll(args);
            arguments.addRaw(null);
            ArrayList items = arguments.items;
            return constructor.newInstance(items.toArray(new Object[items.size()]));
         }
         default: {
            checkArguments(args);
            Constructor constructor = (Constructor) this.member;
            HeadersBuilder arguments = new HeadersBuilder(2);
            // Only boundReceiver is prepended here, giving args.length + 1 values.
            arguments.addRaw(this.boundReceiver);
            arguments.addAll(args);
            ArrayList items = arguments.items;
            return constructor.newInstance(items.toArray(new Object[items.size()]));
         }
      }
   }
}
