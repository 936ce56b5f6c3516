/*
 * Takes a pointer change and a float, calls a on the change and stores the float in floatRef,
 * returning mz6.a; both switchingField branches do the same. floatRef must be assigned before
 * invoke, or the !! throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRefUpdater(@JvmField val switchingField: Int) : ta2 {
    @JvmField
    var floatRef: Ref.FloatRef? = null

    override fun invoke(change: Any?, value: Any?): Any? {
        val switchingField = this.switchingField
        val unit = mz6.a
        val floatRef = this.floatRef
        val pointerChange = change as m05
        val floatValue = value as Float
        when (switchingField) {
            0 -> {
                pointerChange.a()
                floatRef!!.element = floatValue
                return unit
            }
            else -> {
                pointerChange.a()
                floatRef!!.element = floatValue
                return unit
            }
        }
    }
}
