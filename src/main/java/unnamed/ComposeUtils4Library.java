/*
 * Declares an abstract base with no fields. Subclasses take qb0 values singly through add and in
 * pairs through conflict, and report a String through describe. The base defines no behaviour of
 * its own for any of the three.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.obrodex.android.cloud.entity.CloudProject$UploadInfo$State;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarViewModel;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUtils4Library {
    public ComposeUtils4Library(AppUtils3 layoutManager) {
        new Rect();
    }

    public abstract void conflict(qb0 first, qb0 second);

    public abstract void add(qb0 member);

    public abstract String describe();

}
