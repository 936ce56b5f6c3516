/*
 * Describes one parameter of a reflected callable: its owning callable, descriptor, index, kind,
 * name and a lazily built type. The name comes from the descriptor unless it starts with "<", in
 * which case it is null. The type is computed on first request by an IndexedThunk that holds this
 * parameter and the supplied computation. It uses publication mode, so concurrent first reads may
 * each run it but all receive the one published value. isOptional reads declaresDefaultValue for
 * constructors, members of a package container and top-level callables. Any other callable is
 * handed to an illegal-state helper.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.reflect.KParameter$Kind;

public final class KParameterImpl extends ParameterBase {
   public final ModalDescriptor callable;
   public final NamedTracker descriptor;
   public final int index;
   public final KParameter$Kind kind;
   public final String name;
   public final Lazy lazyType;

   public KParameterImpl(ModalDescriptor callable, NamedTracker descriptor, int index, KParameter$Kind kind, TypeComputation typeComputation) {
      super();
      this.callable = callable;
      this.descriptor = descriptor;
      this.index = index;
      this.kind = kind;
      String descriptorName = descriptor.name;
      // Example: a descriptor named "count" keeps that name, while one named "<x>" yields null.
      this.name = StringsKt.startsWith(descriptorName, "<", false) ? null : descriptorName;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      IndexedThunk initializer = new IndexedThunk(16);
      initializer.first = this;
      // The thunk's first and second slots carry this parameter and the computation it will run.
      initializer.second = typeComputation;
      // Orders the slot writes before the thunk is published into the lazy holder, so a thread
      // that reads lazyType sees both slots filled.
      VarHandle.storeStoreFence();
      this.lazyType = LazyKt.lazy(mode, initializer);
   }

   @Override
   public final KParameter$Kind getKind() {
      return this.kind;
   }

   @Override
   public final ReflectedType getType() {
      // The first call runs the computation, and later calls return the stored result.
      return (ReflectedType)this.lazyType.getValue();
   }

   @Override
   public final ParamSource getCallable() {
      return this.callable;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final boolean isOptional() {
      ParamSource callable = this.getCallable();
      // Constructors and callables whose container is a package container go straight to
      // declaresDefaultValue. Other callables must pass the top-level check.
      if (!(callable instanceof ConstructorRef)) {
         if (!(callable.getContainer() instanceof PackageContainer)) {
            if (ContentCaptureHelper.isTopLevelCallable(callable)) {
               return this.declaresDefaultValue();
            }

            ThrowHelpers.illegalState(callable, "Only constructors and top-level callables are supported for now: ");
            return false;
         }
      }

      return this.declaresDefaultValue();
   }

   @Override
   public final boolean declaresDefaultValue() {
      NamedTracker descriptor = this.descriptor;
      return kotlin.reflect.jvm.internal.impl.km.a.C.q(descriptor, kotlin.reflect.jvm.internal.impl.km.a.a_2[54]);
   }

   @Override
   public final boolean hasElementType() {
      return this.descriptor.elementType != null;
   }
}
