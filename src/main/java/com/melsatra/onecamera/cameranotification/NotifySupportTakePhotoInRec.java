/*
 * Holds one flag telling whether the camera supports taking a photo while recording; it stays
 * false until set.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifySupportTakePhotoInRec {

    private boolean isSupport;

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    @Override
    public String toString() {
        return "NotifySupportTakePhotoInRec{" +
                "isSupport=" + isSupport +
                '}';
    }
}
