/*
 * Function object that, with kind 0 as its only constructor sets, returns the value field of a
 * PaddingState argument.
 */
package unnamed;

public final class ValueExtractor implements UnaryFunction {
    public final int kind;

    public ValueExtractor() {
        this.kind = 0;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            DefaultsHolder3 defaultsHolder3 = (DefaultsHolder3) obj;
            defaultsHolder3.getClass();
            return defaultsHolder3;
        }
        return ((PaddingState) obj).value;
    }
}
