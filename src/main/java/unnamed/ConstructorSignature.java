/*
 * Builds a constructor-style descriptor from a class's declared methods. The methods are copied,
 * sorted with an ItemComparator and kept as a list, and describeSubclass joins them through the
 * methodDescriptor mapper with an empty separator between "<init>(" and ")V".
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ConstructorSignature extends AppUtils3 {
    public final List methods;

    public ConstructorSignature(Class<?> cls) {
        super(6);
        cls.getClass();
        Object[] allDeclaredMethods = cls.getDeclaredMethods();
        allDeclaredMethods.getClass();
        ItemComparator comparator = new ItemComparator(22);
        if (allDeclaredMethods.length != 0) {
            // The array is copied before sorting, and sorting is skipped when there are fewer than
            // two methods.
            allDeclaredMethods = Arrays.copyOf(allDeclaredMethods, allDeclaredMethods.length);
            if (allDeclaredMethods.length > 1) {
                Arrays.sort(allDeclaredMethods, comparator);
            }
        }
        // A class with no declared methods gives an empty list, so nothing is joined between the
        // prefix and the suffix.
        List listAsList = Arrays.asList(allDeclaredMethods);
        listAsList.getClass();
        this.methods = listAsList;
    }

    @Override
    public final String describeSubclass() {
        SignatureMappers mapper = SignatureMappers.methodDescriptor;
        return CollectionUtils.joinToString(this.methods, "", "<init>(", ")V", mapper, 24);
    }
}
