/*
 * Receives two Float arguments, writes them through i on the j and k members of the owner's
 * delegate, and records the first in lastValue. Both kind branches run the same steps.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RangeUpdateCallback(val kind: Int) : Function2<Any?, Any?, Unit> {
   var owner: StateHolder? = null
   var lastValue: Ref.FloatRef? = null

   override fun invoke(first: Any?, second: Any?) {
      when (kind) {
         0 -> {
            val holder = owner
            val last = lastValue
            // Each argument must be a Float, owner a StateHolderImpl and lastValue non-null, or
            // the casts and the !! throw.
            val value = first as Float
            val otherValue = second as Float
            val state = (holder as StateHolderImpl).delegate;
            (state.j).i(value)
            (state.k).i(otherValue)
            last!!.element = value
         }
         else -> {
            val holder = owner
            val last = lastValue
            val value = first as Float
            val otherValue = second as Float
            val state = (holder as StateHolderImpl).delegate;
            (state.j).i(value)
            (state.k).i(otherValue)
            last!!.element = value
         }
      }
   }
}
