/*
 * Resolves this class's Kotlin class once, stores it as the key of one shared TypeRecord, and
 * returns that same record from getType for every instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ListTypeProvider implements TypeProvider {
   public static final TypeRecord TYPE;
   public ArrayList _Data;

   static {
      ClassLike classLike = ClassReflection.getOrCreateKotlinClass(ListTypeProvider.class);
      TypeRecord $this$apply = new TypeRecord();
      $this$apply.key = classLike;
      // The fence makes the key write visible before the record is published through TYPE.
      VarHandle.storeStoreFence();
      TYPE = $this$apply;
   }

   @Override
   public final TypeRecord getType() {
      return TYPE;
   }
}
