/*
 * Function node built with empty annotations, the INIT name and no source, reporting itself as
 * never external, inline or tailrec. Its substitute override renames value parameters: after the
 * superclass substitution, a parameter whose type yields a name from AppHelpers.getJvmNameOrNull
 * takes that name. A second superclass substitution with the renamed parameters then produces the
 * returned node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class FunctionDescriptorCopy extends FunctionNodeBase {
   public FunctionDescriptorCopy(NodeBase owner, FunctionDescriptorCopy original, CallableMemberDescriptor$Kind kind, boolean isSuspend) {
      super(owner, original, AnnotationDefaults.EMPTY, ReservedNames.INIT, kind, SourceNode.NONE);
      this.hasStableParameterNames = true;
      this.isSuspend = isSuspend;
      this.hasSynthesizedParameterNames = false;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isTailrec() {
      return false;
   }

   @Override
   public final CallableNode newCopy(ElementCollection annotations, NodeBase newOwner, FunctionNode original, MethodName newName, SourceNode source, CallableMemberDescriptor$Kind kind) {
      // The annotations, name and source passed in are ignored; the copy gets the constructor's
      // fixed values and this node's isSuspend.
      return new FunctionDescriptorCopy(newOwner, (FunctionDescriptorCopy) original, kind, this.isSuspend);
   }

   @Override
   public final CallableNode substitute(CopyConfiguration configuration) {
      FunctionDescriptorCopy substituted = (FunctionDescriptorCopy) super.substitute(configuration);
      CallableNode result = substituted;
      // A null substitution result is returned as is.
      if (result == null) {
         return null;
      }

      List parameters = result.getValueParameters();
      if (!parameters.isEmpty()) {
         // Only continue when some parameter type carries a name override.
         Iterator iterator = parameters.iterator();
         ItemType type;
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            // If no parameter type yields a name, the loop returns the substituted result
            // unchanged.
            type = ((TypedParameter) (ParameterNode) iterator.next()).getType();
         } while (AppHelpers.getJvmNameOrNull(type) == null);

         Iterable allParameters = result.getValueParameters();
         // One entry per parameter, in parameter order, holding that type's name or null, so entry
         // i belongs to the i-th parameter.
         ArrayList nameOverrides = new ArrayList<>(CollectionSizes.collectionSizeOr(allParameters, 10));
         for (ParameterNode parameter : (Iterable<ParameterNode>) allParameters) {
            ItemType parameterType = ((TypedParameter) parameter).getType();
            nameOverrides.add(AppHelpers.getJvmNameOrNull(parameterType));
         }

         // When the counts match, offset is 0 and a parameter at index i reads override i.
         // Otherwise index - offset is used, and parameters at negative positions keep their
         // names.
         int offset = result.getValueParameters().size() - nameOverrides.size();
         if (offset == 0) {
            List currentParameters = result.getValueParameters();
            List pairs = CollectionsKt.zip(nameOverrides, currentParameters);
            if (pairs.isEmpty()) {
               return result;
            }

            // Nothing to do when every override already matches the parameter's name.
            Iterator pairIterator = pairs.iterator();
            Pair pair;
            do {
               if (!pairIterator.hasNext()) {
                  return result;
               }

               pair = (Pair) pairIterator.next();
            } while (Intrinsics.areEqual((MethodName) pair.component1(), ((NamedNode) (ParameterNode) pair.component2()).getName()));
         }

         Iterable oldParameters = result.getValueParameters();
         ArrayList renamedParameters = new ArrayList<>(CollectionSizes.collectionSizeOr(oldParameters, 10));
         for (ParameterNode parameter : (Iterable<ParameterNode>) oldParameters) {
            MethodName name = ((NamedNode) parameter).getName();
            int index = ((IndexedParameter) parameter).index;
            int overrideIndex = index - offset;
            if (overrideIndex >= 0) {
               MethodName override = (MethodName) nameOverrides.get(overrideIndex);
               if (override != null) {
                  name = override;
               }
            }

            // Example: parameters a and b, where only a's type gives the name x, come out as x and
            // b, each rebuilt against substituted at its own index.
            renamedParameters.add(parameter.applyModifier(substituted, name, index));
         }

         CopyConfiguration copyConfiguration = result.newCopyBuilder(kotlin.reflect.jvm.internal.impl.types.b.b);
         boolean anyNameMissing = false;
         for (Object override : nameOverrides) {
            if (override == null) {
               anyNameMissing = true;
               break;
            }
         }

         // True when at least one override is null, as in the x-and-b example, because that
         // parameter kept its own name.
         copyConfiguration.hasSynthesizedParameterNames = anyNameMissing;
         copyConfiguration.valueParameters = renamedParameters;
         copyConfiguration.original = substituted.copy2();
         result = ((FunctionDescriptorCopy) result).substituteWithSuper(copyConfiguration);
      }

      return result;
   }

   /**
    * Calls the superclass substitute directly; calling substitute here would run this override's
    * renaming again on the copy.
    */
   private CallableNode substituteWithSuper(CopyConfiguration configuration) {
      return super.substitute(configuration);
   }
}
