/*
 * Refreshes a scalar target: the value comes from supplier, and the scale is the limit value
 * capped by how far that value sits from zero relative to range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClampedFloatUpdater implements UnaryFunction {
  public final int kind;

  public Function0 supplier;

  public float range;

  public ValueProvider2 limit;

  public ClampedFloatUpdater(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object obj) {
    Function0 supplier = this.supplier;
    float range = this.range;
    ValueProvider2 limit = this.limit;
    TypedCallable launched = (TypedCallable) obj;
    launched.getClass();
    // The fresh value is stored first, so that the distance below is computed from it and not from
    // a stale one.
    float valInit = ((Number) supplier.invoke()).floatValue();
    ScalarTarget self = (ScalarTarget) launched;
    self.setValue(valInit);
    Number newLimit = (Number) limit.getValue();
    // Example: range 100 and a value that reads back as -40 give 0.4, a factor of 0.6 and, with a
    // limit of 1, a scale of 0.6.
    float distFromOrigin = Math.abs(self.value) / range;
    float factor = 1.0f - distFromOrigin;
    float scale = Math.min(newLimit.floatValue(), factor);
    self.setScale(scale);
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
