/*
 * Function0 whose invoke returns the list field unchanged for every id, so it yields null until
 * list is assigned.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
   public final int id;
   public ArrayList list;

   public ListSupplier(final int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return this.list;

         case 1:
            return this.list;

         default:
            return this.list;
      }
   }
}
