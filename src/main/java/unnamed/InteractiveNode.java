/*
 * A parent node that, when attached and again whenever its observed reads change, registers a new
 * PreviewStateUpdater bound to itself as a snapshot observer through CameraUiUtils. Both callbacks
 * do the same registration, so observation is set up again after every change notification.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InteractiveNode extends ParentNode implements FrameMarker, NodeCapability {
    public ActiveProgress activeProgress;
    public boolean addedToGroup;
    public float dimension;
    public TimeSource2 openedPrimarily;
    public Layout radius;

    @Override
    public final void onAttach() {
        PreviewStateUpdater updater = new PreviewStateUpdater(1);
        updater.node = this;
        // The fence orders the write of the updater's node field before the updater is handed to
        // registration, so a thread that runs the updater sees the node already set.
        VarHandle.storeStoreFence();
        CameraUiUtils.registerSnapshotObserver(this, updater);
    }

    @Override
    public final void onReadsChanged() {
        PreviewStateUpdater updater = new PreviewStateUpdater(1);
        updater.node = this;
        VarHandle.storeStoreFence();
        CameraUiUtils.registerSnapshotObserver(this, updater);
    }
}
