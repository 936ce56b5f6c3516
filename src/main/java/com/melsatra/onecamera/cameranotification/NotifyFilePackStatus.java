/*
 * Describes one packed file sent from the camera: its type code, a transfer result where 0 means
 * success and 1 failure, and its URL including the camera storage path.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyFilePackStatus {

    /**
     * FileType
     * 0：未知
     * 1：照片
     * 2：视频
     * 5：等比照片
     */
    private int fileType;

    /**
     * 0：成功
     * 1：失败
     */
    private int transferStatus;

    /**
     * 文件URL（包含相机上的存储路径）
     */
    private String fileUrl;

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setFileType(int value) {
        fileType = value;
    }

    public void setFileUrl(String value) {
        fileUrl = value;
    }

    public void setTransferStatus(int value) {
        transferStatus = value;
    }

    @Override
    public String toString() {
        // Prints the URL first, in quotes; a null URL shows as the text null inside the quotes.
        return "NotifyFilePackStatus{" +
                "url='" + fileUrl + '\'' +
                ", fileType=" + fileType +
                ", transferStatus=" + transferStatus +
                '}';
    }
}
