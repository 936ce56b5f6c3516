/*
 * Adapts a stored delegate into a java.util.function.Predicate: test picks a call shape by kind,
 * runs the delegate on the value and unboxes the Boolean it returns. Kinds 0 to 7 and 9 to 14 cast
 * the delegate to a function type and invoke it. Kind 8 treats the delegate as a type string and
 * checks the value, cast to Box, through MetaBox.matchesType.
 */
package unnamed;

import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.MetaBox;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class ResultPredicate implements Predicate {
    @Override
    public final boolean test(Object value) {
        boolean result;
        boolean matched;
        // Every listed case leaves this block by break, so the call after the switch runs only for
        // a kind outside 0 to 14, and it casts the delegate to Function8.
        evaluate: {
            result = false;
            switch (kind) {
                case 0:
                    // The cast throws ClassCastException if the delegate returns something other
                    // than a Boolean, and unboxing throws NullPointerException if it returns null.
                    matched = (Boolean) ((Function1)delegate).invoke(value);
                    break evaluate;
                case 1:
                    matched = (Boolean) ((Function1)delegate).invoke(value);
                    break evaluate;
                case 2:
                    matched = (Boolean) ((Function1)delegate).invoke(value);
                    break evaluate;
                case 3:
                    matched = (Boolean) ((Function23)delegate).invoke(value);
                    break evaluate;
                case 4:
                    matched = (Boolean) ((Function3)delegate).invoke(value);
                    break evaluate;
                case 5:
                    matched = (Boolean) ((Function1)delegate).invoke(value);
                    break evaluate;
                case 6:
                    matched = (Boolean) ((Function1)delegate).invoke(value);
                    break evaluate;
                case 7:
                    matched = (Boolean) ((Function4)delegate).invoke(value);
                    break evaluate;
                case 8:
                    matched = MetaBox.matchesType((String)delegate, (Box)value);
                    break evaluate;
                case 9:
                    matched = (Boolean) ((Function5)delegate).invoke(value);
                    break evaluate;
                case 10:
                    matched = (Boolean) ((Function5)delegate).invoke(value);
                    break evaluate;
                case 11:
                    matched = (Boolean) ((Function5)delegate).invoke(value);
                    break evaluate;
                case 12:
                    matched = (Boolean) ((Function6)delegate).invoke(value);
                    break evaluate;
                case 13:
                    matched = (Boolean) ((Function7)delegate).invoke(value);
                    break evaluate;
                case 14:
                    matched = (Boolean) ((Function8)delegate).invoke(value);
                    break evaluate;
            }

            matched = (Boolean) ((Function8)delegate).invoke(value);
        }

        // result starts false and becomes true only when matched is true, so the method returns
        // matched unchanged.
        if (matched) {
            result = true;
        }

        return result;
    }

    /**
     * This constructor leaves delegate null; every branch of test calls through delegate, so it
     * must be assigned before test runs.
     */
    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    public ResultPredicate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final int kind;
    public Object delegate;
}
