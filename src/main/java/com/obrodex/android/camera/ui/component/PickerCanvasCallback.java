package com.obrodex.android.camera.ui.component;

import java.util.List;

import unnamed.AppUtils3;
import unnamed.CoroutineScope2;
import unnamed.MediaCodecUtils;
import unnamed.MutableValue;
import unnamed.NullaryFunction;
import unnamed.Objects2;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

/**
 * Receives the picker's animatable. It syncs the selected item to the current offset and, when
 * dragging is allowed, launches a follow-up animation.
 */
public final class PickerCanvasCallback implements UnaryFunction {
   public CoroutineScope2 scope;
   public MutableValue selectedItem;
   public List items;
   public NullaryFunction isDragEnabled;
   public UnaryFunction onItemSelected;
   public int itemCount;
   public float totalSize;
   // 0: horizontal picker, other: vertical picker.
   public final int kind;

   public PickerCanvasCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            List items = this.items;
            // Per-item size is totalSize / itemCount, for example 600 over 6 items gives 100. An
            // itemCount of 0 yields Infinity or NaN, since this is float division.
            float totalSize = this.totalSize;
            int itemCount = this.itemCount;
            UnaryFunction onItemSelected = this.onItemSelected;
            NullaryFunction isDragEnabled = this.isDragEnabled;
            CoroutineScope2 scope = this.scope;
            MutableValue selectedItem = this.selectedItem;
            androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) value;
            // Map the current animated offset to the item under it.
            Object selected = items.get(AppUtils3.indexForOffset(items, ((Number) animatable.d()).floatValue(), totalSize / itemCount));
            // The state is set first and onItemSelected then fires, only when the item actually
            // differs. Repeated calls at the same offset do not repeat the callback.
            if (!Objects2.areEqual(selected, selectedItem.getValue())) {
               selectedItem.setValue(selected);
               onItemSelected.invoke(selected);
            }

            // isDragEnabled is queried on every call rather than captured, so it reflects the
            // current setting.
            if ((Boolean) isDragEnabled.invoke()) {
               MediaCodecUtils.launch(scope, null, null,
                     new HorizontalPickerKt$HorizontalPicker$canvasModifier$3$1$1$2$1(animatable, null), 3);
            }

            return unit;
         }
         default: {
            List items = this.items;
            float totalSize = this.totalSize;
            int itemCount = this.itemCount;
            UnaryFunction onItemSelected = this.onItemSelected;
            NullaryFunction isDragEnabled = this.isDragEnabled;
            CoroutineScope2 scope = this.scope;
            MutableValue selectedItem = this.selectedItem;
            androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) value;
            // An empty items list makes get() throw, whatever index is returned.
            Object selected = items.get(AppUtils3.indexForOffset(items, ((Number) animatable.d()).floatValue(), totalSize / itemCount));
            if (!Objects2.areEqual(selected, selectedItem.getValue())) {
               selectedItem.setValue(selected);
               onItemSelected.invoke(selected);
            }

            if ((Boolean) isDragEnabled.invoke()) {
               MediaCodecUtils.launch(scope, null, null, new VerticalPickerKt$VerticalPicker$canvasModifier$2$1$1$2$1(animatable, null), 3);
            }

            return unit;
         }
      }
   }
}
