/*
 * Adapts two function fields to DataTransformer: transformWith forwards to twoArgAction and
 * transform to oneArgAction, so each field must be set before its call.
 */
package unnamed;

public final class ActionPair implements DataTransformer {
    public BinaryFunction twoArgAction;
    public UnaryFunction oneArgAction;

    @Override
    public final Object transformWith(ConversionContext context, Object value) {
        return this.twoArgAction.invoke(context, value);
    }

    @Override
    public final Object transform(Object input) {
        return this.oneArgAction.invoke(input);
    }
}
