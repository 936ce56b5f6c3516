/*
 * Holds focus-assist state as two flows, the available entries and the current value, together
 * with the selection callback, with equality, hashing and toString over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class FocusAssistUiState {
   public Flow focusAssistEntriesFlow;
   public Flow focusAssistValueFlow;
   public UnaryFunction onFocusAssistSelected;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FocusAssistUiState) {
            FocusAssistUiState state = (FocusAssistUiState)other;
            if (!Intrinsics.areEqual(this.focusAssistEntriesFlow, state.focusAssistEntriesFlow)) {
               return false;
            }

            // The value flow is compared by reference, while the entries flow goes through
            // Intrinsics.areEqual.
            if (this.focusAssistValueFlow != state.focusAssistValueFlow) {
               return false;
            }

            // The callback is dereferenced directly, so a null onFocusAssistSelected throws
            // NullPointerException here, as does any null field in hashCode.
            if (!this.onFocusAssistSelected.equals(state.onFocusAssistSelected)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Computed as ((entries hash × 31) + value hash) × 31 + callback hash.
      return this.onFocusAssistSelected.hashCode() + (this.focusAssistValueFlow.hashCode() + this.focusAssistEntriesFlow.hashCode() * 31) * 31;
   }

   @Override
   public String toString() {
      Flow entriesFlow = this.focusAssistEntriesFlow;
      Flow valueFlow = this.focusAssistValueFlow;
      UnaryFunction onSelected = this.onFocusAssistSelected;
      // The output starts with the label EftFocusAssistUiState followed by the three fields.
      return "EftFocusAssistUiState(focusAssistEntriesFlow=" + entriesFlow + ", focusAssistValueFlow=" + valueFlow + ", onFocusAssistSelected=" + onSelected + ")";
   }
}
