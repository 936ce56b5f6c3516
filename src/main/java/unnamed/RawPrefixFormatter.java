/*
 * Formats a DescribedValue through its string form, prefixed with "(raw) " when raw is set. For
 * example, a value that prints as 12 becomes "(raw) 12". Null input is rejected by getClass.
 */
package unnamed;

public final class RawPrefixFormatter implements UnaryFunction {
    public boolean raw;

    @Override
    public final Object invoke(Object p0) {
        String prefix;
        boolean isRaw = raw;
        DescribedValue value = (DescribedValue) p0;
        value.getClass();
        if (isRaw) {
            prefix = "(raw) ";
        } else {
            prefix = "";
        }
        return prefix + value;
    }
}
