/*
 * Holds shared static helpers: one process-wide Thread slot that any code may read or replace, and
 * an error sink that drops whatever message and throwable it receives, so callers can pass
 * failures somewhere without anything being logged or rethrown.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.unit.LayoutDirection;

import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

/**
 * Declared abstract with only static members, so it is used through the class name and never
 * instantiated.
 */
public abstract class ComposeUtils6 {
    /**
     * Starts as null until some code assigns it; public and non-final, so any caller can overwrite
     * it.
     */
    public static Thread thread;

    // Intentionally does nothing.
    public static final void ignoreError(String message, Throwable error) {}

}
