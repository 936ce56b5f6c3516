/*
 * Turns a chosen white-balance preset into a coroutine. invoke casts the value to a
 * WhiteBalancePreset and launches, in scope, one of two horizontal-slider coroutines, each
 * receiving onPresetSelected, the preset and the selectedPreset state. The caller sets the three
 * fields, and they are read at each call.
 */
package com.obrodex.android.camera.ui.component;

import com.obrodex.android.utils.entity.WhiteBalancePreset;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class WhiteBalanceSliderCallback implements UnaryFunction {
   public CoroutineScope scope;
   public UnaryFunction onPresetSelected;
   public MutableState selectedPreset;
   /**
    * The value 0 launches the first coroutine body, and any other value launches the second.
    */
   public final int kind;

   public WhiteBalanceSliderCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            CoroutineScope scope = this.scope;
            UnaryFunction onPresetSelected = this.onPresetSelected;
            MutableState selectedPreset = this.selectedPreset;
            WhiteBalancePreset preset = (WhiteBalancePreset) value;
            // launch returns without waiting, so whatever the coroutine does with onPresetSelected
            // and selectedPreset may happen after invoke has returned.
            BuildersKt.launch$default(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$9$1$1(onPresetSelected, preset, selectedPreset, null),
                  3, null);
            return unit;
         }
         default: {
            CoroutineScope scope = this.scope;
            UnaryFunction onPresetSelected = this.onPresetSelected;
            MutableState selectedPreset = this.selectedPreset;
            WhiteBalancePreset preset = (WhiteBalancePreset) value;
            BuildersKt.launch$default(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$2$1$1(onPresetSelected, preset, selectedPreset, null),
                  3, null);
            return unit;
         }
      }
   }
}
