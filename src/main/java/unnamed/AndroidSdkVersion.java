/*
 * Reads the platform SDK level once, by reflection when the class loads, so the code still loads
 * where Android classes are absent.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        Integer num2;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // A zero or negative reading is treated like a failed lookup, leaving sdkInt null.
        if (num != null && num.intValue() > 0) {
            num2 = num;
        } else {
            num2 = null;
        }
        sdkInt = num2;
    }
}
