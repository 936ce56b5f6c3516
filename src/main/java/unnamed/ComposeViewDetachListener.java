/*
 * When its Compose view leaves the window, walks the view's ancestors. It calls e() on the view
 * unless some ancestor is tagged as a pooling container.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class ComposeViewDetachListener implements View.OnAttachStateChangeListener {
    public androidx.compose.ui.platform.a composeView;

    /**
     * Attaching needs no work; only detachment is handled.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        androidx.compose.ui.platform.a composeView = this.composeView;
        // Iterates the ancestor chain given by androidx.core.view.a.a, and only ancestors that are
        // Views are inspected.
        Iterator iterator = androidx.core.view.a.a(composeView).iterator();
        while (iterator.hasNext()) {
            ViewParent viewParent = (ViewParent)iterator.next();
            if (viewParent instanceof View) {
                View poolingContainerView = (View)viewParent;
                poolingContainerView.getClass();
                // The tag counts only when it is a Boolean true; a missing tag or one of another
                // type is treated as false.
                Object tagObj = poolingContainerView.getTag(R.id.pooling_container_listener_holder_tag);
                Boolean isPooling;
                if (tagObj instanceof Boolean) {
                    isPooling = (Boolean)tagObj;
                } else {
                    isPooling = null;
                }

                // a pooling container ancestor keeps the composition alive
                if (isPooling != null ? isPooling.booleanValue() : false) {
                    return;
                }
            }
        }
        // Reached only when no ancestor was a pooling container, which includes a view with no
        // View ancestors.
        composeView.e();
    }
}
