/*
 * Wraps a reflected constructor so it can be handled both as a general member and as an owner of
 * type parameters. Each Java type variable becomes a JavaTypeVariableTypeParameter.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorWrapper extends MemberAccessor implements TypeParameterOwner {
   public Constructor constructor;

   @Override
   public final Member getMember() {
      return this.constructor;
   }

   public final Constructor getConstructor() {
      return this.constructor;
   }

   @Override
   public final ArrayList getTypeParameters() {
      TypeVariable[] typeParameters = this.constructor.getTypeParameters();
      // The list is sized to the variable count and keeps declaration order. It is empty for a
      // non-generic constructor.
      ArrayList list = new ArrayList(typeParameters.length);

      for (TypeVariable variable : typeParameters) {
         list.add(new JavaTypeVariableTypeParameter(variable));
      }

      return list;
   }
}
