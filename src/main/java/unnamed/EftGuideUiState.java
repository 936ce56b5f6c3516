package unnamed;

public final class EftGuideUiState {
    public kotlinx.coroutines.flow.b0 guidesEntriesFlow;
    public kotlinx.coroutines.flow.b0 guidesStateFlow;
    public UnaryFunction onGuideSelected;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EftGuideUiState)) {
            return false;
        }
        EftGuideUiState eftGuideUiState = (EftGuideUiState) obj;
        // guidesEntriesFlow is compared by reference, while guidesStateFlow uses value equality. A
        // null onGuideSelected throws here.
        if (this.guidesEntriesFlow != eftGuideUiState.guidesEntriesFlow || !Objects2.areEqual(this.guidesStateFlow, eftGuideUiState.guidesStateFlow) || !this.onGuideSelected.equals(eftGuideUiState.onGuideSelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals (entries * 31 + state) * 31 + onGuideSelected, using each field's hash. Any null
        // field throws.
        return this.onGuideSelected.hashCode() + ((this.guidesStateFlow.hashCode() + (this.guidesEntriesFlow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        kotlinx.coroutines.flow.b0 entriesFlow = this.guidesEntriesFlow;
        kotlinx.coroutines.flow.b0 stateFlow = this.guidesStateFlow;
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
