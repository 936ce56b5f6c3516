/*
 * Produces reflection data for a KCallableImpl on demand, with the kind choosing what is built.
 * Kind 0 gives default values from the descriptor. Kind 1 gives parameters computed with true.
 * Kind 2 gives parameters computed with false when needsUnboxing holds, and getArguments()
 * otherwise. Kind 3 gives the caller's type projected as invariant. Any other kind gives one
 * MemberWrapper per type parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.reflect.KVariance;
import kotlin.jvm.functions.Function0;

public final class TypeParameterResolver implements Function0 {
    public KCallableImpl converter;
    public final int kind;

    public TypeParameterResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        KCallableImpl kCallableImpl = this.converter;
        switch (kind) {
            case 0:
                return DefaultValues2.fromDescriptor(kCallableImpl.getDescriptor());
            case 1:
                return kCallableImpl.computeParameters(true);
            case 2:
                return ContentCaptureHelper.needsUnboxing(kCallableImpl) ? kCallableImpl.computeParameters(false) : kCallableImpl.getArguments();
            case 3: {
                ClassifierWrapper caller = kCallableImpl.getCaller();
                KType type = kCallableImpl.owner.typeMapper.project(caller, KVariance.INVARIANT).type;
                // A null projected type fails with the callable's name, and the throw null after
                // it makes sure no value is returned.
                if (type == null) {
                    Errors.fail(kCallableImpl.getName());
                    throw null;
                }
                return type;
            }
            default: {
                Iterable typeParameters = kCallableImpl.getDescriptor().getTypeParameters();
                typeParameters.getClass();
                // The list is presized through collectionSizeOrDefault, with 10 as the fallback.
                ArrayList mutable = new ArrayList<>(ComposeUtils.collectionSizeOrDefault(typeParameters, 10));
                for (TypeParameter typeParameter : (Iterable<TypeParameter>) typeParameters) {
                    // requireNonNull throws for a null type parameter, and every wrapper shares
                    // the owner's typeMapper.
                    mutable.add(new MemberWrapper(kCallableImpl, Objects.requireNonNull(typeParameter), kCallableImpl.owner.typeMapper));
                }
                return mutable;
            }
        }
    }
}
