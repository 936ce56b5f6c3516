/*
 * Decodes a reply holding three 8-byte values into doubles. unpack splits a 24-byte payload into
 * consecutive 8-byte slices, converts each through FmgByteUtils, and stores the results in euler,
 * which toString prints as an array.
 */
package com.melsatra.fmg.fmgparser.ptz.msg.resp;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

import java.util.Arrays;

public class PtzMidcalRespMsg extends PtzDataRespMessage {
    
    public double[] euler = new double[3]; 
    
    @Override
    public String name() {
        return "CMD_MID_CAL";
    }
    
    @Override
    public String toString() {
        return Arrays.toString(euler);
    }
    
    @Override
    public void unpack(byte[] data) {
        // three 8-byte values
        if (data.length < 24) {
            // A payload under 24 bytes returns early and leaves euler unchanged; any bytes past
            // offset 24 are ignored.
            return;
        }
        
        byte[] axisX = new byte[8];
        byte[] axisY = new byte[8];
        byte[] axisZ = new byte[8];
        
        System.arraycopy(data, 0, axisX, 0, 8);
        System.arraycopy(data, 8, axisY, 0, 8);
        System.arraycopy(data, 16, axisZ, 0, 8);
        
        euler[0] = FmgByteUtils.uint64ByteArrayToDouble(axisX);
        euler[1] = FmgByteUtils.uint64ByteArrayToDouble(axisY);
        euler[2] = FmgByteUtils.uint64ByteArrayToDouble(axisZ);
    }
}
