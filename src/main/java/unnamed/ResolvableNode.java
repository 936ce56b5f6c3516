/*
 * Parent-data transformer that ignores the density and incoming data and returns this node as the
 * result.
 */
package unnamed;

public final class ResolvableNode extends ModifierNode implements ParentDataTransformer {
    public Object payload;

    @Override
    public final Object transform(DensityConversions density, Object rawData) {
        return this;
    }
}
