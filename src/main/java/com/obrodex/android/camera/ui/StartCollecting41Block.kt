/*
 * Rebuilds the list of slider items from each integer range it receives. It then hands the current
 * sliderItemState value to CameraScreenViewModel.applySliderItem.
 */
package com.obrodex.android.camera.ui

import android.util.Range
import kotlinx.coroutines.flow.FlowCollector
import com.obrodex.android.camera.ui.entity.SliderItem

internal class StartCollecting41Block(private val viewModel: CameraScreenViewModel) :
    FlowCollector<Range<Int>> {
    override suspend fun emit(value: Range<Int>) {
        var range = value
        var newItems: List<SliderItem>
        val sliderItems = viewModel.sliderItems
        // This is a compare-and-set retry loop: if another writer changes sliderItems between the
        // read and the set, the list is rebuilt and the set is tried again.
        do {
            val current = sliderItems.value
            val lowerBound: Int = range.lower
            // One item every 50 steps across the range; multiples of 500 get a label.
            val element: IntProgression =
                lowerBound..range.upper step 50
            // IntProgression is not a Collection, so the starting capacity is always 10 and the
            // list grows past it as needed.
            val collectionSizeOrDefault: Int = if (element is Collection<*>) element.size else 10
            val destination: ArrayList<SliderItem> = ArrayList<SliderItem>(collectionSizeOrDefault)
            for (item in element) {
                // Example: 2000..3100 gives 23 items from "2000K" to "3100K", and only 2000, 2500
                // and 3000 are flagged. A lower bound of 2010 gives no flagged items.
                destination.add(
                    SliderItem(
                        item.toString() + "K",
                        item % 500 == 0,
                        item.toFloat()
                    )
                )
            }
            newItems = destination
            val expected = current
        } while (!sliderItems.compareAndSet(expected, newItems))
        CameraScreenViewModel.applySliderItem(viewModel, viewModel.sliderItemState.value)
    }
}
