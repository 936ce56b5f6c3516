/*
 * Adapts lookup by ItemType to lookup by constructor. get takes the key's constructor descriptor
 * and passes it to resolve, so a subclass only has to map descriptors to projections.
 */
package unnamed;

public abstract class AbstractTypeResolver extends TypeSubstitutionBase {

    public static final TransitionPropagation defaultTypeFactory = new TransitionPropagation(6);

    public abstract TypeArgumentProjection resolve(CameraFunctionDescriptor p);

    @Override
    public final TypeArgumentProjection get(ItemType key) {
        CameraFunctionDescriptor indexType = key.getConstructor();
        return resolve(indexType);
    }
}
