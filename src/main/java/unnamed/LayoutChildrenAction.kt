/*
 * Places each child Placeable when invoked with an ActionScope, pairing child i with entry i of
 * childConstraints and passing both to LayoutKt.placeChild with the layout direction, offsets and
 * alignment. The offsets sit in shared IntRefs, so they are read when placement runs, not when the
 * action is built.
 */
package unnamed

import java.util.List
import kotlin.jvm.internal.Ref

class LayoutChildrenAction : Function12 {
    lateinit var children : Array<Placeable>
    lateinit var childConstraints : List<*>
    lateinit var layoutScope : LayoutDirectionProvider
    lateinit var offsetX: Ref.IntRef
    lateinit var offsetY: Ref.IntRef
    lateinit var layoutParams: LayoutParams

    override fun invoke(o: Any?): Any? {
        val scope = o as ActionScope
        var i = 0
        for (placeable in children) {
            val index = i++
            val child = placeable
            // childConstraints needs at least as many entries as children, or get throws; a null
            // entry is passed on as null.
            val childData = childConstraints.get(index) as IndexedTimeline?
            val placedChild = child
            val placedData = childData
            val placementScope = scope
            val direction = layoutScope.layoutDirection
            val x = offsetX.element
            val y = offsetY.element
            val alignment = layoutParams.alignment
            LayoutKt.placeChild(placementScope, placedChild, placedData, direction, x, y, alignment)
        }
        return Unit
    }
}
