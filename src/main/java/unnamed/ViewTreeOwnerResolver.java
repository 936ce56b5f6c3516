/*
 * Finds a SessionSource for the current composition in three steps. It checks the
 * LOCAL_SESSION_SOURCE composition local, then a tag on the view consumed from
 * androidx.compose.ui.platform.g.f or any view above it, then the LocalContext chain of
 * ContextWrappers. The first hit wins, and null is returned when all three fail. Each step runs in
 * its own replaceable group with a distinct key, and each group ends before the next starts, so
 * the group structure matches whichever step succeeds.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewTreeOwnerResolver {

    public static final ProvidableLocal LOCAL_SESSION_SOURCE = MediaCodecUtils.createLazyHolder(new LocalDefaultProvider(6));

    public static SessionSource resolveViewTreeOwner(Composer composer) {
        Composer composerImpl = (Composer) composer;
        SessionSource source = (SessionSource) composerImpl.consume(LOCAL_SESSION_SOURCE);
        Context baseContext = null;
        if (source == null) {
            composerImpl.startReplaceableGroup(1208426157);
            View view = (View) composerImpl.consume(androidx.compose.ui.platform.g.f);
            // walk up the view tree looking for a tagged owner
            while (true) {
                // Stops at the first view whose tag under the fixed id is a SessionSource; a tag
                // of another type counts as none.
                if (view == null) {
                    source = null;
                    break;
                }
                Object tag = view.getTag(2131362411);
                if (!(tag instanceof SessionSource)) {
                    tag = null;
                }
                source = (SessionSource) tag;
                if (source != null) {
                    break;
                }
                ViewParent parent = ComposeUiUtils.findViewParent(view);
                // A parent that is not a View, or null, ends the walk with no result.
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
        } else {
            composerImpl.startReplaceableGroup(1208423708);
        }
        // Closes whichever replaceable group the branch above started.
        composerImpl.endReplaceGroup();
        if (source == null) {
            composerImpl.startReplaceableGroup(1208428160);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only ContextWrapper instances are examined, so the loop stops at the first context
            // that is not one, and a SessionSource that is not a ContextWrapper is never found.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    break;
                }
                if (context instanceof SessionSource) {
                    baseContext = context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            source = (SessionSource) baseContext;
            composerImpl.endReplaceGroup();
        } else {
            // The empty group keeps both branches balanced when the source was already found.
            composerImpl.startReplaceableGroup(1208423789);
            composerImpl.endReplaceGroup();
        }
        return source;
    }
}
