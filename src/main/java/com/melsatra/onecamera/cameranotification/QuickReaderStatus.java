/*
 * Carries the state of a quick card reader and its TF card: a state code, total and used card
 * capacity, backup progress counts, an error code and a request ID. The state is stored as a raw
 * int and converted to a UsbCardState only in getState, so the setter accepts any value.
 */
package com.melsatra.onecamera.cameranotification;

public class QuickReaderStatus {

    /**
     * 快速读卡器当前状态
     * 0：设备已在正确连接的状态（连接到PC）
     * 1：设备连接断开（连接到PC）
     * 2：快速读卡器或者已在正确连接的状态（连接到输入手机）
     * 3：TF卡未插入
     * 4：TF卡已经MEM FULL
     * 5：TF卡无效
     * 6：TF卡备份文件成功
     * 7：TF卡备份文件失败
     * 8：异常（预留）
     * 9：TF快速备份中
     * 10：TF卡备份完成
     * 11：TF卡格式化成功
     * 12：TF卡格式化失败
     */
    private int state;

    /**
     * 快速读卡器支持的TF卡总容量
     */
    private int tfCardCapacity;

    /**
     * 快速读卡器支持的TF卡已使用的容量
     */
    private int tfCardUsedCapacity;

    /**
     * 需要备份的文件总数
     */
    private int backupTotalFiles;

    /**
     * 已备份的文件数
     */
    private int backedUpFiles;

    /**
     * Reader连接异常状态值
     */
    private int errorCode;

    /**
     * 发送指令请求对应的request ID
     */
    private long requestID;

    /**
     * Together with getBackupTotalFiles this gives backup progress, e.g. 3 of 12 files backed up.
     * The class does not compute a ratio or check that backedUpFiles stays within the total.
     */
    public int getBackedUpFiles() {
        return backedUpFiles;
    }

    public int getBackupTotalFiles() {
        return backupTotalFiles;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getRequestID() {
        return requestID;
    }

    /**
     * Converts on each call: state 9 gives USBCARD_BACKUPING, while any value outside 0 to 12
     * gives null.
     */
    public UsbCardState getState() {
        return UsbCardState.nativeValueOf(state);
    }

    /**
     * No capacity units are stated here; both capacity values are plain ints stored as set.
     */
    public int getTfCardCapacity() {
        return tfCardCapacity;
    }

    public int getTfCardUsedCapacity() {
        return tfCardUsedCapacity;
    }

    public void setBackedUpFiles(int files) {
        backedUpFiles = files;
    }

    public void setBackupTotalFiles(int totalFiles) {
        backupTotalFiles = totalFiles;
    }

    public void setErrorCode(int code) {
        errorCode = code;
    }

    public void setRequestID(long id) {
        requestID = id;
    }

    public void setState(int value) {
        state = value;
    }

    public void setTfCardCapacity(int capacity) {
        tfCardCapacity = capacity;
    }

    public void setTfCardUsedCapacity(int capacity) {
        tfCardUsedCapacity = capacity;
    }

    @Override
    public String toString() {
        // errorCode and requestID are left out of this text, and state appears as its raw int
        // rather than the enum name.
        return "QuickReaderStatus{" +
                "state=" + state +
                ", tfCardCapacity=" + tfCardCapacity +
                ", tfCardUsedCapacity=" + tfCardUsedCapacity +
                ", backupTotalFiles=" + backupTotalFiles +
                ", backedUpFiles=" + backedUpFiles +
                '}';
    }

    /**
     * 对应QuickReaderStatus.state
     */
    public enum UsbCardState {

        /**
         * 快速读卡器已在正确连接的状态（连接到PC）
         */
        USBCARD_CONNECTED(0),

        /**
         * 快速读卡器连接断开（连接到PC）
         */
        USBCARD_DISCONNECTED(1),

        /**
         * 快速读卡器已在正确连接的状态（连接到输入手机）
         */
        USBCARD_CONNECTED_PHONE(2),

        /**
         * TF卡未插入
         */
        USBCARD_NO_TF_CARD(3),

        /**
         * TF卡已经MEM FULL
         */
        USBCARD_TF_FULL(4),

        /**
         * TF卡无效
         */
        USBCARD_TF_ERR(5),

        /**
         * TF卡备份文件成功
         */
        USBCARD_BACKUP_SUCC(6),

        /**
         * TF卡备份文件失败
         */
        USBCARD_BACKUP_ERR(7),

        /**
         * 异常（预留）
         */
        USBCARD_OTHER_ERR(8),

        /**
         * TF快速备份中
         */
        USBCARD_BACKUPING(9),

        /**
         * TF卡备份完成
         */
        USBCARD_BACKUP_END(10),

        /**
         * TF卡格式化成功
         */
        USBCARD_FORMAT_SUCC(11),

        /**
         * TF卡格式化失败
         */
        USBCARD_FORMAT_ERR(12);

        /**
         * Integer code that matches QuickReaderStatus.state and follows the declaration order of
         * the constants, 0 to 12.
         */
        private final int value;

        UsbCardState(int value) {
            this.value = value;
        }

        /**
         * Scans all thirteen constants in declaration order and returns the first whose value
         * matches, or null when none does; for example 4 returns USBCARD_TF_FULL.
         */
        public static UsbCardState nativeValueOf(int value) {
            UsbCardState[] values = UsbCardState.values();
            for (UsbCardState eachEnum : values) {
                if (eachEnum.value == value) {
                    return eachEnum;
                }
            }
            return null;
        }
    }
}
