/*
 * Called with the picker's Animatable, it maps the animation's position to an entry of items. When
 * that entry differs from the current one, it updates selectedItem and notifies onItemSelected.
 * Then, if isDragEnabled returns true, it launches a follow-up coroutine on the same Animatable.
 * Kind 0 launches the horizontal picker's coroutine and any other kind the vertical one; the two
 * paths are otherwise alike. The caller assigns all fields before invoke.
 */
package com.obrodex.android.camera.ui.component;

import java.util.List;

import unnamed.AppUtils3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

public final class PickerCanvasCallback implements UnaryFunction {
   public CoroutineScope scope;
   public MutableState selectedItem;
   public List items;
   public Function0 isDragEnabled;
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
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            List items = this.items;
            // The per-item size is totalSize / itemCount; for example, 300 over 5 items gives 60.
            // With itemCount 0 the float division yields Infinity (or NaN when totalSize is also
            // 0) rather than throwing.
            float totalSize = this.totalSize;
            int itemCount = this.itemCount;
            UnaryFunction onItemSelected = this.onItemSelected;
            Function0 isDragEnabled = this.isDragEnabled;
            CoroutineScope scope = this.scope;
            MutableState selectedItem = this.selectedItem;
            Animatable animatable = (Animatable) value;
            // Map the current animated offset to the item under it.
            Object selected = items.get(AppUtils3.indexForOffset(items, ((Number) animatable.d()).floatValue(), totalSize / itemCount));
            // areEqual compares by equals and handles null, so frames that stay on the same item
            // fire no callback. The state is written before onItemSelected runs, so the callback
            // can already read the new selection.
            if (!Intrinsics.areEqual(selected, selectedItem.getValue())) {
               selectedItem.setValue(selected);
               onItemSelected.invoke(selected);
            }

            // isDragEnabled is asked afresh on every call, so whether the coroutine launches
            // follows its current answer.
            if ((Boolean) isDragEnabled.invoke()) {
               BuildersKt.launch$default(scope, null, null,
                     new HorizontalPickerKt$HorizontalPicker$canvasModifier$3$1$1$2$1(animatable, null), 3, null);
            }

            return unit;
         }
         default: {
            List items = this.items;
            float totalSize = this.totalSize;
            int itemCount = this.itemCount;
            UnaryFunction onItemSelected = this.onItemSelected;
            Function0 isDragEnabled = this.isDragEnabled;
            CoroutineScope scope = this.scope;
            MutableState selectedItem = this.selectedItem;
            Animatable animatable = (Animatable) value;
            Object selected = items.get(AppUtils3.indexForOffset(items, ((Number) animatable.d()).floatValue(), totalSize / itemCount));
            if (!Intrinsics.areEqual(selected, selectedItem.getValue())) {
               selectedItem.setValue(selected);
               onItemSelected.invoke(selected);
            }

            if ((Boolean) isDragEnabled.invoke()) {
               BuildersKt.launch$default(scope, null, null, new VerticalPickerKt$VerticalPicker$canvasModifier$2$1$1$2$1(animatable, null), 3, null);
            }

            return unit;
         }
      }
   }
}
