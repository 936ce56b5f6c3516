/*
 * Holds one stateless static check that tells whether two rotation angles, in degrees, differ by
 * something other than a multiple of 180, unless the caller asks for the check to be skipped.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Layout;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.camera.ui.entity.LiveStreamState;
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel;
import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.PermissionStatus;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract with no fields, so it cannot be instantiated directly and is used only through
 * its static method.
 */
public abstract class PermissionStatusUtils {


    /**
     * Returns false whenever ignore is true. Otherwise it is true for any difference that is not a
     * multiple of 180, not only 90: for example, 45 and 0 also give true.
     */
    public static final boolean isRotatedNinetyDegrees(int rotationDegrees, int otherRotation, boolean ignore) {
        // Subtracting min from max keeps the difference non-negative, and the int is widened to
        // float before the modulo. Example: 270 and 90 give 180, and 180 % 180 is 0, so false; 90
        // and 0 give 90, so true.
        return !ignore && (Math.max(rotationDegrees, otherRotation) - Math.min(rotationDegrees, otherRotation)) % 180.0F != 0.0F;
    }




}
