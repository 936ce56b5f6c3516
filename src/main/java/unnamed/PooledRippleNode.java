/*
 * Returns this node's ripple host to a shared pool. K0 does nothing without a registry. Otherwise
 * it clears entry, requests a redraw, disposes the host mapped to this node, removes that mapping
 * in both directions and adds the host to the registry's columns list.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PooledRippleNode extends androidx.compose.material.ripple.a {
    public EmptyLayoutView registry;
    public RippleHost entry;

    @Override
    public final void K0() {
        EmptyLayoutView rippleHostView = this.registry;
        if (rippleHostView == null) {
            return;
        }
        this.entry = null;
        ComposeComponent.invalidateDraw(this);
        CameraValueHelper rippleHostMap = rippleHostView.layoutParams;
        // primary maps node to host and secondary maps host back to node; both are cleared so
        // neither keeps the released host tied to this node.
        RippleHost pooledEntry = (RippleHost) ((LinkedHashMap) rippleHostMap.primary).get(this);
        if (pooledEntry != null) {
            pooledEntry.disposeRipple();
            LinkedHashMap primaryMap = (LinkedHashMap) rippleHostMap.primary;
            RippleHost mappedEntry = (RippleHost) primaryMap.get(this);
            if (mappedEntry != null) {
                PooledRippleNode previous = (PooledRippleNode) ((LinkedHashMap) rippleHostMap.secondary).remove(mappedEntry);
            }
            primaryMap.remove(this);
            rippleHostView.columns.add(pooledEntry);
        }
    }
}
