/*
 * Forwards member-scope lookups to a delegate scope in one of two modes set by $arity. In mode 0
 * the delegate comes from invoking a LazyMembers built from the storage manager and the factory.
 * In mode 1 the delegate field is used directly, and the descriptor, function and variable results
 * pass through ScopeSorting.sortedIfDebug. Classifier lookups and the name sets go to the delegate
 * unchanged in both modes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function0;

public final class LazyMemberScope implements KotlinTypeDelegate {
   public final int $arity;
   public Object delegate;

   public LazyMemberScope(StorageManager2 storageManager, Function0 factory) {
      this.$arity = 0;
      DelegateFactoryLambda factoryLambda = new DelegateFactoryLambda(1);
      factoryLambda.factory = factory;
      // Orders the write of factoryLambda.factory before the lambda is handed to LazyMembers.
      VarHandle.storeStoreFence();
      this.delegate = new LazyMembers(storageManager, factoryLambda);
   }

   /**
    * Mode 1 leaves delegate unset. It must be assigned before any lookup, because getDelegate
    * returns the field as is.
    */
   public LazyMemberScope() {
      this.$arity = 1;
   }

   @Override
   public final StateHolder4 getContributedClassifier(MethodName name, NoLookupLocation location) {
      return this.getDelegate().getContributedClassifier(name, location);
   }

   @Override
   public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, UnaryFunction nameFilter) {
      if (this.$arity == 1) {
         // Splits the results into Named2 descriptors and the rest, keeping the order within each
         // group.
         Iterable descriptors = (Iterable) this.getDescriptorsFrom(kindFilter, nameFilter);
         ArrayList named = new ArrayList<>();
         ArrayList others = new ArrayList<>();
         for (Object descriptor : descriptors) {
            if (descriptor instanceof Named2) {
               named.add(descriptor);
               continue;
            }
            others.add(descriptor);
         }
         Pair pair = new Pair<>(named, others);
         List namedList = (List) pair.component1();
         List otherList = (List) pair.component2();
         // The other descriptors come first, followed by the sorted named ones.
         return CollectionUtils.concat(otherList, ScopeSorting.sortedIfDebug(namedList, SignaturePredicate.declarationCheck));
      } else {
         return this.getDescriptorsFrom(kindFilter, nameFilter);
      }
   }

   @Override
   public Collection getContributedFunctions(MethodName name, NoLookupLocation location) {
      if (this.$arity == 1) {
         // Only mode 1 sorts; mode 0 returns the delegate's collection as it comes.
         return ScopeSorting.sortedIfDebug(this.getFunctionsFrom(name, location), SignaturePredicate.collectionCheck);
      } else {
         return this.getFunctionsFrom(name, location);
      }
   }

   @Override
   public Collection getContributedVariables(MethodName name, NoLookupLocation location) {
      if (this.$arity == 1) {
         return ScopeSorting.sortedIfDebug(this.getVariablesFrom(name, location), SignaturePredicate.kotlinTypeCheck);
      } else {
         return this.getVariablesFrom(name, location);
      }
   }

   @Override
   public final Set getFunctionNames() {
      return this.getDelegate().getFunctionNames();
   }

   @Override
   public final Set getVariableNames() {
      return this.getDelegate().getVariableNames();
   }

   @Override
   public final Set getClassifierNames() {
      return this.getDelegate().getClassifierNames();
   }

   public final KotlinTypeDelegate unwrapScope() {
      // Recurses through nested LazyMemberScope delegates and returns the first delegate that is
      // not one.
      if (this.getDelegate() instanceof LazyMemberScope) {
         KotlinTypeDelegate inner = this.getDelegate();
         return ((LazyMemberScope) inner).unwrapScope();
      }
      return this.getDelegate();
   }

   public final Collection getDescriptorsFrom(DescriptorKindFilter kindFilter, UnaryFunction nameFilter) {
      return this.getDelegate().getContributedDescriptors(kindFilter, nameFilter);
   }

   public final Collection getVariablesFrom(MethodName name, NoLookupLocation location) {
      return this.getDelegate().getContributedVariables(name, location);
   }

   public final Collection getFunctionsFrom(MethodName name, NoLookupLocation location) {
      return this.getDelegate().getContributedFunctions(name, location);
   }

   /**
    * Mode 0 invokes the LazyMembers on every access; any other $arity casts the field directly.
    */
   public final KotlinTypeDelegate getDelegate() {
      switch (this.$arity) {
         case 0:
            return (KotlinTypeDelegate) ((LazyMembers) this.delegate).invoke();
         default:
            return (KotlinTypeDelegate) this.delegate;
      }
   }
}
