/*
 * Forwards display events for external displays to the HdmiOutManager held in manager. An added
 * display gets a presentation, a removed one is dismissed, and a change launches a coroutine on
 * the manager's scope and dispatcher. The manager's constructor sets manager before it publishes
 * this listener. onDisplayChanged also needs initialize to have set coroutineScope, otherwise it
 * throws.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi;

import android.hardware.display.DisplayManager;

import unnamed.CoroutineLauncher;
import unnamed.LateinitChecks;
import androidx.lifecycle.LifecycleCoroutineScope;

// Display id 0 is the device's own screen and is never handled here.
public final class HdmiDisplayListener implements DisplayManager.DisplayListener {

    public HdmiOutManager manager;

    @Override
    public final void onDisplayAdded(int displayId) {

        if (displayId != 0) {
            this.manager.presentToDisplay(displayId);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {

        if (displayId != 0) {
            this.manager.removePresentation(displayId);
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {

        if (displayId != 0) {
            HdmiOutManager hdmiOutManager = this.manager;
            LifecycleCoroutineScope coroutineScope = hdmiOutManager.coroutineScope;
            if (coroutineScope == null) {
                LateinitChecks.throwUninitialized("coroutineScope");
                throw null;
            }
            CoroutineLauncher.launch(coroutineScope, hdmiOutManager.dispatcher, null, new HdmiOutManager$displayListener$1$onDisplayChanged$1(hdmiOutManager, displayId, null), 2);
        }
    }
}
