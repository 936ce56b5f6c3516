/*
 * Value holder for a row or column child's weight, fill flag and cross-axis alignment, with
 * equals, hashCode and toString built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * RowColumnParentData is a data class that holds layout parameters for Row and Column composables.
 * It contains properties like weight, fill behavior, and cross-axis alignment.
 */
public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public StateFlowKt crossAxisAlignment = null;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData otherMeasurable = (RowColumnParentData) other;
        // Float.compare treats two NaN weights as equal and 0.0 and -0.0 as different, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.weight, otherMeasurable.weight) != 0) {
            return false;
        }
        if (this.fill != otherMeasurable.fill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossAxisAlignment, otherMeasurable.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = HashUtil.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        StateFlowKt mutableStateFlowKt = this.crossAxisAlignment;
        // The final multiply and add of 0 stands for a flow-layout value that this class always
        // treats as null, as toString also shows.
        return ((i + (mutableStateFlowKt == null ? 0 : mutableStateFlowKt.hashCode())) * 31) + 0;
    }

    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
