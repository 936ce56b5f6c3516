/*
 * Holds single branches of SwitchLambda3.invoke, one per method, each taking the one argument arg,
 * casting it to the type its case expects and returning that case's result. The branches are
 * independent and share no state; among them are transition specs (0, 13), integer negation (3,
 * 4), holder and model factories (5, 9), unwrapping a Context (6), finding a destination's parent
 * (7, 8, 10), reading composition locals into an environment (15), a PresetMedia query (18, 19)
 * and running or disposing a callback (14, 20). A wrong argument type fails with
 * ClassCastException at the first cast.
 */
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
 * Branches of SwitchLambda3.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchLambda3Uncalled {
    /* SwitchLambda3 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
                case 0: {
                    AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) arg;
                    // getClass() serves as a null check: a null arg throws NullPointerException
                    // here, even though the scope is otherwise unused.
                    it.getClass();
                    // The result is the same constant for every scope.
                    return TransitionDefaults.NONE;
                }
        }
    }

    /* SwitchLambda3 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
                case 3: {
                    int it = ((Integer) arg).intValue();
                    // Negates the value, e.g. 12 gives -12; Integer.MIN_VALUE overflows and comes
                    // back unchanged, and a null arg throws on unboxing.
                    return -it;
                }
        }
    }

    /* SwitchLambda3 invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
                case 4: {
                    int it = ((Integer) arg).intValue();
                    // Same negation as case 3.
                    return -it;
                }
        }
    }

    /* SwitchLambda3 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
                case 5: {
                    StateHandle handle = Mp3Tables.createHandle((CreationContext) arg);
                    // A new holder wraps each handle, so two calls never share a
                    // StateHandleHolder.
                    return new StateHandleHolder(handle);
                }
        }
    }

    /* SwitchLambda3 invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
                case 6: {
                    Context receiver = (Context) arg;
                    receiver.getClass();
                    // Unwraps one level only: an Activity, being a ContextWrapper, yields its base
                    // context, while a Context that is no wrapper yields null.
                    if (!(receiver instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) receiver).getBaseContext();
                }
        }
    }

    /* SwitchLambda3 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
                case 7: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    DestinationGroup parent = it.parent;
                    // Keeps the parent only when this destination is its start destination,
                    // compared by key id: with a parent whose start id is 5, a destination of id 5
                    // gets the parent and one of id 7 gets null; no parent also gives null.
                    if (!(parent != null && parent.startKey.id == it.key.id)) {
                        parent = null;
                    }
                    return parent;
                }
        }
    }

    /* SwitchLambda3 invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
                case 8: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    DestinationGroup parent = it.parent;
                    // Same start-destination test as case 7.
                    if (!(parent != null && parent.startKey.id == it.key.id)) {
                        parent = null;
                    }
                    return parent;
                }
        }
    }

    /* SwitchLambda3 invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
                case 9: {
                    CreationContext it = (CreationContext) arg;
                    it.getClass();
                    // The context is only null-checked; every call builds a fresh NavStateModel.
                    return new NavStateModel();
                }
        }
    }

    /* SwitchLambda3 invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
                case 10: {
                    Destination it = (Destination) arg;
                    it.getClass();
                    // Unlike cases 7 and 8, the parent is returned whether or not this destination
                    // is its start.
                    return it.parent;
                }
        }
    }

    /* SwitchLambda3 invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
                case 11: {
                    // Gets the destination from the scope's current state via GroupDelegate and
                    // NavEntry; a scope or state of another type throws ClassCastException.
                    Destination destination = ((NavEntry) ((GroupDelegate) (AnimatedContentTransitionScope) arg).getState()).destination;
                    destination.getClass();
                    DestinationNode node = (DestinationNode) destination;
                    int count = Destination.instanceCount;
                    // Walks the hierarchy without using the visited destinations.
                    Iterator iterator = ComposeComponent.hierarchy(node).iterator();
                    while (iterator.hasNext()) {
                        final Destination ancestor = (Destination) iterator.next();
                    }
                    // The result is null whatever the hierarchy contains.
                    return null;
                }
        }
    }

    /* SwitchLambda3 invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
                case 12: {
                    NavEntry it = (NavEntry) arg;
                    // Without a getClass check, a null arg still throws NullPointerException, at
                    // the field read.
                    return it.scope;
                }
        }
    }

    /* SwitchLambda3 invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
                case 13: {
                    AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) arg;
                    it.getClass();
                    // The tween spec and 2 go to androidx.compose.animation.h.e, whose result is
                    // returned as the transition.
                    return androidx.compose.animation.h.e(AnimationSpecKt.tween$default(10, 0, null, 6, null), 2);
                }
        }
    }

    /* SwitchLambda3 invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
                // Disposes the CallbackDisposable it is given and reports Unit.
                case 14: {
                    ((CallbackDisposable) arg).dispose();
                    return Unit.INSTANCE;
                }
        }
    }

    /* SwitchLambda3 invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
                case 15: {
                    final LocalScope scope = (LocalScope) arg;
                    final int platformFlags = PlatformFlags.VALUE;
                    final LocalConsumer consumer = (LocalConsumer) scope;
                    consumer.getClass();
                    // The three locals are read through the same scope seen as a LocalConsumer, so
                    // they reflect the composition position of the caller.
                    final Context context = (Context) LocalReader.read(consumer, AndroidCompositionLocals_androidKt.getLocalContext());
                    final UIDensity density = (UIDensity) LocalReader.read(consumer, CompositionLocalsKt.getLocalDensity());
                    final SizedState state = (SizedState) LocalReader.read(consumer, LazyRegistry.LOCAL);
                    LocalEnvironment environment;
                    // Without a SizedState the result is null rather than an environment with
                    // missing fields.
                    if (state == null) {
                        environment = null;
                    } else {
                        environment = new LocalEnvironment();
                        environment.context = context;
                        environment.density = density;
                        environment.packedValue = state.packedValue;
                        environment.details = state.details;
                        // The fence keeps the four field writes from being reordered after the
                        // reference escapes by return, so a reader on another thread sees them
                        // set.
                        VarHandle.storeStoreFence();
                    }
                    return environment;
                }
        }
    }

    /* SwitchLambda3 invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
                case 16: {
                    TextLayout layout = (TextLayout) arg;
                    layout.getClass();
                    // Preconditions.signal(11) is raised only for an active layout; an inactive
                    // one just returns Unit.
                    if (layout.isActive()) {
                        Preconditions.signal(11);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /* SwitchLambda3 invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
                case 17: {
                    Context it = (Context) arg;
                    it.getClass();
                    // The context is null-checked and ignored; the result is always the shared
                    // empty list.
                    return EmptyList.INSTANCE;
                }
        }
    }

    /* SwitchLambda3 invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
                case 18: {
                    final SQLiteConnection connection = (SQLiteConnection) arg;
                    connection.getClass();
                    // Rows arrive ordered by name ascending; with SELECT * the positions of uri
                    // and name are looked up by name below rather than assumed.
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM PresetMedia ORDER BY name ASC");
                    try {
                        final int uriIndex = SQLiteStatementUtil.getColumnIndex(statement, "uri");
                        final int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
                        final ArrayList result = new ArrayList();
                        // step moves to the next row and returns false after the last, so an empty
                        // table gives an empty list; each row becomes one PresetMedia of its uri
                        // and name.
                        while (statement.step()) {
                            final String uri = statement.getText(uriIndex);
                            final String name = statement.getText(nameIndex);
                            result.add(new PresetMedia(uri, name));
                        }
                        return result;
                    } finally {
                        // finally closes the statement on the normal return and also when column
                        // lookup, stepping or reading throws.
                        statement.close();
                    }
                }
        }
    }

    /* SwitchLambda3 invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
                case 19: {
                    final SQLiteConnection connection = (SQLiteConnection) arg;
                    connection.getClass();
                    // Same query and row mapping as case 18.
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
                        // Closed in finally as in case 18.
                        statement.close();
                    }
                }
        }
    }

    /* SwitchLambda3 invoke, case 20, as it was. */
    public final void case20() {
        switch (0) {
                // Runs the Function0 it is given, drops its result and reports Unit.
                case 20: {
                    ((Function0) arg).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
