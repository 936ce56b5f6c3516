/*
 * Action that flips one LUT's enabled flag. It reads the LUT's name and current flag from
 * lutState, negates the flag, and launches setLutEnabled in the view model's scope.
 */
package com.obrodex.android.settings.ui.category.luts;

import kotlin.jvm.functions.Function0;
import unnamed.LutInfo;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class LutSetEnabledAction implements Function0 {
   public final int rowKind;
   public LutsViewModel viewModel;
   public LutInfo lutState;

   public LutSetEnabledAction(int rowKind){
      super();
      this.rowKind = rowKind;
   }

   @Override
   public final Object invoke() {
      int rowKind = this.rowKind;
      Unit ret = Unit.INSTANCE;
      switch (rowKind) {
         case 0: {
            LutsViewModel vm = this.viewModel;
            LutInfo lut = this.lutState;
            String name = lut.name;
            // The value sent is the opposite of the current flag. For example, a LUT with
            // isEnabled true is sent false.
            boolean newEnabled = !lut.isEnabled;
            // Throws NullPointerException before any coroutine starts if the LUT has no name.
            name.getClass();
            // Runs in viewModelScope, so the update is cancelled together with the view model and
            // does not block the caller.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new LutsViewModel$setLutEnabled$1(vm, name, newEnabled, null), 3, null);
            return ret;
         }
         // Any rowKind other than 0 runs the same steps as case 0.
         default: {
            LutsViewModel vm = this.viewModel;
            LutInfo lut = this.lutState;
            String name = lut.name;
            boolean newEnabled = !lut.isEnabled;
            name.getClass();
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new LutsViewModel$setLutEnabled$1(vm, name, newEnabled, null), 3, null);
            return ret;
         }
      }
   }
}
