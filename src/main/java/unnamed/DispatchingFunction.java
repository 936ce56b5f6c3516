/*
 * Casts the argument to TextLabel, rejects null through getClass, which throws
 * NullPointerException, passes the label to block and returns Unit; every kind takes this path,
 * and block must be set first.
 */
package unnamed;

public final class DispatchingFunction implements UnaryFunction {
   public final int kind;
   public UnaryFunction block;

   public DispatchingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object o) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      UnaryFunction unaryFunction = block;

      switch (kind) {
         case 28: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         default: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
         }
      }

      return unit;
   }
}
