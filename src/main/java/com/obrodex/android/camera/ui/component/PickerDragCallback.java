/*
 * Receives each drag delta of a picker and, when dragging is allowed, launches a coroutine that
 * works on the shared Animatable with the items, onValueChange, itemSpacing and itemOffset. Kind
 * 0, built by the full constructor, launches the horizontal picker's coroutine. The no-argument
 * constructor gives kind 1, with every field still unset for the caller to fill in, and launches
 * the vertical one. Fields are copied into locals on each call and passed on as they stand at that
 * moment.
 */
package com.obrodex.android.camera.ui.component;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;

public final class PickerDragCallback implements UnaryFunction {
   public Animatable animatable;
   public boolean enabled;
   /**
    * startOffset and selectedIndex are primitives fixed when the callback is built, so a kept
    * instance keeps passing the offset and index it was created with until it is replaced.
    */
   public float startOffset;
   public int selectedIndex;
   public MutableState itemOffset;
   public CoroutineScope scope;
   public List items;
   public UnaryFunction onValueChange;
   public State scrolling;
   public MutableState itemSpacing;
   // 0: horizontal picker, other: vertical picker.
   public final int kind;

   /**
    * enabled starts false, so invoke on an instance built here short-circuits and launches nothing
    * until the caller sets enabled and the other fields.
    */
   public PickerDragCallback() {
      this.kind = 1;
   }

   public PickerDragCallback(boolean enabled, List items, CoroutineScope scope, MutableState scrolling, Animatable animatable, float startOffset, int selectedIndex, UnaryFunction onValueChange, MutableState itemSpacing, MutableState itemOffset) {
      this.kind = 0;
      this.enabled = enabled;
      this.items = items;
      this.scope = scope;
      this.scrolling = scrolling;
      this.animatable = animatable;
      this.startOffset = startOffset;
      this.selectedIndex = selectedIndex;
      this.onValueChange = onValueChange;
      this.itemSpacing = itemSpacing;
      this.itemOffset = itemOffset;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            boolean enabled = this.enabled;
            List items = this.items;
            CoroutineScope scope = this.scope;
            State scrolling = this.scrolling;
            Animatable animatable = this.animatable;
            float startOffset = this.startOffset;
            int selectedIndex = this.selectedIndex;
            UnaryFunction onValueChange = this.onValueChange;
            MutableState itemSpacing = this.itemSpacing;
            MutableState itemOffset = this.itemOffset;
            // A null or non-Float value fails at this cast, before the guard below is checked.
            float delta = (Float) value;
            // Drags are ignored while disabled, already scrolling, or without items.
            if (enabled && !(Boolean) scrolling.getValue() && !items.isEmpty()) {
               // Every accepted delta launches its own coroutine; nothing here waits for or
               // cancels one started by an earlier delta. The guard is checked at the moment of
               // the call, not again inside the coroutine.
               BuildersKt.launch$default(scope, null, null,
                     new HorizontalPickerKt$HorizontalPicker$draggableState$1$1$1(animatable, delta, items, startOffset, selectedIndex, onValueChange,
                     itemSpacing, itemOffset, null), 3, null);
            }

            return unit;
         }
         default: {
            boolean enabled = this.enabled;
            List items = this.items;
            CoroutineScope scope = this.scope;
            State scrolling = this.scrolling;
            Animatable animatable = this.animatable;
            float startOffset = this.startOffset;
            int selectedIndex = this.selectedIndex;
            UnaryFunction onValueChange = this.onValueChange;
            MutableState itemSpacing = this.itemSpacing;
            MutableState itemOffset = this.itemOffset;
            float delta = (Float) value;
            if (enabled && !(Boolean) scrolling.getValue() && !items.isEmpty()) {
               BuildersKt.launch$default(scope, null, null,
                     new VerticalPickerKt$VerticalPicker$draggableState$1$1$1(animatable, delta, items, startOffset, selectedIndex, onValueChange, itemSpacing,
                     itemOffset, null), 3, null);
            }

            return unit;
         }
      }
   }
}
