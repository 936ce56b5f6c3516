/*
 * Calls the main content layout as a Compose lambda taking three arguments. The scope, the
 * Composer and an Integer arrive as invoke arguments, while the navigation controller and view
 * model come from the first and second fields, so both must be set before invoke runs. Only
 * variant 0 has a body.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.components.NavBarKt;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda7
        implements Function3 {
    /**
     * Cast to NavHostController on each variant-0 invoke, so it must hold one by then.
     */
    public Object first;
    /**
     * Cast to MainActivityViewModel on each variant-0 invoke.
     */
    public Object second;
    public final int variant;

    public ComposeLambda7(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The main screen layout (ComposeLambda7Layout.kt).
                ComposeLambda7LayoutKt.MainContentLayout((androidx.compose.foundation.layout.BoxWithConstraintsScope) obj, (androidx.navigation.NavHostController) this.first,
                        (MainActivityViewModel) this.second, (Composer) obj2, (Integer) obj3);
                return unit;
            default:
                // Any variant other than 0 fails here, whether or not the fields are set.
                throw new IllegalStateException("ComposeLambda7 variant " + variant);
        }
    }
}
