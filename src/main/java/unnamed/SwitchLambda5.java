/*
 * A one-argument function whose behaviour is fixed by caseId at construction. Only case 6 does
 * work: it builds the main tab navigation graph on the NavGraphBuilder argument, using receiver as
 * the NavHostController, and returns Unit. receiver must be assigned before invoke, and both casts
 * fail if the types do not match.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.ui.CameraScreenViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda5 implements UnaryFunction {

    public final int         caseId;
    public              Object receiver;

    public SwitchLambda5(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            case 6:
                // The tab graph of the main screen (SwitchLambda5Graph.kt).
                SwitchLambda5GraphKt.mainTabsGraph((androidx.navigation.NavGraphBuilder) p1, (androidx.navigation.NavHostController) receiver);
                return Unit.INSTANCE;
        }
        // Every caseId other than 6 ends here, and the message includes the id.
        throw new IllegalStateException("SwitchLambda5 case " + caseId);
    }
}
