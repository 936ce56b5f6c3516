/*
 * Abstract model of a class declaration: subclasses supply its scope, kind, modality, visibility,
 * type parameters, members, related classes, receiver, type constructor and its data, value,
 * inline, fun and companion flags, plus the lookups driven by a SubstitutionNode. The only
 * concrete logic routes both inherited "original" queries to the single abstract getOriginal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class ClassDescriptorBase implements ClassifierDeclaration, OwnedDeclaration {
   @Override
   public abstract ScopeNode getScope();

   public abstract ClassKind getKind();

   @Override
   public abstract List getParameters();

   public abstract KotlinTypeDelegate getScopeFor(SubstitutionNode substitution);

   @Override
   public abstract Modality getModality();

   public abstract KotlinTypeDelegate getSubstitutedMember(SubstitutionNode substitution, AbstractDelegate delegate);

   /**
    * getOriginalClassifier and getOriginalNode below both return this result, so one override
    * answers both the ClassifierNode and the NodeBase question.
    */
   public abstract ClassDescriptorBase getOriginal();

   public abstract KotlinTypeDelegate getUnsubstitutedInnerScope();

   public abstract ReceiverNode getReceiver();

   public abstract KotlinTypeDelegate getTypeConstructor();

   public abstract KotlinTypeDelegate getSource();

   @Override
   public ClassifierNode getOriginalClassifier() {
      return getOriginal();
   }

   @Override
   public NodeBase getOriginalNode() {
      return getOriginal();
   }

   public abstract KotlinTypeDelegate getDefaultTypeWith(AbstractDelegate delegate);

   public abstract CompanionDescriptor getCompanionDescriptor();

   @Override
   public abstract VisibilityNode getVisibility();

   public abstract boolean isInline();

   public abstract TypeParameterInfo getTypeParameters();

   public abstract boolean isCompanion();

   public abstract boolean isData();

   public abstract boolean isFun();

   public abstract boolean isValue();

   public abstract Collection getRelatedClasses();

   public abstract List getMembers();
}
