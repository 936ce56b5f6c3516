/*
 * Shared stateless singleton exposing a canInteract check over a view, drag transfer data and a
 * drag shadow builder.
 */
package unnamed;

import android.view.View;

public final class ViewInteractionChecker {
    public static final ViewInteractionChecker INSTANCE = new ViewInteractionChecker();

    public final boolean canInteract(View view, DragTransferData transferData, ContentDragShadowBuilder combinedContentDragShadowBuilder) {
        throw null;
    }
}
