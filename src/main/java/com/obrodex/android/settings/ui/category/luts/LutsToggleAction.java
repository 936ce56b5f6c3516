/*
 * Action for the two LUT group switches. rowKind 0 toggles the BMD LUT group and any other value
 * toggles the imported LUT group. Both read the current Boolean from enabledState, negate it and
 * launch the matching view-model update in viewModelScope.
 */
package com.obrodex.android.settings.ui.category.luts;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class LutsToggleAction implements Function0 {
   public final int rowKind;
   public LutsViewModel viewModel;
   public MutableState enabledState;

   public LutsToggleAction(int rowKind){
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
            // Unboxing throws if the state holds null. A stored true is sent as false.
            boolean newValue = !(Boolean)this.enabledState.getValue();
            // The launch returns at once, so enabledState keeps its old value until something else
            // writes it.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new LutsViewModel$updateBmdLutsEnabled$1(vm, newValue, null), 3, null);
            return ret;
         }
         default: {
            LutsViewModel vm = this.viewModel;
            boolean newValue = !(Boolean)this.enabledState.getValue();
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new LutsViewModel$updateImportedLutsEnabled$1(vm, newValue, null), 3, null);
            return ret;
         }
      }
   }
}
