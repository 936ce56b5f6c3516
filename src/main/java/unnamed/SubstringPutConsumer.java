/*
 * Stores into target.values, under the first Integer, the suffix of source that starts at the
 * second Integer; for example, (3, 2) with "abcd" puts 3 → "cd". An index beyond the string's
 * length throws.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SubstringPutConsumer implements BiConsumer {
    public StringTarget target;
    public String source;

    @Override
    public final void accept(Object obj, Object obj2) {
        StringTarget stringTarget = this.target;
        String str = this.source;
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        stringTarget.values.put(num, str.substring(num2.intValue()));
    }
}
