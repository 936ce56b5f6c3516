/*
 * Wraps a single raw code for the progress of a file deletion (0 start, 1 end, 2 exception, per
 * its field comment), with no validation on set.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyDeleteFileOperation {

    /**
     * 文件删除结果状态
     * 0：开始
     * 1：结束
     * 2：异常
     */
    private int deleteOperation;

    public int getDeleteOperation() {
        return deleteOperation;
    }

    public void setDeleteOperation(int operation) {
        deleteOperation = operation;
    }

    @Override
    public String toString() {
        return "NotifyDeleteFileOperation{" +
                "deleteOperation=" + deleteOperation +
                '}';
    }
}
