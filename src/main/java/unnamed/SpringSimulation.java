/*
 * Advances a damped spring toward target in closed form. It picks the overdamped, critically
 * damped or underdamped solution from dampingRatio and angularFrequency, then packs the new
 * position and velocity into one long.
 */
package unnamed;

public final class SpringSimulation {
   public float target;
   public double angularFrequency;
   public float dampingRatio;

   // Returns the new position in the high 32 bits and the new velocity in the low 32 bits, both as raw float bits.
   public final long computeState(float position, float velocity, long elapsedMillis) {
      float displacement = position - this.target;
      double seconds = elapsedMillis / 1000.0;
      float dampingRatio = this.dampingRatio;
      double dampingSquared = (double) dampingRatio * dampingRatio;
      double angularFrequency = this.angularFrequency;
      double decay = -dampingRatio * angularFrequency;
      double newPosition;
      double newVelocity;
      if (dampingRatio > 1.0F) {
         // overdamped
         double spread = Math.sqrt(dampingSquared - 1.0) * angularFrequency;
         double rootPlus = decay + spread;
         double rootMinus = decay - spread;
         double start = displacement;
         // The coefficients make the two exponentials sum to start at time 0 and make their
         // rate-weighted sum equal velocity.
         double coefficientPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
         double coefficientMinus = start - coefficientPlus;
         double exponentMinus = rootMinus * seconds;
         double exponentPlus = seconds * rootPlus;
         newPosition = Math.exp(exponentPlus) * coefficientPlus + Math.exp(exponentMinus) * coefficientMinus;
         newVelocity = Math.exp(exponentPlus) * (coefficientPlus * rootPlus) + Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
      } else if (dampingRatio != 1.0F) {
         // underdamped
         double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * angularFrequency;
         double start = displacement;
         // The sine weight makes the starting velocity match. With dampingRatio 0, decay is 0 and
         // the result is an undamped oscillation.
         double sineCoefficient = (-decay * start + velocity) * (1.0 / dampedFrequency);
         double phase = dampedFrequency * seconds;
         double exponent = seconds * decay;
         newPosition = (Math.sin(phase) * sineCoefficient + Math.cos(phase) * start) * Math.exp(exponent);
         newVelocity = (Math.cos(phase) * (dampedFrequency * sineCoefficient) + Math.sin(phase) * (-dampedFrequency * start)) * Math.exp(exponent) + decay * newPosition;
      } else {
         // critically damped
         double start = displacement;
         // Example: target 0, position 1, velocity 0, angularFrequency 10, dampingRatio 1 and 100
         // ms give slope 10 and linear 2, so the position is 2/e ≈ 0.736 and the velocity is -10/e
         // ≈ -3.68.
         double slope = angularFrequency * start + velocity;
         double exponent = -angularFrequency * seconds;
         double linear = seconds * slope + start;
         newPosition = Math.exp(exponent) * linear;
         newVelocity = Math.exp(exponent) * slope + Math.exp(exponent) * linear * -this.angularFrequency;
      }

      // The mask stops a negative velocity's sign extension from overwriting the position bits in
      // the high half.
      return (long) Float.floatToRawIntBits((float) (newPosition + this.target)) << 32 | (long) Float.floatToRawIntBits((float) newVelocity) & 4294967295L;
   }
}
