/*
 * Holds a guide picker's state as two state flows and a selection callback, with value-style
 * equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EftGuideUiState {
    public MutableStateFlow guidesEntriesFlow;
    public MutableStateFlow guidesStateFlow;
    public UnaryFunction onGuideSelected;

    /**
     * Leaves every field null. equals against another instance then throws when it reaches
     * onGuideSelected, and hashCode throws at once.
     */
    public EftGuideUiState() {
    }

    public EftGuideUiState(MutableStateFlow guidesEntriesFlow, MutableStateFlow guidesStateFlow, UnaryFunction onGuideSelected) {
        this.guidesEntriesFlow = guidesEntriesFlow;
        this.guidesStateFlow = guidesStateFlow;
        this.onGuideSelected = onGuideSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EftGuideUiState)) {
            return false;
        }
        EftGuideUiState eftGuideUiState = (EftGuideUiState) obj;
        // The entries flow is compared by reference and the state flow with Intrinsics.areEqual,
        // which tolerates null. The callback is compared with its own equals, so onGuideSelected
        // on this side must be non-null.
        if (this.guidesEntriesFlow != eftGuideUiState.guidesEntriesFlow || !Intrinsics.areEqual(this.guidesStateFlow, eftGuideUiState.guidesStateFlow) || !this.onGuideSelected.equals(eftGuideUiState.onGuideSelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the three hashes with the factor 31 in field order, entries first; every field
        // must be non-null here.
        return this.onGuideSelected.hashCode() + ((this.guidesStateFlow.hashCode() + (this.guidesEntriesFlow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        MutableStateFlow entriesFlow = this.guidesEntriesFlow;
        MutableStateFlow stateFlow = this.guidesStateFlow;
        UnaryFunction unaryFunction = this.onGuideSelected;
        StringBuilder sb = new StringBuilder("EftGuideUiState(guidesEntriesFlow=");
        sb.append(entriesFlow);
        sb.append(", guidesStateFlow=");
        sb.append(stateFlow);
        sb.append(", onGuideSelected=");
        sb.append(unaryFunction);
        sb.append(")");
        return sb.toString();
    }
}
