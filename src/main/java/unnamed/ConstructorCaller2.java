/*
 * Wraps a reflected constructor so it can be invoked with an argument array, in a mode chosen by
 * the int variant. Variant 1 exposes every generic parameter type and, for a non-static inner
 * class, reports the outer class. Other variants hide the last parameter type, and in call variant
 * 0 supplies that slot itself. The static helpers compute what the CallerBase super-constructor
 * needs, and each call runs prepareArgs before invoking.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class ConstructorCaller2 extends CallerBase {
   public final int variant;

   public ConstructorCaller2(Constructor constructor, int variant) {
      // The helpers are static because they run before the super call, when the variant field is
      // not yet set.
      super(constructor, declaringClassOf(constructor), enclosingClassOf(constructor, variant), parameterTypesOf(constructor, variant));
      this.variant = variant;
   }

   private static Class declaringClassOf(Constructor constructor) {
      return constructor.getDeclaringClass();
   }

   // Only variant 1 passes the outer class of a non-static inner class
   private static Class enclosingClassOf(Constructor constructor, int variant) {
      if (variant != 1) {
         return null;
      }

      Class declaringClass = constructor.getDeclaringClass();
      Class outerClass = declaringClass.getDeclaringClass();
      // A top-level class has no declaring class, and a static nested class needs no outer
      // instance, so both yield null.
      return outerClass != null && !Modifier.isStatic(declaringClass.getModifiers()) ? outerClass : null;
   }

   private static Type[] parameterTypesOf(Constructor constructor, int variant) {
      Type[] types = constructor.getGenericParameterTypes();
      if (variant == 1) {
         return types;
      }

      // Drops the trailing parameter; variant 0 passes null for it in call()
      return types.length <= 1 ? new Type[0] : (Type[]) ArraysKt.copyOfRange(types, 0, types.length - 1);
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      int variant = this.variant;
      Member member = this.member;
      switch (variant) {
      case 0: {
         this.prepareArgs(args);
         Constructor constructor = (Constructor) member;
         // The constructor receives this builder's values list, filled from args and a raw null,
         // rather than args itself.
         HeadersBuilder builder = new HeadersBuilder(2);
         builder.addAll(args);
         builder.addRaw(null);
         ArrayList values = builder.values;
         return constructor.newInstance(values.toArray(new Object[values.size()]));
      }
      default:
         this.prepareArgs(args);
         // Hands over a copy of args, so the reflective call works on its own array.
         return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
      }
   }
}
