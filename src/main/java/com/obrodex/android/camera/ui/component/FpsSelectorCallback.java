package com.obrodex.android.camera.ui.component;

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.utils.entity.TimelapseInterval;

import unnamed.CoroutineScope2;
import unnamed.MediaCodecUtils;
import unnamed.NullaryFunction;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

/**
 * Selection callback for the fps pickers. scope, onSelected and viewModel must be set before
 * invoke(). value must be a TimelapseInterval for kinds 0 and 2 and an Integer for any other kind,
 * or the cast fails.
 */
public final class FpsSelectorCallback implements UnaryFunction {
   public NullaryFunction onSelected;
   public FpsSliderViewModel viewModel;
   public CoroutineScope2 scope;
   // 0/1: horizontal timelapse/off-speed, 2/other: vertical timelapse/off-speed.
   public final int kind;

   public FpsSelectorCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            CoroutineScope2 scope = this.scope;
            NullaryFunction onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            TimelapseInterval interval = (TimelapseInterval) value;
            // Selection is handled in a coroutine launched on scope, so invoke() may return before
            // onSelected runs.
            MediaCodecUtils.launch(scope, null, null, new HorizontalFpsSliderKt$TimelapseSelector$1$1$1$1$1(onSelected, viewModel, interval, null), 3);
            return unit;
         }
         case 1: {
            CoroutineScope2 scope = this.scope;
            NullaryFunction onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            // Unboxing, so a null value throws here.
            int speed = (Integer) value;
            MediaCodecUtils.launch(scope, null, null, new HorizontalFpsSliderKt$OffSpeedSelector$1$1$1$1$1(onSelected, viewModel, speed, null), 3);
            return unit;
         }
         case 2: {
            CoroutineScope2 scope = this.scope;
            NullaryFunction onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            TimelapseInterval interval = (TimelapseInterval) value;
            MediaCodecUtils.launch(scope, null, null, new VerticalFpsSliderKt$TimelapseSelector$1$1$1$1$1(onSelected, viewModel, interval, null), 3);
            return unit;
         }
         default: {
            CoroutineScope2 scope = this.scope;
            NullaryFunction onSelected = this.onSelected;
            FpsSliderViewModel viewModel = this.viewModel;
            int speed = (Integer) value;
            MediaCodecUtils.launch(scope, null, null, new VerticalFpsSliderKt$OffSpeedSelector$1$1$1$1$1(onSelected, viewModel, speed, null), 3);
            return unit;
         }
      }
   }
}
