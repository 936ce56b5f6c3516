/*
 * Clickable text span that holds the LinkAnnotation for the text range it covers.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkAnnotation link;

    public ClickableLinkSpan(LinkAnnotation linkAnnotation) {
        this.link = linkAnnotation;
    }

    @Override
    public final void onClick(View view) {
    }
}
