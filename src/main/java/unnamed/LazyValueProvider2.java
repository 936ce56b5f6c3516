/*
 * Lazily computes a value for an owning declaration scope, chosen by variant. Variant 0 builds the
 * scope's substituted type, variant 1 wraps the scope's substitutor in a DelegateHolder, and any
 * other value builds a descriptor for the INIT name of the ANY class id, nested in the scope.
 * owner must be assigned before invoke, since every branch reads it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2 implements Function0 {
   public DeclarationScope owner;
   public final int variant;

   public LazyValueProvider2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
      case 0: {
         DeclarationScope scope = this.owner;
         KotlinTypeDelegate delegate = scope.getSubstitutor();
         SelectionRequest request = new SelectionRequest(1);
         request.provider = this;
         // The fence orders the write of request.provider before the stores that follow, so the
         // request is fully set before it is passed on.
         VarHandle.storeStoreFence();
         TopLevelDeclarations errorType = ErrorTypes.ERROR_TYPE;
         ResolvedType result;
         // An error-typed scope short-circuits to an error type that names the scope, and no
         // substitution is attempted.
         if (EmptyValue.isErrorType(scope)) {
            result = EmptyValue.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, scope.toString());
         } else {
            CameraFunctionDescriptor descriptor = scope.getOriginalDescriptor();
            if (descriptor == null) {
               // reportError receives a code, then throw null raises a NullPointerException, so a
               // missing descriptor or substitutor ends the call.
               ErrorTypes.reportError(12);
               throw null;
            }
            if (delegate == null) {
               ErrorTypes.reportError(13);
               throw null;
            }
            List parameters = ErrorTypes.copyParameters(descriptor.getParameters());
            result = TypeFactoryHelper.substitute(TypeAttributeSet.EMPTY, descriptor, parameters, false, delegate, request);
         }
         return result;
      }
      case 1: {
         KotlinTypeDelegate delegate = this.owner.getSubstitutor();
         // getClass() throws NullPointerException on a null substitutor before it is stored in the
         // holder.
         delegate.getClass();
         DelegateHolder holder = new DelegateHolder();
         holder.delegate = delegate;
         return holder;
      }
      default: {
         DeclarationScope scope = this.owner;
         ClassIdentifier classId = BuiltinIds.ANY_CLASS_ID;
         NameValue initName = SpecialNameConstants.INIT;
         ScopedDescriptor descriptor = new ScopedDescriptor(classId, initName);
         descriptor.outer = scope;
         LazyClassMembers lazyClassMembers = new LazyClassMembers();
         lazyClassMembers.owner = scope;
         // The two fences order the owner write before lazyClassMembers is attached, and the
         // attachment before the descriptor is returned.
         VarHandle.storeStoreFence();
         descriptor.companionHolder = lazyClassMembers;
         VarHandle.storeStoreFence();
         return descriptor;
      }
      }
   }
}
