/*
 * Holds one shared ObjectIntMap built with argument 0 and makes fresh maps through the no-argument
 * constructor.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final ObjectIntMap defaultInstance = new ObjectIntMap(0);

    public static final ObjectIntMap createDefault() {
        return new ObjectIntMap();
    }
}
