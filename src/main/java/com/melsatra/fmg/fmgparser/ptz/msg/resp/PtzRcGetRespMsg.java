/*
 * Decodes a reply holding three 4-byte angles into floats. unpack copies the slices in wire order
 * (roll, pitch, yaw) and converts each with FmgByteUtils, while toString prints them yaw first.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

public class PtzRcGetRespMsg extends PtzDataRespMessage {
    
    public float yaw; 
    public float pitch; 
    public float roll; 
    
    @Override
    public String name() {
        return "CMD_RC_GET";
    }
    
    @Override
    public String toString() {
        return "yaw: " + yaw +
                " pitch: " + pitch +
                " roll: " + roll;
    }
    
    @Override
    public void unpack(byte[] data) {
        // three 4-byte values: roll, pitch, yaw
        if (data.length < 12) {
            // A payload under 12 bytes returns early and leaves all three angles unchanged.
            return;
        }
        
        byte[] yawBytes = new byte[4];
        byte[] pitchBytes = new byte[4];
        byte[] rollBytes = new byte[4];
        
        // Offsets 0, 4 and 8 hold roll, pitch and yaw, which is the reverse of the order the
        // fields are declared in.
        System.arraycopy(data, 0, rollBytes, 0, 4);
        System.arraycopy(data, 4, pitchBytes, 0, 4);
        System.arraycopy(data, 8, yawBytes, 0, 4);
        
        yaw = FmgByteUtils.uint32ByteArrayToFloat(yawBytes);
        pitch = FmgByteUtils.uint32ByteArrayToFloat(pitchBytes);
        roll = FmgByteUtils.uint32ByteArrayToFloat(rollBytes);
    }
}
