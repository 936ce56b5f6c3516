/*
 * Descriptor check on the size of the list returned by element.t(). The count constructor requires
 * at least count entries; the message constructor requires exactly count.
 */
package unnamed;

public final class ValueParameterCountFilter extends NamedDescriptor {

    public final int mode;
    public int count;

    public ValueParameterCountFilter(int count) {
        // count 1 gives a singular message, and count 2 or more appends "s".
        super(CommonUtils.buildIntStrings(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
        this.count = count;
        this.mode = 0;
    }

    public ValueParameterCountFilter(String message) {
        super(message, 1);
        // count stays at 0 here, so this mode only matches when t() returns an empty list.
        this.mode = 1;
    }

    @Override
    public final boolean matches(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a element) {
        switch (mode) {
            case 0:
                if (element.t().size() >= count) {
                    return true;
                }
                return false;
            default:
                if (element.t().size() == count) {
                    return true;
                }
                return false;
        }
    }
}
