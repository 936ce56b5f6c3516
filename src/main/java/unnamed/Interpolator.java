/*
 * Maps floats to and from long values and blends or scales floats.
 */
package unnamed;

public interface Interpolator {
    float fromLong(long j, float f);

    float getDefaultValue();

    float interpolate(float f, float f2, long j);

    float scaleBy(float f, float f2);

    long toLong(float f);
}
