/*
 * Describes a crop window: a source region size, an output size, and a horizontal and vertical
 * offset. equals and hashCode are both built from the same six ints, so two crops with equal
 * fields count as the same in sets and maps.
 */
package com.melsatra.onecamera.camerarequest;

public class WindowCropInfo {

    /**
     * srcWidth 裁剪图像宽度
     */
    private int srcWidth;

    /**
     * srcHeight 裁剪图像高度
     */
    private int srcHeight;

    /**
     * dstWidth 输出图像宽度
     */
    private int dstWidth;

    /**
     * dstHeight 输出图像高度
     */
    private int dstHeight;

    /**
     * offsetX 水平偏移
     */
    private int offsetX;

    /**
     * offsetY 垂直偏移
     */
    private int offsetY;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The exact class check means a subclass instance never equals a plain WindowCropInfo,
        // even with the same six values.
        if (obj == null || getClass() != obj.getClass())
            return false;

        WindowCropInfo other = (WindowCropInfo) obj;

        if (srcWidth != other.srcWidth)
            return false;
        if (srcHeight != other.srcHeight)
            return false;
        if (dstWidth != other.dstWidth)
            return false;
        if (dstHeight != other.dstHeight)
            return false;
        if (offsetX != other.offsetX)
            return false;
        if (offsetY != other.offsetY)
            return false;

        return true;
    }

    public int getDstHeight() {
        return dstHeight;
    }

    public int getDstWidth() {
        return dstWidth;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; with all
        // six fields set to 1 the steps give 1, 32, 993, 30784, 954305 and 29583456. Large values
        // wrap around in int arithmetic, which is acceptable for a hash.
        int result = srcWidth;
        result = 31 * result + srcHeight;
        result = 31 * result + dstWidth;
        result = 31 * result + dstHeight;
        result = 31 * result + offsetX;
        result = 31 * result + offsetY;
        return result;
    }

    /**
     * Changing any field after the object is placed in a HashSet or used as a HashMap key changes
     * its hash, so the lookup would no longer find it there.
     */
    public void setDstHeight(int value) {
        dstHeight = value;
    }

    public void setDstWidth(int value) {
        dstWidth = value;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setSrcHeight(int value) {
        srcHeight = value;
    }

    public void setSrcWidth(int value) {
        srcWidth = value;
    }

    @Override
    public String toString() {
        return "WindowCropInfo{" +
                "srcWidth = " + srcWidth +
                ", srcHeight = " + srcHeight +
                ", dstWidth = " + dstWidth +
                ", dstHeight = " + dstHeight +
                ", offsetX = " + offsetX +
                ", offsetY = " + offsetY +
                '}';
    }
}
