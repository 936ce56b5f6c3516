/*
 * Wraps a property reference as a float supplier that reads it and converts the Number to Float;
 * adapters over equal references are equal and hash alike.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class FloatPropertyAdapter(

    @JvmField val property: PropertyReference0Impl,

    ) : DelegatingFunction, FloatSupplier {

    override val functionDelegate get() = property

    override fun invoke() = (property.invoke() as Number).toFloat()

    override fun hashCode() = property.hashCode()

    override fun equals(other: Any?) =
        other is DelegatingFunction
                && other is FloatSupplier && property == other.functionDelegate
}
