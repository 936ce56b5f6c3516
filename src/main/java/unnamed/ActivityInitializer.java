package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks one of several lazy initializers. activity must be set before invoke. Cases that
 * return Unit exist only for their side effects.
 */
public final class ActivityInitializer implements Function0 {

    public final int kind;

    public MainActivity activity;

    public ActivityInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return unit;
            case 1: {
                ReportExecutor executor = activity.reportExecutor;
                ActivityInitializer reportAction = new ActivityInitializer(0);
                reportAction.activity = activity;
                // The fence orders the field writes above before the reference is handed on, so a
                // reader on another thread sees them filled in.
                VarHandle.storeStoreFence();
                DrawReporter reporter = new DrawReporter();
                reporter.executor = executor;
                reporter.reportAction = reportAction;
                reporter.lock = new Object();
                reporter.callbacks = new ArrayList<>();
                // The task points back at the reporter, so the reporter is built first and
                // receives its task last.
                DeferredTask reportTask = new DeferredTask(4);
                reportTask.target = reporter;
                VarHandle.storeStoreFence();
                reporter.reportTask = reportTask;
                // This fence publishes reportTask before the reporter is returned.
                VarHandle.storeStoreFence();
                return reporter;
            }
            case 2: {
                ActivityObserver observer = new ActivityObserver();
                activity.getObserverHost().addObserver(observer);
                return observer;
            }
            case 3: {
                Application application = activity.getApplication();
                // getIntent may be null; the factory then gets null extras.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                return new StateViewModelFactory(application, activity, extras);
            }
            case 4: {
                MainActivityTask dispatcherCallback = new MainActivityTask(1);
                dispatcherCallback.activity = activity;
                VarHandle.storeStoreFence();
                CallbackDispatcher dispatcher = new CallbackDispatcher(dispatcherCallback);
                // Listener registration only happens on the main thread.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    ReadyListenerRegistry listeners = activity.readyListeners;
                    DispatcherReadyListener listener = new DispatcherReadyListener();
                    listener.dispatcher = dispatcher;
                    listener.activity = activity;
                    VarHandle.storeStoreFence();
                    listeners.addListener(listener);
                } else {
                    // not on the main thread: hand the dispatcher over to the main looper
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    ConcurrentTask task = new ConcurrentTask(1);
                    task.owner = activity;
                    task.payload = dispatcher;
                    VarHandle.storeStoreFence();
                    // The dispatcher is returned right away, even though the posted task has not
                    // run yet.
                    handler.post(task);
                }

                return dispatcher;
            }
            case 5: {
                int defaultCode = MainActivity.defaultCode;
                // Stores the wall-clock time of this back press in milliseconds.
                activity.lastBackPressTime = System.currentTimeMillis();
                return unit;
            }
            default: {
                int defaultCode = MainActivity.defaultCode;
                activity.getPermissionsViewModel().bind(activity);
                return unit;
            }
        }
    }
}
