/*
 * Holds one OTA firmware image for a request, split into a PTZ part and a handle part, and tracks
 * how many bytes of each part have been uploaded. The constructor splits the image once; callers
 * then read the parts and add to the counters as chunks are written.
 */
package com.melsatra.fmg;

import com.melsatra.fmg.fmgparser.FmgByteUtils;

import java.util.ArrayList;

public class FmgUpgradeBean {

    private final long mRequestId;
    private final byte[] mOriginalOTAFileData;
    private final byte[] mPtzOTAFileData;
    private final byte[] mHandleOTAFileData;
    private int mUploadedPtzOTADataSize;
    private int mUploadedHandleOTADataSize;

    public FmgUpgradeBean(long requestId, byte[] otaFileData) {
        mRequestId = requestId;
        mOriginalOTAFileData = otaFileData;

        // 切割固件
        ArrayList<byte[]> bytes = FmgByteUtils.splitFirmware(otaFileData);
        // Only an exactly two-part split is kept, with the first part as PTZ and the second as
        // handle; a null result or any other count leaves both parts null.
        if (bytes != null && bytes.size() == 2) {
            mPtzOTAFileData = bytes.get(0);
            mHandleOTAFileData = bytes.get(1);
        } else {
            mPtzOTAFileData = null;
            mHandleOTAFileData = null;
        }
    }

    public long getRequestId() {
        return mRequestId;
    }

    public byte[] getOriginalOTAFileData() {
        return mOriginalOTAFileData;
    }

    public byte[] getPtzOTAFileData() {
        return mPtzOTAFileData;
    }

    public byte[] getHandleOTAFileData() {
        return mHandleOTAFileData;
    }

    public int getUploadedPtzOTADataSize() {
        return mUploadedPtzOTADataSize;
    }

    /**
     * Starts at zero; each call adds the bytes just written, so 512 and then 512 gives 1024.
     */
    public void addUploadedPtzOTADataSize(int bytesWritten) {
        mUploadedPtzOTADataSize += bytesWritten;
    }

    public int getUploadedHandleOTADataSize() {
        return mUploadedHandleOTADataSize;
    }

    public void addUploadedHandleOTADataSize(int bytesWritten) {
        mUploadedHandleOTADataSize += bytesWritten;
    }
}
