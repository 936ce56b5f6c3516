/*
 * Holds two integer states reported for a charge box: whether it is connected, and its USB
 * connection state. Both are set and read as plain values with no checks.
 */
package com.melsatra.onecamera.cameranotification;

public class ChargeboxConnectedStatus {

    /**
     * charbox是否连接
     */
    private int chargebox_connected_state;

    /**
     * charbox usb连接状态
     */
    private int chargebox_usb_connected_state;

    public int getChargeboxConnectedState() {
        return chargebox_connected_state;
    }

    public int getChargeboxUsbConnectedState() {
        return chargebox_usb_connected_state;
    }

    public void setChargeboxConnectedState(int connectedState) {
        chargebox_connected_state = connectedState;
    }

    public void setChargeboxUsbConnectedState(int usbState) {
        chargebox_usb_connected_state = usbState;
    }

    @Override
    public String toString() {
        // Prints the raw integer values under the snake_case field names, so log lines show
        // exactly what was set.
        return "ChargeboxConnectedStatus{" +
                "chargebox_connected_state=" + chargebox_connected_state +
                ", chargebox_usb_connected_state=" + chargebox_usb_connected_state +
                '}';
    }
}
