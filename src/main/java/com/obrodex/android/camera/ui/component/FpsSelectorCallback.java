/*
 * Turns a picked frame-rate option into a coroutine. invoke casts the value to a TimelapseInterval
 * or an Int speed depending on kind, then launches the matching horizontal or vertical selector
 * coroutine in scope, handing it onSelected and viewModel. The caller assigns the three fields
 * after construction, and they are read at each invoke, not captured earlier.
 */
package com.obrodex.android.camera.ui.component;

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.utils.entity.TimelapseInterval;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class FpsSelectorCallback implements UnaryFunction {
   public Function0 onSelected;
   public FpsSliderViewModel viewModel;
   public CoroutineScope scope;
   // 0/1: horizontal timelapse/off-speed, 2/other: vertical timelapse/off-speed.
   public final int kind;

   public FpsSelectorCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            CoroutineScope scope = this.scope;
            Function0 onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            TimelapseInterval interval = (TimelapseInterval) value;
            // launch returns at once with the scope's default context and start mode. invoke
            // therefore does not wait for the selection to take effect, and each call starts its
            // own coroutine.
            BuildersKt.launch$default(scope, null, null, new HorizontalFpsSliderKt$TimelapseSelector$1$1$1$1$1(onSelected, viewModel, interval, null), 3, null);
            return unit;
         }
         case 1: {
            CoroutineScope scope = this.scope;
            Function0 onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            // A null value fails here on unboxing with NullPointerException, and a non-Integer
            // value fails with ClassCastException.
            int speed = (Integer) value;
            BuildersKt.launch$default(scope, null, null, new HorizontalFpsSliderKt$OffSpeedSelector$1$1$1$1$1(onSelected, viewModel, speed, null), 3, null);
            return unit;
         }
         case 2: {
            CoroutineScope scope = this.scope;
            Function0 onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            TimelapseInterval interval = (TimelapseInterval) value;
            BuildersKt.launch$default(scope, null, null, new VerticalFpsSliderKt$TimelapseSelector$1$1$1$1$1(onSelected, viewModel, interval, null), 3, null);
            return unit;
         }
         default: {
            CoroutineScope scope = this.scope;
            Function0 onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            int speed = (Integer) value;
            BuildersKt.launch$default(scope, null, null, new VerticalFpsSliderKt$OffSpeedSelector$1$1$1$1$1(onSelected, viewModel, speed, null), 3, null);
            return unit;
         }
      }
   }
}
