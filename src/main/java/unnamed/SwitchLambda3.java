package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Behaviour is chosen by kind. Each case casts the argument to its own expected type, so a
 * mismatched argument fails with ClassCastException. The bare getClass() calls only force a
 * NullPointerException on a null argument.
 */
public final class SwitchLambda3 implements UnaryFunction {
    public final int kind;

    public SwitchLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Checked exceptions thrown by the callees are passed on unchanged.
        try {
            switch (kind) {
                case 0: {
                    AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) arg;
                    it.getClass();
                    return TransitionDefaults.NONE;
                }
                case 1: {
                    AnimatedContentTransitionScope arc = (AnimatedContentTransitionScope) arg;
                    arc.getClass();
                    // Cases 1, 2 and 13 differ only in the h member called and the first tween
                    // argument: 200, 200 and 10.
                    return androidx.compose.animation.h.d(AnimationSpecKt.tween$default(200, 0, null, 6, null), 2);
                }
                case 2: {
                    AnimatedContentTransitionScope arc = (AnimatedContentTransitionScope) arg;
                    arc.getClass();
                    return androidx.compose.animation.h.e(AnimationSpecKt.tween$default(200, 0, null, 6, null), 2);
                }
                case 3: {
                    // Cases 3 and 4 both negate. Integer.MIN_VALUE maps to itself because the
                    // negation overflows.
                    int it = ((Integer) arg).intValue();
                    return -it;
                }
                case 4: {
                    int it = ((Integer) arg).intValue();
                    return -it;
                }
                case 5: {
                    StateHandle handle = Mp3Tables.createHandle((CreationContext) arg);
                    return new StateHandleHolder(handle);
                }
                case 6: {
                    Context receiver = (Context) arg;
                    receiver.getClass();
                    // A plain Context gives null. A wrapper gives one step down its base-context
                    // chain, so repeated calls end at the first non-wrapper.
                    if (!(receiver instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) receiver).getBaseContext();
                }
                case 7: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    DestinationGroup parent = it.parent;
                    // The parent is returned only when this destination's key id equals the
                    // group's start key id; otherwise null. Cases 7 and 8 are identical.
                    if (!(parent != null && parent.startKey.id == it.key.id)) {
                        parent = null;
                    }
                    return parent;
                }
                case 8: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    DestinationGroup parent = it.parent;
                    if (!(parent != null && parent.startKey.id == it.key.id)) {
                        parent = null;
                    }
                    return parent;
                }
                case 9: {
                    CreationContext it = (CreationContext) arg;
                    it.getClass();
                    return new NavStateModel();
                }
                case 10: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    // Unlike cases 7 and 8, the parent is returned whether or not this destination
                    // starts it, and may be null.
                    return it.parent;
                }
                case 11: {
                    Destination destination = ((NavEntry) ((GroupDelegate) (AnimatedContentTransitionScope) arg).getState()).destination;
                    destination.getClass();
                    DestinationNode node = (DestinationNode) destination;
                    int count = Destination.instanceCount;
                    // Walks the hierarchy without using the visited destinations.
                    Iterator iterator = ComposeComponent.hierarchy(node).iterator();
                    while (iterator.hasNext()) {
                        final Destination ancestor = (Destination) iterator.next();
                    }
                    // The result is always null, whatever the hierarchy holds.
                    return null;
                }
                case 12: {
                    NavEntry it = (NavEntry) arg;
                    return it.scope;
                }
                case 13: {
                    AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) arg;
                    it.getClass();
                    return androidx.compose.animation.h.e(AnimationSpecKt.tween$default(10, 0, null, 6, null), 2);
                }
                case 14: {
                    ((CallbackDisposable) arg).dispose();
                    return Unit.INSTANCE;
                }
                case 15: {
                    final LocalScope scope = (LocalScope) arg;
                    final int platformFlags = PlatformFlags.VALUE;
                    final LocalConsumer consumer = (LocalConsumer) scope;
                    consumer.getClass();
                    // Context and density are read even when no environment is built below.
                    final Context context = (Context) LocalReader.read(consumer, AndroidCompositionLocals_androidKt.getLocalContext());
                    final UIDensity density = (UIDensity) LocalReader.read(consumer, CompositionLocalsKt.getLocalDensity());
                    final SizedState state = (SizedState) LocalReader.read(consumer, LazyRegistry.LOCAL);
                    LocalEnvironment environment;
                    // Without a SizedState from the local, the result is null rather than an
                    // environment with empty details.
                    if (state == null) {
                        environment = null;
                    } else {
                        environment = new LocalEnvironment();
                        environment.context = context;
                        environment.density = density;
                        environment.packedValue = state.packedValue;
                        environment.details = state.details;
                        // The fence keeps the four field writes ordered before the object is
                        // handed out through the return value.
                        VarHandle.storeStoreFence();
                    }
                    return environment;
                }
                case 16: {
                    TextLayout layout = (TextLayout) arg;
                    layout.getClass();
                    // Only an active layout triggers signal(11); an inactive one is left alone.
                    if (layout.isActive()) {
                        Preconditions.signal(11);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context it = (Context) arg;
                    it.getClass();
                    return EmptyList.INSTANCE;
                }
                case 18: {
                    final SQLiteConnection connection = (SQLiteConnection) arg;
                    connection.getClass();
                    // Rows come sorted by name. Columns are found by name, so their position in
                    // the table does not matter. An empty table gives an empty list. Cases 18 and
                    // 19 are identical.
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM PresetMedia ORDER BY name ASC");
                    try {
                        final int uriIndex = SQLiteStatementUtil.getColumnIndex(statement, "uri");
                        final int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
                        final ArrayList result = new ArrayList();
                        while (statement.step()) {
                            final String uri = statement.getText(uriIndex);
                            final String name = statement.getText(nameIndex);
                            result.add(new PresetMedia(uri, name));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    final SQLiteConnection connection = (SQLiteConnection) arg;
                    connection.getClass();
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM PresetMedia ORDER BY name ASC");
                    try {
                        final int uriIndex = SQLiteStatementUtil.getColumnIndex(statement, "uri");
                        final int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
                        final ArrayList result = new ArrayList();
                        while (statement.step()) {
                            final String uri = statement.getText(uriIndex);
                            final String name = statement.getText(nameIndex);
                            result.add(new PresetMedia(uri, name));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    ((Function0) arg).invoke();
                    return Unit.INSTANCE;
                }
                case 21: {
                    final Range range = (Range) arg;
                    range.getClass();
                    // Only the upper bound is tested. Cases 21 and 24 need at least 48, case 23 at
                    // least 120, and case 25 more than 30, so 30 fails and 31 passes. A null upper
                    // throws here.
                    return ((Number) range.getUpper()).intValue() >= 48;
                }
                case 22: {
                    final Range range = (Range) arg;
                    range.getClass();
                    final Integer upper = (Integer) range.getUpper();
                    // This is an exact match on 120. A null upper gives false instead of throwing.
                    // Case 26 does the same with 60.
                    return upper != null && upper.intValue() == 120;
                }
                case 23: {
                    final Range range = (Range) arg;
                    range.getClass();
                    return ((Number) range.getUpper()).intValue() >= 120;
                }
                case 24: {
                    final Range range = (Range) arg;
                    range.getClass();
                    return ((Number) range.getUpper()).intValue() >= 48;
                }
                case 25: {
                    final Range range = (Range) arg;
                    range.getClass();
                    return ((Number) range.getUpper()).intValue() > 30;
                }
                case 26: {
                    final Range range = (Range) arg;
                    range.getClass();
                    final Integer upper = (Integer) range.getUpper();
                    return upper != null && upper.intValue() == 60;
                }
                case 27: {
                    final Size size = (Size) arg;
                    size.getClass();
                    // Only height is compared against RES_4K_UHD; width is ignored. Cases 27 and
                    // 28 are identical.
                    return size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight();
                }
                case 28: {
                    final Size size = (Size) arg;
                    size.getClass();
                    return size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight();
                }
                default: {
                    final Size size = (Size) arg;
                    size.getClass();
                    // Any kind not listed, negative ones included, lands here and accepts only
                    // square sizes.
                    return size.getHeight() == size.getWidth();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without being declared. The method never
     * returns; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
