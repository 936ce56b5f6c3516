/*
 * Immutable description of a resolved type: it holds the classifier, type arguments, nullability
 * flags, annotations, owner and array element, and answers TypeBase queries straight from those
 * fields. The with methods never mutate; each builds a new wrapper that copies the fields it does
 * not change and passes null instead of an abbreviation function. It reports no lower or upper
 * bound and is never an error type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ReflectedTypeWrapper extends TypeBase {

    public final Holder type;
    public final List typeParameters;
    public final boolean nullable;
    public final List annotations;
    public final ClassLike arrayElement;
    public final KType owner;

    public final boolean definitelyNotNull;
    public final boolean flexible;
    public final boolean inArray;

    /**
     * computeAbbreviation is handed to TypeBase; wrappers produced by withDefinitelyNotNull and
     * withNullability pass null here.
     */
    public ReflectedTypeWrapper(Holder type, List typeParameters, boolean nullable,
                                List annotations, KType owner, boolean definitelyNotNull, boolean flexible, boolean inArray, ClassLike arrayElement,
                                Function0 computeAbbreviation) {

        // getClass throws NullPointerException for a null type, typeParameters or annotations
        // before anything is stored.
        type.getClass();
        typeParameters.getClass();
        annotations.getClass();
        super(computeAbbreviation);
        this.type = type;
        this.typeParameters = typeParameters;
        this.nullable = nullable;
        this.annotations = annotations;
        this.owner = owner;
        this.definitelyNotNull = definitelyNotNull;
        this.flexible = flexible;
        this.inArray = inArray;
        this.arrayElement = arrayElement;
    }

    @Override
    public final boolean isInArray() {
        return inArray;
    }

    @Override
    public final TypeBase lowerBound() {
        return null;
    }

    /**
     * Marking the copy definitely non-null also clears nullable: nullable true with
     * definitelyNotNull true gives nullable false. Passing false keeps the old nullable value.
     */
    @Override
    public final TypeBase withDefinitelyNotNull(boolean definitelyNotNull) {
        Holder type = this.type;
        List typeParameters = this.typeParameters;
        boolean nullable = this.nullable;

        nullable &= !definitelyNotNull;

        List annotations = this.annotations;
        KType descriptor = this.owner;
        boolean flexible = this.flexible;
        ClassLike arrayElement = this.arrayElement;

        return new ReflectedTypeWrapper(type, typeParameters, nullable, annotations, descriptor, definitelyNotNull, flexible, this.inArray, arrayElement, null);
    }

    /**
     * nullable is taken straight from markedNullable, and definitelyNotNull is always reset to
     * false.
     */
    @Override
    public final TypeBase withNullability(boolean markedNullable) {
        Holder type = this.type;
        ClassLike classLike;
        // A ClassLike type is rebuilt from its Java class. With markedNullable it uses
        // getJavaClass; otherwise it uses getJavaClassOrNull and keeps the original type when that
        // returns null. Other types are kept unchanged.
        if (type instanceof ClassLike) {
            classLike = (ClassLike) type;
            if (markedNullable) {
                Class class_ = IndexChecks.getJavaClass(classLike);
                type = TypeFactory.FACTORY.typeOf(class_);
            }
            else {
                Class class_ = IndexChecks.getJavaClassOrNull(classLike);
                if (class_ != null) {
                    type = TypeFactory.FACTORY.typeOf(class_);
                }
            }
        }
        List typeParameters = this.typeParameters;
        boolean nullable = markedNullable;
        List annotations = this.annotations;
        KType descriptor = this.owner;
        boolean flexible = this.flexible;
        ClassLike arrayElement = this.arrayElement;

        return new ReflectedTypeWrapper(type, typeParameters, nullable, annotations, descriptor, false, flexible, this.inArray, arrayElement, null);
    }

    @Override
    public final TypeBase upperBound() {
        return null;
    }

    @Override
    public final KType owner() {
        return owner;
    }

    @Override
    public final List getAnnotations() {
        return annotations;
    }

    @Override
    public final boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public final Holder type() {
        return type;
    }

    @Override
    public final ClassLike arrayElement() {
        return arrayElement;
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return definitelyNotNull;
    }

    @Override
    public final boolean isFlexible() {
        return flexible;
    }

    @Override
    public final boolean isErrorType() {
        return false;
    }

    @Override
    public final List typeParameters() {
        return typeParameters;
    }
}
