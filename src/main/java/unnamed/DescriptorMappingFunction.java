/*
 * A one-argument function whose behaviour is chosen by the mode given at construction. It works on
 * classDescriptor, which the constructor does not set and which must be assigned before invoke.
 * Mode 0 pairs the argument with each of the descriptor's type parameters in a MemberWrapper. Mode
 * 1 wraps each descriptor in the descriptor's scope in a ClassifierWrapper. Any other mode passes
 * the descriptor to a helper and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class DescriptorMappingFunction implements OneArgFunction {
    /**
     * Modes 0 and 1 dereference this field, so a null value throws NullPointerException.
     */
    public ReflectClassDescriptor classDescriptor;
    public final int mode;

    public DescriptorMappingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        ReflectClassDescriptor classDescriptor = this.classDescriptor;
        switch (mode) {
            case 0:
                ClassifierHolder classifierHolder = (ClassifierHolder) arg;
                // Calling getClass() makes a null argument throw NullPointerException before any
                // work is done. The same null check is used for the argument in every mode.
                classifierHolder.getClass();
                Iterable typeParameters = classDescriptor.getTypeParameters();
                typeParameters.getClass();
                // The initial capacity comes from collectionSizeOr, with 10 as the fallback. It
                // only sizes the list and does not limit how many entries are added.
                ArrayList members = new ArrayList(CollectionHelpers.collectionSizeOr(typeParameters, 10));
                Iterator iterator = typeParameters.iterator();
                while (iterator.hasNext()) {
                    TypeParameter typeParameter = (TypeParameter) iterator.next();
                    // A null type parameter throws here and ends the mapping part way through.
                    members.add(new MemberWrapper(classifierHolder, Objects.requireNonNull(typeParameter)));
                }
                return members;
            case 1:
                ClassifierHolder classifierHolder2 = (ClassifierHolder) arg;
                classifierHolder2.getClass();
                Collection classifiers = classDescriptor.getScope().getDescriptors();
                classifiers.getClass();
                // A Collection is always an Iterable, so this cast cannot fail.
                Iterable list = (Iterable) classifiers;
                ArrayList members2 = new ArrayList(CollectionHelpers.collectionSizeOr(list, 10));
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    ItemType classifier = (ItemType) iterator2.next();
                    // Each element is cast to ItemType, so a scope entry of any other type throws
                    // ClassCastException.
                    members2.add(new ClassifierWrapper(classifier, null));
                }
                return members2;
            default:
                // In this mode the argument is only null-checked. The helper's result is discarded
                // and the caller always receives null.
                AbstractDelegate declaredMemberIndex = (AbstractDelegate) arg;
                declaredMemberIndex.getClass();
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.f(classDescriptor);
                return null;
        }
    }
}
