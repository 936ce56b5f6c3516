/*
 * Mirrors output onto external displays by keeping one HdmiPresentation per display id in
 * presentations and keeping that map in step with DisplayManager. The constructor builds the
 * display listener. initialize must run next to set the context, scope and display manager and to
 * launch three coroutines, and release later unregisters the listener and dismisses everything.
 * Add and remove events arrive through the listener, while syncDisplays reconciles the map against
 * the current display list. Every removal rewrites cameraModel.selectedPort with the remaining
 * count and cameraState.hdmiPresenting with whether any presentation is left.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.utils.entity.HdmiOut;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CoroutineLauncher;
import unnamed.DeviceSupportChecker;
import unnamed.DispatcherContext;
import unnamed.HdmiPresentation;
import unnamed.IoDispatcher;
import unnamed.LateinitChecks;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.LifecycleHost;

public final class HdmiOutManager {

    public final DispatcherContext dispatcher;
    public final IoDispatcher ioDispatcher;
    public final VideoSessionManager cameraDomain;
    public final DeviceSupportChecker cameraState;
    public final HdmiModel cameraModel;
    /**
     * Keys are boxed display ids and values are read as HdmiPresentation. Because it is a
     * concurrent map, keys can be removed while its key set is being iterated.
     */
    public final ConcurrentHashMap presentations;
    public final HdmiDisplayListener displayListener;
    public Context context;
    public LifecycleHost lifecycleOwner;
    /**
     * Starts as MIRROR_DISPLAY, in which syncDisplays presents nothing; another value must be
     * assigned before that method adds displays.
     */
    public HdmiOut outputMode;
    public LifecycleCoroutineScope coroutineScope;
    /**
     * Null until initialize runs; each reader throws through LateinitChecks while it is still
     * null.
     */
    public DisplayManager displayManager;

    public HdmiOutManager(DispatcherContext dispatcher, IoDispatcher ioDispatcher, VideoSessionManager cameraDomain, DeviceSupportChecker cameraState, HdmiModel cameraModel) {
        // The getClass calls act as null checks, so a null argument throws before any field is
        // set.
        cameraDomain.getClass();
        cameraState.getClass();
        cameraModel.getClass();
        this.dispatcher = dispatcher;
        this.ioDispatcher = ioDispatcher;
        this.cameraDomain = cameraDomain;
        this.cameraState = cameraState;
        this.cameraModel = cameraModel;
        this.presentations = new ConcurrentHashMap();
        this.outputMode = HdmiOut.MIRROR_DISPLAY;
        HdmiDisplayListener hdmiDisplayListener = new HdmiDisplayListener();
        hdmiDisplayListener.manager = this;
        // The fence orders the store of manager before the store that publishes the listener, so a
        // thread that sees displayListener also sees its manager set.
        VarHandle.storeStoreFence();
        this.displayListener = hdmiDisplayListener;
    }

    public final void initialize(Context context, LifecycleHost lifecycleOwner, LifecycleCoroutineScope scope) {
        context.getClass();
        lifecycleOwner.getClass();
        Object systemService = context.getSystemService("display");
        systemService.getClass();
        this.displayManager = (DisplayManager) systemService;
        HdmiModel hdmiModel = this.cameraModel;
        // This branch reads the model's flow, not outputMode. Outside mirror mode the port count
        // is seeded from the displays already attached, for example two displays give 1.
        if (hdmiModel.frameRateFlow.state.getValue() != HdmiOut.MIRROR_DISPLAY) {
            DisplayManager displayManager = this.displayManager;
            if (displayManager != null) {
                // Every display except the built-in one counts as an external output.
                hdmiModel.selectedPort = displayManager.getDisplays().length - 1;
            } else {
                LateinitChecks.throwUninitialized("displayManager");
                throw null;
            }
        }
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Fields are stored before the launches so the coroutines and listener callbacks find
        // context, owner and scope set.
        this.coroutineScope = scope;
        HdmiOutManager$initialize$1 hdmiOutManager$initialize$1 = new HdmiOutManager$initialize$1(this, null);
        DispatcherContext coroutineContext = this.dispatcher;
        CoroutineLauncher.launch(scope, coroutineContext, null, hdmiOutManager$initialize$1, 2);
        CoroutineLauncher.launch(scope, coroutineContext, null, new HdmiOutManager$initialize$2(this, null), 2);
        CoroutineLauncher.launch(scope, coroutineContext, null, new HdmiOutManager$initialize$3(this, null), 2);
    }

    public final synchronized void presentToDisplay(int displayId) {

        // A display id that is already in presentations is skipped.
        if (!this.presentations.containsKey(displayId)) {
            DisplayManager displayManager = this.displayManager;
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays();
                displays.getClass();
                int index = 0;
                Display displayTarget = null;
                int length = displays.length;
                // Linear search of the current display list; an id that is not listed leaves
                // displayTarget null, and nothing is launched.
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    Display display = displays[index];
                    if (display.getDisplayId() == displayId) {
                        displayTarget = display;
                        break;
                    }
                    index++;
                }
                if (displayTarget != null) {
                    LifecycleCoroutineScope scope = this.coroutineScope;
                    if (scope != null) {
                        // The presentation work runs on ioDispatcher, and this method returns
                        // without waiting for it.
                        CoroutineLauncher.launch(scope, this.ioDispatcher, null, new HdmiOutManager$presentToDisplay$2$1(this, displayId, displayTarget, null), 2);
                    } else {
                        LateinitChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                }
            } else {
                LateinitChecks.throwUninitialized("displayManager");
                throw null;
            }
        }
    }

    public final void removeAllPresentations() {
        // Removing while iterating works because ConcurrentHashMap key-set iterators are weakly
        // consistent and do not throw ConcurrentModificationException.
        for (Iterator<Number> it = this.presentations.keySet().iterator(); it.hasNext(); ) {
            removePresentation(it.next().intValue());
        }
    }

    public final synchronized void removePresentation(int displayId) {
        // A missing id is tolerated: dismiss is skipped and remove does nothing, yet the port
        // count and presenting flag are still recomputed.
        HdmiPresentation hdmiPresentation = (HdmiPresentation) this.presentations.get(displayId);
        if (hdmiPresentation != null) {
            hdmiPresentation.dismiss();
        }
        this.presentations.remove(displayId);
        // selectedPort tracks the number of remaining presentations, for example removing one of
        // three leaves 2.
        this.cameraModel.selectedPort = this.presentations.size();
        updatePresentingFlag();
    }

    public final void updatePresentingFlag() {
        // True exactly when at least one entry remains in the map.
        this.cameraState.hdmiPresenting = !this.presentations.isEmpty();
    }

    // Drops presentations whose display is gone and presents to newly attached displays.
    public final void syncDisplays() {
        Display[] displayArray;

        // Mirror mode turns the flag off and returns without dismissing any existing presentation.
        if (this.outputMode == HdmiOut.MIRROR_DISPLAY) {
            this.cameraState.hdmiPresenting = false;
            return;
        }
        // First pass: each presented id that is absent from a fresh display list is removed, which
        // dismisses it and updates the port count and flag.
        for (Iterator<Number> it = this.presentations.keySet().iterator(); it.hasNext(); ) {
            int intValue = it.next().intValue();
            Display display = null;
            DisplayManager displayManager = this.displayManager;
            if (displayManager != null) {
                // The display list is queried again for every presented id.
                displayArray = displayManager.getDisplays();
                displayArray.getClass();
                int length = displayArray.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        Display display2 = displayArray[i];
                        if (display2.getDisplayId() == intValue) {
                            display = display2;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                if (display == null) {
                    removePresentation(intValue);
                }
            } else {
                LateinitChecks.throwUninitialized("displayManager");
                throw null;
            }
        }
        // Second pass: keys is a live view, so ids removed above are already gone. Each listed
        // display other than id 0 that has no entry goes to presentToDisplay.
        Set<Number> keys = this.presentations.keySet();
        DisplayManager displayManager2 = this.displayManager;
        if (displayManager2 != null) {
            displayArray = displayManager2.getDisplays();
            displayArray.getClass();
            int length2 = displayArray.length;
            for (int i2 = 0; i2 < length2; i2++) {
                Display candidate = displayArray[i2];
                if (candidate.getDisplayId() != 0 && !keys.contains(candidate.getDisplayId())) {
                    presentToDisplay(candidate.getDisplayId());
                }
            }
            // presentToDisplay only launches work, so the flag reflects the map as it stands now,
            // before those launches finish.
            updatePresentingFlag();
        } else {
            LateinitChecks.throwUninitialized("displayManager");
            throw null;
        }
    }

    /**
     * Must follow initialize; it throws when displayManager was never set.
     */
    public final void release() {
        DisplayManager displayManager = this.displayManager;
        if (displayManager != null) {
            displayManager.unregisterDisplayListener(this.displayListener);
            // Each removal dismisses its presentation and recomputes the flag as it goes.
            removeAllPresentations();
            updatePresentingFlag();
            return;
        }
        LateinitChecks.throwUninitialized("displayManager");
        throw null;
    }
}
