/*
 * BiPredicate over two CharSequences whose rule is fixed at construction: variant 0 delegates to
 * DefaultHttpHeaders.b, and any other variant delegates to DefaultHttpHeaders.a.
 */
package unnamed;

import io.netty.handler.codec.http.DefaultHttpHeaders;

import java.util.function.BiPredicate;

public final class HeaderValueMatcher implements BiPredicate {
    public final int variant;

    public HeaderValueMatcher(int i) {
        variant = i;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        int variant = this.variant;
        CharSequence cs1 = (CharSequence) obj;
        CharSequence cs2 = (CharSequence) obj2;
        switch (variant) {
            case 0:
                return DefaultHttpHeaders.b(cs1, cs2);

            default:
                return DefaultHttpHeaders.a(cs1, cs2);

        }
    }
}
