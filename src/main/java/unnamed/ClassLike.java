/*
 * Declares what a class or interface description exposes: its supertypes, nested classes,
 * constructors, type parameters, members, module and names, plus whether it is sealed, abstract or
 * inline.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Description of a class or interface.
 */
public interface ClassLike extends ClassifierLike, TypedLike, Holder {

    List getSupertypes();

    Collection getNestedClasses();

    boolean isInline();

    Collection getConstructors();

    List getTypeParameters();

    @Override
    int hashCode();

    Object getModule();

    boolean isSealed();

    boolean contains(Object symbol);

    Collection getMembers();

    String getQualifiedName();

    boolean isAbstract();

    String getSimpleName();
}
