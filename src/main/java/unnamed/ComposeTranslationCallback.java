/*
 * Forwards view translation events (show, hide and clear) to the content capture manager of the
 * view, which must be a Compose host view of type c. Every callback reports true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ComposeTranslationCallback implements ViewTranslationCallback {
    public static final ComposeTranslationCallback INSTANCE = new ComposeTranslationCallback();

    @Override public final boolean onHideTranslation(View view) {
        // Null check; the cast on the next line throws ClassCastException for any other kind of
        // view.
        view.getClass();
        ((androidx.compose.ui.platform.c)view).getContentCaptureManager$ui().j();
        return true;
    }

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();
        ((androidx.compose.ui.platform.c)view).getContentCaptureManager$ui().i();
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ((androidx.compose.ui.platform.c)view).getContentCaptureManager$ui().k();
        return true;
    }
}
