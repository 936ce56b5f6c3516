/*
 * A one-argument function whose behaviour is chosen by kind, with one shared instance per kind.
 * Kind 0 wraps a class, and kind 1 builds a PackageContainer. Kinds 2 and 3 build a default type
 * for the class's descriptor. Kind 4 returns a fresh ConcurrentHashMap, and kind 5 returns null.
 * Every remaining kind maps its argument to a Color.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionFactory implements UnaryFunction {
   public static final ReflectionFactory CLASS_FACTORY = new ReflectionFactory(0);
   public static final ReflectionFactory FUNCTION_FACTORY = new ReflectionFactory(1);
   public static final ReflectionFactory CONSTRUCTOR_FACTORY = new ReflectionFactory(2);
   public static final ReflectionFactory MEMBER_FACTORY = new ReflectionFactory(3);
   public static final ReflectionFactory CACHE_FACTORY = new ReflectionFactory(4);
   public static final ReflectionFactory NULL_FACTORY = new ReflectionFactory(5);
   public static final ReflectionFactory NULLABLE_FACTORY = new ReflectionFactory(6);
   public final int kind;

   public ReflectionFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0:
            return new kotlin.reflect.jvm.internal.c((Class)o);

         case 1:
            return new PackageContainer((Class)o);

         case 2: {
            // One empty list is passed for both list arguments. Kinds 2 and 3 differ only in the
            // boolean, false here and true below.
            EmptyList list = EmptyList.INSTANCE;
            return SettingsUiUtils.createKotlinTypeDefault(ReflectionCaches.classFor((Class)o), list, false, list);
         }

         case 3: {
            EmptyList list = EmptyList.INSTANCE;
            return SettingsUiUtils.createKotlinTypeDefault(ReflectionCaches.classFor((Class)o), list, true, list);
         }

         case 4:
            return new ConcurrentHashMap();

         // The argument is unboxed, so a non-Number fails with a ClassCastException before null is
         // returned.
         case 5:
            ((Number)o).intValue();
            return null;
      }

      // Kind 6 and any unknown kind land here. False maps to the unspecified colour; any other
      // value must be an Integer, which is looked up in Mp3Tables.
      Color result;
      if (Intrinsics.areEqual(o, false)) {
         result = Colors.of(Colors.unspecified);
      } else {
         result = Colors.of(Mp3Tables.lookup((Integer)o));
      }

      return result;
   }
}
