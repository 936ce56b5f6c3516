/*
 * Holds yaw, patch and roll floats tagged with the requestID passed to the constructor. The angles
 * stay zero until assigned directly, and toString lists all four.
 */
package com.melsatra.fmg.response;

public class FmgGetRunControlResp {
    
    public float yaw;
    public float patch;
    public float roll;
    public long requestID;
    
    public FmgGetRunControlResp(long requestID) {
        this.requestID = requestID;
    }
    
    @Override
    public String toString() {
        return "FmgGetRunControlResp{" +
                "requestID=" + requestID +
                ", yaw=" + yaw +
                ", patch=" + patch +
                ", roll=" + roll +
                '}';
    }
}
