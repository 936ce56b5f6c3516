/*
 * Composable that opens a context-menu popup under the Compose restart-group protocol. It builds
 * change bits for its three parameters from the caller's flags and skips the body when nothing
 * changed and skipping is allowed. Otherwise it remembers a MenuPositioner built from measurer and
 * callback and a Function0 built from resources. It passes these, the shared window properties and
 * a content lambda to the window call. On group end it registers a scope that recomposes with the
 * same arguments and flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

public abstract class ComposeUtils2 {

    /**
     * These are the shared window properties given to the popup call below.
     */
    public static final WindowProperties cache = new WindowProperties(30);

    public static final void showContextMenu(ResourceHandle resources, ContentMeasurer measurer, Function0 callback, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(-2040393164);
        // Each parameter has a slot in i2 where 4, 32 or 256 means changed and 2, 16 or 128 means
        // unchanged; a slot the caller already filled is kept. Bits 8 and 64 switch the comparison
        // to changedInstance.
        int i2 = (i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(resources) : composerImpl.changedInstance(resources)) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(measurer) : composerImpl.changedInstance(measurer)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(callback) ? 256 : 128;
        }
        // (i2 & 147) != 146 holds unless all three slots report unchanged and bit 1 is clear; i =
        // 0 with nothing changed gives 2|16|128 = 146, which permits skipping.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The positioner is rebuilt when measurer is flagged changed, or when its slot carries
            // bit 64 and identity comparison shows a change.
            boolean z = (i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl.changedInstance(measurer));
            Object objP = composerImpl.rememberedValue();
            // Empty marks the first composition; either that or a changed measurer rebuilds the
            // positioner chain.
            if (z || objP == Composer.Companion.getEmpty()) {
                DispatchTask dispatchTask = new DispatchTask(23);
                dispatchTask.target = measurer;
                dispatchTask.argument = callback;
                VarHandle.storeStoreFence();
                ColorPrefsStore colorPrefsStore = new ColorPrefsStore(19);
                colorPrefsStore.delegate = dispatchTask;
                VarHandle.storeStoreFence();
                MenuPositioner menuPositioner = new MenuPositioner();
                objP = menuPositioner;
                menuPositioner.source = colorPrefsStore;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objP);
            }
            MenuPositioner menuPositioner2 = (MenuPositioner) objP;
            // The same rule applies to resources, read from slot bits 14 and 8, to decide whether
            // the remembered Function0 is rebuilt.
            boolean zF = (i2 & 14) == 4 || ((i2 & 8) != 0 && composerImpl.changedInstance(resources));
            Object objP2 = composerImpl.rememberedValue();
            if (zF || objP2 == Composer.Companion.getEmpty()) {
                MultiActionThunk multiActionThunk = new MultiActionThunk(17);
                objP2 = multiActionThunk;
                multiActionThunk.payload = resources;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objP2);
            }
            Function0 function0 = (Function0) objP2;
            androidx.compose.foundation.text.contextmenu.internal.b bVar = new androidx.compose.foundation.text.contextmenu.internal.b();
            bVar.c = measurer;
            bVar.f = resources;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.composableLambda(1315155414, bVar, composerImpl);
            androidx.compose.ui.window.d.a(menuPositioner2, function0, cache, content, composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the wrapper
        // gets the original i, not i2, so the recomposition recomputes its own change bits.
        ScopeUpdateScope x = composerImpl.endRestartGroup();
        if (x != null) {
            ComposableCallWrapper composableCallWrapper = new ComposableCallWrapper(8);
            composableCallWrapper.arg1 = resources;
            composableCallWrapper.arg2 = measurer;
            composableCallWrapper.arg3 = callback;
            composableCallWrapper.changedFlags = i;
            VarHandle.storeStoreFence();
            x.updateScope(composableCallWrapper);
        }
    }

}
