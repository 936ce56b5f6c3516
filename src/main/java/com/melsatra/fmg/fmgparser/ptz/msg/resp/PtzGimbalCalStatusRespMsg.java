/*
 * Decodes a gimbal calibration status reply. unpack fills status, percentage and an eight-byte
 * reserved block from the payload, and toString reports only the first two.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

public class PtzGimbalCalStatusRespMsg extends PtzDataRespMessage {
    
    public short status; 
    public short percentage; 
    public byte[] reserved = new byte[8]; 
    
    @Override
    public String name() {
        return "CMD_GIMBAL_CAL_STATUS";
    }
    
    @Override
    public String toString() {
        return "status: " + status +
                " percentage: " + percentage;
    }
    
    @Override
    public void unpack(byte[] data) {
        // status byte, percentage byte, then the reserved block
        if (data.length < 2 + reserved.length) {
            // A payload under 10 bytes (2 + 8) is ignored, so every field keeps its earlier value,
            // which is zero on a fresh object.
            return;
        }
        
        status = FmgByteUtils.byteToShort(data[0]);
        percentage = FmgByteUtils.byteToShort(data[1]);
        System.arraycopy(data, 2, reserved, 0, reserved.length);
    }
}
