/*
 * Thunk for a text context menu, with the branch chosen by kind. Kind 0 asks menuHost.b for a
 * "dataBuilder" value, built from a thunk that wraps state. Kind 1 asks menuHost.b for a
 * "positioner" value, built from a kind-2 MenuLambda. Kind 2, or any other kind, measures state
 * against the host's layout node. Both menuHost and state must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class MenuLambda implements Function0 {
    public androidx.compose.foundation.text.contextmenu.internal.a menuHost;
    public ContentMeasurer state;
    public final int kind;
    public MenuLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ProviderKey dataBuilderType = menuHost.f;
                final ContentMeasurer state = this.state;
                final MultiActionThunk multiActionThunk = new MultiActionThunk(1);
                multiActionThunk.payload = state;
                VarHandle.storeStoreFence();
                final TextContextMenuData textContextMenuData = (TextContextMenuData) menuHost.b("dataBuilder", multiActionThunk, dataBuilderType);
                return textContextMenuData;
            case 1:
                ProviderKey positionerType = menuHost.g;
                // The positioner gets this lambda's host and state, so that when it runs later it
                // measures the same content.
                final MenuLambda positioner = new MenuLambda(2);
                positioner.menuHost = menuHost;
                positioner.state = this.state;
                VarHandle.storeStoreFence();
                final Rect2 rect2 = (Rect2) menuHost.b("positioner", positioner, positionerType);
                return rect2;
            default:
                Object layoutCoordsOrNull = menuHost.c.invoke();
                // A node that is not attached is treated like no node at all, and yields
                // Rect2.Zero.
                if (!((LayoutNodeBase) layoutCoordsOrNull).isAttached()) {
                    layoutCoordsOrNull = null;
                }
                final LayoutNodeBase layoutCoordinatesToQuery = (LayoutNodeBase) layoutCoordsOrNull;
                if (layoutCoordinatesToQuery == null) {
                    return Rect2.Zero;
                }
                // The measured rectangle is shifted by the node's positionOf(0L) before it is
                // returned.
                final Rect2 bounds = this.state.measure(layoutCoordinatesToQuery).offsetBy(layoutCoordinatesToQuery.positionOf(0L));
                return bounds;
        }
    }
}
