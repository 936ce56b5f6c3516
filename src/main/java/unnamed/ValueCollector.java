/*
 * Collects emitted values, and variant chooses what each value drives. Variant 0 treats receiver
 * as a MediaModel and passes each ReportState's second and first values to its media manager, or
 * resets the manager when the value is null. Any other variant routes user interactions to
 * receiver: hover events take one path, and all other interactions go to a state layer along with
 * pointer. Both branches return Unit without suspending.
 */
package unnamed;

import com.obrodex.android.media.model.MediaModel;
import kotlin.Unit;

public final class ValueCollector implements FlowSink {
    public final int variant;
    public Object receiver;
    public PageLayoutInfo pointer;

    public ValueCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        switch (this.variant) {
            case 0:
                MediaModel mediaModel = (MediaModel) this.receiver;
                ReportState reportState = (ReportState) obj;
                if (reportState != null) {
                    // The order is reversed here: second is passed before first.
                    mediaModel.mediaManager.apply(reportState.second, reportState.first);
                } else {
                    mediaModel.mediaManager.reset();
                }
                return Unit.INSTANCE;
            default:
                UserInteraction interaction = (UserInteraction) obj;
                boolean isHover = interaction instanceof HoverEvent;
                androidx.compose.material.ripple.a rippleNode = (androidx.compose.material.ripple.a) this.receiver;
                if (isHover) {
                    if (rippleNode.N) {
                        rippleNode.R0((HoverEvent) interaction);
                    } else {
                        rippleNode.O.g(interaction);
                    }
                } else {
                    PageLayoutInfo pageLayoutInfo = this.pointer;
                    androidx.compose.material.ripple.b stateLayer = rippleNode.K;
                    // The state layer is created lazily on the first other interaction
                    if (stateLayer == null) {
                        stateLayer = new androidx.compose.material.ripple.b(rippleNode.G, rippleNode.J);
                        ComposeComponent.invalidate(rippleNode);
                        rippleNode.K = stateLayer;
                    }
                    // Every interaction that is not a hover reaches the state layer together with
                    // the current pointer value.
                    stateLayer.b(interaction, pageLayoutInfo);
                }
                return Unit.INSTANCE;
        }
    }
}
