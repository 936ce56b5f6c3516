/*
 * Keeps one branch of SwitchFunction.invoke: case 15 builds a PathTemplateKind, names it from
 * null_func_input and compiles its pattern.
 */
package unnamed;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.lifecycle.Lifecycle;
import com.obrodex.android.camera.camerainfo.CameraInfoDatabase_Impl;
import com.obrodex.android.camera.model.SlateModel;
import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.remote.RemoteControlManager;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Branches of SwitchFunction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchFunctionUncalled {
    /* SwitchFunction invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
                case 15:
                    // Each pass makes a fresh PathTemplateKind, so no name or compiled pattern is
                    // shared between calls.
                    PathTemplateKind regexFactory = new PathTemplateKind();
                    // A non-String input throws ClassCastException at this cast, while a null
                    // input passes it and leaves the name null.
                    regexFactory.name = (String) this.null_func_input;
                    // This call comes after the name is assigned, so it sees the name just set.
                    regexFactory.compilePattern();
        }
    }
}
