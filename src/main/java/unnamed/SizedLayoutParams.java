/*
 * Adds no behaviour. It only passes two ints to the SensitiveSettingChange constructor.
 */
package unnamed;

public final class SizedLayoutParams extends SensitiveSettingChange {
    public SizedLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
