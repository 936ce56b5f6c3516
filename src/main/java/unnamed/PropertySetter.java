/*
 * Adapts a PropertySetterImpl as a one-argument function: invoke passes its argument to set and
 * returns Unit, while getStore and getProperty both return that same object.
 */
package unnamed;

import kotlin.Unit;

public final class PropertySetter extends SetterBase implements MutablePropertySetter {

   public PropertySetterImpl mutableProperty;

   @Override
   public final invocations getStore() {
      return this.mutableProperty;
   }

   @Override
   public final ReflectedProperty getProperty() {
      return this.mutableProperty;
   }

   @Override
   public final Object invoke(Object value) {
      this.mutableProperty.set(value);
      return Unit.INSTANCE;
   }
}
