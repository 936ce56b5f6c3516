/*
 * Answers the abstract, final and open queries by comparing getModality, so a subclass only
 * supplies that one value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.km.Modality;

public abstract class ModalDescriptor extends kotlin.reflect.jvm.internal.e {
   @Override
   public final boolean isAbstract() {
      return this.getModality() == Modality.ABSTRACT;
   }

   @Override
   public final boolean isFinal() {
      return this.getModality() == Modality.FINAL;
   }

   @Override
   public final boolean isOpen() {
      return this.getModality() == Modality.OPEN;
   }

   public abstract Modality getModality();
}
