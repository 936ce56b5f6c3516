package com.obrodex.android.camera.ui

import android.util.Range
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun StartCollecting42Collector(viewModel: CameraScreenViewModel,  range: Range<Int>) {
  // Builds a fresh list and discards the previous items; bounds are inclusive, so 0..100 gives 101
  // items.
  viewModel.sliderItemsState.update it@ {
    val temp = ArrayList<SliderItem>()

    // One item per integer in the range; every tenth item shows its label
    for (i in range.lower..range.upper) {
      val value = SliderItem(
        i.toString(),
        (i % 10 == 0),
        i.toFloat()
      )
      temp.add(value)
    }

    return@it temp.toList()
}
}
