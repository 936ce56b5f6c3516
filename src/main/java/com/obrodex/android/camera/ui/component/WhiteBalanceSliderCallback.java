package com.obrodex.android.camera.ui.component;

import com.obrodex.android.utils.entity.WhiteBalancePreset;

import unnamed.CoroutineScope2;
import unnamed.MediaCodecUtils;
import unnamed.MutableValue;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

/**
 * Preset selection callback. Both kinds launch equivalent work on scope and differ only in the
 * coroutine class. scope, onPresetSelected and selectedPreset must be set before invoke().
 */
public final class WhiteBalanceSliderCallback implements UnaryFunction {
   public CoroutineScope2 scope;
   public UnaryFunction onPresetSelected;
   public MutableValue selectedPreset;
   public final int kind;

   public WhiteBalanceSliderCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            CoroutineScope2 scope = this.scope;
            UnaryFunction onPresetSelected = this.onPresetSelected;
            MutableValue selectedPreset = this.selectedPreset;
            // value must be a WhiteBalancePreset. Handling runs in a launched coroutine, so
            // invoke() may return before selectedPreset changes.
            WhiteBalancePreset preset = (WhiteBalancePreset) value;
            MediaCodecUtils.launch(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$9$1$1(onPresetSelected, preset, selectedPreset, null),
                  3);
            return unit;
         }
         default: {
            CoroutineScope2 scope = this.scope;
            UnaryFunction onPresetSelected = this.onPresetSelected;
            MutableValue selectedPreset = this.selectedPreset;
            WhiteBalancePreset preset = (WhiteBalancePreset) value;
            MediaCodecUtils.launch(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$2$1$1(onPresetSelected, preset, selectedPreset, null),
                  3);
            return unit;
         }
      }
   }
}
