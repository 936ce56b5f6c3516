/*
 * Coroutine context element whose kind affects only the key it reports; fold, get, minusKey and
 * plus all go to the standard CoroutineContext default implementations. Two shared instances, of
 * kinds 1 and 2, are built once in the static block, and kind 0 instances share the
 * ArrangementLayout key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement3 implements ChainItem, ContextKey {
   public static final ContextElement3 elementOne;
   public static final ContextElement3 elementTwo;
   /**
    * Read only by the switches, and it changes the result only in getKey: 0, 1, or anything else.
    */
   public final int kind;
   public static final ArrangementLayout sharedKey = new ArrangementLayout(10);

   public ContextElement3(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public Object fold(Object initial, Function2 transform) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, transform);
         case 1:
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, transform);
         default:
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, transform);
      }
   }

   @Override
   public ChainItem get(ContextKey key) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
         case 1:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
         default:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
      }
   }

   @Override
   public ContextKey getKey() {
      // Elements reporting the same key count as one entry in a context, so all kind 0 instances
      // share sharedKey, every kind 1 instance reports elementOne and so matches it, and kinds 2
      // and up are keyed by themselves.
      switch (this.kind) {
         case 0:
            return (ContextKey)sharedKey;
         case 1:
            return (ContextKey)elementOne;
         default:
            return (ContextKey)this;
      }
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
         case 1:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
         default:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
      }
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.DefaultImpls.plus(this, context);
         case 1:
            return CoroutineContext.DefaultImpls.plus(this, context);
         default:
            return CoroutineContext.DefaultImpls.plus(this, context);
      }
   }

   static {
      // sharedKey is initialized earlier in textual order, so it is already set when these
      // instances are built.
      ContextElement3 element = new ContextElement3(1);
      elementOne = element;
      element = new ContextElement3(2);
      elementTwo = element;
   }
}
