/*
 * One Function0 whose kind picks among eight deferred computations over three untyped slots. These
 * are building a ScopedValue, parsing a message from a byte stream with the context's extensions,
 * finding the generic Java supertype that matches a class, running a resolver computation in a
 * storage manager, and creating property objects for property references with zero or one
 * receiver. The slots must hold the types each branch casts to before invoke, set either through
 * the four-argument constructor or directly; a wrong type throws ClassCastException.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Ref

class SwitchLambda2(val kind: Int) : Function0<Any?> {
  var first: Any? = null
  var second: Any? = null
  var third: Any? = null

  constructor(first: Any?, kind: Int, second: Any?, third: Any?) : this(kind) {
    this.first = first
    this.second = second
    this.third = third
  }

  override fun invoke(): Any? =
      when (kind) {
        // The slot order differs from the constructor's parameter order: third is the scope, first
        // the storage manager, second the key.
        0 ->
            ScopedValue(
                this.third as ValueScope,
                this.first as StorageManager,
                this.second as ValueKey,
            )
        1 -> {
          val parser = this.first as MessageParser
          val stream = this.second as ByteArrayInputStream
          // The extensions come from the components of the third slot's source, which must be a
          // ParserComponents.
          val extensions = (((this.third as ParserContext).source.components as ParserComponents)).extensions
          (parser as BaseMessageParser).parseFrom(stream, extensions)
        }
        2 -> {
          val classImpl = this.first as kotlin.reflect.jvm.internal.c
          val superClass = this.second as Class<*>
          val supertype = this.third as SupertypeInfo
          val jClass = classImpl.f
          val genericSuperclass: Type?
          if (EqualityHelpers.areEqual(jClass.superclass, superClass)) {
            genericSuperclass = jClass.genericSuperclass
          } else {
            val interfaces = jClass.interfaces
            val index = ArrayHelpers.indexOf(superClass, interfaces)
            if (index >= 0) {
              genericSuperclass = jClass.genericInterfaces[index]
            } else {
              // When neither superclass nor interface matches, ReflectionErrors.fail gets the
              // message parts, and null is the result only if that call returns.
              ReflectionErrors.fail(
                  "No superclass of ",
                  classImpl,
                  " in Java reflection for ",
                  supertype,
              )
              genericSuperclass = null
            }
          }
          genericSuperclass
        }
        3 -> {
          val resolver = this.first as DescriptorResolver
          val ref = this.third as Ref.ObjectRef<*>
          val storageManager = ((resolver.context.storageHolder) as StorageHolder).storageManager
          // Only the first and third slots are used here; they are wrapped in a SwitchLambda3 of
          // kind 19 and passed with the storage manager to a.
          val computation = SwitchLambda3(19)
          computation.first = resolver
          computation.second = ref
          kotlin.reflect.jvm.internal.impl.storage.a(storageManager, computation)
        }
        4 -> {
          val signature = this.first as String
          val container = this.second as kotlin.reflect.jvm.internal.d
          val reference = this.third as PropertyReference0
          // A signature that matches d.c in full goes to C with group 1 parsed as an Int;
          // Integer.parseInt throws NumberFormatException if that group is not a decimal integer.
          val match = kotlin.reflect.jvm.internal.d.c.matchEntire(signature)
          if (match != null) {
            container.C(Integer.parseInt((((match as MatcherMatch).groupValues() as MatchGroupList).get(1) as String)), signature)
          } else if (container is ScopedContainer) {
            val descriptor = container.G(reference.getName(), signature)
            ResolvedProperty0(container, signature, reference.getBoundReceiver(), descriptor)
          } else {
            LazyProperty0(container, reference.getName(), signature, reference.getBoundReceiver())
          }
        }
        5 -> {
          val signature = this.first as String
          val container = this.second as kotlin.reflect.jvm.internal.d
          val reference = this.third as MutablePropertyReference0
          // Same dispatch as kind 4, producing the mutable variants.
          val match = kotlin.reflect.jvm.internal.d.c.matchEntire(signature)
          if (match != null) {
            container.C(Integer.parseInt((((match as MatcherMatch).groupValues() as MatchGroupList).get(1) as String)), signature)
          } else if (container is ScopedContainer) {
            val descriptor = container.G(reference.getName(), signature)
            ResolvedMutableProperty0(container, signature, reference.getBoundReceiver(), descriptor)
          } else {
            LazyMutableProperty0(container, reference.getName(), signature, reference.getBoundReceiver())
          }
        }
        6 -> {
          // Kinds 6 and above skip the signature match and read the slots in a different order
          // than kinds 4 and 5: container first, reference second, signature third.
          val container = this.first as kotlin.reflect.jvm.internal.d
          val reference = this.second as PropertyReference1
          val signature = this.third as String
          if (container is ScopedContainer) {
            val descriptor = container.G(reference.getName(), signature)
            ResolvedProperty1(container, signature, reference.getBoundReceiver(), descriptor)
          } else {
            LazyProperty1(container, reference.getName(), signature, reference.getBoundReceiver())
          }
        }
        else -> {
          // Every kind other than 0 through 6 lands here and yields a mutable property with one
          // receiver.
          val container = this.first as kotlin.reflect.jvm.internal.d
          val reference = this.second as MutablePropertyReference1
          val signature = this.third as String
          if (container is ScopedContainer) {
            val descriptor = container.G(reference.getName(), signature)
            ResolvedMutableProperty1(container, signature, reference.getBoundReceiver(), descriptor)
          } else {
            LazyMutableProperty1(container, reference.getName(), signature, reference.getBoundReceiver())
          }
        }
      }
}
