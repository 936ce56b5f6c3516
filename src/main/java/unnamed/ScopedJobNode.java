/*
 * A modifier node that links itself into its SuspendableAction holder: onAttach records it as the
 * holder's child and, when the holder has a signal, keeps a disposable handle; onDetach unlinks it
 * and removes that handle.
 */
package unnamed;

public final class ScopedJobNode extends androidx.compose.ui.Modifier.Node {
    public PaintNode job;
    public final SuspendableAction holder;

    public ScopedJobNode(SuspendableAction holder) {
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        SuspendableAction holder = this.holder;
        holder.child = this;
        if (holder.signal != null) {
            job = ModifierNodeUtils.disposable(this, new CaseLambda(3, this, holder));
        }
    }

    @Override
    public final void onDetach() {
        SuspendableAction holder = this.holder;
        // Only clear the holder's reference if it still points to this node
        if (holder.child == this) {
            holder.child = null;
        }
        PaintNode job = this.job;
        if (job != null) {
            job.remove();
        }
        // Nulling the handle makes a repeated detach skip remove.
        this.job = null;
    }
}
