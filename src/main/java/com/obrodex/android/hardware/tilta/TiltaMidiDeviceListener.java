/*
 * Receives the result of the MidiManager.openDevice call made by TiltaMidiController.connect, on
 * the controller's MIDI handler thread. A null device is reported as an error. Otherwise the
 * listener replaces the controller's device, opens every port the device info lists, and marks the
 * controller CONNECTED. Input ports become the controller's inputPort and restart the
 * TiltaMidiModeTimer coroutine, and output ports are connected to a SysexReceiver. controller and
 * deviceInfo must be set before the listener is handed to openDevice.
 */
package com.obrodex.android.hardware.tilta;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.media.midi.MidiSender;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import unnamed.SysexReceiver;
import unnamed.TiltaBaseController;

public final class TiltaMidiDeviceListener implements MidiManager.OnDeviceOpenedListener {
    public TiltaMidiController controller;
    public MidiDeviceInfo deviceInfo;
    @Override
    public final void onDeviceOpened(MidiDevice device) {
        TiltaMidiController controller = this.controller;

        if (device == null) {
            TiltaBaseController.reportErrorWithDefaults(controller, "Failed to open MIDI device.", null, 2);
        } else {
            // The old timer is stopped before the device is swapped, so no timer outlives the
            // swap.
            cancelTimer(controller);
            // A different, previously opened device is closed; a close error is ignored so the new
            // device is still installed.
            if (controller.device != null && controller.device != device) {
                try {
                    controller.device.close();
                } catch (IOException e) {
                }
            }
            controller.device = device;
            MidiDeviceInfo info = this.deviceInfo;
            MidiDeviceInfo.PortInfo[] ports = info.getPorts();
            ports.getClass();
            MidiDeviceInfo.PortInfo[] portList = ports;
            int count = ports.length;
            // With several input ports, each one overwrites inputPort and relaunches the timer, so
            // the last input port wins.
            for (int index = 0; index < count; ++index) {
                MidiDeviceInfo.PortInfo port = portList[index];
                switch (port.getType()) {
                    case MidiDeviceInfo.PortInfo.TYPE_INPUT:
                        controller.inputPort = device.openInputPort(port.getPortNumber());
                        cancelTimer(controller);
                        controller.timerJob = BuildersKt.launch(controller.scope, controller.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new TiltaMidiModeTimer(controller));
                        break;
                    case MidiDeviceInfo.PortInfo.TYPE_OUTPUT:
                        MidiSender ms = device.openOutputPort(port.getPortNumber());
                        // openOutputPort can return null; that port is then skipped.
                        if (ms != null) {
                            ms.connect(new SysexReceiver(controller, 1));
                        }

                }
            }

            // CONNECTED is set even when the device lists no input port; inputPort is then left as
            // it was, and no timer is running.
            controller.setConnectionState(TiltaNucleusController.ConnectionState.CONNECTED);
        }
    }

    /**
     * Cancels with no cause and leaves the job reference in place.
     */
    private static void cancelTimer(TiltaMidiController controller) {
        if (controller.timerJob != null) {
            controller.timerJob.cancel((CancellationException) null);
        }
    }

}
