/*
 * Tracks a file download task: total files requested, files copied so far, files copied
 * successfully, a percentage and a status code. The status is stored as an int, and the nested
 * Status enum maps it both ways through nativeValueOf and getNativeValue.
 */
package com.melsatra.onecamera.camerarequest;

public class DownLoadInfo {

    /**
     * 本次请求下载文件总数
     */
    private int totalNum;

    /**
     * 当前已拷贝成功文件个数
     */
    private int currentNum;

    /**
     * 已拷贝成功文件占整个拷贝任务百分比
     */
    private double percentage;

    /**
     * 当前整个拷贝任务状态
     */
    private int status;

    /**
     * 已拷贝成功文件总数
     */
    private int successNum;

    public int getCurrentNum() {
        return currentNum;
    }

    /**
     * Stored as set; nothing here derives it from currentNum and totalNum, so it can disagree with
     * them.
     */
    public double getPercentage() {
        return percentage;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCurrentNum(int num) {
        currentNum = num;
    }

    public void setPercentage(double value) {
        percentage = value;
    }

    /**
     * Takes the raw code; use a Status constant's getNativeValue to stay within 0 to 5.
     */
    public void setStatus(int value) {
        status = value;
    }

    public void setSuccessNum(int num) {
        successNum = num;
    }

    public void setTotalNum(int num) {
        totalNum = num;
    }

    @Override
    public String toString() {
        return "DownLoadInfo{" +
                "totalNum=" + totalNum +
                ", currentNum=" + currentNum +
                ", percentage=" + percentage +
                ", status=" + status +
                ", successNum=" + successNum +
                '}';
    }

    /**
     * DownLoadInfo.status
     * 0：UNKNOWN
     * 1：SUCCESS
     * 2：FAIL
     * 3：PAUSE
     * 4：DOWNLOADING
     * 5：CANCEL
     */
    public enum Status {

        UNKNOWN         (0),

        SUCCESS         (1),

        FAIL            (2),

        PAUSE           (3),

        DOWNLOADING     (4),

        CANCEL          (5);

        private int nativeValue;

        Status(int value) {
            nativeValue = value;
        }

        /**
         * Linear search over the six constants: 4 returns DOWNLOADING, and any code outside 0 to 5
         * returns null.
         */
        public static Status nativeValueOf(int value) {
            Status[] values = Status.values();
            for (Status eachEnum : values) {
                if (eachEnum.nativeValue == value) {
                    return eachEnum;
                }
            }
            return null;
        }

        /**
         * Gives back the int form, so Status.SUCCESS.getNativeValue() is 1, the value to pass to
         * setStatus.
         */
        public int getNativeValue() {
            return nativeValue;
        }
    }
}
