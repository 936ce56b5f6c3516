/*
 * Value holder for a confirmation alert: three int ids plus a MutableStateFlow, seeded with false,
 * that holds whether the alert is shown. equals, hashCode and toString all use the same four
 * fields.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfirmationAlertData {
    public final int titleId;
    public final int bodyId;
    public final int actionId;
    public final MutableStateFlow isShown;

    public ConfirmationAlertData(int i, int i2, int i3) {
        // Each instance creates its own flow, and equals compares the flows with areEqual, so
        // equality depends on the flow objects as well as on the three ids.
        MutableStateFlow showFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.titleId = i;
        this.bodyId = i2;
        this.actionId = i3;
        this.isShown = showFlow;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationAlertData)) {
            return false;
        }
        ConfirmationAlertData confirmationAlertData = (ConfirmationAlertData) other;
        if (this.titleId != confirmationAlertData.titleId) {
            return false;
        }
        if (this.bodyId != confirmationAlertData.bodyId) {
            return false;
        }
        // All three ids must match before the flows are compared.
        return this.actionId == confirmationAlertData.actionId &&
                Intrinsics.areEqual(this.isShown, confirmationAlertData.isShown);
    }

    public final int hashCode() {
        // Starts from titleId's hash times 31, applies hashIntTimes with bodyId and then actionId,
        // and adds the flow's hash last.
        return this.isShown.hashCode() + CommonUtils.hashIntTimes(this.actionId, CommonUtils.hashIntTimes(this.bodyId, Integer.hashCode(this.titleId) * 31, 31), 31);
    }

    public final String toString() {
        // buildMixedInts gets the three labels and the first two ids; actionId, the isShown label,
        // the flow and the closing parenthesis are appended after it.
        return CommonUtils.buildMixedInts("ConfirmationAlertData(titleId=", ", bodyId=", ", actionId=",
                this.titleId, this.bodyId).append(this.actionId).append(", isShown=")
                .append(this.isShown).append(")").toString();
    }
}
